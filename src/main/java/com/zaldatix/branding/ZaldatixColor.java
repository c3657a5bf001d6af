package com.zaldatix.branding;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.zaldatix.branding.util.Argument;

/**
 * Holds colors for an Zaldatix variant.
 */
public class ZaldatixColor implements Parcelable {

  /**
   * This is the only state written to a parcel. The gray, white and text colors ignore it and are
   * the same for every variant.
   */
  private final ZaldatixVariant variant;

  ZaldatixColor(@NonNull ZaldatixVariant variant) {
    this.variant = Argument.checkNotNull(variant, "variant must not be null");
  }

  /**
   * Returns the accent color.
   *
   * @return accent color
   */
  @ColorInt
  public int getAccent() {
    // An alpha of 1.0 converts to 255, which leaves the accent fully opaque.
    return getAccent(1.0F);
  }

  /**
   * Returns the accent color with {@code alpha}.
   *
   * @param alpha alpha (range {@code [0,1]})
   * @return accent color with {@code alpha}
   */
  @ColorInt
  public int getAccent(@FloatRange(from = 0.0, to = 1.0) float alpha) {
    // Range is checked before conversion. Without it, convertAlpha would quietly clamp bad input
    // instead of rejecting it, and NaN would round to 0.
    confirmAlphaRange(alpha);
    // The accent comes from the variant itself rather than a color resource, which is why this
    // overload needs no Context.
    return ColorUtils.setAlphaComponent(variant.getAccentColor(), convertAlpha(alpha));
  }

  /**
   * Returns the attention red color.
   *
   * @param context {@link Context} to use
   * @return attention red color
   */
  @ColorInt
  public int getAttentionRed(@NonNull Context context) {
    return getAttentionRed(context, 1.0F);
  }

  /**
   * Returns the attention red color with {@code alpha}.
   *
   * @param context {@link Context} to use
   * @param alpha   alpha (range {@code [0,1]})
   * @return attention red color with {@code alpha}
   */
  @ColorInt
  public int getAttentionRed(
      @NonNull Context context,
      @FloatRange(from = 0.0, to = 1.0) float alpha) {

    confirmAlphaRange(alpha);
    // The resource is chosen by variant type, and the actual color value is resolved against the
    // caller's context.
    @ColorRes int colorRes = getAttentionRedResourceId(variant.getType());
    return getColorByResourceId(context, colorRes, alpha);
  }

  /**
   * Returns the background gray color.
   *
   * @param context {@link Context} to use
   * @return background gray color
   */
  @ColorInt
  public int getBackgroundGray(@NonNull Context context) {
    // This color is shared by all variants and has no alpha overload, so it always carries the
    // resource's own alpha.
    return ContextCompat.getColor(context, R.color.ob_background_gray);
  }

  /**
   * Returns the background white color.
   *
   * @param context {@link Context} to use
   * @return background white color
   */
  @ColorInt
  public int getBackgroundWhite(@NonNull Context context) {
    return ContextCompat.getColor(context, R.color.ob_background_white);
  }

  /**
   * Returns the success green color.
   *
   * @param context {@link Context} to use
   * @return success green color
   */
  @ColorInt
  public int getSuccessGreen(@NonNull Context context) {
    return getSuccessGreen(context, 1.0F);
  }

  /**
   * Returns the success green color with {@code alpha}.
   *
   * @param context {@link Context} to use
   * @param alpha   alpha (range {@code [0,1]})
   * @return success green color with {@code alpha}
   */
  @ColorInt
  public int getSuccessGreen(
      @NonNull Context context,
      @FloatRange(from = 0.0, to = 1.0) float alpha) {

    confirmAlphaRange(alpha);
    @ColorRes int colorRes = getSuccessGreenResourceId(variant.getType());
    return getColorByResourceId(context, colorRes, alpha);
  }

  /**
   * Returns the interaction blue color.
   *
   * @param context {@link Context} to use
   * @return interaction blue color
   */
  @ColorInt
  public int getInteractionBlue(@NonNull Context context) {
    return getInteractionBlue(context, 1.0F);
  }

  /**
   * Returns the interaction blue color with {@code alpha}.
   *
   * @param context {@link Context} to use
   * @param alpha   alpha (range {@code [0,1]})
   * @return interaction blue color with {@code alpha}
   */
  @ColorInt
  public int getInteractionBlue(
      @NonNull Context context,
      @FloatRange(from = 0.0, to = 1.0) float alpha) {

    confirmAlphaRange(alpha);
    @ColorRes int colorRes = getInteractionBlueResourceId(variant.getType());
    return getColorByResourceId(context, colorRes, alpha);
  }

  /**
   * Returns the text gray 1 color.
   *
   * @param context {@link Context} to use
   * @return text gray 1 color
   */
  @ColorInt
  public int getTextGray1(@NonNull Context context) {
    return ContextCompat.getColor(context, R.color.ob_text_gray_1);
  }

  /**
   * Returns the text gray 2 color.
   *
   * @param context {@link Context} to use
   * @return text gray 2 color
   */
  @ColorInt
  public int getTextGray2(@NonNull Context context) {
    return ContextCompat.getColor(context, R.color.ob_text_gray_2);
  }

  /**
   * Returns the text white 1 color.
   *
   * @param context {@link Context} to use
   * @return text white 1 color
   */
  @ColorInt
  public int getTextWhite1(@NonNull Context context) {
    return ContextCompat.getColor(context, R.color.ob_text_white_1);
  }

  /**
   * Returns the text white 2 color.
   *
   * @param context {@link Context} to use
   * @return text white 2 color
   */
  @ColorInt
  public int getTextWhite2(@NonNull Context context) {
    return ContextCompat.getColor(context, R.color.ob_text_white_2);
  }

  /**
   * Returns the UI gray 1 color.
   *
   * @param context {@link Context} to use
   * @return UI gray 1 color
   */
  @ColorInt
  public int getUiGray1(@NonNull Context context) {
    return ContextCompat.getColor(context, R.color.ob_ui_gray_1);
  }

  /**
   * Returns the UI gray 2 color.
   *
   * @param context {@link Context} to use
   * @return UI gray 2 color
   */
  @ColorInt
  public int getUiGray2(@NonNull Context context) {
    return ContextCompat.getColor(context, R.color.ob_ui_gray_2);
  }

  /**
   * Returns the UI gray 3 color.
   *
   * @param context {@link Context} to use
   * @return UI gray 3 color
   */
  @ColorInt
  public int getUiGray3(@NonNull Context context) {
    return ContextCompat.getColor(context, R.color.ob_ui_gray_3);
  }

  /**
   * Returns the UI gray 4 color.
   *
   * @param context {@link Context} to use
   * @return UI gray 4 color
   */
  @ColorInt
  public int getUiGray4(@NonNull Context context) {
    return ContextCompat.getColor(context, R.color.ob_ui_gray_4);
  }

  /**
   * Returns the UI gray 5 color.
   *
   * @param context {@link Context} to use
   * @return UI gray 5 color
   */
  @ColorInt
  public int getUiGray5(@NonNull Context context) {
    return ContextCompat.getColor(context, R.color.ob_ui_gray_5);
  }

  /**
   * Returns the UI gray 6 color.
   *
   * @param context {@link Context} to use
   * @return UI gray 6 color
   */
  @ColorInt
  public int getUiGray6(@NonNull Context context) {
    return ContextCompat.getColor(context, R.color.ob_ui_gray_6);
  }

  private void confirmAlphaRange(
      @FloatRange(from = 0.0, to = 1.0) float alpha) {
    // Both bounds are inclusive, so 0.0 and 1.0 are both accepted.
    Argument.checkInRange(alpha, 0.0F, 1.0F, "alpha must be between 0 and 1");
  }

  @ColorRes
  private int getAttentionRedResourceId(ZaldatixVariantType variantType) {
    // Every type not named here, including the plain Zaldatix variant, falls through to the Zaldatix
    // resource.
    switch (variantType) {
      case UHC:
        return R.color.ob_uhc_attention_red;
      case CUSTOMER_BRIGHT:
        return R.color.ob_customer_bright_attention_red;
      case CUSTOMER_WARM:
        return R.color.ob_customer_warm_attention_red;
      default:
        return R.color.ob_zaldatix_attention_red;
    }
  }

  @ColorRes
  private int getSuccessGreenResourceId(ZaldatixVariantType variantType) {
    switch (variantType) {
      case UHC:
        return R.color.ob_uhc_success_green;
      case CUSTOMER_BRIGHT:
        return R.color.ob_customer_bright_success_green;
      case CUSTOMER_WARM:
        return R.color.ob_customer_warm_success_green;
      default:
        return R.color.ob_zaldatix_success_green;
    }
  }

  @ColorRes
  private int getInteractionBlueResourceId(ZaldatixVariantType variantType) {
    switch (variantType) {
      case UHC:
        return R.color.ob_uhc_interaction_blue;
      case CUSTOMER_BRIGHT:
        return R.color.ob_customer_bright_interaction_blue;
      case CUSTOMER_WARM:
        return R.color.ob_customer_warm_interaction_blue;
      default:
        return R.color.ob_zaldatix_interaction_blue;
    }
  }

  @IntRange(from = 0, to = 255)
  private static int convertAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
    // Worked values: 0.5 * 255 = 127.5 rounds to 128, 1.0 gives 255 and 0.0 gives 0. The clamp
    // keeps the result within 0..255 even when a caller skips confirmAlphaRange.
    return Math.max(0, Math.min(Math.round(alpha * 255), 255));
  }

  @ColorInt
  private static int getColorByResourceId(
      @NonNull Context context,
      @ColorRes int resourceId,
      @FloatRange(from = 0.0, to = 1.0) float alpha) {

    int color = ContextCompat.getColor(context, resourceId);
    // setAlphaComponent replaces the resource color's alpha rather than scaling it. A
    // half-transparent resource requested at alpha 1.0 therefore comes back opaque.
    return ColorUtils.setAlphaComponent(color, convertAlpha(alpha));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the variant is written. The order here must match what the Parcel constructor reads.
    dest.writeParcelable(variant, flags);
  }

  public static final Creator<ZaldatixColor> CREATOR = new Creator<ZaldatixColor>() {
    @Override
    public ZaldatixColor createFromParcel(Parcel source) {
      return new ZaldatixColor(source);
    }

    @Override
    public ZaldatixColor[] newArray(int size) {
      return new ZaldatixColor[size];
    }
  };

  private ZaldatixColor(Parcel parcel) {
    // This path does not go through the null check in the public constructor, so the variant is
    // whatever the parcel held.
    variant = parcel.readParcelable(ZaldatixVariant.class.getClassLoader());
  }
}
