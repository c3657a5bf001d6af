/*
 * Binds one calendar day cell. inflate builds R.layout.calendar_day, whose root must be a
 * FrameLayout, and bind finds the date TextView inside it. dayFrame is the root itself, so getRoot
 * and dayFrame return the same object.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Interface for accessing the views described in the xml file
 */
public final class CalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout dayFrame;

  private CalendarDayBinding(@NonNull FrameLayout rootView, @NonNull TextView date,
      @NonNull FrameLayout dayFrame) {
    this.rootView = rootView;
    this.date = date;
    this.dayFrame = dayFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the cell's own FrameLayout; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // date is the only lookup, so if it is missing the error names R.id.date.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // No lookup or null check here, since rootView is the view passed in. A root that is not a
      // FrameLayout fails on this cast with a ClassCastException.
      FrameLayout dayFrame = (FrameLayout) rootView;

      return new CalendarDayBinding((FrameLayout) rootView, date, dayFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
