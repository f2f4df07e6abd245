/* Stand-in for the Moxy library (com.arellomobile.mvp), written for this project. */
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The commands a view state keeps for replay, in order, as their strategies decide. */
public class ViewCommands<V extends MvpView> {

    private static final Map<Class<?>, StateStrategy> STRATEGIES = new HashMap<>();

    private final List<ViewCommand<V>> mState = new ArrayList<>();

    public void beforeApply(ViewCommand<V> command) {
        strategyOf(command).beforeApply(mState, command);
    }

    public void afterApply(ViewCommand<V> command) {
        strategyOf(command).afterApply(mState, command);
    }

    List<ViewCommand<V>> getCurrentState() {
        return mState;
    }

    private static StateStrategy strategyOf(ViewCommand<?> command) {
        Class<? extends StateStrategy> type = command.getStrategyType();
        StateStrategy strategy = STRATEGIES.get(type);
        if (strategy == null) {
            try {
                strategy = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + type.getName(), e);
            }
            STRATEGIES.put(type, strategy);
        }
        return strategy;
    }
}
