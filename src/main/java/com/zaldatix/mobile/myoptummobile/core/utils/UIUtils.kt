package com.zaldatix.mobile.myoptummobile.core.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.zaldatix.mobile.myoptummobile.R
import kotlin.math.roundToInt

/**
 * View helpers shared by the screens: row highlights, sizes, toasts and snack bars.
 */
object UIUtils {

    /**
     * Marks a tapped row: highlighted background, title and arrow in the accent colour.
     */
    fun selectedRowBackgroundColor(context: Context?, row: View, title: TextView, arrow: ImageView) {
        if (context == null) return
        row.setBackgroundColor(ContextCompat.getColor(context, R.color.list_row_selection))
        title.setTextColor(ContextCompat.getColor(context, R.color.rebrand_blue))
        arrow.setColorFilter(ContextCompat.getColor(context, R.color.rebrand_blue))
    }

    /**
     * Marks a tapped link row (blue text): highlighted background, text and icon in the accent colour.
     */
    fun selectedBlueRowBackgroundColor(context: Context, row: View, title: TextView, icon: ImageView) {
        row.setBackgroundColor(ContextCompat.getColor(context, R.color.list_row_selection))
        title.setTextColor(ContextCompat.getColor(context, R.color.rebrand_blue))
        icon.setColorFilter(ContextCompat.getColor(context, R.color.rebrand_blue))
    }

    /**
     * Puts a link row (blue text) back to its normal colours.
     */
    fun unselectedBlueRowBackgroundColor(context: Context, row: View, title: TextView, icon: ImageView) {
        row.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        title.setTextColor(ContextCompat.getColor(context, R.color.login_text_blue))
        icon.setColorFilter(ContextCompat.getColor(context, R.color.login_text_blue))
    }

    fun convertDpToPx(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()

    /**
     * The drawable resource with the given name, or null if there is none.
     */
    fun getDrawableByName(context: Context, name: String?): Drawable? {
        val id = context.resources.getIdentifier(name ?: return null, "drawable", context.packageName)
        return if (id == 0) null else ContextCompat.getDrawable(context, id)
    }

    /**
     * A result above the standard range: the bar above the maximum is red, the range bars grey.
     */
    fun setBarColorOutStandardRange(context: Context, aboveMaxBar: View, standardRangeBar: View, standardRangeLeftBar: View) {
        aboveMaxBar.setBackgroundColor(ContextCompat.getColor(context, R.color.attention_red))
        standardRangeBar.setBackgroundColor(ContextCompat.getColor(context, R.color.lab_result_gray))
        standardRangeLeftBar.setBackgroundColor(ContextCompat.getColor(context, R.color.lab_result_gray))
    }

    /**
     * A result below the standard range: the bar below the minimum is red, the range bars grey.
     */
    fun setBarMinColorOutStandardRange(context: Context, belowMinBar: View, standardRangeBar: View, standardRangeRightBar: View) {
        belowMinBar.setBackgroundColor(ContextCompat.getColor(context, R.color.attention_red))
        standardRangeBar.setBackgroundColor(ContextCompat.getColor(context, R.color.lab_result_gray))
        standardRangeRightBar.setBackgroundColor(ContextCompat.getColor(context, R.color.lab_result_gray))
    }

    fun showToast(message: String, activity: Activity?) {
        if (activity != null) Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    fun showSnackBar(message: String, view: View, context: Context) {
        Snackbar.make(context, view, message, Snackbar.LENGTH_LONG).show()
    }
}
