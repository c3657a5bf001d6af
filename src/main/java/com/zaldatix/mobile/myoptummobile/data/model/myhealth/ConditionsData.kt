/*
 * Holds the condition list, which may be null as well as empty.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class ConditionsData(val conditions: List<Conditions>?)
