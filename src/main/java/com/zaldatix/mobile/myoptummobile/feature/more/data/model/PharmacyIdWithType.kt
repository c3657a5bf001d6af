/*
 * Pairs a pharmacy identifier with its type as two non-null strings.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

data class PharmacyIdWithType(val pharmacyId: String,
                              val pharmacyType: String)
