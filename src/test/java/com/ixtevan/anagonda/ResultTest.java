/*
 * Robolectric tests for the two result screens. One test starts ResultActivity with an intent
 * carrying a preformatted sum, checks that it is shown and that Back starts MainActivity. The
 * other sets ResultFragment's static totals first and then checks the labelled text it puts in
 * MainActivity's container.
 */
package com.ixtevan.anagonda;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixtevan.anagonda.activity.MainActivity;
import com.ixtevan.anagonda.activity.ResultActivity;
import com.ixtevan.anagonda.fragment.ResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void resultActivityShowsTheSumAndBackStartsMainActivity() {
        // MainActivity's calculator sets ResultActivity's static lists when its view is made.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sum is passed as ready-made text and shown unchanged. "Language" is passed as the
        // string "1".
        Intent intent = new Intent(main, ResultActivity.class)
                .putExtra("sum_decimal", "0.28281").putExtra("Language", "1");
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("0.28281", text(result, R.id.allTax2));

        // Back does not simply close the screen. The test expects it to start MainActivity.
        result.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resultFragmentShowsItsTotals() {
        // These static fields are read when the fragment builds its view, so they must be set
        // before the fragment is added.
        ResultFragment.allsum1 = 1.5;
        ResultFragment.ld1taxin1 = 0.25;
        ResultFragment.allld1 = 1.25;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's views exist before the
        // asserts.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, new ResultFragment()).commitNow();
        assertEquals("All Sum 1.5", text(main, R.id.allsum));
        assertEquals("All Tax 0.25", text(main, R.id.allTax));
        // The double space is part of the expected label text.
        assertEquals("Without Tax  1.25", text(main, R.id.withoutTax));
    }
}
