/*
 * Holds a looked-up passage with its reference, text and translation details, plus its individual
 * verses.
 */
package com.zentalix.android.conbiblestudy.model

data class BibleVerse(
    val reference: String,
    val verses: List<Verse>,
    val text: String,
    val translation_id: String,
    val translation_name: String,
    val translation_note: String,
) {
    /**
     * Each entry places one verse by book, chapter and verse number.
     */
    data class Verse(
        val book_id: String,
        val book_name: String,
        val chapter: Int,
        val verse: Int,
        val text: String,
    )
}
