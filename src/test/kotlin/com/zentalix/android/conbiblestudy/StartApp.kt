/*
 * Launches the app's main activity under Robolectric with the local verse server running, waits
 * for Home, prints every text and content description in the semantics tree, then writes a PNG of
 * the window. The class rule starts the server and sets the base-URL property before the activity
 * rule launches the activity. printTexts walks the tree depth first.
 */
package com.zentalix.android.conbiblestudy

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import com.zentalix.android.conbiblestudy.ui.activity.MainActivity
import java.io.File
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): MainActivity under Robolectric with the real application, Hilt
 * components and resources, and the verse stand-in server; prints Home's text and writes
 * target/screenshots/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        compose.waitForHome()
        compose.waitForIdle()
        println("=== CoN Bible Study: the screen's text ===")
        // The unmerged tree keeps each child's own text instead of folding it into a parent's
        // merged label.
        printTexts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        // The path is relative to the working directory; mkdirs creates the folder if it is
        // missing.
        val file = File("target/screenshots/home.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality argument has no effect here; use closes the stream even
        // if compress throws.
        file.outputStream().use { compose.screenshot(compose.activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screenshot: ${file.absolutePath} ===")
    }

    /**
     * Prints a node's text lines plainly and its content descriptions in brackets, then recurses
     * through its children in order.
     */
    private fun printTexts(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("[$it]") }
        node.children.forEach { printTexts(it) }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val verseServer = VerseServerRule()
    }
}
