/*
 * Hosts the collection list by adding the fragment that loads and removes collected goods as the
 * activity's whole content.
 */
package com.evmetro.znj.mine.collect;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Holds the collection screen. */
public class CollectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment itself and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CollectFragment()).commitNow();
        }
    }
}
