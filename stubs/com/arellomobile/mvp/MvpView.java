/* Stand-in for the Moxy library (com.arellomobile.mvp), written for this project. */
package com.arellomobile.mvp;

/** Marker for the views that presenters drive. */
public interface MvpView {
}
