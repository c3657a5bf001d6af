/*
 * Wraps a Lab so it can join the LabResultDetailsEntity items.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Lab

data class LabWrapper(
    val lab: Lab
): LabResultDetailsEntity()
