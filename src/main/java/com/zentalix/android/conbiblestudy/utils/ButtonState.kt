/*
 * Two-value state telling whether a button is pressed or idle.
 */
package com.zentalix.android.conbiblestudy.utils

enum class ButtonState {Pressed, Idle}
