/*
 * Robolectric tests of InfActivity's two ways to reach a test: a direct spinner list and wizard
 * spinners spinner2 to spinner6 that narrow the choice step by step. A finished choice shows a
 * button labelled with the test name. Clicking it stores the name and ID in the "AT" preferences
 * and opens TableActivity, which openTable checks. pick selects entries by their shown text, so
 * neither test depends on spinner positions.
 */
package ixledex.petersabry.ixledex;

import static ixledex.petersabry.ixledex.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfActivityTest {

    /** Selects the entry with this text, as a user's pick does, and lets the listener run. */
    private static void pick(InfActivity inf, int spinnerId, String answer) {
        Spinner spinner = inf.findViewById(spinnerId);
        Adapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // equals on the adapter item assumes the entries are plain Strings; an entry of
            // another type never matches and ends in the AssertionError below.
            if (adapter.getItem(i).equals(answer)) {
                select(spinner, i);
                return;
            }
        }
        throw new AssertionError(answer + " not offered");
    }

    private static TableActivity openTable(InfActivity inf, String test, int id) {
        SharedPreferences at = inf.getSharedPreferences("AT", Context.MODE_PRIVATE);
        // The defaults "" and -1 make a missing key fail these checks instead of matching by
        // chance.
        assertEquals(test, at.getString("TEST", ""));
        assertEquals(id, at.getInt("ID", -1));
        return next(inf, TableActivity.class);
    }

    /** The direct list holds tests 2-20 (not test 1); picking one opens its Data Entry. */
    @Test
    public void directPickOpensDataEntryForThatTest() {
        InfActivity inf = fromWelcome(R.id.btnInf, InfActivity.class);
        Adapter names = ((Spinner) inf.findViewById(R.id.spinner)).getAdapter();
        // Position p holds ID p + 1, so item 1 is test 2 and item 19 is test 20.
        assertEquals(20, names.getCount()); // the blank entry, then IDs 2..20 in ID order
        assertEquals("", names.getItem(0));
        assertEquals("Single sample t test", names.getItem(1));
        assertEquals("Chi squared goodness of fit test", names.getItem(19));
        Button direct = inf.findViewById(R.id.btnDirect);
        // The direct button stays hidden until a real test is picked.
        assertEquals(View.INVISIBLE, direct.getVisibility());

        pick(inf, R.id.spinner, "Paired t test");
        assertEquals(View.VISIBLE, direct.getVisibility());
        assertEquals("Paired t test", direct.getText().toString());
        direct.performClick();

        TableActivity table = openTable(inf, "Paired t test", 3);
        // testID is read as a field, and spinTests is checked next, showing the ID and name both
        // reached Data Entry.
        assertEquals(3, table.testID);
        assertEquals("Paired t test", ((Spinner) table.findViewById(R.id.spinTests)).getSelectedItem());
        assertTrue(table.findViewById(R.id.btnCalc).isEnabled());
    }

    /**
     * The wizard narrows s1..s6 to one test. The "Nominal data" path ends on test 20,
     * marked "NA": a toast and nothing opened. Changing s2 hides the deeper levels, and the
     * "Numerical" path ends on the Mann-Whitney U test (ID 9), whose button opens Data Entry.
     */
    @Test
    public void wizardLeadsToOneTest() {
        InfActivity inf = fromWelcome(R.id.btnInf, InfActivity.class);
        Button wizard = inf.findViewById(R.id.btnWizard);
        pick(inf, R.id.spinner2, "Compare groups");
        // spinner3 only appears once spinner2 has an answer.
        assertEquals(View.VISIBLE, inf.findViewById(R.id.spinner3).getVisibility());
        pick(inf, R.id.spinner3, "Nominal data (counts)");
        pick(inf, R.id.spinner4, "One group vs hypothetical proportions");
        assertEquals(View.VISIBLE, wizard.getVisibility());
        assertEquals("Chi squared goodness of fit test", wizard.getText().toString());
        wizard.performClick();
        assertEquals("This test has not been added to this application yet", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(inf));
        // ID reads back as 0, not 20, so clicking the unavailable test stored no test number.
        assertEquals(0, inf.getSharedPreferences("AT", Context.MODE_PRIVATE).getInt("ID", -1));

        pick(inf, R.id.spinner3, "Numerical data (measurements)");
        // Changing an earlier level hides the button until the deeper levels are answered again.
        assertEquals(View.INVISIBLE, wizard.getVisibility());
        pick(inf, R.id.spinner4, "Two groups");
        pick(inf, R.id.spinner5, "Independent (unrelated) groups");
        // After spinner5 the path is still open, so the button waits for spinner6.
        assertEquals(View.INVISIBLE, wizard.getVisibility());
        pick(inf, R.id.spinner6, "Not normally distributed (non-parametric test)");
        assertEquals(View.VISIBLE, wizard.getVisibility());
        assertEquals("Mann-Whitney U test", wizard.getText().toString());
        wizard.performClick();

        // Mann-Whitney must arrive as name and ID 9 in "AT" before TableActivity is taken.
        TableActivity table = openTable(inf, "Mann-Whitney U test", 9);
        assertEquals(9, table.testID);
    }
}
