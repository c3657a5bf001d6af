/*
 * Slot payload that pairs an optional time zone name with a mutable ArrayList of scheduling slots.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.SchedulingSlot

data class DataClass(
    val timeZone: String?,
    val slots: ArrayList<SchedulingSlot>
)
