/*
 * A titled section entry that sits among LabResultDetailsEntity items.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults

data class LabSection(val sectionName: String): LabResultDetailsEntity()
