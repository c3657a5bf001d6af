// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Google Play services
// location). lastLocation answers, as the real one does, with a completed task holding the device's
// last known position: the one a run set in LocationServices.lastLocation, or null.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient(context: Context) {

    val lastLocation: Task<Location?>
        get() = Tasks.forResult(LocationServices.lastLocation)
}
