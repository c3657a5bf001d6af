/*
 * Names the function type for permission-result callbacks: request code, permissions, grant
 * results.
 */
@file:JvmName("IRequestPermissionListenerKt")

package com.zaldatix.mobile.myoptummobile.presentation.listener

typealias IRequestPermissionCallback = ((requestCode: Int, permissions: Array<out String>, grantResults: IntArray) -> Unit)
