/*
 * The launcher activity puts a MyMainFragment into the window's content view on its first
 * creation, and the tests later find the fragment by that same container id.
 */
package vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.fragment.MyMainFragment;

/** The launcher activity: puts the home grid on screen. */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment itself, so adding here
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MyMainFragment()).commit();
        }
    }
}
