/* Stand-in for the Cicerone library (ru.terrakok.cicerone), written for this project. */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

/** Turns navigation requests into commands for the navigator held by its NavigatorHolder. */
public class Router {

    private final NavigatorHolder mNavigatorHolder = new NavigatorHolder();

    public void navigateTo(String screenKey) {
        executeCommand(new Forward(screenKey, null));
    }

    NavigatorHolder getNavigatorHolder() {
        return mNavigatorHolder;
    }

    private void executeCommand(Command command) {
        mNavigatorHolder.executeCommand(command);
    }
}
