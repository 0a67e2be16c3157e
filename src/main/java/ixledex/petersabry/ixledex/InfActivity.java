/*
 * Lets the user pick a row of the Scheme table, either straight from a spinner of all Test values
 * or through a wizard of up to six cascading spinners that each filter on one more column, s1 to
 * s6. Each wizard listener hides all deeper spinners and the wizard button through prepareViews,
 * stores its choice in the matching field, then calls spinnerListMaker to fill the next spinner
 * from the rows that match every choice so far. The returned "Go" reveals that spinner, a test
 * name is shown on the wizard button, and "Stop" reveals nothing. All queries run against the
 * database held in TableActivity.main. onWizardClick looks up the chosen test, saves its name and
 * ID in the "AT" preferences and opens TableActivity, unless its Col value is "NA".
 */
package ixledex.petersabry.ixledex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ConstantConditions")
public class InfActivity extends AppCompatActivity {

    /**
     * s1 to s6 hold the wizard's current choice per level; "%" is the SQL LIKE wildcard, so a
     * level not yet chosen puts no limit on the query.
     */
    public String s1 = "%";
    public String s2 = "%";
    public String s3 = "%";
    public String s4 = "%";
    public String s5 = "%";
    public String s6 = "%";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inf);
        new MyCommons().actionBarFormatter(
                getSupportActionBar(), "#ffffff", R.layout.abs);

        // Each time this screen is created, the help item and the stored "ID" preference are reset
        // to 0; commit writes synchronously before the screen goes on.
        HelpActivity.helpItem = 0;
        SharedPreferences sp = getSharedPreferences("AT", MODE_PRIVATE );
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ID",0);
        editor.commit();

        ImageView btnHelp = (ImageView) findViewById(R.id.buttonhelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
                startActivity(intent);
            }
        });

        final Spinner spinner0 = (Spinner) findViewById(R.id.spinner);
        final Spinner spinner1 = (Spinner) findViewById(R.id.spinner2);
        final Spinner spinner2 = (Spinner) findViewById(R.id.spinner3);
        final Spinner spinner3 = (Spinner) findViewById(R.id.spinner4);
        final Spinner spinner4 = (Spinner) findViewById(R.id.spinner5);
        final Spinner spinner5 = (Spinner) findViewById(R.id.spinner6);
        final Spinner spinner6 = (Spinner) findViewById(R.id.spinner7);
        final Spinner spinner7 = (Spinner) findViewById(R.id.spinner8);
        final Button btnWizard = (Button) findViewById(R.id.btnWizard);
        final Button btnDirect = (Button) findViewById(R.id.btnDirect);

        // All six filters are "%", so this lists every distinct Test value across the whole table;
        // the "Go"/"Stop" result is ignored for this direct picker.
        spinnerListMaker("%","%","%","%","%","%",
                "Test", spinner0, true);


        spinner0.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The blank first entry added by spinnerListMaker counts as no choice: it hides
                // the direct button instead of showing an empty label.
                String sp = spinner0.getSelectedItem().toString();
                if (! sp.equals("")) {
                    btnDirect.setText(sp);
                    btnDirect.setVisibility(View.VISIBLE);
                } else btnDirect.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        // Level one lists every distinct s1 value, since no filter applies yet.
        spinnerListMaker("%","%","%","%","%","%",
                "s1", spinner1, true);

        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Hiding the deeper spinners comes first, so changing an earlier choice never
                // leaves spinners or a button from an older path on screen.
                prepareViews(spinner1);
                s1 = spinner1.getSelectedItem().toString();


                // Later levels are passed as "%" here, not the fields, so values left in s2 to s6
                // from an earlier path cannot narrow this query. Picking the blank entry makes s1
                // "", which as a LIKE pattern matches only empty values; if no row matches, the
                // result is "Stop" and nothing new is shown.
                String res = spinnerListMaker(s1,"%","%","%","%","%",
                        "s2",spinner2,true);
                if (res.equals("Go")) {
                    spinner2.setVisibility(View.VISIBLE);
                } else if(! res.equals("Stop")) {
                    btnWizard.setText(res);
                    btnWizard.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });


        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                prepareViews(spinner2);
                s2 = spinner2.getSelectedItem().toString();

                String res = spinnerListMaker(s1,s2,"%","%","%","%",
                        "s3",spinner3,true);
                if (res.equals("Go")) {
                    spinner3.setVisibility(View.VISIBLE);
                } else if(! res.equals("Stop")) {
                    btnWizard.setText(res);
                    btnWizard.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });


        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                prepareViews(spinner3);
                s3 = spinner3.getSelectedItem().toString();

                String res = spinnerListMaker(s1,s2,s3,"%","%","%",
                        "s4",spinner4,true);
                if (res.equals("Go")) {
                    spinner4.setVisibility(View.VISIBLE);
                } else if(! res.equals("Stop")) {
                    btnWizard.setText(res);
                    btnWizard.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });


        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                prepareViews(spinner4);
                s4 = spinner4.getSelectedItem().toString();

                String res = spinnerListMaker(s1,s2,s3,s4,"%","%",
                        "s5",spinner5,true);
                if (res.equals("Go")) {
                    spinner5.setVisibility(View.VISIBLE);
                } else if(! res.equals("Stop")) {
                    btnWizard.setText(res);
                    btnWizard.setVisibility(View.VISIBLE);
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });


        spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                prepareViews(spinner5);
                s5 = spinner5.getSelectedItem().toString();

                String res = spinnerListMaker(s1,s2,s3,s4,s5,"%",
                        "s6",spinner6,true);
                if (res.equals("Go")) {
                    spinner6.setVisibility(View.VISIBLE);
                } else if(! res.equals("Stop")) {
                    btnWizard.setText(res);
                    btnWizard.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        spinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                prepareViews(spinner6);
                s6 = spinner6.getSelectedItem().toString();

                // The last level lists Test values instead of another s column, so spinner7 shows
                // the test names that fit all six choices.
                String res = spinnerListMaker(s1,s2,s3,s4,s5,s6,
                        "Test",spinner7,true);
                if (res.equals("Go")) {
                    spinner7.setVisibility(View.VISIBLE);
                } else if(! res.equals("Stop")) {
                    btnWizard.setText(res);
                    btnWizard.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });


        // Each banner view gets its own request and loads on its own.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdView mAdView2 = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView2.loadAd(adRequest2);

        TextView tv1 = (TextView) findViewById(R.id.textView3);
        tv1.setTextSize(MyCommons.dim(18,"sp"));
        MyCommons.dimParam(tv1,10,0,0,0);
        MyCommons.dimParam(tv1,20,20,this,getResources().getDrawable(R.drawable.arrow50),null,null,null);

        Button bn1 = (Button) findViewById(R.id.btnDirect);
        MyCommons.dimParam(bn1,0,5,0,5);
        // One padding unit is converted once and reused for both buttons, with twice as much
        // padding left and right as top and bottom.
        int pad = (int) MyCommons.dim(5,"dp");
        bn1.setPadding(pad*2,pad,pad*2,pad);
        bn1.setCompoundDrawablesWithIntrinsicBounds(null,null, getResources().getDrawable(R.drawable.estimates),null);
        bn1.setTextSize(MyCommons.dim(17,"sp"));

        TextView tv2 = (TextView) findViewById(R.id.textView4);
        tv2.setTextSize(MyCommons.dim(18,"sp"));
        MyCommons.dimParam(tv2,10,0,0,0);
        MyCommons.dimParam(tv2,20,20,this,getResources().getDrawable(R.drawable.genealogy),null,null,null);


        Button bn2 = (Button) findViewById(R.id.btnWizard);
        MyCommons.dimParam(bn2,0,5,0,5);
        bn2.setPadding(pad*2,pad,pad*2,pad);
        bn2.setCompoundDrawablesWithIntrinsicBounds(null,null, getResources().getDrawable(R.drawable.estimates),null);
        bn2.setTextSize(MyCommons.dim(17,"sp"));

    }

    /**
     * Fills spn with the distinct values of column SC from Scheme rows matching s1..s6, and
     * reports what the caller should do next.
     */
    public String spinnerListMaker (String s1, String s2, String s3, String s4, String s5, String s6,
                              String SC, Spinner spn, Boolean addB) {
        // The list starts empty; duplicates are skipped below, so each value appears once, in the
        // order its first row is read.
        List<String> spinnerArray =  new ArrayList<>();
        // With addB set, a blank entry sits at position 0, so the spinner first shows no real
        // choice and the listeners can tell a blank pick apart.
        if (addB) spinnerArray.add("");

        // LIKE ignores ASCII case, and a row whose column is NULL fails even the "%" pattern, so
        // such rows never appear at any level.
        Cursor res = TableActivity.main.rawQuery("SELECT * FROM Scheme WHERE s1 Like ? AND s2 Like ? AND s3 Like ? AND s4 Like ? AND s5 Like ? AND s6 Like ?",
                new String[]{s1,s2,s3,s4,s5,s6});
        res.moveToFirst();
        // The loop runs getCount times and moves between rows only, so it never steps past the
        // last row; with no rows the body does not run.
        for (int i = 1; i <= res.getCount(); i++ ) {
            if (!spinnerArray.contains(res.getString(res.getColumnIndex(SC)))) {
                spinnerArray.add(res.getString(res.getColumnIndex(SC)));

            }
            // After the loop the cursor rests on the last row, which is why the single-row branch
            // below moves to the first row again before reading.
            if (i != res.getCount()) res.moveToNext();
        }

        // The adapter subclass only restyles rows: the same text size in the closed spinner and
        // the drop-down, plus a shaped background for drop-down rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.modified_spinner_item, spinnerArray){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setTextSize(MyCommons.dim(17,"sp"));
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                v.setBackgroundResource(R.drawable.dropdownshape);
                ((TextView) v).setTextSize(MyCommons.dim(17,"sp"));
                return v;
            }
        };
        // This value is dropped from every list the method builds; after de-duplication at most
        // one entry carries it.
        adapter.remove("Descriptive statistics");
        spn.setAdapter(adapter);

        String nextStep;
        // The choice counts matching rows, not distinct values. For example, two rows both with s1
        // "A" and different s2 give "Go" for the s2 spinner. One row with ID 3 returns that row's
        // Test value, so the caller shows it on the wizard button. One row with ID 1 or lower, or
        // no rows at all, gives "Stop". The cursor is closed on every branch, in the one-row case
        // only after its Test value has been read.
        if (res.getCount() > 1) {
            res.close();
            nextStep = "Go";
        } else  if (res.getCount() == 1 && res.moveToFirst() && res.getInt(res.getColumnIndex("ID")) > 1) {
            nextStep = res.getString(res.getColumnIndex("Test"));
            res.close();
        } else {
            res.close();
            nextStep = "Stop";
        }

        return nextStep;
    }


    /**
     * Hides every wizard spinner after the one passed in, plus the wizard button, and leaves the
     * passed spinner visible. The local names are one below their ids: spinner2 here is
     * R.id.spinner3.
     */
    public void prepareViews(Spinner sp) {
        int i = sp.getId();

        final Spinner spinner1 = (Spinner) findViewById(R.id.spinner2);
        final Spinner spinner2 = (Spinner) findViewById(R.id.spinner3);
        final Spinner spinner3 = (Spinner) findViewById(R.id.spinner4);
        final Spinner spinner4 = (Spinner) findViewById(R.id.spinner5);
        final Spinner spinner5 = (Spinner) findViewById(R.id.spinner6);
        final Spinner spinner6 = (Spinner) findViewById(R.id.spinner7);
        final Spinner spinner7 = (Spinner) findViewById(R.id.spinner8);
        final Button btnWizard = (Button) findViewById(R.id.btnWizard);

        // For example, the listener on R.id.spinner3 passes that spinner in, so the spinners with
        // ids R.id.spinner4 to R.id.spinner8 and the button are hidden. The direct-pick spinner
        // and R.id.spinner8 match no case, so for them nothing changes.
        switch (i) {
            case R.id.spinner2: spinner2.setVisibility(View.INVISIBLE);
                spinner3.setVisibility(View.INVISIBLE);
                spinner4.setVisibility(View.INVISIBLE);
                spinner5.setVisibility(View.INVISIBLE);
                spinner6.setVisibility(View.INVISIBLE);
                spinner7.setVisibility(View.INVISIBLE);
                btnWizard.setVisibility(View.INVISIBLE);
                break;
            case R.id.spinner3: spinner3.setVisibility(View.INVISIBLE);
                spinner4.setVisibility(View.INVISIBLE);
                spinner5.setVisibility(View.INVISIBLE);
                spinner6.setVisibility(View.INVISIBLE);
                spinner7.setVisibility(View.INVISIBLE);
                btnWizard.setVisibility(View.INVISIBLE);
                break;
            case R.id.spinner4: spinner4.setVisibility(View.INVISIBLE);
                spinner5.setVisibility(View.INVISIBLE);
                spinner6.setVisibility(View.INVISIBLE);
                spinner7.setVisibility(View.INVISIBLE);
                btnWizard.setVisibility(View.INVISIBLE);
                break;
            case R.id.spinner5: spinner5.setVisibility(View.INVISIBLE);
                spinner6.setVisibility(View.INVISIBLE);
                spinner7.setVisibility(View.INVISIBLE);
                btnWizard.setVisibility(View.INVISIBLE);
                break;
            case R.id.spinner6: spinner6.setVisibility(View.INVISIBLE);
                spinner7.setVisibility(View.INVISIBLE);
                btnWizard.setVisibility(View.INVISIBLE);
                break;
            case R.id.spinner7: spinner7.setVisibility(View.INVISIBLE);
                btnWizard.setVisibility(View.INVISIBLE);
                break;
        }

    }

    /**
     * The clicked button's text is taken as the test name, so this works for whatever label the
     * wizard or direct button currently shows.
     */
    public void onWizardClick(View v) {
        Button b = (Button) v;

        SharedPreferences sp = getSharedPreferences("AT", MODE_PRIVATE );

        // The name is used as a LIKE pattern, so matching ignores ASCII case, and when several
        // rows match only the first row's Col and ID are read.
        Cursor res = TableActivity.main.rawQuery("SELECT * FROM Scheme WHERE Test Like ?",new String[]{b.getText().toString()});
        res.moveToFirst();

        // A Col of "NA" marks a test that cannot be opened yet; then only a message is shown and
        // nothing is saved.
        if (! res.getString(res.getColumnIndex("Col")).equals("NA")) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("TEST",b.getText().toString());
            // TEST and ID are written together and committed before TableActivity starts, so both
            // hold the chosen row once the new screen opens.
            editor.putInt("ID",res.getInt(res.getColumnIndex("ID")));
            editor.commit();

            Intent intent = new Intent(this.getApplicationContext(), TableActivity.class);
            startActivity(intent);

        } else {
            Toast.makeText(this,"This test has not been added to this application yet", Toast.LENGTH_LONG).show();
        }
        res.close();
    }



}
