/*
 * Wraps the contact-information layout and exposes its views as typed, non-null fields. inflate
 * turns the layout resource into a view tree, optionally adds it to a parent, then passes the root
 * to bind. bind looks up twenty-two views by id in a fixed order and builds the binding only if
 * every one is found. The first id that resolves to no view stops the lookups, and a
 * NullPointerException names that resource. The root must be a ConstraintLayout, because bind
 * casts it before calling the private constructor.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Instances cannot change after construction: every view field is final and set once from bind, so
 * callers can read the fields without null checks for the life of the binding.
 */
public final class ActivityContactInformationBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which the ViewBinding contract uses to return the
   * layout's top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar epmpSpinner;

  @NonNull
  public final View epmpTopSeparator;

  /**
   * Six rows follow one pattern: a row* TextView, a row*Separator View and a value* TextView with
   * the same suffix, and bind requires all of them to exist.
   */
  @NonNull
  public final TextView rowEmailAddress;

  @NonNull
  public final View rowEmailAddressSeparator;

  @NonNull
  public final TextView rowHomeAddress;

  @NonNull
  public final View rowHomeAddressSeparator;

  @NonNull
  public final TextView rowHomePhone;

  @NonNull
  public final View rowHomePhoneSeparator;

  @NonNull
  public final TextView rowMobilePhone;

  @NonNull
  public final View rowMobilePhoneSeparator;

  @NonNull
  public final TextView rowPrimaryContact;

  @NonNull
  public final View rowPrimaryContactSeparator;

  @NonNull
  public final TextView rowWorkPhone;

  @NonNull
  public final View rowWorkPhoneSeparator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topPadding;

  @NonNull
  public final TextView valueEmailAddress;

  @NonNull
  public final TextView valueHomeAddress;

  @NonNull
  public final TextView valueHomePhone;

  @NonNull
  public final TextView valueMobilePhone;

  @NonNull
  public final TextView valuePrimaryContact;

  @NonNull
  public final TextView valueWorkPhone;

  /**
   * Private so that bind is the only caller; it assigns the arguments to fields without checking
   * them, because bind has already rejected any missing view.
   */
  private ActivityContactInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar epmpSpinner, @NonNull View epmpTopSeparator,
      @NonNull TextView rowEmailAddress, @NonNull View rowEmailAddressSeparator,
      @NonNull TextView rowHomeAddress, @NonNull View rowHomeAddressSeparator,
      @NonNull TextView rowHomePhone, @NonNull View rowHomePhoneSeparator,
      @NonNull TextView rowMobilePhone, @NonNull View rowMobilePhoneSeparator,
      @NonNull TextView rowPrimaryContact, @NonNull View rowPrimaryContactSeparator,
      @NonNull TextView rowWorkPhone, @NonNull View rowWorkPhoneSeparator, @NonNull Toolbar toolbar,
      @NonNull View topPadding, @NonNull TextView valueEmailAddress,
      @NonNull TextView valueHomeAddress, @NonNull TextView valueHomePhone,
      @NonNull TextView valueMobilePhone, @NonNull TextView valuePrimaryContact,
      @NonNull TextView valueWorkPhone) {
    this.rootView = rootView;
    this.epmpSpinner = epmpSpinner;
    this.epmpTopSeparator = epmpTopSeparator;
    this.rowEmailAddress = rowEmailAddress;
    this.rowEmailAddressSeparator = rowEmailAddressSeparator;
    this.rowHomeAddress = rowHomeAddress;
    this.rowHomeAddressSeparator = rowHomeAddressSeparator;
    this.rowHomePhone = rowHomePhone;
    this.rowHomePhoneSeparator = rowHomePhoneSeparator;
    this.rowMobilePhone = rowMobilePhone;
    this.rowMobilePhoneSeparator = rowMobilePhoneSeparator;
    this.rowPrimaryContact = rowPrimaryContact;
    this.rowPrimaryContactSeparator = rowPrimaryContactSeparator;
    this.rowWorkPhone = rowWorkPhone;
    this.rowWorkPhoneSeparator = rowWorkPhoneSeparator;
    this.toolbar = toolbar;
    this.topPadding = topPadding;
    this.valueEmailAddress = valueEmailAddress;
    this.valueHomeAddress = valueHomeAddress;
    this.valueHomePhone = valueHomePhone;
    this.valueMobilePhone = valueMobilePhone;
    this.valuePrimaryContact = valuePrimaryContact;
    this.valueWorkPhone = valueWorkPhone;
  }

  /**
   * Returns the same view object that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters derived
   * from a parent; the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so it can use parent to build the root's layout
    // parameters without adding the view; the next step does the attaching.
    View root = inflater.inflate(R.layout.activity_contact_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is absent, the exception is
    // thrown with the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The root must be a ConstraintLayout that contains every id
   * below; otherwise a ClassCastException or NullPointerException results.
   */
  @NonNull
  public static ActivityContactInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path; reaching the return means all twenty-two lookups succeeded.
    missingId: {
      // Lookups run alphabetically by id and stop at the first absent one, so only that view is
      // named even when several are missing.
      id = R.id.epmp_spinner;
      ProgressBar epmpSpinner = ViewBindings.findChildViewById(rootView, id);
      if (epmpSpinner == null) {
        break missingId;
      }

      id = R.id.epmp_top_separator;
      View epmpTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (epmpTopSeparator == null) {
        break missingId;
      }

      id = R.id.row_email_address;
      TextView rowEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (rowEmailAddress == null) {
        break missingId;
      }

      id = R.id.row_email_address_separator;
      View rowEmailAddressSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowEmailAddressSeparator == null) {
        break missingId;
      }

      id = R.id.row_home_address;
      TextView rowHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (rowHomeAddress == null) {
        break missingId;
      }

      id = R.id.row_home_address_separator;
      View rowHomeAddressSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowHomeAddressSeparator == null) {
        break missingId;
      }

      id = R.id.row_home_phone;
      TextView rowHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (rowHomePhone == null) {
        break missingId;
      }

      id = R.id.row_home_phone_separator;
      View rowHomePhoneSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowHomePhoneSeparator == null) {
        break missingId;
      }

      id = R.id.row_mobile_phone;
      TextView rowMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (rowMobilePhone == null) {
        break missingId;
      }

      id = R.id.row_mobile_phone_separator;
      View rowMobilePhoneSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowMobilePhoneSeparator == null) {
        break missingId;
      }

      id = R.id.row_primary_contact;
      TextView rowPrimaryContact = ViewBindings.findChildViewById(rootView, id);
      if (rowPrimaryContact == null) {
        break missingId;
      }

      id = R.id.row_primary_contact_separator;
      View rowPrimaryContactSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowPrimaryContactSeparator == null) {
        break missingId;
      }

      id = R.id.row_work_phone;
      TextView rowWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (rowWorkPhone == null) {
        break missingId;
      }

      id = R.id.row_work_phone_separator;
      View rowWorkPhoneSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowWorkPhoneSeparator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_padding;
      View topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      id = R.id.value_email_address;
      TextView valueEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (valueEmailAddress == null) {
        break missingId;
      }

      id = R.id.value_home_address;
      TextView valueHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (valueHomeAddress == null) {
        break missingId;
      }

      id = R.id.value_home_phone;
      TextView valueHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (valueHomePhone == null) {
        break missingId;
      }

      id = R.id.value_mobile_phone;
      TextView valueMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (valueMobilePhone == null) {
        break missingId;
      }

      id = R.id.value_primary_contact;
      TextView valuePrimaryContact = ViewBindings.findChildViewById(rootView, id);
      if (valuePrimaryContact == null) {
        break missingId;
      }

      id = R.id.value_work_phone;
      TextView valueWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (valueWorkPhone == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root of another ViewGroup type passes the
      // lookups and then fails with ClassCastException.
      return new ActivityContactInformationBinding((ConstraintLayout) rootView, epmpSpinner,
          epmpTopSeparator, rowEmailAddress, rowEmailAddressSeparator, rowHomeAddress,
          rowHomeAddressSeparator, rowHomePhone, rowHomePhoneSeparator, rowMobilePhone,
          rowMobilePhoneSeparator, rowPrimaryContact, rowPrimaryContactSeparator, rowWorkPhone,
          rowWorkPhoneSeparator, toolbar, topPadding, valueEmailAddress, valueHomeAddress,
          valueHomePhone, valueMobilePhone, valuePrimaryContact, valueWorkPhone);
    }
    // id still holds the value set just before the failing lookup. For example, if row_home_phone
    // is missing, getResourceName returns a name of the form package:id/row_home_phone, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
