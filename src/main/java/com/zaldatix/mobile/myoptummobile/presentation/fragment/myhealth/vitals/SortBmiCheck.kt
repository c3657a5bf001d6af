/*
 * Returns a lambda that, when invoked, checks the list for this exact BMI label.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

fun sortBmiCheck(list: ArrayList<String>) = {list.contains("body mass index (bmi) [ratio]")}
