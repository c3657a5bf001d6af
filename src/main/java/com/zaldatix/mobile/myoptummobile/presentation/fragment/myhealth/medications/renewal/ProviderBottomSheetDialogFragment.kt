/*
 * Bottom sheet that lists the providers from its arguments and returns the one the user picks.
 * newInstance stores the list and medication in the arguments bundle, onCreate reads them back,
 * and onViewCreated hands that same list to the adapter. Row taps mark the choice on those
 * objects, and Done finds the selected one and passes it to the lambda registered with
 * setOnResultReceivedListener. If no lambda is registered, the choice is dropped.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Medication
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Providers
import com.zaldatix.mobile.myoptummobile.databinding.FragmentProvidersBottomSheetDialogBinding
import java.util.ArrayList

class ProviderBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private var providersList: ArrayList<Providers>? = null
    private var medication: Medication? = null
    /**
     * Held only in this instance, not in the arguments, so a fragment the system recreates starts
     * with no listener.
     */
    private var onResultReceivedListener: ((providers: Providers) -> Unit)? = null
    private lateinit var binding: FragmentProvidersBottomSheetDialogBinding
    private lateinit var npiProvidersAdapter: NpiProvidersAdapter
    private var initialSelectedProvider : Providers? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list read back here is the one the adapter mutates and the Done handler searches.
        providersList = arguments?.getParcelableArrayList<Providers>(KEY_DELEGATES_LIST)
        medication = arguments?.getParcelable<Medication>(KEY_MEDICATION)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProvidersBottomSheetDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // showDelegatesList reads this lateinit adapter, so it must be created first.
        npiProvidersAdapter = NpiProvidersAdapter(view.context)
        showDelegatesList()
        binding.infoTextview.text = context?.getString(R.string.myhealth_medications_provider_desc_text) + " '" + medication?.name + "'."

        binding.closeButtonImageView.setOnClickListener {
            dismiss()
        }
        binding.doneButton.accessibilityFocus()
        binding.doneButton.setOnClickListener {
            // Done takes the first provider flagged as selected in the shared list. If none is
            // flagged, it shows a toast instead. The sheet is dismissed in both cases.
            val selectedProvider = providersList?.find { it.isSelected }
            if (selectedProvider != null) {
                onResultReceivedListener?.invoke(selectedProvider)
            } else {
                Toast.makeText(activity, "Please select an option", Toast.LENGTH_SHORT).show()
            }
            dismiss()
        }
    }

    private fun showDelegatesList() {
        // The app's divider drawable is applied only when a context is available; otherwise the
        // decoration keeps its default divider.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        context?.let { context ->
            ContextCompat.getDrawable(
                context,
                R.drawable.divider
            )?.let { dividerItemDecoration.setDrawable(it) }
        }
        binding.delegatesList.addItemDecoration(dividerItemDecoration)
        binding.delegatesList.adapter = npiProvidersAdapter
        binding.delegatesList.layoutManager = LinearLayoutManager(view?.context)
        // A missing argument list becomes an empty list, so the adapter shows no rows and its
        // lateinit is still initialized.
        npiProvidersAdapter.setProviderResults(providersList ?: arrayListOf())
        providersList?.find { it == initialSelectedProvider }?.isSelected = true
    }

    fun setOnResultReceivedListener(listener: (providers: Providers) -> Unit) {
        onResultReceivedListener = listener
    }

    companion object {
        private const val KEY_DELEGATES_LIST = "key_providers_list"
        private const val KEY_MEDICATION = "key_medication"
        /**
         * Build the sheet through this factory so the list and medication live in the arguments
         * and survive recreation. The medication may be null.
         */
        fun newInstance(
            providersList: ArrayList<Providers>,
            medication: Medication?
        ): ProviderBottomSheetDialogFragment {
            val fragment = ProviderBottomSheetDialogFragment()
            val args = Bundle()
            args.putParcelableArrayList(KEY_DELEGATES_LIST, providersList)
            args.putParcelable(KEY_MEDICATION, medication)
            fragment.arguments = args
            return fragment
        }
    }
}
