/*
 * Tests the update check. It runs from the "latest" field of Firestore's app/version document to
 * Home's new-version dialog and the version comparison. Each UI test writes the document before
 * launching the activity, so the check at start-up sees it. The @After step empties the document
 * so no value leaks into the next test.
 */
package com.zentalix.android.conbiblestudy

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.zentalix.android.conbiblestudy.domain.repository.FirebaseRepositoryImpl
import com.zentalix.android.conbiblestudy.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The update check, from the stored latest version to Home's dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateTest {
    /**
     * The empty rule launches nothing, so each test writes Firestore first and then launches the
     * activity itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val latestVersion = FirebaseFirestore.getInstance().collection("app").document("version")

    @After
    fun forgetLatestVersion() {
        // Clears the stored latest version after every test.
        latestVersion.set(emptyMap())
    }

    @Test
    fun aNewerVersionShowsTheDialogAndOkOpensTheStore() {
        // "6" is above the app's own version, which the next test treats as "5".
        latestVersion.set(mapOf("latest" to "6"))
        // use closes the scenario, tearing the activity down at the end of the block.
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForText(app.getString(R.string.there_is_new_version))
            compose.onNodeWithText("OK").performClick()
            // OK must open the store page for this package and dismiss the dialog.
            assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
            compose.onNodeWithText(app.getString(R.string.there_is_new_version)).assertDoesNotExist()
        }
    }

    @Test
    fun theSameVersionShowsNoDialog() {
        latestVersion.set(mapOf("latest" to "5"))
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForHome()
            compose.onNodeWithText(app.getString(R.string.there_is_new_version)).assertDoesNotExist()
        }
    }

    @Test
    fun versionsCompareNumberByNumber() {
        // Parts compare as numbers: "10" beats "9", which plain string order would reverse.
        assertTrue(FirebaseRepositoryImpl.isNewerVersion("10", "9"))
        assertTrue(FirebaseRepositoryImpl.isNewerVersion("5.1", "5"))
        // A trailing ".0" counts as equal, so it is not newer.
        assertFalse(FirebaseRepositoryImpl.isNewerVersion("5.0", "5"))
        assertFalse(FirebaseRepositoryImpl.isNewerVersion("4.9", "5"))
    }

    @Test
    fun anAbsentOrUnreadableVersionMeansNoUpdate() = runBlocking {
        val repository = FirebaseRepositoryImpl(FirebaseFirestore.getInstance())
        // With no latest value stored, the check reports no update.
        assertFalse(repository.isThereUpdate())
        // A value that does not parse as a number also means no update, rather than an exception.
        latestVersion.set(mapOf("latest" to "five"))
        assertFalse(repository.isThereUpdate())
    }
}
