package com.zentalix.android.conbiblestudy.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt's root: the singleton component is created with this application.
 */
@HiltAndroidApp(Application::class)
class CoNBibleStudyApp : Hilt_CoNBibleStudyApp()
