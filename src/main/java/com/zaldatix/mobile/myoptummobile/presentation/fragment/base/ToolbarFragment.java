package com.zaldatix.mobile.myoptummobile.presentation.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * A fragment that hands its toolbar to the host activity when its view is created.
 */
public abstract class ToolbarFragment extends BaseFragment {

    private UpdateToolbarListener updateToolbarListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof UpdateToolbarListener) {
            updateToolbarListener = (UpdateToolbarListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateToolbar();
    }

    /**
     * Hands this fragment's toolbar and its settings to the host.
     */
    public void updateToolbar() {
        if (updateToolbarListener != null) {
            updateToolbarListener.updateToolbar(shouldShowToolbar(), getToolbar(), shouldShowHomeButton(),
                    shouldShowHomeAsUp());
        }
    }

    public UpdateToolbarListener getUpdateToolbarListener() {
        return updateToolbarListener;
    }

    public Toolbar getToolbar() {
        return null;
    }

    public boolean shouldShowToolbar() {
        return false;
    }

    public boolean shouldShowHomeButton() {
        return false;
    }

    public boolean shouldShowHomeAsUp() {
        return false;
    }

    public interface UpdateToolbarListener {
        void updateToolbar(boolean shouldShowToolbar, Toolbar toolbar, boolean shouldShowHomeButton,
                boolean shouldShowHomeAsUp);
    }
}
