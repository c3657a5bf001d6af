/*
 * Medication record envelope whose data and error are both non-null, unlike ConditionsRecord.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class MedicationsRecord(val data: MedicationsData,
                             val error: String)
