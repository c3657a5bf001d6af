package com.zaldatix.mobile.myoptummobile.presentation.fragment.base;

import android.content.Context;

/**
 * A fragment shown in one tab of the bottom navigation bar.
 */
public abstract class NavigationBarFragment extends ToolbarFragment {

    private NavigationBarListener navigationBarListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NavigationBarListener) {
            navigationBarListener = (NavigationBarListener) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (navigationBarListener != null) {
            navigationBarListener.showNavigationBar(shouldShowNavigationBar());
        }
    }

    public NavigationBarListener getNavigationBarListener() {
        return navigationBarListener;
    }

    /**
     * The tab this fragment belongs to.
     */
    public abstract NavigationFeature getNavigationFeature();

    public boolean shouldShowNavigationBar() {
        return true;
    }

    /**
     * The name of this fragment's back stack entry; a tab's root fragment names it.
     */
    public String getBackStackTag() {
        return null;
    }

    public enum NavigationFeature {
        PROFILE, MY_HEALTH, CARE, SECURE_MESSAGING, MORE
    }

    public interface NavigationBarListener {
        void addNavigationBarFragment(NavigationBarFragment fragment, boolean addToBackStack);

        void showNavigationBar(boolean show);
    }
}
