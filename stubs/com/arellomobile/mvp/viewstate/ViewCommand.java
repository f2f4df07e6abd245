/* Stand-in for the Moxy library (com.arellomobile.mvp), written for this project. */
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

/** One recorded call on a view, kept or dropped by its strategy. */
public abstract class ViewCommand<V extends MvpView> {

    private final Class<? extends StateStrategy> mStrategyType;

    /** The tag only names the command; no strategy here needs it. */
    protected ViewCommand(String tag, Class<? extends StateStrategy> strategyType) {
        mStrategyType = strategyType;
    }

    public abstract void apply(V view);

    public Class<? extends StateStrategy> getStrategyType() {
        return mStrategyType;
    }
}
