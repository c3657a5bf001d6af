/*
 * Shows a lab document in a bottom sheet titled with a display date and a lab name. newInstance
 * stores the three strings in the arguments, onCreate copies them into lateinit fields, and
 * onViewCreated fills the layout and wires both buttons to dismiss the sheet. This order ensures
 * the fields are set before showSuccess reads them.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.databinding.FragmentLabResultsDialogBinding

class LabResultsDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentLabResultsDialogBinding
    private lateinit var articleName: String
    private lateinit var displayDate: String
    private lateinit var labName: String

    companion object {
        private const val KEY_DOCUMENT = "document"
        private const val KEY_DATE = "date"
        private const val KEY_NAME = "lab_name"

        fun newInstance(document: String, displayDate: String, labName: String): LabResultsDialogFragment {
            val fragment = LabResultsDialogFragment()
            val bundle = Bundle()
            bundle.putString(KEY_DOCUMENT, document)
            bundle.putString(KEY_DATE, displayDate)
            bundle.putString(KEY_NAME, labName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // toString turns a missing argument into the text "null", so the lateinit fields are
        // always initialised.
        articleName = arguments?.getString(KEY_DOCUMENT).toString()
        displayDate = arguments?.getString(KEY_DATE).toString()
        labName = arguments?.getString(KEY_NAME).toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLabResultsDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSuccess(articleName)
    }

    private fun showSuccess(article: String) {
        binding.smallTitleTextView.text = displayDate
        binding.largeTitleTextView.text = labName
        binding.largeTextView.text = article
        // Close and Done behave alike; only the close control is given the button accessibility
        // role.
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.btnDone.setOnClickListener {
            dismiss()
        }
        binding.closeButton.setAccessibilityRole("button")
    }
}
