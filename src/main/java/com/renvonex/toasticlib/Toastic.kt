/*
 * Builds styled toast messages. One static factory inflates a custom layout and applies one of
 * five preset styles chosen by an integer type. It then layers optional overrides for icon, font,
 * background, text colour and icon animation, and wraps the view in a new Toast. Presets are
 * applied first and overrides afterwards, so a given override always wins over the preset value.
 * The returned Toast is never shown here, so the caller must call show() on it.
 */
package com.renvonex.toasticlib

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.annotation.AnimRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IntDef
import androidx.core.content.res.ResourcesCompat
import com.renvonex.toastic.R
import com.renvonex.toastic.databinding.ToasticLayoutBinding

class Toastic(context: Context) : Toast(context) {

    companion object {
        /**
         * The duration values 0 and 1 match the platform Toast short and long constants, so either
         * set can be passed and is copied unchanged into the returned Toast.
         */
        const val LENGTH_SHORT = 0
        const val LENGTH_LONG = 1
        /**
         * The type codes start at 1, so SUCCESS shares the value 1 with LENGTH_LONG; only the
         * separate IntDef annotations tell the two sets apart.
         */
        const val SUCCESS = 1
        const val WARNING = 2
        const val ERROR = 3
        const val INFO = 4
        const val DEFAULT = 5

        /**
         * Source retention means these checks exist only for lint and the compiler; at run time
         * any Int is accepted.
         */
        @IntDef(LENGTH_SHORT, LENGTH_LONG)
        @Retention(AnnotationRetention.SOURCE)
        internal annotation class Duration

        @IntDef(SUCCESS, WARNING, ERROR, INFO, DEFAULT)
        @Retention(AnnotationRetention.SOURCE)
        internal annotation class LayoutType

        /**
         * Builds a Toastic message using the provided parameters.
         *
         * @param context Context
         * @param message Text message
         * @param duration Toast visibility duration (e.g., Toast.LENGTH_SHORT, Toast.LENGTH_LONG)
         * @param type Layout type (SUCCESS, ERROR, WARNING, INFO, DEFAULT)
         * @param customIcon Custom icon resource (optional)
         * @param isIconAnimated Whether the icon should be animated (optional)
         * @param customIconAnimation Custom icon animation resource (optional)
         * @param font Font resource for the text (optional)
         * @param customBackground Custom background resource (optional)
         * @param textColor Text color (optional)
         */
        @JvmStatic
        fun toastic(
            context: Context,
            message: CharSequence,
            @Duration duration: Int,
            @LayoutType type: Int,
            @DrawableRes customIcon: Int? = null,
            isIconAnimated: Boolean? = false,
            @AnimRes customIconAnimation: Int? = null,
            @FontRes font: Int? = null,
            @DrawableRes customBackground: Int? = null,
            @ColorInt textColor: Int? = null
        ): Toast {
            // The layout is inflated with no parent and without attaching, so its root can become
            // the toast's own view below.
            val binding = ToasticLayoutBinding.inflate(LayoutInflater.from(context), null, false)
            binding.apply {
                toasticText.text = message

                // There is no else branch, so a type outside 1 to 5 sets no background or icon
                // here, though the overrides below still apply.
                when (type) {
                    SUCCESS -> {
                        toasticLayout.setBackgroundResource(R.drawable.bg_success)
                        toasticIcon.apply {
                            setImageResource(R.drawable.success)
                            // isIconAnimated is nullable, so comparing with true treats null the
                            // same as false.
                            if (isIconAnimated == true) {
                                startAnimation(context, this, R.anim.pulse)
                            }
                        }
                    }

                    WARNING -> {
                        toasticLayout.setBackgroundResource(R.drawable.bg_warning)
                        toasticIcon.apply {
                            setImageResource(R.drawable.warning)
                            if (isIconAnimated == true) {
                                startAnimation(context, this, R.anim.shake)
                            }
                        }
                    }

                    ERROR -> {
                        toasticLayout.setBackgroundResource(R.drawable.bg_error)
                        toasticIcon.apply {
                            setImageResource(R.drawable.error)
                            if (isIconAnimated == true) {
                                startAnimation(context, this, R.anim.shake)
                            }
                        }
                    }

                    INFO -> {
                        toasticLayout.setBackgroundResource(R.drawable.bg_info)
                        toasticIcon.apply {
                            setImageResource(R.drawable.info)
                            if (isIconAnimated == true) {
                                startAnimation(context, this, R.anim.pulse)
                            }
                        }
                    }

                    DEFAULT -> {
                        toasticLayout.setBackgroundResource(R.drawable.bg_default)

                        // DEFAULT has no built-in icon, so the icon view is hidden only when no
                        // custom icon is given; otherwise it stays visible for the image set
                        // below.
                        if (customIcon == null) {
                            toasticIcon.visibility = View.GONE
                        }
                    }
                }

                if (font != null) {
                    toasticText.typeface = ResourcesCompat.getFont(context, font)
                }
                // This runs after the preset, so for example a SUCCESS toast with customIcon shows
                // customIcon instead of the success image; customBackground replaces the preset
                // background the same way.
                if (customIcon != null) {
                    toasticIcon.setImageResource(customIcon)
                }
                if (customBackground != null) {
                    toasticLayout.setBackgroundResource(customBackground)
                }
                if (textColor != null) {
                    toasticText.setTextColor(textColor)
                }
                // A custom animation also needs isIconAnimated to be true. When both are set, it
                // starts after the preset pulse or shake, and this later View.startAnimation call
                // replaces the earlier one.
                if (isIconAnimated == true && customIconAnimation != null) {
                    startAnimation(context, toasticIcon, customIconAnimation)
                }
            }

            // A plain Toast is built rather than a Toastic instance, with its duration and view
            // taken from the arguments.
            return Toast(context).apply {
                this.duration = duration
                this.view = binding.root
            }
        }

        /**
         * Loads the animation resource with the given context and starts it on the view at once.
         */
        private fun startAnimation(context: Context, view: View, @AnimRes animationRes: Int) {
            view.startAnimation(AnimationUtils.loadAnimation(context, animationRes))
        }
    }
}
