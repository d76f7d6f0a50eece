/*
 * Runs the app's single screen: an options menu swaps the home calculator, about and contact
 * fragments in and out of one container. Every menu choice and the first start go through show,
 * which replaces whatever fragment the container holds.
 */
package com.ixtevan.anagonda.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixtevan.anagonda.R;
import com.ixtevan.anagonda.fragment.AboutFragment;
import com.ixtevan.anagonda.fragment.ContractFragment;
import com.ixtevan.anagonda.fragment.HomeFragment;

/**
 * Holds one container that shows the calculator, and an options menu that puts the home, about
 * and contact screens into it.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores whichever screen was showing, so the home
        // screen is added only on a fresh start.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_home) {
            show(new HomeFragment());
        } else if (id == R.id.menu_about) {
            show(new AboutFragment());
        } else if (id == R.id.menu_contact) {
            show(new ContractFragment());
        } else {
            // Items not handled here go to the superclass, which decides the return value.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void show(Fragment fragment) {
        // The replace is not added to the back stack, so Back never returns to the previous
        // screen. commit runs later on the main looper, which is why the tests idle it after a
        // menu click.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
