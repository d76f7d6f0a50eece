/*
 * Builds a land-measure calculator screen: a set of spinners picks counts in ana, gonda, kora,
 * kranti and til units, and the result button turns those picks into one decimal fraction shown in
 * the res text view. onCreateView inflates the layout, clears the shared lists held statically on
 * ResultActivity, binds views, reads an integer language flag from a hidden text view and wires
 * the language, reset and result buttons. The result click stores parsed counts in fields, so
 * those fields always hold the values from the most recent click. The language toggles and the
 * reset button all end by starting MainActivity again.
 */
package com.ixtevan.anagonda.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixtevan.anagonda.R;
import com.ixtevan.anagonda.activity.MainActivity;
import com.ixtevan.anagonda.activity.ResultActivity;
import com.ixtevan.anagonda.adapter.MySpinnerAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click and item-selected listener, but those callbacks are empty; the behaviour
 * lives in the anonymous listeners attached in onCreateView and
 * registerButtonListenersAndSetDefaultText.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private final static String TAG_FRAGMENT = "TAG_FRAGMENT";
    private final String TAG = HomeFragment.class.getSimpleName();
    /**
     * res receives the final decimal; t_ana and homestart are both bound to the same view,
     * text_start, so styling either one styles that view.
     */
    private TextView t_ana, t_gonda, t_kora, t_kranti, t_til, languageFlag, res, mTvTitle, mTvTitleBangla, mTvResult2, mTvResult3,
            mTvResult4, contentsp4, contentep4, homestart, homeend, landnum, homelandamount, sub, content1, result2, result3, result4;
    private View mView;
    private View inflate1;
    View itemView;
    private EditText ed, mTvjomiamount, styear, eyear;
    private Button im1, im, imm, del1, del2, del3, im2, im3;
    private TextView im11, im22, im33;
    /**
     * mTvgonda and mTvgondaCount end up pointing at the same Gonda_unit spinner, and mTvtil and
     * mTvtilCount at the same Til_unit spinner; mTvkoraCount and mTvkrantiCount stay null until
     * the first result click binds them.
     */
    private Spinner mTvgonda, mTvkoraCount, mTvkrantiCount, mTvgondaCount, mTvtilCount, mTvtil, mTvanaCount, mTvendCount;
    TableLayout tl, t2, t3;
    Button save;
    String jomiamountCount;
    int t1last;
    int t2last;
    int t3last;

    Dialog dialog;
    Typeface tf;
    String mob, krantiText, koraText, anaText, gondaText, tilText, smob, emob, jmob;
    private int mob6, smob1, emob1;
    private double jmob1;
    private double mob1;
    Locale mylocale;

    private int nop;
    private double p;
    private int startNumber, endNumber, type;
    private int p1, p2, p3, p4, p4syear, p4endyear;
    private double per1, per2, per3, per4;
    private int diffbumber, landnum1, diffnumCount;
    private double diffse;
    private double jomiamountNumber;
    LinearLayout linearbutton1;

    Button btn_result, btn_reset;

    ResultActivity resultActivity = new ResultActivity();
    private ArrayList<Double> mListBlock;

    private double LandNo;
    private double jnofour2;
    private double jnofour22;
    private double jnofour23;
    private double jnofour231;
    private double jnofour321;
    private double jnofour33;
    int i = 1;
    private double tmp = 0.0;
    private double sum = 0.0;
    private double ldsum = 0.0;
    private double ld1 = 0.0;
    private double asum = 0.0;
    private double ld1tax = 0.0;
    private double ld1taxin = 0.0;
    private double sld1taxin = 0.0;
    private double ld2 = 0.0;
    private double ldin = 0.0;
    private double ldinsum = 0.0;
    private double newtaxin = 0.0;
    private double newtaxin1 = 0.0;
    private double allsum = 0.0;
    private double sallsum = 0.0;
    private double allld = 0.0;
    private double sallld = 0.0;
    private double allinsum = 0.0;
    private double allonlysum = 0.0;
    private double in = 0.0;
    private double sum4 = 0.0;
    private double sum3 = 0.0;
    private double sum2 = 0.0;
    private double sum1 = 0.0;
    private int icount = 0;
    private int jcount = 0;
    private int languageFlage, languageflag = 0;
    public int language;
    private double sum_ana = 0.0;
    private double gonda_ana = 0.0;
    private double kora_ana = 0.0;
    private double kranti_ana = 0.0;
    private double til_ana = 0.0;
    private double sum_decimal = 0.0;
    private double ldj1 = 0.0;
    private double ldj2 = 0.0;
    private double ldj3 = 0.0;
    private double ldj4 = 0.0;
    private double ldj5 = 0.0;
    private double indp = 0.0;
    private double indsp = 0.0;
    private double indin = 0.0;
    private double indsin = 0.0;
    private double sump4 = 0.0;
    private int flagfour2 = 0;
    private int flagfour22 = 0;
    private int flagfour23 = 0;
    private int flagfour231 = 0;
    private int flagfour33 = 0;
    private int flagfour321 = 0;
    private int four2 = 0;
    private double eachptax = 0.0;
    private int pr1 = 0;
    private int pr2 = 0;
    private int pr3 = 0;
    private int pr4 = 0;
    private int ij = 0;
    /**
     * These counts are overwritten on every result click and are not reset between clicks, so they
     * carry the last computed values.
     */
    private double takacount = 0.0;
    private double anacount = 0.0;
    private double gondacount = 0.0;
    private double koracount = 0.0;
    private double kranticount = 0.0;
    private double tilcount = 0.0;
    private double im1v = 0;
    private double im2v = 0;
    private double im3v = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceBundle) {
        mView = inflater.inflate(R.layout.test, container, false);
        // Fresh lists replace the static ones on ResultActivity every time the view is created, so
        // entries added while an earlier view existed are dropped.
        ResultActivity.mListShare = new ArrayList<>();
        mListBlock = new ArrayList<>();
        ResultActivity.mStartYear = new ArrayList<>();
        ResultActivity.mEndYear = new ArrayList<>();
        ResultActivity.mLandNo = new ArrayList<>();
        ResultActivity.mLandAmount = new ArrayList<>();
        ResultActivity.mLandType = new ArrayList<>();

        res = mView.findViewById(R.id.finalresult);
        t_ana = mView.findViewById(R.id.text_start);
        t_gonda = mView.findViewById(R.id.Gonda);
        t_kora = mView.findViewById(R.id.Kora);
        t_kranti = mView.findViewById(R.id.Kranti);
        t_til = mView.findViewById(R.id.Til);

        // The Bengali font is loaded once here and reused by the result view and homestart;
        // getContext() is non-null while the view is being created.
        tf = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/kalpurush.ttf");
        t_ana.setTypeface(tf);
        t_gonda.setTypeface(tf);
        t_kora.setTypeface(tf);
        t_kranti.setTypeface(tf);
        t_til.setTypeface(tf);

        mTvTitle = mView.findViewById(R.id.en);
        languageFlag = mView.findViewById(R.id.languageFlag);
        mTvTitle.setOnClickListener(this);

        mTvTitleBangla = mView.findViewById(R.id.bn);
        mTvTitleBangla.setOnClickListener(this);

        String language1 = languageFlag.getText().toString();
        // Integer.parseInt throws NumberFormatException if the flag view's text is not an integer;
        // only 1 and 0 change the title visibility below, any other value leaves both titles as
        // inflated.
        language = Integer.parseInt(language1);

        imm = mView.findViewById(R.id.recalculate1);
        im1 = mView.findViewById(R.id.add);

        Log.e(TAG, "_log :    language : " + language);
        if (language == 1) {
            mTvTitleBangla.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.GONE);

        } else if (language == 0) {
            mTvTitleBangla.setVisibility(View.GONE);
            mTvTitle.setVisibility(View.VISIBLE);

        }

        //creating table views
        tl = mView.findViewById(R.id.myTableLayout);
        t2 = mView.findViewById(R.id.myTableLayout2);
        t3 = mView.findViewById(R.id.myTableLayout3);

        // Replacing the listener set a few lines earlier means this anonymous listener, not the
        // empty onClick of the fragment, runs when the title is tapped; it swaps which title is
        // visible and then reloads with the "fr" locale.
        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTitleBangla.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.GONE);
                String languageToLoad = "fr";
                setLanguage(languageToLoad);
            }
        });

        // Mirror of the listener above: shows the other title and reloads with the "bn" locale.
        mTvTitleBangla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitleBangla.setVisibility(View.GONE);
                String languageToLoad = "bn";
                setLanguage(languageToLoad);
            }
        });
        save = mView.findViewById(R.id.button1);
        linearbutton1 = mView.findViewById(R.id.linearbutton1);

        btn_result = mView.findViewById(R.id.btn_result);
        btn_reset = mView.findViewById(R.id.btn_reset);

        mTvanaCount = mView.findViewById(R.id.unit);
        mTvgonda = mView.findViewById(R.id.Gonda_unit);
        mTvtil = mView.findViewById(R.id.Til_unit);


        // The startingyear array is attached to the gonda and til spinners only when language is
        // 0; under any other flag those spinners keep whatever adapter they already had.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.startingyear));
        MySpinnerAdapter adapter = new MySpinnerAdapter(getContext(), R.layout.simple_item_spinner, list);
        if (language == 0) {
            mTvgonda.setAdapter(adapter);
            mTvtil.setAdapter(adapter);
        }

        homestart = mView.findViewById(R.id.text_start);
        if (language == 0) {
            homestart.setTypeface(tf);
        }


        // Reset does not clear fields or spinners itself; it relies on restart() launching
        // MainActivity again.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restart();
            }
        });

        init();

        registerButtonListenersAndSetDefaultText();


        return mView;

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * counter is a copy, so only the text view changes; the caller must pass the value currently
     * shown, and at 1 or below nothing is written, keeping the minimum shown at 1.
     */
    private void decreaseNumber(final TextView tv, int counter) {
        if (counter > 1) {
            counter--;
            tv.setText(Integer.toString(counter));
        }
    }

    /**
     * Writes counter + 1 into tv; like decreaseNumber, it does not keep the new value anywhere but
     * the view.
     */
    private void increaseNumber(final TextView tv, int counter) {
        counter++;
        tv.setText(Integer.toString(counter));
    }

    private void init() {

    }

    /**
     * Despite the name, only the result button listener is attached here; it reads all five
     * spinners, converts them to numbers and writes the decimal result.
     */
    private void registerButtonListenersAndSetDefaultText() {

        btn_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                res.setVisibility(View.VISIBLE);

                // Views are looked up again on every click, which is also where the kora and
                // kranti spinners are first bound.
                mTvanaCount = mView.findViewById(R.id.unit);
                mTvkoraCount = mView.findViewById(R.id.Kora_unit);
                mTvkrantiCount = mView.findViewById(R.id.Kranti_unit);
                mTvgondaCount = mView.findViewById(R.id.Gonda_unit);
                mTvtilCount = mView.findViewById(R.id.Til_unit);

                // Each spinner must have a selected item, since getSelectedItem() returns null on
                // an empty spinner and toString() would then throw.
                anaText = mTvanaCount.getSelectedItem().toString().trim();
                koraText = mTvkoraCount.getSelectedItem().toString().trim();
                krantiText = mTvkrantiCount.getSelectedItem().toString().trim();
                gondaText = mTvgondaCount.getSelectedItem().toString().trim();
                tilText = mTvtilCount.getSelectedItem().toString().trim();

                // The compared string is the spinner's sentinel entry and yields 0; any other
                // gonda entry must parse as an integer or Integer.parseInt throws
                // NumberFormatException.
                if (!gondaText.equals("নির্বাচন")) {
                    smob1 = Integer.parseInt(gondaText);
                } else {
                    smob1 = 0;
                }

                if (!tilText.equals("নির্বাচন")) {
                    emob1 = Integer.parseInt(tilText);
                } else {
                    emob1 = 0;
                }

                // Only 1 to 19 is accepted; 0, negatives and 20 or more all count as 0 gonda, so
                // for example a parsed 20 adds nothing to the sum.
                if (smob1 >= 1 && smob1 <= 19) {
                    gondacount = smob1;
                } else {
                    gondacount = 0;
                }

                Log.e(TAG, "_log :    gondacount : " + gondacount);

                // Same 1 to 19 rule applies to til; a parsed 25 becomes 0 rather than being
                // clamped to 19.
                if (emob1 >= 1 && emob1 <= 19) {
                    tilcount = emob1;
                } else {
                    tilcount = 0;
                }

                Log.e(TAG, "_log :    tilcount : " + tilcount);

                // Kranti symbols map to 1 or 2 by exact string match after trim(); any unmatched
                // entry, including the sentinel, counts as 0.
                if (krantiText.equals("৴")) {
                    kranticount = 1;
                    Log.e(TAG, "_log :   kranticount : " + kranticount);
                } else if (krantiText.equals("৴৴")) {
                    kranticount = 2;
                    Log.e(TAG, "_log :   kranticount : " + kranticount);
                } else {
                    kranticount = 0.0;
                    Log.e(TAG, "_log :   kranticount: " + kranticount);
                }
                // Kora symbols map to 1, 2 or 3 by exact match; anything else is 0.
                if (koraText.equals("৷")) {
                    koracount = 1;
                    Log.e(TAG, "_log :   koracount : " + koracount);
                } else if (koraText.equals("৷৷")) {
                    koracount = 2;
                    Log.e(TAG, "_log :   koracount : " + koracount);
                } else if (koraText.equals("৸")) {
                    koracount = 3;
                    Log.e(TAG, "_log :   koracount : " + koracount);
                } else {
                    koracount = 0.0;
                    Log.e(TAG, "_log :   koracount : " + koracount);
                }
                // The sixteen compared strings map in order to 1 through 16 ana; the last one, 16,
                // makes sum_decimal exactly 1.0, and any unmatched text falls through to 0.
                if (anaText.equals("⁄")) {
                    anacount = 1;
                    Log.e(TAG, "_log :   anacount : " + anacount);
                } else if (anaText.equals("৵")) {
                    anacount = 2;
                    Log.e(TAG, "_log :   anacount : " + anacount);
                } else if (anaText.equals("৶")) {
                    anacount = 3.00;
                    Log.e(TAG, "_log :   anacount : " + anacount);
                } else if (anaText.equals("৷")) {
                    anacount = 4.00;
                    Log.e(TAG, "_log :   anacount : " + anacount);
                } else if (anaText.equals("৷⁄")) {
                    anacount = 5.00;
                    Log.e(TAG, "_log :   anacount : " + anacount);
                } else if (anaText.equals("৷৵")) {
                    anacount = 6.00;
                    Log.e(TAG, "_log :   anacount : " + anacount);
                } else if (anaText.equals("৷৶")) {
                    anacount = 7.00;
                    Log.e(TAG, "_log :   anacount : " + anacount);
                } else if (anaText.equals("৷৷")) {
                    anacount = 8.00;
                    Log.e(TAG, "_log :   anacount : " + anacount);
                } else if (anaText.equals("৷৷⁄")) {
                    anacount = 9.00;
                    Log.e(TAG, "_log :   anacount : " + anacount);
                } else if (anaText.equals("৷৷৵")) {
                    anacount = 10.00;
                    Log.e(TAG, "_log :   anacount : " + anacount);
                } else if (anaText.equals("৷৷৶")) {
                    anacount = 11.00;
                    Log.e(TAG, "_log :   anacount : " + anacount);
                } else if (anaText.equals("৸")) {
                    anacount = 12.00;
                    Log.e(TAG, "_log :   anacount : " + anacount);
                } else if (anaText.equals("৸ ⁄")) {
                    anacount = 13.00;
                    Log.e(TAG, "_log :   anacount : " + anacount);
                } else if (anaText.equals("৸৵")) {
                    anacount = 14.00;
                    Log.e(TAG, "_log :   anacount : " + anacount);
                } else if (anaText.equals("৸৶")) {
                    anacount = 15.00;
                    Log.e(TAG, "_log :   anacount : " + anacount);
                } else if (anaText.equals("১")) {
                    anacount = 16.00;
                    Log.e(TAG, "_log :   anacount : " + anacount);
                } else {
                    anacount = 0.0;
                    Log.e(TAG, "_log :   anacount : " + anacount);
                }

                // convert gonda, kora, kranti and til to ana, then the ana total to a decimal fraction
                gonda_ana = gondacount / 20.00;
                kora_ana = koracount / 80.00;
                kranti_ana = kranticount / 240.00;
                til_ana = tilcount / 4800.00;
                // Worked example: ana 4, gonda 10, kora 1, kranti 0, til 0 gives 4 + 10/20 + 1/80
                // = 4 + 0.5 + 0.0125 = 4.5125 ana.
                sum_ana = anacount + gonda_ana + kora_ana + kranti_ana + til_ana;
                // Continuing the example, 4.5125 / 16 = 0.28203125, which is the value sent to the
                // result view.
                sum_decimal = sum_ana / 16.00;

                Log.e(TAG, "_log :   gonda_ana: " + gonda_ana);
                Log.e(TAG, "_log :    kora_ana: " + kora_ana);
                Log.e(TAG, "_log :    kranti_ana: " + kranti_ana);
                Log.e(TAG, "_log :     til_ana: " + til_ana);
                Log.e(TAG, "_log :  sum_ana: " + sum_ana);
                Log.e(TAG, "_log :   sum_decimal: " + sum_decimal);
                Log.e(TAG, "_log :   allinsum : " + allinsum);

                // allonlysum is only logged; it does not feed the displayed result.
                allonlysum = allsum - allinsum;

                Log.e(TAG, "_log :    allonlysum : " + allonlysum);


                // Locale.US symbols force '.' as the decimal separator so Double.valueOf can parse
                // the formatted text under any device locale; "#.##" keeps at most two decimals
                // and drops trailing zeros, e.g. 1.236 becomes "1.24" and then 1.24, while 2.0
                // becomes "2".
                DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
                takacount = Double.valueOf(df.format(takacount));
                anacount = Double.valueOf(df.format(anacount));
                gondacount = Double.valueOf(df.format(gondacount));
                df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
                koracount = Double.valueOf(df.format(koracount));
                df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
                kranticount = Double.valueOf(df.format(kranticount));
                df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
                allld = Double.valueOf(df.format(allld));


                Log.e("Total", "" + sum_decimal);

                // Five decimal places are shown, so the example 0.28203125 prints as 0.28203, and
                // a single til (1/4800/16, about 0.0000130) prints as 0.00001.
                res.setText(String.format("%.5f", sum_decimal));

                res.setTypeface(tf);

            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Updates the locale on the Resources returned by getResources() and then starts a new
     * MainActivity, so that activity is inflated after the configuration change; the current
     * activity is not finished here.
     */
    private void setLanguage(String languageToLoad) {
        mylocale = new Locale(languageToLoad);

        Resources res = getResources();

        DisplayMetrics dm = res.getDisplayMetrics();

        Configuration conf = res.getConfiguration();

        conf.locale = mylocale;

        res.updateConfiguration(conf, dm);

        Intent intent = new Intent(getContext(), MainActivity.class);

        startActivity(intent);

    }
    /**
     * Starts a new MainActivity without passing any extras, so the new screen starts from its
     * default inputs.
     */
    public void  restart(){
        Intent intent = new Intent(getContext(), MainActivity.class);

        startActivity(intent);
    }

    /**
     * Requires ed and eyear to have been assigned before it runs, otherwise setTypeface throws
     * NullPointerException; ij counts how many times it has been called.
     */
    private void diffLanguage() {

        Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/kalpurush.ttf");

        ed.setTypeface(typeface);
        eyear.setTypeface(typeface);
        ij++;
        Log.e(TAG, "_log :   ss ed : " + ed);
        Log.e(TAG, "_log :   ss eyear : " + eyear);
        Log.e(TAG, "_log :   ss ij : " + ij);


    }

    private void openDialog() {
        Typeface.createFromAsset(this.getContext().getAssets(), "fonts/kalpurush.ttf");

        dialog = new Dialog(getActivity());
        // requestWindowFeature must come before setContentView, because Android throws once a
        // dialog's content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("ভিপি ও খাস জমি যাচাই");
        dialog.setContentView(R.layout.help);
        // With cancelling disabled, back presses and outside touches do not close the dialog; only
        // the two buttons wired below dismiss it.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_left_right;
        // Both buttons are looked up in the help layout set above; if either id is missing there,
        // findViewById returns null and setting its listener throws.
        Button button = dialog.getWindow().findViewById(R.id.btn_dialog_cross);
        Button doneButton = dialog.getWindow().findViewById(R.id.btnDoneDialog);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
