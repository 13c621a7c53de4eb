/*
 * Reads the bundled raw JSON study file for a Language and turns each array entry into a
 * BibleStudy, keeping file order. Nothing is cached, so every call reopens and reparses the file
 * through the context's resources. Any read or parse failure is logged and then rethrown to the
 * caller.
 */
package com.zentalix.android.conbiblestudy.domain.repository

import android.content.ContentValues.TAG
import android.content.Context
import android.util.Log

import com.zentalix.android.conbiblestudy.R
import com.zentalix.android.conbiblestudy.enums.Language
import com.zentalix.android.conbiblestudy.model.BibleStudy

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONArray

@Singleton
class BibleStudyRepository @Inject constructor(
    private val context: Context,
) {
    suspend fun loadBibleStudies(language: Language): List<BibleStudy> =
        try {
            val bibleStudies = mutableListOf<BibleStudy>()

            // Select the correct JSON file based on language
            val jsonFileRes = when (language) {
                // Because the when is used as an expression, it must cover every Language, so a
                // new constant will not compile until it gets a raw file here.
                Language.ENGLISH -> R.raw.en_study
                Language.IGBO -> R.raw.igbo_study
                Language.YORUBA -> R.raw.yor_study
            }

            // Load and parse the JSON file
            val jsonString = context.resources.openRawResource(jsonFileRes).bufferedReader().use { it.readText() }
            // The file must hold a top-level JSON array; an object or malformed text throws
            // JSONException here.
            val jsonArray = JSONArray(jsonString)

            // Convert JSON objects to BibleStudy objects
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                // getJSONArray and getString throw when a key is missing or has the wrong type, so
                // one bad entry fails the whole load instead of being skipped.
                val studyGuideArray = jsonObject.getJSONArray("study_guide")
                val aimsArray = jsonObject.getJSONArray("aims")
                val aims = mutableListOf<String>()
                val studyGuideList = mutableListOf<String>()
                val date = jsonObject.getString("date")

                // Arrays are copied element by element in order: "aims": ["a","b"] becomes a list
                // of size 2 with "a" first, and an empty array gives an empty list.
                for (index in 0 until aimsArray.length()) {
                    aims.add(aimsArray.getString(index))
                }

                for (index in 0 until studyGuideArray.length()) {
                    studyGuideList.add(studyGuideArray.getString(index))
                }
                val bibleStudy = BibleStudy(
                    aims = aims,
                    conclusion = jsonObject.getString("conclusion"),
                    date = date,
                    food_for_thought = jsonObject.getString("food_for_thought"),
                    intro_verse = jsonObject.getString("intro_verse"),
                    introduction = jsonObject.getString("introduction"),
                    memory_verse = jsonObject.getString("memory_verse"),
                    season = jsonObject.getString("season"),
                    study_guide = studyGuideList,
                    study_name = jsonObject.getString("study_name"),
                    sub_theme = jsonObject.getString("sub_theme"),
                    text = jsonObject.getString("text"),
                    theme = jsonObject.getString("theme"),
                    topic = jsonObject.getString("topic"),
                    verse_content = jsonObject.getString("verse_content")
                )

                bibleStudies.add(bibleStudy)
            }

            bibleStudies
        } catch (e: Exception) {
            // Because the exception is logged and rethrown, callers still see the failure and
            // never receive a partial list.
            Log.e(TAG, "Error loading Bible studies", e)
            throw e
        }

}
