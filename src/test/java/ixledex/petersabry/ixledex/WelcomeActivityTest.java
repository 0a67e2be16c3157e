/*
 * Checks under Robolectric that starting WelcomeActivity fills the Scheme table of the static
 * TableActivity.main database with 20 rows, and that each of its three buttons starts the expected
 * screen.
 */
package ixledex.petersabry.ixledex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** The welcome screen prepares Scheme and its three buttons open their screens. */
    @Test
    public void buttonsOpenTheirScreens() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        // Scheme is read straight after setup, so the welcome screen must have opened
        // TableActivity.main and filled it while starting.
        Cursor scheme = TableActivity.main.rawQuery("SELECT * FROM Scheme", null);
        assertEquals(20, scheme.getCount());
        scheme.close();

        ((Button) welcome.findViewById(R.id.btnInf)).performClick();
        assertEquals(InfActivity.class.getName(), TestSupport.nextStarted(welcome).getComponent().getClassName());
        ((Button) welcome.findViewById(R.id.btnSizePower)).performClick();
        assertEquals(SizePowerActivity.class.getName(), TestSupport.nextStarted(welcome).getComponent().getClassName());

        ((Button) welcome.findViewById(R.id.btnDesc)).performClick();
        Intent toTable = TestSupport.nextStarted(welcome);
        assertTrue(toTable.getBooleanExtra("lockSpinner", false));
        // The intent from btnDesc is replayed into a real TableActivity to check that it opens
        // test 1 with Calculate enabled, besides carrying lockSpinner.
        TableActivity table = Robolectric.buildActivity(TableActivity.class, toTable).setup().get();
        assertEquals(1, table.testID);
        assertTrue(table.findViewById(R.id.btnCalc).isEnabled());
    }
}
