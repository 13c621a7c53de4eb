/*
 * Opens studies from Home and checks their sections, back navigation, reference taps that open a
 * passage, errors from the verse service, and sharing. Passage text comes from the local verse
 * server, which the class rule starts. The error tests repoint the "conbiblestudy.baseUrl" system
 * property and restore it in finally, so later tests still reach that server.
 */
package com.zentalix.android.conbiblestudy

import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.zentalix.android.conbiblestudy.di.NetworkModule
import com.zentalix.android.conbiblestudy.ui.Resource
import com.zentalix.android.conbiblestudy.ui.activity.MainActivity
import com.zentalix.android.conbiblestudy.viewModels.VerseViewModel
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A study opens with its sections, a tapped reference opens the passage, share. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StudyTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Waits for Home, opens the weekly study by its title and treats the "Introduction" heading as
     * the sign it has loaded.
     */
    private fun openWeeklyStudy() {
        compose.waitForHome()
        compose.onNodeWithText("God's Love Revealed in Christ").performClick()
        compose.waitForText("Introduction")
    }

    @Test
    fun studyOpensWithAllItsSectionsAndBackReturnsHome() {
        openWeeklyStudy()
        // Each heading and numbered marker is scrolled into view before checking, since items
        // below the fold are not displayed.
        listOf("Introduction", "Aims", "I.", "II.", "Study Guide", "1.", "Food for thought", "Conclusion", "Memory verse").forEach {
            compose.scrollTo(hasText(it))
            compose.onNodeWithText(it).assertIsDisplayed()
        }
        // "image" is the study screen's back control here.
        compose.onNodeWithContentDescription("image").performClick()
        compose.waitForHome()
        compose.scrollTo(hasText("Waiting on the Lord in Faith"))
        compose.onNodeWithText("Waiting on the Lord in Faith").performClick()
        compose.waitForText("Introduction")
        // The second study's own reference must show, so the screen is not still holding the first
        // study.
        compose.onNodeWithText("Hebrews 11:1").assertIsDisplayed()
    }

    @Test
    fun aReferenceInTheTextOpensThePassage() {
        openWeeklyStudy()
        // Taps the first "John 3:16" inside the paragraph that mentions Nicodemus.
        compose.onNodeWithText("Nicodemus", substring = true).clickOn("John 3:16")
        // The passage title joins the reference and the version's short name with " - ".
        compose.waitForText("John 3:16 - KJV")
        compose.onNodeWithText("For God so loved the world", substring = true).assertExists()
    }

    @Test
    fun aReferenceChipInTheHeaderOpensThePassage() {
        openWeeklyStudy()
        compose.onNodeWithText("Romans 5:8").performClick()
        compose.waitForText("Romans 5:8 - KJV")
        compose.onNodeWithText("But God commendeth his love toward us", substring = true).assertExists()
    }

    @Test
    fun thePassageSaysNetworkErrorWhenTheServiceCannotBeReached() {
        // setProperty returns the previous value, which finally restores. Port 1 on the loopback
        // address is used as a port with no listener, so the request fails to connect.
        val verseService = System.setProperty("conbiblestudy.baseUrl", "http://127.0.0.1:1/")
        try {
            openWeeklyStudy()
            compose.onNodeWithText("Romans 5:8").performClick()
            compose.waitForText("Network error")
        } finally {
            System.setProperty("conbiblestudy.baseUrl", verseService)
        }
    }

    @Test
    fun aPassageTheServiceRefusesOrCannotReadEndsInAnError() {
        val verseService = System.getProperty("conbiblestudy.baseUrl")
        // Covers a refused request (404 with an error body) and a success whose body is an empty
        // JSON array; the test expects both to end in an error.
        listOf(404 to """{"error":"not found"}""", 200 to "[]").forEach { (status, body) ->
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                exchange.sendResponseHeaders(status, body.length.toLong())
                exchange.responseBody.use { it.write(body.toByteArray()) }
            }
            server.start()
            try {
                System.setProperty("conbiblestudy.baseUrl", "http://127.0.0.1:${server.address.port}/")
                // The model is built after the property change, so each pass gets a fresh client
                // for its own server.
                val model = VerseViewModel(NetworkModule.provideConBibleStudyService(NetworkModule.provideRetrofit()))
                model.fetchBibleVerse("Romans 5:8", "King James Version")
                // Idling inside the condition lets queued main-thread work run while polling; the
                // wait ends on any state other than Loading.
                compose.waitUntil(15_000) { compose.waitForIdle(); model.bibleVerse.value !is Resource.Loading }
                assertTrue(model.bibleVerse.value is Resource.Error)
            } finally {
                // Stops at once, so the next pass binds a new server and the property is restored.
                server.stop(0)
                System.setProperty("conbiblestudy.baseUrl", verseService)
            }
        }
    }

    @Test
    fun shareSendsTheStudysDateAndTheme() {
        openWeeklyStudy()
        compose.onNodeWithContentDescription("Share").performClick()
        // Sharing must open a chooser wrapping a SEND intent whose subject is the study's date and
        // whose text is its theme.
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("06/12/2026", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Arise, Shine: Walking as Children of Light", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Starts one verse server for the whole class before any activity launches.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val verseServer = VerseServerRule()
    }
}

/** Taps the middle of [part] inside this text node. */
fun SemanticsNodeInteraction.clickOn(part: String) {
    // The node must expose the GetTextLayoutResult action, which fills the list with its current
    // layout.
    val node = fetchSemanticsNode()
    val layouts = mutableListOf<TextLayoutResult>()
    node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
    val text = layouts[0].layoutInput.text.text
    // Picks the middle character of the first occurrence of part, so part must be present. For
    // "3:16-18", 7 / 2 = 3, so the tap lands on the "6".
    val box = layouts[0].getBoundingBox(text.indexOf(part) + part.length / 2)
    performTouchInput { click(Offset(box.center.x, box.center.y)) }
}
