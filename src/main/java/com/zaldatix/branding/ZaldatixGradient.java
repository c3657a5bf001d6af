/*
 * Builds the background drawable for one branding variant and one gradient number. getDrawable
 * picks a per-variant method by variant type. That method maps the gradient number to a start and
 * end color resource pair, and every pair goes through getTwoColorGradientWithBokeh, which
 * resolves the colors against the caller's Context and wraps a two-color radial gradient in a
 * bokeh overlay. Both fields are final and set once, and each getDrawable call creates new
 * drawable objects. The object travels through a Parcel as two ints: the variant ordinal first,
 * then the gradient number, read back in that order.
 */
package com.zaldatix.branding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zaldatix.branding.drawables.BokehOverlayDrawable;
import com.zaldatix.branding.drawables.TwoColorRadialGradientDrawable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds gradients for an Zaldatix variant.
 */
public class ZaldatixGradient implements Parcelable {

  /**
   * Gradient 1.
   */
  public static final int ONE = 1;

  /**
   * Gradient 2.
   */
  public static final int TWO = 2;

  /**
   * Gradient 3.
   */
  public static final int THREE = 3;

  /**
   * Gradient 4.
   */
  public static final int FOUR = 4;

  /**
   * Gradient 5.
   */
  public static final int FIVE = 5;

  /**
   * Gradient 6.
   */
  public static final int SIX = 6;

  /**
   * Gradient 7.
   */
  public static final int SEVEN = 7;

  /**
   * Parcelled as its ordinal, so reordering or inserting ZaldatixVariantType constants changes what
   * previously written parcels decode to.
   */
  private final ZaldatixVariantType mVariantType;

  /**
   * Holds the gradient number. Nothing checks it at runtime, so any value other than TWO to SEVEN,
   * such as 1, 0 or 9, selects the gradient 1 colors through the default branches below.
   */
  @ZaldatixGradientType
  private final int mGradientType;

  /**
   * Source retention means lint checks this set at call sites only, and the compiled class keeps
   * no trace of it.
   */
  @IntDef({ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN})
  @Retention(RetentionPolicy.SOURCE)
  public @interface ZaldatixGradientType {
  }

  /**
   * The caller must pass a non-null variant type, because getDrawable switches on it and
   * writeToParcel calls ordinal() on it, and both throw NullPointerException on null.
   */
  ZaldatixGradient(@NonNull ZaldatixVariantType variantType,
      @ZaldatixGradientType int gradientType) {
    mVariantType = variantType;
    mGradientType = gradientType;
  }

  /**
   * Returns a drawable for gradient {@code @ZaldatixGradientType}.
   *
   * @param context {@link Context} to use
   * @return drawable for gradient {@code @ZaldatixGradientType}
   */
  @NonNull
  public Drawable getDrawable(@NonNull Context context) {
    // Any type without its own case, including the plain Zaldatix variant, uses the Zaldatix gradients.
    switch (mVariantType) {
      case CUSTOMER_BRIGHT:
        return getCustomerBrightDrawable(context);
      case CUSTOMER_WARM:
        return getCustomerWarmDrawable(context);
      case UHC:
        return getUhcDrawable(context);
      default:
        return getZaldatixDrawable(context);
    }
  }

  /**
   * Every per-variant method has this same shape: ONE has no case of its own and shares the
   * default branch with any unlisted number. For example, a gradient number of 4 gives
   * gradient4_start and gradient4_end, while 0 gives gradient1_start and gradient1_end.
   */
  @NonNull
  private Drawable getCustomerBrightDrawable(@NonNull Context context) {
    int startColorRes;
    int endColorRes;
    switch (mGradientType) {
      case TWO:
        startColorRes = R.color.ob_customer_bright_gradient2_start;
        endColorRes = R.color.ob_customer_bright_gradient2_end;
        break;
      case THREE:
        startColorRes = R.color.ob_customer_bright_gradient3_start;
        endColorRes = R.color.ob_customer_bright_gradient3_end;
        break;
      case FOUR:
        startColorRes = R.color.ob_customer_bright_gradient4_start;
        endColorRes = R.color.ob_customer_bright_gradient4_end;
        break;
      case FIVE:
        startColorRes = R.color.ob_customer_bright_gradient5_start;
        endColorRes = R.color.ob_customer_bright_gradient5_end;
        break;
      case SIX:
        startColorRes = R.color.ob_customer_bright_gradient6_start;
        endColorRes = R.color.ob_customer_bright_gradient6_end;
        break;
      case SEVEN:
        startColorRes = R.color.ob_customer_bright_gradient7_start;
        endColorRes = R.color.ob_customer_bright_gradient7_end;
        break;
      default:
        startColorRes = R.color.ob_customer_bright_gradient1_start;
        endColorRes = R.color.ob_customer_bright_gradient1_end;
        break;
    }

    return getTwoColorGradientWithBokeh(context, startColorRes, endColorRes);
  }

  /**
   * Adding an eighth gradient number needs a case here and in the other three per-variant methods,
   * or that number quietly renders as gradient 1.
   */
  @NonNull
  private Drawable getCustomerWarmDrawable(@NonNull Context context) {
    int startColorRes;
    int endColorRes;
    switch (mGradientType) {
      case TWO:
        startColorRes = R.color.ob_customer_warm_gradient2_start;
        endColorRes = R.color.ob_customer_warm_gradient2_end;
        break;
      case THREE:
        startColorRes = R.color.ob_customer_warm_gradient3_start;
        endColorRes = R.color.ob_customer_warm_gradient3_end;
        break;
      case FOUR:
        startColorRes = R.color.ob_customer_warm_gradient4_start;
        endColorRes = R.color.ob_customer_warm_gradient4_end;
        break;
      case FIVE:
        startColorRes = R.color.ob_customer_warm_gradient5_start;
        endColorRes = R.color.ob_customer_warm_gradient5_end;
        break;
      case SIX:
        startColorRes = R.color.ob_customer_warm_gradient6_start;
        endColorRes = R.color.ob_customer_warm_gradient6_end;
        break;
      case SEVEN:
        startColorRes = R.color.ob_customer_warm_gradient7_start;
        endColorRes = R.color.ob_customer_warm_gradient7_end;
        break;
      default:
        startColorRes = R.color.ob_customer_warm_gradient1_start;
        endColorRes = R.color.ob_customer_warm_gradient1_end;
        break;
    }

    return getTwoColorGradientWithBokeh(context, startColorRes, endColorRes);
  }

  /**
   * This method also serves every variant type that getDrawable does not name, so its resources
   * act as the fallback palette.
   */
  @NonNull
  private Drawable getZaldatixDrawable(@NonNull Context context) {
    int startColorRes;
    int endColorRes;
    switch (mGradientType) {
      case TWO:
        startColorRes = R.color.ob_zaldatix_gradient2_start;
        endColorRes = R.color.ob_zaldatix_gradient2_end;
        break;
      case THREE:
        startColorRes = R.color.ob_zaldatix_gradient3_start;
        endColorRes = R.color.ob_zaldatix_gradient3_end;
        break;
      case FOUR:
        startColorRes = R.color.ob_zaldatix_gradient4_start;
        endColorRes = R.color.ob_zaldatix_gradient4_end;
        break;
      case FIVE:
        startColorRes = R.color.ob_zaldatix_gradient5_start;
        endColorRes = R.color.ob_zaldatix_gradient5_end;
        break;
      case SIX:
        startColorRes = R.color.ob_zaldatix_gradient6_start;
        endColorRes = R.color.ob_zaldatix_gradient6_end;
        break;
      case SEVEN:
        startColorRes = R.color.ob_zaldatix_gradient7_start;
        endColorRes = R.color.ob_zaldatix_gradient7_end;
        break;
      default:
        startColorRes = R.color.ob_zaldatix_gradient1_start;
        endColorRes = R.color.ob_zaldatix_gradient1_end;
        break;
    }

    return getTwoColorGradientWithBokeh(context, startColorRes, endColorRes);
  }

  @NonNull
  private Drawable getUhcDrawable(@NonNull Context context) {
    int startColorRes;
    int endColorRes;
    switch (mGradientType) {
      case TWO:
        startColorRes = R.color.ob_uhc_gradient2_start;
        endColorRes = R.color.ob_uhc_gradient2_end;
        break;
      case THREE:
        startColorRes = R.color.ob_uhc_gradient3_start;
        endColorRes = R.color.ob_uhc_gradient3_end;
        break;
      case FOUR:
        startColorRes = R.color.ob_uhc_gradient4_start;
        endColorRes = R.color.ob_uhc_gradient4_end;
        break;
      case FIVE:
        startColorRes = R.color.ob_uhc_gradient5_start;
        endColorRes = R.color.ob_uhc_gradient5_end;
        break;
      case SIX:
        startColorRes = R.color.ob_uhc_gradient6_start;
        endColorRes = R.color.ob_uhc_gradient6_end;
        break;
      case SEVEN:
        startColorRes = R.color.ob_uhc_gradient7_start;
        endColorRes = R.color.ob_uhc_gradient7_end;
        break;
      default:
        startColorRes = R.color.ob_uhc_gradient1_start;
        endColorRes = R.color.ob_uhc_gradient1_end;
        break;
    }

    return getTwoColorGradientWithBokeh(context, startColorRes, endColorRes);
  }

  /**
   * Both resource IDs are resolved at call time against the given context, so the resulting colors
   * follow that context's resources and configuration.
   */
  @NonNull
  private Drawable getTwoColorGradientWithBokeh(@NonNull Context context,
      @ColorRes int startColorRes, @ColorRes int endColorRes) {

    int startColor = ContextCompat.getColor(context, startColorRes);
    int endColor = ContextCompat.getColor(context, endColorRes);
    // The radial gradient is only the base layer, and callers never receive it directly.
    TwoColorRadialGradientDrawable drawable =
        new TwoColorRadialGradientDrawable(startColor, endColor);
    // Returns the overlay, which also gets the context, so the returned Drawable is a
    // BokehOverlayDrawable wrapping the gradient.
    return new BokehOverlayDrawable(context, drawable);
  }

  @Override
  public int describeContents() {
    // Neither field is a file descriptor, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in the parcel constructor, with the variant
    // ordinal first and the gradient number second. Swapping either side would decode the gradient
    // number as a variant index.
    dest.writeInt(mVariantType.ordinal());
    dest.writeInt(mGradientType);
  }

  public static final Creator<ZaldatixGradient> CREATOR = new Creator<ZaldatixGradient>() {
    @Override
    public ZaldatixGradient createFromParcel(Parcel source) {
      // Delegates to the private Parcel constructor, which reads the two ints this class wrote.
      return new ZaldatixGradient(source);
    }

    @Override
    public ZaldatixGradient[] newArray(int size) {
      // The framework fills this array itself, so its slots start as null.
      return new ZaldatixGradient[size];
    }
  };

  private ZaldatixGradient(Parcel parcel) {
    // Writer and reader must share the same ZaldatixVariantType constants. An ordinal past the end of
    // values() throws here.
    mVariantType = ZaldatixVariantType.values()[parcel.readInt()];
    // The gradient number is taken from the parcel as written, with no range check, so
    // out-of-range values keep falling back to gradient 1 in getDrawable.
    mGradientType = parcel.readInt();
  }
}
