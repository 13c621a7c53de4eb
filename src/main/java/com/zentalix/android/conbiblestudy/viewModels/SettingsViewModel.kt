/*
 * Holds settings-screen state for the UI and passes dark-mode, notification and pro-version
 * choices to injected use cases. The switch and text values live only in in-memory flows, exposed
 * to the UI as read-only views. The pro flag is a Compose state that composables read directly.
 * The app version and pro flag start as empty or false and are filled only after
 * fetchCurrentVersion or getProVersion runs, each in a coroutine tied to the view model's
 * lifetime.
 */
package com.zentalix.android.conbiblestudy.viewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentalix.android.conbiblestudy.domain.use_case.profile.SetDarkModeUseCase
import com.zentalix.android.conbiblestudy.domain.use_case.profile.SetNotificationUseCase
import com.zentalix.android.conbiblestudy.domain.use_case.upgrade.IsProVersionUseCase
import com.zentalix.android.conbiblestudy.domain.use_case.upgrade.SetProVersionUseCase
import com.zentalix.android.conbiblestudy.domain.use_case.versions.GetCurrentVersionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val setDarkModeUseCase: SetDarkModeUseCase,
    private val setNotificationUseCase: SetNotificationUseCase,
    private val getCurrentVersionUseCase: GetCurrentVersionUseCase,
    private val isProVersionUseCase: IsProVersionUseCase,
    private val setProVersionUseCase: SetProVersionUseCase

) : ViewModel() {

    private val _isSwitchOn = MutableStateFlow(false)
    /**
     * Read-only view of the switch. It starts false and changes only through toggleSwitch.
     */
    var isSwitchOn: StateFlow<Boolean> = _isSwitchOn.asStateFlow()

    private val _currentVersion= MutableStateFlow("")
    val currentVersion: StateFlow<String>
        get() = _currentVersion.asStateFlow()

    private val _textPreference = MutableStateFlow("")
    var textPreference: StateFlow<String> = _textPreference.asStateFlow()

    private val _intPreference = MutableStateFlow(0)
    var intPreference: StateFlow<Int> = _intPreference.asStateFlow()

    /**
     * This is Compose state rather than a flow, so composables reading it recompose whenever
     * getProVersion or setProVersion writes it.
     */
    val isProVersion: MutableState<Boolean> = mutableStateOf(false)

    fun getProVersion(): Job = viewModelScope.launch {
        isProVersion.value = isProVersionUseCase.invoke()

    }

    fun setProVersion(isPro:Boolean){
        setProVersionUseCase.invoke(isPro)
        // The local flag is set right after the value goes to the use case, so the UI shows the
        // choice without waiting for getProVersion to read it back.
        isProVersion.value = isPro
    }




    fun toggleSwitch() {
        _isSwitchOn.value = !_isSwitchOn.value
    }

    fun saveText(finalText: String) {
        _textPreference.value = finalText
    }

    fun setDarkMode(isDarkMode:Boolean){
        setDarkModeUseCase(isDarkMode)
    }

    fun setNotification(isSendNotification:Boolean){
        setNotificationUseCase(isSendNotification)
    }

    fun fetchCurrentVersion(): Job = viewModelScope.launch {
        _currentVersion.value = getCurrentVersionUseCase()
    }

    companion object{
        const val TAG = "SettingsViewModel"
    }

    fun checkTextInput(text: String): Boolean {

        // Any non-empty text passes, including whitespace: "" gives false, while " " gives true.
        return text.length > 0
    }


}
