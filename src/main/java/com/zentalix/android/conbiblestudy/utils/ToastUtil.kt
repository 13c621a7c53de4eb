/*
 * Shows short or long toasts from any thread. A null Context returns at once, and the message
 * lambda runs inside the block on the main thread. postBlockInMainLooper runs the block inline
 * when already on the main looper and otherwise posts it there.
 */
package com.zentalix.android.conbiblestudy.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

fun Context?.toast(msgProvider: () -> String) {
    val context = this ?: return
    postBlockInMainLooper {
        Toast.makeText(context, msgProvider(), Toast.LENGTH_SHORT).show()
    }

}

fun Context?.toastLong(msgProvider: () -> String) {
    val context = this ?: return
    postBlockInMainLooper {
        Toast.makeText(context, msgProvider(), Toast.LENGTH_LONG).show()
    }

}

fun postBlockInMainLooper(block: () -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        block()
    } else {
        Handler(Looper.getMainLooper()).post {
            block()
        }
    }

}
