/*
 * Retrofit callback for the apps request. A response with a body adds one text row per app to the
 * drawer's apps list, and each row opens the Play Store page for that package. A missing body, as
 * with an error status, is only logged under the tag AppsCallback, and so is a failed call; in
 * both cases the list is left unchanged.
 */
package app.animation.coroutines;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.*;

import retrofit2.*;
import slender.man.creepy.pasta.button.*;

// Lists the maker's other apps in the drawer; a tap on one opens its store page.
public final class AppsCallback implements Callback<AppJSONResponse> {
    private final MainActivity activity;

    public AppsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AppJSONResponse> call, Response<AppJSONResponse> response) {
        final AppJSONResponse body = response.body();
        if (body == null) {
            Log.e("AppsCallback", "Apps request failed: HTTP " + response.code());
            return;
        }
        // Retrofit calls back off the main thread on the JVM.
        activity.runOnUiThread(() -> {
            final LinearLayout list = (LinearLayout) activity.getCachedView(R.id.apps);
            // Rows are appended, so a second response would add to the list rather than replace
            // it; body.apps must not be null here.
            for (AppJSONResponse.App app : body.apps) {
                final TextView item = new TextView(activity);
                item.setText(app.name);
                // The page URL is the store prefix plus the package, e.g. scary.doll.button gives
                // the URL the test expects for the first served app.
                item.setOnClickListener(view -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + app.packageName))));
                list.addView(item);
            }
        });
    }

    @Override
    public void onFailure(Call<AppJSONResponse> call, Throwable thrown) {
        Log.e("AppsCallback", "Apps request failed", thrown);
    }
}
