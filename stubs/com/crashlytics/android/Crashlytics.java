// Stand-in for the Crashlytics kit (com.crashlytics.android), written for this project: crash
// reporting is not part of this build, so this kit does nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
