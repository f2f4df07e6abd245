/* Stand-in for the Moxy library (com.arellomobile.mvp), written for this project. */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Base presenter. Its view state, which records commands for views that attach later, is created
 * by the ViewStateProvider named after the presenter class (or one of its superclasses).
 */
public abstract class MvpPresenter<V extends MvpView> {

    private final MvpViewState<V> mViewState;

    @SuppressWarnings("unchecked")
    public MvpPresenter() {
        ViewStateProvider provider = null;
        Class<?> c = getClass();
        while (provider == null && c != MvpPresenter.class) {
            provider = (ViewStateProvider) MvpDelegate.newInstance(c, "$$ViewStateProvider");
            c = c.getSuperclass();
        }
        if (provider == null) {
            throw new IllegalStateException("No $$ViewStateProvider for " + getClass().getName());
        }
        mViewState = (MvpViewState<V>) provider.getViewState();
    }

    /** The view state, which implements V; calls on it reach the attached views now or later. */
    @SuppressWarnings("unchecked")
    public V getViewState() {
        return (V) mViewState;
    }

    /** Attaches the view and replays what it has not seen. */
    public void attachView(V view) {
        mViewState.attachView(view);
    }

    public void detachView(V view) {
        mViewState.detachView(view);
    }

    /** Called once, when the host that owns this presenter is destroyed. */
    public void onDestroy() {
    }
}
