/*
 * Describes one specialty with its group names and code.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationDetailsSpecialty(val specialty: String?,
                                    val specialtyGroup: List<String>?,
                                    val specialityCode: String?,
                                    val enrollment: List<LocationDetailsEnrollment>? = null)
