/*
 * Gender identity option as a key/value pair with two mutable selection flags, both false by
 * default and changeable after construction.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenderIdentity(val key: String, val value: String, var isSelected: Boolean = false,
                          var isSelectedOnBottomSheetFragment:Boolean = false):Parcelable
