/*
 * Holds the title and toolbar colour settings for a custom tab and turns them into the Intent of a
 * CustomTabsIntent built for a given session. Instances are created only through the Builder
 * returned by newBuilder. They are Parcelable, so they can travel inside Intents or Bundles, and
 * they write and read the same two fields in the same order.
 */
package com.zaldatix.mcoe.login.presentation

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.Keep
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat

@Suppress("unused")
class CustomTabsOptions
private constructor(private val showTitle: Boolean, @ColorRes private val toolbarColor: Int) : Parcelable {
    internal fun toIntent(context: Context, session: CustomTabsSession?): Intent {
        return CustomTabsIntent.Builder(session)
            .setShowTitle(showTitle)
            .apply {
                // A colour resource id of 0, the Builder default, means no toolbar colour is set;
                // any other id is resolved to an actual colour through the context.
                if (toolbarColor > 0) {
                    setToolbarColor(ContextCompat.getColor(context, toolbarColor))
                }
            }
            .build()
            .intent
    }

    @Keep
    class Builder internal constructor() {
        /**
         * The defaults, no title and colour id 0, leave the browser's own appearance in place.
         */
        private var showTitle = false

        @ColorRes
        private var toolbarColor = 0

        fun showTitle(showTitle: Boolean): Builder {
            this.showTitle = showTitle
            return this
        }

        fun withToolbarColor(@ColorRes toolbarColor: Int): Builder {
            this.toolbarColor = toolbarColor
            return this
        }

        fun build() = CustomTabsOptions(showTitle, toolbarColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    // The field order must match the Parcel constructor: a byte for showTitle, 1 or 0, followed by
    // the colour resource id.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte((if (showTitle) 1 else 0).toByte())
        dest.writeInt(toolbarColor)
    }

    // Any nonzero byte reads back as true, mirroring the 1 or 0 that writeToParcel writes.
    protected constructor(`in`: Parcel) : this(`in`.readByte().toInt() != 0, `in`.readInt())

    companion object {
        fun newBuilder() = Builder()

        @Keep
        @JvmField
        val CREATOR: Parcelable.Creator<CustomTabsOptions?> = object : Parcelable.Creator<CustomTabsOptions?> {
            override fun createFromParcel(input: Parcel): CustomTabsOptions {
                return CustomTabsOptions(input)
            }

            override fun newArray(size: Int): Array<CustomTabsOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
