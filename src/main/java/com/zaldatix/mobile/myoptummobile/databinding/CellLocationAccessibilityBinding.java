/*
 * Wraps the cell_location_accessibility layout, whose LinearLayout root holds one required
 * TextView. Both inflate overloads end in bind. bind returns the holder if the TextView is found
 * and otherwise throws NullPointerException naming its ID.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class CellLocationAccessibilityBinding implements ViewBinding {
  /**
   * A LinearLayout rather than the ConstraintLayout used by the card bindings, so getRoot returns
   * that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accessibilityInfoRowTextView;

  private CellLocationAccessibilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessibilityInfoRowTextView) {
    this.rootView = rootView;
    this.accessibilityInfoRowTextView = accessibilityInfoRowTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLocationAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLocationAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; the explicit check below does it, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_location_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLocationAccessibilityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing TextView breaks out with id set so the message can name it.
    missingId: {
      id = R.id.accessibilityInfoRow_textView;
      TextView accessibilityInfoRowTextView = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityInfoRowTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new CellLocationAccessibilityBinding((LinearLayout) rootView,
          accessibilityInfoRowTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
