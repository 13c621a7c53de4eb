package com.zentalix.android.conbiblestudy

import android.content.Context
import android.content.SharedPreferences
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.zentalix.android.conbiblestudy.data.SharedPreferenceHelper
import com.zentalix.android.conbiblestudy.domain.repository.BibleStudyRepository
import com.zentalix.android.conbiblestudy.domain.repository.FirebaseRepositoryImpl
import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepositoryImpl
import com.zentalix.android.conbiblestudy.domain.use_case.app.IsThereUpdateUseCase
import com.zentalix.android.conbiblestudy.domain.use_case.upgrade.IsFirstTimeUseCase
import com.zentalix.android.conbiblestudy.domain.use_case.upgrade.SetFirstTimeUseCase
import com.zentalix.android.conbiblestudy.utils.Constants
import com.zentalix.android.conbiblestudy.viewModels.BibleStudyViewModel
import org.junit.rules.ExternalResource
import verseservice.VerseServer

/** The app's own preferences, as SharedPreferenceModule opens them. */
fun appPreferences(): SharedPreferences = ApplicationProvider.getApplicationContext<Context>()
    .getSharedPreferences(Constants.PREFER_NAME, Context.MODE_PRIVATE)

/** The verse stand-in on a free local port for a test class, with the app pointed at it. */
class VerseServerRule : ExternalResource() {
    // Set in before(), so it exists only while a test class runs.
    private lateinit var server: VerseServer

    override fun before() {
        // Port 0 lets the system choose a free port, so runs never clash over a fixed one.
        server = VerseServer.start(0)
        // The base URL carries the port actually bound, which is known only after start.
        System.setProperty("conbiblestudy.baseUrl", "http://127.0.0.1:${server.port()}/")
    }

    override fun after() = server.stop()
}

/**
 * Polls for up to 15 seconds, then waitUntil throws ComposeTimeoutException.
 */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) = waitUntil(15_000) {
    // onAllNodes with fetchSemanticsNodes gives an empty list on no match instead of failing, so
    // the wait can keep polling.
    onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
}

fun ComposeTestRule.waitForHome() = waitForText("Weekly Memory Verse")

/** From Home through its bar's settings action. */
fun ComposeTestRule.openSettings() {
    waitForHome()
    // Fails if no node, or more than one node, carries this description.
    onNodeWithContentDescription("image").performClick()
    // The restore-purchase text counts as proof that settings are open.
    waitForText(ApplicationProvider.getApplicationContext<Context>().getString(R.string.restore_purchase))
}

fun ComposeTestRule.scrollTo(matcher: SemanticsMatcher) {
    // Only the first scrollable container is searched; a target inside a later one is not found.
    onAllNodes(hasScrollAction()).onFirst().performScrollToNode(matcher)
}

/** The activity's window drawn into a bitmap (Robolectric's native graphics). */
fun ComposeTestRule.screenshot(activity: Activity): Bitmap {
    // Lets composition settle first, so the picture shows the finished frame.
    waitForIdle()
    val view = activity.window.decorView
    // Throws if the view has no size yet, as createBitmap rejects a zero width or height.
    return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}

/** Whether the top-right corner of the screen, where only the background shows, is dark. */
fun ComposeTestRule.screenIsDark(activity: Activity): Boolean {
    val bitmap = screenshot(activity)
    // Three pixels in from the right and top edges, clear of any border.
    val pixel = bitmap.getPixel(bitmap.width - 3, 3)
    // A plain average of the channels: 255, 255, 255 gives 255 (light); 18, 18, 18 gives 18
    // (dark).
    val luminance = (android.graphics.Color.red(pixel) + android.graphics.Color.green(pixel) + android.graphics.Color.blue(pixel)) / 3
    // 128 is the midpoint of the 0 to 255 range.
    return luminance < 128
}

/** Home's view model wired as Hilt wires it, over the app's preferences and the raw files of [studies]. */
fun bibleStudyViewModel(studies: Context = ApplicationProvider.getApplicationContext()): BibleStudyViewModel {
    val app = ApplicationProvider.getApplicationContext<Application>()
    // Both helpers read the same preferences file, so a value a test stores is what the view model
    // sees.
    val preferences = PreferenceRepositoryImpl(appPreferences(), app)
    return BibleStudyViewModel(
        BibleStudyRepository(studies), SharedPreferenceHelper(appPreferences()), IsFirstTimeUseCase(preferences),
        SetFirstTimeUseCase(preferences), IsThereUpdateUseCase(FirebaseRepositoryImpl(FirebaseFirestore.getInstance()))
    )
}
