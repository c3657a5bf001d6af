/*
 * Holds one medicine cabinet medication record whose fields all default to empty or zero.
 */
package com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.model

import com.zaldatix.mobile.myoptummobile.core.utils.removeExcessWhiteSpace
import java.io.Serializable

data class MedicineCabinetMedication(
    val name: String = "",
    val lastFilledDate: String = "",
    val daysSupply: Int = 0,
    val prescriptionNumber: String = "",
    val pharmacyName: String = "",
    val refillsRemaining: String = "",
    val drugStrength: String = "",
    val quantity: String = ""
) : Serializable {
    /**
     * Display form of name, cleaned by removeExcessWhiteSpace; the stored name is left as is.
     */
    fun formattedName(): String {
        return name.removeExcessWhiteSpace()
    }
}
