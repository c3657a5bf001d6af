package com.zaldatix.mobile.myoptummobile.presentation.fragment.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zaldatix.mobile.myoptummobile.di.HasComponent;
import com.zaldatix.mobile.myoptummobile.presentation.listener.DownloadListener;

import retrofit2.Retrofit;

/**
 * Base of the app's fragments: takes its host's component and keeps the host as the listener
 * that adds and closes fragments.
 */
public abstract class BaseFragment extends Fragment {

    private UpdateBaseFragmentListener updateBaseFragmentListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof UpdateBaseFragmentListener) {
            updateBaseFragmentListener = (UpdateBaseFragmentListener) context;
        }
    }

    /**
     * The host activity; null before onAttach or when the host does not implement the listener.
     */
    public UpdateBaseFragmentListener getUpdateBaseFragmentListener() {
        return updateBaseFragmentListener;
    }

    /**
     * The component of the host activity, which must implement HasComponent.
     */
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<?>) getActivity()).getComponent());
    }

    @SuppressWarnings("unchecked")
    protected <C> C getComponent() {
        return (C) ((HasComponent<?>) getActivity()).getComponent();
    }

    /**
     * The name of the page for analytics.
     */
    public abstract String getPageName();

    public interface UpdateBaseFragmentListener {
        void addBaseFragment(BaseFragment fragment, boolean addToBackStack);

        void closeFragment();

        void clearBackStack();

        void downloadFile(String filePath, String downloadUrl, DownloadListener listener, Retrofit retrofit);

        void downloadAndOpenFile(String filePath, String downloadUrl, DownloadListener listener, Retrofit retrofit);

        void showToast(String text, int length);
    }
}
