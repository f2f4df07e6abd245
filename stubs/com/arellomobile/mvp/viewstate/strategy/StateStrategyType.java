/* Stand-in for the Moxy library (com.arellomobile.mvp), written for this project. */
package com.arellomobile.mvp.viewstate.strategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Names the strategy of a view method's command; the X$$State classes apply it. */
@Target(ElementType.METHOD)
public @interface StateStrategyType {

    Class<? extends StateStrategy> value();
}
