/*
 * Gives typed access to the views of the fragment_add_id_card layout, whose root must be a
 * LinearLayout. inflate inflates the layout and passes the root to bind. bind looks up ten views
 * by id in a fixed order: the two add-prompt texts, then the back card's card view, image and
 * label, then the same three for the front, then a header and a toolbar. It returns a binding
 * holding all ten, or throws a NullPointerException naming the first id it could not find. The
 * front and back views are kept as parallel card view, image view and label triples.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentAddIdCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBackOfIdCardTextView;

  @NonNull
  public final TextView addFrontOfIdCardTextView;

  /**
   * The card view and the image view are separate fields, so the card container and the picture
   * inside it can be changed independently.
   */
  @NonNull
  public final MaterialCardView backIdCardCardView;

  @NonNull
  public final ImageView backIdCardImageView;

  @NonNull
  public final TextView backTextView;

  @NonNull
  public final MaterialCardView frontIdCardCardView;

  @NonNull
  public final ImageView frontIdCardImageView;

  @NonNull
  public final TextView frontTextView;

  @NonNull
  public final TextView headerTextView;

  /**
   * This is the androidx appcompat Toolbar, so bind needs the view with this id to be that class
   * or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentAddIdCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBackOfIdCardTextView, @NonNull TextView addFrontOfIdCardTextView,
      @NonNull MaterialCardView backIdCardCardView, @NonNull ImageView backIdCardImageView,
      @NonNull TextView backTextView, @NonNull MaterialCardView frontIdCardCardView,
      @NonNull ImageView frontIdCardImageView, @NonNull TextView frontTextView,
      @NonNull TextView headerTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addBackOfIdCardTextView = addBackOfIdCardTextView;
    this.addFrontOfIdCardTextView = addFrontOfIdCardTextView;
    this.backIdCardCardView = backIdCardCardView;
    this.backIdCardImageView = backIdCardImageView;
    this.backTextView = backTextView;
    this.frontIdCardCardView = frontIdCardCardView;
    this.frontIdCardImageView = frontIdCardImageView;
    this.frontTextView = frontTextView;
    this.headerTextView = headerTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root by hand only when asked; the parent must
    // then be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddIdCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each of the ten checks exits this block on a null result; for example, if the front image
    // view is absent, the lookups stop at the seventh check and the message ends in
    // id/frontIdCardImageView.
    missingId: {
      id = R.id.addBackOfIdCardTextView;
      TextView addBackOfIdCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (addBackOfIdCardTextView == null) {
        break missingId;
      }

      id = R.id.addFrontOfIdCardTextView;
      TextView addFrontOfIdCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (addFrontOfIdCardTextView == null) {
        break missingId;
      }

      // Back-side views are looked up before front-side ones because lookups follow the order of
      // the fields, not the screen layout.
      id = R.id.backIdCardCardView;
      MaterialCardView backIdCardCardView = ViewBindings.findChildViewById(rootView, id);
      if (backIdCardCardView == null) {
        break missingId;
      }

      id = R.id.backIdCardImageView;
      ImageView backIdCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (backIdCardImageView == null) {
        break missingId;
      }

      id = R.id.backTextView;
      TextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.frontIdCardCardView;
      MaterialCardView frontIdCardCardView = ViewBindings.findChildViewById(rootView, id);
      if (frontIdCardCardView == null) {
        break missingId;
      }

      id = R.id.frontIdCardImageView;
      ImageView frontIdCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (frontIdCardImageView == null) {
        break missingId;
      }

      id = R.id.frontTextView;
      TextView frontTextView = ViewBindings.findChildViewById(rootView, id);
      if (frontTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view with this id that is not this Toolbar class fails with ClassCastException at this
      // assignment rather than returning null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All ten views were found; the cast throws ClassCastException if the inflated root is not a
      // LinearLayout.
      return new FragmentAddIdCardBinding((LinearLayout) rootView, addBackOfIdCardTextView,
          addFrontOfIdCardTextView, backIdCardCardView, backIdCardImageView, backTextView,
          frontIdCardCardView, frontIdCardImageView, frontTextView, headerTextView, toolbar);
    }
    // The exception carries the id's resource name rather than its number, so the absent view can
    // be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
