/* Stand-in for the Moxy library (com.arellomobile.mvp), written for this project. */
package com.arellomobile.mvp.presenter;

/** How long a presenter lives. LOCAL: as long as the view instance that owns it. */
public enum PresenterType {
    LOCAL
}
