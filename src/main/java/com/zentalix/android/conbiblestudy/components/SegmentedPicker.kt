/*
 * Draws a centred row with one chip per Language entry, fills the chip equal to the view model's
 * selectedLanguage flow, and hands taps back through updateSelectedLanguage.
 */
package com.zentalix.android.conbiblestudy.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.zentalix.android.conbiblestudy.enums.Language
import com.zentalix.android.conbiblestudy.viewModels.BibleStudyViewModel

/**
 * One chip per language, the chosen one filled; a tap makes that language the chosen one.
 */
@Composable
fun SegmentedPicker(model: BibleStudyViewModel) {
    // Collecting the flow as state recomposes the row whenever the language changes from anywhere,
    // so the filled chip follows the model and not only taps made here.
    val selectedLanguage by model.selectedLanguage.collectAsState()
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        Language.entries.forEach { language ->
            ChipItem(language.title, language == selectedLanguage) {
                model.updateSelectedLanguage(language)
            }
        }
    }
}
