/* Stand-in for the Moxy library (com.arellomobile.mvp), written for this project. */
package com.arellomobile.mvp.presenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a view method that builds its presenter; the view's $$PresentersBinder calls it. */
@Target(ElementType.METHOD)
public @interface ProvidePresenter {
}
