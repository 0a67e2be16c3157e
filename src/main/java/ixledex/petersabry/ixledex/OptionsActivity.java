/*
 * Builds the options screen for the statistical test that an earlier screen stored in the "AT"
 * preferences, then turns the user's choices into shared static settings and opens the matching
 * results screen. onCreate reads the test id and name, fills the graph spinner and the post-hoc
 * radio group for that id, puts group names from TableActivity.gpsList into the control spinner,
 * and hides panels that do not apply to the test. onGo reads the same widgets back into the public
 * static fields, runs per-test checks on sample sizes held in TableActivity, and then starts
 * ResultsActivity or RegressionResultActivity, or shows a toast or dialog instead. onGo relies on
 * the view state that onCreate sets up, such as a checked button in the post-hoc group.
 */
package ixledex.petersabry.ixledex;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import static ixledex.petersabry.ixledex.MyCommons.clipPairedData;
import static ixledex.petersabry.ixledex.MyCommons.dim;
import static ixledex.petersabry.ixledex.MyCommons.dimParam;

/**
 * Single activity whose public static fields are written by onGo just before the next screen is
 * started, so they hold the choices made on the last visit to this screen.
 */
public class OptionsActivity extends AppCompatActivity {

    /**
     * Set by onGo from the level and tail buttons: 0.05 or 0.01 for a two-sided choice, or twice
     * that (0.1 or 0.02) for a one-sided choice.
     */
    public static double probability;
    /**
     * Starts true and keeps its last value until onGo finds a checked level button.
     */
    public static boolean two_sided = true;
    /**
     * Parsed from the single-value field; when that field is empty, onGo leaves the previous value
     * in place.
     */
    public static double singleValue;
    /**
     * True only when the first child of rgVar is the checked button.
     */
    public static boolean equalVar;
    public static boolean continuity;
    public static boolean exactBool;
    /**
     * Position in the control spinner, whose items are the group names from TableActivity.gpsList.
     */
    public static int intControl;
    public static boolean postHocBool;
    /**
     * Label of the checked post-hoc button with its padding spaces trimmed, so "Tukey  " is stored
     * as "Tukey", and the blank default button gives an empty string.
     */
    public static String postHocTest;
    public static boolean trimBool;
    /**
     * Child index of the checked button in rgDataSummary; onCreate checks child 0 or child 1
     * depending on the test id.
     */
    public static int intDataSummary;
    /**
     * Position in the graph spinner, so its meaning depends on which list onCreate built for the
     * test id.
     */
    public static int intGraph;
    /**
     * Both flags come from the launching intent and default to false; isSummary hides the
     * data-summary panel and limits post-hoc use to summary data flagged as post-hoc capable.
     */
    boolean isSummary = false;
    boolean isPostHocable = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);

        // Read before the per-test switch below, which uses both flags to decide whether the
        // post-hoc panel stays visible.
        isSummary = getIntent().getBooleanExtra("isSummary", false);
        // The extra key is read as "isPstHoc", so the sender must use exactly that spelling.
        isPostHocable = getIntent().getBooleanExtra("isPstHoc", false);

        /**
         * Custom Actionbar
         */
        MyCommons myCommons = new MyCommons();
        // Formats the support action bar with a white background colour and the custom
        // R.layout.abs view.
        myCommons.actionBarFormatter(getSupportActionBar(), "#ffffff", R.layout.abs);

        // Sets the shared static HelpActivity.helpItem to 2 before the help button below can open
        // HelpActivity.
        HelpActivity.helpItem = 2;

        ImageView btnHelp = (ImageView) findViewById(R.id.buttonhelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
                startActivity(intent);
            }
        });

        // Loads a default ad request into the banner view each time the screen is created.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        /**
         * Choose sig. level as default in Preference screen
         */
        RadioGroup rgProb = (RadioGroup) findViewById(R.id.rgProb);
        // The first child of each group is checked by default, so onGo always finds a checked
        // level, tail and variance button unless the user clears them.
        RadioButton rb = (RadioButton) rgProb.getChildAt(0);
        rb.setChecked(true);
        /**
         * Choose the first tail option as default in Preference screen
         */
        RadioGroup rgTail = (RadioGroup) findViewById(R.id.rgTail);
        RadioButton rbTail = (RadioButton) rgTail.getChildAt(0);
        rbTail.setChecked(true);
        /**
         * Choose equal variance as default in Preference screen
         */
        RadioGroup rgVar = (RadioGroup) findViewById(R.id.rgVar);
        RadioButton rbVar = (RadioButton) rgVar.getChildAt(0);
        rbVar.setChecked(true);
        /**
         * Choose continuity correction, Posthoc test and trimming as default in Preference screen
         */
        CheckBox cbContin = (CheckBox) findViewById(R.id.checkBox3);
        CheckBox cbPosthoc = (CheckBox) findViewById(R.id.checkBox2);
        CheckBox cbTrim = (CheckBox) findViewById(R.id.cbTrim);
        // These are checked before any listener is attached, so the post-hoc checkbox listener
        // does not fire here; loutControl is hidden explicitly further down for that reason.
        cbContin.setChecked(true);
        cbPosthoc.setChecked(true);
        cbTrim.setChecked(true);
        /**
         * Pass the id of the selected test to hide all options that are not part of
         * that test.
         */
        SharedPreferences sharedPreferences = getSharedPreferences("AT", MODE_PRIVATE);
        TextView tvTest = (TextView) findViewById(R.id.textView8);
        tvTest.setText(sharedPreferences.getString("TEST", ""));
        //get id of the choosen test
        int id = sharedPreferences.getInt("ID", 9999999);

        LinearLayout loutControl = (LinearLayout) findViewById(R.id.loutControl);
        final Spinner spinControl = (Spinner) findViewById(R.id.spinner9);

        final Spinner spinGraph = (Spinner) findViewById(R.id.spinnerGraph);

        // The control spinner row starts hidden and only appears when the second post-hoc option
        // is checked, as managed by the two listeners below.
        loutControl.setVisibility(View.INVISIBLE);
        List<String> spinnerArray = new ArrayList<>();
        // The adapter is built over spinnerArray while it is still empty; the list is filled from
        // TableActivity.gpsList just before setAdapter is called further down.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.modified_spinner_item, spinnerArray) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = ((TextView) v);
                // Both the closed spinner and its dropdown rows use a 17sp text size from
                // MyCommons.dim; the dropdown rows also get the dropdownshape background.
                tv.setTextSize(dim(17, "sp"));
                return v;
            }


            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                View v = super.getDropDownView(position, convertView, parent);

                v.setBackgroundResource(R.drawable.dropdownshape);
                TextView tv = ((TextView) v);
                tv.setTextSize(dim(17, "sp"));
                return v;
            }

        };

        // Ids 16, 17 and 18 get one graph entry; every other id gets eight mean or median entries
        // at positions 0 to 7.
        List<String> spinnerArrayGraph = new ArrayList<>();
        if (id == 16 || id == 17 || id == 18) {
            spinnerArrayGraph.clear();
            spinnerArrayGraph.add("Absolute values of adjusted residuals");
        } else {
            spinnerArrayGraph.clear();
            spinnerArrayGraph.add("Mean");
            spinnerArrayGraph.add("Mean with SD");
            spinnerArrayGraph.add("Mean with SEM");
            spinnerArrayGraph.add("Mean with 95% confidence interval");
            spinnerArrayGraph.add("Mean with range");
            spinnerArrayGraph.add("Median");
            spinnerArrayGraph.add("Median with range");
            spinnerArrayGraph.add("Median with interquartile range");
            // For ids 3 and 8 "Before and after" is appended as a ninth entry at position 8.
            if (id == 3 || id == 8) spinnerArrayGraph.add("Before and after");
        }
        ArrayAdapter<String> adapterGraph = new ArrayAdapter<String>(this, R.layout.modified_spinner_item_yellow, spinnerArrayGraph) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = ((TextView) v);
                tv.setTextSize(dim(17, "sp"));
                return v;
            }


            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                View v = super.getDropDownView(position, convertView, parent);

                // The graph dropdown uses the buttonshapeinf background and the yellow item
                // layout, which keeps it visually apart from the control spinner.
                v.setBackgroundResource(R.drawable.buttonshapeinf);
                TextView tv = ((TextView) v);
                tv.setTextSize(dim(17, "sp"));
                return v;
            }

        };

        spinGraph.setAdapter(adapterGraph);
        // Position 1 ("Mean with SD") is the default; the branches below override it, choosing the
        // only item for ids 16 to 18 and position 5 ("Median") for ids 7 to 11.
        spinGraph.setSelection(1);

        if (id == 16 || id == 17 || id == 18) {
            spinGraph.setSelection(0);
        } else if (id == 7 || id == 8 || id == 9 || id == 10 || id == 11) {
            spinGraph.setSelection(5);
        }


        // The radio buttons for this group are created in the loop further down, after both
        // listeners are attached.
        final RadioGroup gpSelector = (RadioGroup) findViewById(R.id.gpRadio);

        //listener of posthoc checkbox
        cbPosthoc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LinearLayout gpLout = (LinearLayout) findViewById(R.id.gpLout);
                LinearLayout loutControl = (LinearLayout) findViewById(R.id.loutControl);

                // The control spinner applies only to the second entry of gpSelector, which is
                // "Dunnett  " for tests 5 and 6. For tests with one entry, getChildAt(1) is null.
                final RadioButton rbDunnett = (RadioButton) gpSelector.getChildAt(1);
                // When the checkbox is ticked, the group list is shown and the control spinner row
                // follows the second option; when it is unticked, both are hidden whatever option
                // is checked.
                if (isChecked) {
                    gpLout.setVisibility(View.VISIBLE);
                    if (null == rbDunnett || !rbDunnett.isChecked())
                        loutControl.setVisibility(View.INVISIBLE);
                    else
                        loutControl.setVisibility(View.VISIBLE);
                } else {
                    gpLout.setVisibility(View.INVISIBLE);
                    loutControl.setVisibility(View.INVISIBLE);
                }
            }
        });

        //listener of radiogroup
        gpSelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                final RadioButton rbDunnett = (RadioButton) gpSelector.getChildAt(1);
                LinearLayout loutControl = (LinearLayout) findViewById(R.id.loutControl);
                // Repeats the visibility rule of the checkbox listener, so switching between
                // post-hoc options moves the control spinner row in and out without touching the
                // checkbox.
                if (null != rbDunnett && rbDunnett.isChecked()) {
                    loutControl.setVisibility(View.VISIBLE);
                } else {
                    loutControl.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Each test id maps to the post-hoc labels it offers; the padding spaces in labels such as
        // "Tukey  " are removed by trim in onGo.
        String[] postHocList;
        switch (id) {
            case 5:
                postHocList = new String[]{"Tukey  ", "Dunnett  ", "LSD  "};
                break;
            case 6:
                postHocList = new String[]{"Tukey  ", "Dunnett  ", "LSD  "};
                break;
            case 10:
                postHocList = new String[]{"Dunn"};
                break;
            case 11:
                postHocList = new String[]{"Dunn"};
                break;
            case 17:
                postHocList = new String[]{"Adjusted standardized residuals \n(with Bonferroni correction)"};
                break;
            // Ids without post-hoc tests get one blank label so that child 0 below still exists
            // and can be checked.
            default:
                postHocList = new String[]{""};
        }
        // One radio button is inflated from R.layout.gp_selector per label and added to gpSelector
        // in list order, so child index matches list index.
        for (int i = 0; i < postHocList.length; i++) {
            RadioButton rBtn = (RadioButton) getLayoutInflater().inflate(R.layout.gp_selector, null);
            rBtn.setText(postHocList[i]);
            // Ids are 0, 185, 370 and so on, one per label, which lets onGo find the checked
            // button by id.
            rBtn.setId(i * 185);
            rBtn.setTextSize(dim(17, "sp"));
            dimParam(rBtn, 20, 20, this);
            gpSelector.addView(rBtn);
        }
        RadioButton rbPostHoc = (RadioButton) gpSelector.getChildAt(0);
        // Checking child 0 inside the group triggers the group listener above, which hides the
        // control row because child 1 is not the checked button.
        rbPostHoc.setChecked(true);
        // Copies each group name into the list behind the control spinner, so position i of the
        // spinner is TableActivity.gpsList[i].
        for (int i = 0; i < TableActivity.gpsList.length; i++) {
            spinnerArray.add(TableActivity.gpsList[i]);
        }
        spinControl.setAdapter(adapter);
        spinControl.setSelection(0);
        TextView tv10 = (TextView) findViewById(R.id.textView10);
        LinearLayout loutVariance = (LinearLayout) findViewById(R.id.loutVariance);
        LinearLayout loutPosthoc = (LinearLayout) findViewById(R.id.loutPosthoc);
        LinearLayout loutGraph = (LinearLayout) findViewById(R.id.loutGraph);
        LinearLayout loutDataSummary = (LinearLayout) findViewById(R.id.loutDataSummary);
        RadioGroup rgDataSummary = (RadioGroup) findViewById(R.id.rgDataSummary);
        LinearLayout loutValue = (LinearLayout) findViewById(R.id.loutValue);
        LinearLayout loutP = (LinearLayout) findViewById(R.id.loutP);
        RadioButton rbDataSummary1 = (RadioButton) rgDataSummary.getChildAt(0);
        RadioButton rbDataSummary2 = (RadioButton) rgDataSummary.getChildAt(1);
        LinearLayout loutcontin = (LinearLayout) findViewById(R.id.loutcontin);
        // Declared once here and reused by the switch cases and the text-size setup after it.
        EditText etsv;
        // Hides the panels that do not apply to the chosen test and picks a default data-summary
        // button: child 0 for ids 2 to 6, child 1 for ids 7 to 11, matching the "Median" graph
        // default for 7 to 11; ids with no case keep every panel visible.
        switch (id) {
            case 2:
                loutVariance.setVisibility(View.INVISIBLE);
                loutcontin.setVisibility(View.INVISIBLE);
                cbContin.setVisibility(View.INVISIBLE);
                loutPosthoc.setVisibility(View.INVISIBLE);

                etsv = (EditText) findViewById(R.id.etSingleValue);

                // Ids 2 and 7 are the only cases that keep loutValue visible, and they relabel it
                // for a mean or a median.
                tv10.setText("Value to be compared with sample mean: ");
                etsv.setHint("Hypothetical mean");
                rbDataSummary1.setChecked(true);
                break;

            case 7:

                loutVariance.setVisibility(View.INVISIBLE);
                loutcontin.setVisibility(View.INVISIBLE);
                cbContin.setVisibility(View.INVISIBLE);
                loutPosthoc.setVisibility(View.INVISIBLE);

                etsv = (EditText) findViewById(R.id.etSingleValue);

                tv10.setText("Value to be compared with sample median: ");
                etsv.setHint("Hypothetical median");
                rbDataSummary2.setChecked(true);
                break;

            case 5:
                loutVariance.setVisibility(View.INVISIBLE);
                loutValue.setVisibility(View.INVISIBLE);
                loutcontin.setVisibility(View.INVISIBLE);
                cbContin.setVisibility(View.INVISIBLE);
                // For ids 5, 6, 10, 11 and 17 the post-hoc panel stays visible unless the data
                // came as a summary that is not post-hoc capable.
                if (isSummary && !isPostHocable)
                    loutPosthoc.setVisibility(View.INVISIBLE);
                rbDataSummary1.setChecked(true);
                break;

            case 6:
                loutVariance.setVisibility(View.INVISIBLE);
                loutValue.setVisibility(View.INVISIBLE);
                loutcontin.setVisibility(View.INVISIBLE);
                cbContin.setVisibility(View.INVISIBLE);
                if (isSummary && !isPostHocable)
                    loutPosthoc.setVisibility(View.INVISIBLE);
                rbDataSummary1.setChecked(true);
                break;

            case 10:
                loutVariance.setVisibility(View.INVISIBLE);
                loutValue.setVisibility(View.INVISIBLE);
                loutcontin.setVisibility(View.INVISIBLE);
                cbContin.setVisibility(View.INVISIBLE);
                if (isSummary && !isPostHocable)
                    loutPosthoc.setVisibility(View.INVISIBLE);
                rbDataSummary2.setChecked(true);
                break;

            case 11:
                loutVariance.setVisibility(View.INVISIBLE);
                loutValue.setVisibility(View.INVISIBLE);
                loutcontin.setVisibility(View.INVISIBLE);
                cbContin.setVisibility(View.INVISIBLE);
                if (isSummary && !isPostHocable)
                    loutPosthoc.setVisibility(View.INVISIBLE);
                rbDataSummary2.setChecked(true);
                break;

            case 3:
                loutValue.setVisibility(View.INVISIBLE);
                loutPosthoc.setVisibility(View.INVISIBLE);
                loutcontin.setVisibility(View.INVISIBLE);
                cbContin.setVisibility(View.INVISIBLE);
                loutVariance.setVisibility(View.INVISIBLE);
                rbDataSummary1.setChecked(true);
                break;

            // Unlike ids 3, 8 and 9, id 4 keeps the variance panel visible.
            case 4:
                loutValue.setVisibility(View.INVISIBLE);
                loutPosthoc.setVisibility(View.INVISIBLE);
                loutcontin.setVisibility(View.INVISIBLE);
                cbContin.setVisibility(View.INVISIBLE);

                rbDataSummary1.setChecked(true);
                break;

            case 8:
                loutValue.setVisibility(View.INVISIBLE);
                loutPosthoc.setVisibility(View.INVISIBLE);
                loutcontin.setVisibility(View.INVISIBLE);
                cbContin.setVisibility(View.INVISIBLE);
                loutVariance.setVisibility(View.INVISIBLE);
                rbDataSummary2.setChecked(true);
                break;

            case 9:
                loutValue.setVisibility(View.INVISIBLE);
                loutPosthoc.setVisibility(View.INVISIBLE);
                loutcontin.setVisibility(View.INVISIBLE);
                cbContin.setVisibility(View.INVISIBLE);
                loutVariance.setVisibility(View.INVISIBLE);
                rbDataSummary2.setChecked(true);

                break;

            // Id 16 is the only case that shows the continuity-correction row; ids 16 to 18
            // relabel the first data-summary button and hide the second one and the trim box.
            case 16:
                loutDataSummary.setVisibility(View.INVISIBLE);
                loutGraph.setVisibility(View.INVISIBLE);
                loutVariance.setVisibility(View.INVISIBLE);
                loutValue.setVisibility(View.INVISIBLE);
                loutcontin.setVisibility(View.VISIBLE);
                cbContin.setVisibility(View.VISIBLE);
                loutPosthoc.setVisibility(View.INVISIBLE);
                rbDataSummary1.setText("Adjusted residuals");
                rbDataSummary2.setVisibility(View.INVISIBLE);
                rbDataSummary1.setChecked(true);
                cbTrim.setVisibility(View.INVISIBLE);
                break;

            // Id 17 hides loutcontin, cbContin, loutDataSummary and loutGraph; some of these are
            // set twice, which has no extra effect.
            case 17:
                loutVariance.setVisibility(View.INVISIBLE);
                loutValue.setVisibility(View.INVISIBLE);
                loutcontin.setVisibility(View.INVISIBLE);
                cbContin.setVisibility(View.INVISIBLE);
                if (isSummary && !isPostHocable)
                    loutPosthoc.setVisibility(View.INVISIBLE);
                loutDataSummary.setVisibility(View.INVISIBLE);
                loutcontin.setVisibility(View.INVISIBLE);
                loutGraph.setVisibility(View.INVISIBLE);
                cbContin.setVisibility(View.INVISIBLE);
                rbDataSummary1.setText("Adjusted residuals");
                rbDataSummary1.setChecked(true);
                rbDataSummary2.setVisibility(View.INVISIBLE);
                cbTrim.setVisibility(View.INVISIBLE);
                break;

            case 18:
                loutDataSummary.setVisibility(View.INVISIBLE);
                loutGraph.setVisibility(View.INVISIBLE);
                loutVariance.setVisibility(View.INVISIBLE);
                loutValue.setVisibility(View.INVISIBLE);
                loutcontin.setVisibility(View.INVISIBLE);
                cbContin.setVisibility(View.INVISIBLE);
                loutPosthoc.setVisibility(View.INVISIBLE);
                rbDataSummary2.setVisibility(View.INVISIBLE);
                rbDataSummary1.setText("Adjusted residuals");
                rbDataSummary1.setChecked(true);
                cbTrim.setVisibility(View.INVISIBLE);
                break;

            // The regression ids 13 and 14 also hide the significance-level panel loutP, leaving
            // little besides the run button.
            case 13:
                loutVariance.setVisibility(View.INVISIBLE);
                loutValue.setVisibility(View.INVISIBLE);
                loutcontin.setVisibility(View.INVISIBLE);
                cbContin.setVisibility(View.INVISIBLE);
                loutPosthoc.setVisibility(View.INVISIBLE);
                loutP.setVisibility(View.INVISIBLE);
                loutDataSummary.setVisibility(View.INVISIBLE);
                rbDataSummary1.setChecked(true);
                loutGraph.setVisibility(View.INVISIBLE);
                break;

            case 14:
                loutVariance.setVisibility(View.INVISIBLE);
                loutValue.setVisibility(View.INVISIBLE);
                loutcontin.setVisibility(View.INVISIBLE);
                cbContin.setVisibility(View.INVISIBLE);
                loutPosthoc.setVisibility(View.INVISIBLE);
                loutP.setVisibility(View.INVISIBLE);
                loutDataSummary.setVisibility(View.INVISIBLE);
                rbDataSummary1.setChecked(true);
                loutGraph.setVisibility(View.INVISIBLE);
                break;


        }
        // Applied after the switch, so summary input hides the data-summary panel for every id,
        // even those that left it visible.
        if (isSummary)
            loutDataSummary.setVisibility(View.INVISIBLE);


        //padding of the parts of the layout
        LinearLayout l1 = (LinearLayout) findViewById(R.id.l1);
        // All sizes below go through MyCommons.dim with "dp" or "sp" units and are cast to int
        // where the setter needs pixels.
        l1.setPadding(
                (int) dim(10, "dp"),
                (int) dim(10, "dp"),
                (int) dim(10, "dp"),
                (int) dim(10, "dp")
        );

        // Margins: left, top, right, bottom in dp.
        dimParam((LinearLayout) findViewById(R.id.l2), 0, 0, 0, 5);
        dimParam((LinearLayout) findViewById(R.id.l3), 0, 5, 0, 0);
        dimParam(loutDataSummary,0,0,0,10);


        TextView tv15 = (TextView) findViewById(R.id.textView15);
        tv15.setTextSize(dim(25, "sp"));
        dimParam(
                tv15,
                20,
                20,
                this,
                getResources().getDrawable(R.drawable.settings48),
                null, null, null
        );

        TextView tv8 = (TextView) findViewById(R.id.textView8);
        tv8.setTextSize(dim(15, "sp"));

        TextView tv9 = (TextView) findViewById(R.id.textView9);
        tv9.setTextSize(dim(25, "sp"));

        TextView tv90 = (TextView) findViewById(R.id.textView90);
        tv90.setTextSize(dim(15, "sp"));

        tv10.setTextSize(dim(15, "sp"));
        tv10.setPadding(
                (int) dim(5, "dp"),
                0,
                0,
                0
        );
        tv10.setWidth((int) dim(193, "dp"));

        TextView tv16 = (TextView) findViewById(R.id.textView16);
        tv16.setTextSize(dim(17, "sp"));
        dimParam(tv16, 0, 0, 0, 10);

        TextView tvGraph = (TextView) findViewById(R.id.tvGraph);
        tvGraph.setTextSize(dim(17, "sp"));
        cbPosthoc.setTextSize(dim(17, "sp"));
        dimParam(cbPosthoc, 20, 20, this);
        dimParam(spinControl, 0, 0, 0, 5);


        Button bn1 = (Button) findViewById(R.id.button2);
        bn1.setTextSize(dim(17, "sp"));
        dimParam(bn1, 20, 20, this, getResources().getDrawable(R.drawable.checklist), null, null, null);
        bn1.setPadding(
                (int) dim(10, "dp"),
                (int) dim(10, "dp"),
                (int) dim(10, "dp"),
                (int) dim(10, "dp")
        );
        dimParam(bn1, 5, 0, 0, 0);

        RadioButton rb3 = (RadioButton) findViewById(R.id.radioButton3);
        rb3.setTextSize(dim(17, "sp"));
        dimParam(rb3, 20, 20, this);
        RadioButton rb5 = (RadioButton) findViewById(R.id.radioButton5);
        rb5.setTextSize(dim(17, "sp"));
        dimParam(rb5, 20, 20, this);
        RadioButton rbOne = (RadioButton) findViewById(R.id.rbOne);
        rbOne.setTextSize(dim(17, "sp"));
        dimParam(rbOne, 20, 20, this);
        RadioButton rbTwo = (RadioButton) findViewById(R.id.rbTwo);
        rbTwo.setTextSize(dim(17, "sp"));
        dimParam(rbTwo, 20, 20, this);
        // The tail group keeps a light grey background; it is shown or removed at the end of
        // onCreate.
        rgTail.setBackgroundColor(Color.LTGRAY);
        cbContin.setTextSize(dim(17, "sp"));
        dimParam(cbContin, 20, 20, this);
        cbTrim.setTextSize(dim(17, "sp"));
        dimParam(cbTrim, 20, 20, this);


        RadioButton rb0 = (RadioButton) findViewById(R.id.radioButton);
        dimParam(rb0, 20, 20, this);
        rb0.setTextSize(dim(15, "sp"));
        RadioButton rb2 = (RadioButton) findViewById(R.id.radioButton2);
        rb2.setTextSize(dim(15, "sp"));
        dimParam(rb2, 20, 20, this);
        RadioButton rb4 = (RadioButton) findViewById(R.id.radioButton4);
        rb4.setTextSize(dim(15, "sp"));
        dimParam(rb4, 20, 20, this);
        RadioButton rb6 = (RadioButton) findViewById(R.id.radioButton6);
        rb6.setTextSize(dim(15, "sp"));
        dimParam(rb6, 20, 20, this);
        dimParam(loutVariance, 0, 0, 0, 5);
        etsv = (EditText) findViewById(R.id.etSingleValue);
        etsv.setTextSize(dim(17, "sp"));

        // Only ids 2, 3 and 4 offer a tail choice; "(two-sided)" is removed from tv9's text for
        // them, while other ids use GONE so the group takes no layout space and the first tail
        // button stays checked.
        if (id == 2 || id == 3 || id == 4) {

            tv9.setText(tv9.getText().toString().replace("(two-sided)", ""));
            rgTail.setVisibility(View.VISIBLE);
        } else {
            rgTail.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a View so it can serve as a button click handler; it reads every option back from the
     * views, writes the static fields, then branches on the test id.
     */
    public void onGo(View v) {
        SharedPreferences sharedPreferences = getSharedPreferences("AT", MODE_PRIVATE);
        // The id is read again from the preferences rather than kept from onCreate; the same
        // 9999999 fallback ends in the default branch.
        int id = sharedPreferences.getInt("ID", 9999999);


        RadioGroup rgProb = (RadioGroup) findViewById(R.id.rgProb);
        RadioGroup rgTail = (RadioGroup) findViewById(R.id.rgTail);
        RadioGroup rgVar = (RadioGroup) findViewById(R.id.rgVar);
        RadioButton btn;
        RadioButton btn2;
        View radioButton;
        View radioButton2;
        int radioId;
        int radioId2;

        // Tail and level are only read when a level button is checked, so if none is, probability
        // and two_sided keep their earlier values.
        if (rgProb.getCheckedRadioButtonId() != -1) {
            radioButton = rgProb.findViewById(rgProb.getCheckedRadioButtonId());
            radioId = rgProb.indexOfChild(radioButton);
            btn = (RadioButton) rgProb.getChildAt(radioId);

            radioButton2 = rgTail.findViewById(rgTail.getCheckedRadioButtonId());
            radioId2 = rgTail.indexOfChild(radioButton2);
            btn2 = (RadioButton) rgTail.getChildAt(radioId2);
            // Level text containing "5" selects 0.05, anything else 0.01; tail text containing
            // "ne" marks one-sided and doubles it, so a 5% level with such a tail button gives
            // probability 0.1 and two_sided false.
            if (btn.getText().toString().contains("5")) {
                if (btn2.getText().toString().contains("ne")) {
                    probability = 0.1;
                    two_sided = false;
                } else {
                    probability = 0.05;
                    two_sided = true;
                }
            } else {
                if (btn2.getText().toString().contains("ne")) {
                    probability = 0.02;
                    two_sided = false;
                } else {
                    probability = 0.01;
                    two_sided = true;

                }
            }
        }

        if (rgVar.getCheckedRadioButtonId() != -1) {
            radioButton = rgVar.findViewById(rgVar.getCheckedRadioButtonId());
            radioId = rgVar.indexOfChild(radioButton);
            // Index 0 means equal variances; any other checked child sets false.
            equalVar = radioId == 0 ? true : false;
        }

        EditText etSingleValue = (EditText) findViewById(R.id.etSingleValue);
        // A lone "-", "." or "," is cleared so it never reaches MyCommons.parseDouble; for id 2
        // the empty field then leads to the toast below.
        if (etSingleValue.getText().toString().trim().equals("-") || etSingleValue.getText().toString().trim().equals(".") || etSingleValue.getText().toString().trim().equals(","))
            etSingleValue.setText("");
        // Only a non-empty field updates singleValue, so an empty field keeps the value from a
        // previous run.
        if (!etSingleValue.getText().toString().equalsIgnoreCase("")) {

            singleValue = MyCommons.parseDouble(etSingleValue.getText().toString());
        }


        CheckBox cbContin = (CheckBox) findViewById(R.id.checkBox3);
        CheckBox cbPostHoc = (CheckBox) findViewById(R.id.checkBox2);
        CheckBox cbTrim = (CheckBox) findViewById(R.id.cbTrim);


        Spinner spinGraph = (Spinner) findViewById(R.id.spinnerGraph);

        Spinner spinControl = (Spinner) findViewById(R.id.spinner9);
        // Read even when the control row is hidden, so the stored index is whatever the spinner
        // shows, 0 unless changed.
        intControl = spinControl.getSelectedItemPosition();

        // With summary input the post-hoc flag also needs isPostHocable, so ticking the box alone
        // does not enable it.
        if (isSummary)
            postHocBool = cbPostHoc.isChecked() && isPostHocable;
        else
            postHocBool = cbPostHoc.isChecked();
        continuity = cbContin.isChecked();

        RadioGroup gpSelector = (RadioGroup) findViewById(R.id.gpRadio);
        // Looked up through the activity by the id set when the buttons were added in onCreate.
        RadioButton rbPosthoc = (RadioButton) findViewById(gpSelector.getCheckedRadioButtonId());
        // onCreate always checks child 0 of gpSelector, so a checked button is normally present
        // here.
        postHocTest = rbPosthoc.getText().toString().trim();

        trimBool = cbTrim.isChecked();
        RadioGroup rgDataSummary = (RadioGroup) findViewById(R.id.rgDataSummary);
        // Maps the checked button's id back to its position, so 0 means the first data-summary
        // option and 1 the second.
        intDataSummary = rgDataSummary.indexOfChild(findViewById(rgDataSummary.getCheckedRadioButtonId()));

        // Read for every id, including those whose graph panel onCreate hid.
        intGraph = spinGraph.getSelectedItemPosition();

        // Each case checks its own input rules and then starts the next screen; only id 2 and the
        // default branch pass the isSummary extra.
        switch (id) {
            // Id 2 needs the hypothetical value; an empty field shows a toast and stays on this
            // screen.
            case 2:
                if (!etSingleValue.getText().toString().equals("")) {
                    Intent i = new Intent(getApplicationContext(), ResultsActivity.class);
                    i.putExtra("isSummary", isSummary);
                    startActivity(i);
                } else
                    Toast.makeText(getApplicationContext(), "Insert the hypothetical value.", Toast.LENGTH_LONG).show();
                break;
            case 7:
                // The result of clipPairedData(singleValue) must be at least 6 at probability 0.05
                // or at least 8 at 0.01; for any other stored probability neither test matches and
                // the error dialog is shown.
                if ((probability == 0.05 && clipPairedData(singleValue) >= 6) || (probability == 0.01 && clipPairedData(singleValue) >= 8)) {
                    if (!etSingleValue.getText().toString().equals("")) {
                        Intent i = new Intent(getApplicationContext(), ResultsActivity.class);
                        startActivity(i);
                    } else
                        Toast.makeText(getApplicationContext(), "Insert the hypothetical value.", Toast.LENGTH_LONG).show();
                } else {
                    // The dialog's custom title replaces the plain one set just above, and its
                    // message and neutral button text are resized after show() because those views
                    // are only available once the dialog is shown.
                    final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                    alertDialog.setTitle("Error");
                    TextView title = new TextView(this);
                    title.setText("Error");
                    title.setTextColor(Color.parseColor("#000000"));
                    title.setTextSize(dim(30, "sp"));
                    alertDialog.setCustomTitle(title);
                    alertDialog.setMessage("- Number of filled rows doesn't match the test requirements.\n\n");
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    alertDialog.show();
                    TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
                    textView.setTextSize(dim(20, "sp"));
                    Button bp1 = (Button) alertDialog.findViewById(android.R.id.button3);

                    bp1.setTextSize(dim(20, "sp"));

                }
                break;
            case 8:
                // clipPairedData() is called once on its own and then again in each comparison;
                // the same thresholds as id 7 apply, 6 at 0.05 and 8 at 0.01.
                clipPairedData();
                if ((probability == 0.05 && clipPairedData() >= 6) || (probability == 0.01 && clipPairedData() >= 8)) {
                    Intent i = new Intent(getApplicationContext(), ResultsActivity.class);
                    startActivity(i);
                } else {
                    final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                    alertDialog.setTitle("Error");
                    TextView title = new TextView(this);
                    title.setText("Error");
                    title.setTextColor(Color.parseColor("#000000"));
                    title.setTextSize(dim(30, "sp"));
                    alertDialog.setCustomTitle(title);
                    alertDialog.setMessage("- Number of filled rows doesn't match the test requirements.\n\n");
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    alertDialog.show();
                    TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
                    textView.setTextSize(dim(20, "sp"));
                    Button bp1 = (Button) alertDialog.findViewById(android.R.id.button3);

                    bp1.setTextSize(dim(20, "sp"));

                }

                break;
            case 9:
                // Both of the first two group sizes must reach the threshold; for example sizes 7
                // and 6 pass at 0.05 but fail at 0.01, where both need 8.
                if ((probability == 0.05 && TableActivity.gpNumbersInteger[0] >= 6 && TableActivity.gpNumbersInteger[1] >= 6) ||
                        (probability == 0.01 && TableActivity.gpNumbersInteger[0] >= 8 && TableActivity.gpNumbersInteger[1] >= 8)) {
                    Intent i = new Intent(getApplicationContext(), ResultsActivity.class);
                    startActivity(i);
                } else {
                    final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                    alertDialog.setTitle("Error");
                    TextView title = new TextView(this);
                    title.setText("Error");
                    title.setTextColor(Color.parseColor("#000000"));
                    title.setTextSize(dim(30, "sp"));
                    alertDialog.setCustomTitle(title);
                    alertDialog.setMessage("- Number of filled rows doesn't match the test requirements.\n\n");
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    alertDialog.show();
                    TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
                    textView.setTextSize(dim(20, "sp"));
                    Button bp1 = (Button) alertDialog.findViewById(android.R.id.button3);

                    bp1.setTextSize(dim(20, "sp"));

                }

                break;
            case 10:
            case 11:
                // Any group with five or fewer observations clears the flag; for sizes {6, 5, 9}
                // the second group does, so the notice is shown.
                boolean valid = true;
                for (int x = 0; x < TableActivity.gpNumbersInteger.length; x++) {
                    if (TableActivity.gpNumbersInteger[x] <= 5)
                        valid = false;
                }
                if (!valid) {
                    final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                    alertDialog.setTitle("Error");
                    TextView title = new TextView(this);
                    title.setText("Notice");
                    title.setTextColor(Color.parseColor("#000000"));
                    title.setTextSize(dim(30, "sp"));
                    alertDialog.setCustomTitle(title);

                    alertDialog.setMessage("- The test result could become more accurate if the number of observations in each group is greater than five .\n\n");
                    // Unlike the error dialogs above, this notice still lets the user continue to
                    // the results or cancel and stay here.
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Go to results", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(getApplicationContext(), ResultsActivity.class);
                            startActivity(intent);
                        }
                    });
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });


                    alertDialog.show();
                    TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
                    textView.setTextSize(dim(20, "sp"));
                    Button bp1 = (Button) alertDialog.findViewById(android.R.id.button3);

                    bp1.setTextSize(dim(20, "sp"));
                } else {
                    // Every group has more than five observations, so results open without a
                    // notice.
                    Intent intent = new Intent(getApplicationContext(), ResultsActivity.class);
                    startActivity(intent);
                }
                break;

            case 13:
                MyRegression myRegression;
                myRegression = new MyRegression();
                // Fits a simple regression of column 1 against column 0 of
                // TableActivity.dataArrayDouble, stores element 0 of the result as
                // TableActivity.equation, and keeps both columns in TableActivity.y and yDash for
                // the regression screen.
                TableActivity.equation = myRegression.mySimpleRegression(TableActivity.dataArrayDouble[0], TableActivity.dataArrayDouble[1], TableActivity.gpsList)[0];
                TableActivity.y = TableActivity.dataArrayDouble[0];
                TableActivity.yDash = TableActivity.dataArrayDouble[1];
                Intent intent = new Intent(getApplicationContext(), RegressionResultActivity.class);
                startActivity(intent);
                break;
            case 14:
                myRegression = new MyRegression();
                // Passes the whole data array and group names to the multiple regression, again
                // keeping only element 0 of its result as the equation.
                TableActivity.equation = myRegression.myMultipleRegression(TableActivity.dataArrayDouble, TableActivity.gpsList)[0];
                Intent intent1 = new Intent(getApplicationContext(), RegressionResultActivity.class);
                startActivity(intent1);
                break;
            default:
                // The variable intent was declared under case 13; it is in scope across the whole
                // switch block but is assigned fresh here before use.
                intent = new Intent(getApplicationContext(), ResultsActivity.class);
                intent.putExtra("isSummary", isSummary);
                startActivity(intent);
        }
    }
}
