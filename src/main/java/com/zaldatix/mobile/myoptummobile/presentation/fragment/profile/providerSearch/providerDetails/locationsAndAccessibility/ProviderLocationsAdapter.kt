/*
 * Builds the rows of a RecyclerView that lists a provider's practice locations and binds each
 * row's address, distance, accessibility notes and weekly hours. The first row always comes from
 * the Provider itself. Further rows come from the optional details response, skipping any address
 * that matches the first row. setLocations must be called to fill the list, and it rebuilds every
 * row. Each Location object holds the expand/collapse flags that the click listeners in
 * onBindViewHolder flip, so recycled views reapply that state when rebound. Tapping an address
 * opens an app chooser for a geo: search of that address.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.locationsAndAccessibility

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.data.model.provider.Address
import com.zaldatix.mobile.myoptummobile.data.model.provider.Hour
import com.zaldatix.mobile.myoptummobile.data.model.provider.Provider
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.ProviderDetailsResponse

import java.net.URLEncoder
import java.util.Locale

class ProviderLocationsAdapter(val context: Context) : RecyclerView.Adapter<ProviderLocationsViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Stays empty until setLocations runs, and is replaced as a whole rather than edited in place.
     */
    private var locations: List<Location> = listOf()

    fun setLocations(provider: Provider, providerDetailsResponse: ProviderDetailsResponse?) {
        // New Location objects start with both flags false, so every row comes back collapsed
        // after this call and the full rebind that follows it.
        locations = compileLocations(provider, providerDetailsResponse);
        notifyDataSetChanged();
    }

    /**
     * The primary row is added even when provider.address is null. Null location codes are
     * skipped, and a null description becomes an empty string, so it still shows as a blank
     * accessibility line. Distance is rounded to one decimal before it goes into the miles
     * template, so 3.456 becomes "3.5".
     */
    private fun compileLocations(provider: Provider, providerDetails: ProviderDetailsResponse?): List<Location> {
        val locationsList = mutableListOf<Location>();
        val accessibilityInfo = mutableListOf<String>();
        provider.locationCode?.let {
            for (code in it) {
                code?.let { locationCode -> accessibilityInfo.add(locationCode.description ?: "") }
            }
        }
        val primaryLocation = Location(provider.address,
                String.format(Locale.US, context.getString(R.string.miles_template), String.format("%.1f", provider.distance)),
                accessibilityInfo,
                provider.hours);
        locationsList.add(primaryLocation);

        // A null or empty list leaves only the primary row. Null entries and null address lists
        // are skipped. Secondary rows carry only an address, so they get no distance,
        // accessibility or hours sections. Duplicates are checked against the primary row only,
        // not between secondary addresses.
        val ranksPractices = providerDetails?.locations;
        if (ranksPractices != null && !ranksPractices.isEmpty()) {
            for (location in ranksPractices) {
                location?.addresses?.let { addresses ->
                    for (address in addresses) {
                        if (!isDuplicateAddress(primaryLocation, address)) {
                            locationsList.add(Location(Address(address?.city, address?.state, address?.street, address?.zip), null, null, null))
                        }
                    }
                }
            }
        }
        return locationsList;
    }

    /**
     * Compares street, city, zip and state ignoring case, and null on both sides counts as equal.
     * So "12 Main St" and "12 MAIN ST" match when the other three fields agree. A null details
     * address matches only when all four primary fields are null.
     */
    private fun isDuplicateAddress(providerLocation: Location, providerDetailsAddress: ProviderDetailsResponse.Location.Address?): Boolean {
        if (providerLocation.address?.street?.lowercase() == providerDetailsAddress?.street?.lowercase() &&
                providerLocation.address?.city?.lowercase() == providerDetailsAddress?.city?.lowercase() &&
                providerLocation.address?.zip?.lowercase() == providerDetailsAddress?.zip?.lowercase() &&
                providerLocation.address?.state?.lowercase() == providerDetailsAddress?.state?.lowercase()) {
            return true;
        }
        return false;
    }

    override fun getItemCount(): Int {
        return locations.size;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderLocationsViewHolder {
        val view = inflater.inflate(R.layout.row_provider_location, parent, false)
        return ProviderLocationsViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ProviderLocationsViewHolder, position: Int) {
        val location = locations[position];

        // Missing address parts become empty strings, so the format string always gets four
        // arguments.
        viewHolder.address.text =
                context.getString(R.string.provider_address_format,
                        location.address?.street ?: "",
                        location.address?.city ?: "",
                        location.address?.state ?: "",
                        location.address?.zip ?: "");
        // Secondary rows have a null distance, which clears any text left by a recycled view.
        viewHolder.distance.text = location.distance

        // Accessibility starts collapsed and the stored state below decides whether it opens;
        // hours follow their stored state here.
        viewHolder.accessibilityExpandableLinearLayout.visibility = View.GONE;
        viewHolder.hoursExpandableConstraintLayout.visibility = if (location.isHoursExpanded) View.VISIBLE else View.GONE;
        viewHolder.hoursArrowDown.setImageDrawable(AppCompatResources.getDrawable(context, if (location.isHoursExpanded) R.drawable.actioncollapse else R.drawable.actionexpand))

        // The listener is set again on every bind, so it captures the Location for this position
        // rather than the one the recycled view last showed.
        viewHolder.addressConstraintLayout.setOnClickListener {
            val address = context.getString(R.string.provider_address_format,
                    location.address?.street ?: "",
                    location.address?.city ?: "",
                    location.address?.state ?: "",
                    location.address?.zip ?: "");
            launchDirections(address);
        }

        //Accessibility Info
        if (location.accessibilityInfo != null && !location.accessibilityInfo.isEmpty()) {
            viewHolder.accessibilityConstraintLayout.visibility = View.VISIBLE;
            viewHolder.accessibilityBottomDivider.visibility = View.VISIBLE;

            val linearLayout = viewHolder.accessibilityExpandableLinearLayout;
            // Recycled holders still hold the accessibility rows of their previous location, so
            // they are cleared before new ones are inflated.
            linearLayout.removeAllViews();
            val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;

            for (i in 0 until (location.accessibilityInfo.size)) {
                // The index is always in range, so only a null list element yields null, and it is
                // shown as an empty line.
                val accessibilityInfoRow = location.accessibilityInfo.getOrNull(i);
                val view = li.inflate(R.layout.cell_location_accessibility, linearLayout, false);
                view.findViewById<TextView>(R.id.accessibilityInfoRow_textView).text = accessibilityInfoRow ?: ""
                linearLayout.addView(view);
            }
        } else {
            viewHolder.accessibilityConstraintLayout.visibility = View.GONE;
            viewHolder.accessibilityBottomDivider.visibility = View.GONE;
        }

        // Applies the stored state after the reset to GONE above, so a row the user opened stays
        // open after scrolling.
        if (location.isAccessibilityExpanded) {
            viewHolder.accessibilityExpandableLinearLayout.visibility = View.VISIBLE;
            viewHolder.accessibilityArrowDown.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.actioncollapse))
        } else {
            viewHolder.accessibilityExpandableLinearLayout.visibility = View.GONE;
            viewHolder.accessibilityArrowDown.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.actionexpand))
        }

        // Updates the model and the views directly without notifying the adapter, so the flag is
        // what keeps the state when this row is bound again.
        viewHolder.accessibilityConstraintLayout.setOnClickListener {
            location.isAccessibilityExpanded = !location.isAccessibilityExpanded;
            if (location.isAccessibilityExpanded) {
                viewHolder.accessibilityExpandableLinearLayout.visibility = View.VISIBLE;
                viewHolder.accessibilityArrowDown.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.actioncollapse))
            } else {
                viewHolder.accessibilityExpandableLinearLayout.visibility = View.GONE;
                viewHolder.accessibilityArrowDown.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.actionexpand))
            }
        }

        //Hours Info
        if (location.hoursInfo != null && !location.hoursInfo.isEmpty()) {
            viewHolder.hoursConstraintLayout.visibility = View.VISIBLE;
            viewHolder.hoursBottomDivider.visibility = View.VISIBLE;

            // Each weekday is looked up by its English name, so hoursInfo must use these exact
            // strings in dayOfWeek.
            setDayOfWeekHours(location, viewHolder.mondayTextView, viewHolder.hoursMonday, "Monday");
            setDayOfWeekHours(location, viewHolder.tuesdayTextView, viewHolder.hoursTuesday, "Tuesday");
            setDayOfWeekHours(location, viewHolder.wednesdayTextView, viewHolder.hoursWednesday, "Wednesday");
            setDayOfWeekHours(location, viewHolder.thursdayTextView, viewHolder.hoursThursday, "Thursday");
            setDayOfWeekHours(location, viewHolder.fridayTextView, viewHolder.hoursFriday, "Friday");
            setDayOfWeekHours(location, viewHolder.saturdayTextView, viewHolder.hoursSaturday, "Saturday");
            setDayOfWeekHours(location, viewHolder.sundayTextView, viewHolder.hoursSunday, "Sunday");

            viewHolder.hoursConstraintLayout.setOnClickListener {
                location.isHoursExpanded = !location.isHoursExpanded;
                if (location.isHoursExpanded) {
                    viewHolder.hoursExpandableConstraintLayout.visibility = View.VISIBLE;
                    viewHolder.hoursArrowDown.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.actioncollapse))
                } else {
                    viewHolder.hoursExpandableConstraintLayout.visibility = View.GONE;
                    viewHolder.hoursArrowDown.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.actionexpand))
                }
            }
        } else {
            viewHolder.hoursConstraintLayout.visibility = View.GONE;
            viewHolder.hoursBottomDivider.visibility = View.GONE;
        }

        if (position == locations.size - 1) {
            viewHolder.bottomRowDivider.visibility = View.GONE;
        }
    }

    /**
     * Takes the first entry whose dayOfWeek equals the day exactly, with case counted. For
     * example, hours listing only "Monday" and "Friday" hide the other five day rows. fromTime and
     * toTime go into the hours format as they are.
     */
    private fun setDayOfWeekHours(location: Location, dayOfWeekTextView: TextView, hoursTextView: TextView, day: String) {
        val hoursForDay = location.hoursInfo?.firstOrNull() {
            it?.dayOfWeek == day
        }

        if (hoursForDay != null) {
            dayOfWeekTextView.visibility = View.VISIBLE;
            hoursTextView.visibility = View.VISIBLE;
            hoursTextView.text = context.getString(R.string.provider_hours_format, hoursForDay.fromTime, hoursForDay.toTime);
        } else {
            dayOfWeekTextView.visibility = View.GONE;
            hoursTextView.visibility = View.GONE;
        }
    }

    private fun launchDirections(address: String) {
        val navigation = Intent(Intent.ACTION_VIEW);
        // URLEncoder uses form encoding, so "12 Main St" becomes "12+Main+St". The 0,0 coordinates
        // combined with q make the map app search for the address text.
        val geoUri: String = String.format(
                "geo:0,0?q=%s",
                URLEncoder.encode(address, "UTF-8"));
        navigation.data = Uri.parse(geoUri);

        // Wrapping the intent in a chooser makes the user pick a navigation app each time instead
        // of using a default.
        val chooserIntent = Intent.createChooser(navigation, context.getString(R.string.navigate_using));
        ContextCompat.startActivity(context, chooserIntent, null);
    }

    /**
     * Secondary locations leave distance, accessibilityInfo and hoursInfo null. The two var flags
     * are the only state the adapter changes after compileLocations has built the list.
     */
    data class Location(val address: Address?, val distance: String?,
                        val accessibilityInfo: List<String?>?, val hoursInfo: List<Hour?>?,
                        var isAccessibilityExpanded: Boolean = false, var isHoursExpanded: Boolean = false)
}
