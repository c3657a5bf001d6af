/*
 * Collects typed references to the views of the immunizations fragment, rooted at a
 * NestedScrollView. Three of its entries are included layouts exposed as their own binding
 * objects: the sort chip, the error layout and the limited access card. inflate builds the view
 * tree and passes it to bind. bind resolves twenty entries in field order, wrapping each included
 * layout as it reaches it, and constructs the instance only when every lookup succeeds. The first
 * absent view stops the process with a NullPointerException carrying its resource name, so a
 * returned binding never has an unresolved field.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentImmunizationsBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is typed NestedScrollView because bind casts the root passed to
   * it to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Binding of the included layout found under base_tab_sortby. The chip's inner views are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final ViewSortbyChipBinding baseTabSortby;

  @NonNull
  public final FrameLayout childFragmentContainer;

  @NonNull
  public final MaterialCardView covidVaccineCardViewImmunizations;

  @NonNull
  public final TextView covidVaccineDescription;

  @NonNull
  public final TextView covidVaccineTitle;

  /**
   * Typed ReusableMyhealthErrorLayoutBinding. The health article binding wraps its view of the
   * same id name, errorLayout, in ReusableErrorLayoutBinding, so the two fields have different
   * types.
   */
  @NonNull
  public final ReusableMyhealthErrorLayoutBinding errorLayout;

  @NonNull
  public final ImageView expandImageViewImmunizations;

  @NonNull
  public final ConstraintLayout expandLayoutImmunizations;

  @NonNull
  public final ImageView imageInitialsImmunizations;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final TextView immunizations;

  @NonNull
  public final ImageView informationImageCovid;

  /**
   * Wraps the included view under limitedAccess_cardView_immunizations. The card itself is reached
   * through this binding object rather than as a plain view field.
   */
  @NonNull
  public final ReusableLimitedAccessLayoutBinding limitedAccessCardViewImmunizations;

  @NonNull
  public final ProgressBar loadingContainer;

  @NonNull
  public final TextView loadingContainerText;

  @NonNull
  public final TextView textImmunizationsTitle;

  @NonNull
  public final TextView textInitialsImmunizations;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final Button visitCaliforniaLink;

  /**
   * Private, so bind is the only way to create an instance. Six parameters are TextView and four
   * are ImageView, so arguments must stay in the same order as the call in bind; a swap would
   * compile but wire the wrong view to a field.
   */
  private FragmentImmunizationsBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewSortbyChipBinding baseTabSortby, @NonNull FrameLayout childFragmentContainer,
      @NonNull MaterialCardView covidVaccineCardViewImmunizations,
      @NonNull TextView covidVaccineDescription, @NonNull TextView covidVaccineTitle,
      @NonNull ReusableMyhealthErrorLayoutBinding errorLayout,
      @NonNull ImageView expandImageViewImmunizations,
      @NonNull ConstraintLayout expandLayoutImmunizations,
      @NonNull ImageView imageInitialsImmunizations, @NonNull ImageView imageTitle,
      @NonNull TextView immunizations, @NonNull ImageView informationImageCovid,
      @NonNull ReusableLimitedAccessLayoutBinding limitedAccessCardViewImmunizations,
      @NonNull ProgressBar loadingContainer, @NonNull TextView loadingContainerText,
      @NonNull TextView textImmunizationsTitle, @NonNull TextView textInitialsImmunizations,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout topLayout,
      @NonNull Button visitCaliforniaLink) {
    this.rootView = rootView;
    this.baseTabSortby = baseTabSortby;
    this.childFragmentContainer = childFragmentContainer;
    this.covidVaccineCardViewImmunizations = covidVaccineCardViewImmunizations;
    this.covidVaccineDescription = covidVaccineDescription;
    this.covidVaccineTitle = covidVaccineTitle;
    this.errorLayout = errorLayout;
    this.expandImageViewImmunizations = expandImageViewImmunizations;
    this.expandLayoutImmunizations = expandLayoutImmunizations;
    this.imageInitialsImmunizations = imageInitialsImmunizations;
    this.imageTitle = imageTitle;
    this.immunizations = immunizations;
    this.informationImageCovid = informationImageCovid;
    this.limitedAccessCardViewImmunizations = limitedAccessCardViewImmunizations;
    this.loadingContainer = loadingContainer;
    this.loadingContainerText = loadingContainerText;
    this.textImmunizationsTitle = textImmunizationsTitle;
    this.textInitialsImmunizations = textInitialsImmunizations;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.visitCaliforniaLink = visitCaliforniaLink;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImmunizationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the parent only provides layout parameters, then adds the view
   * manually when attachToParent is true. That path requires a non-null parent, or addView throws.
   */
  @NonNull
  public static FragmentImmunizationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_immunizations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImmunizationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each null lookup breaks here to the shared error path, with id set to the lookup that
    // failed. Earlier successful lookups are simply discarded.
    missingId: {
      id = R.id.base_tab_sortby;
      // Found as a plain View and wrapped at once by ViewSortbyChipBinding.bind, so its inner
      // views resolve before any later lookup. If a later lookup fails, this nested binding is
      // dropped along with the rest.
      View baseTabSortby = ViewBindings.findChildViewById(rootView, id);
      if (baseTabSortby == null) {
        break missingId;
      }
      ViewSortbyChipBinding binding_baseTabSortby = ViewSortbyChipBinding.bind(baseTabSortby);

      id = R.id.child_fragment_container;
      FrameLayout childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContainer == null) {
        break missingId;
      }

      id = R.id.covidVaccine_cardView_immunizations;
      MaterialCardView covidVaccineCardViewImmunizations = ViewBindings.findChildViewById(rootView, id);
      if (covidVaccineCardViewImmunizations == null) {
        break missingId;
      }

      id = R.id.covidVaccine_description;
      TextView covidVaccineDescription = ViewBindings.findChildViewById(rootView, id);
      if (covidVaccineDescription == null) {
        break missingId;
      }

      id = R.id.covidVaccine_title;
      TextView covidVaccineTitle = ViewBindings.findChildViewById(rootView, id);
      if (covidVaccineTitle == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Same pattern as the sort chip: the raw view is wrapped by
      // ReusableMyhealthErrorLayoutBinding.bind, and only the wrapper reaches the constructor.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ReusableMyhealthErrorLayoutBinding binding_errorLayout = ReusableMyhealthErrorLayoutBinding.bind(errorLayout);

      id = R.id.expand_imageView_immunizations;
      ImageView expandImageViewImmunizations = ViewBindings.findChildViewById(rootView, id);
      if (expandImageViewImmunizations == null) {
        break missingId;
      }

      id = R.id.expand_layout_immunizations;
      ConstraintLayout expandLayoutImmunizations = ViewBindings.findChildViewById(rootView, id);
      if (expandLayoutImmunizations == null) {
        break missingId;
      }

      id = R.id.image_initials_immunizations;
      ImageView imageInitialsImmunizations = ViewBindings.findChildViewById(rootView, id);
      if (imageInitialsImmunizations == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.immunizations;
      TextView immunizations = ViewBindings.findChildViewById(rootView, id);
      if (immunizations == null) {
        break missingId;
      }

      id = R.id.information_image_covid;
      ImageView informationImageCovid = ViewBindings.findChildViewById(rootView, id);
      if (informationImageCovid == null) {
        break missingId;
      }

      id = R.id.limitedAccess_cardView_immunizations;
      // The third included layout, again fetched as a plain View. It is wrapped by
      // ReusableLimitedAccessLayoutBinding.bind just below, before the loading views are looked
      // up.
      View limitedAccessCardViewImmunizations = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessCardViewImmunizations == null) {
        break missingId;
      }
      ReusableLimitedAccessLayoutBinding binding_limitedAccessCardViewImmunizations = ReusableLimitedAccessLayoutBinding.bind(limitedAccessCardViewImmunizations);

      id = R.id.loadingContainer;
      ProgressBar loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loadingContainer_text;
      TextView loadingContainerText = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerText == null) {
        break missingId;
      }

      id = R.id.text_immunizations_title;
      TextView textImmunizationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textImmunizationsTitle == null) {
        break missingId;
      }

      id = R.id.text_initials_immunizations;
      TextView textInitialsImmunizations = ViewBindings.findChildViewById(rootView, id);
      if (textInitialsImmunizations == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.visitCalifornia_link;
      Button visitCaliforniaLink = ViewBindings.findChildViewById(rootView, id);
      if (visitCaliforniaLink == null) {
        break missingId;
      }

      // Reached only after all twenty entries resolved. The cast requires the root of
      // fragment_immunizations to be a NestedScrollView, otherwise it throws ClassCastException.
      return new FragmentImmunizationsBinding((NestedScrollView) rootView, binding_baseTabSortby,
          childFragmentContainer, covidVaccineCardViewImmunizations, covidVaccineDescription,
          covidVaccineTitle, binding_errorLayout, expandImageViewImmunizations,
          expandLayoutImmunizations, imageInitialsImmunizations, imageTitle, immunizations,
          informationImageCovid, binding_limitedAccessCardViewImmunizations, loadingContainer,
          loadingContainerText, textImmunizationsTitle, textInitialsImmunizations, toolbar,
          topLayout, visitCaliforniaLink);
    }
    // For example, if the layout lacks visitCalifornia_link, all nineteen earlier lookups succeed
    // and id ends as R.id.visitCalifornia_link. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
