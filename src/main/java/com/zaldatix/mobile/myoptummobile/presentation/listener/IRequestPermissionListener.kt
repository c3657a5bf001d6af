package com.zaldatix.mobile.myoptummobile.presentation.listener

/**
 * The listener defaults to null, so callers may request permissions without handling the result.
 */
interface IRequestPermissionListener {
    // Requests the given permissions; the optional listener receives the result
    fun requestPermission(permissions: Array<out String>, requestCode: Int, listener: ((Int, Array<out String>, IntArray) -> Unit)? = null)
}
