/*
 * Holds a mutable list of scheduling slots as one response value.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.SchedulingSlot

data class ResponseObject(val slots: ArrayList<SchedulingSlot>)
