/*
 * Binds the activity_web_login layout, exposing seventeen child views of its ConstraintLayout root
 * as typed fields. These include the toolbar and its logo, a scroll view, the app icon and texts,
 * the sign-in button, biometricLayout and healthSafeIdLayout, the register and footer texts, and
 * two spacers. inflate creates the view tree and hands its root to bind. bind resolves all
 * seventeen IDs in the same order as the fields and builds the binding only if every one is found.
 * The first missing ID stops the lookups and is reported in a NullPointerException, so callers get
 * either a complete binding or none.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class ActivityWebLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appBreif;

  @NonNull
  public final TextView appDesc;

  /**
   * A Space has no content, but it is bound like the other views, so removing app_icon_space or
   * footer_spacer from the layout still makes bind fail.
   */
  @NonNull
  public final Space appIconSpace;

  @NonNull
  public final LinearLayout biometricLayout;

  @NonNull
  public final Space footerSpacer;

  @NonNull
  public final LinearLayout healthSafeIdLayout;

  @NonNull
  public final ImageView loginLandingAppIcon;

  @NonNull
  public final TextView loginLandingEnableBiometricAuthentication;

  @NonNull
  public final ImageView loginLandingFingerprint;

  @NonNull
  public final TextView loginLandingFooterAccessibility;

  @NonNull
  public final TextView loginLandingFooterLanguageAssistance;

  @NonNull
  public final TextView loginLandingRegisterDesc;

  @NonNull
  public final TextView loginLandingRegisterLink;

  /**
   * Typed as Button; a view of another class under login_landing_sign_in_button makes the lookup's
   * assignment throw ClassCastException.
   */
  @NonNull
  public final Button loginLandingSignInButton;

  /**
   * A child found by lookup, not the root, so this field and getRoot() are different views.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. A layout that uses the
   * framework class under this ID fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  private ActivityWebLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appBreif,
      @NonNull TextView appDesc, @NonNull Space appIconSpace, @NonNull LinearLayout biometricLayout,
      @NonNull Space footerSpacer, @NonNull LinearLayout healthSafeIdLayout,
      @NonNull ImageView loginLandingAppIcon,
      @NonNull TextView loginLandingEnableBiometricAuthentication,
      @NonNull ImageView loginLandingFingerprint,
      @NonNull TextView loginLandingFooterAccessibility,
      @NonNull TextView loginLandingFooterLanguageAssistance,
      @NonNull TextView loginLandingRegisterDesc, @NonNull TextView loginLandingRegisterLink,
      @NonNull Button loginLandingSignInButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarLogo) {
    this.rootView = rootView;
    this.appBreif = appBreif;
    this.appDesc = appDesc;
    this.appIconSpace = appIconSpace;
    this.biometricLayout = biometricLayout;
    this.footerSpacer = footerSpacer;
    this.healthSafeIdLayout = healthSafeIdLayout;
    this.loginLandingAppIcon = loginLandingAppIcon;
    this.loginLandingEnableBiometricAuthentication = loginLandingEnableBiometricAuthentication;
    this.loginLandingFingerprint = loginLandingFingerprint;
    this.loginLandingFooterAccessibility = loginLandingFooterAccessibility;
    this.loginLandingFooterLanguageAssistance = loginLandingFooterLanguageAssistance;
    this.loginLandingRegisterDesc = loginLandingRegisterDesc;
    this.loginLandingRegisterLink = loginLandingRegisterLink;
    this.loginLandingSignInButton = loginLandingSignInButton;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and its root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the root bind receives is the layout's own
    // ConstraintLayout. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_web_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, alphabetical by field name, so when several
      // views are missing the one reported comes first here. If both biometric_layout and toolbar
      // are absent, the exception names biometric_layout, and toolbar is never looked up.
      id = R.id.app_breif;
      TextView appBreif = ViewBindings.findChildViewById(rootView, id);
      if (appBreif == null) {
        break missingId;
      }

      id = R.id.app_desc;
      TextView appDesc = ViewBindings.findChildViewById(rootView, id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.app_icon_space;
      Space appIconSpace = ViewBindings.findChildViewById(rootView, id);
      if (appIconSpace == null) {
        break missingId;
      }

      id = R.id.biometric_layout;
      LinearLayout biometricLayout = ViewBindings.findChildViewById(rootView, id);
      if (biometricLayout == null) {
        break missingId;
      }

      id = R.id.footer_spacer;
      Space footerSpacer = ViewBindings.findChildViewById(rootView, id);
      if (footerSpacer == null) {
        break missingId;
      }

      id = R.id.healthSafeIdLayout;
      LinearLayout healthSafeIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthSafeIdLayout == null) {
        break missingId;
      }

      id = R.id.login_landing_app_icon;
      ImageView loginLandingAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginLandingAppIcon == null) {
        break missingId;
      }

      id = R.id.login_landing_enable_biometric_authentication;
      // A failed lookup here stops bind before the fingerprint, footer, register, sign-in, scroll
      // and toolbar views are checked, so fixing this ID can reveal a later missing one.
      TextView loginLandingEnableBiometricAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (loginLandingEnableBiometricAuthentication == null) {
        break missingId;
      }

      id = R.id.login_landing_fingerprint;
      ImageView loginLandingFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (loginLandingFingerprint == null) {
        break missingId;
      }

      id = R.id.login_landing_footer_accessibility;
      TextView loginLandingFooterAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (loginLandingFooterAccessibility == null) {
        break missingId;
      }

      id = R.id.login_landing_footer_language_assistance;
      TextView loginLandingFooterLanguageAssistance = ViewBindings.findChildViewById(rootView, id);
      if (loginLandingFooterLanguageAssistance == null) {
        break missingId;
      }

      id = R.id.login_landing_register_desc;
      TextView loginLandingRegisterDesc = ViewBindings.findChildViewById(rootView, id);
      if (loginLandingRegisterDesc == null) {
        break missingId;
      }

      id = R.id.login_landing_register_link;
      TextView loginLandingRegisterLink = ViewBindings.findChildViewById(rootView, id);
      if (loginLandingRegisterLink == null) {
        break missingId;
      }

      id = R.id.login_landing_sign_in_button;
      Button loginLandingSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (loginLandingSignInButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The lookup is scoped to rootView, so a view with the toolbar ID elsewhere in the window
      // does not satisfy it; R.id.toolbar is also used by the offers-programs binding.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      // rootView is cast only here, after all seventeen lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-ID error.
      return new ActivityWebLoginBinding((ConstraintLayout) rootView, appBreif, appDesc,
          appIconSpace, biometricLayout, footerSpacer, healthSafeIdLayout, loginLandingAppIcon,
          loginLandingEnableBiometricAuthentication, loginLandingFingerprint,
          loginLandingFooterAccessibility, loginLandingFooterLanguageAssistance,
          loginLandingRegisterDesc, loginLandingRegisterLink, loginLandingSignInButton,
          nestedScrollView, toolbar, toolbarLogo);
    }
    // When the first sixteen lookups succeed and the last fails, this gives
    // "com.zaldatix.mobile.myoptummobile:id/toolbar_logo".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a binding with a null field is never handed out; the
    // message is the fixed prefix followed by the resource name above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
