/*
 * Drives Restore in Settings and the Upgrade screen under Robolectric, where Play Billing reports
 * no purchase. Outcomes are read from two places: the "proVersion" flag in the app's preferences,
 * and the Toastic toast's text and icon. The last test skips the billing flow. It hands a
 * hand-built purchase straight to the activity's purchase listener to check the paid path.
 */
package com.zentalix.android.conbiblestudy

import android.app.Application
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.renvonex.toastic.R as ToasticR
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zentalix.android.conbiblestudy.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Restore and the Upgrade screen over Play Billing, which answers unpaid here. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PurchaseTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Used only to look up expected strings, so assertions follow the resource tables.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Settings must already be reachable from Home. The per_week label appearing marks the Upgrade
     * screen as shown.
     */
    private fun openUpgrade() {
        compose.openSettings()
        compose.onNodeWithText(app.getString(R.string.upgrade_to_pro)).performScrollTo().performClick()
        compose.waitForText(app.getString(R.string.per_week))
    }

    /**
     * Waits up to ten seconds for any toast, then inspects the newest one. The text view must show
     * the given string, and the icon's drawable must have been built from the given resource id,
     * which Robolectric's shadow records.
     */
    private fun awaitToast(text: Int, icon: Int) {
        compose.waitUntil(10_000) { ShadowToast.getLatestToast() != null }
        val view = ShadowToast.getLatestToast().view!!
        assertEquals(app.getString(text), view.requireViewById<TextView>(ToasticR.id.toastic_text).text.toString())
        val drawable = view.requireViewById<ImageView>(ToasticR.id.toastic_icon).drawable
        assertEquals(icon, shadowOf(drawable).createdFromResId)
    }

    @Test
    fun restoreInSettingsWithoutAPurchaseSaysNotPurchased() {
        compose.openSettings()
        compose.onNodeWithText(app.getString(R.string.restore_purchase)).performScrollTo().performClick()
        // Restoring with nothing bought must give the error-styled toast.
        awaitToast(R.string.pro_version_not_purchased, ToasticR.drawable.error)
        // Default false means a missing key also reads as unpaid, so the flag must never have been
        // written as true.
        assertFalse(appPreferences().getBoolean("proVersion", false))
    }

    @Test
    fun upgradeShowsThePlansRestoresAndCloses() {
        openUpgrade()
        // Each plan option is tapped in turn before Restore, so the screen must still answer after
        // plan changes.
        compose.onNodeWithText(app.getString(R.string.per_month)).performClick()
        compose.onNodeWithText(app.getString(R.string.weekly)).performClick()
        compose.onNodeWithText(app.getString(R.string.save85)).performClick()
        compose.onNodeWithText(app.getString(R.string.restore)).performClick()
        awaitToast(R.string.pro_version_not_purchased, ToasticR.drawable.error)
        // The first clickable node in tree order is taken as the close control; reordering the
        // screen's clickable elements would change what this taps.
        compose.onAllNodes(hasClickAction())[0].performClick()
        // The Settings restore row reappearing shows the Upgrade screen closed.
        compose.waitForText(app.getString(R.string.restore_purchase))
        assertFalse(appPreferences().getBoolean("proVersion", false))
    }

    @Test
    fun aPurchaseFromPlayStoresProWelcomesAndCloses() {
        openUpgrade()
        // Builds the OK result Play would deliver alongside a completed purchase.
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Purchase parses product id, state, token and acknowledged flag from this JSON; the
        // signature argument is left empty.
        val purchase = Purchase("""{"productId":"conbiblestudy_pro","purchaseState":0,"purchaseToken":"t","acknowledged":true}""", "")
        // Calls the listener directly, as Play Billing would after a purchase, without opening any
        // billing UI.
        compose.activity.purchaseHelper.onPurchasesUpdated(ok, mutableListOf(purchase))
        compose.waitForText(app.getString(R.string.restore_purchase))
        assertTrue(appPreferences().getBoolean("proVersion", false))
        // A successful purchase ends with the success-styled toast, after the flag is stored and
        // the screen has closed.
        awaitToast(R.string.welcome_to_pro_version, ToasticR.drawable.success)
    }
}
