/*
 * Builds one VideoApi service from the shared RetrofitClient when an instance is created and
 * exposes it through getApi.
 */
package app.video.data;

import app.common.log.RetrofitClient;

import com.video.basic.base.BaseRepository;

import org.jetbrains.annotations.NotNull;

public class VideoRepository extends BaseRepository {

    @NotNull
    public final VideoApi api = RetrofitClient.INSTANCE.createService(VideoApi.class);

    @NotNull
    public final VideoApi getApi() {
        return this.api;
    }
}
