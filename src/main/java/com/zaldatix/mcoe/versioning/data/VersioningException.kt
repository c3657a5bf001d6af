package com.zaldatix.mcoe.versioning.data

/**
 * The versioning server could not be asked or gave no usable answer.
 */
class VersioningException(cause: Throwable) : Exception(cause.message, cause)
