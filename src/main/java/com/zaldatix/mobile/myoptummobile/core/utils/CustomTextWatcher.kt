/*
 * Adapts TextWatcher callbacks to lambdas. The change handler is required and receives only the
 * new text; the before and after handlers are optional and skipped when null.
 */
package com.zaldatix.mobile.myoptummobile.core.utils

import android.text.Editable
import android.text.TextWatcher

/**
 *  TextWatcher class allowing passing in constructor to replace
 *  and retrieve the value in interfaces.
 */
class CustomTextWatcher(
    private val textChangeHandler: (CharSequence?) -> Unit,
    private val beforeTextChangeHandler: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
    private val afterTextChangeHandler: ((Editable?) -> Unit)? = null
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChangeHandler?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only the text is forwarded; start, before and count are dropped.
        textChangeHandler(s)
    }

    override fun afterTextChanged(s: Editable?) {
        afterTextChangeHandler?.invoke(s)
    }
}
