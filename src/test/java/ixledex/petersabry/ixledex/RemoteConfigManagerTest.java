package ixledex.petersabry.ixledex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {

    /** Publishes the defaults again: the manifest's version code 1, no ad, no open count. */
    @Before
    @After
    public void publishDefaults() {
        // Equal to the installed version code 1, so no update prompt.
        FirebaseRemoteConfig.publish("android_latest_version_code_at", 1);
        FirebaseRemoteConfig.publish("ad_id_at", 0);
        FirebaseRemoteConfig.publish("ad_counter_at", 0);
        FirebaseRemoteConfig.publish("what_is_new_title_at", "");
        FirebaseRemoteConfig.publish("what_is_new_msg_at", "");
        FirebaseRemoteConfig.publish("ad_title_at", "");
        FirebaseRemoteConfig.publish("video_link_at", "");
    }

    /** An opening of the app: WelcomeActivity builds RemoteConfigManager and counts the opening. */
    private static WelcomeActivity open() {
        // Every call is a new opening and adds one to the open count.
        return Robolectric.setupActivity(WelcomeActivity.class);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * A published version code above the installed 1 brings the update prompt, whose
     * Update button opens the store page; it goes before a new ad published at the same time.
     */
    @Test
    public void higherVersionCodeShowsUpdatePrompt() {
        FirebaseRemoteConfig.publish("android_latest_version_code_at", 2);
        FirebaseRemoteConfig.publish("what_is_new_title_at", "Version 2");
        // '#' in the message becomes a line break on screen.
        FirebaseRemoteConfig.publish("what_is_new_msg_at", "Faster#Safer");
        FirebaseRemoteConfig.publish("ad_id_at", 5);
        WelcomeActivity welcome = open();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is shown with a leading space.
        assertEquals(" Version 2", text(dialog, R.id.textView7));
        assertEquals("Faster\nSafer", text(dialog, R.id.textView));
        // With the update prompt up, the new ad is neither shown nor marked as seen.
        assertEquals(0, welcome.getSharedPreferences("AT", Context.MODE_PRIVATE).getLong("ad_id", 0)); // no promotion shown

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent store = TestSupport.nextStarted(welcome);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the application's package name.
        assertEquals("market://details?id=ixledex.petersabry.ixledex", store.getDataString());
    }

    /**
     * Nothing published: no dialog. A new ad id brings the promotion once; then with an ad counter
     * of 2 the promotion comes back on the second opening after it, not on the first.
     */
    @Test
    public void promotionOnNewAdAndOnOpenCount() {
        open();
        // With only the defaults, no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        FirebaseRemoteConfig.publish("ad_id_at", 1);
        FirebaseRemoteConfig.publish("ad_title_at", "New app");
        FirebaseRemoteConfig.publish("video_link_at", "https://www.example.org/video");
        WelcomeActivity welcome = open();
        Dialog promotion = ShadowDialog.getLatestDialog();
        assertTrue(promotion.isShowing());
        assertEquals(" New app", text(promotion, R.id.textView7));
        // The seen ad ID is stored, so the same ad does not come back on its own.
        assertEquals(1, welcome.getSharedPreferences("AT", Context.MODE_PRIVATE).getLong("ad_id", 0));
        // No installed app opens the video: a message, not a crash.
        Shadows.shadowOf(welcome.getApplication()).checkActivities(true);
        ((AlertDialog) promotion).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("No app can open this video.", ShadowToast.getTextOfLatestToast());

        FirebaseRemoteConfig.publish("ad_counter_at", 2);
        open(); // open counter 1 of 2, ad 1 already seen
        // The same dialog object: this opening showed nothing new.
        assertSame(promotion, ShadowDialog.getLatestDialog());
        open(); // open counter 2 of 2
        Dialog again = ShadowDialog.getLatestDialog();
        // A new dialog, not the earlier one left over.
        assertTrue(again != promotion && again.isShowing());
        assertEquals(" New app", text(again, R.id.textView7));
    }
}
