/*
 * Maps vital-sign readings to a display colour and a status label. calculateSystolicPercentage
 * places a systolic/diastolic pair on a 0–100 scale in four 25-point bands, the same bands
 * bloodPressureDetails reads, and then adjusts the result for the gauge.
 */
package com.zaldatix.mobile.myoptummobile.core.utils

import android.content.Context
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.VitalsDetails

/**
 * Neighbouring ranges share their edges, and when takes the first match, so exactly 25 counts as
 * Normal; anything outside 0..100 gets the default VitalsDetails.
 */
fun bloodPressureDetails(percentage: Float, context: Context) = when (percentage) {
    in 0f..25f -> VitalsDetails("#90BC53", context.getString(R.string.myhealth_vitals_normal))
    in 25f..50f -> VitalsDetails("#F2B411", context.getString(R.string.myhealth_vitals_elevated))
    in 50f..75f -> VitalsDetails("#E98E00", context.getString(R.string.myhealth_vitals_high) + " - Stage 1")
    in 75f..100f -> VitalsDetails("#E32315", context.getString(R.string.myhealth_vitals_high) + " - Stage 2")
    else -> VitalsDetails()
}

fun bmiDetails(bmiValue: Float, context: Context) = when {
    bmiValue < 18.5f -> VitalsDetails("#316BBE", context.getString(R.string.myhealth_vitals_underweight))
    bmiValue in 18.5f..25f -> VitalsDetails("#90BC53", context.getString(R.string.myhealth_vitals_normal))
    bmiValue in 25f..30f -> VitalsDetails("#F2B411", context.getString(R.string.myhealth_vitals_overweight))
    bmiValue >= 30f -> VitalsDetails("#E32315", context.getString(R.string.myhealth_vitals_obese))
    else -> VitalsDetails()
}

fun calculateSystolicPercentage(systolic: Double, diastolic: Double): Float {
    var percent = when {
        systolic < 120.0 && diastolic < 80.0 -> {
            // Example: 114/76 gives 114 / 120 * 25 = 23.75.
            systolic / 120.0 * 25
        }
        systolic < 130.0 && diastolic < 80.0 -> {
            (systolic - 120.0) / 9 * 25 + 25
        }
        // Systolic is tested before diastolic, so 150/95 takes this branch: 11 / 41 * 25 + 75 ≈
        // 81.7.
        systolic >= 140.0 -> {
            (systolic - 139) / 41 * 25 + 75
        }
        // Reached only when systolic is below 140.
        diastolic >= 90.0 -> {
            (diastolic - 89) / 41 * 25 + 75
        }
        systolic >= 130.0 -> {
            (systolic - 129) / 10 * 25 + 50
        }
        diastolic >= 80.0 -> {
            (diastolic - 79) / 10 * 25 + 50
        }
        else -> {
            0.0
        }
    }
    // Check the percent and change it's value to fit GUI
    val percentValue = percent.toFloat()
    // Example: 77.5 becomes 80 and 110 becomes 98, while 80.5 is left unchanged.
    percent = when {
        percentValue <= 0f -> {
            5.0
        }
        percentValue in 76f..80f -> {
            80.0
        }
        percentValue >= 100f -> {
            98.0
        }
        else -> {
            percent
        }
    }
    return percent.toFloat()
}
