package zalvalix.api;

import com.torsavio.module_zalvalix.model.ZalvalixListModel;
import com.video.basic.model.BaseModel;

import j.y.l;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Retrofit-style service for the zalvalix endpoints; each method is a Kotlin suspend function
 * seen from Java, so the result arrives through the Continuation and the return value is the
 * suspension marker or the result.
 */
public interface ZalvalixApi {

    /**
     * Posts the whole params map as the request body under the annotation on the parameter; keys
     * and values are passed through as given.
     */
    @l("tipsWordTool/saveOrUpdate")
    @Nullable
    public Object saveOrUpdate(@j.y.a @NotNull Map<String, Object> params,
                               @NotNull Continuation<? super BaseModel<Object>> $completion);

    /**
     * The map values are Long, so every field sent for a delete must be a whole number.
     */
    @l("tipsWordTool/delete")
    @Nullable
    public Object delete(@j.y.a @NotNull Map<String, Long> params,
                         @NotNull Continuation<? super BaseModel<Object>> $completion);

    /**
     * The map values are Integer, so every field sent for this list request must be an int.
     */
    @l("tipsWordTool/getListByUser")
    @Nullable
    public Object getListByUser(@j.y.a @NotNull Map<String, Integer> params,
                                @NotNull Continuation<? super BaseModel<ZalvalixListModel>> $completion);
}
