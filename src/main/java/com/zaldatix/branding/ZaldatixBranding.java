package com.zaldatix.branding;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zaldatix.branding.io.SharedPreferencesStorage;
import com.zaldatix.branding.io.StorageFactory;
import com.zaldatix.branding.util.Argument;

/**
 * Gateway for all Zaldatix styles.
 */
public class ZaldatixBranding {

  private static final String SHARED_STORAGE_IDENTIFIER = ZaldatixBranding.class.getName();

  private static final String ZALDATIX_VARIANT_STORAGE_KEY = "ZALDATIX_VARIANT_KEY";

  static StorageFactory sStorageFactory = new StorageFactory();

  private static volatile ZaldatixBranding sSingleton = null;

  private final SharedPreferencesStorage mStorage;

  private ZaldatixStyle mStyle;

  /**
   * Obtains the shared ZaldatixBranding instance for {@code context}.
   *
   * @param context {@link Context} to use
   * @return shared ZaldatixBranding instance
   */
  @NonNull
  public static ZaldatixBranding with(@NonNull Context context) {
    Argument.checkNotNull(context, "context must not be null");
    // Read the volatile field once into a local so the common path costs one volatile read. The
    // second check inside the lock means only one instance is built, even when several threads
    // pass the first check together.
    ZaldatixBranding instance = sSingleton;
    if (instance == null) {
      synchronized (ZaldatixBranding.class) {
        instance = sSingleton;
        if (instance == null) {
          // The first caller's context builds the instance. Contexts passed on later calls are
          // checked for null and otherwise ignored.
          sSingleton = instance = createZaldatixBranding(context);
        }
      }
    }
    return instance;
  }

  @SuppressWarnings("ConstantConditions")
  private static ZaldatixBranding createZaldatixBranding(Context context) {
    SharedPreferencesStorage storage = sStorageFactory.createStorage(
        context,
        SHARED_STORAGE_IDENTIFIER);

    // A variant saved by loadStyle takes precedence. The context-derived variant is used only when
    // nothing has been stored under this key.
    ZaldatixVariant variant = storage.readFromDisk(ZALDATIX_VARIANT_STORAGE_KEY);
    if (variant == null) {
      variant = ZaldatixVariant.getZaldatixVariant(context);
    }

    ZaldatixStyle style = ZaldatixStyle.createStyle(variant);
    return new ZaldatixBranding(storage, style);
  }

  private ZaldatixBranding(SharedPreferencesStorage storage, ZaldatixStyle style) {
    mStorage = Argument.checkNotNull(storage, "storage must not be null");
    mStyle = Argument.checkNotNull(style, "style must not be null");
  }

  /**
   * Holding the class lock keeps this from interleaving with creation in with(). The next with()
   * call then builds a fresh instance with a fresh factory.
   */
  static void resetSingleton() {
    synchronized (ZaldatixBranding.class) {
      sStorageFactory = new StorageFactory();
      sSingleton = null;
    }
  }

  /**
   * Returns the current style.
   *
   * @return current style
   */
  @NonNull
  public ZaldatixStyle getStyle() {
    return mStyle;
  }

  /**
   * Stores {@code variant} and loads its style.
   *
   * @param variant new Zaldatix variant
   * @return newly loaded style
   */
  @NonNull
  public ZaldatixStyle loadStyle(@NonNull ZaldatixVariant variant) {
    // The variant is written before the style is replaced, so an instance created later by
    // createZaldatixBranding reads this variant back.
    mStorage.writeToDisk(ZALDATIX_VARIANT_STORAGE_KEY, variant);
    return mStyle = ZaldatixStyle.createStyle(variant);
  }

}
