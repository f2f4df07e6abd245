/* Stand-in for the Moxy library (com.arellomobile.mvp), written for this project. */
package com.arellomobile.mvp.presenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a view's presenter field; the view's $$PresentersBinder fills it. */
@Target(ElementType.FIELD)
public @interface InjectPresenter {
}
