package ixledex.petersabry.ixledex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HelpActivity extends AppCompatActivity{



    public static int idItem;
    public static int helpItem;// the page of the selected topic to show (the first one is the description).


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        new MyCommons().actionBarFormatter(getSupportActionBar(),"#ffffff",R.layout.abshelp);// set the action bar style


        SharedPreferences pref = getSharedPreferences("AT", 0);
        // With no stored "ID", idItem is 0, which selects the general overview.
        idItem = pref.getInt("ID",0);


        ImageButton btnHelp = findViewById(R.id.buttonhelp);

        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopupMenu popup = new PopupMenu(HelpActivity.this, v);
                Menu m = popup.getMenu();
                // Menu item ids in display order: position i in the popup shows the topic whose ID
                // is order[i], so neighbouring topics can appear swapped relative to their IDs.
                int[] order = {0,1,2,4,3,6,5,7,9,8,11,10,12,15,13,14,17,16,18,19,20};

                // Builds 22 entries: index 0 is the overview, indexes 1 to 20 come from order, and
                // 21 is added by hand because order has only 21 entries (0 to 20).
                for ( int i = 0; i <= 21; i++){

                    if(i == 0) {
                        m.add(0, order[i], 0,  "General overview" );
                    }else if(i == 21) {
                        m.add(0, 21, 0, "Sample size and power analysis");
                    }else{

                        // Each title is looked up in the Scheme table by ID, with the ID passed as
                        // text. The first matching row's "Test" column becomes the menu label.
                        Cursor res = TableActivity.main.rawQuery("SELECT * FROM Scheme WHERE ID LIKE ?",new String[] {""+order[i]});
                        res.moveToFirst();
                        m.add(0, order[i], 0, res.getString(res.getColumnIndex("Test")));
                    }
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    // getItem(i) is the item just added, because every item uses the same order
                    // value (0) and so keeps insertion order.
                    String text = m.getItem(i).getTitle().toString();
                    m.getItem(i).setTitle(ssAdder(sb,text, MyCommons.dim(1.0, "sp"), "#990404", 1));
                }

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {


                        // The menu item id is the topic ID, so later lookups (help pages, video
                        // links) are indexed by ID, not by menu position.
                        idItem = item.getItemId();// renewing the id.
                        helpItem = 0;// going back to first item.
                        helpSelector(idItem,helpItem);

                        // Returning false marks the click as not consumed; the page has already
                        // been switched by helpSelector.
                        return false;
                    }
                }); popup.show();


            }
        });






        //Configure the advertisements
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        AdView adView2 = findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView2.loadAd(adRequest2);




        LinearLayout loutButtons =  findViewById(R.id.loutButtons);

        String[] str0 = new String[5];
        str0[0] = "Test Selection"; str0[1] = "Data Entry"; str0[2] = "Options"; str0[3] = "Results"; str0[4] = "Graph";

        String[] str1 = new String[5];
        str1[0] = "Description"; str1[1] = "Requirements"; str1[2] = "Options"; str1[3] = "Results"; str1[4] = "Graph";


        // Each child is cast to Button and labelled from a five-entry array, so the layout must
        // hold at most five buttons.
        for(int i = 0; i < loutButtons.getChildCount();i++){

            final Button btn = (Button) loutButtons.getChildAt(i);
            btn.setTextSize(MyCommons.dim(14.0,"sp"));
            // Topic 0 (the overview) uses app-section labels; every test topic uses the per-test
            // section labels.
            if(idItem == 0 ) {
                btn.setText(str0[i]);
            } else {
                btn.setText(str1[i]);
            }
            btn.setBackgroundColor(getResources().getColor(R.color.gray));
            // The button for the currently shown page is highlighted white; all others stay gray.
            if(i == helpItem){btn.setBackgroundColor(getResources().getColor(R.color.white));}


            // The anonymous listener needs a final copy of the loop index.
            final int finalI = i;
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    helpItem = finalI;
                    helpSelector(idItem,helpItem);

                }
            });
        }


        // Shows the initial page: the stored topic at the page held in helpItem.
        helpSelector(idItem,helpItem);






        final String[] links = new String[]{"https://youtu.be/t1E-eoiTqEc","https://youtu.be/pWJhaPMKwqc" ,
                "https://youtu.be/Qi9P2I8l7y8","https://youtu.be/0voMQNTecYg","https://youtu.be/qe-1SsC6Gw0"
                ,"https://youtu.be/jh9ujVZZxAs","https://youtu.be/PWT9-xQJZhY",
                "https://youtu.be/wgFqpi4ZnlM","https://youtu.be/gwo8pt5Gtn0",
                "https://youtu.be/QE7c2oCYVDs","https://youtu.be/5iog4d_KS98",
                "https://youtu.be/k5ZjMdejQlA","https://youtu.be/GIksF_PA-ZE",
                "https://youtu.be/53jjArn7jWQ","https://youtu.be/uH592cDt9wI",
                "https://youtu.be/m2CbyWakRs4","https://youtu.be/J0e7CIxnLnQ",
                "https://youtu.be/qq-yNF9uZIU","https://youtu.be/03wnShRhy9k"};
        Button youtubeBtn = findViewById(R.id.youtubeBtn);
        youtubeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // links has 19 entries (indexes 0 to 18), so topics 19 and up, including the last
                // menu entry, get the toast instead.
                if(idItem < 19){
                    Uri uri = Uri.parse(links[idItem]);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "No videos available for this test yet.", Toast.LENGTH_SHORT).show();
                }

            }
        });


        Button btnMail = findViewById(R.id.btnMail); Button btnFace = findViewById(R.id.btnFace);
        btnFace.setTextSize(new MyCommons().dim(15.0,"sp"));btnMail.setTextSize(new MyCommons().dim(15.0,"sp"));youtubeBtn.setTextSize(new MyCommons().dim(15.0,"sp"));


    }





}
