/*
 * Robolectric tests for the menu screens and the custom font text view. They drive MainActivity's
 * options menu and check which fragment fills the container. The about and contact screens must
 * show their text in the kalpurush font. NastyFontTextView must take the font named by its
 * fontAsset attribute and still build when none is named.
 */
package com.ixtevan.anagonda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.AttributeSet;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixtevan.anagonda.activity.FontCache;
import com.ixtevan.anagonda.activity.MainActivity;
import com.ixtevan.anagonda.activity.NastyFontTextView;
import com.ixtevan.anagonda.fragment.AboutFragment;
import com.ixtevan.anagonda.fragment.ContractFragment;
import com.ixtevan.anagonda.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The fragment's root view must itself be a TextView. assertSame compares typeface identity,
     * so it holds only because FontCache returns the same instance for the same name.
     */
    private static void assertShowsInKalpurush(MainActivity activity, Class<?> type, int text) {
        Fragment fragment = shown(activity);
        assertTrue(type.isInstance(fragment));
        TextView view = (TextView) fragment.getView();
        assertEquals(activity.getString(text), view.getText().toString());
        assertSame(FontCache.getTypeface("kalpurush.ttf", activity), view.getTypeface());
    }

    @Test
    public void menuShowsAboutContactAndHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_about);
        // Menu clicks commit the fragment change asynchronously, so the looper must run before the
        // container is checked.
        shadowOf(activity.getMainLooper()).idle();
        assertShowsInKalpurush(activity, AboutFragment.class, R.string.about_text);

        shadowOf(activity).clickMenuItem(R.id.menu_contact);
        shadowOf(activity.getMainLooper()).idle();
        assertShowsInKalpurush(activity, ContractFragment.class, R.string.contact_text);

        shadowOf(activity).clickMenuItem(R.id.menu_home);
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof HomeFragment);
        // Finding the Result button shows the home layout was inflated again, not just that the
        // fragment type matches.
        assertNotNull(activity.findViewById(R.id.btn_result));
    }

    @Test
    public void editTextTakesTheNamedFontAndToleratesNone() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Supplies only the fontAsset attribute, naming the font file the view should load through
        // FontCache.
        AttributeSet named = Robolectric.buildAttributeSet().addAttribute(R.attr.fontAsset, "kalpurush.ttf").build();
        assertSame(FontCache.getTypeface("kalpurush.ttf", activity), new NastyFontTextView(activity, named).getTypeface());

        NastyFontTextView unnamed = new NastyFontTextView(activity, Robolectric.buildAttributeSet().build());
        // With no fontAsset the view keeps some other typeface, and building it does not throw.
        assertNotSame(FontCache.getTypeface("kalpurush.ttf", activity), unnamed.getTypeface());
    }
}
