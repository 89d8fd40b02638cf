/*
 * Holds one InformationApi service, built through RetrofitClient when each repository is
 * constructed and reachable through the public field or its getter.
 */
package app.information.remote;

import app.common.log.RetrofitClient;

import com.video.basic.base.BaseRepository;

import org.jetbrains.annotations.NotNull;

public class InformationRepository extends BaseRepository {
    @NotNull
    public final InformationApi api = RetrofitClient.INSTANCE.createService(InformationApi.class);

    @NotNull
    public final InformationApi getApi() {
        return api;
    }
}
