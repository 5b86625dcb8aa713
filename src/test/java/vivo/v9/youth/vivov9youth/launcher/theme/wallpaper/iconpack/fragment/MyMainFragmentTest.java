/*
 * Robolectric tests that build MainActivity through its full lifecycle and drive the home grid by
 * hand. They check each tile's title and description by position, then tap each tile and check
 * which activity it starts. Ad state is read straight from the fragment's mInterstitialAd. Here
 * that is the stub, which becomes loaded only when the main looper runs, so the tests decide when
 * an ad is ready by idling the looper.
 */
package vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import view.ScrollGridView;

import vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.R;
import vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.activity.ApplyLaunchersMainActivity;
import vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.activity.MainActivity;
import vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.activity.OwnAdsActivity;
import vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.activity.ShotsThemeActivity;
import vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.activity.ShowAllIcons;
import vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.activity.WallpapersActivity;

/** Starts the app from its launcher activity and uses the home grid as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity and fragment.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ScrollGridView grid = activity.findViewById(R.id.grid);

    private boolean adLoaded() {
        MyMainFragment fragment = (MyMainFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // Reads the fragment's field directly, so that field must stay visible to this package.
        return fragment.mInterstitialAd.isLoaded();
    }

    private String text(int position, int textId) {
        // getChildAt counts only laid-out children, so it matches the adapter position only while
        // every tile is on screen and none has scrolled off.
        return ((TextView) grid.getChildAt(position).findViewById(textId)).getText().toString();
    }

    /** Taps the tile and returns the one screen it started. */
    private String tap(int position) {
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The second lookup must be empty, which means each tap started exactly one activity; a
        // tile that started its screen both directly and from onAdClosed would fail here.
        assertNull(shadowOf(activity).getNextStartedActivity());
        return started.getComponent().getClassName();
    }

    private void assertTiles(String... titles) {
        assertEquals(titles.length, grid.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(i, android.R.id.text1));
        }
    }

    /** Each tile opens its screen: with a loaded ad once the ad closes, then at once while the next ad loads. */
    private void assertTilesOpen(Class<?>... screens) {
        for (int i = 0; i < screens.length; i++) {
            // The first tile needs an ad already loaded after setup, and each later tile relies on
            // the idle at the end of the previous pass.
            assertTrue(adLoaded());
            // With the ad loaded, the tap shows it, and the stub's show() closes it at once, so
            // the screen is started from the close callback.
            assertEquals(screens[i].getName(), tap(i));
            // show() cleared the flag, and any new load is only posted, not run, so the ad stays
            // unloaded until the looper idles.
            assertFalse(adLoaded());
            // With no ad ready, the same tile must now start its screen directly.
            assertEquals(screens[i].getName(), tap(i));
            // Runs any load posted to the main looper, so the next tile's first tap again finds a
            // loaded ad.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void startShowsTheFiveTilesInOrder() {
        assertTiles("Apply", "Wallpapers", "Request", "Info", "Others");
        String[] descriptions = {activity.getString(R.string.desc_apply), activity.getString(R.string.desc_walls),
                activity.getString(R.string.desc_request), activity.getString(R.string.desc_info),
                "Most Beautiful Applications"};
        for (int i = 0; i < descriptions.length; i++) {
            assertEquals(descriptions[i], text(i, android.R.id.text2));
        }
    }

    @Test
    public void eachTileOpensItsScreenWithAndWithoutALoadedAd() {
        assertTilesOpen(ApplyLaunchersMainActivity.class, WallpapersActivity.class, ShowAllIcons.class,
                ShotsThemeActivity.class, OwnAdsActivity.class);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletTheFourTilesOpenTheirScreens() {
        assertTiles("Apply", "Wallpapers", "Request", "Others");
        assertTilesOpen(ApplyLaunchersMainActivity.class, WallpapersActivity.class, ShowAllIcons.class,
                OwnAdsActivity.class);
    }
}
