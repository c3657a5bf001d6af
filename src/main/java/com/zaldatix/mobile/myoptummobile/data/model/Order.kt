/*
 * One order's date, description, instructions, location, number, orderer and status, with every
 * field declared non-null.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class Order(
    val dateOfOrder: String,
    val description: String,
    val instructions: Instructions,
    val location: String,
    val orderNumber: String,
    val orderedBy: String,
    val status: String
)
