/*
 * Sealed base type for the entries that the lab details list builder returns.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults

sealed class LabResultDetailsEntity
