/*
 * Robolectric tests that drive MainActivity through Launch and the stubs: startup settings, sound
 * and animation timing, lifecycle, each speed-dial action, the drawer and its served apps, consent
 * and the ad flow. Each test launches a fresh activity. The ad SDK stub is a static singleton, so
 * its fill is reset by every launch, and tests that touch its consent or listeners set or clear
 * them themselves. Taps go through findViewById and performClick, and idle advances the main
 * looper so posted work runs.
 */
package slender.man.creepy.pasta.button;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.*;
import android.widget.*;
import app.animation.coroutines.*;
import com.leinardi.android.speeddial.*;
import j.e.e.m0;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import okhttp3.mockwebserver.*;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

public class MainActivityTest extends Launch {
    /**
     * The same prefix AppsCallback and the share action put before a package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void startSetsUpScreenSoundAndMenu() {
        MainActivity activity = launch();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Launch registers 2000 ms for the sound, so 2100 means the activity's duration is 100 ms
        // longer than the media length.
        assertEquals(2100, activity.soundDuration);
        String[] labels = {"SHARE THE APP", "SHARE THE SOUND", "DOWNLAOD SOUND", "OPEN LIBRARIES"};
        for (int i = 0; i < 4; i++) {
            SpeedDialActionItem.b item = speedDial(activity).b.get(i).builder;
            // In the stub builder, e holds the row label and g the button colour, so one string
            // compares both, e.g. the label followed by the colour's int value.
            assertEquals(labels[i] + activity.getColor(R.color.butMenuInside), item.e + item.g);
        }
    }

    @Test
    public void tapPlaysFromStartAndAnimatesForSoundDuration() {
        MainActivity activity = launch();
        tap(activity, R.id.gif);
        // One tap starts both the sound and the animation.
        assertTrue(activity.mediaPlayer.isPlaying() && activity.gifDrawable.isRunning());
        idle(1000);
        tap(activity, R.id.gif);
        idle(0);
        // The second tap, at 1000 ms, puts the sound back to its start instead of letting it
        // continue.
        assertEquals(0, activity.mediaPlayer.getCurrentPosition());
        // The first tap's job would stop the animation at 2100 ms; the second tap cancelled it.
        idle(2000);
        // 3000 ms have now passed: the first tap's stop at 2100 is gone, and the second tap's stop
        // comes at 1000 + 2100 = 3100, so the animation still runs; at 3200 it has stopped.
        assertTrue(activity.gifDrawable.isRunning());
        idle(200);
        assertFalse(activity.gifDrawable.isRunning());
    }

    @Test
    public void lifecycleStopsSoundRestartsItAndReachesAdSdk() {
        List<String> calls = new ArrayList<>();
        // A listener put in the stub's map before launch records which lifecycle calls reach it:
        // resume from setup, pause, then resume after restart.
        j.e.e.i2.c.b().b.put("test", new j.e.e.i2.c.a() {
            public void onResume(Activity activity) {
                calls.add("resume");
            }

            public void onPause(Activity activity) {
                calls.add("pause");
            }
        });
        ActivityController<MainActivity> controller = launch(NO_BACKEND, false);
        MainActivity activity = controller.get();
        tap(activity, R.id.gif);
        controller.pause().stop();
        assertFalse(activity.mediaPlayer.isPlaying() || activity.gifDrawable.isRunning() || m0.c.a.e_3.k);
        controller.restart().resume();
        assertTrue(m0.c.a.e_3.k);
        assertEquals(List.of("resume", "pause", "resume"), calls);
        // The stub provider is static, so the listener is removed to keep it out of later tests.
        j.e.e.i2.c.b().b.clear();
        tap(activity, R.id.gif);
        assertTrue(activity.mediaPlayer.isPlaying());
        // Destroy must leave the player stopped even after a fresh tap restarted it.
        controller.pause().stop().destroy();
        assertFalse(activity.mediaPlayer.isPlaying());
    }

    private static SpeedDialView speedDial(MainActivity activity) {
        return activity.findViewById(R.id.speedDial);
    }

    // Opens the menu, taps the action and returns the intent given to the chooser.
    private static Intent choose(MainActivity activity, int fabId) {
        // Child 4 is the main button: the stub adds it first and inserts the four action rows
        // ahead of it.
        speedDial(activity).getChildAt(4).performClick();
        tap(activity, fabId);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The action is expected to start a chooser whose EXTRA_INTENT is the real share intent;
        // null means nothing started, which the ad test relies on.
        return chooser == null ? null : chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static byte[] sound(MainActivity activity) throws IOException {
        return activity.getResources().openRawResource(R.raw.effect).readAllBytes();
    }

    @Test
    public void shareAppSendsStoreLinkAndClosesMenu() {
        MainActivity activity = launch();
        assertTrue(choose(activity, R.id.fab_shared).getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + activity.getPackageName()));
        // The stub's open flag is false, so selecting an action closed the menu.
        assertFalse(speedDial(activity).a_4.a);
    }

    @Test
    public void shareSoundGivesReadableContentUri() throws IOException {
        MainActivity activity = launch();
        // Registers the stub provider under the package name plus ".provide", so the content URI
        // in the share intent resolves to the cached file.
        Robolectric.setupContentProvider(androidx.core.content.FileProvider.class, activity.getPackageName() + ".provide");
        Intent send = choose(activity, R.id.fab_share_sound);
        assertNotEquals(0, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        InputStream shared = activity.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The receiver must be able to read the same bytes as the raw resource.
        assertArrayEquals(sound(activity), shared.readAllBytes());
    }

    @Test
    public void downloadSavesSoundOnlyWithPermission() throws IOException {
        MainActivity activity = launch();
        // "Download" is the value of Environment.DIRECTORY_DOWNLOADS, the folder
        // PermissionListener writes to.
        File saved = new File(Environment.getExternalStoragePublicDirectory("Download"), "creepy_sound_button.mp3");
        choose(activity, R.id.fab_save);
        // Without the grant the stub Dexter reports a denial, so only the toast appears and no
        // file is written.
        assertEquals(activity.getString(R.string.permission_needed), ShadowToast.getTextOfLatestToast());
        assertFalse(saved.exists());
        // Granting through the shadow application makes checkSelfPermission succeed, so the second
        // try copies the sound.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        choose(activity, R.id.fab_save);
        assertArrayEquals(sound(activity), Files.readAllBytes(saved.toPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved.getPath()));
    }

    @Test
    public void librariesDialogHasTappableLinks() {
        MainActivity activity = launch();
        choose(activity, R.id.fab_readme);
        TextView text = (TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // The libraries text must carry seven URL spans, so each link can be tapped.
        assertEquals(7, ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class).length);
    }

    @Test
    public void backClosesOpenMenuThenLeaves() {
        MainActivity activity = launch();
        speedDial(activity).getChildAt(4).performClick();
        activity.onBackPressed();
        // The first back press only closes the open menu and must not finish the activity.
        assertFalse(speedDial(activity).a_4.a || activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuOpensDrawerAndTapOutsideClosesIt() {
        MainActivity activity = launch();
        View drawer = activity.findViewById(R.id.apps);
        tap(activity, R.id.menu);
        idle(0);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // Action 0 is ACTION_DOWN, at x = drawer right + 9 and y = 99: a press to the right of the
        // drawer, which the stub DrawerLayout treats as outside and hides the drawer.
        activity.findViewById(R.id.drawer_layout).dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, drawer.getRight() + 9, 99, 0));
        assertNotEquals(View.VISIBLE, drawer.getVisibility());
    }

    @Test
    public void drawerListsServedAppsAndOpensTheirStorePage() throws Exception {
        MockWebServer server = new MockWebServer();
        // The served list is read from stubs/apps.json, relative to the working folder.
        server.enqueue(new MockResponse().setBody(Files.readString(Paths.get("stubs/apps.json"))));
        MainActivity activity = launch(server.url("/").toString(), false).get();
        LinearLayout apps = activity.findViewById(R.id.apps);
        // The rows arrive through runOnUiThread from Retrofit's thread, so await polls; the served
        // file is expected to hold three apps.
        assertTrue(await(() -> apps.getChildCount() == 3));
        assertEquals("Ghost Whisper", ((TextView) apps.getChildAt(2)).getText());
        apps.getChildAt(0).performClick();
        assertEquals(STORE + "scary.doll.button", shadowOf(activity).getNextStartedActivity().getDataString());
        server.shutdown();
    }

    @Test
    public void failedAppsRequestIsLoggedAndListStaysEmpty() throws Exception {
        MainActivity activity = launch();
        // launch() points at NO_BACKEND, so the request is expected to fail and reach onFailure's
        // log.
        assertTrue(await(() -> !ShadowLog.getLogsForTag("AppsCallback").isEmpty()));
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.apps)).getChildCount());
    }

    /**
     * Clicks the latest dialog's button and runs the looper so the click's work completes.
     */
    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle(0);
    }

    @Test
    public void consentIsKeptAndHandedToSdk() {
        MainActivity activity = launch();
        // Each pass checks the answer in AppData and in the SDK, then clears the SDK value so that
        // a new AdsManager must read it back from AppData.
        for (boolean accept : new boolean[] {true, false}) {
            tap(activity, R.id.consent);
            answer(accept ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE);
            assertEquals(accept, new AppData(activity).getConsent());
            assertEquals(accept, m0.c.a.consent);
            m0.c.a.consent = null;
            new AdsManager(activity);
            assertEquals(accept, m0.c.a.consent);
        }
    }

    @Test
    public void secondTapShowsAdAlertAndFlaggedActionWaitsForAd() {
        // With fill true, the stub manager's load marks an ad ready.
        MainActivity activity = launch(NO_BACKEND, true).get();
        tap(activity, R.id.gif);
        // EMULATE makes player calls made in an invalid state act as a real player would instead
        // of being ignored silently.
        shadowOf(activity.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        tap(activity, R.id.gif);
        // The second tap brings the ad alert and the sound is expected to stop.
        assertFalse(activity.mediaPlayer.isPlaying());
        // The stub shows the ad and closes it at once, and the close handler loads again; with
        // fill still true, another ad is ready.
        answer(AlertDialog.BUTTON_POSITIVE);
        tap(activity, R.id.gif);
        assertTrue(activity.mediaPlayer.isPlaying());
        // Share sound waits for the ad, so no chooser starts yet; the OK below shows the ad, and
        // its close runs the kept action.
        assertNull(choose(activity, R.id.fab_share_sound));
        answer(AlertDialog.BUTTON_POSITIVE);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
