/* Stand-in for the Moxy library (com.arellomobile.mvp), written for this project. */
package com.arellomobile.mvp.presenter;

import com.arellomobile.mvp.MvpPresenter;

/**
 * One presenter field of a view: providePresenter creates the presenter and bind stores it in the
 * view. Parameters are left unannotated so that Kotlin overrides may declare them nullable or not.
 */
public abstract class PresenterField<PresentersContainer> {

    /** Every field here is LOCAL with a null id, so the arguments only describe the field. */
    protected PresenterField(String tag, PresenterType presenterType, String presenterId,
            Class<? extends MvpPresenter<?>> presenterClass) {
    }

    public abstract void bind(PresentersContainer container, MvpPresenter<?> presenter);

    public abstract MvpPresenter<?> providePresenter(PresentersContainer delegated);
}
