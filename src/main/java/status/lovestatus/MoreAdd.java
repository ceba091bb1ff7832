/*
 * Promotion screen with nine tappable entries, each opening a store listing, while nine other
 * views blink with one shared animation. Start opens this screen from its back button. Pressing
 * back here asks for confirmation: yes sends the user to the home screen and closes this screen,
 * and no runs the normal back behaviour.
 */
package status.lovestatus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class MoreAdd  extends Activity implements View.OnClickListener
{

    /**
     * The flags open the store in a separate document task, allow more than one such task, and
     * keep it out of history once the user leaves. If no installed app handles the URI,
     * startActivity throws ActivityNotFoundException.
     */
    public void openPlayStore(String url)
    {
        Uri uri = Uri.parse(url);

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NO_HISTORY);

        startActivity(intent);
    }


    @Override
    public void onBackPressed()
    {
        AlertDialog.Builder alert=new AlertDialog.Builder(this);
        alert.setMessage("Are You Exit This App?");
        alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {



            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Launching the home category with a new task brings the launcher forward. finish
                // then removes this screen, so returning to the app does not land here.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);

                finish();
            }
        });

        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The qualified super call is needed inside the anonymous listener to reach
                // Activity's default back handling, which finishes this screen and reveals
                // whatever opened it.
                MoreAdd.super.onBackPressed();

            }
        });

        AlertDialog alertDialog=alert.create();
        alertDialog.show();

    }


    @Override
    public void onClick(View v)
    {
        // Each of m1 to m9 maps to exactly one store URI. Any other view id returns early, so
        // openPlayStore is never called with the empty string.
        String url = "";

        switch (v.getId())
        {
            case R.id.m1:
                url = "market://details?id=example.apps.app01";
                break;
            case R.id.m2:
                url = "market://details?id=example.apps.app02";
                break;
            case R.id.m3:
                url = "market://details?id=example.apps.app03";
                break;
            case R.id.m4:
                url = "market://details?id=example.apps.app04";
                break;
            case R.id.m5:
                url = "market://details?id=example.apps.app05";
                break;
            case R.id.m6:
                url = "market://details?id=example.apps.app06";
                break;
            case R.id.m7:
                url = "market://details?id=example.apps.app07";
                break;
            case R.id.m8:
                url = "market://details?id=example.apps.app08";
                break;
            case R.id.m9:
                url = "market://details?id=example.apps.app09";
                break;
            default:
                return;
        }

        openPlayStore(url);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.moreadd);

        // A single Animation instance is started on all nine views, so they blink in step.
        Animation ani=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blinkanimation);

        findViewById(R.id.me1).startAnimation(ani);
        findViewById(R.id.me2).startAnimation(ani);
        findViewById(R.id.me3).startAnimation(ani);
        findViewById(R.id.me4).startAnimation(ani);
        findViewById(R.id.me5).startAnimation(ani);
        findViewById(R.id.me6).startAnimation(ani);
        findViewById(R.id.me7).startAnimation(ani);
        findViewById(R.id.me8).startAnimation(ani);
        findViewById(R.id.me9).startAnimation(ani);

        findViewById(R.id.m1).setOnClickListener(this);
        findViewById(R.id.m2).setOnClickListener(this);
        findViewById(R.id.m3).setOnClickListener(this);
        findViewById(R.id.m4).setOnClickListener(this);
        findViewById(R.id.m5).setOnClickListener(this);
        findViewById(R.id.m6).setOnClickListener(this);
        findViewById(R.id.m7).setOnClickListener(this);
        findViewById(R.id.m8).setOnClickListener(this);
        findViewById(R.id.m9).setOnClickListener(this);



    }
}
