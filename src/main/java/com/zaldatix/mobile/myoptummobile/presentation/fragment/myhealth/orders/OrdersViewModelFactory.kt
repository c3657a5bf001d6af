/*
 * Creates OrdersViewModel with the injected OrdersApi when ViewModelProvider asks for it, and
 * throws IllegalArgumentException for any other class.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.orders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.data.api.OrdersApi
import javax.inject.Inject

class OrdersViewModelFactory @Inject constructor(private val ordersApi: OrdersApi) : ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(OrdersViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return OrdersViewModel(ordersApi) as T
        } else
            throw IllegalArgumentException("Unknown ViewModel class =/= OrdersViewModelFactory")
    }
}
