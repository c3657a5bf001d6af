/*
 * Gives typed access to the twelve child views of a pharmacy search row layout: text fields,
 * images, a divider, the mail-order and preferred sections, and a select button. The inflate
 * overloads inflate pharmacy_search_list and pass its root to bind. bind resolves each child by id
 * in declaration order and creates an instance only when all twelve are present. Otherwise it
 * throws a NullPointerException naming the first id it could not find. The fields are final and
 * set once, so an instance always reflects the views it was bound from.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class PharmacySearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressLine;

  @NonNull
  public final TextView distance;

  /**
   * Typed as plain View, so widget-specific calls need a cast by the caller.
   */
  @NonNull
  public final View dividerSubtitleOne;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageTextView;

  @NonNull
  public final TextView mailOrder;

  @NonNull
  public final ImageView mailOrderImage;

  /**
   * A ConstraintLayout of its own inside the root, holding the mail-order text and image fields.
   */
  @NonNull
  public final ConstraintLayout mailOrderLayout;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final TextView pharmacyNumber;

  /**
   * Uses the appcompat LinearLayoutCompat type, so the layout must declare that exact class under
   * this id or the typed lookup in bind will not match.
   */
  @NonNull
  public final LinearLayoutCompat preferredLayout;

  @NonNull
  public final AppCompatButton selectPharmacy;

  /**
   * Private, so bind is the only way to create an instance, and it passes all twelve views only
   * after each one is confirmed non-null.
   */
  private PharmacySearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressLine, @NonNull TextView distance, @NonNull View dividerSubtitleOne,
      @NonNull ImageView image, @NonNull TextView imageTextView, @NonNull TextView mailOrder,
      @NonNull ImageView mailOrderImage, @NonNull ConstraintLayout mailOrderLayout,
      @NonNull TextView pharmacyName, @NonNull TextView pharmacyNumber,
      @NonNull LinearLayoutCompat preferredLayout, @NonNull AppCompatButton selectPharmacy) {
    this.rootView = rootView;
    this.addressLine = addressLine;
    this.distance = distance;
    this.dividerSubtitleOne = dividerSubtitleOne;
    this.image = image;
    this.imageTextView = imageTextView;
    this.mailOrder = mailOrder;
    this.mailOrderImage = mailOrderImage;
    this.mailOrderLayout = mailOrderLayout;
    this.pharmacyName = pharmacyName;
    this.pharmacyNumber = pharmacyNumber;
    this.preferredLayout = preferredLayout;
    this.selectPharmacy = selectPharmacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView when asked, so parent must be non-null if
    // attachToParent is true; bind still runs afterwards and may throw with the root already
    // attached.
    View root = inflater.inflate(R.layout.pharmacy_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacySearchListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; for example, if both distance and
      // pharmacyName are absent, the lookup stops at distance, and only that id appears in the
      // message.
      id = R.id.addressLine;
      TextView addressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.dividerSubtitleOne;
      View dividerSubtitleOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubtitleOne == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The id name differs from the field name, so a failure here reports image_textView rather
      // than imageTextView.
      id = R.id.image_textView;
      TextView imageTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageTextView == null) {
        break missingId;
      }

      id = R.id.mailOrder;
      TextView mailOrder = ViewBindings.findChildViewById(rootView, id);
      if (mailOrder == null) {
        break missingId;
      }

      id = R.id.mailOrderImage;
      ImageView mailOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (mailOrderImage == null) {
        break missingId;
      }

      id = R.id.mailOrderLayout;
      ConstraintLayout mailOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailOrderLayout == null) {
        break missingId;
      }

      id = R.id.pharmacyName;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.pharmacyNumber;
      TextView pharmacyNumber = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyNumber == null) {
        break missingId;
      }

      id = R.id.preferredLayout;
      LinearLayoutCompat preferredLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferredLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means every earlier check passed.
      id = R.id.selectPharmacy;
      AppCompatButton selectPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (selectPharmacy == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a ConstraintLayout, even when all
      // children were found.
      return new PharmacySearchListBinding((ConstraintLayout) rootView, addressLine, distance,
          dividerSubtitleOne, image, imageTextView, mailOrder, mailOrderImage, mailOrderLayout,
          pharmacyName, pharmacyNumber, preferredLayout, selectPharmacy);
    }
    // The failing id is known only through the last value assigned before the break, so each
    // lookup must set id before it calls findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
