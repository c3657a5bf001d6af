package com.zaldatix.mobile.myoptummobile.feature.more.Utils

import android.text.TextUtils
import android.util.Patterns

class Utils {
    companion object {

       // Turns "Last,First" into "First Last"; anything else is returned as its string form
       fun getName(name: String?): String? {
           val data: List<String>? = name?.split(",")
           // Takes the first and last parts only, so "Doe,Jane,X" gives "X Doe".
           val firstName= data?.getOrNull(data.size-1)
           val lastName= data?.getOrNull(0)
          if(name!=null)
           if(data==null || data.size==0 || data.size==1)
           {
               return name.toString()
           }
           else
           {
               return "$firstName $lastName"
           }
           else
           {
               return name.toString()
           }
        }

        /**
         * Takes the last comma-separated part. A null name gives the text "null", because toString
         * is called on a null value.
         */
        fun getFirstName(name: String?): String? {
            val data: List<String>? = name?.split(",")
            val firstName= data?.getOrNull(data.size-1)
            return firstName.toString()
        }

        fun getLastName(name: String?): String? {
            val data: List<String>? = name?.split(",")
            val lastName= data?.getOrNull(0)
            return lastName.toString()
        }
        fun getCity(cityState: String?): String? {
            val data: List<String>? = cityState?.split(",")
            val city= data?.getOrNull(0)
            return city
        }

        fun getState(cityState: String?): String? {
            val data: List<String>? = cityState?.split(",")
            // A null input skips the index expression under the safe call, so the result is null.
            return data?.getOrNull(data!!.size-1)
        }

        fun isValidEmail(email: String): Boolean {
            return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        // Expects MM/DD/YYYY
        fun isValidDate(dateStr: String): Boolean {
            // Only the digit layout is checked, so a value such as 13/35/1999 also matches.
            return Regex("^[0-1]{1}[0-9]{1}/[0-3]{1}[0-9]{1}/[1-2]{1}[0-9]{3}\$").matches(dateStr)
        }
        fun isValidPhone(phone: String): Boolean {
            // The whole string must match, for example 555-123-4567.
            return Regex("\\d{3}-\\d{3}-\\d{4}").matches(phone)
        }
    }
}
