/*
 * Builds one LiveApi service from RetrofitClient.INSTANCE when constructed and returns that same
 * instance through the field and getApi.
 */
package app.live.net;

import app.common.log.RetrofitClient;
import com.video.basic.base.BaseRepository;

import org.jetbrains.annotations.NotNull;

/**
 * 直播仓库类
 */
public class LiveRepository extends BaseRepository {

    @NotNull
    public final LiveApi liveApi;

    public LiveRepository() {
        liveApi = RetrofitClient.INSTANCE.createService(LiveApi.class);
    }

    @NotNull
    public final LiveApi getApi() {
        return liveApi;
    }

}
