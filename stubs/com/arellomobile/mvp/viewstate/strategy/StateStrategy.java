/* Stand-in for the Moxy library (com.arellomobile.mvp), written for this project. */
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import java.util.List;

/** Decides how a command changes the kept commands, before and after it reaches the views. */
public interface StateStrategy {

    <V extends MvpView> void beforeApply(List<ViewCommand<V>> state, ViewCommand<V> command);

    <V extends MvpView> void afterApply(List<ViewCommand<V>> state, ViewCommand<V> command);
}
