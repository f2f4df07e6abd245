/* Stand-in for the Moxy library (com.arellomobile.mvp), written for this project. */
package com.arellomobile.mvp;

import com.arellomobile.mvp.presenter.PresenterField;
import java.util.ArrayList;
import java.util.List;

/**
 * Lifecycle glue shared by the MvpAppCompat* hosts: creates the host's presenters through its
 * binders, attaches and detaches the host as their view, and destroys them with the host.
 */
final class MvpDelegate {

    private final Object mHost;
    private final Class<?> mBaseClass;
    private final List<MvpPresenter<MvpView>> mPresenters = new ArrayList<>();

    /** Binders are looked up for the host's class and its superclasses below baseClass. */
    MvpDelegate(Object host, Class<?> baseClass) {
        mHost = host;
        mBaseClass = baseClass;
    }

    @SuppressWarnings("unchecked")
    void onCreate() {
        for (Class<?> c = mHost.getClass(); c != mBaseClass; c = c.getSuperclass()) {
            PresenterBinder<Object> binder =
                    (PresenterBinder<Object>) newInstance(c, "$$PresentersBinder");
            if (binder == null) {
                continue;
            }
            for (PresenterField<Object> field : binder.getPresenterFields()) {
                MvpPresenter<?> presenter = field.providePresenter(mHost);
                field.bind(mHost, presenter);
                mPresenters.add((MvpPresenter<MvpView>) presenter);
            }
        }
    }

    void onAttach() {
        for (MvpPresenter<MvpView> presenter : mPresenters) {
            presenter.attachView((MvpView) mHost);
        }
    }

    void onDetach() {
        for (MvpPresenter<MvpView> presenter : mPresenters) {
            presenter.detachView((MvpView) mHost);
        }
    }

    void onDestroy() {
        for (MvpPresenter<MvpView> presenter : mPresenters) {
            presenter.onDestroy();
        }
        mPresenters.clear();
    }

    /** Creates the class named after c plus suffix, or returns null if there is no such class. */
    static Object newInstance(Class<?> c, String suffix) {
        String name = c.getName() + suffix;
        try {
            Class<?> found = Class.forName(name, true, c.getClassLoader());
            return found.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + name, e);
        }
    }
}
