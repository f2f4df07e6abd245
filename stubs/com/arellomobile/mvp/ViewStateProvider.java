/* Stand-in for the Moxy library (com.arellomobile.mvp), written for this project. */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

/** Creates the view state of presenter P; found by the class name P$$ViewStateProvider. */
public abstract class ViewStateProvider {

    public abstract MvpViewState<? extends MvpView> getViewState();
}
