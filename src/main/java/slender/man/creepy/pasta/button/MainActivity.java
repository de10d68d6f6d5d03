/*
 * Plays a bundled sound together with a GIF animation each time the main button is tapped, and
 * offers a speed-dial menu to share the app, share or save the sound, or show a libraries dialog.
 * The constructor builds the menu items, each holding a function object whose invoke() calls back
 * into this activity, and onCreate turns them into speed-dial actions. The GIF drawable, media
 * player and sound duration come from initResources, which runs in onCreate and again in
 * onRestart, and are shared by playUapo, stopMedia and the lifecycle methods. A click counter,
 * checked against AdsManager readiness, decides when an ad alert interrupts playback.
 */
package slender.man.creepy.pasta.button;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import app.animation.coroutines.ActionSelectedListener;
import app.animation.coroutines.AdsManager;
import app.animation.coroutines.AlertManager;
import app.animation.coroutines.AppData;
import app.animation.coroutines.AppsCallback;
import app.animation.coroutines.PermissionErrorListener;
import app.animation.coroutines.PermissionListener;
import app.animation.coroutines.SpeedDialItems;
import app.animation.coroutines.StartAnimationCoroutine;

import com.karumi.dexter.Dexter;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;

import j.e.e.c2.d;
import j.e.e.m0;
import j.e.e.m_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import k.p.c.j_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * getFeatureFunction refuses to return this while it is null, so it must be assigned before
     * that getter is used.
     */
    public Function0<Unit> featureFunction;
    /**
     * Counts taps on the main button, but playUapo undoes its own increment when no ad is ready,
     * so the count only grows while an ad is ready.
     */
    public int clickCount;
    /**
     * Created lazily by getCachedView and maps a view id to the view found for it.
     */
    public HashMap viewCache;
    public Rest rest;
    public GifDrawable gifDrawable;
    public MediaPlayer mediaPlayer;
    /**
     * The animation coroutine started by the latest tap; playUapo cancels it before starting
     * another.
     */
    public Job job;
    public AdsManager adsManager;
    /**
     * The sound's length in milliseconds plus 100, set by initResources and passed to each new
     * animation coroutine.
     */
    public int soundDuration;
    public AppData data;
    public List<SpeedDialItems.MenuItem> menuItems;
    public AlertManager alertManager;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any getCachedView call, because the lookups use
        // findViewById on this content.
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        data = new AppData(this);
        adsManager = new AdsManager(this);
        alertManager = new AlertManager(this, data);

        // initResources creates rest, so it has to run before the next line calls rest.getApps().
        initResources();
        // The request runs asynchronously, and its result is handled by AppsCallback rather than
        // here.
        rest.getApps().enqueue(new AppsCallback(this));
        final SpeedDialView speedDialView = (SpeedDialView) getCachedView(R.id.speedDial);
        j_2.d(speedDialView, "speedDial");
        speedDialView.setMainFabClosedBackgroundColor(getResources().getColor(R.color.butMenu));
        final SpeedDialView speedDialView2 = (SpeedDialView) getCachedView(R.id.speedDial);
        j_2.d(speedDialView2, "speedDial");
        speedDialView2.setMainFabOpenedBackgroundColor(getResources().getColor(R.color.butMenu));
        // Every menu item built in the constructor becomes one action, using its label, icon and
        // fab id.
        for (final SpeedDialItems.MenuItem menuItem : menuItems) {
            final String string = menuItem.label;
            final int iconRes = menuItem.iconRes;
            final int fabId = menuItem.fabId;
            final SpeedDialView speedDial = (SpeedDialView) getCachedView(R.id.speedDial);
            final SpeedDialActionItem.b builder = new SpeedDialActionItem.b(fabId, iconRes);
            builder.k = 0;
            builder.e = string;
            builder.h = Color.BLACK;
            builder.g = getResources().getColor(R.color.butMenuInside);
            builder.i = Color.WHITE;
            speedDial.a(new SpeedDialActionItem(builder, null), speedDial.b.size(), true);
        }
        ((SpeedDialView) getCachedView(R.id.speedDial)).setOnActionSelectedListener(new ActionSelectedListener(this));
    }


    /**
     * Tap flow: while an ad is ready, the second tap stops playback and shows the ad alert instead
     * of playing, and from the fourth tap on each tap can do the same at random. Example: taps 1
     * and 3 play, tap 2 shows the alert, and tap 4 onward draws a number. When no ad is ready,
     * every tap plays and the counter stays where it was.
     */
    public final void playUapo(final View view) {
        j_2.e(view, "v");
        clickCount++;
        final AdsManager adsManager = this.adsManager;
        final boolean adReady = adsManager.isAdReady();
        if (adReady) {
            final int count = clickCount;
            // The counter is not reset after the alert, so the next tap reaches 3, falls through
            // both checks and plays.
            if (count == 2) {
                stopMedia();
                final AlertManager alertManager = this.alertManager;
                alertManager.showAdAlert();
                return;
            }
            if (count > 3) {
                // After the third click the alert is shown at random, with a one in eight chance.
                final IntRange range = new IntRange(1, 8);
                j_2.e(range, "$this$shuffled");
                // The range is copied into a mutable list because Collections.shuffle needs one.
                final List<Integer> numbers = CollectionsKt.toMutableList(range);
                Collections.shuffle(numbers);
                final List<Integer> list = (numbers);
                j_2.e(list, "$this$last");
                if (list.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                j_2.e(list, "$this$lastIndex");
                // Every value from 1 to 8 is equally likely to end up last, so comparing the last
                // one with 4 is a single fair draw.
                if ((int) list.get(list.size() - 1) == 4) {
                    stopMedia();
                    alertManager.showAdAlert();
                    return;
                }
            }
        } else {
            // Undoes the increment above, so taps made while no ad is ready never move the counter
            // toward the alert.
            --clickCount;
        }
        // The player is null when MediaPlayer.create failed, and in that case nothing plays or
        // animates.
        if (this.mediaPlayer != null) {
            final int duration = this.soundDuration;
            // The GIF is rewound so that every tap restarts the animation from its first frame.
            gifDrawable.seekTo(0);
            gifDrawable.start();
            final Job currentJob = this.job;
            // Cancelling the previous job keeps at most one animation coroutine from this method
            // running.
            if (currentJob != null) {
                currentJob.cancel(null);
            }
            // The job runs on the main dispatcher in GlobalScope, which is not tied to this
            // activity's lifecycle, and it is kept so the next tap can cancel it.
            this.job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new StartAnimationCoroutine(this, duration));

            final MediaPlayer mediaPlayer = this.mediaPlayer;
            j_2.c(mediaPlayer);
            // A sound that is already playing is rewound, so a quick repeat tap restarts it
            // instead of letting it run on.
            if (mediaPlayer.isPlaying()) {
                final MediaPlayer playing = this.mediaPlayer;
                j_2.c(playing);
                playing.seekTo(0);
            }
            final MediaPlayer player = this.mediaPlayer;
            j_2.c(player);
            player.start();
        }
    }
    /**
     * Function object bound to this activity. invoke() builds and shows the libraries dialog.
     */
    final class ReadmeLibraryAction extends FunctionReferenceImpl implements Function0 {
        /**
         * Arity 0, this activity as receiver, and the name and JVM signature of the function the
         * object stands for.
         */
        ReadmeLibraryAction(final MainActivity o) {
            super(0, o, MainActivity.class, "readmeLibrary", "readmeLibrary()V", 0);
        }

        @Override
        public Object invoke() {
            // The receiver is the activity passed to the constructor, so the dialog uses that
            // activity's AlertManager and context.
            final MainActivity mainActivity = (MainActivity) this.receiver;
            final AlertManager alertManager = mainActivity.alertManager;
            final TextView textView = new TextView(alertManager.context);
            // Padding of 10 dp horizontally and 8 dp vertically, converted to pixels for the
            // current screen.
            textView.setPadding(SpeedDialItems.dpToPx(10, alertManager.context), SpeedDialItems.dpToPx(8, alertManager.context), SpeedDialItems.dpToPx(10, alertManager.context), SpeedDialItems.dpToPx(8, alertManager.context));
            textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // The libraries string is parsed as HTML, and LinkMovementMethod makes its links react
            // to taps.
            textView.setText(Html.fromHtml(alertManager.context.getString(R.string.libraries)));
            textView.setBackgroundColor(Color.WHITE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setClickable(true);
            textView.setLinksClickable(true);
            final AlertDialog.Builder builder = new AlertDialog.Builder(alertManager.context);
            builder.setView(textView);
            // show() both creates and displays the dialog, which is then needed to reach its
            // window.
            final AlertDialog dialog = builder.show();
            j_2.d(dialog, "dialog");
            final Window window = dialog.getWindow();
            j_2.c(window);
            // A transparent window background leaves only the white text view visible around the
            // content.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            return Unit.INSTANCE;
        }
    }

    /**
     * Function object bound to this activity. invoke() opens a chooser to share a text link to the app.
     */
    final class ShareAppAction extends FunctionReferenceImpl implements Function0 {
        ShareAppAction(final MainActivity mainActivity) {
            super(0, mainActivity, MainActivity.class, "shareApp", "shareApp()V", 0);
        }

        @Override
        public Object invoke() {
            final MainActivity m = (MainActivity) this.receiver;
            m.getClass();
            final Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            // The shared text is built from the app name and a store link formed from this package
            // name.
            intent.putExtra("android.intent.extra.TEXT", "Download the " + m.getString(R.string.app_name) + " in Google play Apps. https://play.google.com/store/apps/details?id=" + m.getPackageName());
            m.startActivity(Intent.createChooser(intent, "Share app"));
            return Unit.INSTANCE;
        }
    }

    /**
     * Function object bound to this activity; invoke() asks for permission to write external
     * storage through Dexter, and PermissionListener and PermissionErrorListener handle the
     * outcome.
     */
    final class SaveSoundAction extends FunctionReferenceImpl implements Function0 {
        SaveSoundAction(final MainActivity o) {
            super(0, o, MainActivity.class, "saveSound", "saveSound()V", 0);
        }

        @Override
        public Object invoke() {
            final MainActivity mainActivity = (MainActivity) this.receiver;
            Objects.requireNonNull(mainActivity);
            Dexter.withActivity(mainActivity).withPermission("android.permission.WRITE_EXTERNAL_STORAGE").withListener(new PermissionListener(mainActivity)).withErrorListener(PermissionErrorListener.INSTANCE).check();
            return Unit.INSTANCE;
        }
    }

    /**
     * Function object bound to this activity. invoke() copies the sound to the cache dir and shares it.
     */
    final class ShareSoundAction extends FunctionReferenceImpl implements Function0 {
        ShareSoundAction(final MainActivity o) {
            super(0, o, MainActivity.class, "shareSound", "shareSound()V", 0);
        }

        @Override
        public Object invoke() {
            try {
                final MainActivity m = (MainActivity) this.receiver;
                final String s = m.getString(R.string.app_name);
                j_2.d(s, "this.getString(R.string.app_name)");
                // The cache file name is the app name with spaces turned into underscores and then
                // lowercased, so "My App" becomes "my_app".
                final String lowerCase = StringsKt.replace(s, " ", "_", false).toLowerCase();
                j_2.d(lowerCase, "(this as java.lang.String).toLowerCase()");
                File file;
                FileOutputStream fileOutputStream;
                int read;
                // The same cache file is reused on every share; FileOutputStream opened this way
                // truncates it first.
                file = new File(m.getCacheDir(), lowerCase);
                fileOutputStream = new FileOutputStream(file);
                final InputStream openRawResource = m.getResources().openRawResource(R.raw.effect);
                j_2.d(openRawResource, "this.resources.openRawResource(R.raw.effect)");
                try {
                    final byte[] array;
                    // The raw sound is copied in 1024-byte chunks until read returns -1, and only
                    // the bytes actually read are written.
                    array = new byte[1024];
                    while (true) {
                        read = openRawResource.read(array, 0, 1024);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(array, 0, read);
                    }
                    openRawResource.close();
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
                final Intent intent = new Intent("android.intent.action.SEND");
                // The sound is shared as audio/mp3 whatever the raw resource holds.
                intent.setType("audio/mp3");
                // The flag added below is
                // FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
                // URI.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The stream extra is a content URI for the cache file, obtained from FileProvider
                // with the authority formed from the package name plus ".provide".
                intent.putExtra("android.intent.extra.STREAM", FileProvider.a(m, m.getPackageName() + ".provide").b(file));
                // Without this grant, the app chosen to receive the share could not open the
                // content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                m.startActivity(Intent.createChooser(intent, "Share sound"));
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                // Any throwable, checked ones included, leaves invoke() unchanged.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked exception unchanged without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is unchecked and erased at runtime, so the original throwable propagates as
            // is; the RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
    }

    /**
     * Opens the drawer at the start edge of the drawer layout; the view argument is not used
     * beyond the check on the first line.
     */
    public final void abrirMenuDesplegable(final View view) {
        j_2.e(view, "v");
        final DrawerLayout drawerLayout = (DrawerLayout) getCachedView(R.id.drawer_layout);
        final View drawer = drawerLayout.d(Gravity.START);
        if (drawer == null) {
            // When the layout has no drawer at the start edge, this fails with
            // IllegalArgumentException instead of going on with a null view.
            throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.i(Gravity.START));
        }
        drawerLayout.n(drawer, true);
    }

    @Override
    public void onBackPressed() {
        final SpeedDialView speedDialView = (SpeedDialView) getCachedView(R.id.speedDial);
        j_2.d(speedDialView, "speedDial");
        if (speedDialView.a_4.a) {
            ((SpeedDialView) getCachedView(R.id.speedDial)).c();
        } else {
            // The default back handling runs only when the speed-dial check above is false, so a
            // single press never does both.
            super.onBackPressed();
        }
    }

    /**
     * Shows the consent dialog through the current AlertManager; the view argument is not
     * otherwise used.
     */
    public final void consentTocoOus(final View view) {
        j_2.e(view, "V");
        final AlertManager alertManager = this.alertManager;
        alertManager.showConsentDialog();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // AppData, AlertManager and all resources are rebuilt on restart, while the AdsManager
        // from onCreate is kept.
        data = new AppData(this);
        alertManager = new AlertManager(this, data);
        initResources();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity used is the one stored in AdsManager, not necessarily this instance.
        final MainActivity activity = adsManager.activity;
        final m0 sdk = m0.c.a;
        Objects.requireNonNull(sdk);
        final d.a tag = d.a.API;
        // Any throwable from these calls is caught and passed on with the tag and method name, so
        // onResume still completes.
        try {
            sdk.r = activity;
            sdk.f.a(tag, "onResume()", 1);
            final j.e.e.i2.c lifecycle = j.e.e.i2.c.b();
            Objects.requireNonNull(lifecycle);
            // Listeners are notified, and the activity stored, only when AdsManager holds an
            // activity.
            if (activity != null) {
                lifecycle.a = activity;
                for (j.e.e.i2.c.a listener : lifecycle.b.values()) {
                    listener.onResume(lifecycle.a);
                }
            }
            final m_2 manager = sdk.e_3;
            if (manager != null) {
                // onPause sets the same field back to FALSE.
                manager.k = Boolean.TRUE;
            }
        } catch (Throwable thrown) {
            sdk.f.b(tag, "onResume()", thrown);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        final MainActivity activity = adsManager.activity;
        final m0 sdk = m0.c.a;
        Objects.requireNonNull(sdk);
        final d.a tag = d.a.API;
        try {
            sdk.f.a(tag, "onPause()", 1);
            final j.e.e.i2.c lifecycle = j.e.e.i2.c.b();
            Objects.requireNonNull(lifecycle);
            // Unlike onResume, this only notifies listeners and stores nothing.
            if (activity != null) {
                for (j.e.e.i2.c.a listener : lifecycle.b.values()) {
                    listener.onPause(activity);
                }
            }
            final m_2 manager = sdk.e_3;
            if (manager != null) {
                manager.k = Boolean.FALSE;
            }
        } catch (Throwable thrown) {
            sdk.f.b(tag, "onPause()", thrown);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Objects.requireNonNull(adsManager);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Animation and sound are both halted when the activity is no longer visible.
        gifDrawable.stop();
        if (mediaPlayer != null) {
            final MediaPlayer player = this.mediaPlayer;
            j_2.c(player);
            // The player is stopped but not released here; the initResources call in onRestart
            // releases it and creates a new one.
            player.stop();
        }
        Objects.requireNonNull(adsManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gifDrawable.stop();
        if (mediaPlayer != null) {
            final MediaPlayer player = this.mediaPlayer;
            j_2.c(player);
            player.stop();
            // After release the player cannot be used again, which is why this happens only at
            // destruction.
            player.release();
        }
        Objects.requireNonNull(adsManager);
        System.out.println("Me destruyo");
    }

    public final AlertManager getAlertManager() {
        return alertManager;
    }

    public final Function0<Unit> getFeatureFunction() {
        final Function0<Unit> feature = this.featureFunction;
        if (feature != null) {
            return feature;
        }
        // If this call returns, throw null raises a NullPointerException, so the getter never
        // returns null.
        j_2.j("featureFunction");
        throw null;
    }
    /**
     * Recreates the REST client, the GIF drawable and the media player, and derives soundDuration
     * from the new player; onCreate and onRestart both call it.
     */
    public final void initResources() {
        rest = new Rest();
        gifDrawable = new GifDrawable(this.getResources(), R.drawable.marciano);
        ImageView imageView = (GifImageView) this.getCachedView(R.id.gif);

        j_2.c(imageView);
        imageView.setImageDrawable(gifDrawable);
        // The GIF is kept stopped until playUapo starts it.
        gifDrawable.stop();
        // The player from an earlier call is released; on the first call the field is null, and
        // the NullPointerException this raises is caught and ignored.
        try {
            final MediaPlayer player = this.mediaPlayer;
            j_2.c(player);
            player.release();
        } catch (NullPointerException ignored) {

        }
        finally {
            // The finally block always replaces the field with a fresh player, whether or not the
            // release succeeded.
            mediaPlayer = null;
            mediaPlayer = MediaPlayer.create(this, R.raw.effect);
        }
        final MediaPlayer mediaPlayer = this.mediaPlayer;
        j_2.c(mediaPlayer);
        // The extra 100 ms makes the animation run slightly past the sound; for example, a 2000 ms
        // sound gives 2100.
        soundDuration = mediaPlayer.getDuration() + 100;
    }

    public final void stopMedia() {
        gifDrawable.stop();
        if (mediaPlayer != null) {
            final MediaPlayer player = mediaPlayer;
            // After stop(), a MediaPlayer must be prepared again before start() can succeed, so
            // prepare() readies it for the next tap.
            player.stop();
            try {
                player.prepare();
            } catch (IOException ignored) {
            }
        }
    }

    public MainActivity() {
            super();
            // Four items in order: share the app, share the sound, save the sound and open the
            // libraries dialog, each holding a function object bound to this activity.
            final SpeedDialItems.MenuItem[] elements = {new SpeedDialItems.MenuItem("SHARE THE APP", R.drawable.shared, R.id.fab_shared, false, new ShareAppAction(this)), new SpeedDialItems.MenuItem("SHARE THE SOUND", R.drawable.share_sound, R.id.fab_share_sound, true, new ShareSoundAction(this)), new SpeedDialItems.MenuItem("DOWNLAOD SOUND", R.drawable.download, R.id.fab_save, true, new SaveSoundAction(this)), new SpeedDialItems.MenuItem("OPEN LIBRARIES", R.drawable.book, R.id.fab_readme, false, new ReadmeLibraryAction(this))};
            this.menuItems = CollectionsKt.listOf(elements);
    }

    // Looks each view up once and caches it by id.
    public View getCachedView(final int i) {
        // The map is created on first use rather than in the constructor.
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            // A missing id stores null, and the null read back on the next call triggers a fresh
            // lookup, so missing views are looked up again each time.
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

}
