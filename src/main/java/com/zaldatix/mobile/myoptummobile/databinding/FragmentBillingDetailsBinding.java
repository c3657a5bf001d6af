/*
 * Binds the billing-details layout, fragment_billing_details, to typed view references, so callers
 * can read values such as balance, invoice number and payment date without repeated lookups.
 * Instances come only from inflate or bind. Inflate builds the view tree and hands its root to
 * bind, which looks up every required child by resource id and fails on the first one that is
 * absent. Each found view is stored once in a public final field by the private constructor, and
 * getRoot returns the top ConstraintLayout that holds them all.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentBillingDetailsBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. It is private, so outside code reaches it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceDue;

  @NonNull
  public final TextView balanceDueValue;

  @NonNull
  public final TextView billingDetails;

  @NonNull
  public final TextView dateOfService;

  @NonNull
  public final TextView dateOfServiceValue;

  /**
   * Typed as a nested binding built from the view found under R.id.errorLayout, rather than as the
   * view itself.
   */
  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final TextView facility;

  @NonNull
  public final TextView facilityValue;

  @NonNull
  public final TextView guarantorResponsibility;

  @NonNull
  public final TextView guarantorResponsibilityValue;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView invoiceNumberValue;

  /**
   * A ProgressBar found under R.id.loadingContainer; bind fails if the layout lacks it.
   */
  @NonNull
  public final ProgressBar loadingContainer;

  @NonNull
  public final ImageView paidImage;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientNameValue;

  @NonNull
  public final AppCompatButton payNow;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentDateValue;

  @NonNull
  public final TextView provider;

  @NonNull
  public final TextView providerDetails;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Held as a plain View, so only base View methods are available without a cast; separator and
   * separatorOne are distinct views with distinct ids.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPayments;

  @NonNull
  public final TextView totalPaymentsValue;

  /**
   * Private, so instances come only through bind, which passes views it has already checked for
   * presence. The constructor does no checks of its own and only stores each argument.
   */
  private FragmentBillingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceDue, @NonNull TextView balanceDueValue,
      @NonNull TextView billingDetails, @NonNull TextView dateOfService,
      @NonNull TextView dateOfServiceValue, @NonNull ReusableErrorLayoutBinding errorLayout,
      @NonNull TextView facility, @NonNull TextView facilityValue,
      @NonNull TextView guarantorResponsibility, @NonNull TextView guarantorResponsibilityValue,
      @NonNull TextView invoiceNumber, @NonNull TextView invoiceNumberValue,
      @NonNull ProgressBar loadingContainer, @NonNull ImageView paidImage,
      @NonNull TextView patientName, @NonNull TextView patientNameValue,
      @NonNull AppCompatButton payNow, @NonNull TextView paymentDate,
      @NonNull TextView paymentDateValue, @NonNull TextView provider,
      @NonNull TextView providerDetails, @NonNull NestedScrollView scrollView,
      @NonNull View separator, @NonNull View separatorOne, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView totalPayments,
      @NonNull TextView totalPaymentsValue) {
    this.rootView = rootView;
    this.balanceDue = balanceDue;
    this.balanceDueValue = balanceDueValue;
    this.billingDetails = billingDetails;
    this.dateOfService = dateOfService;
    this.dateOfServiceValue = dateOfServiceValue;
    this.errorLayout = errorLayout;
    this.facility = facility;
    this.facilityValue = facilityValue;
    this.guarantorResponsibility = guarantorResponsibility;
    this.guarantorResponsibilityValue = guarantorResponsibilityValue;
    this.invoiceNumber = invoiceNumber;
    this.invoiceNumberValue = invoiceNumberValue;
    this.loadingContainer = loadingContainer;
    this.paidImage = paidImage;
    this.patientName = patientName;
    this.patientNameValue = patientNameValue;
    this.payNow = payNow;
    this.paymentDate = paymentDate;
    this.paymentDateValue = paymentDateValue;
    this.provider = provider;
    this.providerDetails = providerDetails;
    this.scrollView = scrollView;
    this.separator = separator;
    this.separatorOne = separatorOne;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.totalPayments = totalPayments;
    this.totalPaymentsValue = totalPaymentsValue;
  }

  /**
   * Implements ViewBinding.getRoot by returning the same ConstraintLayout object that bind
   * received, so repeated calls give one instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root view gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, because
   * it is dereferenced to add the view.
   */
  @NonNull
  public static FragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching. The inflater therefore returns the layout root rather than parent, which is the
    // view bind needs. Attachment, if wanted, happens just below.
    View root = inflater.inflate(R.layout.fragment_billing_details, parent, false);
    // Attaching before bind means the view is already in the parent even if bind then throws for a
    // missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that rootView contains every required child, then wraps them. It throws
   * NullPointerException naming the first missing id, and the root itself must be a
   * ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentBillingDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // In this labelled block, each break jumps past the return to the throw below. The id variable
    // still holds the id of the failed lookup, because it is assigned right before each search.
    missingId: {
      id = R.id.balanceDue;
      // ViewBindings.findChildViewById searches the descendants of rootView, and the result is
      // cast to the declared local type. A view with this id but of another class therefore throws
      // ClassCastException instead of being reported missing.
      TextView balanceDue = ViewBindings.findChildViewById(rootView, id);
      if (balanceDue == null) {
        break missingId;
      }

      id = R.id.balanceDueValue;
      TextView balanceDueValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceDueValue == null) {
        break missingId;
      }

      // The resource id billing_details differs in form from the field name billingDetails; the
      // lookup depends only on the resource id.
      id = R.id.billing_details;
      TextView billingDetails = ViewBindings.findChildViewById(rootView, id);
      if (billingDetails == null) {
        break missingId;
      }

      id = R.id.dateOfService;
      TextView dateOfService = ViewBindings.findChildViewById(rootView, id);
      if (dateOfService == null) {
        break missingId;
      }

      id = R.id.dateOfServiceValue;
      TextView dateOfServiceValue = ViewBindings.findChildViewById(rootView, id);
      if (dateOfServiceValue == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Looked up as a plain View because the included layout is wrapped in its own binding right
      // after the null check.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Binding happens only after the null check, so ReusableErrorLayoutBinding.bind never
      // receives null here.
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.facility;
      TextView facility = ViewBindings.findChildViewById(rootView, id);
      if (facility == null) {
        break missingId;
      }

      id = R.id.facilityValue;
      TextView facilityValue = ViewBindings.findChildViewById(rootView, id);
      if (facilityValue == null) {
        break missingId;
      }

      id = R.id.guarantorResponsibility;
      TextView guarantorResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (guarantorResponsibility == null) {
        break missingId;
      }

      id = R.id.guarantorResponsibilityValue;
      TextView guarantorResponsibilityValue = ViewBindings.findChildViewById(rootView, id);
      if (guarantorResponsibilityValue == null) {
        break missingId;
      }

      id = R.id.invoiceNumber;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.invoiceNumberValue;
      TextView invoiceNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberValue == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      ProgressBar loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.paidImage;
      ImageView paidImage = ViewBindings.findChildViewById(rootView, id);
      if (paidImage == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patientNameValue;
      TextView patientNameValue = ViewBindings.findChildViewById(rootView, id);
      if (patientNameValue == null) {
        break missingId;
      }

      id = R.id.payNow;
      // Checks run in a fixed order, so when several views are absent only the earliest is
      // reported. For example, with both payNow and title missing, the error names payNow, which
      // is checked well before title.
      AppCompatButton payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.paymentDate;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.paymentDateValue;
      TextView paymentDateValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateValue == null) {
        break missingId;
      }

      id = R.id.provider;
      TextView provider = ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.providerDetails;
      TextView providerDetails = ViewBindings.findChildViewById(rootView, id);
      if (providerDetails == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorOne;
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx appcompat Toolbar; a platform android.widget.Toolbar under this id
      // would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalPayments;
      TextView totalPayments = ViewBindings.findChildViewById(rootView, id);
      if (totalPayments == null) {
        break missingId;
      }

      // This is the last check; reaching the return means all twenty-nine child lookups succeeded.
      id = R.id.totalPaymentsValue;
      TextView totalPaymentsValue = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentsValue == null) {
        break missingId;
      }

      // This cast is the only check on the root's type, and it comes after all child lookups. A
      // root of the wrong class passes those lookups and then throws ClassCastException here.
      return new FragmentBillingDetailsBinding((ConstraintLayout) rootView, balanceDue,
          balanceDueValue, billingDetails, dateOfService, dateOfServiceValue, binding_errorLayout,
          facility, facilityValue, guarantorResponsibility, guarantorResponsibilityValue,
          invoiceNumber, invoiceNumberValue, loadingContainer, paidImage, patientName,
          patientNameValue, payNow, paymentDate, paymentDateValue, provider, providerDetails,
          scrollView, separator, separatorOne, subTitle, title, toolbar, totalPayments,
          totalPaymentsValue);
    }
    // The resource name has the form package:type/entry. For example, a missing pay button gives
    // com.zaldatix.mobile.myoptummobile:id/payNow.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than as a null field, which keeps
    // every public field non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
