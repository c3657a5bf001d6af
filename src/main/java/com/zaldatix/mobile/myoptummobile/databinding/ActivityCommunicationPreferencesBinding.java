/*
 * Binds the communication-preferences layout under a ConstraintLayout root to twenty typed fields.
 * The fields are a toolbar and top description, five row text views for benefits, claims, offers,
 * pharmacy and tax with a matching chevron and separator for each, a top separator, and two
 * standalone text views. inflate builds the view tree from the layout resource and passes it to
 * bind. bind resolves every child by ID and throws as soon as any one is missing, so a returned
 * binding never holds a partly filled set of fields. The activity then reaches the rows through
 * these fields and getRoot.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class ActivityCommunicationPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each row is described by three fields: its TextView, its chevron ImageView and its separator
   * View. Adding a row to the layout means adding all three here, in the constructor, and in bind.
   */
  @NonNull
  public final ImageView benefitsChevron;

  @NonNull
  public final View benefitsSeparator;

  @NonNull
  public final ImageView claimsChevron;

  @NonNull
  public final View claimsSeparator;

  /**
   * The separators are typed as plain View, so any element type in the layout satisfies these
   * lookups.
   */
  @NonNull
  public final View epmpTopSeparator;

  @NonNull
  public final TextView manageZaldatixBank;

  @NonNull
  public final ImageView offersChevron;

  @NonNull
  public final View offersSeparator;

  @NonNull
  public final TextView optumbankcom;

  @NonNull
  public final ImageView pharmacyChevron;

  @NonNull
  public final View pharmacySeparator;

  @NonNull
  public final TextView rowBenefits;

  @NonNull
  public final TextView rowClaims;

  @NonNull
  public final TextView rowOffers;

  @NonNull
  public final TextView rowPharmacy;

  @NonNull
  public final TextView rowTax;

  @NonNull
  public final ImageView taxChevron;

  @NonNull
  public final View taxSeparator;

  /**
   * The toolbar is the androidx appcompat Toolbar. If the layout declares a framework Toolbar
   * under this ID, the lookup's unchecked cast throws ClassCastException when the binding is
   * built.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topDescription;

  private ActivityCommunicationPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView benefitsChevron, @NonNull View benefitsSeparator,
      @NonNull ImageView claimsChevron, @NonNull View claimsSeparator,
      @NonNull View epmpTopSeparator, @NonNull TextView manageZaldatixBank,
      @NonNull ImageView offersChevron, @NonNull View offersSeparator,
      @NonNull TextView optumbankcom, @NonNull ImageView pharmacyChevron,
      @NonNull View pharmacySeparator, @NonNull TextView rowBenefits, @NonNull TextView rowClaims,
      @NonNull TextView rowOffers, @NonNull TextView rowPharmacy, @NonNull TextView rowTax,
      @NonNull ImageView taxChevron, @NonNull View taxSeparator, @NonNull Toolbar toolbar,
      @NonNull TextView topDescription) {
    this.rootView = rootView;
    this.benefitsChevron = benefitsChevron;
    this.benefitsSeparator = benefitsSeparator;
    this.claimsChevron = claimsChevron;
    this.claimsSeparator = claimsSeparator;
    this.epmpTopSeparator = epmpTopSeparator;
    this.manageZaldatixBank = manageZaldatixBank;
    this.offersChevron = offersChevron;
    this.offersSeparator = offersSeparator;
    this.optumbankcom = optumbankcom;
    this.pharmacyChevron = pharmacyChevron;
    this.pharmacySeparator = pharmacySeparator;
    this.rowBenefits = rowBenefits;
    this.rowClaims = rowClaims;
    this.rowOffers = rowOffers;
    this.rowPharmacy = rowPharmacy;
    this.rowTax = rowTax;
    this.taxChevron = taxChevron;
    this.taxSeparator = taxSeparator;
    this.toolbar = toolbar;
    this.topDescription = topDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; with no container to build layout params, the
    // root's layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned root is the inflated view rather than
    // the parent; attaching, when requested, is done by hand next.
    View root = inflater.inflate(R.layout.activity_communication_preferences, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunicationPreferencesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its resource ID in id before searching, so a break leaves id pointing at
    // the first view that was not found. The twenty lookups run in alphabetical order of ID name,
    // benefits_chevron through top_description. If several views are missing, only the earliest in
    // that order is reported, and fixing it can expose the next one.
    missingId: {
      id = R.id.benefits_chevron;
      ImageView benefitsChevron = ViewBindings.findChildViewById(rootView, id);
      if (benefitsChevron == null) {
        break missingId;
      }

      id = R.id.benefits_separator;
      View benefitsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (benefitsSeparator == null) {
        break missingId;
      }

      id = R.id.claims_chevron;
      ImageView claimsChevron = ViewBindings.findChildViewById(rootView, id);
      if (claimsChevron == null) {
        break missingId;
      }

      id = R.id.claims_separator;
      View claimsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (claimsSeparator == null) {
        break missingId;
      }

      id = R.id.epmp_top_separator;
      View epmpTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (epmpTopSeparator == null) {
        break missingId;
      }

      id = R.id.manage_zaldatix_bank;
      TextView manageZaldatixBank = ViewBindings.findChildViewById(rootView, id);
      if (manageZaldatixBank == null) {
        break missingId;
      }

      id = R.id.offers_chevron;
      ImageView offersChevron = ViewBindings.findChildViewById(rootView, id);
      if (offersChevron == null) {
        break missingId;
      }

      id = R.id.offers_separator;
      View offersSeparator = ViewBindings.findChildViewById(rootView, id);
      if (offersSeparator == null) {
        break missingId;
      }

      // This lookup falls between offers_separator and pharmacy_chevron only because of
      // alphabetical order; the order carries no meaning for the screen itself.
      id = R.id.optumbankcom;
      TextView optumbankcom = ViewBindings.findChildViewById(rootView, id);
      if (optumbankcom == null) {
        break missingId;
      }

      id = R.id.pharmacy_chevron;
      ImageView pharmacyChevron = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyChevron == null) {
        break missingId;
      }

      id = R.id.pharmacy_separator;
      View pharmacySeparator = ViewBindings.findChildViewById(rootView, id);
      if (pharmacySeparator == null) {
        break missingId;
      }

      id = R.id.row_benefits;
      TextView rowBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rowBenefits == null) {
        break missingId;
      }

      id = R.id.row_claims;
      TextView rowClaims = ViewBindings.findChildViewById(rootView, id);
      if (rowClaims == null) {
        break missingId;
      }

      id = R.id.row_offers;
      TextView rowOffers = ViewBindings.findChildViewById(rootView, id);
      if (rowOffers == null) {
        break missingId;
      }

      id = R.id.row_pharmacy;
      TextView rowPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (rowPharmacy == null) {
        break missingId;
      }

      id = R.id.row_tax;
      TextView rowTax = ViewBindings.findChildViewById(rootView, id);
      if (rowTax == null) {
        break missingId;
      }

      id = R.id.tax_chevron;
      ImageView taxChevron = ViewBindings.findChildViewById(rootView, id);
      if (taxChevron == null) {
        break missingId;
      }

      id = R.id.tax_separator;
      View taxSeparator = ViewBindings.findChildViewById(rootView, id);
      if (taxSeparator == null) {
        break missingId;
      }

      // R.id.toolbar is the same app-wide constant used by other bindings that share the ID name,
      // so it resolves within this root only because the search is scoped to rootView.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_description;
      TextView topDescription = ViewBindings.findChildViewById(rootView, id);
      if (topDescription == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a ConstraintLayout. The twenty
      // children are passed positionally in the constructor's parameter order, which matches the
      // lookup order.
      return new ActivityCommunicationPreferencesBinding((ConstraintLayout) rootView,
          benefitsChevron, benefitsSeparator, claimsChevron, claimsSeparator, epmpTopSeparator,
          manageZaldatixBank, offersChevron, offersSeparator, optumbankcom, pharmacyChevron,
          pharmacySeparator, rowBenefits, rowClaims, rowOffers, rowPharmacy, rowTax, taxChevron,
          taxSeparator, toolbar, topDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if row_claims is absent, the first twelve lookups succeed, the thirteenth
    // returns null, id holds R.id.row_claims, and the exception message ends with
    // package:id/row_claims.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
