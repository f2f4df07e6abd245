/* Stand-in for the Cicerone library (ru.terrakok.cicerone), written for this project. */
package ru.terrakok.cicerone;

import java.util.ArrayDeque;
import java.util.Queue;
import ru.terrakok.cicerone.commands.Command;

/**
 * Holds the current navigator. Commands sent while none is set, or while earlier ones are still
 * waiting, are queued and passed in order to the next navigator that is set.
 */
public final class NavigatorHolder {

    private final Queue<Command> mPending = new ArrayDeque<>();
    private Navigator mNavigator;

    NavigatorHolder() {
    }

    public void setNavigator(Navigator navigator) {
        mNavigator = navigator;
        while (mNavigator != null && !mPending.isEmpty()) {
            mNavigator.applyCommand(mPending.poll());
        }
    }

    public void removeNavigator() {
        mNavigator = null;
    }

    void executeCommand(Command command) {
        if (mNavigator != null && mPending.isEmpty()) {
            mNavigator.applyCommand(command);
        } else {
            mPending.add(command);
        }
    }
}
