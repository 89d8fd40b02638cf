package zalvalix.api

import com.torsavio.module_zalvalix.model.ZalvalixListModel
import com.video.basic.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for the zalvalix endpoints.
 */
@JvmSuppressWildcards
interface ZalvalixApi {

    /**
     * Posts the whole params map as the request body; keys and values are passed through as
     * given.
     */
    @POST("tipsWordTool/saveOrUpdate")
    suspend fun saveOrUpdate(@Body params: Map<String, Any?>): BaseModel<Any?>

    /**
     * The map values are Long, so every field sent for a delete must be a whole number.
     */
    @POST("tipsWordTool/delete")
    suspend fun delete(@Body params: Map<String, Long>): BaseModel<Any?>

    /**
     * The map values are Integer, so every field sent for this list request must be an int.
     */
    @POST("tipsWordTool/getListByUser")
    suspend fun getListByUser(@Body params: Map<String, Int>): BaseModel<ZalvalixListModel>
}
