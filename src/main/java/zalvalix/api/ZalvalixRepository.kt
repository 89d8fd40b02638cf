/*
 * Builds one ZalvalixApi service through RetrofitClient for each repository instance and exposes
 * its three calls. Each call runs through BaseRepository's execute with the caller's LiveEvents
 * for the result.
 */
package zalvalix.api

import app.common.log.RetrofitClient
import app.mvvm.LiveEvents
import com.torsavio.module_zalvalix.model.ZalvalixListModel
import com.video.basic.base.BaseRepository

/**
 * Holds one service instance for the zalvalix endpoints, built when the repository is
 * constructed.
 */
open class ZalvalixRepository : BaseRepository() {

    val api: ZalvalixApi = RetrofitClient.createService(ZalvalixApi::class.java)

    suspend fun saveOrUpdate(params: Map<String, Any?>, result: LiveEvents<Any?>) {
        execute({ api.saveOrUpdate(params) }, result)
    }

    suspend fun getListByUser(params: Map<String, Int>, result: LiveEvents<ZalvalixListModel>) {
        execute({ api.getListByUser(params) }, result)
    }

    /**
     * Forwards to the service's delete endpoint, whose params must be Long-valued.
     */
    suspend fun deleteZalvalix(params: Map<String, Long>, result: LiveEvents<Any?>) {
        execute({ api.delete(params) }, result)
    }
}
