/*
 * Robolectric tests drive HelpActivity through its topic popup menu, its row of five tab buttons
 * and its video, e-mail and Facebook buttons, checking the title and description text and the
 * intents those buttons start. openMenu clicks the help button and reads the newest popup window's
 * content as a ListView of MenuItems. pickTopic builds on openMenu to find an entry by its item
 * ID, so both tests pick topics without relying on menu positions.
 */
package ixledex.petersabry.ixledex;

import static ixledex.petersabry.ixledex.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    /** Opens the topic menu and returns its list. */
    private static ListView openMenu(HelpActivity help) {
        click(help, R.id.buttonhelp);
        // The cast assumes the popup's content view is the list itself; getLatestPopupWindow
        // returns the most recently shown popup, so this must follow the click.
        return (ListView) Shadows.shadowOf(help.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks the menu entry of this topic ID, as a tap on it does. */
    private static void pickTopic(HelpActivity help, int id) {
        ListView list = openMenu(help);
        for (int i = 0; i < list.getCount(); i++) {
            // Matching on getItemId rather than the position keeps this correct even if menu order
            // differs from ID order.
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == id) {
                // A null view with position and id both i still reaches the list's item click
                // listener, which is what switches the topic.
                list.performItemClick(null, i, i);
                return;
            }
        }
        // A missing ID fails the test here instead of leaving the previous topic on screen and
        // passing by accident.
        throw new AssertionError("no topic " + id);
    }

    private static int background(Button b) {
        // This assumes each tab's background is a plain ColorDrawable; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) b.getBackground()).getColor();
    }

    /** Topic menu, the five tabs, and the video, e-mail and Facebook buttons. */
    @Test
    public void topicsTabsAndLinks() {
        HelpActivity help = fromWelcome(R.id.buttonhelp, HelpActivity.class); // the help icon: ID 0, first page
        assertEquals("General overview", text(help, R.id.tvtitle));

        ListAdapter menu = openMenu(help).getAdapter();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < menu.getCount(); i++) ids.add(((MenuItem) menu.getItem(i)).getItemId());
        // With 22 entries, and the next line finding each of 0 to 21, the IDs are exactly 0 to 21
        // with no duplicate.
        assertEquals(22, ids.size());
        for (int id = 0; id <= 21; id++) assertTrue("topic " + id, ids.contains(id));
        // Titles are looked up through ids.indexOf, so these checks hold whatever position the
        // topics take in the menu.
        assertEquals("Mann-Whitney U test", ((MenuItem) menu.getItem(ids.indexOf(9))).getTitle().toString());
        assertEquals("Sample size and power analysis", ((MenuItem) menu.getItem(ids.indexOf(21))).getTitle().toString());

        pickTopic(help, 9);
        assertEquals("Mann-Whitney U test", text(help, R.id.tvtitle));
        String description = text(help, R.id.tv);
        assertTrue(description, description.contains("Alternative to the independent (unpaired) samples t-test"));

        LinearLayout tabs = help.findViewById(R.id.loutButtons);
        // Child 1 of loutButtons is the second tab; child 0 is "Test Selection", as the second
        // test shows.
        Button requirements = (Button) tabs.getChildAt(1);
        assertEquals("Requirements", requirements.getText().toString());
        requirements.performClick();
        assertTrue(text(help, R.id.tv).contains("not less than six values"));
        int white = help.getResources().getColor(R.color.white);
        int gray = help.getResources().getColor(R.color.gray);
        // After the Requirements click, only tab 1 has the white background and the other four
        // stay gray.
        for (int i = 0; i < 5; i++) assertEquals("tab " + i, i == 1 ? white : gray, background((Button) tabs.getChildAt(i)));

        help.findViewById(R.id.youtubeBtn).performClick();
        Intent video = nextStarted(help);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // Only the host is checked, so any youtu.be path passes.
        assertEquals("youtu.be", video.getData().getHost());

        help.findViewById(R.id.btnMail).performClick();
        Intent chooser = nextStarted(help);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real mail intent under EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        // No Facebook app is installed, so the page opens as a web address.
        help.findViewById(R.id.btnFace).performClick();
        Intent facebook = nextStarted(help);
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https", facebook.getData().getScheme());
        assertEquals("www.facebook.com", facebook.getData().getHost());
    }

    /**
     * Topics past the video list (19 and up) toast instead of opening a video; topic 21 (sample
     * size and power) hides the tabs, and the next topic shows them again.
     */
    @Test
    public void laterTopicsHaveNoVideoAndSizePowerNoTabs() {
        HelpActivity help = fromWelcome(R.id.buttonhelp, HelpActivity.class);
        pickTopic(help, 20);
        assertEquals("Chi squared goodness of fit test", text(help, R.id.tvtitle));
        help.findViewById(R.id.youtubeBtn).performClick();
        assertEquals("No videos available for this test yet.", ShadowToast.getTextOfLatestToast());
        // Null here means the toast came without any activity being started.
        assertNull(nextStarted(help));

        LinearLayout tabs = help.findViewById(R.id.loutButtons);
        pickTopic(help, 21);
        assertEquals("Sample size and power analysis", text(help, R.id.tvtitle));
        // The tabs are made INVISIBLE, not GONE, so they keep their space in the layout.
        assertEquals(View.INVISIBLE, tabs.getChildAt(0).getVisibility());
        pickTopic(help, 0);
        assertEquals("General overview", text(help, R.id.tvtitle));
        // Going back to topic 0 restores the tab and its original label.
        assertEquals(View.VISIBLE, tabs.getChildAt(0).getVisibility());
        assertEquals("Test Selection", ((Button) tabs.getChildAt(0)).getText().toString());
    }
}
