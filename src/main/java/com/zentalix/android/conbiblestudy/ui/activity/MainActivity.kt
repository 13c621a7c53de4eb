/*
 * The single activity: it creates the billing helper, then sets Compose content that wraps the
 * navigation graph in the app theme. Dark mode and notifications start from stored values and are
 * passed into the graph as MutableState, so a toggle in Settings recolours the theme at once.
 */
package com.zentalix.android.conbiblestudy.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.zentalix.android.conbiblestudy.domain.use_case.profile.GetNotificationUseCase
import com.zentalix.android.conbiblestudy.navigation.SetupNavGraph
import com.zentalix.android.conbiblestudy.ui.theme.CoNBibleStudyTheme
import com.zentalix.android.conbiblestudy.ui.upgrade.PurchaseHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var getNotificationUseCase: GetNotificationUseCase

    private val viewModel: MainActivityViewModel by viewModels()

    lateinit var purchaseHelper: PurchaseHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before setContent so the graph gets a helper whose billing connection has
        // already started; it keeps this activity to launch purchase flows.
        purchaseHelper = PurchaseHelper(this)
        setContent {
            // Both start from the stored choices; Settings writes them back through their use cases.
            val darkMode = remember { mutableStateOf(viewModel.isDarkMode()) }
            val sendNotification = remember { mutableStateOf(getNotificationUseCase()) }
            CoNBibleStudyTheme(darkTheme = darkMode.value) {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    // rememberNavController keeps one controller across recompositions of this
                    // content.
                    SetupNavGraph(rememberNavController(), darkMode, sendNotification, purchaseHelper)
                }
            }
        }
    }
}
