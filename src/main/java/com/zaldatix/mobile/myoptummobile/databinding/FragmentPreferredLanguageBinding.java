/*
 * Binds the fragment_preferred_language layout. The inflate methods build the tree and pass its
 * root to bind, which casts the root and looks up a RecyclerView and three TextViews by id before
 * calling the private constructor. The first missing child ends binding with an exception naming
 * its id, so a returned instance has every field set.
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

public final class FragmentPreferredLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final ConstraintLayout layoutInfowindow;

  @NonNull
  public final RecyclerView listOptionsPreferredLanguage;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textPreferredLanguage;

  private FragmentPreferredLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutInfowindow,
      @NonNull RecyclerView listOptionsPreferredLanguage, @NonNull TextView textCancel,
      @NonNull TextView textDone, @NonNull TextView textPreferredLanguage) {
    this.rootView = rootView;
    this.layoutInfowindow = layoutInfowindow;
    this.listOptionsPreferredLanguage = listOptionsPreferredLanguage;
    this.textCancel = textCancel;
    this.textDone = textDone;
    this.textPreferredLanguage = textPreferredLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferredLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than the parent. Attaching is done
    // by hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preferred_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredLanguageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast comes before any id is assigned. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view error below.
      ConstraintLayout layoutInfowindow = (ConstraintLayout) rootView;

      // Lookups run in this order, so if both text_cancel and text_done are missing, the error
      // names text_cancel.
      id = R.id.list_options_preferred_language;
      RecyclerView listOptionsPreferredLanguage = ViewBindings.findChildViewById(rootView, id);
      if (listOptionsPreferredLanguage == null) {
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

      id = R.id.text_preferredLanguage;
      TextView textPreferredLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textPreferredLanguage == null) {
        break missingId;
      }

      return new FragmentPreferredLanguageBinding((ConstraintLayout) rootView, layoutInfowindow,
          listOptionsPreferredLanguage, textCancel, textDone, textPreferredLanguage);
    }
    // id still holds the id of the lookup that failed. getResourceName maps it to the resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
