/*
 * Fixed colours as opaque ARGB hex values; some of them feed the light and dark schemes.
 */
package com.zentalix.android.conbiblestudy.ui.theme

import androidx.compose.ui.graphics.Color

val GrayShadow = Color(0xFF7A7A85)
val Green = Color(0xFF2E9D5B)

val Purple = Color(0xFF5B3A9E)
val PurpleLight = Color(0xFFC8B0FD)
val Teal = Color(0xFF1F7A78)
val Gold = Color(0xFFB7862C)
