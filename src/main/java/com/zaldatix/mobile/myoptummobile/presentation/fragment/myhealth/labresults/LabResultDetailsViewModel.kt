/*
 * Turns a lab result into a flat list in which each report date is followed by its labs. Labs are
 * grouped by their raw dateReported string, and labs with no date fall under EMPTY_DATA_LITERAL.
 * The groups are then ordered newest first by parsed time.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults

import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.EMPTY_DATA_LITERAL
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Lab
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.LabResult

class LabResultDetailsViewModel : ViewModel() {
    /**
     * A null labResult or a null labs list yields an empty list.
     */
    fun arrangeLabsBySection(labResult: LabResult?): List<LabResultDetailsEntity> {
        val sectionData = HashMap<String, ArrayList<Lab>>()
        labResult?.labs?.forEach { lab ->
            val timeKey = SafeDateFormat.toDate(lab.dateReported, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")?.toEpochSecond() ?: 0L

            val labs = sectionData[lab.dateReported ?: EMPTY_DATA_LITERAL] ?: ArrayList()
            labs.add(lab)

            sectionData[lab.dateReported ?: EMPTY_DATA_LITERAL] = labs
        }

        // Newest report date first
        return sectionData.keys.sortedWith { o1, o2 ->
            val timeO2 = SafeDateFormat.toDate(o2, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")?.toEpochSecond() ?: 0L
            // If toDate returns null for a key, that key counts as 0 and sorts after every dated
            // key. For example, a 2022 key comes before a 2021 key, which comes before an
            // unparseable one.
            val timeO1 = SafeDateFormat.toDate(o1, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")?.toEpochSecond() ?: 0L
            return@sortedWith timeO2.compareTo(timeO1)
        }.let {
            val list = ArrayList<LabResultDetailsEntity>()
            it.forEach { key ->
                list.add(LabSection(key))
                // Labs inside a section keep their input order. Sections with equal times keep the
                // HashMap's iteration order, which is unspecified.
                sectionData[key]?.let { labs -> list.addAll(labs.map { wrap -> LabWrapper(wrap) }) }
            }
            list
        }
    }
}
