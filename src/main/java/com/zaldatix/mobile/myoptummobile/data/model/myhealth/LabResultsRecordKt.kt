/*
 * Holds a shared top-level three-dash text constant for Java callers.
 */
@file:JvmName("LabResultsRecordKt")

package com.zaldatix.mobile.myoptummobile.data.model.myhealth

val EMPTY_DATA_LITERAL: String = "---"
