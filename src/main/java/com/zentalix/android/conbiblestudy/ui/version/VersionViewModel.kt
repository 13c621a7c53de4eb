/*
 * Holds the current version code for a selection screen. getCurrentVersion loads it through a use
 * case into a read-only StateFlow and a Compose state, and setCurrentVersion stores a new code and
 * a version string through two use cases.
 */
package com.zentalix.android.conbiblestudy.ui.version

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentalix.android.conbiblestudy.domain.use_case.versions.GetCurrentVersionCodeUseCase
import com.zentalix.android.conbiblestudy.domain.use_case.versions.SetCurrentVerseUseCase
import com.zentalix.android.conbiblestudy.domain.use_case.versions.SetCurrentVersionCodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VersionViewModel @Inject constructor(
    private val getCurrentVersionCodeUseCase: GetCurrentVersionCodeUseCase,
    private val setCurrentVersionCodeUseCase: SetCurrentVersionCodeUseCase,
    private val setCurrentVerseUseCase: SetCurrentVerseUseCase
) : ViewModel() {

    /**
     * Stays empty until a getCurrentVersion coroutine finishes.
     */
    private val _currentVersion: MutableStateFlow<String> = MutableStateFlow(
        ""
    )
    val currentVersion: StateFlow<String>
        get() = _currentVersion.asStateFlow()

    /**
     * The UI can write this, so it may differ from currentVersion until the next load.
     */
    val selectedValue: MutableState<String> = mutableStateOf("")

    fun getCurrentVersion(): Job = viewModelScope.launch {
        _currentVersion.value = getCurrentVersionCodeUseCase()
        // Copied after loading, so the selection starts at the loaded code.
        selectedValue.value = _currentVersion.value
    }

    fun setCurrentVersion(versionCode: String, version: String): Job = viewModelScope.launch {
        setCurrentVersionCodeUseCase(versionCode)
        // Runs after the code call returns; the returned Job lets callers wait for both.
        setCurrentVerseUseCase(version)
    }
}
