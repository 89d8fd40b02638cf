package zalvalix.api;

import app.common.log.RetrofitClient;

import com.video.basic.base.BaseRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one service instance for the zalvalix endpoints, built when the repository is
 * constructed.
 */
public class ZalvalixRepository extends BaseRepository {

    @NotNull
    public final ZalvalixApi api = RetrofitClient.createService(ZalvalixApi.class);

    @NotNull
    public final ZalvalixApi getApi() {
        return api;
    }
}
