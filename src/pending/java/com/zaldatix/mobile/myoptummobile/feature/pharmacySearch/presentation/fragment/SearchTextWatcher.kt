/*
 * Listens to the location input and forwards every non-null text change into an RxJava emitter as
 * a String. At the same time it swaps the field's end icon: while text is present, the search
 * scope view is hidden and a close icon is shown, and empty text restores the scope view and the
 * search icon. It relies on the fragment's binding and requireContext, so it works only while the
 * fragment's view exists and the fragment is attached.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import io.reactivex.ObservableEmitter

private class SearchTextWatcher(private val fragment: PharmacySearchFragment, private val emitter: ObservableEmitter<String>): TextWatcher {
    override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence does nothing at all, so neither the icons nor the stream change.
        newText?.let {
            when {
                it.isNotEmpty() -> {
                    // Show a close icon while there is input
                    fragment.binding.searchScope.gone()
                    fragment.binding.locationInput.endIconDrawable  = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_close)
                    fragment.binding.locationInput.endIconContentDescription = fragment.getString(R.string.close)
                }
                else ->  {
                    // Show the search icon again for empty input
                    fragment.binding.searchScope.visible()
                    fragment.binding.locationInput.endIconDrawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.pharmacy_search_24)
                    fragment.binding.locationInput.endIconContentDescription = fragment.getString(R.string.search)
                }
            }
            // Emission is skipped once the subscriber has disposed, so typing after unsubscribing
            // still updates the icons but sends nothing downstream.
            if (!emitter.isDisposed) {
                emitter.onNext(newText.toString())
            }
        }
    }

    /**
     * Only onTextChanged reacts; the other two callbacks are required by TextWatcher and left
     * empty.
     */
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

}
