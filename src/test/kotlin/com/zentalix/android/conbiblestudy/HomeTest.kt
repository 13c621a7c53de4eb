/*
 * Robolectric tests that launch MainActivity and drive Compose to check start-up, Home's weekly
 * study and its study list. They also check the repository and the view model's choice of weekly
 * study directly. They use the app's real SharedPreferences and the bundled study data;
 * Robolectric gives each test a fresh application, so stored values do not carry over. Native
 * graphics mode is needed for the pixel check.
 */
package com.zentalix.android.conbiblestudy

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.test.core.app.ApplicationProvider
import androidx.test.core.app.ActivityScenario
import com.zentalix.android.conbiblestudy.components.BibleStudyWeekly
import com.zentalix.android.conbiblestudy.domain.repository.BibleStudyRepository
import com.zentalix.android.conbiblestudy.enums.Language
import com.zentalix.android.conbiblestudy.ui.activity.MainActivity
import com.zentalix.android.conbiblestudy.ui.theme.CoNBibleStudyTheme
import java.io.InputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Start, the weekly study, the list of studies; and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    /**
     * An empty rule attaches to whatever Compose content the launched activity sets, instead of
     * setting content itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startShowsSplashThenHomeInTheStoredTheme() {
        // commit writes synchronously, so the value is stored before the activity reads it at
        // start-up.
        appPreferences().edit().putBoolean("darkMode", true).commit()
        // With the clock paused, the splash delay cannot elapse, so the logo can be checked before
        // Home replaces it.
        compose.mainClock.autoAdvance = false
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.onNodeWithContentDescription("CoN Bible Study").assertIsDisplayed()
            compose.mainClock.autoAdvance = true
            compose.waitForHome()
            scenario.onActivity { assertTrue(compose.screenIsDark(it)) }
        }
    }

    @Test
    fun homeShowsTheLatestStudyOnOrBeforeToday() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForHome()
            compose.onNodeWithText("THEME: WALKING IN THE LIGHT OF CHRIST").assertIsDisplayed()
            compose.onNodeWithText("WEEK 49").assertIsDisplayed()
            compose.onNodeWithText(LocalDate.now().format(DateTimeFormatter.ofPattern("EE, MMM dd, yyyy"))).assertIsDisplayed()
            compose.onNodeWithText("John 3:16").assertIsDisplayed()
            compose.onNodeWithText("God's Love Revealed in Christ").assertExists()
            // Home must also have stored the chosen study in preferences under the English key.
            assertTrue(appPreferences().getString("bible_study_en", "")!!.contains("\"date\":\"06/12/2026\""))
        }
    }

    @Test
    fun homeListsEveryStudyOfTheLanguage() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForHome()
            listOf("God's Word Guides Our Steps", "Waiting on the Lord in Faith", "Children of Light in a Dark World").forEach {
                // The list is lazy, so rows off screen are not composed until scrolled to.
                compose.scrollTo(hasText(it))
                compose.onNodeWithText(it).assertIsDisplayed()
            }
            compose.onNodeWithText("Week 50 - Sun, Dec 13, 2099").assertIsDisplayed()
            compose.onNodeWithText("Matthew 5:14-16;John 1:1-5;1 John 1:7").assertIsDisplayed()
        }
    }

    @Test
    fun repositoryReadsEveryFieldOfAStudy() = runBlocking {
        val studies = BibleStudyRepository(ApplicationProvider.getApplicationContext()).loadBibleStudies(Language.ENGLISH)
        // The bundled English data holds four studies, and index 2 is the one the weekly tests
        // expect.
        assertEquals(4, studies.size)
        val study = studies[2]
        assertEquals("06/12/2026", study.date)
        assertEquals("Week 49", study.study_name)
        assertEquals("John 3:1-16;Romans 5:8", study.text)
        assertEquals("John 3:16", study.memory_verse)
        assertTrue(study.aims.size >= 2 && study.study_guide.size >= 3)
        assertTrue(study.introduction.contains("John 3:16"))
    }

    @Test
    fun weeklyStudyIsTheLatestNotInTheFutureAndKeptPerLanguage() {
        val model = bibleStudyViewModel()
        assertEquals("06/12/2026", model.weeklyBibleStudy?.date)
        // Nothing is stored for Igbo until that language is chosen, which shows the kept study is
        // saved under a key per language.
        assertNull(appPreferences().getString("bible_study_ig", null))
        model.updateSelectedLanguage(Language.IGBO)
        assertEquals("Izu 49", model.weeklyBibleStudy?.study_name)
        assertTrue(appPreferences().getString("bible_study_ig", "")!!.contains("Izu 49"))
        assertTrue(appPreferences().getString("bible_study_en", "")!!.contains("Week 49"))
    }

    @Test
    fun aKeptStudyFromAnEarlierWeekIsReplaced() {
        // A stored study from an earlier week; the view model must prefer the newer one from the
        // data and overwrite the key.
        val earlier = """{"date":"22/11/2026","study_name":"Week 47","aims":[],"study_guide":[]}"""
        appPreferences().edit().putString("bible_study_en", earlier).commit()
        assertEquals("Week 49", bibleStudyViewModel().weeklyBibleStudy?.study_name)
        assertTrue(appPreferences().getString("bible_study_en", "")!!.contains("Week 49"))
    }

    @Test
    fun aKeptStudyStaysWhenNoStudyIsDatedOnOrBeforeToday() {
        val kept = """{"date":"22/11/2026","study_name":"Week 47","aims":[],"study_guide":[]}"""
        appPreferences().edit().putString("bible_study_en", kept).commit()
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Wraps the application so every raw resource reads as an empty JSON array, which leaves
        // the repository with no studies at all.
        val noStudies = object : ContextWrapper(app) {
            override fun getResources() = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                override fun openRawResource(id: Int): InputStream = "[]".byteInputStream()
            }
        }
        // With nothing to choose from, the view model keeps the stored study.
        assertEquals("Week 47", bibleStudyViewModel(noStudies).weeklyBibleStudy?.study_name)
    }

    @Test
    fun theWeeklyCardShowsItIsClicked() {
        val study = runBlocking { BibleStudyRepository(ApplicationProvider.getApplicationContext()).loadBibleStudies(Language.ENGLISH)[2] }
        var clicked = Color.Unspecified
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.setContent {
                    CoNBibleStudyTheme(darkTheme = false) {
                        // The expected colour is captured inside the theme, so the test compares
                        // against the light scheme's primary container whatever its value.
                        clicked = MaterialTheme.colorScheme.primaryContainer
                        BibleStudyWeekly(study, isClicked = true) {}
                    }
                }
            }
            // A pixel near the card's top-left corner must be that colour, which shows the clicked
            // state is drawn.
            scenario.onActivity { assertEquals(clicked.toArgb(), compose.screenshot(it).getPixel(40, 15)) }
        }
    }
}
