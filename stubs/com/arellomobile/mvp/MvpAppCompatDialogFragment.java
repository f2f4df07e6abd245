/* Stand-in for the Moxy library (com.arellomobile.mvp), written for this project. */
package com.arellomobile.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;

/**
 * An AppCompatDialogFragment hosting @InjectPresenter presenters. They are created in onCreate,
 * see this host as their view from onStart/onResume until onSaveInstanceState/onStop, and are
 * destroyed in onDestroy.
 */
public class MvpAppCompatDialogFragment extends AppCompatDialogFragment {

    private final MvpDelegate mMvpDelegate =
            new MvpDelegate(this, MvpAppCompatDialogFragment.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMvpDelegate.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        mMvpDelegate.onAttach();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMvpDelegate.onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMvpDelegate.onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMvpDelegate.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMvpDelegate.onDestroy();
    }
}
