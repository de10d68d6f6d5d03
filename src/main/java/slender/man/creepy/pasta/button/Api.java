package slender.man.creepy.pasta.button;

import retrofit2.Call;
import retrofit2.http.GET;

// The backend that lists the maker's apps.
public interface Api {
    @GET("apps.json")
    Call<AppJSONResponse> getApps();
}
