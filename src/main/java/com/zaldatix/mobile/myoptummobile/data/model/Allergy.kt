/*
 * Holds one reported allergy; every field is a non-null string.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class Allergy(
  val allergen: String,
  val dateReported: String,
  val reactions: String,
  val source: String,
  val status: String
)
