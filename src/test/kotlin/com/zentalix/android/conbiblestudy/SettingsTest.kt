/*
 * Covers Settings: the dark-mode and notification switches, the Bible version picker, the outgoing
 * link rows and the About screen. Persisted choices are checked both in the app's preferences and,
 * after an activity recreate, on screen. Link rows are checked through the intents Robolectric
 * records as started activities. Toggles are found by position among toggleable nodes, so the
 * order of switches on the screen matters.
 */
package com.zentalix.android.conbiblestudy

import android.app.Application
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.zentalix.android.conbiblestudy.ui.AboutScreen
import com.zentalix.android.conbiblestudy.ui.activity.MainActivity
import com.zentalix.android.conbiblestudy.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Settings, the Bible versions, the links and About. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Scrolls the row into view, taps it and pops the next recorded started intent. Each call
     * consumes one entry, so one tap must yield exactly one intent or later rows read the wrong
     * one.
     */
    private fun clickRow(title: Int): Intent {
        compose.onNodeWithText(app.getString(title)).performScrollTo().performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun darkModeSwitchDarkensTheThemeAndIsKept() {
        compose.openSettings()
        // screenIsDark samples a pixel near the top-right corner, so this first checks the default
        // theme is light there.
        assertFalse(compose.screenIsDark(compose.activity))
        // The first toggleable node is taken to be the dark-mode switch.
        compose.onAllNodes(isToggleable())[0].performClick()
        assertTrue(compose.screenIsDark(compose.activity))
        assertTrue(appPreferences().getBoolean("darkMode", false))
        // After recreate, both the switch state and the drawn background must come from the stored
        // flag.
        compose.activityRule.scenario.recreate()
        compose.waitForText(app.getString(R.string.restore_purchase))
        compose.onAllNodes(isToggleable())[0].assertIsOn()
        assertTrue(compose.screenIsDark(compose.activity))
    }

    @Test
    fun notificationSwitchIsKept() {
        compose.openSettings()
        // The second toggleable node is the notification switch, which starts on.
        compose.onAllNodes(isToggleable())[1].assertIsOn().performClick()
        // Lets the click's effects run before the preference is read.
        compose.waitForIdle()
        // The default here is true, so only a written false passes.
        assertFalse(appPreferences().getBoolean("notification", true))
        compose.activityRule.scenario.recreate()
        compose.waitForText(app.getString(R.string.restore_purchase))
        compose.onAllNodes(isToggleable())[1].assertIsOff()
    }

    @Test
    fun aChosenVersionIsKeptAndShownInSettings() {
        compose.openSettings()
        compose.onNodeWithText(app.getString(R.string.version)).performClick()
        // The version list is up once this entry shows; the other versions listed after it must be
        // displayed at once.
        compose.waitForText("King James Version")
        listOf("New King James Version", "New Living Translation", "Amplified Bible").forEach {
            compose.onNodeWithText(it).assertIsDisplayed()
        }
        compose.onNodeWithText("New International Version").performClick()
        compose.waitForText(app.getString(R.string.restore_purchase))
        // Matched as a substring because the Settings row shows the version name within longer
        // text.
        compose.onNodeWithText("New International Version", substring = true).assertIsDisplayed()
        // The stored value is the short code, not the display name.
        assertEquals("niv", appPreferences().getString("versionCode", null))
    }

    @Test
    fun eachLinkRowFiresItsIntent() {
        compose.openSettings()
        // Built from the running package name, so the expected store link follows the application
        // id.
        val store = "market://details?id=${app.packageName}"
        assertEquals(store, clickRow(R.string.rate_app_name).dataString)
        // Feedback and share come wrapped in a chooser, so the real intent is read from
        // EXTRA_INTENT.
        val feedback = clickRow(R.string.feedback).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("mailto:", feedback.dataString)
        val share = clickRow(R.string.share_app).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(app.getString(R.string.share_app_message), share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("market://search?q=pub:Zentalix", clickRow(R.string.more_app_name).dataString)
        // Must equal the shared constant exactly, so the constant and the row stay in step.
        assertEquals(Constants.PRIVACY_POLICY, clickRow(R.string.privacy_policy).dataString)
    }

    @Test
    fun aboutShowsTheAppAndItsVersion() {
        compose.openSettings()
        compose.onNodeWithText(app.getString(R.string.about)).performScrollTo().performClick()
        compose.waitForText(app.getString(R.string.tag_line))
        compose.onNodeWithText(app.getString(R.string.zentalix)).assertIsDisplayed()
        // The version text may lie below the fold, so it is scrolled to before the display check.
        compose.onNodeWithText("Version 5.0").performScrollTo().assertIsDisplayed()
        // The node described as "image" serves as the back control here, and the test expects the
        // tap to return to Settings.
        compose.onNodeWithContentDescription("image").performClick()
        compose.waitForText(app.getString(R.string.restore_purchase))
        // Replaces the activity's content with AboutScreen alone, checking it renders without
        // arriving through navigation.
        compose.activity.setContent { AboutScreen() }
        compose.onNodeWithText(app.getString(R.string.tag_line)).assertIsDisplayed()
    }
}
