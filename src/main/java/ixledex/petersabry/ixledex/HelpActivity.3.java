package ixledex.petersabry.ixledex;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

public class HelpActivity extends AppCompatActivity {

    /**
     * Colors, sizes and styles the whole of txt, appends it to ssb and also returns it.
     * colorOfText must be a format Color.parseColor accepts, or it throws.
     */
    public static SpannableString ssAdder(SpannableStringBuilder ssb, String txt, float relSize
            , String colorOfText, int textStyle){

        SpannableString ss;
        ss = new SpannableString(txt);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor(colorOfText)), 0,
                txt.length(), 0);
        ss.setSpan(new RelativeSizeSpan(relSize), 0, txt.length(), 0);
        ss.setSpan(new StyleSpan(textStyle), 0, txt.length(), 0);
        ssb.append(ss);
        return ss;
    }

    /**
     * Collapses both image views to zero padding, margins and height, and switches the second one
     * to the wizard image.
     */
    public void iv1iv2Hider(ImageView iv1,ImageView iv2){

        // Used as 0dp for padding, margins and height.
        int hidden = 0;

        iv1.setPadding((int) MyCommons.dim(hidden,"dp"), (int) MyCommons.dim(hidden,"dp")
                ,(int) MyCommons.dim(hidden,"dp"), (int) MyCommons.dim(hidden,"dp"));
        LinearLayout.LayoutParams lParams = new LinearLayout
                .LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                ,LinearLayout.LayoutParams.WRAP_CONTENT);
        lParams.setMargins((int)MyCommons.dim(hidden,"dp"), 0
                ,(int)MyCommons.dim(hidden,"dp"), 0);
        iv1.setLayoutParams(lParams);
        iv1.requestLayout();
        // Height is set after the new params are attached, so it changes those params rather than
        // the ones just replaced.
        iv1.getLayoutParams().height = (int)MyCommons.dim(hidden,"dp");

        // Switch the second image view to the wizard image.
        iv2.setImageResource(R.drawable.wizard);
        iv2.setPadding((int) MyCommons.dim(hidden,"dp"), (int) MyCommons.dim(hidden,"dp")
                ,(int) MyCommons.dim(hidden,"dp"), (int) MyCommons.dim(hidden,"dp"));
        LinearLayout.LayoutParams lParams2 = new LinearLayout
                .LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                ,LinearLayout.LayoutParams.WRAP_CONTENT);
        lParams2.setMargins((int)MyCommons.dim(hidden,"dp"), 0
                ,(int)MyCommons.dim(hidden,"dp"), 0);
        iv2.setLayoutParams(lParams2);
        iv2.requestLayout();
        iv2.getLayoutParams().height = (int) MyCommons.dim(hidden,"dp");
    }

    public void sendEmail(View v){
        Intent intent=new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:contact@developer.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "IxleDex");
        // The chooser lets the user pick the mail app each time; ACTION_SENDTO with a mailto URI
        // limits the choices to mail handlers.
        startActivity(Intent.createChooser(intent, "Send us an e-mail..."));
    }

    public void openFcebook(View v) {
        String FACEBOOK_URL = "https://www.facebook.com/ExampleAppPage";
        String FACEBOOK_PAGE_ID = "ExampleAppPage";
        String url;
        PackageManager packageManager = getApplicationContext().getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            // The version threshold picks the URL form: builds at or above it accept the
            // facewebmodal link wrapping the full page URL, older builds only the page-ID form.
            if (versionCode >= 3002850) { //newer versions of fb app
                url = "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                url = "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            url = FACEBOOK_URL; //normal web url
        }
        Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
        facebookIntent.setData(Uri.parse(url));
        try {
            startActivity(facebookIntent);
        }catch (ActivityNotFoundException e){
            Toast.makeText(getApplicationContext(), "Couldn't detect any available web browsers" +
                    ".."
                    , Toast.LENGTH_LONG).show();
        }
    }

}
