package com.zaldatix.branding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.zaldatix.branding.util.Argument;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

/**
 * Maps an {@code @ZaldatixIconType} to a {@link Drawable}.
 */
public class ZaldatixIcon {

  /**
   * Action add icon.
   */
  public static final int ACTION_ADD = 0;

  /**
   * Action up Android icon.
   */
  public static final int ACTION_UP_ANDROID = 1;

  /**
   * Action back iOS icon.
   */
  public static final int ACTION_BACK_IOS = 2;

  /**
   * Action bookmark icon.
   */
  public static final int ACTION_BOOKMARK = 3;

  /**
   * Action calendar icon.
   */
  public static final int ACTION_CALENDAR = 4;

  /**
   * Action camera icon.
   */
  public static final int ACTION_CAMERA = 5;

  /**
   * Action complete icon.
   */
  public static final int ACTION_COMPLETE = 6;

  /**
   * Action clear icon.
   */
  public static final int ACTION_CLEAR = 7;

  /**
   * Action compose Android icon.
   */
  public static final int ACTION_COMPOSE_ANDROID = 8;

  /**
   * Action compose iOS icon.
   */
  public static final int ACTION_COMPOSE_IOS = 9;

  /**
   * Action trash icon.
   */
  public static final int ACTION_TRASH = 10;

  /**
   * Action deposit icon.
   */
  public static final int ACTION_DEPOSIT = 11;

  /**
   * Action done icon.
   */
  public static final int ACTION_DONE = 12;

  /**
   * Action download Android icon.
   */
  public static final int ACTION_DOWNLOAD_ANDROID = 13;

  /**
   * Action download iOS icon.
   */
  public static final int ACTION_DOWNLOAD_IOS = 14;

  /**
   * Action mail icon.
   */
  public static final int ACTION_MAIL = 15;

  /**
   * Action filter icon.
   */
  public static final int ACTION_FILTER = 16;

  /**
   * Action grid icon.
   */
  public static final int ACTION_GRID = 17;

  /**
   * Action history icon.
   */
  public static final int ACTION_HISTORY = 18;

  /**
   * Action image icon.
   */
  public static final int ACTION_IMAGE = 19;

  /**
   * Action information icon.
   */
  public static final int ACTION_INFORMATION = 20;

  /**
   * Action list icon.
   */
  public static final int ACTION_LIST = 21;

  /**
   * Action microphone icon.
   */
  public static final int ACTION_MICROPHONE = 22;

  /**
   * Action more iOS icon.
   */
  public static final int ACTION_MORE_IOS = 23;

  /**
   * Action more Android icon.
   */
  public static final int ACTION_MORE_ANDROID = 24;

  /**
   * Action phone icon.
   */
  public static final int ACTION_PHONE = 25;

  /**
   * Action search icon.
   */
  public static final int ACTION_SEARCH = 26;

  /**
   * Action settings icon.
   */
  public static final int ACTION_SETTINGS = 27;

  /**
   * Action share Android icon.
   */
  public static final int ACTION_SHARE_ANDROID = 28;

  /**
   * Action share iOS icon.
   */
  public static final int ACTION_SHARE_IOS = 29;

  /**
   * Action undo icon.
   */
  public static final int ACTION_UNDO = 30;

  /**
   * Navigation accounts icon.
   */
  public static final int NAVIGATION_ACCOUNTS = 31;

  /**
   * Navigation alerts icon.
   */
  public static final int NAVIGATION_ALERTS = 32;

  /**
   * Navigation dashboard icon.
   */
  public static final int NAVIGATION_DASHBOARD = 33;

  /**
   * Navigation care icon.
   */
  public static final int NAVIGATION_CARE = 34;

  /**
   * Navigation history icon.
   */
  public static final int NAVIGATION_HISTORY = 35;

  /**
   * Navigation home icon.
   */
  public static final int NAVIGATION_HOME = 36;

  /**
   * Navigation inbox icon.
   */
  public static final int NAVIGATION_INBOX = 37;

  /**
   * Navigation medications icon.
   */
  public static final int NAVIGATION_MEDICATIONS = 38;

  /**
   * Navigation messages icon.
   */
  public static final int NAVIGATION_MESSAGES = 39;

  /**
   * Navigation profile icon.
   */
  public static final int NAVIGATION_PROFILE = 40;

  /**
   * Navigation progress icon.
   */
  public static final int NAVIGATION_PROGRESS = 41;

  /**
   * Navigation receipts icon.
   */
  public static final int NAVIGATION_RECEIPTS = 42;

  /**
   * Navigation settings icon.
   */
  public static final int NAVIGATION_SETTINGS = 43;

  /**
   * Navigation today icon.
   */
  public static final int NAVIGATION_TODAY = 44;

  /**
   * Utility close icon.
   */
  public static final int UTILITY_CLOSE = 45;

  /**
   * Utility expand icon.
   */
  public static final int UTILITY_EXPAND = 46;

  /**
   * Utility error icon.
   */
  public static final int UTILITY_ERROR = 47;

  /**
   * Utility secure icon.
   */
  public static final int UTILITY_SECURE = 48;

  /**
   * Utility retry icon.
   */
  public static final int UTILITY_RETRY = 49;

  /**
   * Utility internal action icon.
   */
  public static final int UTILITY_INTERNAL_ACTION = 50;

  /**
   * Utility success icon.
   */
  public static final int UTILITY_SUCCESS = 51;

  /**
   * Utility external action icon.
   */
  public static final int UTILITY_EXTERNAL_ACTION = 52;

  /**
   * Utility collapse icon.
   */
  public static final int UTILITY_COLLAPSE = 53;

  /**
   * Utility video icon.
   */
  public static final int UTILITY_VIDEO = 54;

  /**
   * Source retention means this set is enforced only by lint. At runtime any int reaches
   * getResourceIdForIconType, which is why its default branch throws. A new icon needs a constant,
   * an entry here and a case in that switch.
   */
  @IntDef({ACTION_ADD, ACTION_UP_ANDROID, ACTION_BACK_IOS, ACTION_BOOKMARK, ACTION_CALENDAR,
      ACTION_CAMERA, ACTION_COMPLETE, ACTION_CLEAR, ACTION_COMPOSE_ANDROID, ACTION_COMPOSE_IOS,
      ACTION_TRASH, ACTION_DEPOSIT, ACTION_DONE, ACTION_DOWNLOAD_ANDROID, ACTION_DOWNLOAD_IOS,
      ACTION_MAIL, ACTION_FILTER, ACTION_GRID, ACTION_HISTORY, ACTION_IMAGE, ACTION_INFORMATION,
      ACTION_LIST, ACTION_MICROPHONE, ACTION_MORE_IOS, ACTION_MORE_ANDROID, ACTION_PHONE,
      ACTION_SEARCH, ACTION_SETTINGS, ACTION_SHARE_ANDROID, ACTION_SHARE_IOS, ACTION_UNDO,
      NAVIGATION_ACCOUNTS, NAVIGATION_ALERTS, NAVIGATION_DASHBOARD, NAVIGATION_CARE,
      NAVIGATION_HISTORY, NAVIGATION_HOME, NAVIGATION_INBOX, NAVIGATION_MEDICATIONS,
      NAVIGATION_MESSAGES, NAVIGATION_PROFILE, NAVIGATION_PROGRESS, NAVIGATION_RECEIPTS,
      NAVIGATION_SETTINGS, NAVIGATION_TODAY, UTILITY_CLOSE, UTILITY_EXPAND, UTILITY_ERROR,
      UTILITY_SECURE, UTILITY_RETRY, UTILITY_INTERNAL_ACTION, UTILITY_SUCCESS,
      UTILITY_EXTERNAL_ACTION, UTILITY_COLLAPSE, UTILITY_VIDEO})
  @Retention(RetentionPolicy.SOURCE)
  public @interface ZaldatixIconType {
  }

  /**
   * Returns a drawable for an icon with {@code iconType}.
   *
   * @param context  {@link Context} to use
   * @param iconType icon type
   * @return drawable for {@code iconType}
   */
  @SuppressLint("PrivateResource")
  @NonNull
  public Drawable getDrawable(@NonNull Context context, @ZaldatixIconType int iconType) {
    // The context is checked before the icon type is resolved. With a null context the error is
    // about the context even when the icon type is also invalid.
    Argument.checkNotNull(context, "context must not be null");
    // AppCompatResources is used so that vector drawables also load on API levels without native
    // vector support. Each call asks for a fresh lookup and holds no state in this class.
    return AppCompatResources.getDrawable(context, getResourceIdForIconType(iconType));
  }

  @DrawableRes
  private int getResourceIdForIconType(@ZaldatixIconType int iconType) {
    // Cases are grouped by name rather than by constant value. Their order has no effect, but
    // every constant in ZaldatixIconType needs a case, or it reaches the default branch.
    switch (iconType) {
      case ACTION_ADD:
        return R.drawable.ob_ic_action_add;
      case ACTION_BACK_IOS:
        return R.drawable.ob_ic_action_back_ios;
      case ACTION_BOOKMARK:
        return R.drawable.ob_ic_action_bookmark;
      case ACTION_CALENDAR:
        return R.drawable.ob_ic_action_calendar;
      case ACTION_CAMERA:
        return R.drawable.ob_ic_action_camera;
      case ACTION_COMPLETE:
        return R.drawable.ob_ic_action_complete;
      case ACTION_CLEAR:
        return R.drawable.ob_ic_action_clear;
      case ACTION_COMPOSE_ANDROID:
        return R.drawable.ob_ic_action_compose_android;
      case ACTION_COMPOSE_IOS:
        return R.drawable.ob_ic_action_compose_ios;
      case ACTION_DEPOSIT:
        return R.drawable.ob_ic_action_deposit;
      case ACTION_DONE:
        return R.drawable.ob_ic_action_done;
      case ACTION_DOWNLOAD_ANDROID:
        return R.drawable.ob_ic_action_download_android;
      case ACTION_DOWNLOAD_IOS:
        return R.drawable.ob_ic_action_download_ios;
      case ACTION_MAIL:
        return R.drawable.ob_ic_action_mail;
      case ACTION_FILTER:
        return R.drawable.ob_ic_action_filter;
      case ACTION_GRID:
        return R.drawable.ob_ic_action_grid;
      case ACTION_HISTORY:
        return R.drawable.ob_ic_action_history;
      case ACTION_IMAGE:
        return R.drawable.ob_ic_action_image;
      case ACTION_INFORMATION:
        return R.drawable.ob_ic_action_information;
      case ACTION_LIST:
        return R.drawable.ob_ic_action_list;
      case ACTION_MICROPHONE:
        return R.drawable.ob_ic_action_microphone;
      case ACTION_MORE_IOS:
        return R.drawable.ob_ic_action_more_ios;
      case ACTION_MORE_ANDROID:
        return R.drawable.ob_ic_action_more_android;
      case ACTION_PHONE:
        return R.drawable.ob_ic_action_phone;
      case ACTION_SEARCH:
        return R.drawable.ob_ic_action_search;
      case ACTION_SETTINGS:
        return R.drawable.ob_ic_action_settings;
      case ACTION_SHARE_ANDROID:
        return R.drawable.ob_ic_action_share_android;
      case ACTION_SHARE_IOS:
        return R.drawable.ob_ic_action_share_ios;
      case ACTION_TRASH:
        return R.drawable.ob_ic_action_trash;
      case ACTION_UNDO:
        return R.drawable.ob_ic_action_undo;
      case ACTION_UP_ANDROID:
        return R.drawable.ob_ic_action_up_android;
      case NAVIGATION_ACCOUNTS:
        return R.drawable.ob_ic_navigation_accounts;
      case NAVIGATION_ALERTS:
        return R.drawable.ob_ic_navigation_alerts;
      case NAVIGATION_CARE:
        return R.drawable.ob_ic_navigation_care;
      case NAVIGATION_DASHBOARD:
        return R.drawable.ob_ic_navigation_dashboard;
      case NAVIGATION_HISTORY:
        return R.drawable.ob_ic_navigation_history;
      case NAVIGATION_HOME:
        return R.drawable.ob_ic_navigation_home;
      case NAVIGATION_INBOX:
        return R.drawable.ob_ic_navigation_inbox;
      case NAVIGATION_MEDICATIONS:
        return R.drawable.ob_ic_navigation_medications;
      case NAVIGATION_MESSAGES:
        return R.drawable.ob_ic_navigation_messages;
      case NAVIGATION_PROFILE:
        return R.drawable.ob_ic_navigation_profile;
      case NAVIGATION_PROGRESS:
        return R.drawable.ob_ic_navigation_progress;
      case NAVIGATION_RECEIPTS:
        return R.drawable.ob_ic_navigation_receipts;
      case NAVIGATION_SETTINGS:
        return R.drawable.ob_ic_navigation_settings;
      case NAVIGATION_TODAY:
        return R.drawable.ob_ic_navigation_today;
      case UTILITY_CLOSE:
        return R.drawable.ob_ic_utility_close;
      case UTILITY_COLLAPSE:
        return R.drawable.ob_ic_utility_collapse;
      case UTILITY_ERROR:
        return R.drawable.ob_ic_utility_error;
      case UTILITY_EXPAND:
        return R.drawable.ob_ic_utility_expand;
      case UTILITY_EXTERNAL_ACTION:
        return R.drawable.ob_ic_utility_external_action;
      case UTILITY_INTERNAL_ACTION:
        return R.drawable.ob_ic_utility_internal_action;
      case UTILITY_RETRY:
        return R.drawable.ob_ic_utility_retry;
      case UTILITY_SECURE:
        return R.drawable.ob_ic_utility_secure;
      case UTILITY_SUCCESS:
        return R.drawable.ob_ic_utility_success;
      case UTILITY_VIDEO:
        return R.drawable.ob_ic_utility_video;
      default:
        // Any value outside 0..54 ends up here. For example, 55 produces "unsupported icon type:
        // 55". The default locale decides how the digits are printed.
        throw new IllegalArgumentException(String.format(
            Locale.getDefault(),
            "unsupported icon type: %d",
            iconType));
    }
  }
}
