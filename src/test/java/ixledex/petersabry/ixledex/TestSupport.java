package ixledex.petersabry.ixledex;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Shadows;

/** Shared steps of the tests. */
final class TestSupport {
    private TestSupport() {}

    /** The next intent the activity started. */
    static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
