/*
 * Shows the table of contents for one manual edition as an animated vertical list whose rows open
 * the matching PDF. onCreate inflates the layout, may start a banner ad, logs a screen event to
 * Firebase Analytics, and prepares the list, layout manager and left-to-right layout animation.
 * onResume then fills the topic and file-name lists from the "topic" intent extra and attaches a
 * fresh TableContentAdapter. The two lists are parallel: row i shows topicList[i] and opens
 * filenamelist[i], so both must keep the same length and order.
 */
package com.velnovan.audiq5_user_manual;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

public class TableContentActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    TableContentAdapter tableContentAdapter;
    /**
     * Both lists start empty, and onResume replaces them only for a recognised year. A missing or
     * unknown extra leaves whatever the previous resume loaded, or an empty list on the first
     * resume.
     */
    List<String> topicList = new ArrayList<>(), filenamelist = new ArrayList<>();
    LayoutAnimationController animationController;
    /**
     * Holds the activity itself. It is passed to Firebase and to the adapter, which uses it to
     * start the PDF viewer.
     */
    Context context;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Assigned only inside the time-zone branch, so it stays null when ads are skipped.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_content);
        context = TableContentActivity.this;
        // Ads are set up only when the default time zone's display name does not contain
        // "Pakistan". Otherwise no ad request is made and the banner keeps the state it has in the
        // layout.
        if (!TimeZone.getDefault().getDisplayName().contains("Pakistan")) {
            // The initialization callback does nothing; the ad request below is issued straight
            // away instead of waiting for it.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            //  ad from  Google

            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);

            // The listener is attached after loadAd. It shows the banner once a load succeeds, and
            // on failure sets it to GONE so it takes no space in the layout.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.

                    mAdView.setVisibility(View.VISIBLE);

                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    mAdView.setVisibility(View.GONE);
                }
            });
        }
        // Logs one "select_content" event each time this screen is created, tagged with a fixed
        // content type so this screen's visits can be told apart in the analytics.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "android_table_content_screen");
        mFirebaseAnalytics.logEvent("select_content",bundle);



        // Only setup happens here. The layout manager, animation and adapter are attached in
        // onResume, once the lists for the chosen year are known.
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setNestedScrollingEnabled(false);

// Layout Manager

        layoutManager = new LinearLayoutManager(TableContentActivity.this);

        // Loaded once and reused: onResume sets it on the list each time a new adapter is
        // attached.
        animationController = AnimationUtils.loadLayoutAnimation(TableContentActivity.this, R.anim.layout_animation_left_to_right);
    }

    @Override
    protected void onResume() {

        super.onResume();
        // The extra is read on every resume, not just the first, so coming back from the PDF
        // viewer rebuilds the same list.
        if(getIntent().getStringExtra("topic") != null){
            String year_name = getIntent().getStringExtra("topic");
            // "2016" loads the older edition's 31 topics and "2022" below loads the newer
            // edition's 36. Any other value keeps the previous lists.
            if(year_name.equals("2016")){
                String topic_name = "Cockpit\n" +
                        "Instruments and indicator lights\n" +
                        "Driver information system\n" +
                        "Opening and closing\n" +
                        "Lights and Vision\n" +
                        "Seats and storage\n" +
                        "Warm and cold\n" +
                        "Driving\n" +
                        "Hybrid\n" +
                        "Audi adaptive cruise control\n" +
                        "Audi side assist\n" +
                        "Audi drive select\n" +
                        "Automatic transmission\n" +
                        "Parking system\n" +
                        "Driving Safety\n" +
                        "Safety Belts\n" +
                        "Airbag System\n" +
                        "Child Safety\n" +
                        "Intelligent Technology\n" +
                        "Driving & Environment\n" +
                        "Offroad driving\n" +
                        "Trailer mode\n" +
                        "Care and cleaning\n" +
                        "Fuel and refueling\n" +
                        "Checking and Filling\n" +
                        "Wheels\n" +
                        "Emergency assistance\n" +
                        "Fuses and bulb\n" +
                        "Emergency situation\n" +
                        "Technical data\n" +
                        "Consumer information";


                // Splitting on "\n" gives one display title per line, which yields 31 titles here,
                // matching the 31 file names below.
                topicList = new ArrayList<>(Arrays.asList(topic_name.split("\n")));

                // Each base name ends in "-", and the adapter appends Common.year when that is
                // "2009-2016", so position 0 becomes "Cockpit-2009-2016". The string has no
                // trailing comma, so split(",") yields exactly 31 entries with no empty last
                // element.
                String file_names = "Cockpit-," +
                        "Instruments and indicator lights-," +
                        "Driver information system-," +
                        "Open ing and closing-," +
                        "Lights and Vision-," +
                        "Seats and storage-," +
                        "Warm and cold-," +
                        "Driving-," +
                        "Hybrid-," +
                        "Audi adaptive cruise-," +
                        "audi-side assist-," +
                        "audi drive select-," +
                        "Automatic transmission-," +
                        "Parking system-," +
                        "Driving safety-," +
                        "Seat-belt-," +
                        "airbag-system-," +
                        "child-saftey-," +
                        "Intelligent Technology-," +
                        "Driving and the environment-," +
                        "offroad-driving-final-," +
                        "Trailer mode-final-," +
                        "care and cleaning-final-," +
                        "fuel and refulling-final-," +
                        "checking and filling-final-," +
                        "wheels-final-," +
                        "emergency-assistance-," +
                        "fuses and bulb-," +
                        "emergency-situation-," +
                        "technical data-," +
                        "consumer information-";


                // Index i here must correspond to index i in topicList, because the adapter looks
                // both up by the same row position.
                filenamelist = new ArrayList<>(Arrays.asList(file_names.split(",")));
            }
            if(year_name.equals("2022")){
                String topic_name = "Quick Access \n" +
                        "Instrument cluster \n" +
                        "Touch display \n" +
                        "Head-up display \n" +
                        "Voice recognition system \n" +
                        "Global functions \n" +
                        "personalization \n" +
                        "Opening and closing \n" +
                        "Light and Vision \n" +
                        "Sitting correctly and safely \n" +
                        "Storage and convenience \n" +
                        "Warm and cold \n" +
                        "Driving \n" +
                        "Drive dynamic \n" +
                        "High-voltage system \n" +
                        "Trailer Towing \n" +
                        "Assist systems \n" +
                        "Driving information \n" +
                        "Driver assistance \n" +
                        "Parking and maneuvering \n" +
                        "Telephone \n" +
                        "Audi connect \n" +
                        "Emergency call \n" +
                        "Navigation \n" +
                        "Radio \n" +
                        "Media \n" +
                        "Audi smartphone interface \n" +
                        "Additional settings \n" +
                        "Additional information \n" +
                        "Checking and Filling \n" +
                        "Wheels \n" +
                        "Care and cleaning \n" +
                        "Emergency assistance \n" +
                        "Data privacy \n" +
                        "Accessories and technical changes \n" +
                        "Technical data";
                // These lines end in " \n", so every title except the last keeps a trailing space,
                // as in "Quick Access ". This only changes the displayed text.
                topicList = new ArrayList<>(Arrays.asList(topic_name.split("\n")));
                // The adapter uses these names as they are when Common.year is "2017-2022". The
                // string splits into 36 entries, one per topic above, in the same order.
                String file_names = "Quick Access," +
                        "Instrument cluster," +
                        "Touch display," +
                        "Head-up display," +
                        "Voice recognition system.," +
                        "Global functions," +
                        "personalization," +
                        "opening and closing," +
                        "light and vision," +
                        "Sitting correctly and safely," +
                        "Storage and convenience," +
                        "warm and cold," +
                        "Driving," +
                        "drive dynamic," +
                        "High-voltage system," +
                        "Trailer Towing," +
                        "assist systems," +
                        "driving information," +
                        "Driver assistane ," +
                        "Parking and maneuvering," +
                        "telephone," +
                        "audio-connect," +
                        "emergency call," +
                        "navigation," +
                        "radio," +
                        "Media," +
                        "audi smartphone interferance," +
                        "additional setting," +
                        "additional information," +
                        "checking and filling," +
                        "wheels," +
                        "care and cleaning," +
                        "emergency assistance," +
                        "data privacy," +
                        "accessories and technical changes," +
                        "technical data";
                filenamelist = new ArrayList<>(Arrays.asList(file_names.split(",")));


            }


        }
        // A new adapter is built on every resume, so the rows rebind and show red highlights for
        // topics opened since the last visit.
        tableContentAdapter = new TableContentAdapter(topicList, filenamelist, context);
        tableContentAdapter.notifyDataSetChanged();

        recyclerView.setLayoutAnimation(animationController);
// Adding Layout Manager

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
// Adding  Adapter to set it to RecyclerView



        recyclerView.setAdapter(tableContentAdapter);
    }

}
