package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model

/**
 * Status class for holding status code and status message
 *
 * @property code
 * @property message
 */
data class Status(val code: Int, val message: String)
