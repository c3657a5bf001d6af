package com.zaldatix.branding;

/**
 * Implemented by classes that want to be notified when a new {@link ZaldatixStyle} is loaded.
 */
public interface ZaldatixStyleCallback {
    /**
     * Called when a new ZaldatixStyle is loaded.
     */
    void onStyleLoaded(final ZaldatixStyle zaldatixStyle);
}
