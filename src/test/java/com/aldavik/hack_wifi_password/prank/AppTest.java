/*
 * Robolectric tests that start the app from its launcher intent and then follow the screens as a
 * user would: the permission request and buttons on the start screen, the Wi-Fi list, the timed
 * hacking log and the password result. Helpers launch activities from intents, click buttons by
 * their text and render list rows through their adapters. This means the checks read what is
 * drawn, not fields. Timed behaviour is driven by idling the main looper for set spans, and each
 * started intent is taken from the shadow's queue of started activities.
 */
package com.aldavik.hack_wifi_password.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The order matters, because the request is compared as a comma-joined string.
     */
    private static final String[] WIFI = {Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE};

    /** Starts the app as Android does: the manifest's launcher intent names the activity. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This gives null when the manifest declares no launcher activity, and launch(intent)
        // would then throw a NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return launch(intent);
    }

    static Activity launch(Intent intent) throws Exception {
        // The class is loaded from the intent's component, so only explicit intents can be
        // launched this way; an implicit one such as ACTION_VIEW has no component.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() moves the activity through create, start and resume, so views and side effects
        // of onCreate, such as permission requests, already exist when it returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the button that shows the given word, as a user does. */
    static void click(Activity activity, String word) {
        ArrayList<View> views = new ArrayList<View>();
        // This match ignores case and accepts any text that contains the word, so the first Button
        // in view order wins if several buttons contain it.
        activity.getWindow().getDecorView().findViewsWithText(views, word, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (view instanceof Button) {
                view.performClick();
                return;
            }
        }
        // Views that show the word but are not buttons are skipped, so a label with the same text
        // does not count as a match.
        throw new AssertionError("no button " + word);
    }

    /** The text of a list's row, as its adapter shows it. */
    static CharSequence row(ListView list, int position) {
        // Passing a null convertView makes the adapter inflate a fresh row, so the text comes from
        // the adapter's binding and not from rows on screen.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.list_value)).getText();
    }

    @Test
    public void startScreenShowsBannerAndAsksForMissingWifiPermissions() throws Exception {
        Activity start = launch();
        assertTrue(start.findViewById(R.id.adView) instanceof NativeExpressAdView);
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(String.join(",", WIFI), String.join(",", request.requestedPermissions));
    }

    @Test
    public void startScreenAsksNothingWhenGranted() throws Exception {
        // The permissions are granted before launch, so the start screen finds them held and
        // requests nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WIFI);
        assertNull(shadowOf(launch()).getLastRequestedPermission());
        // A null context, or a null permission list, must count as nothing missing and give true.
        assertTrue(Start_Activity.hasPermissions(null, WIFI));
        assertTrue(Start_Activity.hasPermissions(RuntimeEnvironment.getApplication(), (String[]) null));
    }

    @Test
    public void moreOpensStorePage() throws Exception {
        Activity start = launch();
        click(start, "More");
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The More button must open the store's developer page as a view intent.
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", intent.getDataString());
    }

    @Test
    public void startListsNetworksAndOpensTheTappedOne() throws Exception {
        ArrayList<ScanResult> results = new ArrayList<ScanResult>();
        for (String ssid : new String[]{"Home", "Cafe"}) {
            ScanResult result = new ScanResult();
            result.SSID = ssid;
            results.add(result);
        }
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // The shadow returns these results from getScanResults whatever startScan does, so
        // MainActivity lists them in this order.
        shadowOf(wifiManager).setScanResults(results);

        Activity start = launch();
        click(start, "Start");
        // The intent that Start queued is launched itself, which also checks that it names a real
        // activity.
        Activity main = launch(shadowOf(start).getNextStartedActivity());
        ListView list = main.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Home", row(list, 0));
        assertEquals("Cafe", row(list, 1));

        // Position 1 maps to wifi.get(1), which is "Cafe", so that name must reach the detail
        // intent.
        list.performItemClick(null, 1, 1);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(Detail_page.class.getName(), detail.getComponent().getClassName());
        assertEquals("Cafe", detail.getStringExtra("name"));
    }

    @Test
    public void hackingLogAddsSeventeenLinesThenOpensResult() throws Exception {
        Activity detail = launch(new Intent(RuntimeEnvironment.getApplication(), Detail_page.class).putExtra("name", "Cafe"));
        // Detail_page is expected to show the received name as a toast as soon as it is created.
        assertEquals("Cafe", ShadowToast.getTextOfLatestToast());
        ListView list = detail.findViewById(R.id.list_data);

        // Idling runs every callback due within 17.5 s. All seventeen rows must exist by then, but
        // the result screen must not have started yet, so the hand-off falls between 17.5 s and
        // 18.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17500));
        assertEquals(17, list.getAdapter().getCount());
        assertEquals("Processing Cafe......", row(list, 0));
        // getNextStartedActivity removes the intent it returns, so null here means nothing has
        // started yet.
        assertNull(shadowOf(detail).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Alert_dailoge.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void backOrRotationDuringHackingLogStopsThatLog() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Detail_page.class).putExtra("name", "Cafe");
        Activity detail = launch(intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        detail.onBackPressed();
        // Thirty seconds is well past the 18.5 s the full log needs, so a null here shows that
        // leaving cancelled the pending steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertTrue(detail.isFinishing());

        ActivityController<Detail_page> rotated = Robolectric.buildActivity(Detail_page.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // recreate destroys the running instance and builds a new one, which starts its own log
        // from the beginning.
        rotated.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // After recreation, exactly one result start may appear; the null check that follows shows
        // that the replaced log did not start a second one.
        assertEquals(Alert_dailoge.class.getName(), shadowOf(rotated.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(rotated.get()).getNextStartedActivity());
    }

    @Test
    public void resultShowsPasswordRefreshesAndCloses() throws Exception {
        Activity result = launch(new Intent(RuntimeEnvironment.getApplication(), Alert_dailoge.class));
        String password = ((TextView) result.findViewById(R.id.password)).getText().toString();
        // The pattern allows eight lowercase letters or digits; the actual password is passed as
        // the message so a failure shows it.
        assertTrue(password, password.matches("[0-9a-z]{8}"));

        click(result, "Refresh");
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(Detail_page.class.getName(), again.getComponent().getClassName());
        // Refresh must restart the log with no extras at all, not even a "name".
        assertNull(again.getExtras());

        click(result, "OK");
        assertTrue(result.isFinishing());
    }
}
