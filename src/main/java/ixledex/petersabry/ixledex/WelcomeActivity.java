package ixledex.petersabry.ixledex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.util.Scanner;

/**
 * The launcher screen. It opens the database every other screen reads through TableActivity.main,
 * and its three buttons lead to Data Entry for descriptive statistics, to Test Selection and to
 * sample size and power.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // Runs before either banner requests an ad.
        MobileAds.initialize(this, getString(R.string.app_id));

        new MyCommons().actionBarFormatter(getSupportActionBar(), "#ffffff", R.layout.abs);

        // ID 0 and the first page, so help opens on the general overview.
        HelpActivity.helpItem = 0;
        SharedPreferences sp = getSharedPreferences("AT", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ID", 0);
        // commit writes synchronously, so the ID is stored before any other screen starts.
        editor.commit();

        ImageView btnHelp = findViewById(R.id.buttonhelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
                startActivity(intent);
            }
        });

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        AdView adView2 = findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView2.loadAd(adRequest2);

        // Test Selection, the help topic menu and MyCommons read TableActivity.main before any
        // Data Entry screen has opened it.
        FeedReaderDbHelper mDbHelper = new FeedReaderDbHelper(this);
        TableActivity.main = mDbHelper.getWritableDatabase();
        mDbHelper.onInitialize(TableActivity.main, TableActivity.main.getVersion(), TableActivity.main.getVersion());
        // A database created before Scheme was shipped gets it here.
        if (!mDbHelper.isTableExists("Scheme")) mDbHelper.onCreate(TableActivity.main);

        // A dataset file opened with the app: its datasets join the saved datasets.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction()) && getIntent().getData() != null) {
            try {
                // The \A delimiter makes next() return the whole stream as one token; an empty
                // file has no token.
                Scanner scanner = new Scanner(getContentResolver().openInputStream(getIntent().getData()), "UTF-8").useDelimiter("\\A");
                int added = mDbHelper.onImportData(scanner.hasNext() ? scanner.next() : "");
                scanner.close();
                Toast.makeText(this, added < 0 ? "This file is not an IxleDex datasets file."
                        : added + " dataset(s) added to the saved datasets.", Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                Toast.makeText(this, "Couldn't read the datasets file.", Toast.LENGTH_LONG).show();
            }
        }

        RemoteConfigManager remoteConfigManager = new RemoteConfigManager(getApplicationContext(), this);
        // Counted after the fetch has started. Its success listener runs later on the main thread
        // and so already sees this opening.
        remoteConfigManager.setOpenCounter(remoteConfigManager.getOpenCounter() + 1);
    }

    public void onDescriptive(View v) {
        SharedPreferences.Editor editor = getSharedPreferences("AT", MODE_PRIVATE).edit();
        editor.putString("TEST", "Descriptive statistics");
        editor.putInt("ID", 1);
        // Committed before startActivity, so TableActivity finds TEST and ID already stored.
        editor.commit();

        // Without lockSpinner, test 1 sits at the spinner's placeholder position and Data Entry
        // disables Analyze and Example.
        Intent intent = new Intent(getApplicationContext(), TableActivity.class);
        intent.putExtra("lockSpinner", true);
        startActivity(intent);
    }

    public void onInferential(View v) {
        Intent intent = new Intent(getApplicationContext(), InfActivity.class);
        startActivity(intent);
    }

    public void onSizePower(View v) {
        Intent intent = new Intent(getApplicationContext(), SizePowerActivity.class);
        startActivity(intent);
    }
}
