/*
 * Shows a bottom sheet of PrimaryLanguage options and passes the chosen option's key to a callback
 * that the caller registers. newInstance puts the list into the fragment arguments and onCreate
 * reads it back. onViewCreated then gives that same list object to a PreferredLanguageAdapter, so
 * the adapter and the Done handler work on shared PrimaryLanguage instances. Done copies the
 * pending isSelectedOnBottomSheetFragment choice into isSelected, calls the listener with the key
 * and dismisses. Cancel dismisses without touching isSelected.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.databinding.FragmentPreferredLanguageBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PrimaryLanguage
import java.util.ArrayList

class PreferredLanguageBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Holds the one callback that receives the selected key. It stays null until
     * setOnResultReceivedListener is called, and while it is null Done still updates isSelected
     * but reports nothing.
     */
    private var onResultReceivedListener: ((key: String) -> Unit)? = null
    private lateinit var preferredLanguageList: ArrayList<PrimaryLanguage>
    private lateinit var binding: FragmentPreferredLanguageBinding
    private lateinit var preferredLanguageAdapter: PreferredLanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list must be present: it is read from the bundle that newInstance writes under the
        // same key, and the cast expects that argument to exist.
        preferredLanguageList = arguments?.getParcelableArrayList<PrimaryLanguage>(KEY_PREFERRED_LANGUAGE) as ArrayList<PrimaryLanguage>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Only the adapter is created here; it is attached to the list view in onViewCreated, once
        // the view exists.
        binding = FragmentPreferredLanguageBinding.inflate(layoutInflater, container, false)
        preferredLanguageAdapter = PreferredLanguageAdapter(requireContext())
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        val bottomSheetBehavior = bottomSheetDialog.behavior
        // Opening fully expanded with the collapsed state skipped means a downward drag hides the
        // sheet instead of stopping at half height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.skipCollapsed = true
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listOptionsPreferredLanguage.adapter = preferredLanguageAdapter
        binding.listOptionsPreferredLanguage.layoutManager = LinearLayoutManager(view.context)
        preferredLanguageAdapter.setSearchResults(preferredLanguageList)

        binding.textDone.setOnClickListener {
            // The pending choice is held in isSelectedOnBottomSheetFragment while the sheet is
            // open, and the first flagged item wins; with none flagged, a toast is shown and the
            // sheet stays open.
            val selectedLanguage = preferredLanguageList.firstOrNull { it.isSelectedOnBottomSheetFragment }
            if (selectedLanguage != null) {
                // Clearing every item before flagging the chosen one leaves exactly one committed
                // item. For example, with three items where item 0 was committed and item 2 is
                // chosen, items 0 and 1 end false and item 2 ends true.
                preferredLanguageList.forEach { it.isSelected = false }
                selectedLanguage.isSelected = true
                onResultReceivedListener?.let { it(selectedLanguage.key) }
                dismiss()
            }else {
                Toast.makeText(activity, "Please select an option", Toast.LENGTH_SHORT).show()
            }
        }

        // Cancel leaves isSelected as it was, so the committed choice does not change even if
        // pending flags were altered.
        binding.textCancel.setOnClickListener {
            dismiss()
        }
    }

    fun setOnResultReceivedListener(listener: (key: String) -> Unit) {
        onResultReceivedListener = listener
    }

    companion object {
        private const val KEY_PREFERRED_LANGUAGE = "preferredLanguage"
        /**
         * This is the path that supplies the list, and the bundle key must match the one read in
         * onCreate.
         */
        fun newInstance(preferredLanguageList: ArrayList<PrimaryLanguage>): PreferredLanguageBottomSheetFragment {
            val args = Bundle()
            args.putParcelableArrayList(KEY_PREFERRED_LANGUAGE, preferredLanguageList)
            val fragment = PreferredLanguageBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
