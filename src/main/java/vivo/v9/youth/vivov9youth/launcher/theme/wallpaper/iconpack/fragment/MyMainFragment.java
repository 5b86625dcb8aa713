/*
 * Builds the home grid of tiles and sends each tap to a screen, showing an interstitial ad first
 * when one is ready. onActivityCreated prepares the ad, fills listOfStuff from string resources,
 * binds the list to the grid through MyMainAdapter and installs the click handler. The tablet
 * branch never adds the info tile. The handler stores the chosen screen in mIntent. If an ad is
 * loaded it shows the ad and the ad listener's onAdClosed later starts that stored intent;
 * otherwise it starts the intent at once.
 */
package vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import view.ScrollGridView;

import vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.R;
import vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.activity.ApplyLaunchersMainActivity;
import vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.activity.OwnAdsActivity;
import vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.activity.ShotsThemeActivity;
import vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.activity.ShowAllIcons;
import vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.activity.WallpapersActivity;
import vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.adapter.MyMainAdapter;

public class MyMainFragment extends Fragment {
    /**
     * Looked up in onActivityCreated through getView(), so it stays null until then.
     */
    ScrollGridView mGridView;
    /**
     * Grid items in display order. In the phone layout the click handler switches on the tapped
     * position, so this order decides which screen each tile opens.
     */
    final List<MyMainAdapter.AdapterItem> listOfStuff = new ArrayList<MyMainAdapter.AdapterItem>();
    /**
     * Tile kinds passed to each AdapterItem; in the phone layout they equal list positions, e.g.
     * the fourth tile, position 3, is THEMEINFO and opens ShotsThemeActivity.
     */
    public static final int APPLY = 0;
    public static final int WALLPAPER = 1;
    public static final int REQUEST = 2;
    public static final int THEMEINFO = 3;
    public static final int OTHER = 4;

    /**
     * Screen picked by the most recent tap, shared with the ad listener, which starts it after the
     * ad closes; each case assigns it before calling show() so the listener never opens a stale
     * screen.
     */
    Intent mIntent;
    /**
     * Created in LoadInterstitial and reloaded after every close, so a later tap can show a fresh
     * ad.
     */
    InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the gridview layout
        return inflater.inflate(R.layout.gridview_behind, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs before the click handler is installed, so mInterstitialAd is already non-null when
        // the first tap calls isLoaded().
        LoadInterstitial();


        // Chooses the tile set; the click handler reads the same flag again, and the two must
        // agree or taps open the wrong screens.
        boolean tabletSize = getResources().getBoolean(R.bool.isTablet);
        if (tabletSize) {

            mGridView = getView().findViewById(R.id.grid);

            listOfStuff.add(new MyMainAdapter.AdapterItem(getResources().getString(R.string.title_apply), getResources().getString(R.string.desc_apply), APPLY));
            listOfStuff.add(new MyMainAdapter.AdapterItem(getResources().getString(R.string.title_walls), getResources().getString(R.string.desc_walls), WALLPAPER));
            listOfStuff.add(new MyMainAdapter.AdapterItem(getResources().getString(R.string.title_request), getResources().getString(R.string.desc_request), REQUEST));
            listOfStuff.remove(new MyMainAdapter.AdapterItem(getResources().getString(R.string.title_info), getResources().getString(R.string.desc_info), THEMEINFO));
            listOfStuff.add(new MyMainAdapter.AdapterItem("Others", "Most Beautiful Applications", OTHER));
        } else {
            mGridView = getView().findViewById(R.id.grid);

            listOfStuff.add(new MyMainAdapter.AdapterItem(getResources().getString(R.string.title_apply), getResources().getString(R.string.desc_apply), APPLY));
            listOfStuff.add(new MyMainAdapter.AdapterItem(getResources().getString(R.string.title_walls), getResources().getString(R.string.desc_walls), WALLPAPER));
            listOfStuff.add(new MyMainAdapter.AdapterItem(getResources().getString(R.string.title_request), getResources().getString(R.string.desc_request), REQUEST));
            listOfStuff.add(new MyMainAdapter.AdapterItem(getResources().getString(R.string.title_info), getResources().getString(R.string.desc_info), THEMEINFO));
            listOfStuff.add(new MyMainAdapter.AdapterItem("Others", "Most Beautiful Applications", OTHER));
        }

        // The adapter shows listOfStuff in list order, which is the order the phone branch relies
        // on for its position switch.
        MyMainAdapter adapter = new MyMainAdapter(getActivity(), listOfStuff);

        mGridView.setAdapter(adapter);
        mGridView.setExpanded(true);

        mGridView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(final AdapterView<?> parent,
                                            final View v, final int position, final long id) {

                        // Read again on every tap rather than captured, matching the branch that
                        // built the list.
                        boolean tabletSize = getResources().getBoolean(R.bool.isTablet);
                        if (tabletSize) {
                            // The tablet list leaves the info tile out, so positions differ from
                            // the constants: switch on the tapped item's own constant, its id.
                            switch ((int) id) {
                                case APPLY:
                                    mIntent = new Intent(getActivity(), ApplyLaunchersMainActivity.class);

                                    // When an ad is ready, navigation is deferred: show() displays
                                    // the ad and onAdClosed starts mIntent; when none is ready the
                                    // screen opens directly with no ad.
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        startActivity(mIntent);
                                    }

                                    break;
                                case WALLPAPER:
                                    mIntent = new Intent(getActivity(), WallpapersActivity.class);

                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        startActivity(mIntent);
                                    }

                                    break;
                                case REQUEST:
                                    mIntent = new Intent(getActivity(), ShowAllIcons.class);

                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {

                                        startActivity(mIntent);
                                    }

                                    break;
                                // No THEMEINFO case here, since this branch never adds an info
                                // tile; any id without a case leaves the tap doing nothing.
                                case OTHER:
                                    mIntent = new Intent(getActivity(), OwnAdsActivity.class);

                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {

                                        startActivity(mIntent);
                                    }
                                    break;
                            }
                        } else {

                            // Tiles were added in constant order 0 to 4, so the position equals
                            // the constant, e.g. tapping position 1 opens WallpapersActivity; a
                            // position with no case does nothing.
                            switch (position) {
                                case APPLY:
                                    mIntent = new Intent(getActivity(), ApplyLaunchersMainActivity.class);

                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        startActivity(mIntent);
                                    }

                                    break;
                                case WALLPAPER:
                                    mIntent = new Intent(getActivity(), WallpapersActivity.class);

                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        startActivity(mIntent);
                                    }
                                    break;
                                case REQUEST:
                                    mIntent = new Intent(getActivity(), ShowAllIcons.class);

                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {

                                        startActivity(mIntent);
                                    }
                                    break;
                                case THEMEINFO:
                                    mIntent = new Intent(getActivity(), ShotsThemeActivity.class);

                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        startActivity(mIntent);
                                    }
                                    break;
                                case OTHER:
                                    mIntent = new Intent(getActivity(), OwnAdsActivity.class);

                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {

                                        startActivity(mIntent);
                                    }
                                    break;

                            }
                        }
                    }
                });
    }
    /**
     * Creates the ad with the unit id from string resources, starts its first load, then registers
     * the close listener that finishes navigation.
     */
    private void LoadInterstitial(){

        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitials_ads_id));
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Queue the next ad before leaving, then open the screen saved by the tap that
                // showed this ad.
                requestNewInterstitial();
                startActivity(mIntent);
            }
        });
    }

    private void requestNewInterstitial() {
        // A default request with no options; loading runs in the background, so isLoaded() stays
        // false and taps navigate directly until it completes.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
