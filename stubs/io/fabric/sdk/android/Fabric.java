// Stand-in for the Fabric SDK (io.fabric.sdk.android), written for this project: crash reporting
// is not part of this build, so starting kits does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private Fabric() {
    }

    /** Does nothing; kept so that App.onCreate runs unchanged. */
    public static void with(Context context, Kit... kits) {
    }
}
