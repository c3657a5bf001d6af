/*
 * Holds typed references to every view in the provider search layout so callers can reach each one
 * without their own lookups. inflate builds the view tree, optionally adds it to a parent and then
 * passes its root to bind. bind looks up each child ID in a fixed order and returns a binding only
 * when all 27 views are found; otherwise it throws a NullPointerException naming the first missing
 * ID. The root itself is cast to ScrollView and returned by getRoot. Instances can be made only
 * through bind, so every field is set once and never changes.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Each public field is final and filled by the private constructor from views that bind has
 * already checked for null, so a caller holding an instance can use any field without a null
 * check.
 */
public final class FragmentProviderSearchBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView findAProviderTitle;

  @NonNull
  public final TextView findTherapistsTitle;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final LinearLayout layoutInThisArea;

  @NonNull
  public final LinearLayout layoutSearchByName;

  @NonNull
  public final TextView locationErrorTextView;

  @NonNull
  public final TextView locationErrorTextView2;

  /**
   * Both search inputs are the AndroidX AppCompat SearchView rather than the framework one, so
   * listeners and query methods must come from that class.
   */
  @NonNull
  public final SearchView locationInput;

  @NonNull
  public final View locationInputUnderline;

  @NonNull
  public final ImageView locationPin;

  @NonNull
  public final CardView locationsListCard;

  @NonNull
  public final RecyclerView locationsListView;

  @NonNull
  public final TextView near;

  @NonNull
  public final CardView optionsListCard;

  @NonNull
  public final RecyclerView optionsListView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ConstraintLayout providerSearchContentContainer;

  @NonNull
  public final SearchView providersInput;

  @NonNull
  public final View providersUnderline;

  @NonNull
  public final TextView searchBy;

  @NonNull
  public final Toolbar searchPageToolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView utilityError1;

  @NonNull
  public final ImageView utilityError2;

  @NonNull
  public final ImageView utilityError3;

  /**
   * Private so that bind is the only way to build an instance; that keeps every field tied to a
   * lookup that succeeded.
   */
  private FragmentProviderSearchBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeButton, @NonNull TextView errorTextView,
      @NonNull TextView findAProviderTitle, @NonNull TextView findTherapistsTitle,
      @NonNull ImageView illustration, @NonNull LinearLayout layoutInThisArea,
      @NonNull LinearLayout layoutSearchByName, @NonNull TextView locationErrorTextView,
      @NonNull TextView locationErrorTextView2, @NonNull SearchView locationInput,
      @NonNull View locationInputUnderline, @NonNull ImageView locationPin,
      @NonNull CardView locationsListCard, @NonNull RecyclerView locationsListView,
      @NonNull TextView near, @NonNull CardView optionsListCard,
      @NonNull RecyclerView optionsListView, @NonNull ConstraintLayout parentLayout,
      @NonNull ConstraintLayout providerSearchContentContainer,
      @NonNull SearchView providersInput, @NonNull View providersUnderline,
      @NonNull TextView searchBy, @NonNull Toolbar searchPageToolbar,
      @NonNull TextView toolbarTitle, @NonNull ImageView utilityError1,
      @NonNull ImageView utilityError2, @NonNull ImageView utilityError3) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.errorTextView = errorTextView;
    this.findAProviderTitle = findAProviderTitle;
    this.findTherapistsTitle = findTherapistsTitle;
    this.illustration = illustration;
    this.layoutInThisArea = layoutInThisArea;
    this.layoutSearchByName = layoutSearchByName;
    this.locationErrorTextView = locationErrorTextView;
    this.locationErrorTextView2 = locationErrorTextView2;
    this.locationInput = locationInput;
    this.locationInputUnderline = locationInputUnderline;
    this.locationPin = locationPin;
    this.locationsListCard = locationsListCard;
    this.locationsListView = locationsListView;
    this.near = near;
    this.optionsListCard = optionsListCard;
    this.optionsListView = optionsListView;
    this.parentLayout = parentLayout;
    this.providerSearchContentContainer = providerSearchContentContainer;
    this.providersInput = providersInput;
    this.providersUnderline = providersUnderline;
    this.searchBy = searchBy;
    this.searchPageToolbar = searchPageToolbar;
    this.toolbarTitle = toolbarTitle;
    this.utilityError1 = utilityError1;
    this.utilityError2 = utilityError2;
    this.utilityError3 = utilityError3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind cast, so the root's concrete type is fixed by the
    // layout file.
    return rootView;
  }

  @NonNull
  public static FragmentProviderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; without a parent,
    // LayoutInflater does not turn the layout root's layout_* attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProviderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams for the new
    // root; adding it to the parent is a separate step below.
    View root = inflater.inflate(R.layout.fragment_provider_search, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added just above stays in the parent, since the view is attached
    // before the lookups run.
    return bind(root);
  }

  @NonNull
  public static FragmentProviderSearchBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out so the missing view's ID can be reported.
    int id;
    // The labeled block contains the only successful return; falling out of it means id still
    // holds the ID whose lookup returned null. Lookups run in field order, so with both near and
    // toolbarTitle absent the ID reported is near's, because it is checked first.
    missingId: {
      id = R.id.close_button;
      // findChildViewById searches the views below rootView, not rootView itself, and its generic
      // result is cast on assignment, so a view found under this ID but of another class fails
      // with ClassCastException instead of taking the null path.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.findAProviderTitle;
      TextView findAProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (findAProviderTitle == null) {
        break missingId;
      }

      id = R.id.findTherapistsTitle;
      TextView findTherapistsTitle = ViewBindings.findChildViewById(rootView, id);
      if (findTherapistsTitle == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.layout_in_this_area;
      LinearLayout layoutInThisArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutInThisArea == null) {
        break missingId;
      }

      id = R.id.layout_search_by_name;
      LinearLayout layoutSearchByName = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchByName == null) {
        break missingId;
      }

      id = R.id.locationErrorTextView;
      TextView locationErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationErrorTextView == null) {
        break missingId;
      }

      id = R.id.locationErrorTextView2;
      TextView locationErrorTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (locationErrorTextView2 == null) {
        break missingId;
      }

      id = R.id.locationInput;
      SearchView locationInput = ViewBindings.findChildViewById(rootView, id);
      if (locationInput == null) {
        break missingId;
      }

      id = R.id.locationInputUnderline;
      View locationInputUnderline = ViewBindings.findChildViewById(rootView, id);
      if (locationInputUnderline == null) {
        break missingId;
      }

      id = R.id.locationPin;
      ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      id = R.id.locationsListCard;
      CardView locationsListCard = ViewBindings.findChildViewById(rootView, id);
      if (locationsListCard == null) {
        break missingId;
      }

      id = R.id.locationsListView;
      RecyclerView locationsListView = ViewBindings.findChildViewById(rootView, id);
      if (locationsListView == null) {
        break missingId;
      }

      id = R.id.near;
      TextView near = ViewBindings.findChildViewById(rootView, id);
      if (near == null) {
        break missingId;
      }

      id = R.id.optionsListCard;
      CardView optionsListCard = ViewBindings.findChildViewById(rootView, id);
      if (optionsListCard == null) {
        break missingId;
      }

      id = R.id.optionsListView;
      RecyclerView optionsListView = ViewBindings.findChildViewById(rootView, id);
      if (optionsListView == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      // Although named parentLayout, this is a descendant found by ID like the others; the root of
      // the binding is the ScrollView.
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.providerSearchContentContainer;
      ConstraintLayout providerSearchContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (providerSearchContentContainer == null) {
        break missingId;
      }

      id = R.id.providersInput;
      SearchView providersInput = ViewBindings.findChildViewById(rootView, id);
      if (providersInput == null) {
        break missingId;
      }

      id = R.id.providersUnderline;
      View providersUnderline = ViewBindings.findChildViewById(rootView, id);
      if (providersUnderline == null) {
        break missingId;
      }

      id = R.id.searchBy;
      TextView searchBy = ViewBindings.findChildViewById(rootView, id);
      if (searchBy == null) {
        break missingId;
      }

      id = R.id.search_page_toolbar;
      Toolbar searchPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchPageToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.utility_error_1;
      ImageView utilityError1 = ViewBindings.findChildViewById(rootView, id);
      if (utilityError1 == null) {
        break missingId;
      }

      id = R.id.utility_error_2;
      ImageView utilityError2 = ViewBindings.findChildViewById(rootView, id);
      if (utilityError2 == null) {
        break missingId;
      }

      id = R.id.utility_error_3;
      ImageView utilityError3 = ViewBindings.findChildViewById(rootView, id);
      if (utilityError3 == null) {
        break missingId;
      }

      // Reached only after all 27 lookups return non-null; the cast means the layout's root must
      // be a ScrollView, or this line throws ClassCastException.
      return new FragmentProviderSearchBinding((ScrollView) rootView, closeButton, errorTextView,
          findAProviderTitle, findTherapistsTitle, illustration, layoutInThisArea,
          layoutSearchByName, locationErrorTextView, locationErrorTextView2, locationInput,
          locationInputUnderline, locationPin, locationsListCard, locationsListView, near,
          optionsListCard, optionsListView, parentLayout, providerSearchContentContainer,
          providersInput, providersUnderline, searchBy, searchPageToolbar, toolbarTitle,
          utilityError1, utilityError2, utilityError3);
    }
    // getResourceName returns the full name in package:type/entry form, so the message identifies
    // the missing view by its ID name rather than by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that wants to catch this
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
