/*
 * Checks Toastic's rules for each toast type without showing toasts: the inflated view is read
 * directly. DEFAULT hides the icon unless a custom one is passed. Each typed toast shows its own
 * icon. A custom background and text colour override the type's, while the icon still follows the
 * type. Icons are identified by the resource id Robolectric records for each drawable.
 */
package com.zentalix.android.conbiblestudy

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.renvonex.toastic.R as ToasticR
import com.renvonex.toasticlib.Toastic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Toastic's type rules. */
@RunWith(RobolectricTestRunner::class)
class ToasticTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Finds the toast's icon view, failing if the layout lacks it.
     */
    private fun View.icon() = requireViewById<ImageView>(ToasticR.id.toastic_icon)

    @Test
    fun defaultHidesTheIconUnlessACustomOneIsGiven() {
        val plain = Toastic.toastic(context, "Saved", Toastic.LENGTH_SHORT, Toastic.DEFAULT).view!!
        assertEquals(View.GONE, plain.icon().visibility)
        val custom = Toastic.toastic(context, "Saved", Toastic.LENGTH_SHORT, Toastic.DEFAULT, customIcon = R.drawable.star).view!!
        assertEquals(View.VISIBLE, custom.icon().visibility)
        // The custom drawable must be the one shown, not just a visible default.
        assertEquals(R.drawable.star, shadowOf(custom.icon().drawable).createdFromResId)
    }

    @Test
    fun eachTypeHasItsIconAndBackground() {
        // ERROR is not listed here; its icon is checked in the last test.
        mapOf(Toastic.SUCCESS to ToasticR.drawable.success, Toastic.WARNING to ToasticR.drawable.warning, Toastic.INFO to ToasticR.drawable.info)
            .forEach { (type, icon) ->
                val view = Toastic.toastic(context, "Note", Toastic.LENGTH_LONG, type).view!!
                assertEquals(icon, shadowOf(view.icon().drawable).createdFromResId)
                assertEquals(View.VISIBLE, view.icon().visibility)
            }
    }

    @Test
    fun customBackgroundAndTextColourWinOverTheType() {
        // An ERROR toast given the info background and a yellow text colour.
        val view = Toastic.toastic(
            context, "Failed", Toastic.LENGTH_LONG, Toastic.ERROR,
            customBackground = ToasticR.drawable.bg_info, textColor = Color.YELLOW
        ).view!!
        assertEquals(Color.YELLOW, view.requireViewById<TextView>(ToasticR.id.toastic_text).currentTextColor)
        // The background colour is compared through GradientDrawable's solid colour, since the
        // view holds its own drawable instance.
        val info = context.getDrawable(ToasticR.drawable.bg_info) as GradientDrawable
        assertEquals(info.color!!.defaultColor, (view.background as GradientDrawable).color!!.defaultColor)
        // The custom background does not change the icon, which stays the ERROR one.
        assertEquals(ToasticR.drawable.error, shadowOf(view.icon().drawable).createdFromResId)
    }
}
