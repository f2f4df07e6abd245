// Stand-in for the Fabric SDK (io.fabric.sdk.android), written for this project: crash reporting
// is not part of this build, so kits do nothing.
package io.fabric.sdk.android;

/** A service that Fabric.with starts. */
public abstract class Kit {
}
