/*
 * Fetches Firebase Remote Config values when constructed and, once the fetch succeeds, shows at
 * most one dialog. An update prompt appears when the remote version code is above the installed
 * one. Otherwise a promotional dialog may appear, and its shown state is tracked in a private
 * preferences file. Every remote key is a base name plus keySuffix, and local defaults are
 * registered first so that missing keys change nothing. The promotional dialog stores the shown ad
 * id and the open counter is reset; together these decide whether the same promotion appears
 * again. The agreement getter and setter use the same preferences file.
 */
package ixledex.petersabry.ixledex;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;


/**
 * Reads Firebase Remote Config keys, each ending in keySuffix, and shows either an update prompt or a
 * promotional dialog. actContext must be an Activity, because the success listener casts it.
 */
class RemoteConfigManager
{

    /**
     * Shared instance read by the success listener and both dialog builders; they see fetched
     * values only after activateFetched has run.
     */
    private FirebaseRemoteConfig remoteConfig;
    /**
     * appContext supplies preferences, the package manager and the inflater; actContext builds
     * dialogs and starts activities, and is cast to Activity in the constructor.
     */
    private Context appContext, actContext;
    /**
     * Appended to every remote key, so for example the version key becomes
     * android_latest_version_code_at.
     */
    private String keySuffix = "at";
    /**
     * Name of the private preferences file that holds ad_id, open_counter and show_agreement.
     */
    private String PREFS_NAME = "AT";
    private String CANCEL = "Cancel";
    private String NOTIF = "Notification ..";



    public RemoteConfigManager( Context appContext, Context actContext )
    {
        this.actContext = actContext;
        this.appContext = appContext;

        remoteConfig = FirebaseRemoteConfig.getInstance();


        FirebaseRemoteConfigSettings conf = new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build();
        remoteConfig.setConfigSettings(conf);


        // The installed versionCode read here is the baseline that the remote version is compared
        // against.
        PackageInfo pInfo = null;
        try
        {
            pInfo = actContext.getPackageManager().getPackageInfo( appContext.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e) { e.printStackTrace(); }

        final long currentAppVersionCode = pInfo.versionCode;


        // Defaults are chosen so that an absent remote key triggers nothing: the version default
        // equals the installed code, so no newer build is seen, and the ad id default equals the
        // stored id, so no new ad is detected.
        HashMap<String, Object> defaults = new HashMap<>();
        defaults.put("android_latest_version_code_" + keySuffix, currentAppVersionCode);
        defaults.put("what_is_new_title_" + keySuffix, "");
        defaults.put("what_is_new_msg_" + keySuffix, "");
        defaults.put("alert_title_" + keySuffix, "");

        long  currAdId = appContext.getSharedPreferences(PREFS_NAME, actContext.MODE_PRIVATE).getLong("ad_id",0);
        defaults.put("ad_id_" + keySuffix, currAdId);
        // Read back with getLong as 0, and a counter of 0 turns off the open-count trigger.
        defaults.put("ad_counter_" + keySuffix, "0");

        defaults.put("ad_title_" + keySuffix, "");
        defaults.put("ad_content_" + keySuffix, "");
        defaults.put("video_link_" + keySuffix, "");
        defaults.put("app_link_" + keySuffix, "");

        defaults.put("button1_" + keySuffix, "");
        defaults.put("button2_" + keySuffix, "");


        remoteConfig.setDefaults(defaults);


        // A cache expiration of 0 requests fresh values on every construction instead of reusing
        // an earlier fetch.
        Task<Void> fetch = remoteConfig.fetch( 0 );

        fetch.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e("ccc", "remoteConfig_fetch_failed");
                e.printStackTrace();
            }
        } );

        // Registering with the Activity ties the listener to its lifecycle; an actContext that is
        // not an Activity makes this cast throw.
        fetch.addOnSuccessListener( (Activity) actContext, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.e("ccc", "success");

                // Fetched values become visible to the getters below only after activation;
                // without it they would still return the previous values or the defaults.
                remoteConfig.activateFetched();

                long  playStoreVersionCode    = remoteConfig.getLong("android_latest_version_code_" + keySuffix);

                long  upcomingAdId            = remoteConfig.getLong("ad_id_" + keySuffix);
                long  adCounter               = remoteConfig.getLong("ad_counter_" + keySuffix);
                long  openCounter             = getOpenCounter();


                // The update prompt takes priority, so when it shows, no promotional dialog is
                // considered for this fetch.
                if( playStoreVersionCode > currentAppVersionCode )
                {
                    showUpdateDialog();
                }
                else if( ! isPackageExisted( remoteConfig.getString("app_link_" + keySuffix) ) )
                {
                    // show the ad when a new one arrives or the open counter reaches the configured count
                    if( (upcomingAdId > currAdId) || (adCounter>0 && openCounter>=adCounter) )
                    {
                        // Example: a stored ad_id of 3 and a remote value of 4 shows the ad. On
                        // the next fetch 4 is no longer greater, so the ad reappears only when
                        // ad_counter is, say, 5 and the open counter has reached 5. Promotions are
                        // skipped while the package named by app_link is installed.
                        showAdDialog( upcomingAdId );
                        // Resetting here restarts the count toward ad_counter after each display.
                        setOpenCounter( 0 );
                    }
                }
            }
        } );
    }



    /**
     * Returns 0 when no counter has been stored yet.
     */
    long getOpenCounter()
    {
        SharedPreferences sp = appContext.getSharedPreferences( PREFS_NAME, Context.MODE_PRIVATE);
        return sp.getLong("open_counter", 0);
    }



    /**
     * commit writes synchronously, so a read right after this call sees the new value; its boolean
     * result is ignored.
     */
    void setOpenCounter( long  counter )
    {
        SharedPreferences sp = appContext.getSharedPreferences( PREFS_NAME, Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("open_counter", counter);
        editor.commit();
    }



    /**
     * Returns true until setShowAgreement has stored a value.
     */
    boolean getShowAgreement()
    {
        SharedPreferences sp = appContext.getSharedPreferences( PREFS_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean( "show_agreement", true );
    }



    void setShowAgreement( boolean p )
    {
        SharedPreferences sp = appContext.getSharedPreferences( PREFS_NAME, Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean( "show_agreement", p );
        editor.commit();
    }



    private void showAgreement()
    {
    }




    /**
     * Builds the update prompt from the what_is_new and alert_title keys; its Update button opens
     * this app's own store page.
     */
    private void showUpdateDialog()
    {
        String title  = remoteConfig.getString("what_is_new_title_"+keySuffix);
        String msg    = remoteConfig.getString("what_is_new_msg_"+keySuffix);
        String alertTitle = remoteConfig.getString("alert_title_"+keySuffix);

        // Buttons get null listeners here, and the positive one is replaced in onShow, because
        // dialog buttons can be fetched only after the dialog is shown.
        AlertDialog dialog = new AlertDialog.Builder( actContext )

                .setPositiveButton( "Update", null )
                .setNegativeButton( android.R.string.cancel, null )
                .create();


        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup v             = (ViewGroup) inflater.inflate( R.layout.remote_config_alert_dialog, null );
        TextView tv             = (TextView)   v.findViewById( R.id.textView7 );
        tv.setTextSize( MyCommons.dim(20, "sp") );
        tv.setPadding( (int) MyCommons.dim(10, "dp"), (int) MyCommons.dim(10, "dp"), (int) MyCommons.dim(10, "dp"), (int) MyCommons.dim(0, "dp") );
        tv.setText( " " +  title );
        tv.setTextColor( Color.parseColor("#ee0505") );
        MyCommons.dimParam( tv, 20, 20, actContext, null, appContext.getResources().getDrawable(R.mipmap.ic_launcher), null, null );

        tv               = (TextView)   v.findViewById( R.id.textView );
        // Each # in the remote text becomes a line break, so "Fixes#Speed" shows on two lines.
        tv.setText( msg.replaceAll("#", "\n") );
        tv.setTextColor( Color.BLACK );
        tv.setTextSize( MyCommons.dim(15, "sp") );
        tv.setPadding( (int) MyCommons.dim(30, "dp"), (int) MyCommons.dim(0, "dp"), (int) MyCommons.dim(0, "dp"), (int) MyCommons.dim(0, "dp") );

        dialog.setView( v );

        tv = new TextView( actContext );
        tv.setText( " " + alertTitle );
        tv.setTextColor( Color.parseColor("#000000") );
        tv.setTextSize( MyCommons.dim(20, "sp") );
        dialog.setCustomTitle( tv );


        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog2) {

                Button b = ((AlertDialog)dialog2).getButton( AlertDialog.BUTTON_NEGATIVE );
                b.setTextColor( Color.BLUE );

                b = ((AlertDialog)dialog2).getButton( AlertDialog.BUTTON_POSITIVE );
                b.setTextColor( Color.BLUE );

                // A listener set directly on the button replaces the dialog's built-in handler,
                // which would otherwise dismiss it automatically; that is why onClick calls
                // dismiss itself.
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog2.dismiss();

                        String appPackageName = appContext.getPackageName();
                        try
                        {
                            // The market: scheme opens the store app; when no activity handles it,
                            // the browser URL for the same package is started instead.
                            actContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        }
                        catch (android.content.ActivityNotFoundException anfe) {
                            actContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                });
            }
        });

        dialog.show();
    }





    /**
     * Builds the promotional dialog: the positive button opens video_link, the negative one opens
     * the store page of the package in app_link, and the neutral one only closes. The ad_id
     * argument is stored once the dialog is shown.
     */
    public void showAdDialog( long ad_id )
    {
        String ad_title     = remoteConfig.getString("ad_title_"+keySuffix);
        String ad_content   = remoteConfig.getString("ad_content_"+keySuffix);
        String video_link   = remoteConfig.getString("video_link_"+keySuffix);
        String app_link     = remoteConfig.getString("app_link_"+keySuffix);
        String button1      = remoteConfig.getString("button1_"+keySuffix);
        String button2      = remoteConfig.getString("button2_"+keySuffix);

        // The labels given here are overwritten in onShow with button1, button2 and CANCEL, and
        // each button gets its own listener there.
        AlertDialog dialog = new AlertDialog.Builder( actContext )

                .setTitle( NOTIF )
                .setPositiveButton( "Update", null )
                .setNegativeButton( android.R.string.cancel, null )
                .setNeutralButton( android.R.string.cancel, null )
                .create();


        LayoutInflater inflater = (LayoutInflater) appContext.getApplicationContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup v             = (ViewGroup) inflater.inflate( R.layout.remote_config_alert_dialog, null );
        TextView tv             = (TextView)   v.findViewById( R.id.textView7 );
        tv.setTextSize( MyCommons.dim(20, "sp") );
        tv.setPadding( (int) MyCommons.dim(10, "dp"), (int) MyCommons.dim(10, "dp"), (int) MyCommons.dim(10, "dp"), (int) MyCommons.dim(0, "dp") );
        tv.setText( " " +  ad_title );
        tv.setTextColor( Color.parseColor("#ee0505") );
        MyCommons.dimParam( tv, 20, 20, actContext, null , null, null, null );

        tv               = (TextView)   v.findViewById( R.id.textView );
        tv.setText( ad_content.replaceAll("#", "\n") );
        tv.setTextColor( Color.BLACK );
        tv.setTextSize( MyCommons.dim(15, "sp") );
        tv.setPadding( (int) MyCommons.dim(30, "dp"), (int) MyCommons.dim(0, "dp"), (int) MyCommons.dim(0, "dp"), (int) MyCommons.dim(0, "dp") );

        dialog.setView( v );

        tv = new TextView( actContext );
        tv.setText(" " + NOTIF);
        tv.setTextColor( Color.parseColor("#000000") );
        tv.setTextSize( MyCommons.dim(25, "sp") );
        dialog.setCustomTitle( tv );

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog2) {

                final Button  btnVideo = ((AlertDialog)dialog2).getButton( AlertDialog.BUTTON_POSITIVE );
                btnVideo.setText( button1 );
                btnVideo.setTextColor( Color.BLUE );

                // An empty video_link hides this button, so a promotion without a video offers
                // only the app and cancel choices.
                if( video_link.equalsIgnoreCase("") )
                    btnVideo.setVisibility( View.GONE );

                btnVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog2.dismiss();
                        try {
                            actContext.startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse(video_link)) );
                        }
                        catch (ActivityNotFoundException e) {
                            Toast.makeText(actContext, "No app can open this video.", Toast.LENGTH_LONG).show();
                        }
                    }
                });


                final Button  btnApp = ((AlertDialog)dialog2).getButton( AlertDialog.BUTTON_NEGATIVE );

                // Likewise, an empty app_link hides the store button.
                if( app_link.equalsIgnoreCase("") )
                    btnApp.setVisibility( View.GONE );

                btnApp.setText( button2 );
                btnApp.setTextColor( Color.BLUE );
                btnApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog2.dismiss();

                        // app_link holds a package id rather than a URL; it is appended after
                        // details?id= in both store URIs.
                        String appPackageName = app_link;
                        
                        try
                        {
                            actContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        }
                        catch (android.content.ActivityNotFoundException anfe) {
                            actContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }

                    }
                });



                final Button  btnCancel = ((AlertDialog)dialog2).getButton( AlertDialog.BUTTON_NEUTRAL );
                btnCancel.setText( CANCEL );
                btnCancel.setTextColor( Color.BLUE );
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog2.dismiss();
                    }
                });

                // Storing the id in onShow rather than before show() means an ad counts as seen
                // only once its dialog has appeared; later remote ids are compared against this
                // value.
                SharedPreferences sp = appContext.getSharedPreferences( PREFS_NAME, Context.MODE_PRIVATE );
                SharedPreferences.Editor editor = sp.edit();
                editor.putLong("ad_id", ad_id);
                editor.commit();


            }
        });

        dialog.show();

    }



    /**
     * Asks the package manager for the package's info; a NameNotFoundException means the package
     * is not installed and yields false.
     */
    boolean isPackageExisted( String targetPackage )
    {
        PackageManager pm = appContext.getPackageManager();

        try
        {
            pm.getPackageInfo( targetPackage, pm.GET_META_DATA );
        }
        catch (PackageManager.NameNotFoundException e) {
            Log.e("ccc", "package not found");
            return false;
        }
        Log.e("ccc", "package found");
        return true;

    }




}
