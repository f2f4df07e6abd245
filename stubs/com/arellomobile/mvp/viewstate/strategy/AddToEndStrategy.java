/* Stand-in for the Moxy library (com.arellomobile.mvp), written for this project. */
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import java.util.List;

/** Keeps every command, in order, for views that attach later. */
public class AddToEndStrategy implements StateStrategy {

    @Override
    public <V extends MvpView> void beforeApply(List<ViewCommand<V>> state,
            ViewCommand<V> command) {
        state.add(command);
    }

    @Override
    public <V extends MvpView> void afterApply(List<ViewCommand<V>> state,
            ViewCommand<V> command) {
    }
}
