/*
 * Binds one row of base_tabs_adapter_list, giving typed access to its title, subtitle, value,
 * unit, date and icon views and to the left and right LinearLayout groups. inflate creates the
 * row, optionally adds it to a parent, and hands it to bind. bind looks up the children one by one
 * and aborts at the first one that is absent. Only after every lookup succeeds is the immutable
 * binding constructed, so callers such as a list adapter can read every public field without null
 * checks. The row container field is not looked up at all: it is the root view itself.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class BaseTabsAdapterListBinding implements ViewBinding {
  /**
   * The row's root, shared with rowMyhealthItemList; getRoot returns it so an adapter can hand the
   * whole row to the list.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronImageview;

  @NonNull
  public final TextView dateTextValue;

  @NonNull
  public final TextView healthUnit;

  @NonNull
  public final TextView healthValue;

  @NonNull
  public final ImageView infoIconImageview;

  @NonNull
  public final LinearLayout leftLayoutOne;

  @NonNull
  public final LinearLayout leftLayoutTwo;

  @NonNull
  public final TextView leftSubTitleOne;

  @NonNull
  public final TextView leftSubTitleOneValue;

  @NonNull
  public final TextView leftSubTitleTwo;

  @NonNull
  public final TextView leftSubTitleTwoValue;

  @NonNull
  public final LinearLayout leftValueLayout;

  @NonNull
  public final LinearLayout rightLayoutOne;

  @NonNull
  public final LinearLayout rightLayoutTwo;

  @NonNull
  public final TextView rightSubTitleTwo;

  @NonNull
  public final TextView rightSubTitleTwoValue;

  /**
   * The same object as rootView, obtained by casting the root in bind rather than by an id search,
   * so it can never be the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout rowMyhealthItemList;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in field order. Many neighbouring parameters share a type, such as
   * consecutive TextViews, so a swapped argument would still compile and silently bind the wrong
   * view.
   */
  private BaseTabsAdapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronImageview, @NonNull TextView dateTextValue,
      @NonNull TextView healthUnit, @NonNull TextView healthValue,
      @NonNull ImageView infoIconImageview, @NonNull LinearLayout leftLayoutOne,
      @NonNull LinearLayout leftLayoutTwo, @NonNull TextView leftSubTitleOne,
      @NonNull TextView leftSubTitleOneValue, @NonNull TextView leftSubTitleTwo,
      @NonNull TextView leftSubTitleTwoValue, @NonNull LinearLayout leftValueLayout,
      @NonNull LinearLayout rightLayoutOne, @NonNull LinearLayout rightLayoutTwo,
      @NonNull TextView rightSubTitleTwo, @NonNull TextView rightSubTitleTwoValue,
      @NonNull ConstraintLayout rowMyhealthItemList, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chevronImageview = chevronImageview;
    this.dateTextValue = dateTextValue;
    this.healthUnit = healthUnit;
    this.healthValue = healthValue;
    this.infoIconImageview = infoIconImageview;
    this.leftLayoutOne = leftLayoutOne;
    this.leftLayoutTwo = leftLayoutTwo;
    this.leftSubTitleOne = leftSubTitleOne;
    this.leftSubTitleOneValue = leftSubTitleOneValue;
    this.leftSubTitleTwo = leftSubTitleTwo;
    this.leftSubTitleTwoValue = leftSubTitleTwoValue;
    this.leftValueLayout = leftValueLayout;
    this.rightLayoutOne = rightLayoutOne;
    this.rightLayoutTwo = rightLayoutTwo;
    this.rightSubTitleTwo = rightSubTitleTwo;
    this.rightSubTitleTwoValue = rightSubTitleTwoValue;
    this.rowMyhealthItemList = rowMyhealthItemList;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the row detached, with no parent to derive layout params from; use the three-argument
   * form when the row will sit in a known container.
   */
  @NonNull
  public static BaseTabsAdapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so callers that attach must pass the
   * container.
   */
  @NonNull
  public static BaseTabsAdapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_tabs_adapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabsAdapterListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // The lookups run in field order. If, say, every view through leftValueLayout is found but
    // rightLayoutOne is not, id holds the rightLayoutOne id when the break leaves the block. The
    // later subTitle and title lookups are never attempted.
    missingId: {
      id = R.id.chevron_imageview;
      ImageView chevronImageview = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageview == null) {
        break missingId;
      }

      id = R.id.dateTextValue;
      TextView dateTextValue = ViewBindings.findChildViewById(rootView, id);
      if (dateTextValue == null) {
        break missingId;
      }

      id = R.id.healthUnit;
      TextView healthUnit = ViewBindings.findChildViewById(rootView, id);
      if (healthUnit == null) {
        break missingId;
      }

      id = R.id.healthValue;
      TextView healthValue = ViewBindings.findChildViewById(rootView, id);
      if (healthValue == null) {
        break missingId;
      }

      id = R.id.infoIcon_imageview;
      ImageView infoIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (infoIconImageview == null) {
        break missingId;
      }

      id = R.id.leftLayoutOne;
      LinearLayout leftLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (leftLayoutOne == null) {
        break missingId;
      }

      id = R.id.leftLayoutTwo;
      LinearLayout leftLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (leftLayoutTwo == null) {
        break missingId;
      }

      id = R.id.leftSubTitleOne;
      TextView leftSubTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (leftSubTitleOne == null) {
        break missingId;
      }

      id = R.id.leftSubTitleOneValue;
      TextView leftSubTitleOneValue = ViewBindings.findChildViewById(rootView, id);
      if (leftSubTitleOneValue == null) {
        break missingId;
      }

      id = R.id.leftSubTitleTwo;
      TextView leftSubTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (leftSubTitleTwo == null) {
        break missingId;
      }

      id = R.id.leftSubTitleTwoValue;
      TextView leftSubTitleTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (leftSubTitleTwoValue == null) {
        break missingId;
      }

      id = R.id.leftValueLayout;
      LinearLayout leftValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftValueLayout == null) {
        break missingId;
      }

      id = R.id.rightLayoutOne;
      LinearLayout rightLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (rightLayoutOne == null) {
        break missingId;
      }

      id = R.id.rightLayoutTwo;
      LinearLayout rightLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (rightLayoutTwo == null) {
        break missingId;
      }

      id = R.id.rightSubTitleTwo;
      TextView rightSubTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (rightSubTitleTwo == null) {
        break missingId;
      }

      id = R.id.rightSubTitleTwoValue;
      TextView rightSubTitleTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (rightSubTitleTwoValue == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the search covers views beneath
      // rootView and would not return the root itself; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout rowMyhealthItemList = (ConstraintLayout) rootView;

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

      // rootView is passed twice in effect, once as the root and once as rowMyhealthItemList, so
      // both fields refer to one view.
      return new BaseTabsAdapterListBinding((ConstraintLayout) rootView, chevronImageview,
          dateTextValue, healthUnit, healthValue, infoIconImageview, leftLayoutOne, leftLayoutTwo,
          leftSubTitleOne, leftSubTitleOneValue, leftSubTitleTwo, leftSubTitleTwoValue,
          leftValueLayout, rightLayoutOne, rightLayoutTwo, rightSubTitleTwo, rightSubTitleTwoValue,
          rowMyhealthItemList, subTitle, title);
    }
    // Only a break reaches this line; the numeric id is turned back into its resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
