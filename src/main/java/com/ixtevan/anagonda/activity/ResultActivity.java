/*
 * Shows the result screen: it reads the "sum_decimal" string from the launching intent's extras,
 * shows it in the kalpurush font, and logs each value in the static mListShare list. On back it
 * returns to MainActivity. The static lists and totals are public so that other code can fill them
 * before this activity starts. mListShare must be non-null by the time onCreate runs, or the loop
 * throws.
 */
package com.ixtevan.anagonda.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixtevan.anagonda.R;

import java.util.ArrayList;

public class ResultActivity extends AppCompatActivity {

    /**
     * These are static, so their values outlive any one activity instance until they are
     * reassigned; this class reads only mListShare.
     */
    public static ArrayList<Double> mListShare;
    public static ArrayList<String> mLandType;
    public static ArrayList<Double> mLandAmount;
    public static ArrayList<Integer> mLandNo;
    public static ArrayList<Integer> mStartYear;
    public static ArrayList<Integer> mEndYear;
    TableLayout tableLayou;
    public static double ld1taxin1, allld1, allsum1;
    double sum1;
    String smob;
    private int smob1;
    TextView allTax, allsum, allsum444, allsum333, allsum222, allsum111, styear;
    private TextView contentsp4;
    private double p4syear;
    TextView withoutTax;
    View itemView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);


        Typeface kalpurush = Typeface.createFromAsset(getAssets(), "fonts/kalpurush.ttf");

        // getExtras() returns null when the intent carries no extras, and the getString calls
        // below would then throw, so the caller must always pass them.
        Bundle extras = getIntent().getExtras();

        String sumdecimal = extras.getString("sum_decimal");
        String sumlanguage = extras.getString("Language");

        allTax =  findViewById(R.id.allTax2);

        allTax.setTypeface(kalpurush);

        allTax.setText(sumdecimal);

        // Each share is logged twice under two tags; an empty list logs nothing.
        for (int i = 0; i < mListShare.size(); i++) {


            Log.i("I: ", String.valueOf(mListShare.get(i)));
            Log.i("Member name: ", String.valueOf(mListShare.get(i)));
        }

        final LayoutInflater inflater = (LayoutInflater) getApplication().getSystemService(getApplication().getBaseContext().LAYOUT_INFLATER_SERVICE);
    }


    // app back pressed
    @Override
    public void onBackPressed() {
        // This starts a new MainActivity instead of going back, and finishes this one.
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }



}
