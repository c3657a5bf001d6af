/*
 * Holds a labelled option's text, id and checked state.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

data class CheckableOption(val text: String, val id: String, val checked: Boolean)
