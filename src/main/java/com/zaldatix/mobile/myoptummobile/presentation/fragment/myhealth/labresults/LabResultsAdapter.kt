/*
 * Binds a list of lab panels to RecyclerView rows, each holding one inflated sub-row per lab test
 * that shows the value, units and, where it can be worked out, whether the value lies within its
 * reference range. Data enters through the constructor or updateData, which keeps only panels
 * whose hasLabData() is true and refreshes the list. onBindViewHolder does all the work per panel,
 * choosing between a graphical range bar when the reference range is a numeric "min-max" pair and
 * a plain-text range with a comparison-operator check otherwise. parseReferenceRange and
 * getPercentageInRange feed the bar placement. The history button and its callback depend on
 * showHistoryButton, an attached listener and a per-panel flag.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.core.utils.getNumberFromString
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Lab
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.LabResult
import com.zaldatix.mobile.myoptummobile.databinding.RowLabPanelResultBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowLabResultsBinding
import java.util.Locale
import javax.inject.Inject

class LabResultsAdapter @Inject constructor(
    val context: Context,
    dataList: List<LabResult>,
    private val childFragmentManager: FragmentManager,
) : RecyclerView.Adapter<LabResultsAdapter.LabResultsViewHolder>() {
    /**
     * Backing list for the adapter; replaced as a whole by updateData and exposed as-is by
     * getData, so changes made through that reference change what is shown, even though no notify
     * call follows.
     */
    private var dataList: MutableList<LabResult> = mutableListOf()

    /**
     * Receives history clicks and item-count changes; it is still null while the init block runs,
     * so construction never reports a size.
     */
    var labResultsAdapterListener: LabResultsAdapterListener? = null

    /**
     * Switches the row header between "panel name plus date" and "date only" and gates the history
     * button; it is read only in onBindViewHolder, so rows already bound keep their old layout
     * until rebound.
     */
    var showHistoryButton = false

    /**
     * Caches the panel-level views of one row; the per-lab sub-rows are not cached and are rebuilt
     * on every bind.
     */
    class LabResultsViewHolder(val binding: RowLabPanelResultBinding) : RecyclerView.ViewHolder(binding.root) {
        var panelTitle: TextView = binding.panelTitle
        var panelDate: TextView = binding.panelDate
        var labsLayout: LinearLayoutCompat = binding.labResultsLayout
        var viewHistoryButton: TextView = binding.viewHistoryButton
        var parentLayout: ConstraintLayout = binding.parentLayout
    }

    init {
        // Overwritten straight away by updateData, which applies the hasLabData filter to the same
        // input.
        this.dataList = dataList.toMutableList()
        updateData(dataList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabResultsViewHolder {
        val binding = RowLabPanelResultBinding.inflate(LayoutInflater.from(context), parent, false)
        return LabResultsViewHolder(binding)
    }

    /**
     * Fills a panel row: header, one sub-row per lab with a name and result, and the optional
     * history button.
     */
    override fun onBindViewHolder(holder: LabResultsViewHolder, position: Int) {
        val labResult = dataList[position]
        if (showHistoryButton) {
            holder.panelTitle.text = labResult.panelName ?: context.getString(R.string.myhealth_labresults_test_name_not_available)
            holder.panelDate.text = labResult.displayDate
            holder.panelDate.visible()
        } else {
            holder.panelTitle.text = labResult.displayDate
            holder.panelDate.gone()
        }
        // Holders are recycled, so sub-rows from a previously bound panel must be cleared or they
        // would pile up under the new one.
        holder.labsLayout.removeAllViews()

        val labs = ArrayList(labResult.labs)
        for (lab in labs) {
            // Decides at the end whether this sub-row is attached; a lab with no result clears it,
            // so such labs are never shown even when they have a name.
            var labNameAvailable = false
            var labUnitsAvailable = false
            val labRowBinding: RowLabResultsBinding = RowLabResultsBinding.inflate(LayoutInflater.from(context), holder.labsLayout, false)

            if (!lab.labName.isNullOrEmpty()) {
                labRowBinding.labTitle.text = lab.labName
                labNameAvailable = true
            } else {
                labRowBinding.labTitle.text = context.getString(R.string.myhealth_labresults_test_name_not_available)
            }

            if (lab.result != null) {
                labRowBinding.labValue.text = lab.result
            } else {
                labNameAvailable = false
            }

            // Reads the text back from the view; when the result is null this is whatever text the
            // layout already held.
            val readValue = labRowBinding.labValue.text
            // A multi-line value shows the expand icon, which opens the dialog with the full
            // result, date and name.
            if (readValue.lines().size > 1) {
                labRowBinding.imgLargeText.visible()
            } else {
                labRowBinding.imgLargeText.gone()
            }
            labRowBinding.imgLargeText.setOnClickListener {
                LabResultsDialogFragment.newInstance(lab.result.toString(), lab.displayDate.toString(), lab.labName.toString()).show(childFragmentManager, holder::class.java.name)
            }

            // labUnitsAvailable later decides whether units are appended to the reference-range
            // text.
            if (!lab.units.isNullOrEmpty()) {
                labRowBinding.labUnits.visible()
                labRowBinding.labUnits.text = lab.units
                labUnitsAvailable = true
            } else {
                labRowBinding.labUnits.gone()
            }

            // These params are changed in place by the branches below and written back to the
            // indicator afterwards.
            var params = labRowBinding.valueIndicator.layoutParams as ConstraintLayout.LayoutParams
            // Non-null only for ranges containing a hyphen, such as "3.5-5.0"; anything else takes
            // the text-only path further down.
            val referenceRange = parseReferenceRange(lab)
            val result = lab.result?.toDoubleOrNull()

            // The bar is used only when both the result and a hyphenated range exist; a
            // non-numeric result such as "POSITIVE" falls to the text path.
            if (result != null && referenceRange != null) {
                labRowBinding.valueIndicator.visible()
                labRowBinding.resultText.visible()
                labRowBinding.resultTv.visible()
                val minStandardRange = referenceRange.first.toDoubleOrNull()
                val maxStandardRange = referenceRange.second.toDoubleOrNull()

                // Labels show the raw range strings; if either side is not numeric the placement
                // block below is skipped, leaving these labels and the indicator visible but
                // unpositioned.
                labRowBinding.standardMinLabel.text = referenceRange.first
                labRowBinding.standardMaxLabel.text = referenceRange.second

                if (minStandardRange != null && maxStandardRange != null) {
                    // Branch order matters: below-min is tested before the equality checks, and
                    // equality with min before equality with max; the else case is therefore a
                    // result strictly between min and max.
                    when {
                        result < minStandardRange -> {
                            // Below the minimum range
                            params.startToStart = labRowBinding.barBelowMin.id
                            // Centres the indicator over the below-minimum bar segment by
                            // anchoring both its start and end to it.
                            params.endToEnd = labRowBinding.barBelowMin.id
                            var resultTextLayout = labRowBinding.resultText.layoutParams as ConstraintLayout.LayoutParams
                            // The indicator drawable must be a LayerDrawable containing a
                            // GradientDrawable layer with this id, or these casts throw.
                            val icLabResultColorShape: Drawable = labRowBinding.valueIndicator.drawable
                            val shape =
                                (icLabResultColorShape as LayerDrawable).findDrawableByLayerId(
                                    R.id
                                        .ic_lab_result_color_shape
                                )
                            (shape as GradientDrawable).setStroke(
                                UIUtils.convertDpToPx(
                                    context,
                                    5
                                ),
                                context.getColor(R.color.nav_unselect_color)
                            )
                            labRowBinding.labInRange.text = context.getString(R.string.myhealth_labresults_out_of_standard_range)
                            labRowBinding.barBelowMinLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.lab_result_gray))
                            labRowBinding.barBelowMinRight.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                            labRowBinding.barStandardMin.setBackgroundColor(ContextCompat.getColor(context, R.color.lab_result_gray))
                            // Margins are raw pixel values, not dp, shifting the result text to
                            // the right next to the low end.
                            resultTextLayout.setMargins(100, 0, 0, 0)
                            UIUtils.setBarMinColorOutStandardRange(
                                context,
                                labRowBinding.barBelowMin,
                                labRowBinding.barStandardRange,
                                labRowBinding.barStandardRangeRight
                            )
                        }
                        // Exact Double equality, so a result such as 3.5 matches a minimum of
                        // "3.5" but 3.50001 falls into the within-range case.
                        result == minStandardRange -> {
                            // At the minimum range value
                            params.startToStart = labRowBinding.barStandardMin.id
                            // Anchors the indicator to the marker at the minimum boundary and
                            // styles it as in range.
                            params.endToEnd = labRowBinding.barStandardMin.id
                            val icLabResultColorShape: Drawable = labRowBinding.valueIndicator.drawable
                            val shape =
                                (icLabResultColorShape as LayerDrawable).findDrawableByLayerId(
                                    R.id
                                        .ic_lab_result_color_shape
                                )
                            (shape as GradientDrawable).setStroke(
                                UIUtils.convertDpToPx(
                                    context,
                                    5
                                ),
                                context.getColor(R.color.light_green)
                            )
                            labRowBinding.labInRange.text = context.getString(R.string.myhealth_labresults_in_standard_range)
                        }
                        result == maxStandardRange -> {
                            // At the maximum range value
                            params.startToStart = labRowBinding.barStandardMax.id
                            // Anchors the indicator to the marker at the maximum boundary and
                            // styles it as in range.
                            params.endToEnd = labRowBinding.barStandardMax.id
                            val icLabResultColorShape: Drawable = labRowBinding.valueIndicator.drawable
                            val shape =
                                (icLabResultColorShape as LayerDrawable).findDrawableByLayerId(
                                    R.id
                                        .ic_lab_result_color_shape
                                )
                            (shape as GradientDrawable).setStroke(
                                UIUtils.convertDpToPx(
                                    context,
                                    5
                                ),
                                context.getColor(R.color.light_green)
                            )
                            labRowBinding.labInRange.text = context.getString(R.string.myhealth_labresults_in_standard_range)
                        }
                        result > maxStandardRange -> {
                            // Above the maximum range value
                            params.startToStart = labRowBinding.barAboveMax.id
                            // Centres the indicator over the above-maximum segment and colours it
                            // as out of range.
                            params.endToEnd = labRowBinding.barAboveMax.id
                            val icLabResultColorShape: Drawable = labRowBinding.valueIndicator.drawable
                            val shape =
                                (icLabResultColorShape as LayerDrawable).findDrawableByLayerId(
                                    R.id
                                        .ic_lab_result_color_shape
                                )
                            (shape as GradientDrawable).setStroke(
                                UIUtils.convertDpToPx(
                                    context,
                                    5
                                ),
                                context.getColor(R.color.nav_unselect_color)
                            )
                            labRowBinding.labInRange.text = context.getString(R.string.myhealth_labresults_out_of_standard_range)
                            labRowBinding.barAboveMaxLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                            labRowBinding.barAboveMaxRight.setBackgroundColor(ContextCompat.getColor(context, R.color.attention_red))
                            var resultTextLayout = labRowBinding.resultText.layoutParams as ConstraintLayout.LayoutParams
                            // A right margin in pixels pulls the result text away from the right
                            // edge for high values.
                            resultTextLayout.setMargins(0, 0, 50, 0)
                            UIUtils.setBarColorOutStandardRange(
                                context,
                                labRowBinding.barAboveMax,
                                labRowBinding.barStandardRange,
                                labRowBinding.barStandardRangeLeft
                            )
                        }
                        else -> {
                            // Within range
                            params.startToStart = labRowBinding.barStandardRange.id
                            // Anchoring to both ends of the standard bar lets horizontalBias slide
                            // the indicator along it in proportion to the value.
                            params.endToEnd = labRowBinding.barStandardRange.id
                            // For a range of 4 to 10 and a result of 7 the bias is (7-4)/(10-4) =
                            // 0.5, placing the indicator in the middle of the bar.
                            params.horizontalBias = getPercentageInRange(minStandardRange, maxStandardRange, result)
                            val icLabResultColorShape: Drawable = labRowBinding.valueIndicator.drawable
                            val shape =
                                (icLabResultColorShape as LayerDrawable).findDrawableByLayerId(
                                    R.id
                                        .ic_lab_result_color_shape
                                )
                            (shape as GradientDrawable).setStroke(
                                UIUtils.convertDpToPx(
                                    context,
                                    5
                                ),
                                context.getColor(R.color.light_green)
                            )
                            labRowBinding.labInRange.text = context.getString(R.string.myhealth_labresults_in_standard_range)
                        }
                    }
                    // Reassigning the modified params and requesting layout applies the new
                    // constraints to the indicator.
                    labRowBinding.valueIndicator.layoutParams = params
                    labRowBinding.valueIndicator.requestLayout()

                    // Set the texts of standard range template
                    var referenceValue = "${referenceRange.first} ${context.getString(R.string.global_to).lowercase()} ${referenceRange.second}"
                    // For "3.5-5.0" with units "mmol/L" the range text becomes "3.5 to 5.0
                    // mmol/L", with the "to" taken from resources and lower-cased.
                    if (labUnitsAvailable) {
                        referenceValue += " ${lab.units}"
                    }

                    // Units are appended unconditionally here, unlike the range text above.
                    labRowBinding.resultText.text = "${lab.result} ${lab.units}"
                    labRowBinding.standardRangeLabel.text = String.format(
                        Locale.US,
                        context.getString(R.string.myhealth_labresults_range_template),
                        referenceValue
                    )

                    // Set content description for TalkBack
                    labRowBinding.layout1.contentDescription = "${lab.result} ${lab.units}"
                    // Builds the TalkBack text from the in-range label that the branch above just
                    // set.
                    labRowBinding.layout2.contentDescription = "Result ${labRowBinding.labInRange.text}"
                }
            } else {
                // No bar can be drawn, so every bar segment, boundary label and the indicator are
                // hidden, and the range is shown only as text.
                labRowBinding.barStandardRange.gone()
                labRowBinding.barStandardMin.gone()
                labRowBinding.barBelowMin.gone()
                labRowBinding.barStandardMax.gone()
                labRowBinding.barAboveMax.gone()
                labRowBinding.standardMinLabel.gone()
                labRowBinding.standardMaxLabel.gone()
                labRowBinding.standardRangeLabel.gone()
                labRowBinding.valueIndicator.gone()
                labRowBinding.labInRange.gone()
                labRowBinding.barBelowMinLeft.gone()
                labRowBinding.barBelowMinRight.gone()
                labRowBinding.barAboveMaxLeft.gone()
                labRowBinding.barAboveMaxRight.gone()

                // A range of one character or fewer is not shown at all, and the in-range label
                // stays hidden.
                if (lab.referenceRange != null && lab.referenceRange.length > 1) {
                    labRowBinding.standardRangeText.visible()
                    labRowBinding.standardRangeTextValue.visible()
                    labRowBinding.standardRangeTextValue.text = " ${String.format(Locale.US, context.getString(R.string.global_is_template), lab.referenceRange)}"
                    // "< OR =" is tested before the bare "<" check further down, which would
                    // otherwise also match it and apply a strict comparison.
                    if (lab.referenceRange.contains("< OR =")) {
                        // The limit is whatever number getNumberFromString extracts from the range
                        // text; if it or the result is not numeric, the in-range label stays
                        // hidden.
                        val convertedValue = lab.referenceRange.getNumberFromString()?.toDoubleOrNull()
                        val labValue = lab.result?.toDoubleOrNull()
                        if (convertedValue != null && labValue != null) {
                            labRowBinding.labInRange.visible()

                            if (labValue <= convertedValue) {
                                labRowBinding.labInRange.text = context.getString(R.string.myhealth_labresults_in_standard_range)
                            } else {
                                labRowBinding.labInRange.text = context.getString(R.string.myhealth_labresults_out_of_standard_range)
                            }
                        }
                    } else if (lab.referenceRange.contains("> OR =") || lab.referenceRange.contains(">=")) {
                        val convertedValue = lab.referenceRange.getNumberFromString()?.toDoubleOrNull()
                        val labValue = lab.result?.toDoubleOrNull()
                        if (convertedValue != null && labValue != null) {
                            labRowBinding.labInRange.visible()
                            if (labValue >= convertedValue) {
                                labRowBinding.labInRange.text = context.getString(R.string.myhealth_labresults_in_standard_range)
                            } else {
                                labRowBinding.labInRange.text = context.getString(R.string.myhealth_labresults_out_of_standard_range)
                            }
                        }
                    } else if (lab.referenceRange.contains("<")) {
                        val convertedValue = lab.referenceRange.getNumberFromString()?.toDoubleOrNull()
                        val labValue = lab.result?.toDoubleOrNull()
                        if (convertedValue != null && labValue != null) {
                            labRowBinding.labInRange.visible()

                            if (labValue < convertedValue) {
                                labRowBinding.labInRange.text = context.getString(R.string.myhealth_labresults_in_standard_range)
                            } else {
                                labRowBinding.labInRange.text = context.getString(R.string.myhealth_labresults_out_of_standard_range)
                            }
                        }
                    } else if (lab.referenceRange.contains("=")) {
                        val convertedValue = lab.referenceRange.getNumberFromString()?.toDoubleOrNull()
                        val labValue = lab.result?.toDoubleOrNull()
                        if (convertedValue != null && labValue != null) {
                            labRowBinding.labInRange.visible()

                            if (labValue == convertedValue) {
                                labRowBinding.labInRange.text = context.getString(R.string.myhealth_labresults_in_standard_range)
                            } else {
                                labRowBinding.labInRange.text = context.getString(R.string.myhealth_labresults_out_of_standard_range)
                            }
                        }
                    } else if (lab.referenceRange.contains(">")) {
                        val convertedValue = lab.referenceRange.getNumberFromString()?.toDoubleOrNull()
                        val labValue = lab.result?.toDoubleOrNull()
                        if (convertedValue != null && labValue != null) {
                            labRowBinding.labInRange.visible()

                            if (labValue > convertedValue) {
                                labRowBinding.labInRange.text = context.getString(R.string.myhealth_labresults_in_standard_range)
                            } else {
                                labRowBinding.labInRange.text = context.getString(R.string.myhealth_labresults_out_of_standard_range)
                            }
                        }
                    }
                }
            }

            // Only sub-rows with both a name and a result are attached; the rest are dropped after
            // being built.
            if (labNameAvailable) {
                holder.labsLayout.addView(labRowBinding.root)
            }
        }
        // The button needs all three conditions; otherwise it is hidden so a recycled holder does
        // not keep a stale button.
        if (showHistoryButton && labResultsAdapterListener != null && labResult.shouldShowHistoryButton) {
            holder.viewHistoryButton.visible()
            holder.viewHistoryButton.setOnClickListener {
                // Passes the title text, which in this mode is the panel name or the "not
                // available" string, not an identifier.
                labResultsAdapterListener?.onHistoryClick(holder.panelTitle.text.toString())
            }
        } else {
            holder.viewHistoryButton.gone()
        }
    }

    fun parseReferenceRange(lab: Lab): Pair<String, String>? {
        if (lab.referenceRange != null && lab.referenceRange.contains('-') && lab.referenceRange.length > 1) {
            val parts = lab.referenceRange.split('-')
            return Pair(parts[0], parts[1]) // Pair of (minStandardRange, maxStandardRange)
        }
        return null
    }

    /**
     * Returns how far the result lies between min and max as a fraction, used as the indicator's
     * horizontal bias; the caller only reaches this for results strictly inside the range.
     */
    fun getPercentageInRange(
        minStandardRange: Double,
        maxStandardRange: Double,
        result: Double
    ): Float {
        return ((result - minStandardRange) / (maxStandardRange - minStandardRange)).toFloat()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Replaces the list with the filtered copy, redraws every row, and then reports the new count
     * to the listener if one is attached.
     */
    fun updateData(newdataList: List<LabResult>) {
        dataList = newdataList.filter { it.hasLabData() }.toMutableList()
        notifyDataSetChanged()
        labResultsAdapterListener?.notifyDataSizeChange(itemCount)
    }

    /**
     * Returns the live backing list, not a copy.
     */
    fun getData(): MutableList<LabResult> {
        return dataList
    }
}
