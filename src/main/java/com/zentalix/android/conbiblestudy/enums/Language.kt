/*
 * Lists the supported content languages, each carrying a display title and a two-letter code, and
 * maps every constant to its localized section headings through computed getters that build
 * nothing and hold no state.
 */
package com.zentalix.android.conbiblestudy.enums

enum class Language(
    val title: String,
    val code: String,
) {
    ENGLISH("English", "en"),
    IGBO("Igbo", "ig"),
    YORUBA("Yoruba", "yo");

    /**
     * Each heading getter is a when expression that covers all three constants without an else
     * branch, so adding a new language constant stops compilation until every getter gains a
     * branch for it.
     */
    val aimsTitle: String
        get() = when (this) {
            ENGLISH -> "Aims"
            IGBO -> "Ebumnobi"
            YORUBA -> "Èròngbà"
        }

    val introductionTitle: String
        get() = when (this) {
            ENGLISH -> "Introduction"
            IGBO -> "Okwu mmalite"
            YORUBA -> "Ìfáàrà"
        }

    val studyGuideTitle: String
        get() = when (this) {
            ENGLISH -> "Study Guide"
            IGBO -> "Ihe omumu ntuziaka"
            YORUBA -> "Ìbéèrè fún ìjíròrò "
        }

    val foodForThoughtTitle: String
        get() = when (this) {
            ENGLISH -> "Food for thought"
            IGBO -> "Ihe itughari uche"
            YORUBA -> "Fún Ìrònú"
        }

    val conclusionTitle: String
        get() = when (this) {
            ENGLISH -> "Conclusion"
            IGBO -> "Nchikota"
            YORUBA -> "Ìpari"
        }

    val memoryVerseTitle: String
        get() = when (this) {
            ENGLISH -> "Memory verse"
            IGBO -> "Amaokwu ibu n’uche"
            YORUBA -> "\u00c0k\u00f3\u0323s\u00f3r\u00ed"
        }
}
