/* Stand-in for the Cicerone library (ru.terrakok.cicerone), written for this project. */
package ru.terrakok.cicerone;

/** Pairs a router with the holder through which a navigator receives that router's commands. */
public final class Cicerone<T extends Router> {

    private final T mRouter;

    private Cicerone(T router) {
        mRouter = router;
    }

    public static Cicerone<Router> create() {
        return new Cicerone<>(new Router());
    }

    public T getRouter() {
        return mRouter;
    }

    public NavigatorHolder getNavigatorHolder() {
        return mRouter.getNavigatorHolder();
    }
}
