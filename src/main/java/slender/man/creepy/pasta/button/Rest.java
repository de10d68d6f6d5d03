/*
 * Wraps a Retrofit client whose base URL comes from the "apps.url" system property, or from a
 * built-in default when that property is unset. getApps returns an unexecuted Call from the Api
 * interface, and MainActivity enqueues it. Retrofit tries converters in the order they are added,
 * so the scalars converter is tried before Gson.
 */
package slender.man.creepy.pasta.button;

import androidx.annotation.Keep;

import k.p.c.j_2;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Keep
public final class Rest {
    private Api api;

    public final Call<AppJSONResponse> getApps() {
        return this.api.getApps();
    }

    public Rest() {
        Rest rest = this;
        Retrofit retrofit = (new Retrofit.Builder()).baseUrl(System.getProperty("apps.url", "https://apps-backend.example/")).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
        Object service = retrofit.create(Api.class);
        j_2.d(service, "retrofit.create(Api::class.java)");
        rest.api = (Api) service;
    }
}
