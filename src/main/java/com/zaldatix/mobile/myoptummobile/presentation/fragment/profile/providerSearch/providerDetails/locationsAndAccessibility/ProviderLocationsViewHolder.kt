/*
 * Holds the child views of one provider location row, looked up once when the holder is built so
 * that an adapter can reuse them on every bind. A row has an address block with a distance, a
 * collapsible accessibility section, a collapsible hours section with one field pair per weekday,
 * and a closing divider. Each collapsible section pairs a header layout with an arrow image, an
 * expandable body and a divider below it.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.locationsAndAccessibility

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R

/**
 * Every property is a public, read-only view reference, and the holder stores no row data itself,
 * so whoever binds a recycled holder must set each view again.
 */
class ProviderLocationsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val address: TextView = itemView.findViewById(R.id.address_textView)
    val addressConstraintLayout: ConstraintLayout = itemView.findViewById(R.id.address_constraintLayout)
    val distance: TextView = itemView.findViewById(R.id.distance_textView)

    val accessibilityConstraintLayout: ConstraintLayout = itemView.findViewById(R.id.accessibility_constraintLayout)
    val accessibilityArrowDown: ImageView = itemView.findViewById(R.id.arrowDownAccessibility_imageView)
    val accessibilityExpandableLinearLayout: LinearLayout = itemView.findViewById(R.id.accessibilityExpandable_linearLayout)
    val accessibilityBottomDivider: View = itemView.findViewById(R.id.accessibilityBottom_divider)

    val hoursConstraintLayout: ConstraintLayout = itemView.findViewById(R.id.hours_constraintLayout)
    val hoursArrowDown: ImageView = itemView.findViewById(R.id.arrowDownHours_imageView)
    val hoursExpandableConstraintLayout: ConstraintLayout = itemView.findViewById(R.id.hoursExpandable_constraintLayout)
    val hoursBottomDivider: View = itemView.findViewById(R.id.hoursBottom_divider)

    /**
     * Each weekday has two views, one for the day name and one for that day's hours, declared in
     * order from Monday to Sunday.
     */
    val mondayTextView: TextView = itemView.findViewById(R.id.monday_textView)
    val hoursMonday: TextView = itemView.findViewById(R.id.mondayHours_textView)

    val tuesdayTextView: TextView = itemView.findViewById(R.id.tuesday_textView)
    val hoursTuesday: TextView = itemView.findViewById(R.id.tuesdayHours_textView)

    val wednesdayTextView: TextView = itemView.findViewById(R.id.wednesday_textView)
    val hoursWednesday: TextView = itemView.findViewById(R.id.wednesdayHours_textView)

    val thursdayTextView: TextView = itemView.findViewById(R.id.thursday_textView)
    val hoursThursday: TextView = itemView.findViewById(R.id.thursdayHours_textView)

    val fridayTextView: TextView = itemView.findViewById(R.id.friday_textView)
    val hoursFriday: TextView = itemView.findViewById(R.id.fridayHours_textView)

    val saturdayTextView: TextView = itemView.findViewById(R.id.saturday_textView)
    val hoursSaturday: TextView = itemView.findViewById(R.id.saturdayHours_textView)

    val sundayTextView: TextView = itemView.findViewById(R.id.sunday_textView)
    val hoursSunday: TextView = itemView.findViewById(R.id.sundayHours_textView)

    val bottomRowDivider: View = itemView.findViewById(R.id.bottomRow_divider)

}
