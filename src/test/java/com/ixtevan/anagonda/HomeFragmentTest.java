/*
 * Robolectric tests for the home calculator inside MainActivity. Each test starts a fresh
 * activity. result picks spinner positions for the five units, presses Result and reads the
 * visible result text. The expected text is built by share. Some tests change the default or
 * resource locale, and restoreLocale puts both back after every test so later tests start in the
 * original language.
 */
package com.ixtevan.anagonda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixtevan.anagonda.activity.MainActivity;
import com.ixtevan.anagonda.fragment.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Captured once when the class loads, before any test changes the default locale.
     */
    private static final Locale START = Locale.getDefault();

    /**
     * Resets the resource configuration as well as the JVM default, because the title buttons
     * change the configuration's locale.
     */
    @After
    public void restoreLocale() {
        Locale.setDefault(START);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Configuration conf = res.getConfiguration();
        conf.locale = START;
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Selects ana, gonda, kora, kranti and til by position, presses Result and returns its text. */
    private static String result(MainActivity activity, int ana, int gonda, int kora, int kranti, int til) {
        // The order must match the parameter order ana, gonda, kora, kranti, til. The values are
        // spinner positions, not unit amounts.
        int[] ids = {R.id.unit, R.id.Gonda_unit, R.id.Kora_unit, R.id.Kranti_unit, R.id.Til_unit};
        int[] positions = {ana, gonda, kora, kranti, til};
        for (int i = 0; i < ids.length; i++) {
            ((Spinner) activity.findViewById(ids[i])).setSelection(positions[i]);
        }
        activity.findViewById(R.id.btn_result).performClick();
        TextView res = activity.findViewById(R.id.finalresult);
        // The result view starts GONE, so being visible shows the click produced a result.
        assertEquals(View.VISIBLE, res.getVisibility());
        return res.getText().toString();
    }

    /**
     * Converts an amount in ana to a share of a whole, where 16 ana make one. For example, 4.525 /
     * 16 = 0.2828125, which is printed as "0.28281".
     */
    private static String share(double ana) {
        return String.format("%.5f", ana / 16.00);
    }

    @Test
    public void startsWithTheCalculatorAndTheResultHidden() {
        MainActivity activity = start();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.finalresult).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.en).getVisibility());
    }

    /**
     * Traced in ana: 4 + 10/20 + 2/80 = 4.525, and 4.525 / 16 gives 0.28281.
     */
    @Test
    public void resultShowsTheSelectedUnitsAsADecimalShare() {
        // ana "৷", gonda "১০", kora "৷৷"
        assertEquals("0.28281", result(start(), 4, 10, 2, 0, 0));
    }

    @Test
    public void nothingSelectedIsZeroAndEachEntryCountsByItsPosition() {
        MainActivity activity = start();
        assertEquals("0.00000", result(activity, 0, 0, 0, 0, 0));
        for (int ana = 1; ana <= 16; ana++) {
            assertEquals("ana " + ana, share(ana), result(activity, ana, 0, 0, 0, 0));
        }
        for (int kora = 1; kora <= 3; kora++) {
            assertEquals("kora " + kora, share(kora / 80.00), result(activity, 0, 0, kora, 0, 0));
        }
        for (int kranti = 1; kranti <= 2; kranti++) {
            assertEquals("kranti " + kranti, share(kranti / 240.00), result(activity, 0, 0, 0, kranti, 0));
        }
        assertEquals(share(19 / 20.00), result(activity, 0, 19, 0, 0, 0));
        assertEquals(share(19 / 4800.00), result(activity, 0, 0, 0, 0, 19));
    }

    @Test
    public void resultWorksWhenTheDeviceLocaleIsBangla() {
        // Set before the activity starts, so the calculator formats its result under Bangla. share
        // formats under the same default, so the strings are comparable.
        Locale.setDefault(new Locale("bn"));
        assertEquals(share(4.525), result(start(), 4, 10, 2, 0, 0));
    }

    @Test
    public void resetStartsMainActivity() {
        MainActivity activity = start();
        activity.findViewById(R.id.btn_reset).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void titlesSwitchTheLanguageBothWays() {
        MainActivity activity = start();
        // The Bangla title restarts MainActivity instead of changing the current screen in place.
        activity.findViewById(R.id.bn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A newly started activity now shows the English title and hides the Bangla one.
        MainActivity bangla = start();
        assertEquals(View.VISIBLE, bangla.findViewById(R.id.en).getVisibility());
        assertEquals(View.GONE, bangla.findViewById(R.id.bn).getVisibility());
        assertEquals("আনা", ((TextView) bangla.findViewById(R.id.text_start)).getText().toString());
        // In Bangla the gonda and til spinners take the font adapter, whose entries still count.
        assertEquals(share(10 / 20.00 + 10 / 4800.00), result(bangla, 0, 10, 0, 0, 10));

        bangla.findViewById(R.id.en).performClick();
        // The English title sets the configuration language to "fr", and the next started activity
        // shows English labels again.
        assertEquals("fr", bangla.getResources().getConfiguration().locale.getLanguage());
        MainActivity english = start();
        assertEquals(View.VISIBLE, english.findViewById(R.id.bn).getVisibility());
        assertEquals("Ana", ((TextView) english.findViewById(R.id.text_start)).getText().toString());
    }
}
