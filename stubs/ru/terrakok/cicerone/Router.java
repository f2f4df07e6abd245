/* Stand-in for the Cicerone library (ru.terrakok.cicerone), written for this project. */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/** Turns navigation requests into commands for the navigator held by its NavigatorHolder. */
public class Router {

    private final NavigatorHolder mNavigatorHolder = new NavigatorHolder();

    public void navigateTo(String screenKey) {
        navigateTo(screenKey, null);
    }

    public void navigateTo(String screenKey, Object data) {
        executeCommand(new Forward(screenKey, data));
    }

    public void replaceScreen(String screenKey) {
        replaceScreen(screenKey, null);
    }

    public void replaceScreen(String screenKey, Object data) {
        executeCommand(new Replace(screenKey, data));
    }

    public void exit() {
        executeCommand(new Back());
    }

    NavigatorHolder getNavigatorHolder() {
        return mNavigatorHolder;
    }

    private void executeCommand(Command command) {
        mNavigatorHolder.executeCommand(command);
    }
}
