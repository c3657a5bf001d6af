/*
 * Binds the sexual orientation picker layout, exposing an options RecyclerView, cancel and done
 * texts, a heading text, and the root itself under a second name. bind takes the root directly as
 * layoutInfowindow and looks up the other four views by id, throwing on the first one missing.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Only bind can construct this, so every field is either checked by lookup or taken from the root.
 */
public final class FragmentSexualOrientationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutInfowindow;

  @NonNull
  public final RecyclerView listOptionsSexualOrientation;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textSexualOrientation;

  /**
   * rootView and layoutInfowindow receive the same object, so getRoot and layoutInfowindow return
   * one view.
   */
  private FragmentSexualOrientationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutInfowindow,
      @NonNull RecyclerView listOptionsSexualOrientation, @NonNull TextView textCancel,
      @NonNull TextView textDone, @NonNull TextView textSexualOrientation) {
    this.rootView = rootView;
    this.layoutInfowindow = layoutInfowindow;
    this.listOptionsSexualOrientation = listOptionsSexualOrientation;
    this.textCancel = textCancel;
    this.textDone = textDone;
    this.textSexualOrientation = textSexualOrientation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSexualOrientationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the inflate call itself never attaches.
   */
  @NonNull
  public static FragmentSexualOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sexual_orientation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root for layoutInfowindow comes first, so a root that is not a
   * ConstraintLayout throws ClassCastException before any id lookup.
   */
  @NonNull
  public static FragmentSexualOrientationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the info window layout.
      ConstraintLayout layoutInfowindow = (ConstraintLayout) rootView;

      // First id checked: if it and text_done are both absent, the message names
      // list_options_sexual_orientation.
      id = R.id.list_options_sexual_orientation;
      RecyclerView listOptionsSexualOrientation = ViewBindings.findChildViewById(rootView, id);
      if (listOptionsSexualOrientation == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_done;
      TextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.text_sexual_orientation;
      TextView textSexualOrientation = ViewBindings.findChildViewById(rootView, id);
      if (textSexualOrientation == null) {
        break missingId;
      }

      // The first two arguments are the same root view, cast once more here.
      return new FragmentSexualOrientationBinding((ConstraintLayout) rootView, layoutInfowindow,
          listOptionsSexualOrientation, textCancel, textDone, textSexualOrientation);
    }
    // Reached only through a break, so id holds a lookup that returned null; it is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
