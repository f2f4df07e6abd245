/* Stand-in for the Moxy library (com.arellomobile.mvp), written for this project. */
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Base of the X$$State classes. Each call records a command in mViewCommands and, if views are
 * attached (mViews), applies it to them. A view that attaches gets the kept commands it has not
 * seen yet: what it had seen is remembered per view instance when it detaches.
 */
public abstract class MvpViewState<V extends MvpView> {

    protected final ViewCommands<V> mViewCommands = new ViewCommands<>();
    protected final Set<V> mViews = new LinkedHashSet<>();

    private final Map<V, Set<ViewCommand<V>>> mSeenCommands = new HashMap<>();

    public void attachView(V view) {
        if (!mViews.add(view)) {
            return;
        }
        Set<ViewCommand<V>> seen = mSeenCommands.get(view);
        for (ViewCommand<V> command : new ArrayList<>(mViewCommands.getCurrentState())) {
            if (seen == null || !seen.contains(command)) {
                command.apply(view);
                mViewCommands.afterApply(command);
            }
        }
    }

    public void detachView(V view) {
        if (mViews.remove(view)) {
            mSeenCommands.put(view, new HashSet<>(mViewCommands.getCurrentState()));
        }
    }
}
