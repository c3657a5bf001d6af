package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

/**
 * An enrollment under a specialty of a provider search hit; the same form as a location search
 * hit's enrollment, so it is that class.
 */
typealias Enrollment = LocationEnrollment
