/*
 * Enumerates six status values, from Ok to UnknownError, that carry no extra data.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

enum class LocationSuggestionStatus {
    Ok,
    ZeroResults,
    OverQueryLimit,
    RequestDenied,
    InvalidRequest,
    UnknownError
}
