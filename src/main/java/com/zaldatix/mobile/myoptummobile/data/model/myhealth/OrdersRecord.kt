package com.zaldatix.mobile.myoptummobile.data.model.myhealth

/**
 * The answer of OrdersApi.getOrders: data.orders[], or an error text.
 */
data class OrdersRecord(
    val data: OrdersData?,
    val error: String?
)

data class OrdersData(
    val orders: List<Order?>?
)

data class Order(
    val description: String?,
    val instructions: Instruction,
    val dateOfOrder: String?,
    val orderedBy: String?,
    val location: String?,
    val orderNumber: String?,
    val status: String
)
