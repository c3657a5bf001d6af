/*
 * Creates a DocumentsViewModel with the injected DocumentsApi; any other requested class throws
 * IllegalArgumentException.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.documents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.DocumentsApi
import javax.inject.Inject

class DocumentsViewModelFactory @Inject
constructor(private val documentsApi: DocumentsApi) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, which then gets a
        // DocumentsViewModel.
        if (modelClass.isAssignableFrom(DocumentsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DocumentsViewModel(documentsApi) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class =/= DocumentsViewModelFactory")
    }
}
