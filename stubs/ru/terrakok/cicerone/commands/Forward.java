/* Stand-in for the Cicerone library (ru.terrakok.cicerone), written for this project. */
package ru.terrakok.cicerone.commands;

/** Open the screen with the given key, with optional transition data. */
public class Forward implements Command {

    private final String mScreenKey;
    private final Object mTransitionData;

    public Forward(String screenKey, Object transitionData) {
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
