/*
 * Pairs the wrapped AEM response with the wrapped patient profile response; either wrapper may be
 * null.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

import com.zaldatix.mobile.myoptummobile.data.model.ResponseWrapper

data class AEMPatientProfile(
    val aemResponse: ResponseWrapper<AEMResponse>?,
    val patientProfileResponse : ResponseWrapper<PatientProfileResponse>?)
