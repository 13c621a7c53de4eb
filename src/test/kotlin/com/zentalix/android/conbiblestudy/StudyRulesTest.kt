/*
 * Tests three rules with no activity: the reference highlighting and tap handling of
 * BibleVerseTextView, Roman numeral conversion, and study date formatting. The reference checks
 * read the composed AnnotatedString's "VerseClick" annotations and tap characters through clickOn.
 */
package com.zentalix.android.conbiblestudy

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.zentalix.android.conbiblestudy.ui.BibleVerseTextView
import com.zentalix.android.conbiblestudy.utils.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The rules the study screen rests on: reference highlighting and taps, numbering, dates. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StudyRulesTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Holds three reference shapes: a numbered book, a verse range plus a verse after a comma, and
     * a chapter alone; the closing words hold none.
     */
    private val text = "Read 1 John 1:7, then John 3:16-18, 20 and Psalm 23 with care."

    @Test
    fun referencesAreHighlightedAndATapReportsTheOneTapped() {
        var tapped: String? = null
        compose.setContent { BibleVerseTextView(text, false) { tapped = it } }
        // The first Text entry is the AnnotatedString the composable laid out, which carries the
        // annotations.
        val shown = compose.onNodeWithText(text).fetchSemanticsNode().config[SemanticsProperties.Text][0]
        assertEquals(text, shown.text)
        assertEquals(
            listOf("1 John 1:7", "John 3:16-18, 20", "Psalm 23"),
            shown.getStringAnnotations("VerseClick", 0, text.length).map { it.item }
        )
        // clickOn taps the middle character of "with care" (9 characters, so index 4 of the part),
        // which lies in no reference, so the callback never fires.
        compose.onNodeWithText(text).clickOn("with care")
        assertNull(tapped)
        // Tapping inside "3:16-18" reports the whole reference, including the trailing ", 20".
        compose.onNodeWithText(text).clickOn("3:16-18")
        assertEquals("John 3:16-18, 20", tapped)
        compose.onNodeWithText(text).clickOn("Psalm")
        assertEquals("Psalm 23", tapped)
    }

    @Test
    fun aimsAreNumberedInRomanNumerals() {
        assertEquals(
            listOf("I", "II", "IV", "IX", "XIV", "XL", "MCMXCIV", ""),
            listOf(1, 2, 4, 9, 14, 40, 1994, 0).map(Util::intToRoman)
        )
    }

    @Test
    fun studyDatesAreShownInWordsAndOtherTextIsKept() {
        // A valid day/month/year string becomes weekday, short month, two-digit day and year.
        assertEquals("Sun, Dec 06, 2026", Util.formatDateString("06/12/2026"))
        // A day that does not exist in its month is returned unchanged, so parsing is not lenient;
        // plain words pass through too.
        assertEquals("31/02/2026", Util.formatDateString("31/02/2026"))
        assertEquals("next week", Util.formatDateString("next week"))
    }
}
