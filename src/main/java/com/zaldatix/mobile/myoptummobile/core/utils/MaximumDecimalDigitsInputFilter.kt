package com.zaldatix.mobile.myoptummobile.core.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The InputFilter class
 * used to restrict
 * digits length before and after decimal
 *
 * @property maximumDigitsBeforeDecimal for digits before decimal
 * @property maximumDigitsAfterDecimal for digits after decimal
 */

class MaximumDecimalDigitsInputFilter(
  maximumDigitsBeforeDecimal: Int,
  maximumDigitsAfterDecimal: Int
) : InputFilter {
  /**
   * Accepts up to N digits, then optionally a dot and up to M digits; with 5 and 2, "12345.67" and
   * ".5" pass but "123456" and "1.234" do not.
   */
  var pattern: Pattern = Pattern.compile(
    "[0-9]{0," + (maximumDigitsBeforeDecimal) + "}+((\\.[0-9]{0," + (maximumDigitsAfterDecimal) + "})?)||(\\.)?"
  )

  override fun filter(
    source: CharSequence?,
    start: Int,
    end: Int,
    dest: Spanned?,
    dstart: Int,
    dend: Int
  ): CharSequence? {
    // Builds the text as it would read after the edit: the old text before dstart, the inserted
    // slice, then the old text after dend.
    val matcher: Matcher =
      pattern.matcher(dest?.subSequence(0, dstart).toString() + source?.subSequence(
        start,
        end
      ) + dest?.subSequence(dend, dest.length))
    // Returning "" drops the edit, and null keeps it, as InputFilter expects.
    if (!matcher.matches()) return ""
    return null
  }
}
