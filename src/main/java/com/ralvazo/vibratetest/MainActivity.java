/*
 * Shows a native ad at the top of the screen and turns ten menu rows into vibration buttons, each
 * with its own fixed duration. onCreate starts the ad request, and the loaded ad is stored in a
 * field so that onDestroy can release it. The Back key is intercepted and asks for confirmation
 * before the app ends its process.
 */
package com.ralvazo.vibratetest;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

public class MainActivity extends AppCompatActivity {

    /**
     * Holds the ad most recently delivered to the load callback. It stays null until an ad
     * arrives, and stays null for good if loading fails.
     */
    private NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The ad request runs asynchronously, so onCreate goes on wiring the menu without waiting
        // for an ad.
        MobileAds.initialize(this);
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_ad_unit_id));
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    // Runs once an ad has loaded. It gives the template a white background style,
                    // hands it the ad and keeps the ad for later cleanup.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Show the ad.
                        ColorDrawable colorDrawable
                                = new ColorDrawable(Color.WHITE);

                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();

                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                        // A second successful load replaces this reference, so only the latest ad
                        // is destroyed in onDestroy.
                        MainActivity.this.nativeAd = nativeAd;
                    }
                });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

        // Each ID must exist in activity_main. Otherwise findViewById returns null and the
        // setOnClickListener call below throws a NullPointerException.
        LinearLayout m1 = findViewById(R.id.menu_1);
        LinearLayout m2 = findViewById(R.id.menu_2);
        LinearLayout m1_1 = findViewById(R.id.menu_1_1);
        LinearLayout m2_1 = findViewById(R.id.menu_2_1);
        LinearLayout m3 = findViewById(R.id.menu_3);
        LinearLayout m4 = findViewById(R.id.menu_4);
        LinearLayout m5 = findViewById(R.id.menu_5);
        LinearLayout m6 = findViewById(R.id.menu_6);
        LinearLayout m7 = findViewById(R.id.menu_7);
        LinearLayout m8 = findViewById(R.id.menu_8);
        // Every row uses the same pattern with a different length. In click order of the rows the
        // durations are m1 100, m2 300, m1_1 500, m2_1 800, m3 1000, m4 2000, m5 3000, m6 5000, m7
        // 10000 and m8 15000 milliseconds.
        m1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long ms = 100;
                // The Vibrator service is looked up again on each click rather than cached.
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                // vibrate(long) takes milliseconds, so this pulse lasts a tenth of a second.
                vibrator.vibrate(ms);
            }
        });
        m2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long ms = 300;
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(ms);
            }
        });
        m1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long ms = 500;
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(ms);
            }
        });
        m2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long ms = 800;
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(ms);
            }
        });
        m3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long ms = 1000;
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(ms);
            }
        });
        m4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long ms = 2000;
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(ms);
            }
        });
        m5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long ms = 3000;
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(ms);
            }
        });
        m6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long ms = 5000;
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(ms);
            }
        });
        m7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 10000 ms the motor runs for ten seconds unless another vibrate call replaces
                // it.
                long ms = 10000;
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(ms);
            }
        });
        m8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long ms = 15000;
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(ms);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The ad is released only if one was delivered, which avoids a NullPointerException when
        // loading never finished.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Only the Back key is consumed here. Returning true keeps the default handling from finishing
     * the activity, and all other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
            alertDialog.setTitle("Exit?");
            alertDialog.setIcon(R.drawable.vib_icon);
            // The dialog's only button is "Yes", and it is attached as the negative button.
            // Dismissing the dialog any other way leaves the app running.
            alertDialog.setNegativeButton("Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // finishAffinity closes this activity and those below it in the task
                            // that share its affinity. After that, runFinalization and exit(0) end
                            // the whole process with status 0.
                            finishAffinity();
                            System.runFinalization();
                            System.exit(0);
                        }
                    });
            alertDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
