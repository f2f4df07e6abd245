/* Stand-in for the Moxy library (com.arellomobile.mvp), written for this project. */
package com.arellomobile.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * An AppCompatActivity hosting @InjectPresenter presenters. They are created in onCreate,
 * see this host as their view from onStart/onResume until onSaveInstanceState/onStop, and are
 * destroyed in onDestroy.
 */
public class MvpAppCompatActivity extends AppCompatActivity {

    private final MvpDelegate mMvpDelegate = new MvpDelegate(this, MvpAppCompatActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMvpDelegate.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mMvpDelegate.onAttach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMvpDelegate.onAttach();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMvpDelegate.onDetach();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMvpDelegate.onDetach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMvpDelegate.onDestroy();
    }
}
