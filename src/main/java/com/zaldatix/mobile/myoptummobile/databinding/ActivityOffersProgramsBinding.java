/*
 * Binds the activity_offers_programs layout, exposing its ConstraintLayout root and ten children
 * as final fields: a toolbar, a switch, a save button, four text views and three nested
 * ConstraintLayouts. inflate creates the tree from the layout and delegates to bind. bind resolves
 * the ten children by ID in a fixed order and builds the binding only when all of them exist. A
 * missing child aborts the whole bind with a NullPointerException naming the first ID not found,
 * so a partly filled binding is never returned.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class ActivityOffersProgramsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not a child: bind assigns the cast rootView to it, so it is the
   * same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout activityOffersPrograms;

  @NonNull
  public final TextView offersProgramsAcceptText;

  @NonNull
  public final ConstraintLayout offersProgramsDisclaimerSave;

  @NonNull
  public final ConstraintLayout offersProgramsMessage;

  @NonNull
  public final TextView offersProgramsNotice;

  @NonNull
  public final Button offersProgramsSave;

  /**
   * Typed as android.widget.Switch, so the view under offers_programs_switch must be that class or
   * a subclass.
   */
  @NonNull
  public final Switch offersProgramsSwitch;

  @NonNull
  public final ConstraintLayout offersProgramsToggle;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOffersProgramsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityOffersPrograms,
      @NonNull TextView offersProgramsAcceptText,
      @NonNull ConstraintLayout offersProgramsDisclaimerSave,
      @NonNull ConstraintLayout offersProgramsMessage, @NonNull TextView offersProgramsNotice,
      @NonNull Button offersProgramsSave, @NonNull Switch offersProgramsSwitch,
      @NonNull ConstraintLayout offersProgramsToggle, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityOffersPrograms = activityOffersPrograms;
    this.offersProgramsAcceptText = offersProgramsAcceptText;
    this.offersProgramsDisclaimerSave = offersProgramsDisclaimerSave;
    this.offersProgramsMessage = offersProgramsMessage;
    this.offersProgramsNotice = offersProgramsNotice;
    this.offersProgramsSave = offersProgramsSave;
    this.offersProgramsSwitch = offersProgramsSwitch;
    this.offersProgramsToggle = offersProgramsToggle;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching is done through addView below, so bind always gets
    // the inflated root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_offers_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersProgramsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any missing-ID check can run.
      ConstraintLayout activityOffersPrograms = (ConstraintLayout) rootView;

      id = R.id.offers_programs_accept_text;
      TextView offersProgramsAcceptText = ViewBindings.findChildViewById(rootView, id);
      if (offersProgramsAcceptText == null) {
        break missingId;
      }

      id = R.id.offers_programs_disclaimer_save;
      ConstraintLayout offersProgramsDisclaimerSave = ViewBindings.findChildViewById(rootView, id);
      if (offersProgramsDisclaimerSave == null) {
        break missingId;
      }

      id = R.id.offers_programs_message;
      ConstraintLayout offersProgramsMessage = ViewBindings.findChildViewById(rootView, id);
      if (offersProgramsMessage == null) {
        break missingId;
      }

      id = R.id.offers_programs_notice;
      TextView offersProgramsNotice = ViewBindings.findChildViewById(rootView, id);
      if (offersProgramsNotice == null) {
        break missingId;
      }

      id = R.id.offers_programs_save;
      Button offersProgramsSave = ViewBindings.findChildViewById(rootView, id);
      if (offersProgramsSave == null) {
        break missingId;
      }

      id = R.id.offers_programs_switch;
      // findChildViewById is generic, so its result is cast to Switch on assignment. If the view
      // with this ID is of another type, a ClassCastException is thrown here instead of the
      // missing-ID error.
      Switch offersProgramsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (offersProgramsSwitch == null) {
        break missingId;
      }

      id = R.id.offers_programs_toggle;
      ConstraintLayout offersProgramsToggle = ViewBindings.findChildViewById(rootView, id);
      if (offersProgramsToggle == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as activityOffersPrograms.
      return new ActivityOffersProgramsBinding((ConstraintLayout) rootView, activityOffersPrograms,
          offersProgramsAcceptText, offersProgramsDisclaimerSave, offersProgramsMessage,
          offersProgramsNotice, offersProgramsSave, offersProgramsSwitch, offersProgramsToggle,
          textView5, textView6, toolbar);
    }
    // id still holds the ID set just before the failing lookup. If offers_programs_message is
    // absent, for example, the message ends with that name, and later IDs such as textView5 are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
