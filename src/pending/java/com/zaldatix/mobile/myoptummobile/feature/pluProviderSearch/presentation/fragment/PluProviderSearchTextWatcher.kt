/*
 * Pushes each text change as a String into an RxJava ObservableEmitter and keeps the fragment's
 * search views in step. Non-empty text hides the search scope and shows a close end icon on
 * locationInput, while empty text restores the search icon and shows the scope again. Only
 * onTextChanged does work; it reads fragment.binding and requireContext, so it must run while the
 * fragment's view is alive.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import io.reactivex.ObservableEmitter

internal class PluProviderSearchTextWatcher(
    private val fragment: PluProviderSearchFragment,
    private val emitter: ObservableEmitter<String>,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    // Swaps the end icon between clear and search, then forwards the text to the search stream
    override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {
        // A null text skips both the view updates and the emission.
        newText?.also {
            if (it.isNotEmpty()) {
                fragment.binding.searchScope.gone()
                fragment.binding.locationInput.endIconDrawable = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_close
                )
                fragment.binding.locationInput.endIconContentDescription =
                    fragment.getString(R.string.close_button)
            } else {
                fragment.binding.locationInput.endIconDrawable = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.pharmacy_search_24
                )
                fragment.binding.locationInput.endIconContentDescription =
                    fragment.getString(R.string.search)
                fragment.binding.searchScope.visible()
            }
            // Once the stream is disposed, later edits emit nothing, though the icons still
            // change; empty text is still emitted while subscribed.
            if (!emitter.isDisposed) {
                emitter.onNext(it.toString())
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
