/*
 * Gives typed, non-null references to the views of the fragment_race layout. The inflate overloads
 * create the tree and pass its root to bind. bind takes the root itself as layoutInfowindow, then
 * looks up four child ids in order and throws on the first one missing.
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

public final class FragmentRaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root: bind assigns the root here without an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutInfowindow;

  @NonNull
  public final RecyclerView listOptionsRace;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textRace;

  private FragmentRaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutInfowindow, @NonNull RecyclerView listOptionsRace,
      @NonNull TextView textCancel, @NonNull TextView textDone, @NonNull TextView textRace) {
    this.rootView = rootView;
    this.layoutInfowindow = layoutInfowindow;
    this.listOptionsRace = listOptionsRace;
    this.textCancel = textCancel;
    this.textDone = textDone;
    this.textRace = textRace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. When given, parent still
    // sets the root's layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_race, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any id check, so a root of another type throws ClassCastException
      // instead of reporting a missing id.
      ConstraintLayout layoutInfowindow = (ConstraintLayout) rootView;

      id = R.id.list_options_race;
      RecyclerView listOptionsRace = ViewBindings.findChildViewById(rootView, id);
      if (listOptionsRace == null) {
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

      id = R.id.text_race;
      TextView textRace = ViewBindings.findChildViewById(rootView, id);
      if (textRace == null) {
        break missingId;
      }

      return new FragmentRaceBinding((ConstraintLayout) rootView, layoutInfowindow, listOptionsRace,
          textCancel, textDone, textRace);
    }
    // If text_cancel and text_race were both missing, id would still hold text_cancel from the
    // earlier check, and the message would be the fixed prefix followed by that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
