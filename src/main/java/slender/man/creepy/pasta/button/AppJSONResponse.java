package slender.man.creepy.pasta.button;

import androidx.annotation.Keep;

import java.util.List;

// The backend's list of apps, read by Gson.
@Keep
public final class AppJSONResponse {
    public List<App> apps;

    public static final class App {
        public String name;
        public String packageName;
    }
}
