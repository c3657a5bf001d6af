package com.zaldatix.mobile.myoptummobile.feature.more.utility

import android.text.TextUtils
import android.util.Patterns
import java.util.Locale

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
            return data?.getOrNull(0)
        }

        fun getState(cityState: String?): String? {
            val data: List<String>? = cityState?.split(",")
            // A null input skips the index expression under the safe call, so the result is null.
            return data?.getOrNull(data!!.size-1)
        }

        fun isEmailValid(email: String): Boolean {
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

        /**
         * A US number (isRegionValid) has ten digits and does not start with 0 or 1; any other
         * number has ten to fifteen digits. Separators are ignored.
         */
        fun isValidPhoneNumber(phoneNumber: String, isRegionValid: Boolean): Boolean {
            if (!Regex("[\\d\\s()+.-]+").matches(phoneNumber)) return false
            val digits = phoneNumber.filter { it.isDigit() }
            return if (isRegionValid) Regex("[2-9]\\d{9}").matches(digits) else digits.length in 10..15
        }

        /**
         * Whether the text holds a letter with an accent or other diacritic, such as é or ñ.
         */
        fun isContainAccentedChar(text: String): Boolean {
            return text.any { it in '\u00C0'..'\u024F' && it != '\u00D7' && it != '\u00F7' }
        }

        /**
         * The language the app asks the servers for: "es" on a Spanish device, otherwise "en".
         */
        fun getSystemLanguage(): String {
            return if (Locale.getDefault().language == "es") "es" else "en"
        }

        /**
         * Each word with its first letter upper case and the rest lower case: "JANE DOE" gives
         * "Jane Doe".
         */
        fun capitalizeFullNameCharEachWord(name: String?): String? {
            return name?.trim()?.split(Regex("\\s+"))?.joinToString(" ") { word ->
                word.lowercase(Locale.US).replaceFirstChar { it.titlecase(Locale.US) }
            }
        }

        /**
         * A "Last,First" name in reading order and capitalized: "DOE,JANE" gives "Jane Doe".
         */
        fun capitalizeFullName(name: String?): String? {
            return name?.let { capitalizeFullNameCharEachWord(getName(it)) }
        }
    }
}
