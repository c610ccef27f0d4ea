/*
 * Starts MainActivity with the launcher's MAIN/LAUNCHER intent under Robolectric and checks that
 * navigation opens on homeFragment with its four home controls visible.
 */
package com.dravodex.imgconverterpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dravodex.imgconverterpro.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensHomeWithItsCards() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();

        // The NavController is found through the activity's nav host view, so this lookup also
        // shows that the host fragment was attached during setup.
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_container);
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        // isShown requires the view and every ancestor to be visible, so these checks fail if any
        // part of the home layout is hidden.
        assertTrue(activity.findViewById(R.id.singleAction).isShown());
        assertTrue(activity.findViewById(R.id.multipleAction).isShown());
        assertTrue(activity.findViewById(R.id.resultAction).isShown());
        assertTrue(activity.findViewById(R.id.actionPopupMenu).isShown());
    }
}
