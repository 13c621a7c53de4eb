/*
 * Holds one study session's text fields, plus its aims and study-guide lists, as an immutable
 * record that can be written to and read from an Android Parcel.
 */
package com.zentalix.android.conbiblestudy.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BibleStudy(
    val aims: List<String>,
    val conclusion: String,
    val date: String,
    val food_for_thought: String,
    val intro_verse: String,
    val introduction: String,
    val memory_verse: String,
    val season: String,
    val study_guide: List<String>,
    val study_name: String,
    val sub_theme: String,
    val text: String,
    val theme: String,
    val topic: String,
    val verse_content: String,
): Parcelable
