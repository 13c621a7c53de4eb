/*
 * Checks the Home language picker end to end. Picking Igbo swaps Home's labels and weekly study
 * for Igbo ones, and the choice survives an activity recreate. Picking English brings the English
 * study back. A second test seeds the stored preference directly and builds Home's view model
 * outside the activity, to show the saved language and its weekly study are read back at
 * construction.
 */
package com.zentalix.android.conbiblestudy

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zentalix.android.conbiblestudy.enums.Language
import com.zentalix.android.conbiblestudy.ui.activity.MainActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The language picker on Home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguageTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Reads from the app's own resources, so expected labels match whatever the current string
     * tables hold instead of copies in the test.
     */
    private fun string(id: Int) = ApplicationProvider.getApplicationContext<Context>().getString(id)

    @Test
    fun igboShowsTheIgboStudiesStaysChosenAndEnglishComesBack() {
        // Home is ready once the English "Weekly Memory Verse" label is present, as waitForHome
        // waits for that text.
        compose.waitForHome()
        compose.onNodeWithText("Igbo").performClick()
        // The Igbo memory-verse label appearing is the sign that the switch has taken effect;
        // asserting before it could race the recomposition.
        compose.waitForText(string(R.string.weekly_memory_verse_igbo))
        // The theme label is uppercased with Locale.ROOT to match the screen's capitals without
        // locale-specific case rules.
        compose.onNodeWithText(string(R.string.theme_igbo).uppercase(Locale.ROOT)).assertIsDisplayed()
        compose.onNodeWithText("Ịhụnanya Chineke E Gosiri n'ime Kraịst").assertExists()
        // scrollTo drives the first scrollable node, so this item must sit in that container.
        compose.scrollTo(hasText("Iche Onyenwe Anyị n'Okwukwe"))
        compose.onNodeWithText("Iche Onyenwe Anyị n'Okwukwe").assertIsDisplayed()
        compose.scrollTo(hasText("English"))

        // Recreate destroys and rebuilds the activity, so still finding Igbo text afterwards shows
        // the choice is restored rather than kept in the old instance.
        compose.activityRule.scenario.recreate()
        compose.waitForText(string(R.string.weekly_memory_verse_igbo))
        compose.onNodeWithText("Ịhụnanya Chineke E Gosiri n'ime Kraịst").assertExists()

        // Back in English, Home's English label must return and the theme heading must switch
        // back.
        compose.onNodeWithText("English").performClick()
        compose.waitForHome()
        compose.onNodeWithText(string(R.string.theme).uppercase(Locale.ROOT)).assertIsDisplayed()
        compose.onNodeWithText("God's Love Revealed in Christ").assertExists()
    }

    @Test
    fun theStoredLanguageIsRestoredWithItsWeeklyStudy() {
        // commit() writes synchronously, so the value is stored before the view model reads it;
        // "YORUBA" is spelled as the enum constant's name.
        appPreferences().edit().putString("selectedLanguage", "YORUBA").commit()
        val model = bibleStudyViewModel()
        assertEquals(Language.YORUBA, model.selectedLanguage.value)
        // weeklyBibleStudy is nullable, so a missing study would fail here as a mismatch against
        // null.
        assertEquals("Ọsẹ̀ 49", model.weeklyBibleStudy?.study_name)
    }
}
