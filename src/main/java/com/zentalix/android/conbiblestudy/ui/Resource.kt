package com.zentalix.android.conbiblestudy.ui

/**
 * State of one remote load: still loading, the data, or why it failed.
 */
sealed class Resource<out T> {
    /**
     * Loading and Error are typed Nothing, so with out T they fit any Resource<T>.
     */
    data object Loading : Resource<Nothing>()
    data class Success<T>(val data: T) : Resource<T>()
    data class Error(val message: String) : Resource<Nothing>()
}
