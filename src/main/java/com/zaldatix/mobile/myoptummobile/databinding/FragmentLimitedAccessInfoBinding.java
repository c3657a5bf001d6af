/*
 * Holds typed references to the views of the limited access information layout: header, body,
 * bullet texts, a note, a scroll container, a toolbar and two dismiss controls. inflate creates
 * the layout and passes the root to bind, which finds each child by id and hands them to the
 * private constructor. A missing view stops bind with an exception naming that id, so a returned
 * instance has every field set.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentLimitedAccessInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView bodyTextBullet1;

  @NonNull
  public final TextView bodyTextBullet2;

  @NonNull
  public final TextView bullet1;

  @NonNull
  public final TextView bullet2;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView haveQuestionsText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView limitedAccessText;

  /**
   * The scroll container holding the text; the text views are found from rootView, not from this
   * view, so their lookups do not depend on where they sit in the hierarchy.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final Button okayButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that only bind creates instances; many parameters share the type TextView, so a
   * wrong argument order would still compile.
   */
  private FragmentLimitedAccessInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyText, @NonNull TextView bodyTextBullet1,
      @NonNull TextView bodyTextBullet2, @NonNull TextView bullet1, @NonNull TextView bullet2,
      @NonNull ImageView closeButton, @NonNull TextView haveQuestionsText,
      @NonNull TextView headerText, @NonNull TextView limitedAccessText,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView noteText,
      @NonNull Button okayButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.bodyTextBullet1 = bodyTextBullet1;
    this.bodyTextBullet2 = bodyTextBullet2;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.closeButton = closeButton;
    this.haveQuestionsText = haveQuestionsText;
    this.headerText = headerText;
    this.limitedAccessText = limitedAccessText;
    this.nestedScrollView = nestedScrollView;
    this.noteText = noteText;
    this.okayButton = okayButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitedAccessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitedAccessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attachment happens by hand, so the returned root is the
    // inflated view; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_limited_access_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitedAccessInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups run in a fixed order and id keeps the current one, so only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.body_text_bullet_1;
      TextView bodyTextBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextBullet1 == null) {
        break missingId;
      }

      id = R.id.body_text_bullet_2;
      TextView bodyTextBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextBullet2 == null) {
        break missingId;
      }

      id = R.id.bullet_1;
      TextView bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet_2;
      TextView bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      // The dialog binding uses the same R.id.close_button; the search is limited to views under
      // this rootView, so the shared id picks this layout's button.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.haveQuestions_text;
      TextView haveQuestionsText = ViewBindings.findChildViewById(rootView, id);
      if (haveQuestionsText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.limited_access_text;
      TextView limitedAccessText = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessText == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.okay_button;
      Button okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      // R.id.toolbar is shared with the details binding, and the lookup stays under this rootView
      // in the same way.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentLimitedAccessInfoBinding((ConstraintLayout) rootView, bodyText,
          bodyTextBullet1, bodyTextBullet2, bullet1, bullet2, closeButton, haveQuestionsText,
          headerText, limitedAccessText, nestedScrollView, noteText, okayButton, toolbar);
    }
    // For example, if the first six views are found but haveQuestions_text is not, id equals
    // R.id.haveQuestions_text and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
