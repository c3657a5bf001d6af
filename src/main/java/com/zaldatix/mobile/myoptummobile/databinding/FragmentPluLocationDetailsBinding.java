/*
 * Binds the views of the fragment_plu_location_details layout to typed, non-null fields so a
 * fragment can reach them without repeated id lookups. Callers either inflate the layout through
 * one of the two inflate methods or hand an already inflated root view to bind; both routes end in
 * bind. bind looks up each child id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. When every lookup succeeds, bind passes the views to the
 * private constructor, which stores them in final fields along with a nested binding for the
 * included error layout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor,
 * so a binding never points at views from two different inflations. Create a new binding whenever
 * the layout is inflated again.
 */
public final class FragmentPluLocationDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top-level element must be a ConstraintLayout or bind fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView directionIcon;

  @NonNull
  public final ConstraintLayout directionLayout;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerSubtitleOne;

  @NonNull
  public final View dividerSubtitleThree;

  @NonNull
  public final View dividerSubtitleTwo;

  @NonNull
  public final View dividerTop;

  /**
   * Nested binding for the included error layout, not a plain View; its own child views are
   * reached through this object's fields.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final ImageView faxMessageIcon;

  @NonNull
  public final ConstraintLayout faxMessageLayout;

  @NonNull
  public final TextView faxMessageText;

  /**
   * Each weekday, Monday through Sunday, has the same three fields: a row ConstraintLayout, a
   * title TextView and an hours TextView. The same id must not be reused across days, because each
   * lookup returns the first matching child.
   */
  @NonNull
  public final TextView fridayHoursTextView;

  @NonNull
  public final ConstraintLayout fridayRowConstraintLayout;

  @NonNull
  public final TextView fridayTitleTextView;

  @NonNull
  public final ConstraintLayout hoursOfOperationConstraintLayout;

  @NonNull
  public final ConstraintLayout itemDetailsView;

  /**
   * Declared as a ProgressBar, so the layout element with this id must be a ProgressBar (or a
   * subclass), or the typed assignment in bind fails.
   */
  @NonNull
  public final ProgressBar loadingContainer;

  @NonNull
  public final TextView mondayHoursTextView;

  @NonNull
  public final ConstraintLayout mondayRowConstraintLayout;

  @NonNull
  public final TextView mondayTitleTextView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newPatient;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView phoneNumber;

  /**
   * Text view looked up by the id pluItemDetails_ToolbarText; it is bound separately from the
   * toolbar field, so it is reached directly rather than through the Toolbar.
   */
  @NonNull
  public final TextView pluItemDetailsToolbarText;

  @NonNull
  public final TextView saturdayHoursTextView;

  @NonNull
  public final ConstraintLayout saturdayRowConstraintLayout;

  @NonNull
  public final TextView saturdayTitleTextView;

  @NonNull
  public final ImageView scheduleImageView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView specialty;

  /**
   * subDetailsOne, subDetailsTwo and subDetailsThree each pair a ConstraintLayout with a text view
   * and a matching divider field. The field order is alphabetical (One, Three, Two), and the
   * constructor and bind use the same order.
   */
  @NonNull
  public final ConstraintLayout subDetailsOne;

  @NonNull
  public final TextView subDetailsOneText;

  @NonNull
  public final ConstraintLayout subDetailsThree;

  @NonNull
  public final TextView subDetailsThreeText;

  @NonNull
  public final ConstraintLayout subDetailsTwo;

  @NonNull
  public final TextView subDetailsTwoText;

  @NonNull
  public final TextView sundayHoursTextView;

  @NonNull
  public final ConstraintLayout sundayRowConstraintLayout;

  @NonNull
  public final TextView sundayTitleTextView;

  @NonNull
  public final TextView thursdayHoursTextView;

  @NonNull
  public final ConstraintLayout thursdayRowConstraintLayout;

  @NonNull
  public final TextView thursdayTitleTextView;

  /**
   * Typed as the AppCompat Toolbar, so the layout must use androidx.appcompat.widget.Toolbar
   * rather than the framework Toolbar, or bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tuesdayHoursTextView;

  @NonNull
  public final ConstraintLayout tuesdayRowConstraintLayout;

  @NonNull
  public final TextView tuesdayTitleTextView;

  @NonNull
  public final TextView wednesdayHoursTextView;

  @NonNull
  public final ConstraintLayout wednesdayRowConstraintLayout;

  @NonNull
  public final TextView wednesdayTitleTextView;

  /**
   * Private, so bind is the only way to get an instance. This guarantees every argument has
   * already passed its null check. Arguments are positional and many share a type, so two swapped
   * arguments of the same type would still compile; keep this order the same as the field list and
   * the call in bind.
   */
  private FragmentPluLocationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull ImageView directionIcon,
      @NonNull ConstraintLayout directionLayout, @NonNull TextView distanceText,
      @NonNull View divider, @NonNull View dividerSubtitleOne, @NonNull View dividerSubtitleThree,
      @NonNull View dividerSubtitleTwo, @NonNull View dividerTop,
      @NonNull ErrorLayoutBinding errorLayout, @NonNull ImageView faxMessageIcon,
      @NonNull ConstraintLayout faxMessageLayout, @NonNull TextView faxMessageText,
      @NonNull TextView fridayHoursTextView, @NonNull ConstraintLayout fridayRowConstraintLayout,
      @NonNull TextView fridayTitleTextView,
      @NonNull ConstraintLayout hoursOfOperationConstraintLayout,
      @NonNull ConstraintLayout itemDetailsView, @NonNull ProgressBar loadingContainer,
      @NonNull TextView mondayHoursTextView, @NonNull ConstraintLayout mondayRowConstraintLayout,
      @NonNull TextView mondayTitleTextView, @NonNull TextView name, @NonNull TextView newPatient,
      @NonNull ImageView phoneIcon, @NonNull ConstraintLayout phoneLayout,
      @NonNull TextView phoneNumber, @NonNull TextView pluItemDetailsToolbarText,
      @NonNull TextView saturdayHoursTextView,
      @NonNull ConstraintLayout saturdayRowConstraintLayout,
      @NonNull TextView saturdayTitleTextView, @NonNull ImageView scheduleImageView,
      @NonNull ImageView shareIcon, @NonNull ConstraintLayout shareLayout,
      @NonNull TextView shareText, @NonNull TextView specialty,
      @NonNull ConstraintLayout subDetailsOne, @NonNull TextView subDetailsOneText,
      @NonNull ConstraintLayout subDetailsThree, @NonNull TextView subDetailsThreeText,
      @NonNull ConstraintLayout subDetailsTwo, @NonNull TextView subDetailsTwoText,
      @NonNull TextView sundayHoursTextView, @NonNull ConstraintLayout sundayRowConstraintLayout,
      @NonNull TextView sundayTitleTextView, @NonNull TextView thursdayHoursTextView,
      @NonNull ConstraintLayout thursdayRowConstraintLayout,
      @NonNull TextView thursdayTitleTextView, @NonNull Toolbar toolbar,
      @NonNull TextView tuesdayHoursTextView, @NonNull ConstraintLayout tuesdayRowConstraintLayout,
      @NonNull TextView tuesdayTitleTextView, @NonNull TextView wednesdayHoursTextView,
      @NonNull ConstraintLayout wednesdayRowConstraintLayout,
      @NonNull TextView wednesdayTitleTextView) {
    // Plain field assignments with no copying or validation. The non-null guarantee comes entirely
    // from the checks in bind.
    this.rootView = rootView;
    this.addressText = addressText;
    this.directionIcon = directionIcon;
    this.directionLayout = directionLayout;
    this.distanceText = distanceText;
    this.divider = divider;
    this.dividerSubtitleOne = dividerSubtitleOne;
    this.dividerSubtitleThree = dividerSubtitleThree;
    this.dividerSubtitleTwo = dividerSubtitleTwo;
    this.dividerTop = dividerTop;
    this.errorLayout = errorLayout;
    this.faxMessageIcon = faxMessageIcon;
    this.faxMessageLayout = faxMessageLayout;
    this.faxMessageText = faxMessageText;
    this.fridayHoursTextView = fridayHoursTextView;
    this.fridayRowConstraintLayout = fridayRowConstraintLayout;
    this.fridayTitleTextView = fridayTitleTextView;
    this.hoursOfOperationConstraintLayout = hoursOfOperationConstraintLayout;
    this.itemDetailsView = itemDetailsView;
    this.loadingContainer = loadingContainer;
    this.mondayHoursTextView = mondayHoursTextView;
    this.mondayRowConstraintLayout = mondayRowConstraintLayout;
    this.mondayTitleTextView = mondayTitleTextView;
    this.name = name;
    this.newPatient = newPatient;
    this.phoneIcon = phoneIcon;
    this.phoneLayout = phoneLayout;
    this.phoneNumber = phoneNumber;
    this.pluItemDetailsToolbarText = pluItemDetailsToolbarText;
    this.saturdayHoursTextView = saturdayHoursTextView;
    this.saturdayRowConstraintLayout = saturdayRowConstraintLayout;
    this.saturdayTitleTextView = saturdayTitleTextView;
    this.scheduleImageView = scheduleImageView;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
    this.specialty = specialty;
    this.subDetailsOne = subDetailsOne;
    this.subDetailsOneText = subDetailsOneText;
    this.subDetailsThree = subDetailsThree;
    this.subDetailsThreeText = subDetailsThreeText;
    this.subDetailsTwo = subDetailsTwo;
    this.subDetailsTwoText = subDetailsTwoText;
    this.sundayHoursTextView = sundayHoursTextView;
    this.sundayRowConstraintLayout = sundayRowConstraintLayout;
    this.sundayTitleTextView = sundayTitleTextView;
    this.thursdayHoursTextView = thursdayHoursTextView;
    this.thursdayRowConstraintLayout = thursdayRowConstraintLayout;
    this.thursdayTitleTextView = thursdayTitleTextView;
    this.toolbar = toolbar;
    this.tuesdayHoursTextView = tuesdayHoursTextView;
    this.tuesdayRowConstraintLayout = tuesdayRowConstraintLayout;
    this.tuesdayTitleTextView = tuesdayTitleTextView;
    this.wednesdayHoursTextView = wednesdayHoursTextView;
    this.wednesdayRowConstraintLayout = wednesdayRowConstraintLayout;
    this.wednesdayTitleTextView = wednesdayTitleTextView;
  }

  /**
   * Returns the ConstraintLayout that bind received. A fragment typically returns this from
   * onCreateView, so it is the view that is actually shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached view: it passes a null parent and false. Layout parameters
   * from the XML root then have no parent to resolve against, and the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static FragmentPluLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPluLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach. With false,
    // LayoutInflater returns the layout's own root instead of the parent; with true it would
    // return the parent, and bind would then search the wrong view. The parent is still passed so
    // the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_plu_location_details, parent, false);
    // Attaching happens manually after inflation. If attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflation time
    // rather than later when a field is used.
    return bind(root);
  }

  /**
   * Accepts any view, but the view must be the root of this layout: it is cast to
   * ConstraintLayout, and each id is searched only among its descendants. Calling it on a parent
   * or a sibling view throws for the first id that is not found.
   */
  @NonNull
  public static FragmentPluLocationDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A labeled block takes the place of many separate throw statements. Each failed lookup breaks
    // out of the block, skipping the constructor call, and control falls through to the throw
    // after the block. Falling through that way is only possible when some lookup failed.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if faxMessageText is absent, every lookup up to faxMessageLayout succeeds, id
      // is set to R.id.faxMessageText, the lookup returns null, and the error names
      // faxMessageText.
      id = R.id.addressText;
      // findChildViewById returns null when no descendant has the id. Its generic return type
      // means the cast to TextView happens at this assignment, so a view of the wrong class raises
      // ClassCastException here instead of reaching the null check.
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.directionIcon;
      ImageView directionIcon = ViewBindings.findChildViewById(rootView, id);
      if (directionIcon == null) {
        break missingId;
      }

      id = R.id.directionLayout;
      ConstraintLayout directionLayout = ViewBindings.findChildViewById(rootView, id);
      if (directionLayout == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerSubtitleOne;
      View dividerSubtitleOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubtitleOne == null) {
        break missingId;
      }

      id = R.id.dividerSubtitleThree;
      View dividerSubtitleThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubtitleThree == null) {
        break missingId;
      }

      id = R.id.dividerSubtitleTwo;
      View dividerSubtitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubtitleTwo == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // Uses the layout id error_layout, but stores into the errorLayout field, so the XML id and
      // the field name differ. The lookup is typed as a plain View because ErrorLayoutBinding.bind
      // does its own checks on it.
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Binds the included layout as soon as it is found. If the included layout is missing one of
      // its own views, that nested bind throws its own exception, which names an id from the error
      // layout rather than from this one.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.faxMessageIcon;
      ImageView faxMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (faxMessageIcon == null) {
        break missingId;
      }

      id = R.id.faxMessageLayout;
      ConstraintLayout faxMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (faxMessageLayout == null) {
        break missingId;
      }

      id = R.id.faxMessageText;
      TextView faxMessageText = ViewBindings.findChildViewById(rootView, id);
      if (faxMessageText == null) {
        break missingId;
      }

      id = R.id.fridayHours_textView;
      TextView fridayHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (fridayHoursTextView == null) {
        break missingId;
      }

      id = R.id.fridayRow_constraintLayout;
      ConstraintLayout fridayRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fridayRowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fridayTitle_textView;
      TextView fridayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fridayTitleTextView == null) {
        break missingId;
      }

      // Container for the seven weekday rows. The rows are looked up separately, so each one must
      // still exist with its own id even though it sits inside this container.
      id = R.id.hoursOfOperation_constraintLayout;
      ConstraintLayout hoursOfOperationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursOfOperationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.itemDetailsView;
      ConstraintLayout itemDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsView == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      ProgressBar loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.mondayHours_textView;
      TextView mondayHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (mondayHoursTextView == null) {
        break missingId;
      }

      id = R.id.mondayRow_constraintLayout;
      ConstraintLayout mondayRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mondayRowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mondayTitle_textView;
      TextView mondayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mondayTitleTextView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.newPatient;
      TextView newPatient = ViewBindings.findChildViewById(rootView, id);
      if (newPatient == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.pluItemDetails_ToolbarText;
      TextView pluItemDetailsToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (pluItemDetailsToolbarText == null) {
        break missingId;
      }

      id = R.id.saturdayHours_textView;
      TextView saturdayHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (saturdayHoursTextView == null) {
        break missingId;
      }

      id = R.id.saturdayRow_constraintLayout;
      ConstraintLayout saturdayRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (saturdayRowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.saturdayTitle_textView;
      TextView saturdayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (saturdayTitleTextView == null) {
        break missingId;
      }

      id = R.id.schedule_imageView;
      ImageView scheduleImageView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleImageView == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.specialty;
      TextView specialty = ViewBindings.findChildViewById(rootView, id);
      if (specialty == null) {
        break missingId;
      }

      id = R.id.subDetailsOne;
      ConstraintLayout subDetailsOne = ViewBindings.findChildViewById(rootView, id);
      if (subDetailsOne == null) {
        break missingId;
      }

      id = R.id.subDetailsOneText;
      TextView subDetailsOneText = ViewBindings.findChildViewById(rootView, id);
      if (subDetailsOneText == null) {
        break missingId;
      }

      id = R.id.subDetailsThree;
      ConstraintLayout subDetailsThree = ViewBindings.findChildViewById(rootView, id);
      if (subDetailsThree == null) {
        break missingId;
      }

      id = R.id.subDetailsThreeText;
      TextView subDetailsThreeText = ViewBindings.findChildViewById(rootView, id);
      if (subDetailsThreeText == null) {
        break missingId;
      }

      id = R.id.subDetailsTwo;
      ConstraintLayout subDetailsTwo = ViewBindings.findChildViewById(rootView, id);
      if (subDetailsTwo == null) {
        break missingId;
      }

      id = R.id.subDetailsTwoText;
      TextView subDetailsTwoText = ViewBindings.findChildViewById(rootView, id);
      if (subDetailsTwoText == null) {
        break missingId;
      }

      id = R.id.sundayHours_textView;
      TextView sundayHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (sundayHoursTextView == null) {
        break missingId;
      }

      id = R.id.sundayRow_constraintLayout;
      ConstraintLayout sundayRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (sundayRowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.sundayTitle_textView;
      TextView sundayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sundayTitleTextView == null) {
        break missingId;
      }

      id = R.id.thursdayHours_textView;
      TextView thursdayHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (thursdayHoursTextView == null) {
        break missingId;
      }

      id = R.id.thursdayRow_constraintLayout;
      ConstraintLayout thursdayRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (thursdayRowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.thursdayTitle_textView;
      TextView thursdayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (thursdayTitleTextView == null) {
        break missingId;
      }

      // Bound like any other child. Nothing here sets the toolbar as the activity's action bar;
      // that is left to the code using the binding.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tuesdayHours_textView;
      TextView tuesdayHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayHoursTextView == null) {
        break missingId;
      }

      id = R.id.tuesdayRow_constraintLayout;
      ConstraintLayout tuesdayRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayRowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tuesdayTitle_textView;
      TextView tuesdayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayTitleTextView == null) {
        break missingId;
      }

      id = R.id.wednesdayHours_textView;
      TextView wednesdayHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayHoursTextView == null) {
        break missingId;
      }

      id = R.id.wednesdayRow_constraintLayout;
      ConstraintLayout wednesdayRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayRowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.wednesdayTitle_textView;
      TextView wednesdayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayTitleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded, so all arguments are non-null. The
      // cast of rootView is the single point where the root's type is checked.
      return new FragmentPluLocationDetailsBinding((ConstraintLayout) rootView, addressText,
          directionIcon, directionLayout, distanceText, divider, dividerSubtitleOne,
          dividerSubtitleThree, dividerSubtitleTwo, dividerTop, binding_errorLayout, faxMessageIcon,
          faxMessageLayout, faxMessageText, fridayHoursTextView, fridayRowConstraintLayout,
          fridayTitleTextView, hoursOfOperationConstraintLayout, itemDetailsView, loadingContainer,
          mondayHoursTextView, mondayRowConstraintLayout, mondayTitleTextView, name, newPatient,
          phoneIcon, phoneLayout, phoneNumber, pluItemDetailsToolbarText, saturdayHoursTextView,
          saturdayRowConstraintLayout, saturdayTitleTextView, scheduleImageView, shareIcon,
          shareLayout, shareText, specialty, subDetailsOne, subDetailsOneText, subDetailsThree,
          subDetailsThreeText, subDetailsTwo, subDetailsTwoText, sundayHoursTextView,
          sundayRowConstraintLayout, sundayTitleTextView, thursdayHoursTextView,
          thursdayRowConstraintLayout, thursdayTitleTextView, toolbar, tuesdayHoursTextView,
          tuesdayRowConstraintLayout, tuesdayTitleTextView, wednesdayHoursTextView,
          wednesdayRowConstraintLayout, wednesdayTitleTextView);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable form such as
    // <package>:id/faxMessageText. It throws Resources.NotFoundException if the id does not belong
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, not a checked exception, so callers do not declare it. The
    // message carries the resource name, which tells a maintainer which XML id was renamed or
    // removed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
