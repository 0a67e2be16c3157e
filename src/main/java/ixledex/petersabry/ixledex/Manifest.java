/*
 * Exposes the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package ixledex.petersabry.ixledex;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="ixledex.petersabry.ixledex.permission.C2D_MESSAGE";
    }
}
