/*
 * Wraps a non-null list of Option name-value pairs in one object.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

data class OptionListWrapper(
        val options: List<Option>
)
