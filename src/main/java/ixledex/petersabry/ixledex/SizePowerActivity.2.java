package ixledex.petersabry.ixledex;

import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Activity whose input form is rebuilt by formatChanger for each test type and each value being
 * solved for. The same set of labels and fields is reused in every mode.
 */
public class SizePowerActivity extends AppCompatActivity {

    TextView txtTo,txtPower, txtPercent, txtGp1, txtGp2, txtDiff, txtDiscord,
            txtWt, txtTotal, txtsd1, txtsd2; // labels of the input rows
    EditText etGp1, etGp2, etDiff, etPower, etWt1, etWt2, etTotal, etsd1, etsd2;
    LinearLayout l1;
    Spinner spinPower; // to spin and select the needed power
    /**
     * Labels use this size directly. Fields use size - lowering, which is 17 - 3 = 14. The P and
     * group-proportion labels use size - lowering - 1, which is 17 - 3 - 1 = 13.
     */
    int size = 17; // main text size of the labels, in sp
    /**
     * Changing this value changes every field at once. The narrowest labels end up at size -
     * lowering - 1, so the difference must stay well below size.
     */
    int lowering = 3; // amount by which the smaller texts are reduced

    /*
     * Sets up the input rows for the chosen test type and the value being solved for
     * (1 power, 2 sample size, 3 effect). The computed value is shown in red and cannot be edited.
     */
    public void formatChanger(int testType, int solveFor){

        // Each branch sets visibility, enabled state, colour, hint and text on every view it
        // touches. Nothing from the previous mode carries over, so a new branch must also set all
        // of them. A testType outside 1 to 7, or a solveFor outside 1 to 3, hits no case and
        // leaves the form exactly as it was.
        switch(testType){
            // Test type 1 is a single group with a sample SD. Only one size field and one SD field
            // are shown.
            case 1:
                switch (solveFor){
                    case 1: // determining power
                        // The label of the solved value turns red and every given value stays
                        // black. Each case below follows this colour rule.
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set color to power text
                        txtPower.setTextColor(getResources().getColor(R.color.red));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.VISIBLE);

                        // In power mode the spinner is hidden and the read-only power field is
                        // shown in its place. In the other modes it is the reverse. INVISIBLE
                        // rather than GONE keeps the row's space, so the rows below do not shift
                        // when the mode changes.
                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to cover
                        spinPower.setVisibility(View.INVISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        // A single-space hint, not an empty one, is used for fields that display a
                        // result.
                        etPower.setHint(" ");
                        etPower.setGravity(Gravity.CENTER);
                        etPower.setVisibility(View.VISIBLE);
                        // A disabled field is one the user cannot type into, because its value is
                        // the computed result.
                        etPower.setEnabled(false);
                        etPower.setTextColor(getResources().getColor(R.color.red));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Difference between mean\nand the hypothetical value: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of difference");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size,"sp"));
                        // The later resource colour overrides Color.BLACK. Only the last
                        // setTextColor call decides the colour shown.
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Sample SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        // The second SD row is hidden but still set up. Another test type may have
                        // left it visible, or with a different label.
                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // hide
                        txtsd2.setVisibility(View.INVISIBLE);
                        txtsd2.setText("Sample SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // hide
                        etsd2.setVisibility(View.INVISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Number");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        // This field is disabled and hidden because only one group is used. Any
                        // reading of etGp2 in this mode should expect that it could not be edited.
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        // etTotal is never enabled in any branch. When it is shown, it only
                        // displays a computed total.
                        etTotal.setEnabled(false);


                        break;
                    case 2: // determining size
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Difference between mean\nand the hypothetical value: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of difference");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Sample SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // hide
                        txtsd2.setVisibility(View.INVISIBLE);
                        txtsd2.setText("Sample SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // hide
                        etsd2.setVisibility(View.INVISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        // When the size is solved for, the "Sample size" label and etGp1 are red
                        // and disabled. Its hint is cleared so the computed size fills the field.
                        txtGp1.setTextColor(getResources().getColor(R.color.red));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        // Here the hint is an empty string, while other result fields use " ".
                        // Both leave the field showing no placeholder text.
                        etGp1.setHint(""); // the computed size is shown here
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(false);
                        etGp1.setTextColor(getResources().getColor(R.color.red));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                    case 3: // determining the difference
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        // When the effect is solved for, the difference label turns red. Its field
                        // becomes read-only with a blank hint.
                        txtDiff.setTextColor(getResources().getColor(R.color.red));
                        txtDiff.setText("Difference between mean\nand the hypothetical value: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint(" "); // the computed difference is shown here
                        etDiff.setGravity(Gravity.CENTER);
                        etDiff.setEnabled(false);
                        etDiff.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Sample SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // hide
                        txtsd2.setVisibility(View.INVISIBLE);
                        txtsd2.setText("Sample SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // hide
                        etsd2.setVisibility(View.INVISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Number");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                }
                break;
            // Test type 2 takes P1 and P0 in the two SD rows and reuses those fields for
            // probabilities. The difference row is hidden because the mean is not an input here.
            case 2:
                switch (solveFor){
                    case 1:  // determining power
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set red color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.red));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.VISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to cover
                        spinPower.setVisibility(View.INVISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint(" ");
                        etPower.setGravity(Gravity.CENTER);
                        // set visibility to show
                        etPower.setVisibility(View.VISIBLE);
                        etPower.setEnabled(false); // since the power is determined!
                        etPower.setTextColor(getResources().getColor(R.color.red));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Mean of differences: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // hide
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of mean");
                        etDiff.setGravity(Gravity.CENTER);
                        // enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // hide
                        etDiff.setVisibility(View.INVISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view - P1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("P1 (event propab.): ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text -P1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("P1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view - P0
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("P0 (null propab.): ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text - P0
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("P0 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Number");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false);
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);
                        break;

                    case 2: // determining size
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Mean of differences: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // hide
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of mean");
                        etDiff.setGravity(Gravity.CENTER);
                        // enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // hide
                        etDiff.setVisibility(View.INVISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view - P1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("P1 (event propab.): ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text -P1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("P1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view - P0
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("P0 (null propab.): ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text - P0
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("P0 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.red));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint(""); // the computed size is shown here
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(false);
                        etGp1.setTextColor(getResources().getColor(R.color.red));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                    // Here the solved value is P1, so the first SD row is the read-only red field
                    // instead of the difference row.
                    case 3: // determining P1
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Mean of differences: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // hide
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of mean");
                        etDiff.setGravity(Gravity.CENTER);
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // hide
                        etDiff.setVisibility(View.INVISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view - P1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("P1 (event propab.): ");
                        // Only the label colour and the enabled state mark P1 as the output. The
                        // hint is blanked to leave room for the result.
                        txtsd1.setTextColor(getResources().getColor(R.color.red));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text - P1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint(" "); // the computed P1 is shown here
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(false);
                        etsd1.setTextColor(getResources().getColor(R.color.red));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view - P0
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("P0 (null propab.): ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text - P0
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("P0 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Number");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                }
                break;
            // Test type 3 is based on the mean and SD of the differences. It uses one size field
            // and relabels the first SD row.
            case 3:
                switch (solveFor){
                    case 1: // determining power
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set color to power text
                        txtPower.setTextColor(getResources().getColor(R.color.red));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.VISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to cover
                        spinPower.setVisibility(View.INVISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint(" ");
                        etPower.setGravity(Gravity.CENTER);
                        etPower.setVisibility(View.VISIBLE);
                        etPower.setEnabled(false);
                        etPower.setTextColor(getResources().getColor(R.color.red));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Mean of differences: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of mean");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Differences SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // hide
                        txtsd2.setVisibility(View.INVISIBLE);
                        txtsd2.setText("Sample SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // hide
                        etsd2.setVisibility(View.INVISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Number");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                    case 2: // determining size
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Mean of differences: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // set visibility to the difference text view
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of mean");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Differences SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // hide
                        txtsd2.setVisibility(View.INVISIBLE);
                        txtsd2.setText("Sample SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // hide
                        etsd2.setVisibility(View.INVISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.red));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint(""); // the computed size is shown here
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(false); // size will be determined
                        etGp1.setTextColor(getResources().getColor(R.color.red));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                    // When the mean of differences is solved for, etDiff becomes the red,
                    // read-only output.
                    case 3: // determining the mean of differences
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size, "sp"));
                        txtDiff.setTextColor(getResources().getColor(R.color.red));
                        txtDiff.setText("Mean of differences: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint(" "); // the computed mean is shown here
                        etDiff.setGravity(Gravity.CENTER);
                        etDiff.setEnabled(false);
                        etDiff.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Differences SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // hide
                        txtsd2.setVisibility(View.INVISIBLE);
                        txtsd2.setText("Sample SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // hide
                        etsd2.setVisibility(View.INVISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Number");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                }
                break;
            // Test type 4 takes P1 and P2 and shows the "Discordant pairs" caption. It is the only
            // test type where that caption is visible.
            case 4:
                switch (solveFor){
                    case 1:  // determining power
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set red color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.red));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.VISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to cover
                        spinPower.setVisibility(View.INVISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint(" ");
                        etPower.setGravity(Gravity.CENTER);
                        // set visibility to show
                        etPower.setVisibility(View.VISIBLE);
                        etPower.setEnabled(false); // since the power is determined!
                        etPower.setTextColor(getResources().getColor(R.color.red));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // hide
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of difference");
                        etDiff.setGravity(Gravity.CENTER);
                        // enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // hide
                        etDiff.setVisibility(View.INVISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view - P1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("P1 (+/- propab.): ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text -P1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("P1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view - P2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("P2 (-/+ propab.): ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text - P2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("P2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // show
                        txtDiscord.setVisibility(View.VISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Number");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false);
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;

                    case 2: // determining size
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // hide
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of difference");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // hide
                        etDiff.setVisibility(View.INVISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view - P1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("P1 (+/- propab.): ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text -P1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("P1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view - P2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("P2 (-/+ propab.): ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text - P2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("P2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // show
                        txtDiscord.setVisibility(View.VISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.red));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint(""); // the computed size is shown here
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(false);
                        etGp1.setTextColor(getResources().getColor(R.color.red));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false);
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);

                        break;

                    // Solving for P2 moves the output into the second SD row. The difference row
                    // stays hidden, even though its label is coloured red.
                    case 3: // determining P2
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        // The red colour is set on a row that is then hidden, so it has no visible
                        // effect in this mode.
                        txtDiff.setTextColor(getResources().getColor(R.color.red));
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint(" ");
                        etDiff.setGravity(Gravity.CENTER);
                        etDiff.setEnabled(false);
                        etDiff.setTextColor(getResources().getColor(R.color.red));
                        // hide
                        etDiff.setVisibility(View.INVISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view - P1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("P1 (+/- propab.): ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text -P1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("P1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view - P2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("P2 (-/+ propab.): ");
                        txtsd2.setTextColor(getResources().getColor(R.color.red));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text - P2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint(" "); // the computed P2 is shown here
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(false);
                        etsd2.setTextColor(getResources().getColor(R.color.red));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // show
                        txtDiscord.setVisibility(View.VISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Sample size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Number");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // hide
                        txtGp2.setVisibility(View.INVISIBLE);
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // hide
                        etGp2.setVisibility(View.INVISIBLE);
                        etGp2.setEnabled(false); // only one group is used
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);
                        break;
                }
                break;
            // Test type 5 is two groups, each with its own SD and size field. Both groups' rows
            // are shown and enabled when size is not the output.
            case 5:
                switch (solveFor){
                    case 1: // determining power
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set color to power text
                        txtPower.setTextColor(getResources().getColor(R.color.red));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.VISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to cover
                        spinPower.setVisibility(View.INVISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint(" ");
                        etPower.setGravity(Gravity.CENTER);
                        etPower.setVisibility(View.VISIBLE);
                        etPower.setEnabled(false);
                        etPower.setTextColor(getResources().getColor(R.color.red));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of difference");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Group 1 SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text 1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("Group 2 SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view1
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Group 1 size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1 in text view1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Size 1");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view2
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // show
                        txtGp2.setVisibility(View.VISIBLE);
                        txtGp2.setText("Group 2 size: ");
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // show
                        etGp2.setVisibility(View.VISIBLE);
                        etGp2.setEnabled(true);
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                    // When the size is solved for with two groups, both size fields and the total
                    // row become red and read-only. The weight row is shown so the user can enter
                    // the ratio between the groups.
                    case 2:  // determining size
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of difference");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Group 1 SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text 1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("Group 2 SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // show
                        txtWt.setVisibility(View.VISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // show
                        etWt1.setVisibility(View.VISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // show
                        txtTo.setVisibility(View.VISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // show
                        etWt2.setVisibility(View.VISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view1
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Group 1 size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.red));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1 in text view1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint(" "); // the computed size is shown here
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(false);
                        etGp1.setTextColor(getResources().getColor(R.color.red));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view2
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // show
                        txtGp2.setVisibility(View.VISIBLE);
                        txtGp2.setText("Group 2 size: ");
                        txtGp2.setTextColor(getResources().getColor(R.color.red));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint(" ");
                        etGp2.setGravity(Gravity.CENTER);
                        // show
                        etGp2.setVisibility(View.VISIBLE);
                        etGp2.setEnabled(false);
                        etGp2.setTextColor(getResources().getColor(R.color.red));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // show
                        txtTotal.setVisibility(View.VISIBLE);
                        // The total label and etTotal are visible only in this mode and in the
                        // size mode of types 6 and 7. They display the combined computed size.
                        txtTotal.setTextColor(getResources().getColor(R.color.red));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // show
                        etTotal.setVisibility(View.VISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.red));
                        etTotal.setEnabled(false);

                        break;

                    case 3: // determining the difference
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(getResources().getColor(R.color.red));
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.VISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint(" "); // the computed difference is shown here
                        etDiff.setGravity(Gravity.CENTER);
                        etDiff.setEnabled(false);
                        etDiff.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.VISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Group 1 SD: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text 1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("SD1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("Group 2 SD: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("SD2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view1
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Group 1 size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1 in text view1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Size 1");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view2
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // show
                        txtGp2.setVisibility(View.VISIBLE);
                        txtGp2.setText("Group 2 size: ");
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // show
                        etGp2.setVisibility(View.VISIBLE);
                        etGp2.setEnabled(true);
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);
                        break;
                }
                break;
            // Test types 6 and 7 share one layout. Any difference between them must be handled
            // elsewhere, not in this method.
            case 6: case 7:
                switch (solveFor){
                    case 1: // determining power
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set color to power text
                        txtPower.setTextColor(getResources().getColor(R.color.red));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.red));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.VISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to cover
                        spinPower.setVisibility(View.INVISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint(" ");
                        etPower.setGravity(Gravity.CENTER);
                        etPower.setVisibility(View.VISIBLE);
                        etPower.setEnabled(false);
                        etPower.setTextColor(getResources().getColor(R.color.red));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of difference");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of Edit Text difference
                        etDiff.setVisibility(View.INVISIBLE);

                        // For these types the two SD rows hold the group probabilities and use the
                        // smaller 13 label size.
                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Group 1 propab.: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text 1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("P1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("Group 2 propab.: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("P2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view1
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Group 1 size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1 in text view1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Size 1");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view2
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // show
                        txtGp2.setVisibility(View.VISIBLE);
                        txtGp2.setText("Group 2 size: ");
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // show
                        etGp2.setVisibility(View.VISIBLE);
                        etGp2.setEnabled(true);
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                    case 2:  // determining size
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(Color.BLACK);
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // hide
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint("Value of difference");
                        etDiff.setGravity(Gravity.CENTER);
                        // make the view enable
                        etDiff.setEnabled(true);
                        etDiff.setTextColor(getResources().getColor(R.color.black));
                        // hide
                        etDiff.setVisibility(View.INVISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Group 1 propab.: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text 1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("P1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("Group 2 propab.: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.black));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint("P2 value");
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(true);
                        etsd2.setTextColor(getResources().getColor(R.color.black));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // show
                        txtWt.setVisibility(View.VISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // show
                        etWt1.setVisibility(View.VISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // show
                        txtTo.setVisibility(View.VISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // show
                        etWt2.setVisibility(View.VISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view1
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Group 1 size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.red));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1 in text view1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint(" "); // the computed size is shown here
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(false);
                        etGp1.setTextColor(getResources().getColor(R.color.red));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view2
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // show
                        txtGp2.setVisibility(View.VISIBLE);
                        txtGp2.setText("Group 2 size: ");
                        txtGp2.setTextColor(getResources().getColor(R.color.red));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint(" ");
                        etGp2.setGravity(Gravity.CENTER);
                        // show
                        etGp2.setVisibility(View.VISIBLE);
                        etGp2.setEnabled(false);
                        etGp2.setTextColor(getResources().getColor(R.color.red));

                        // determine total size
                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // show
                        txtTotal.setVisibility(View.VISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.red));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // show
                        etTotal.setVisibility(View.VISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.red));
                        etTotal.setEnabled(false);

                        break;

                    // When the group 2 probability is solved for, etsd2 is the red output. The
                    // difference row is hidden, like in test type 4.
                    case 3: // determining the group 2 probability
                        txtPower = (TextView) findViewById(R.id.txtPower); // power text
                        // set size to power text view
                        txtPower.setTextSize(MyCommons.dim(size,"sp"));
                        // set black color to power text view
                        txtPower.setTextColor(getResources().getColor(R.color.black));

                        txtPercent = (TextView) findViewById(R.id.txtPercent); // percent text
                        // set size to percent text view
                        txtPercent.setTextSize(MyCommons.dim(size,"sp"));
                        txtPercent.setTextColor(getResources().getColor(R.color.black));
                        // set visibility of TextView %
                        txtPercent.setVisibility(View.INVISIBLE);

                        spinPower = (Spinner) findViewById(R.id.spinPower); // power spinner
                        // set visibility to show
                        spinPower.setVisibility(View.VISIBLE);

                        etPower = (EditText) findViewById(R.id.etPower); // power edit text
                        // set size and hint to the edit text, size of power
                        etPower.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etPower.setHint("Power value");
                        etPower.setGravity(Gravity.CENTER);
                        // hide power edit text
                        etPower.setVisibility(View.INVISIBLE);
                        etPower.setEnabled(true);
                        etPower.setTextColor(getResources().getColor(R.color.black));

                        txtDiff = (TextView) findViewById(R.id.txtDiff); // difference text
                        // set size to the difference text view
                        txtDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        txtDiff.setTextColor(getResources().getColor(R.color.red));
                        txtDiff.setText("Difference between means: ");
                        txtDiff.setGravity(Gravity.CENTER_VERTICAL);
                        // visibility of difference text
                        txtDiff.setVisibility(View.INVISIBLE);

                        etDiff = (EditText) findViewById(R.id.etDiff); // difference edit text
                        // set size and hint to the difference edit text
                        etDiff.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etDiff.setHint(" ");
                        etDiff.setGravity(Gravity.CENTER);
                        etDiff.setEnabled(false);
                        etDiff.setTextColor(getResources().getColor(R.color.red));
                        // hide
                        etDiff.setVisibility(View.INVISIBLE);

                        txtsd1 = (TextView)findViewById(R.id.txtsd1); // sd text view1
                        // set text size to text view SD
                        txtsd1.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd1.setTextColor(Color.BLACK);
                        txtsd1.setGravity(Gravity.RIGHT);
                        txtsd1.setText("Group 1 propab.: ");
                        txtsd1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtsd1.setVisibility(View.VISIBLE);

                        etsd1 = (EditText) findViewById(R.id.etsd1); // sd edit text 1
                        // set size and hint to the sd edit text, size of sd
                        etsd1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd1.setHint("P1 value");
                        etsd1.setGravity(Gravity.CENTER);
                        // show
                        etsd1.setEnabled(true);
                        etsd1.setTextColor(getResources().getColor(R.color.black));
                        etsd1.setVisibility(View.VISIBLE);

                        txtsd2 = (TextView)findViewById(R.id.txtsd2); // sd2 text view2
                        // set text size to text view SD2
                        txtsd2.setTextSize(MyCommons.dim(size - lowering - 1,"sp"));
                        txtsd2.setTextColor(Color.BLACK);
                        txtsd2.setGravity(Gravity.RIGHT);
                        // show
                        txtsd2.setVisibility(View.VISIBLE);
                        txtsd2.setText("Group 2 propab.: ");
                        txtsd2.setTextColor(getResources().getColor(R.color.red));

                        etsd2 = (EditText) findViewById(R.id.etsd2); // sd2 edit text2
                        // set size and hint to the sd2 edit text, size of sd
                        etsd2.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etsd2.setHint(" "); // the computed P2 is shown here
                        etsd2.setGravity(Gravity.CENTER);
                        // show
                        etsd2.setVisibility(View.VISIBLE);
                        etsd2.setEnabled(false);
                        etsd2.setTextColor(getResources().getColor(R.color.red));

                        txtDiscord = (TextView) findViewById(R.id.txtDiscord);
                        // set size to discordant text view
                        txtDiscord.setTextSize(MyCommons.dim(size, "sp"));

                        txtDiscord.setTextColor(Color.BLACK);
                        txtDiscord.setGravity(Gravity.CENTER);
                        txtDiscord.setText("( Discordant pairs )");
                        // hide
                        txtDiscord.setVisibility(View.INVISIBLE);
                        txtDiscord.setTextColor(getResources().getColor(R.color.black));

                        txtWt = (TextView) findViewById(R.id.txtWt);
                        // set size to weight of text view
                        txtWt.setTextSize(MyCommons.dim(size, "sp"));

                        txtWt.setTextColor(Color.BLACK);
                        // hide
                        txtWt.setVisibility(View.INVISIBLE);
                        txtWt.setTextColor(getResources().getColor(R.color.black));

                        etWt1 = (EditText)findViewById(R.id.etWt1);
                        // set size and hint to etWt1, size of wt1
                        etWt1.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt1.setHint("Weight1");
                        etWt1.setGravity(Gravity.CENTER);
                        // hide
                        etWt1.setVisibility(View.INVISIBLE);
                        etWt1.setEnabled(true);
                        etWt1.setTextColor(getResources().getColor(R.color.black));

                        txtTo = (TextView) findViewById(R.id.txtTo);
                        // set size to the "to" text view
                        txtTo.setTextSize(MyCommons.dim(size, "sp"));

                        txtTo.setTextColor(Color.BLACK);
                        txtTo.setGravity(Gravity.CENTER);
                        // hide
                        txtTo.setVisibility(View.INVISIBLE);
                        txtTo.setTextColor(getResources().getColor(R.color.black));

                        etWt2 = (EditText)findViewById(R.id.etWt2);
                        // set size and hint to etWt2, size of wt2
                        etWt2.setTextSize(MyCommons.dim(size - lowering,"sp"));
                        etWt2.setHint("Weight2");
                        etWt2.setGravity(Gravity.CENTER);
                        // hide
                        etWt2.setVisibility(View.INVISIBLE);
                        etWt2.setEnabled(true);
                        etWt2.setTextColor(getResources().getColor(R.color.black));

                        txtGp1 = (TextView) findViewById(R.id.txtGp1);
                        // set size to gp1 text view1
                        txtGp1.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp1.setTextColor(Color.BLACK);
                        txtGp1.setGravity(Gravity.RIGHT);
                        txtGp1.setText("Group 1 size: ");
                        txtGp1.setTextColor(getResources().getColor(R.color.black));
                        // to show
                        txtGp1.setVisibility(View.VISIBLE);

                        etGp1 = (EditText) findViewById(R.id.etGp1);
                        // set size and hint to etGp1, size of gp1 in text view1
                        etGp1.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etGp1.setHint("Size 1");
                        etGp1.setGravity(Gravity.CENTER);
                        // show
                        etGp1.setEnabled(true);
                        etGp1.setTextColor(getResources().getColor(R.color.black));
                        etGp1.setVisibility(View.VISIBLE);

                        txtGp2 = (TextView) findViewById(R.id.txtGp2);
                        // set size to gp2 text view2
                        txtGp2.setTextSize(MyCommons.dim(size, "sp"));

                        txtGp2.setTextColor(Color.BLACK);
                        txtGp2.setGravity(Gravity.RIGHT);
                        // show
                        txtGp2.setVisibility(View.VISIBLE);
                        txtGp2.setText("Group 2 size: ");
                        txtGp2.setTextColor(getResources().getColor(R.color.black));

                        etGp2 = (EditText) findViewById(R.id.etGp2);
                        // set size and hint to etGp2, size of gp2
                        etGp2.setTextSize(MyCommons.dim(size -  lowering, "sp"));
                        etGp2.setHint("Size 2");
                        etGp2.setGravity(Gravity.CENTER);
                        // show
                        etGp2.setVisibility(View.VISIBLE);
                        etGp2.setEnabled(true);
                        etGp2.setTextColor(getResources().getColor(R.color.black));

                        txtTotal = (TextView) findViewById(R.id.txtTotal);
                        txtTotal.setTextSize(MyCommons.dim(size, "sp"));
                        txtTotal.setTextColor(Color.BLACK);
                        txtTotal.setGravity(Gravity.RIGHT);
                        // hide
                        txtTotal.setVisibility(View.INVISIBLE);
                        txtTotal.setTextColor(getResources().getColor(R.color.black));

                        etTotal = (EditText) findViewById(R.id.etTotal);
                        // set size to the total edit text
                        etTotal.setTextSize(MyCommons.dim(size - lowering, "sp"));
                        etTotal.setGravity(Gravity.LEFT);
                        // hide
                        etTotal.setVisibility(View.INVISIBLE);
                        etTotal.setTextColor(getResources().getColor(R.color.black));
                        etTotal.setEnabled(false);


                        break;
                }
                break;

            // Unknown test types fall through without change, so the form keeps whatever layout
            // the last valid call set.
            default:
                break;
        }
    }

}
