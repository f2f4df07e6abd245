/* Stand-in for the Moxy library (com.arellomobile.mvp), written for this project. */
package com.arellomobile.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a presenter that has a view state; its view state comes from its ViewStateProvider. */
@Target(ElementType.TYPE)
public @interface InjectViewState {
}
