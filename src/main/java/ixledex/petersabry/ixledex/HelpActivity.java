/*
 * Shows help as a page made of a title, two text views, two images and a row of tab buttons. A
 * topic id and a tab index, kept in two static fields, choose the page. onCreate reads the topic
 * id from shared preferences, wires a popup topic menu whose test names come from the Scheme table
 * of TableActivity.main, wires the tabs and draws the first page. Each menu pick or tab click
 * updates the fields and calls helpSelector, which looks up the title and fills the views with
 * text styled by ssAdder. Separate buttons open a video, e-mail or a social page.
 */
package ixledex.petersabry.ixledex;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * An activity whose page state lives in the static fields idItem and helpItem rather than in
 * instance fields. The values therefore outlive one instance and are shared by the anonymous click
 * listeners and by helpSelector. The help text is built in code from string literals, and the
 * titles of topics 1 to 20 come from the database. The layout supplies the text views, image views
 * and buttons, which are looked up by id on each use.
 */
public class HelpActivity extends AppCompatActivity{



    /**
     * Topic id. 0 is the general overview, 1 to 20 are tests whose titles are read from the Scheme
     * row with that ID, and 21 is sample size and power. The field is static, so the menu handler,
     * the video handler and helpSelector's button loop all read the same value. onCreate
     * overwrites it from preferences each time the activity is created.
     */
    public static int idItem;
    /**
     * Valid values are 0 to 4, one per tab button. onCreate never resets it, so a new instance
     * opens on the tab last used while the process lived. A topic change from the menu sets it
     * back to 0. helpSelector's inner switches have cases only for 0 to 4, so any other value
     * leaves the body as it was.
     */
    public static int helpItem;// the page of the selected topic to show (the first one is the description).


    /**
     * Setup runs in a fixed order: content view, action bar, topic id from preferences, topic
     * menu, ads, tab buttons, first page, then the video, mail and social buttons. Tab labels and
     * the first page have to come after idItem is read, because both depend on it. The click
     * handlers registered here read idItem and helpItem when they fire, not when they are
     * registered, so they follow later changes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Has to run before anything else here. AppCompatActivity prepares its window and action
        // bar support in this call, and getSupportActionBar a few lines down relies on that.
        super.onCreate(savedInstanceState);
        // Inflates the layout. Every findViewById below returns null until this has run, so it has
        // to stay ahead of all of them.
        setContentView(R.layout.activity_help);

        // getSupportActionBar returns null when the theme provides no action bar, and the helper
        // receives whatever the theme gives. The MyCommons instance is created only for this one
        // call and is not kept.
        new MyCommons().actionBarFormatter(getSupportActionBar(),"#ffffff",R.layout.abshelp);// set the action bar style


        // Opens the preferences file named "AT" in MODE_PRIVATE. Nothing in this class writes to
        // it; it is only read.
        SharedPreferences pref = getSharedPreferences("AT", MODE_PRIVATE);
        // A missing key yields 0, so a first run shows the general overview. Nothing here writes
        // ID back, so a topic picked from the menu holds only until the next onCreate reloads this
        // value.
        idItem = pref.getInt("ID",0);


        // Image button that opens the topic menu. The menu is built afresh on every click rather
        // than once during setup.
        ImageButton btnHelp = findViewById(R.id.buttonhelp);

        // Each click builds, fills and shows a new popup. Nothing from an earlier popup is reused,
        // so the menu always lists 22 items in the same positions.
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup is anchored to the clicked view v. Because it is rebuilt per click,
                // all test names are re-read from the database each time, and a renamed Scheme row
                // shows up on the next click.
                PopupMenu popup = new PopupMenu(HelpActivity.this, v);
                // Items added to this Menu are what the popup lists once show() is called at the
                // end of the handler.
                Menu m = popup.getMenu();
                // Maps menu position to item id. Position i gets id order[i], so the list can show
                // topics in a different order while each item keeps its real topic id. For
                // example, position 3 holds id 4 and position 4 holds id 3, so topic 4 is listed
                // before topic 3. There are 21 entries, indexes 0 to 20.
                int[] order = {0,1,2,4,3,6,5,7,9,8,11,10,12,15,13,14,17,16,18,19,20};

                // The bound is inclusive, so 22 items are added, positions 0 to 21. Only positions
                // 0 to 20 have an entry in order, which is why position 21 is handled by its own
                // branch.
                for ( int i = 0; i <= 21; i++){

                    // Position 0 is fixed text with id order[0], which is 0, the topic
                    // helpSelector treats as the general overview.
                    if(i == 0) {
                        m.add(Menu.NONE, order[i], Menu.NONE,  "General overview" );
                    }else if(i == 21) {
                        // Position 21 lies past order's last index, 20, so its id is the literal
                        // 21 and order is not read here. This test has to stay ahead of the else
                        // branch, or order[21] would be read and throw.
                        m.add(Menu.NONE, 21, Menu.NONE, "Sample size and power analysis");
                    }else{

                        // Positions 1 to 20 take their title from the Scheme row whose ID matches
                        // order[i]. Example: i = 13 gives order[13] = 15, the query binds "15",
                        // and the item gets id 15. LIKE with no % or _ in the bound text matches
                        // only the same text, so "1" does not match 10 or 11.
                        Cursor res = TableActivity.main.rawQuery("SELECT * FROM Scheme WHERE ID LIKE ?",new String[] {""+order[i]});
                        // Reads the first matching row. The Scheme table therefore needs a row for
                        // every id from 1 to 20, with a Test column holding the name to show.
                        res.moveToFirst();
                        m.add(Menu.NONE, order[i], Menu.NONE, res.getString(res.getColumnIndex("Test")));
                        // Each cursor is closed right after its single read, so at most one cursor
                        // is open at any point in the loop.
                        res.close();
                    }
                    // A fresh builder for each item. ssAdder appends into it, but only the
                    // SpannableString it returns becomes the menu title, so this builder serves
                    // only as a scratch target.
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    // getItem(i) is the item just added, because every item uses the same order
                    // value (Menu.NONE) and so keeps insertion order.
                    String text = m.getItem(i).getTitle().toString();
                    // Swaps the plain title for the styled copy that ssAdder returns. The whole
                    // text gets the relative size from MyCommons.dim(1.0, "sp"), color #990404 and
                    // bold, the same color and style as the page titles.
                    m.getItem(i).setTitle(ssAdder(sb,text, MyCommons.dim(1.0, "sp"), "#990404", Typeface.BOLD));
                }

                // Fires once per pick. The item id, not the menu position, chooses the topic, so
                // the reordering done by the order array never changes which page opens.
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {


                        idItem = item.getItemId();// renewing the id.
                        helpItem = 0;// going back to first item.
                        // Redraws the whole page. The tab labels switch between overview and test
                        // names, the first tab is highlighted, and the title and body are rebuilt
                        // for the new topic from the static fields just set.
                        helpSelector(idItem,helpItem);

                        // Returning false reports the click as not consumed. By this point the
                        // page has already been redrawn.
                        return false;
                    }
                }); popup.show();


            }
        });






        //Configure the advertisements
        AdView adView = findViewById(R.id.adView);
        // Each banner gets its own AdRequest. loadAd starts the request and returns without
        // waiting, so ad loading does not hold up the rest of the setup or the first drawing of
        // the help page.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The second banner is loaded the same way as the first and independently of it.
        AdView adView2 = findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView2.loadAd(adRequest2);




        // Container of the tab buttons. The loop below casts each child to Button, so every child
        // must be a Button, and there can be at most five, the length of the label arrays.
        LinearLayout loutButtons =  findViewById(R.id.loutButtons);

        // Labels for topic 0. The same five names are repeated in helpSelector, which relabels the
        // buttons on every redraw, so both copies have to be changed together or the labels will
        // change after the first click.
        String[] overviewTabTitles = new String[5];
        overviewTabTitles[0] = "Test Selection"; overviewTabTitles[1] = "Data Entry"; overviewTabTitles[2] = "Options"; overviewTabTitles[3] = "Results"; overviewTabTitles[4] = "Graph";

        // Labels for every topic other than 0, including 21, whose buttons helpSelector later
        // makes invisible.
        String[] testTabTitles = new String[5];
        testTabTitles[0] = "Description"; testTabTitles[1] = "Requirements"; testTabTitles[2] = "Options"; testTabTitles[3] = "Results"; testTabTitles[4] = "Graph";


        // Labels, size, color and click listener are set once here for each button. Later calls to
        // helpSelector only relabel, resize, recolor and show or hide the buttons, so the
        // listeners set here stay for the life of the screen.
        for(int i = 0; i < loutButtons.getChildCount();i++){

            // Casting fixes the type assumption described above; a child that is not a Button
            // makes this throw ClassCastException.
            final Button btn = (Button) loutButtons.getChildAt(i);
            // Text size goes through MyCommons.dim with the unit string "sp". helpSelector makes
            // the same call, so the first pass and every redraw give the same size.
            btn.setTextSize(MyCommons.dim(14.0,"sp"));
            // idItem was just read from preferences. A saved topic of 0 gets the overview tab
            // names, and any other id gets the per-test names.
            if(idItem == 0 ) {
                btn.setText(overviewTabTitles[i]);
            } else {
                btn.setText(testTabTitles[i]);
            }
            // Every button starts gray and only the one whose index equals helpItem turns white.
            // Example: helpItem = 2 leaves buttons 0, 1, 3 and 4 gray and turns button 2 white.
            btn.setBackgroundColor(getResources().getColor(R.color.gray));
            if(i == helpItem){btn.setBackgroundColor(getResources().getColor(R.color.white));}


            // Copy of the loop index for the listener. An anonymous class can capture only
            // effectively final locals, and i changes on each pass.
            final int finalI = i;
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button's index becomes the static helpItem, so the menu handler, later
                    // redraws and a new instance all see it. idItem is left unchanged, so the same
                    // topic stays open on the new tab.
                    helpItem = finalI;
                    helpSelector(idItem,helpItem);

                }
            });
        }


        // First draw of the page. It uses the topic from preferences and whatever helpItem holds,
        // which may be a tab left over from an earlier visit in the same process.
        helpSelector(idItem,helpItem);






        // Tutorial links indexed by topic id: position 0 belongs to the overview and position n to
        // topic n, for ids 0 to 18. The array has 19 entries, and the bound check in the click
        // handler relies on that count, so entries must be added in topic-id order.
        final String[] links = new String[]{"https://youtu.be/t1E-eoiTqEc","https://youtu.be/pWJhaPMKwqc" ,
                "https://youtu.be/Qi9P2I8l7y8","https://youtu.be/0voMQNTecYg","https://youtu.be/qe-1SsC6Gw0"
                ,"https://youtu.be/jh9ujVZZxAs","https://youtu.be/PWT9-xQJZhY",
                "https://youtu.be/wgFqpi4ZnlM","https://youtu.be/gwo8pt5Gtn0",
                "https://youtu.be/QE7c2oCYVDs","https://youtu.be/5iog4d_KS98",
                "https://youtu.be/k5ZjMdejQlA","https://youtu.be/GIksF_PA-ZE",
                "https://youtu.be/53jjArn7jWQ","https://youtu.be/uH592cDt9wI",
                "https://youtu.be/m2CbyWakRs4","https://youtu.be/J0e7CIxnLnQ",
                "https://youtu.be/qq-yNF9uZIU","https://youtu.be/03wnShRhy9k"};
        // Opens the tutorial for the current topic. idItem is read at click time, so the button
        // follows menu picks made after onCreate.
        Button youtubeBtn = findViewById(R.id.youtubeBtn);
        youtubeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Ids 0 to 18 index the array directly. Ids 19, 20 and 21 fail this check and get
                // a short toast instead, since any index of 19 or more would throw
                // ArrayIndexOutOfBoundsException.
                if(idItem < 19){
                    // Example: idItem = 12 opens links[12]. ACTION_VIEW with a web URI lets the
                    // system choose a browser or another app that handles the link.
                    Uri uri = Uri.parse(links[idItem]);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }else{
                    // The application context is enough for a toast and avoids tying the toast to
                    // this activity instance.
                    Toast.makeText(getApplicationContext(), "No videos available for this test yet.", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // The mail and social buttons get only a text size here. sendEmail and openFcebook each
        // take a single View, which is the signature a layout android:onClick attribute calls.
        Button btnMail = findViewById(R.id.btnMail); Button btnFace = findViewById(R.id.btnFace);
        // MyCommons.dim is called statically elsewhere in this class, so it is a static method,
        // and these throwaway instances play no part in the result. All three buttons get the same
        // 15 "sp" size.
        btnFace.setTextSize(new MyCommons().dim(15.0,"sp"));btnMail.setTextSize(new MyCommons().dim(15.0,"sp"));youtubeBtn.setTextSize(new MyCommons().dim(15.0,"sp"));


    }





    /**
     * Renders one page. The topic id picks the content and helpItem picks the tab, 0 to 4. It
     * first relabels, resizes, recolors and shows or hides every tab button, then sets the title:
     * fixed text for 0 and 21, the Scheme Test column otherwise. A nested switch then writes
     * tvtitle, tv and tv2 and sizes both image views. Each handled branch writes or collapses
     * every one of these views, so nothing from the previous page survives. The helpItem parameter
     * shadows the static field of the same name.
     */
    public void helpSelector(int id, int helpItem){
        String title;
        // Local copies of the label arrays from onCreate, rebuilt on every call. Both copies have
        // to stay identical to the ones in onCreate.
        String[] overviewTabTitles = {"Test Selection","Data Entry","Options","Results","Graph"};
        String[] testTabTitles = {"Description","Requirements","Options","Results","Graph"};
        ImageView iv1, iv2;
        TextView tvtitle, tv, tv2;
        Cursor res;
        // Views are looked up again on every call instead of being held in fields. This keeps the
        // method callable from any handler, as long as setContentView has already run.
        tvtitle = findViewById(R.id.tvtitle);
        tv = findViewById(R.id.tv);
        tv2 = findViewById(R.id.tv2);
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        LinearLayout loutButtons = findViewById(R.id.loutButtons);
        Button btn;
        // Each child of loutButtons is cast to Button and labelled from a five-entry array. The
        // layout must therefore hold at most five children, all of them Buttons.
        for (int i=0; i<loutButtons.getChildCount();i++ ){
            // The cast is what enforces the all-Buttons rule. A child of any other type makes this
            // throw ClassCastException on the first redraw.
            btn = (Button) loutButtons.getChildAt(i);
            // The same 14 "sp" size as in onCreate. Here the int literal widens to the parameter
            // type that onCreate's 14.0 uses, so the value matches.
            btn.setTextSize(MyCommons.dim(14,"sp"));
            // Labels follow the static idItem: 0 gets the overview names, any other value the
            // per-test names.
            if (idItem==0){
                btn.setText(overviewTabTitles[i]);
            }
            else{
                btn.setText(testTabTitles[i]);
            }
            // Every button is reset to gray before the highlight, so the tab selected before this
            // call loses its white background. Without the reset, a previous selection and the new
            // one could both show white.
            btn.setBackgroundColor(getResources().getColor(R.color.gray));
            // Reads the helpItem parameter, not the field. Every caller in this class passes the
            // field, so the two hold the same value.
            if (i==helpItem) {
                btn.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // Topic 21 has a single page, so its tabs are made INVISIBLE, which hides them but
            // keeps their space in the row. Every other topic sets them VISIBLE again. That is
            // needed because the same button views persist after leaving topic 21.
            if(idItem==21){
                btn.setVisibility(View.INVISIBLE);
            }
            else{
                btn.setVisibility(View.VISIBLE);
            }
        }
        // The title comes from one of three sources: fixed text for 0, fixed text for 21, and the
        // database for every other id.
        if (id==0){
            title="General overview";
        }
        else if (id==21){
            title="Sample size and power analysis";
        }
        else{
            // One query per redraw, even when only the tab changes within a topic. The id is bound
            // as text, so id 7 binds "7". A matching row must exist, or reading the first row
            // fails.
            res = TableActivity.main.rawQuery("SELECT * FROM Scheme WHERE ID LIKE ?",new String[]{id+""});
            res.moveToFirst();
            title = res.getString(res.getColumnIndex("Test"));
            // The cursor is closed before the switch, so it never outlives this method.
            res.close();
        }
        // Outer switch on the topic id. An id with no case still gets its tabs and Scheme title,
        // but tv, tv2 and the images keep whatever the previous page left in them.
        switch (id){
            // General overview: the only topic whose pages carry screenshots. It uses an inner
            // switch on the tab index, and a value outside 0 to 4 changes nothing in the body.
            case 0:
                switch (helpItem){
                    // Tab 0 is the one page that fills both image views and tv2 as well as tv.
                    case 0:
                        // builder and tempString are declared in this case but stay in scope for
                        // cases 1 to 4 of the same switch block. Java does not treat them as
                        // assigned there, which is why every later case begins by giving builder a
                        // new value before using it.
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        String tempString;
                        // Title at the relative size from MyCommons.dim(0.8, "sp"), smaller than
                        // the dim(1.2, "sp") body text, in #990404 bold, the same color as the
                        // menu titles.
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        // Emptied so the same builder can collect the body next. It is cleared
                        // once more below, before the text for tv2.
                        builder.clear();

                        // Section headings use #0030b2 bold. Each later body segment is a separate
                        // ssAdder call, so each style covers only its own text.
                        ssAdder(builder,"Welcome screen: \n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Plain and bold segments alternate: button and screen names are bold and
                        // the text connecting them is plain. Ending this segment at "1- " keeps
                        // the number plain while the button name that follows is bold.
                        tempString = "In this screen, you have three main buttons: \n\n1- ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Descriptive statistics & normality testing";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = ": which provides you with simple summaries about the sample and the measures, in addition to perform the following two common tests for normality: \na) D'Agostino omnibus test. \nb) Shapiro-Wilk test. \nClicking this button will take you to";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = " [Data Entry] ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "screen.\n\n2-";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Inferential statistics";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = ": which takes you to ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "[Test Selection] ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "screen.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        // The SPANNABLE buffer type keeps the spans from ssAdder, so colors, sizes
                        // and styles appear as built.
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        // iv1 shows the welcome drawable with 10dp padding on every side.
                        iv1.setImageResource(R.drawable.welcome);
                        iv1.setPadding((int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"));
                        // LinearLayout params imply that the image views sit directly in a
                        // LinearLayout. Fresh params also replace any zero margins and height left
                        // by iv1iv2Hider after a test page.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // 60dp left and right margins, and none at top or bottom, center the
                        // narrower screenshot within the column.
                        lp.setMargins((int)MyCommons.dim(60, "dp"),0,(int)MyCommons.dim(60, "dp"),0);
                        iv1.setLayoutParams(lp);
                        iv1.requestLayout();
                        // params is the lp object just installed, so setting its height changes
                        // the params iv1 is laid out with: 350dp tall, while the width stays wrap
                        // content.
                        ViewGroup.LayoutParams params = iv1.getLayoutParams();
                        params.height = (int)MyCommons.dim(350, "dp");
                        // iv2 shows the wizard drawable with the same padding, margins and 350dp
                        // height, so two screenshots appear one above the other on this tab.
                        iv2.setImageResource(R.drawable.wizard);
                        iv2.setPadding((int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"));
                        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp2.setMargins((int)MyCommons.dim(60, "dp"),0,(int)MyCommons.dim(60, "dp"),0);
                        iv2.setLayoutParams(lp2);
                        iv2.requestLayout();
                        ViewGroup.LayoutParams params2 = iv2.getLayoutParams();
                        params2.height = (int)MyCommons.dim(350, "dp");

                        // The builder is reused a second time, now for tv2, whose text appears
                        // after the screenshots.
                        builder.clear();
                        ssAdder(builder,"Test selection screen: \n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "In this screen, you can select the required test by two methods:\n1- ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Choose test directly";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = ": you can select the test from the dropdown list.\n2- ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Use wizard to choose the suitable test";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = ": the app can help you select the suitable test in a step-wise manner.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        // Aside in #008080, the color used for parenthetical notes throughout the
                        // help pages.
                        tempString = "(note that this wizard is claimed to be as accurate as possible but your case may still be an exception from the cases listed in this wizard, so possessing basic statistical knowledge will surely help you.)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "After choosing the test, a button will appear to take you to ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "[Data Entry]";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = " screen.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "\n\n3- ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Sample size and power analysis";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = ": \nwhich provides you with tools for sample size calculations, power analyses and predictions for detectable changes.\n(for more details, revise 'Sample size and power analysis' help topic)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        // tv2 takes the test-selection text. This tab is the only place in the
                        // class that puts visible text into tv2; every other branch empties it.
                        tv2.setText(builder, TextView.BufferType.SPANNABLE);
                        break;
                    // Data Entry tab. builder gets a new instance because its declaration in case
                    // 0 does not give it a value when control jumps straight here.
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Data entry screen: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // A long plain block describing the cell colors of the data table. The
                        // wording lives entirely in string literals, so text edits need no other
                        // code changes.
                        tempString = "In this screen, you can enter your data in the table found in the upper part of the screen.\n- column headers could be written in the above (red cells)\n- row headers may be written in the left column (green cells)\n- numerical data could be entered in the table body (blue cells)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that this part of the table is horizontally and vertically scrollable)\n\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "You will also find some buttons:\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Exclude";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = ": you can exclude any cell or bunch of cells from the performed statistical test.\nclick any cell to put the cursor inside it then click 'exclude' to exclude the data inside this cell.\nor click column header to put the cursor inside it then click 'exclude' to exclude the data of the entire column.\nor click row header to put the cursor inside it then click 'exclude' to exclude the data of the entire row.\nrepeat the the same steps to re-include the data\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Save";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = ": enables you to save the dataset (data table)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Saved dataset(s)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = ": enables you to retrieve any saved dataset (data table) from a list of all saved datasets.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that long press on any saved dataset enables you to delete this specific dataset.)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "If u want to share dataset(s) or delete multiple datasets at once, click ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Multi Select ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "then select the desired dataset(s) then click ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Share ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "or ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Delete ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "(according to your needs).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Dataset(s) sharing process involves two steps that are automatically performed:\n1- writing dataset(s) into a text file that can be shared by any means.\n2- when the receiver opens this text file via IxleDex, the shared dataset(s) could be added to the saved dataset(s) menu and could be accessed via clicking ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Saved dataset(s).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "Add Row";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = ": enables you to add extra row at the buttom of the data table.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Add Column";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = ": enables you to add extra column on the right of the data table.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Clear data";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = ": enables you to empty the table from data.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "** If you've decided to change the selected test, you can re-select the test from the dropdown list.\n";
                        // The only segment in #7e1705. It sets the note about re-selecting the
                        // test apart from the #008080 asides.
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#7e1705",Typeface.NORMAL);
                        tempString = "After finishing data entry, click ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Analyze";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = " to move to ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "[Options screen]";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = " (if specific options are required for this test) or ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "[Results Screen]";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = " (if no additional options are required).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Load example";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = ": enables you to use a ready-made table of data to try any test.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        // This tab's text goes only into tv. tv2 is emptied a few lines below.
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        // iv1 shows the entry drawable at 350dp. lp is reassigned rather than
                        // redeclared, because its declaration in case 0 already covers this case.
                        iv1.setImageResource(R.drawable.entry);
                        iv1.setPadding((int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"));
                        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins((int)MyCommons.dim(60, "dp"),0,(int)MyCommons.dim(60, "dp"),0);
                        iv1.setLayoutParams(lp);
                        iv1.requestLayout();
                        params = iv1.getLayoutParams();
                        params.height = (int)MyCommons.dim(350, "dp");
                        // iv2 keeps the wizard image, but its height is set to 0dp a few lines
                        // below, which collapses it on this tab.
                        iv2.setImageResource(R.drawable.wizard);
                        iv2.setPadding((int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"));
                        lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp2.setMargins((int)MyCommons.dim(60, "dp"),0,(int)MyCommons.dim(60, "dp"),0);
                        iv2.setLayoutParams(lp2);
                        iv2.requestLayout();
                        params2 = iv2.getLayoutParams();
                        // A height of 0dp collapses iv2, while its padding and margins stay as set
                        // above.
                        params2.height = (int)MyCommons.dim(0, "dp");
                        // Clears the test-selection text that tab 0 put into tv2. Without this it
                        // would remain below this tab's content.
                        tv2.setText("");
                        break;
                    // Options tab: the optionsscreen image in iv1, iv2 collapsed and tv2 cleared.
                    // The view setup is the same as tab 1; only the picture and the text differ.
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options Screen: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "In this screen you can specify many options related to the selected test.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(for more infromation, refer to the help documentations of each test)\n\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "After specifying test options, click ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Go";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = " to move to ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "[Results Screen].";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1.setImageResource(R.drawable.optionsscreen);
                        iv1.setPadding((int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"));
                        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins((int)MyCommons.dim(60, "dp"),0,(int)MyCommons.dim(60, "dp"),0);
                        iv1.setLayoutParams(lp);
                        iv1.requestLayout();
                        params = iv1.getLayoutParams();
                        params.height = (int)MyCommons.dim(350, "dp");
                        iv2.setImageResource(R.drawable.wizard);
                        iv2.setPadding((int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"));
                        lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp2.setMargins((int)MyCommons.dim(60, "dp"),0,(int)MyCommons.dim(60, "dp"),0);
                        iv2.setLayoutParams(lp2);
                        iv2.requestLayout();
                        params2 = iv2.getLayoutParams();
                        params2.height = (int)MyCommons.dim(0, "dp");
                        tv2.setText("");
                        break;
                    // Results tab: the resultscreen image, with text that names the Draw graph
                    // button in bold and points back to the Options screen.
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results Screen: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "In this screen you will get the result of the selected test.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(for more infromation, refer to the help documentations of each test)\n\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "You can click ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Draw graph";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = " to draw the selected graph (previously selected through ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "[Options Screen]";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = ").";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1.setImageResource(R.drawable.resultscreen);
                        iv1.setPadding((int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"));
                        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins((int)MyCommons.dim(60, "dp"),0,(int)MyCommons.dim(60, "dp"),0);
                        iv1.setLayoutParams(lp);
                        iv1.requestLayout();
                        params = iv1.getLayoutParams();
                        params.height = (int)MyCommons.dim(350, "dp");
                        iv2.setImageResource(R.drawable.wizard);
                        iv2.setPadding((int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"));
                        lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp2.setMargins((int)MyCommons.dim(60, "dp"),0,(int)MyCommons.dim(60, "dp"),0);
                        iv2.setLayoutParams(lp2);
                        iv2.requestLayout();
                        params2 = iv2.getLayoutParams();
                        params2.height = (int)MyCommons.dim(0, "dp");
                        tv2.setText("");
                        break;
                    // Graph tab: the graphscreen image. Its bullet lines start with "- " inside
                    // plain segments, and only the Share button's label is a separate bold
                    // segment.
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph Screen: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "- This screen displays the selected graph.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "- You can change the graph type through the dropdown list.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "- You can trim the error bars at the x-axis (if reached the x-axis) by checking this option in the upper part of the screen.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Share gragh";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = ": generates an image of the drawn graph and enables you to share it.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1.setImageResource(R.drawable.graphscreen);
                        iv1.setPadding((int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"));
                        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins((int)MyCommons.dim(60, "dp"),0,(int)MyCommons.dim(60, "dp"),0);
                        iv1.setLayoutParams(lp);
                        iv1.requestLayout();
                        params = iv1.getLayoutParams();
                        params.height = (int)MyCommons.dim(350, "dp");
                        iv2.setImageResource(R.drawable.wizard);
                        iv2.setPadding((int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"));
                        lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp2.setMargins((int)MyCommons.dim(60, "dp"),0,(int)MyCommons.dim(60, "dp"),0);
                        iv2.setLayoutParams(lp2);
                        iv2.requestLayout();
                        params2 = iv2.getLayoutParams();
                        params2.height = (int)MyCommons.dim(0, "dp");
                        tv2.setText("");
                        break;
                }
                // Ends the overview branch. Without it control would fall into case 1 and
                // overwrite this page with topic 1's content.
                break;
            // Topic 1 covers descriptive statistics, normality and variance homogeneity. Its five
            // tabs are text only. Each one calls iv1iv2Hider to collapse both image views, which
            // may still carry the overview's screenshot sizes.
            case 1:
                switch (helpItem){
                    case 0:
                        // This inner switch is a new block, so builder can be declared again here
                        // without clashing with the declaration in the overview's block.
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Section titles here use the per-test tab names, such as Description and
                        // Requirements, matching testTabTitles for a non-zero idItem.
                        String tempString = "Enables you to calculate mean, geometric mean, median, variance, standard deviation (SD), standard error of mean (SEM), 95% confidence interval (CI) of mean, minimum, maximum, range, interquartile range, skewness, kurtosis, sum, sum of squares and sample size (N) .\n\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "In addition to perform two common tests for normality (P<0.05 for both) and five common tests for variance homogeneity (P<0.05):\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "\nNormality tests: \n";
                        // BOLD_ITALIC marks the two sub-headings inside this Description body, a
                        // style used only in this topic.
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD_ITALIC);
                        tempString = "- D'Agostino-Pearson omnibus test: ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "works well for large sample sizes.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "- Shapiro-Wilk test: ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "works well for sample small sizes (up to 50 values).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "\nVariance homogeneity tests: \n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD_ITALIC);
                        tempString = "- F-test.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "- Absolute Levene test.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "- Brown–Forsythe test.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "- Bartlett's test.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "- Squared Levene test.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        // Collapses both images, since the overview may have left them 350dp tall.
                        // Without this a screenshot would remain under the test text.
                        iv1iv2Hider(iv1,iv2);
                        // Empties tv2, which the overview's first tab may have filled.
                        tv2.setText("");
                        break;
                    // Requirements tab: one bold test name followed by a plain minimum count for
                    // each test, so adding a test means adding a matching pair of segments.
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "- Descriptive statistics: ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "one or more groups (columns) each contains not less than two values.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "- D'Agostino-Pearson omnibus test: ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "not less than 8 values per group.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "- Shapiro-Wilk test: ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "not less than 3 values per group.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "\n- F-test: ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "requires two different groups each of them contains two values or more.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "- Absolute Levene test, Brown–Forsythe test, Bartlett's test and Squared Levene test: ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "require two or more different groups each of them contains two or more values.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    // Options tab with a single sentence, since this topic offers no options
                    // screen.
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "No additional options are required.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    // Results tab: one plain block naming the three result tables and the
                    // statistics K2 and W shown in the middle one.
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "The results are presented in three tables:\n\nUpper table contains results of descriptive statistics\n\nMiddle table contains results of normality tests:\n-K2 is the test statistic of D'Agostino-Pearson omnibus test\n-W is the test statistic of Shapiro-Wilk test\n\nLower table contains results of variance homogeneity tests:\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    // Graph tab: three plain lines in one string, with no separate bold segments.
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "This screen displays the selected graph.\nYou can change the graph type through the dropdown list.\nYou can trim the error bars at the x-axis (if reached the x-axis) by checking this option in the upper part of the screen.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Topic 2, the one-sample t test. Every tab is text only with images collapsed. The
            // Options tab numbers five steps across three plain segments, switching to #008080 for
            // the two notes in between.
            case 2:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // The description is a single string of dash-led lines, so adding a line
                        // means editing the literal, not adding a call.
                        String tempString = "- Parametric test.\n- Compares sample mean to a known hypothetical value.\n- Calculates t statistic and compares it to a critical value depending on the selected significance level (cut-off value of P).";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Requirements tab holds one plain sentence, with no bold test names as in
                        // topic 1.
                        tempString = "One group (column) contains not less than two values.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // The step numbers run across separate segments, 1 to 3 here and 4 to 5
                        // further down, so inserting a step means renumbering by hand in several
                        // strings.
                        tempString = "1- Select the required cut-off P value\n2- Enter the value you want to compare to sample mean\n3- Select the type of graphs you prefer\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that presenting 'mean' values on graph is suitable for parametric tests while 'median' is suitable for non-parametric tests)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "4- Choose if you want to trim error bars if reached x axis\n5- Select how you want your data summary to be\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that 'Mean, SD, SEM, ..' is more suitable for parametric tests while 'Median, Range, Interquartile, ..' is more suitable for non-parametric tests)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // The four summary items a) to d) share one string, and the scroll note
                        // follows in #008080.
                        tempString = "At the top of screen you will get the test summary:\na) Whether the difference is statistically significant at the selected P value\nb) The calculated P value\nc) Calculated t value\nd) Critical t value\n\nThe lower part of the screen will show the data summary table in addition to a button to draw the graph\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that the table body 'blue cells' is horizontally and vertically scrollable)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // This Graph text recurs word for word in most test topics; each topic
                        // keeps its own copy in its own case.
                        tempString = "This screen displays the selected graph.\nYou can change the graph type through the dropdown list.\nYou can trim the error bars at the x-axis (if reached the x-axis) by checking this option in the upper part of the screen.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Topic 3, the paired t test. Same five-tab shape as topic 2. Options has four steps,
            // because there is no step for entering a hypothetical value.
            case 3:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        String tempString = "- Parametric test.\n- Compares mean value of sample to the mean value of another related sample (e.g to compare blood glucose level for the same subjects before and after an intervention)\n- Calculates t statistic and compares it to a critical value depending on the selected significance level (cut-off value of P).";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Requirements state equal group sizes, in one plain segment.
                        tempString = "Two groups (columns) of the same size (not less than two values per group).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Steps 1 and 2, with numbering resumed at 3 in the segment after the
                        // note.
                        tempString = "1- Select the required cut-off P value\n2- Select the type of graphs you prefer\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that presenting 'mean' values on graph is suitable for parametric tests while 'median' is suitable for non-parametric tests)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "3- Choose if you want to trim error bars if reached x axis\n4- Select how you want your data summary to be\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that 'Mean, SD, SEM, ..' is more suitable for parametric tests while 'Median, Range, Interquartile, ..' is more suitable for non-parametric tests)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "At the top of screen you will get the test summary:\na) Whether the difference is statistically significant at the selected P value\nb) The calculated P value\nc) Calculated t value\nd) Critical t value\n\nThe lower part of the screen will show the data summary table in addition to a button to draw the graph\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that the table body 'blue cells' is horizontally and vertically scrollable)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "This screen displays the selected graph.\nYou can change the graph type through the dropdown list.\nYou can trim the error bars at the x-axis (if reached the x-axis) by checking this option in the upper part of the screen.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Topic 4, the unpaired t test. Pages match topic 3 except for the description, the
            // requirements, and Welch's test added as option step 2.
            case 4:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        String tempString = "- Parametric test.\n- Compares mean value of sample to the mean value of another sample.\n- Calculates t statistic and compares it to a critical value depending on the selected significance level (cut-off value of P).";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "Two groups (columns) each contains not less than two values.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Three steps in one string; the later steps continue at 4 after the
                        // #008080 note.
                        tempString = "1- Select the required cut-off P value.\n2- Select Welch's test if the two groups can be considered not to have equal variances.\n3- Select the type of graphs you prefer.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that presenting 'mean' values on graph is suitable for parametric tests while 'median' is suitable for non-parametric tests)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "4- Choose if you want to trim error bars if reached x axis\n5- Select how you want your data summary to be\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that 'Mean, SD, SEM, ..' is more suitable for parametric tests while 'Median, Range, Interquartile, ..' is more suitable for non-parametric tests)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "At the top of screen you will get the test summary:\na) Whether the difference is statistically significant at the selected P value\nb) The calculated P value\nc) Calculated t value\nd) Critical t value\n\nThe lower part of the screen will show the data summary table in addition to a button to draw the graph\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that the table body 'blue cells' is horizontally and vertically scrollable)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "This screen displays the selected graph.\nYou can change the graph type through the dropdown list.\nYou can trim the error bars at the x-axis (if reached the x-axis) by checking this option in the upper part of the screen.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Topic 5. Its description calls it two-way ANOVA in the form of one-way ANOVA with
            // repeated measures. Options introduces the post-hoc choice between two tests, and
            // Results adds a post-hoc section.
            case 5:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        String tempString = "- Parametric test.\n- Two-way ANOVA is an extension of the paired t test to more than two groups.\n- The availavle form of Two-Way ANOVA (in the current version of our app) is what can be called 'One-Way ANOVA with repeated measures'.\n- Calculates F statistic and compares it to a critical value depending on the selected significance level (cut-off value of P).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Requires three or more equal-sized groups, stated in one plain segment.
                        tempString = "Three or more groups (columns) of equal sizes, each of them contains not less than two values.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Post-hoc choices are lettered items, each split into a plain prefix, a
                        // bold test name and a plain description, so only the name is bold.
                        tempString = "1- Select the required cut-off P value.\n2- Choose whether to perform post-hoc test (if P < selected significance level) and which test to be performed:\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "  a) ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Tukey's test: ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "It compares all possible pairs of means.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "  b) ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Dunnett's test: ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "It compare each of a number of groups with a single control group\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(which should be selected from the dropdown list)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "3- Select the type of graphs you prefer.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that presenting 'mean' values on graph is suitable for parametric tests while 'median' is suitable for non-parametric tests)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "4- Choose if you want to trim error bars if reached x axis\n5- Select how you want your data summary to be\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that 'Mean, SD, SEM, ..' is more suitable for parametric tests while 'Median, Range, Interquartile, ..' is more suitable for non-parametric tests)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Results adds a middle post-hoc table section between the summary and the
                        // data summary table.
                        tempString = "At the top of screen you will get the test summary:\na) Whether the difference is statistically significant at the selected significance level\nb) The calculated P value\nc) Calculated F value\nd) Critical F value\n\nThe middle part is the post-hoc table: appears only if the post-hoc option is checked and a significnt difference is detected via two-way ANOVA test. It contains the P values of pairwise multiple comparisons post-hoc test.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        // A separate plain segment on how Dunnett P values are reported, followed
                        // by the #008080 note on adjustment for multiple comparisons.
                        tempString = "In case of Dunnett's test: for small number of groups (up to 7 groups in addition to one control group), if P value lies between 0.001 and 0.1, it's value will be reported in 3 digits decimal. Otherwise it will be reported as >0.1 or <0.001.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that post-hoc P values are adjusted for multiple comparisons)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "\nThe lower part of the screen  will show the data summary table in addition to a button to draw the graph\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that the table body 'blue cells' is horizontally and vertically scrollable)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "This screen displays the selected graph.\nYou can change the graph type through the dropdown list.\nYou can trim the error bars at the x-axis (if reached the x-axis) by checking this option in the upper part of the screen.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Topic 6, one-way ANOVA on independent groups. Its pages follow topic 5 except for
            // the description, the requirements and the test named in the Results text.
            case 6:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        String tempString = "- Parametric test.\n- It is used to determine whether there are any statistically significant differences between the means of three or more independent (unrelated) groups.\n- Calculates F statistic and compares it to a critical value depending on the selected significance level (cut-off value of P).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Three or more groups with no equal-size condition, the one difference in
                        // requirements from topic 5.
                        tempString = "Three or more groups (columns) each contains not less than two values.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "1- Select the required cut-off P value.\n2- Choose whether to perform post-hoc test (if P < selected significance level) and which test to be performed:\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "  a) ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Tukey's test: ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "It compares all possible pairs of means.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "  b) ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "Dunnett's test: ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tempString = "It compare each of a number of groups with a single control group\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(which should be selected from the dropdown list)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "3- Select the type of graphs you prefer.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that presenting 'mean' values on graph is suitable for parametric tests while 'median' is suitable for non-parametric tests)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "4- Choose if you want to trim error bars if reached x axis\n5- Select how you want your data summary to be\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that 'Mean, SD, SEM, ..' is more suitable for parametric tests while 'Median, Range, Interquartile, ..' is more suitable for non-parametric tests)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Same Results structure as topic 5, naming one-way ANOVA as the test that
                        // triggers the post-hoc table.
                        tempString = "At the top of screen you will get the test summary:\na) Whether the difference is statistically significant at the selected significance level\nb) The calculated P value\nc) Calculated F value\nd) Critical F value\n\nThe middle part is the post-hoc table: appears only if the post-hoc option is checked and a significnt difference is detected via one-way ANOVA test. It contains the P values of pairwise multiple comparisons post-hoc test.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "In case of Dunnett's test: for small number of groups (up to 7 groups in addition to one control group), if P value lies between 0.001 and 0.1, it's value will be reported in 3 digits decimal. Otherwise it will be reported as >0.1 or <0.001.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that post-hoc P values are adjusted for multiple comparisons)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "\nThe lower part of the screen  will show the data summary table in addition to a button to draw the graph\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that the table body 'blue cells' is horizontally and vertically scrollable)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "This screen displays the selected graph.\nYou can change the graph type through the dropdown list.\nYou can trim the error bars at the x-axis (if reached the x-axis) by checking this option in the upper part of the screen.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Topic 7 compares a median with a hypothetical value using a W statistic. Its Results
            // tab opens with a #008080 note, where the t-test topics open with plain text.
            case 7:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        String tempString = "- Non-Parametric test\n- Compares sample median to a known hypothetical value.\n- Calculates W statistic and compares it to a critical value depending on the selected significance level (cut-off value of P).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // The minimum count depends on the chosen P cut-off, six values for 0.05
                        // and eight for 0.01, stated in one segment.
                        tempString = "One group (column) contains not less than six values different from the hypothetical median (in case of P < 0.05) or not less than eight values different from the hypothetical median (in case of P < 0.01).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "1- Select the required cut-off P value.\n2- Enter the value you want to compare to sample median.\n3- Select the type of graphs you prefer\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that presenting 'mean' values on graph is suitable for parametric tests while 'median' is suitable for non-parametric tests)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "4- Choose if you want to trim error bars if reached x axis\n5- Select how you want your data summary to be\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that 'Mean, SD, SEM, ..' is more suitable for parametric tests while 'Median, Range, Interquartile, ..' is more suitable for non-parametric tests)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // This note comes before the summary list because it explains values
                        // dropped before calculation.
                        tempString = "(note that our algorithm omits any value(s) equal to the hypothetical median before starting calculation)\n\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "At the top of screen you will get the test summary:\na) Whether the difference is statistically significant at the selected significance level\nb) The calculated approximate P value\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        // The note on the normal approximation sits between items b) and c), so
                        // the lettered list is split over several segments.
                        tempString = "(Note that the calculated P value here is the normal approximation and not the exact P value, This approximation works well if the size of sample is equal to or greater than 20)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "c) Calculated W value\nd) Critical W value\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        // A second note, after items c) and d), on when no critical W is used.
                        tempString = "(note that if the number of values in the group exceeded 30, no critical W is used, and the judgement is based only on the normal approximation calculations)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "\nThe lower part of the screen will show the data summary table in addition to a button to draw the graph\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that the table body 'blue cells' is horizontally and vertically scrollable)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "This screen displays the selected graph.\nYou can change the graph type through the dropdown list.\nYou can trim the error bars at the x-axis (if reached the x-axis) by checking this option in the upper part of the screen.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Topic 8, the paired W test. Same shape as topic 7, with paired wording in the
            // requirements and in the first Results note.
            case 8:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        String tempString = "- Non-parametric test\n- It can be used as an alternative to the paired Student's t-test, t-test for matched pairs, or the t-test for dependent samples when the population cannot be assumed to be normally distributed.\n- Calculates W statistic and compares it to a critical value depending on the selected significance level (cut-off value of P).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Like topic 7, the minimum counts of 'unequal' paired values depend on
                        // the P cut-off.
                        tempString = "Two groups (columns) of the same size, containing not less than six 'unequal' paired values (in case of P < 0.05) or not less than eight 'unequal' paired values (in case of P < 0.01).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "1- Select the required cut-off P value.\n2- Select the type of graphs you prefer\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that presenting 'mean' values on graph is suitable for parametric tests while 'median' is suitable for non-parametric tests)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "3- Choose if you want to trim error bars if reached x axis\n4- Select how you want your data summary to be\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that 'Mean, SD, SEM, ..' is more suitable for parametric tests while 'Median, Range, Interquartile, ..' is more suitable for non-parametric tests)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // The opening #008080 note explains that equal pairs are omitted.
                        tempString = "(note that our algorithm omits any paired values if they are equal to each other)\n\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "At the top of screen you will get the test summary:\na) Whether the difference is statistically significant at the selected significance level\nb) The calculated approximate P value\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(Note that the calculated P value here is the normal approximation and not the exact P value, This approximation works well if the size of each sample is equal to or greater than 20)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "c) Calculated W value\nd) Critical W value\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that if the number of paired values exceeded 30, no critical W is used, and the judgement is based only on the normal approximation calculations)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "\nThe lower part of the screen will show the data summary table in addition to a button to draw the graph\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that the table body 'blue cells' is horizontally and vertically scrollable)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "This screen displays the selected graph.\nYou can change the graph type through the dropdown list.\nYou can trim the error bars at the x-axis (if reached the x-axis) by checking this option in the upper part of the screen.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Topic 9 uses a U statistic for two independent groups. Results names a
            // normal-approximation threshold of 10 and a 20-value note.
            case 9:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        String tempString = "- Non-parametric test\nAlternative to the independent (unpaired) samples t-test\n- Unlike the unpaired t-test it does not require the assumption of normal distributions.\n- Calculates U statistic and compares it to a critical value depending on the selected significance level (cut-off value of P).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Six or eight values per group, depending on the P cut-off.
                        tempString = "Two groups (columns) each contains not less than six values (in case of P < 0.05) and not less than eight values (in case of P < 0.01).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "1- Select the required cut-off P value.\n2- Select the type of graphs you prefer\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that presenting 'mean' values on graph is suitable for parametric tests while 'median' is suitable for non-parametric tests)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "3- Choose if you want to trim error bars if reached x axis\n4- Select how you want your data summary to be\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that 'Mean, SD, SEM, ..' is more suitable for parametric tests while 'Median, Range, Interquartile, ..' is more suitable for non-parametric tests)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "At the top of screen you will get the test summary:\na) Whether the difference is statistically significant at the selected significance level\nb) The calculated approximate P value\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        // The approximation note here uses the smaller sample size, where topics 7
                        // and 8 use each sample's size.
                        tempString = "(Note that the calculated P value here is the normal approximation and not the exact P value, This approximation works well if the smaller sample size is equal to or greater than 10)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "c) Calculated U value\nd) Critical U value\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        // The note's text comes from a string literal alone, so the threshold it
                        // states is not read from any calculation code.
                        tempString = "(note that if the number of paired values exceeded 20, no critical W is used, and the judgement is based only on the normal approximation calculations)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "\nThe lower part of the screen will show the data summary table in addition to a button to draw the graph\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that the table body 'blue cells' is horizontally and vertically scrollable)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "This screen displays the selected graph.\nYou can change the graph type through the dropdown list.\nYou can trim the error bars at the x-axis (if reached the x-axis) by checking this option in the upper part of the screen.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Topic 10 uses an S statistic for repeated measures. Options has a #008080 note on
            // the single post-hoc test available. Results adds chi-square approximation notes and
            // a post-hoc section.
            case 10:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        String tempString = "- Non-parametric statistical test similar to the parametric repeated measures ANOVA.\n- No normality assumption is required.\n- Calculates S statistic and compares it to a critical value depending on the selected significance level (cut-off value of P).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Equal group sizes are required, with a preferred minimum given in
                        // parentheses inside the same plain segment.
                        tempString = "Three or more groups (columns) of equal sizes, each group contains not less than two values (preferred to be greater than five values per group).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "1- Select the required cut-off P value.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "2- Choose whether to perform post-hoc test (if P < selected significance level).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        // A note in #008080 between option steps 2 and 3, so the numbering carries
                        // on in the next plain segment.
                        tempString = "(note that dunn's post hoc test is the only available one in the current version of our app).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "3- Select the type of graphs you prefer\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that presenting 'mean' values on graph is suitable for parametric tests while 'median' is suitable for non-parametric tests)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "4- Choose if you want to trim error bars if reached x axis\n5- Select how you want your data summary to be\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that 'Mean, SD, SEM, ..' is more suitable for parametric tests while 'Median, Range, Interquartile, ..' is more suitable for non-parametric tests)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "At the top of screen you will get the test summary:\na) Whether the difference is statistically significant at the selected significance level\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        // The chi approximation note sits between items a) and b), giving the
                        // summary list four plain and two #008080 segments before item c).
                        tempString = "(note that the judgement is based on the Chi approximation calculations)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "b) The calculated approximate P value\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that the calculated P value here is from the Chi square approximation and not the exact P value, This approximation works well if the number of observations in each group is greater than five)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "c) Calculated S value\nd) Critical Chi square value\n\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        // The post-hoc section comes after the summary list and before the data
                        // summary table text.
                        tempString = "The middle part is the post-hoc table: appears only if the post-hoc option is checked and a significnt difference is detected via friedman's test. It contains the P values of pairwise multiple comparisons post-hoc test..\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that post-hoc P values are adjusted for multiple comparisons)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "\nThe lower part of the screen will show the data summary table in addition to a button to draw the graph\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that the table body 'blue cells' is horizontally and vertically scrollable)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "This screen displays the selected graph.\nYou can change the graph type through the dropdown list.\nYou can trim the error bars at the x-axis (if reached the x-axis) by checking this option in the upper part of the screen.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Topic 11 uses an H statistic for independent groups. Its pages parallel topic 10;
            // only the description, the requirements and the test named in Results differ.
            case 11:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // The description is one plain string of three dash-led parts.
                        String tempString = "- Non-Parametric method for testing whether samples originate from the same distribution. The parametric equivalent of the Kruskal-Wallis test is the one-way analysis of variance (ANOVA).\n- It is used for comparing three or more independent samples of equal or different sample sizes.\n- Calculates H statistic and compares it to a critical value depending on the selected significance level (cut-off value of P).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Three or more groups with no equal-size condition, unlike topic 10.
                        tempString = "Three or more groups (columns) each contains not less than two values (preferred to be greater than five values per group).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "1- Select the required cut-off P value.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "2- Choose whether to perform post-hoc test (if P < selected significance level).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that dunn's post hoc test is the only available one in the current version of our app).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "3- Select the type of graphs you prefer\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that presenting 'mean' values on graph is suitable for parametric tests while 'median' is suitable for non-parametric tests)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "4- Choose if you want to trim error bars if reached x axis\n5- Select how you want your data summary to be\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that 'Mean, SD, SEM, ..' is more suitable for parametric tests while 'Median, Range, Interquartile, ..' is more suitable for non-parametric tests)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "At the top of screen you will get the test summary:\na) Whether the difference is statistically significant at the selected significance level\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that the judgement is based on the Chi approximation calculations)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "b) The calculated approximate P value\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that the calculated P value here is from the Chi square approximation and not the exact P value, This approximation works well if the number of observations in each group is greater than five)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "c) Calculated H value\nd) Critical Chi square value\n\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        // Names the kruskal-wallis test as the one whose significant result brings
                        // up the post-hoc table.
                        tempString = "The middle part is the post-hoc table: appears only if the post-hoc option is checked and a significnt difference is detected via kruskal-wallis test. It contains the P values of pairwise multiple comparisons post-hoc test..\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that post-hoc P values are adjusted for multiple comparisons)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "\nThe lower part of the screen will show the data summary table in addition to a button to draw the graph\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that the table body 'blue cells' is horizontally and vertically scrollable)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "This screen displays the selected graph.\nYou can change the graph type through the dropdown list.\nYou can trim the error bars at the x-axis (if reached the x-axis) by checking this option in the upper part of the screen.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Topic 12, a correlation coefficient R. The Options and Graph tabs each hold one line
            // saying none is available, and Results describes two matrix tables.
            case 12:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // One plain string covering the range of R and what the topic calculates.
                        String tempString = "- It is a measure of the linear correlation between two variables X and Y. It has a value between +1 and -1, where 1 is total positive linear correlation, 0 is no linear correlation, and -1 is total negative linear correlation.\n- Calculates R (Pearson correlation coeffecient).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Two equal-sized columns of three or more values each.
                        tempString = "Two groups (columns) of data with the same size (each of three or more values).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Single-line Options body; the tab is still shown with its usual label.
                        tempString = "No available options here.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Describes the R matrix and the matching P value matrix, followed by a
                        // #008080 note about scrolling both tables.
                        tempString = "The middle part is a table representing the correlation coefficient (R) matrix\n\nThe lower part of the screen is a table representing the P value matrix corresponding to the correlation coefficient matrix\n\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that the table body 'blue cells' of both tables are horizontally and vertically scrollable)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // The Graph tab states that there are no graphs, and images stay collapsed
                        // as on the other tabs.
                        tempString = "No graphs are available for this test.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Topic 13, simple linear regression. Options says none are available, and the Graph
            // tab points to the results screen, whose name is set in bold.
            case 13:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // The description covers the model and what is calculated, in one plain
                        // string.
                        String tempString = "- It is a linear approach for modeling the relationship between a scalar dependent variable y and one explanatory variable (or independent variable) denoted X\n\n- Formulates regression equation and calculates R squared (the square of pearson correlation coefficient).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "Two groups (columns) of data with the same size (each of three or more values).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "No available options here.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Results describes an upper part with the equation and R squared, and a
                        // lower part with the scatter plot.
                        tempString = "The upper part of the screen contains:\na) The reqression equation of the best fitting line\nb) R squared and the P value of pearson correlation coefficient\n\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "The lower part of the screen contains the scatter plot of dependent vs independent variable, and the best fitting line.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // The Graph text is split so only the screen name in brackets is bold.
                        tempString = "The graph is presented in the ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "[results screen].";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;

            // Topic 14, multiple regression. Requirements adds a #008080 note on rows versus
            // columns, and the Graph tab points to the results screen as in topic 13.
            case 14:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        String tempString = "- Multiple linear regression attempts to model the relationship between two or more explanatory (independent) variables and a response (dependent) variable by fitting a linear equation to observed data.\n\n- Formulates regression equation and calculates R squared (the square of pearson correlation coefficient).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // The first column is stated to be the dependent variable.
                        tempString = "Three or more variables (columns) of data with the same size (the first one is the dependent variable).\n\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        // The note says filled rows must number at least as many as filled
                        // columns.
                        tempString = "(note that the number of filled rows must be equal to or higher than the number of filled columns (variales)).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "No available options here.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Results lists three items a) to c) in one plain string, then the scatter
                        // plot text in another.
                        tempString = "The upper part of the screen contains:\na) The reqression equation combining all variables.\nb) The equation of best fitting line relating the predicted and the actual values of the dependent variable.\nc) R squared (between predicted and actual values of the dependent variable) and the P value of pearson correlation coefficient.\n\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "The lower part of the screen contains the scatter plot of predicted vs actual values of the  dependent variable, and the best fitting line.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "The graph is presented in the ";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "[results screen].";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;

            // Topic 15, rank correlation rho. It has the same shape as topic 12, with a single
            // matrix table in Results.
            case 15:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // The description is one plain string naming rho as the calculated value.
                        String tempString = "- It is a non-parametric measure of rank correlation (statistical dependence between the ranking of two variables).\n- Calculates rho (Spearman's rank correlation coefficient).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Two equal-sized columns of two or more values each, one fewer than topic
                        // 12 requires.
                        tempString = "Two groups (columns) of data with the same size (each of two or more values).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "No available options here.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // One table is described, followed by the #008080 scroll note.
                        tempString = "The middle part is a table representing the correlation coefficient (rho) matrix.\n\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that the table body 'blue cells' is horizontally and vertically scrollable)";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // The Graph tab says there are no graphs, as in topic 12.
                        tempString = "No graphs are available for this test.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Topic 16, a paired 2 × 2 chi-squared test. Options has two steps, and the Graph tab
            // says no graphing options are available.
            case 16:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // The × character is written directly in the literal, so the source file's
                        // encoding has to keep it intact.
                        String tempString = "- It is a statistical test used on paired nominal data. It is applied to 2 × 2 contingency tables with a dichotomous trait, with matched pairs of subjects, to determine whether the row and column marginal frequencies are equal.\n\n- Calculates Chi squared statistic and compares it to a critical value depending on the selected significance level (cut-off value of P).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Requires exactly two filled columns and two filled rows.
                        tempString = "Two filled columns with two filled rows (2 × 2 contingency table).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Two options in one plain string: cut-off P value and continuity
                        // correction.
                        tempString = "1- Select the required cut-off P value.\n2- Choose whether to perform continuity correction.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "At the top of screen you will get the test summary:\na) Whether the difference is statistically significant at the selected significance level.\nb) The calculated P value.\nc) Calculated Chi square value.\nd) Critical Chi square value.\n\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // This Graph wording is shared with topics 17 and 18, each holding its own
                        // copy.
                        tempString = "No graphing options are available for this test in the current app version.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Topic 17, a chi-square test for independence on n × m tables. Options carries the
            // longest text in this topic, and Results adds a post-hoc section and an
            // adjusted-residuals table.
            case 17:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        String tempString = "- A chi-square test for independence compares two variables in a contingency table to see if they are related. In a more general sense, it tests to see whether distributions of categorical variables differ from each another.\n\n- Calculates Chi squared statistic and compares it to a critical value depending on the selected significance level (cut-off value of P).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Two or more filled columns and rows, written as n × m.
                        tempString = "Two or more filled columns with two or more filled rows (n × m contingency table).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "1- Select the required cut-off P value\n2- Choose whether to perform post-hoc test (if P < selected significance level).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        // A #008080 note naming the single post-hoc method available.
                        tempString = "(note that 'adjusted standardized residuals' (with Bonferroni correction) post hoc test is the only available one in the current version of our app)\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "\nThe usage of adjusted standardized residuals, as a Chi-square post-hoc test, is based on the following references:\n1- Sharpe, D. (2015). Your chi-square test is statistically significant: Now what?.\u00a0Practical Assessment, Research & Evaluation,\u00a020.\n2- Garcia-Perez, M. A., & Nunez-Anton, V. (2003). Cellwise residual analysis in two-way contingency tables.\u00a0Educational and psychological measurement,\u00a063(5), 825-839.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "At the top of screen you will get the test summary:\na) Whether the difference is statistically significant at the selected significance level.\nb) The calculated P value.\nc) Calculated Chi square value.\nd) Critical Chi square value.\n\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        // The post-hoc section is described as appearing only after a significant
                        // result.
                        tempString = "The middle part is the post-hoc table: appears only if the post-hoc option is checked and a significnt difference is detected via Chi-square test.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tempString = "(note that these P values are adjusted for multiple comparisons)\n\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        // The last segment has no trailing newline, so the text ends right after
                        // the residuals table line.
                        tempString = "The lower part of the screen will show the adjusted residuals table.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "No graphing options are available for this test in the current app version.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Topic 18, an exact test for 2 × 2 tables. The description adds a #008080 note on
            // when it is recommended, and Options has one line.
            case 18:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Description: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // The description is split into three segments so the recommendation note
                        // can sit between two plain lines.
                        String tempString = "- It is a statistical significance test used in the analysis of contingency tables.\n- Fisher's exact test is more accurate than the chi-squared test when the expected numbers are small.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        // Aside in #008080 placed in the middle of the description rather than at
                        // its end.
                        tempString = "(note that it's recommended when the total sample size is less than 60 or when there is one or more cells having values lower than 5 in a 2 x 2 contingency table).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#008080",Typeface.NORMAL);
                        tempString = "- Calculates the exact P value.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Test Requirements: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "Two filled columns with two filled rows (2 × 2 contingency table).\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Options: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // A single option with no numbering.
                        tempString = "Select the required cut-off P value.\n";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Results: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        // Two summary items only, since no statistic or critical value is listed
                        // for this test.
                        tempString = "At the top of screen you will get the test summary:\na) Whether the difference is statistically significant at the selected significance level\nb) The calculated P value";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"Graph: \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tempString = "No graphing options are available for this test in the current app version.";
                        ssAdder(builder,tempString,MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Topics 19 and 20 show the same one-line heading on all five tabs and leave tv2
            // empty. Their titles still come from Scheme, and the video handler shows its toast
            // for both.
            case 19:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        // The heading style, #0030b2 bold, is the only text in tv for these tabs,
                        // with no body segments after it.
                        ssAdder(builder,"This test has not been added to this application yet \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"This test has not been added to this application yet \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"This test has not been added to this application yet \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"This test has not been added to this application yet \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"This test has not been added to this application yet \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Topic 20 repeats topic 19's pages word for word.
            case 20:
                switch (helpItem){
                    case 0:
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"This test has not been added to this application yet \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 1:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"This test has not been added to this application yet \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 2:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"This test has not been added to this application yet \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 3:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"This test has not been added to this application yet \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                    case 4:
                        builder = new SpannableStringBuilder();
                        ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                        tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                        builder.clear();

                        ssAdder(builder,"This test has not been added to this application yet \n\n",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                        tv.setText(builder, TextView.BufferType.SPANNABLE);
                        iv1iv2Hider(iv1,iv2);
                        tv2.setText("");
                        break;
                }
                break;
            // Case 21 is handled at the outer switch level with no tab sub-switch, so `helpItem`
            // only affects which button is highlighted.
            case 21: //Sample size and power
                // This builder is declared directly in the outer switch block, as are lp and
                // params below. Their scope starts at this point, after every nested switch, so
                // they do not clash with the same names declared inside those blocks. Moving this
                // case above the others would put those later declarations inside this scope and
                // stop compilation.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // iv1 gets the sizepower picture with the overview's sizing: 10dp padding, 60dp
                // side margins and 350dp height.
                iv1.setImageResource(R.drawable.sizepower);
                iv1.setPadding((int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"), (int)MyCommons.dim(10, "dp"));
                // New LinearLayout params again replace any zero sizing that a test page left on
                // iv1.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins((int)MyCommons.dim(60, "dp"),0,(int)MyCommons.dim(60, "dp"),0);
                iv1.setLayoutParams(lp);
                iv1.requestLayout();
                // params is the lp object just installed, so the 350dp height applies to the
                // params iv1 uses.
                ViewGroup.LayoutParams params = iv1.getLayoutParams();
                params.height = (int)MyCommons.dim(350, "dp");
                // Here the title is set after the image, unlike the other topics. The order does
                // not matter, because the title and the image are separate views.
                ssAdder(builder,title,MyCommons.dim(0.8,"sp"),"#990404",Typeface.BOLD);
                tvtitle.setText(builder, TextView.BufferType.SPANNABLE);
                builder.clear();

                // One long body in tv, built from many short calls. Test-type headings are #0030b2
                // bold, field names are bold, and explanations are plain #000000.
                ssAdder(builder,"This module enables you to calculate power, sample size or detectable alternative for various statistical tests.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"Power",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": The probability of rejecting a false null hypothesis.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"Sample size",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": The minimum size of a sample required to detect a certain change with certain power.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"Detectable alternativs",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": The minimum detectable change from the null value (given a certain sample size and power values).\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                // Segments holding only a newline serve as spacing. They still receive spans,
                // which affect only that newline.
                ssAdder(builder,"\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"For all calculations, you have to specify the desired alpha error value.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"Alpha error",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": The probability of rejecting a true null hypothesis.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                // States a count of seven test types, matching the seven numbered sections that
                // follow. Adding a section means updating this sentence too.
                ssAdder(builder,"Till now, our app supports 7 types of statistical tests:\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);

                // Each section has a heading, a newline segment, and then bold-name and
                // plain-description pairs, one pair per input field.
                ssAdder(builder,"1) Single mean (single sample t test):",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                ssAdder(builder,"\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"- Difference between mean and the hypothetical value",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": Difference between sample mean and the proposed null hypothesis value.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"- Sample SD",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": Standard deviation of sample data.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);

                ssAdder(builder,"2) Two independent means (Unpaired t test):",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                ssAdder(builder,"\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"- Difference between means",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": Absolute difference between mean of group 1 and mean of group 2.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"- Group 1 SD",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": Standard deviation of group 1 data.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"- Group 2 SD",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": Standard deviation of group 2 data.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                // A plain instruction line between field pairs, with no bold lead-in.
                ssAdder(builder,"In case of equal SD for both groups, enter the same SD value in both textboxes.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                // The same group-ratio field text recurs in sections 5 and 6, each as its own
                // copy.
                ssAdder(builder,"- Group 1 size / Group 2  size",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": The required ratio between group 1 size and group 2 size. If equal sizes are required, use 1/1 input.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);

                ssAdder(builder,"3) Paired samples (Paired t test):",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                ssAdder(builder,"\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"- Mean of differences",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": Absolute value of the mean of differences between the paired values of the two samples.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"- Differences SD",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": Standard deviation of the differences between the paired values of the two samples.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);

                ssAdder(builder,"4) Single proportion (Z test):",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                ssAdder(builder,"\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"- P1 (event probab.)",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": The probability of event occurance in the sample.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"- P0 (null probab.)",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": The null hypothesis probability of event occurance.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);

                ssAdder(builder,"5) Two independent proportions (Chi squared test '2x2 design'):",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                ssAdder(builder,"\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"- P1 (event probab.)",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": The probability of event occurance in group 1.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"- P2 (event probab.)",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": The probability of event occurance in group 2.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"- Group 1 size / Group 2  size",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": The required ratio between group 1 size and group 2 size. If equal sizes are required, use 1/1 input.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);

                ssAdder(builder,"6) Two independent proportions (Fisher's exact test):",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                ssAdder(builder,"\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"- P1 (event probab.)",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": The probability of event occurance in group 1.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"- P2 (event probab.)",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": The probability of event occurance in group 2.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"- Group 1 size / Group 2  size",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": The required ratio between group 1 size and group 2 size. If equal sizes are required, use 1/1 input.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);

                ssAdder(builder,"7) Two dependent proportions (McNemar's test):",MyCommons.dim(1.2,"sp"),"#0030b2",Typeface.BOLD);
                ssAdder(builder,"\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"- P1 (+/-probab.)",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": The probability of occurance of event 1 (only) without occurance of event 2 in the sample.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                ssAdder(builder,"- P2 (-/+probab.)",MyCommons.dim(1.2,"sp"),"#000000",Typeface.BOLD);
                ssAdder(builder,": The probability of occurance of event 2 (only) without occurance of event 1 in the sample.\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);
                // A closing plain line with no blank line after it, as this is the end of the
                // body.
                ssAdder(builder,"(Those two probabilities are called probabilities of discordant pairs)\n",MyCommons.dim(1.2,"sp"),"#000000",Typeface.NORMAL);

                // The whole module text goes into tv in one setText call.
                tv.setText(builder, TextView.BufferType.SPANNABLE);
                iv1iv2Hider(iv2,iv2);
                // Empties tv2 so overview text does not appear under this topic.
                tv2.setText("");
                // Ends the last outer case. No default branch exists, so an unhandled id falls out
                // of the switch with the body untouched.
                break;
        }
    }

    /**
     * Wraps txt in a SpannableString with three spans over its whole length: a foreground color
     * parsed from colorOfText, a RelativeSizeSpan of relSize and a StyleSpan of textStyle. It
     * appends the result to ssb and returns it. Page code uses the grown builder, while the menu
     * uses the return value. Color.parseColor throws IllegalArgumentException for a color string
     * it cannot parse. The method is static, so it needs no instance.
     */
    public static SpannableString ssAdder(SpannableStringBuilder ssb, String txt, float relSize
            , String colorOfText, int textStyle){

        SpannableString ss;
        ss = new SpannableString(txt);
        // Each span runs from index 0 to txt.length() with flags 0, so every character of the
        // segment gets the same color.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor(colorOfText)), 0,
                txt.length(), 0);
        // relSize is the multiplier RelativeSizeSpan applies to the TextView's base text size.
        // Callers pass a MyCommons.dim result, so the factor is whatever dim returns for 0.8, 1.0
        // or 1.2 "sp".
        ss.setSpan(new RelativeSizeSpan(relSize), 0, txt.length(), 0);
        // textStyle is a Typeface style constant; this class passes NORMAL, BOLD or BOLD_ITALIC.
        ss.setSpan(new StyleSpan(textStyle), 0, txt.length(), 0);
        // Appending puts the segment at the end of the caller's builder, so segments appear in the
        // order of the ssAdder calls.
        ssb.append(ss);
        // Returned for callers that need only this one segment, as the popup menu does for its
        // item titles.
        return ss;
    }

    /**
     * Collapses both image views to zero padding, margins and height, and switches the second one
     * to the wizard image.
     */
    public void iv1iv2Hider(ImageView iv1,ImageView iv2){

        // Used as 0dp for padding, margins and height.
        int hidden = 0;

        // iv1 keeps its current image; only its padding, margins and height change. A later
        // overview page can show it again by resetting those three.
        iv1.setPadding((int) MyCommons.dim(hidden,"dp"), (int) MyCommons.dim(hidden,"dp")
                ,(int) MyCommons.dim(hidden,"dp"), (int) MyCommons.dim(hidden,"dp"));
        // New params replace the 60dp side margins that the overview set. Keeping the old params
        // object would leave those margins in place.
        LinearLayout.LayoutParams lParams = new LinearLayout
                .LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                ,LinearLayout.LayoutParams.WRAP_CONTENT);
        lParams.setMargins((int)MyCommons.dim(hidden,"dp"), 0
                ,(int)MyCommons.dim(hidden,"dp"), 0);
        iv1.setLayoutParams(lParams);
        iv1.requestLayout();
        // getLayoutParams returns lParams, just installed, so the zero height lands on the params
        // iv1 is laid out with.
        iv1.getLayoutParams().height = (int)MyCommons.dim(hidden,"dp");

        // Switch the second image view to the wizard image.
        iv2.setImageResource(R.drawable.wizard);
        // iv2 gets the same zero padding as iv1.
        iv2.setPadding((int) MyCommons.dim(hidden,"dp"), (int) MyCommons.dim(hidden,"dp")
                ,(int) MyCommons.dim(hidden,"dp"), (int) MyCommons.dim(hidden,"dp"));
        // iv2 likewise gets fresh params instead of keeping the overview's 60dp margins.
        LinearLayout.LayoutParams lParams2 = new LinearLayout
                .LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                ,LinearLayout.LayoutParams.WRAP_CONTENT);
        lParams2.setMargins((int)MyCommons.dim(hidden,"dp"), 0
                ,(int)MyCommons.dim(hidden,"dp"), 0);
        iv2.setLayoutParams(lParams2);
        iv2.requestLayout();
        // With zero height, zero padding and zero margins, iv2 takes no vertical room in the
        // column.
        iv2.getLayoutParams().height = (int) MyCommons.dim(hidden,"dp");
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the handlers to apps that send e-mail. The subject is
     * prefilled, and the chooser lets the user pick among the matching apps.
     */
    public void sendEmail(View v){
        Intent intent=new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:contact@developer.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "IxleDex");
        startActivity(Intent.createChooser(intent, "Send us an e-mail..."));
    }

    /**
     * Opens the social page in the native app when its package is installed, and in a browser
     * otherwise. getPackageInfo throws NameNotFoundException for a package that is not installed,
     * and that exception is what selects the web URL. When the package is installed, its
     * versionCode chooses between two app URI forms.
     */
    public void openFcebook(View v) {
        String FACEBOOK_URL = "https://www.facebook.com/ExampleAppPage";
        String FACEBOOK_PAGE_ID = "ExampleAppPage";
        String url;
        PackageManager packageManager = getApplicationContext().getPackageManager();
        try {
            // The installed app's versionCode is compared with the fixed threshold on the next
            // line as it stands.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                url = "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                url = "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Package not installed: fall back to the plain https page, which a browser can open.
            url = FACEBOOK_URL; //normal web url
        }
        Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
        facebookIntent.setData(Uri.parse(url));
        // startActivity throws ActivityNotFoundException when no installed app handles the URI. It
        // is caught here and reported with a long toast instead of crashing the screen.
        try {
            startActivity(facebookIntent);
        }catch (ActivityNotFoundException e){
            Toast.makeText(getApplicationContext(), "Couldn't detect any available web browsers" +
                    ".."
                    , Toast.LENGTH_LONG).show();
        }
    }

}
