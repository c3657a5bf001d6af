/*
 * Fetches the member's prescriptions and reshapes each one into a display model for the medicine
 * cabinet. The API's Single is mapped lazily, so nothing runs until a caller subscribes. Each null
 * field is replaced with an empty string or zero, so the model never holds nulls.
 */
package com.zaldatix.mobile.myoptummobile.domain.usecase

import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.api.PrescriptionsApi
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.model.MedicineCabinetMedication
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class PrescriptionUseCase @Inject constructor(private val prescriptionsApi: PrescriptionsApi) {

    fun getMedicineCabinetPrescriptions(): Single<List<MedicineCabinetMedication>> {
        val rawResponse = prescriptionsApi.getPrescriptions()

        val cabinetMedications = rawResponse.map { medicineCabinet ->
            medicineCabinet.prescriptions.map { prescription ->
                val formattedDate = (prescription.lastFilled ?: "").let { lastFilled ->
                    if (lastFilled.isNotEmpty()) {
                        // Converts a year-month-day date into month/day/two-digit-year, keeping
                        // month and day and cutting the year to its last two digits. A null or
                        // empty lastFilled skips parsing and yields an empty string. If parsing
                        // throws, the exception ends the whole Single with an error instead of
                        // skipping one item.
                        val currentFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        val date: Date? = currentFormat.parse(lastFilled)
                        val desiredFormat = SimpleDateFormat("MM/dd/yy", Locale.getDefault())
                        desiredFormat.format(date)
                    } else {
                        ""
                    }
                }

                MedicineCabinetMedication(
                    name = prescription.prescriptionName ?: "",
                    lastFilledDate = formattedDate,
                    daysSupply = prescription.daysSupply ?: 0,
                    prescriptionNumber = prescription.prescriptionNumber ?: "",
                    pharmacyName = prescription.pharmacyDetail.name ?: "",
                    refillsRemaining = prescription.refillsRemaining ?: "",
                    drugStrength = prescription.drugStrength ?: "",
                    quantity = prescription.quantity ?: ""
                )
            }
        }
        return cabinetMedications
    }
}
