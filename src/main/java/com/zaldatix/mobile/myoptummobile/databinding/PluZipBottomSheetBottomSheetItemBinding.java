/*
 * Holds typed references to the views of the plu_zip_bottom_sheet_bottom_sheet_item layout: a
 * ScrollView root with TextViews, four RadioButtons in a RadioGroup slot, an EditText, two
 * ImageViews, a plain View and a ConstraintLayout. Both inflate overloads build the tree and end
 * in bind, and bind can also be given a root that was inflated elsewhere. bind resolves sixteen
 * children by id in a fixed order and builds the binding only when every one is found. The first
 * absent child stops the lookup with a NullPointerException that names its resource. The object
 * holds nothing beyond these final references.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class PluZipBottomSheetBottomSheetItemBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cancelMiles;

  @NonNull
  public final TextView doneMiles;

  @NonNull
  public final TextView dummyLabelForAccessibility;

  @NonNull
  public final RadioButton fiftyPlusMiles;

  @NonNull
  public final RadioButton fiveMiles;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationErrorTextView2;

  @NonNull
  public final RadioGroup milesLayout;

  @NonNull
  public final RadioButton tenMiles;

  @NonNull
  public final RadioButton twentyMiles;

  @NonNull
  public final ImageView utilityError3;

  @NonNull
  public final View view;

  @NonNull
  public final TextView withIn;

  @NonNull
  public final EditText zipCode;

  @NonNull
  public final ImageView zipCodeImage;

  @NonNull
  public final ConstraintLayout zipCodeLayout;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * non-null for the object's whole life. Several neighbouring parameters share a type, such as
   * the TextViews and the RadioButtons, so swapping two arguments would still compile but wire the
   * wrong views.
   */
  private PluZipBottomSheetBottomSheetItemBinding(@NonNull ScrollView rootView,
      @NonNull TextView cancelMiles, @NonNull TextView doneMiles,
      @NonNull TextView dummyLabelForAccessibility, @NonNull RadioButton fiftyPlusMiles,
      @NonNull RadioButton fiveMiles, @NonNull TextView location,
      @NonNull TextView locationErrorTextView2, @NonNull RadioGroup milesLayout,
      @NonNull RadioButton tenMiles, @NonNull RadioButton twentyMiles,
      @NonNull ImageView utilityError3, @NonNull View view, @NonNull TextView withIn,
      @NonNull EditText zipCode, @NonNull ImageView zipCodeImage,
      @NonNull ConstraintLayout zipCodeLayout) {
    this.rootView = rootView;
    this.cancelMiles = cancelMiles;
    this.doneMiles = doneMiles;
    this.dummyLabelForAccessibility = dummyLabelForAccessibility;
    this.fiftyPlusMiles = fiftyPlusMiles;
    this.fiveMiles = fiveMiles;
    this.location = location;
    this.locationErrorTextView2 = locationErrorTextView2;
    this.milesLayout = milesLayout;
    this.tenMiles = tenMiles;
    this.twentyMiles = twentyMiles;
    this.utilityError3 = utilityError3;
    this.view = view;
    this.withIn = withIn;
    this.zipCode = zipCode;
    this.zipCodeImage = zipCodeImage;
    this.zipCodeLayout = zipCodeLayout;
  }

  /**
   * Returns the very ScrollView reference that bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to apply to, and
   * the tree is returned detached.
   */
  @NonNull
  public static PluZipBottomSheetBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params to the new root; attaching happens separately
   * below.
   */
  @NonNull
  public static PluZipBottomSheetBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the new
    // root, when it attaches, and bind needs the new root itself.
    View root = inflater.inflate(R.layout.plu_zip_bottom_sheet_bottom_sheet_item, parent, false);
    // When attachToParent is true a parent must be passed, since addView is called on it directly
    // and appends the root after its existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView, or the cast in the final return throws ClassCastException even
   * after all sixteen lookups have passed.
   */
  @NonNull
  public static PluZipBottomSheetBottomSheetItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before it searches and breaks out on null, so when control reaches the
    // code after this block, id still holds the missing view's id. Example: if both doneMiles and
    // zipCode were absent, the doneMiles check runs first and the message names doneMiles, never
    // zipCode.
    missingId: {
      id = R.id.cancelMiles;
      // findChildViewById is generic, so the assignment carries an implicit cast: a view with this
      // id but of another type throws ClassCastException here rather than yielding null.
      TextView cancelMiles = ViewBindings.findChildViewById(rootView, id);
      if (cancelMiles == null) {
        break missingId;
      }

      id = R.id.doneMiles;
      TextView doneMiles = ViewBindings.findChildViewById(rootView, id);
      if (doneMiles == null) {
        break missingId;
      }

      id = R.id.dummyLabelForAccessibility;
      TextView dummyLabelForAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (dummyLabelForAccessibility == null) {
        break missingId;
      }

      id = R.id.fiftyPlusMiles;
      RadioButton fiftyPlusMiles = ViewBindings.findChildViewById(rootView, id);
      if (fiftyPlusMiles == null) {
        break missingId;
      }

      id = R.id.fiveMiles;
      RadioButton fiveMiles = ViewBindings.findChildViewById(rootView, id);
      if (fiveMiles == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationErrorTextView2;
      TextView locationErrorTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (locationErrorTextView2 == null) {
        break missingId;
      }

      // Field names are the camel-cased form of the resource ids, as with miles_layout here and
      // utility_error_3 and zipCode_layout below.
      id = R.id.miles_layout;
      RadioGroup milesLayout = ViewBindings.findChildViewById(rootView, id);
      if (milesLayout == null) {
        break missingId;
      }

      id = R.id.tenMiles;
      RadioButton tenMiles = ViewBindings.findChildViewById(rootView, id);
      if (tenMiles == null) {
        break missingId;
      }

      id = R.id.twentyMiles;
      RadioButton twentyMiles = ViewBindings.findChildViewById(rootView, id);
      if (twentyMiles == null) {
        break missingId;
      }

      id = R.id.utility_error_3;
      ImageView utilityError3 = ViewBindings.findChildViewById(rootView, id);
      if (utilityError3 == null) {
        break missingId;
      }

      // Typed as a bare View, so any view carrying this id satisfies the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.withIn;
      TextView withIn = ViewBindings.findChildViewById(rootView, id);
      if (withIn == null) {
        break missingId;
      }

      id = R.id.zipCode;
      EditText zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.zipCodeImage;
      ImageView zipCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeImage == null) {
        break missingId;
      }

      id = R.id.zipCode_layout;
      ConstraintLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views.
      return new PluZipBottomSheetBottomSheetItemBinding((ScrollView) rootView, cancelMiles,
          doneMiles, dummyLabelForAccessibility, fiftyPlusMiles, fiveMiles, location,
          locationErrorTextView2, milesLayout, tenMiles, twentyMiles, utilityError3, view, withIn,
          zipCode, zipCodeImage, zipCodeLayout);
    }
    // getResourceName turns the int id back into its full name, of the form package:type/entry, so
    // the message can be read; it throws Resources.NotFoundException if those resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception reaches the caller of bind or inflate, and no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
