/* Stand-in for the Cicerone library (ru.terrakok.cicerone), written for this project. */
package ru.terrakok.cicerone.commands;

/** Replace the current screen with the one with the given key, with optional transition data. */
public class Replace implements Command {

    private final String mScreenKey;
    private final Object mTransitionData;

    public Replace(String screenKey, Object transitionData) {
        mScreenKey = screenKey;
        mTransitionData = transitionData;
    }

    public String getScreenKey() {
        return mScreenKey;
    }

    public Object getTransitionData() {
        return mTransitionData;
    }
}
