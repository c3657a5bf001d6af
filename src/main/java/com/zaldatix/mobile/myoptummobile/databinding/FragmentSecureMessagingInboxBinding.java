/*
 * Gives typed access to the secure messaging inbox layout: a tab strip and ViewPager2 for content,
 * a header with title and initials views, and an expandable area. inflate creates the view tree
 * and passes its root to bind. bind looks up each of the eight required children by id and only
 * then calls the private constructor, so every public field is non-null once an instance exists.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldatix.mobile.myoptummobile.R;

/**
 * Constructed only through bind, since the constructor is private.
 */
public final class FragmentSecureMessagingInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout contentTabLayout;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final ImageView expandImageViewMessaging;

  @NonNull
  public final ConstraintLayout expandLayoutMessaging;

  @NonNull
  public final ImageView imageInitialsMessaging;

  @NonNull
  public final TextView textInitialsMessaging;

  @NonNull
  public final TextView titleTextView;

  /**
   * A ConstraintLayout found under R.id.toolbar, not a Toolbar widget, so Toolbar methods do not
   * apply to it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Plain field assignment; bind has already done all the checking.
   */
  private FragmentSecureMessagingInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout contentTabLayout, @NonNull ViewPager2 contentViewPager,
      @NonNull ImageView expandImageViewMessaging, @NonNull ConstraintLayout expandLayoutMessaging,
      @NonNull ImageView imageInitialsMessaging, @NonNull TextView textInitialsMessaging,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.contentTabLayout = contentTabLayout;
    this.contentViewPager = contentViewPager;
    this.expandImageViewMessaging = expandImageViewMessaging;
    this.expandLayoutMessaging = expandLayoutMessaging;
    this.imageInitialsMessaging = imageInitialsMessaging;
    this.textInitialsMessaging = textInitialsMessaging;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecureMessagingInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. Passing a parent with false only lets the
   * parent supply layout params.
   */
  @NonNull
  public static FragmentSecureMessagingInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, which is then
    // added by hand if requested.
    View root = inflater.inflate(R.layout.fragment_secure_messaging_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order below and stops at the first missing one; the id variable then names
   * it for the exception.
   */
  @NonNull
  public static FragmentSecureMessagingInboxBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw after this block.
    missingId: {
      id = R.id.content_tabLayout;
      TabLayout contentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentTabLayout == null) {
        break missingId;
      }

      id = R.id.content_viewPager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.expand_imageView_messaging;
      ImageView expandImageViewMessaging = ViewBindings.findChildViewById(rootView, id);
      if (expandImageViewMessaging == null) {
        break missingId;
      }

      id = R.id.expand_layout_messaging;
      ConstraintLayout expandLayoutMessaging = ViewBindings.findChildViewById(rootView, id);
      if (expandLayoutMessaging == null) {
        break missingId;
      }

      id = R.id.image_initials_messaging;
      ImageView imageInitialsMessaging = ViewBindings.findChildViewById(rootView, id);
      if (imageInitialsMessaging == null) {
        break missingId;
      }

      id = R.id.text_initials_messaging;
      TextView textInitialsMessaging = ViewBindings.findChildViewById(rootView, id);
      if (textInitialsMessaging == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top element is not a ConstraintLayout fails here with
      // ClassCastException even though all children were found.
      return new FragmentSecureMessagingInboxBinding((ConstraintLayout) rootView, contentTabLayout,
          contentViewPager, expandImageViewMessaging, expandLayoutMessaging,
          imageInitialsMessaging, textInitialsMessaging, titleTextView, toolbar);
    }
    // Resolves the failing id to its resource name for a readable message; for example, it ends in
    // id/content_viewPager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
