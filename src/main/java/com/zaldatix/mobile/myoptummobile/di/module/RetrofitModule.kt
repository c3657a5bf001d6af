package com.zaldatix.mobile.myoptummobile.di.module

/**
 * Trailing slash lets relative endpoint paths resolve beneath this segment instead of replacing
 * it.
 */
const val postAuth = "v1/"
const val preAuth = "preauth/v1.0/"
