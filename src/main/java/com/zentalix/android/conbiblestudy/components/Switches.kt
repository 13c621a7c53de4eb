/*
 * Two Material switches that show the caller's MutableState value and pass each toggle to a
 * callback; a switch only moves if that callback writes the state.
 */
package com.zentalix.android.conbiblestudy.components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun DarkModeSwitch(darkMode: MutableState<Boolean>, onCheckedChange: (Boolean) -> Unit) {
    Switch(checked = darkMode.value, onCheckedChange = onCheckedChange)
}

@Composable
fun NotificationSwitch(notification: MutableState<Boolean>, onCheckedChange: (Boolean) -> Unit) {
    Switch(checked = notification.value, onCheckedChange = onCheckedChange)
}
