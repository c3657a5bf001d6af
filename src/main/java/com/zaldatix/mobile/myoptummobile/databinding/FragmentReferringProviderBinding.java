/*
 * Wraps the view tree of the fragment_referring_provider layout so callers get its root and five
 * named children as typed fields instead of repeated id lookups. Either inflate overload builds
 * the tree and hands it to bind, or a caller can pass an already inflated tree straight to bind.
 * bind requires a ConstraintLayout root and stops at the first required child it cannot find, so a
 * returned binding holds a non-null view in each child field.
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

public final class FragmentReferringProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, because bind casts the root view itself into this field,
   * so it and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout layoutInfowindow;

  @NonNull
  public final RecyclerView listOptions;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textDontSeeProvider;

  @NonNull
  public final TextView textReferringProvider;

  private FragmentReferringProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutInfowindow, @NonNull RecyclerView listOptions,
      @NonNull TextView textCancel, @NonNull TextView textDone,
      @NonNull TextView textDontSeeProvider, @NonNull TextView textReferringProvider) {
    this.rootView = rootView;
    this.layoutInfowindow = layoutInfowindow;
    this.listOptions = listOptions;
    this.textCancel = textCancel;
    this.textDone = textDone;
    this.textDontSeeProvider = textDontSeeProvider;
    this.textReferringProvider = textReferringProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferringProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root rather than
   * parent, while parent still supplies the root's layout params; attaching happens afterwards
   * through addView. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentReferringProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_referring_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferringProviderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child could be reported.
      ConstraintLayout layoutInfowindow = (ConstraintLayout) rootView;

      // Children are looked up in alphabetical order of id. If both text_done and
      // text_referring_provider were missing, the error would name text_done, since that lookup is
      // reached first.
      id = R.id.list_options;
      RecyclerView listOptions = ViewBindings.findChildViewById(rootView, id);
      if (listOptions == null) {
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

      id = R.id.text_dont_see_provider;
      TextView textDontSeeProvider = ViewBindings.findChildViewById(rootView, id);
      if (textDontSeeProvider == null) {
        break missingId;
      }

      id = R.id.text_referring_provider;
      TextView textReferringProvider = ViewBindings.findChildViewById(rootView, id);
      if (textReferringProvider == null) {
        break missingId;
      }

      return new FragmentReferringProviderBinding((ConstraintLayout) rootView, layoutInfowindow,
          listOptions, textCancel, textDone, textDontSeeProvider, textReferringProvider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
