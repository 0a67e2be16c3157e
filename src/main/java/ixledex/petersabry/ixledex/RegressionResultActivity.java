/*
 * Shows the result of a regression analysis and lets the user copy it as text or share the graph
 * as an image. The preference "ID" in the "AT" store selects one of two modes. Both run
 * MyRegression on the static arrays TableActivity.y and TableActivity.yDash, so those must be
 * filled before this activity starts. The results become three text views and a chart drawn by
 * scatterDrawer. Sharing chains emptyDirectory, takeScreenshot and shareScreenshot through the
 * app's external pictures directory, and mImagePath carries the image path between the last two.
 */
package ixledex.petersabry.ixledex;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;

public class RegressionResultActivity extends AppCompatActivity {
    /**
     * Assigned in scatterDrawer, so it stays null when neither analysis mode ran.
     */
    LineChart lineChart;

    /**
     * Absolute path of the latest screenshot, set only by takeScreenshot after it writes the file
     * and read by the share button handler.
     */
    String mImagePath;
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regression_result);
        //Action Bar formatting:
        MyCommons myCommons = new MyCommons();
        myCommons.actionBarFormatter(getSupportActionBar(), "#ffffff", R.layout.abs);
        //Navigation:
        HelpActivity.helpItem=3;
        ImageView btnHelp = (ImageView)findViewById(R.id.buttonhelp);
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
                startActivity(intent);
            }
        });

        //Inserting adds with their formatting and initialization:
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView mAdView2 = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView2.loadAd(adRequest2);

        //Which analysis produced the result:
        SharedPreferences sharedPref = getSharedPreferences("AT", Context.MODE_PRIVATE);
        // The default 999999 matches no case below, so neither branch runs: the text views keep
        // their layout text and no chart data is set.
        int ID = sharedPref.getInt("ID",999999);

        final TextView tvEquation = (TextView) findViewById(R.id.tvEquation);
        final TextView tvEquation2 = (TextView) findViewById(R.id.tvEquation2);
        final TextView tvRegression = (TextView) findViewById(R.id.tvRegression);
        // ID 13 regresses y against yDash and labels the axes with the first two gpsList names. ID
        // 14 treats yDash as predicted values and also shows TableActivity.equation. In both, the
        // result array holds the line text at index 0, R squared at 1, the slope and intercept
        // passed to scatterDrawer at 2 and 3, and P at 4.
        switch (ID){
            case 13:
                String[] lrResult = new MyRegression().mySimpleRegression(TableActivity.y, TableActivity.yDash, TableActivity.gpsList);
                tvEquation.setText("");
                tvEquation2.setText("Best fitting line:\n"+lrResult[0]);
                tvEquation2.setTextColor(Color.parseColor("#db5f0c"));
                tvRegression.setText("R squared: "+lrResult[1]+"\n(P="+lrResult[4]+")");
                tvRegression.setTextColor(Color.BLUE);
                // gpsList[0] becomes the y-axis label and gpsList[1] the x-axis label, matching
                // scatterDrawer's dvName and ivName order.
                scatterDrawer(MyCommons.parseDouble(lrResult[2]), MyCommons.parseDouble(lrResult[3]), TableActivity.gpsList[0], TableActivity.gpsList[1]);
                break;
            case 14:
                String[] lrResult2 = new MyRegression().mySimpleRegression(TableActivity.y, TableActivity.yDash, new String[]{"Actual ("+TableActivity.gpsList[0]+")","Predicted ("+TableActivity.gpsList[0]+")"});
                tvEquation.setText("Regression Equation:\n"+TableActivity.equation);
                tvEquation2.setText("Best fitting line (actual vs predicted):\n"+lrResult2[0]);
                tvEquation2.setTextColor(Color.parseColor("#db5f0c"));
                tvRegression.setText("R squared (actual vs predicted): "+lrResult2[1]+"\n(P="+lrResult2[4]+")");
                tvRegression.setTextColor(Color.BLUE);
                scatterDrawer(MyCommons.parseDouble(lrResult2[2]), MyCommons.parseDouble(lrResult2[3]), "Actual ("+TableActivity.gpsList[0]+")", "Predicted ("+TableActivity.gpsList[0]+")");
                break;
        }

        //Setting dimensions
        MyCommons.dimParam(tvEquation, 15d, 0d, 15d, 0d);
        tvEquation.setTextSize(MyCommons.dim(15,"sp"));
        MyCommons.dimParam(tvEquation2, 15d, 0d, 15d, 0d);
        tvEquation2.setTextSize(MyCommons.dim(15,"sp"));
        MyCommons.dimParam(tvRegression, 15d, 0d, 15d, 0d);
        tvRegression.setTextSize(MyCommons.dim(15,"sp"));

        //Copy stat outcomes to clipboard:
        ImageButton btnCopy1 = (ImageButton) findViewById(R.id.btnCopy1);
        btnCopy1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The three texts are joined with newlines; in mode 13 the copy starts with an
                // empty line because tvEquation was set to "".
                String txt= tvEquation.getText().toString()+"\n";
                txt=txt+tvEquation2.getText().toString()+"\n";
                txt=txt+tvRegression.getText().toString();

                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("dataset", txt);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied to clipboard.", Toast.LENGTH_LONG).show();
            }
        });

        TextView tvxaxis = (TextView) findViewById(R.id.tvxaxis);
        tvxaxis.setTextSize(MyCommons.dim(15,"sp"));
        TextView tvyaxis = (TextView) findViewById(R.id.tvyaxis);
        tvyaxis.setTextSize(MyCommons.dim(15,"sp"));

        Button btnShare = (Button) findViewById(R.id.btnShare);
        btnShare.setTextSize(MyCommons.dim(17,"sp"));
        MyCommons.dimParam(btnShare, 20d, 20d, RegressionResultActivity.this, getResources().getDrawable(R.drawable.share), null, null, null);

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The directory is emptied before the new image is written, so that image survives
                // and at most one screenshot is kept.
                emptyDirectory();
                takeScreenshot();

                shareScreenshot(mImagePath);
            }
        });
    }
    /**
     * Builds two data sets, with x taken from yDash and y from y. yAXES1 holds the actual points,
     * each snapped to a sampled x. yAXES2 holds the fitted line sampled across the x range, plus
     * an extra fitted entry at each snapped point.
     */
    public void scatterDrawer(double slope, double intercept, String dvName, String ivName){
        TextView tvxaxis = (TextView) findViewById(R.id.tvxaxis);
        tvxaxis.setText(ivName);
        TextView tvyaxis = (TextView) findViewById(R.id.tvyaxis);
        tvyaxis.setText(dvName);

        lineChart = (LineChart) findViewById(R.id.lineChart);

        ArrayList<Entry> yAXES1 = new ArrayList<>();
        ArrayList<Entry> yAXES2 = new ArrayList<>();
        double xMin = new DescriptiveStatistics(TableActivity.yDash).getMin();
        double xMax = new DescriptiveStatistics(TableActivity.yDash).getMax();
        // Step size for sampling the fitted line: the x range over 997 steps. Example: xMin 0,
        // xMax 997 gives a step of 1. If all x values are equal the step is 0 and the loop below
        // takes that one x only.
        double xIncrement = ((xMax-xMin)/(1000-3));

        // Sampling starts one step below the smallest x, so the line begins just left of the
        // leftmost point.
        xMin=xMin-xIncrement;
        // Sample the fitted line; actual points are placed at the nearest sampled x
        for (double x=xMin; x<=xMax; x+=xIncrement){
            // Fitted value at this x, turned into a float through its decimal string.
            float yAXES2value = MyCommons.parseFloat(String.valueOf(slope*x+intercept));
            for(int j=0;j< TableActivity.y.length;j++){
                // A point is plotted at the sampled x within half a step of its own x, not at its
                // exact x. Example: with step 1, a point at 3.4 is drawn at x 3.0.
                if (Math.abs(x-TableActivity.yDash[j])<=xIncrement/2){
                    float yAXES1value = MyCommons.parseFloat(String.valueOf(TableActivity.y[j]));
                    yAXES1.add(new Entry(MyCommons.parseFloat(x + ""), yAXES1value));
                    yAXES2.add(new Entry(MyCommons.parseFloat(x + ""), yAXES2value));
                }
            }
            yAXES2.add(new Entry(MyCommons.parseFloat(x + ""), yAXES2value));
            // Without this break a zero step would leave x unchanged and the loop would never end.
            if (xIncrement == 0) break;
        }

        // MPAndroidChart expects each data set's entries in ascending x order; EntryXComparator
        // sorts them by x.
        Collections.sort(yAXES1,new EntryXComparator());
        Collections.sort(yAXES2,new EntryXComparator());

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<ILineDataSet>();

        LineDataSet lineDataSet1 = new LineDataSet(yAXES1, "Actual data points");
        lineDataSet1.setDrawCircles(true);
        // A transparent connecting line leaves only the circles visible, so this line data set is
        // drawn as a scatter of points.
        lineDataSet1.setColor(Color.TRANSPARENT);
        lineDataSet1.setCircleColor(Color.BLUE);
        lineDataSet1.setCircleColorHole(Color.BLUE);

        LineDataSet lineDataSet2 = new LineDataSet(yAXES2, "Best fitting Line");
        lineDataSet2.setColor(Color.RED);
        lineDataSet2.setDrawCircles(false);

        lineDataSets.add(lineDataSet1);
        lineDataSets.add(lineDataSet2);

        lineChart.setData(new LineData(lineDataSets));

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getLegend().setDrawInside(false);
        // The dataset labels are never shown; the axis names come from the tvxaxis and tvyaxis
        // text views instead.
        lineChart.getLegend().setEnabled(false);
        Description description = new Description();
        // Replaces the library's default chart description with empty text.
        description.setText("");
        lineChart.setDescription(description);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    public void displayInterstitial() {
    }
    /**
     * Captures the fullGraph layout as a JPEG in the app's external pictures directory. The file
     * is named by the current time in milliseconds. Nothing is written and mImagePath is unchanged
     * when storage is not readable and writable.
     */
    public void takeScreenshot() {
        LinearLayout fullGraph = (LinearLayout) findViewById(R.id.fullGraph);
        View v = fullGraph;
        if (StorageHelper.isExternalStorageReadableAndWritable()) {
            Date now = new Date();

            String mPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + now.getTime() + ".jpg";

            // create bitmap screen capture
            v.setDrawingCacheEnabled(true);
            // The cached bitmap is copied before the cache is disabled, since disabling it may
            // release the cached image.
            Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(imageFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // JPEG quality runs from 0 to 100; 100 asks for the least lossy output.
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            try {
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Recorded only after the file has been written and closed, for the share step to
            // read.
            mImagePath = imageFile.getAbsolutePath();
        }
    }
    /**
     * Deletes each entry directly inside the app's external pictures directory, which is where
     * takeScreenshot writes. Nothing happens when storage is unavailable or the path is not a
     * directory.
     */
    private void emptyDirectory() {
        if (StorageHelper.isExternalStorageReadableAndWritable()) {
            File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString());
            if (dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    new File(dir, children[i]).delete();
                }
            }
        }
    }
    /**
     * The image is passed as a content URI from the app's FileProvider, readable by the receiving
     * app, with the generic image type so any image handler can be offered.
     */
    private void shareScreenshot(String imagePath) {
        if (StorageHelper.isExternalStorageReadableAndWritable()) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            shareIntent.setType("image/*");

            // getUriForFile needs the authority of a FileProvider declared for this app, here the
            // package name plus ".fileprovider", and the file must lie under a path that provider
            // shares.
            Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(imagePath));
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {

                // The chooser titled "Share Graph" lists the apps that accept the image. If none
                // can take it, startActivity throws ActivityNotFoundException and a toast is shown
                // instead.
                startActivity(Intent.createChooser(shareIntent, "Share Graph"));

            } catch (ActivityNotFoundException ex) {

                Toast.makeText(RegressionResultActivity.this, "No handler for this image file.", Toast.LENGTH_LONG).show();

            }
        }
    }


}
