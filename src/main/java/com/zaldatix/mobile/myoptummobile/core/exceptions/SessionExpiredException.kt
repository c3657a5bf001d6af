package com.zaldatix.mobile.myoptummobile.core.exceptions

/**
 *  Exception to signal that the user session has expired.
 */
class SessionExpiredException : Exception()
