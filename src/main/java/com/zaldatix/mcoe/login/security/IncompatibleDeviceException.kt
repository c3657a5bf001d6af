package com.zaldatix.mcoe.login.security

/**
 * The device offers no Android Keystore, or not the algorithms needed.
 */
class IncompatibleDeviceException(cause: Throwable) : Exception("The device is not compatible with the Android Keystore", cause)
