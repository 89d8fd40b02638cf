package app.search.api;

import com.torsavio.rank.model.SearchResultModel;
import com.torsavio.search.model.SearchMasterListModel;
import com.video.basic.model.BaseModel;
import com.video.basic.model.ListModel;

import j.y.l;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend functions seen from Java. Results come back through the Continuation, not the Object
 * return.
 */
public interface SearchApi {
    @l(value = "search/channel")
    @Nullable
    Object searchChannel(@j.y.a @NotNull HashMap<String, Object> param, @NotNull Continuation<? super BaseModel<ListModel<SearchResultModel>>> cont);

    /**
     * Overview and history calls take no parameter map, only the continuation.
     */
    @l(value = "rank/list/overview")
    @Nullable
    Object getSearchOverview(@NotNull Continuation<? super BaseModel<SearchMasterListModel>> cont);

    /**
     * The payload of this call and of the history delete is left untyped as Object.
     */
    @l(value = "channels/include")
    @Nullable
    Object getIncludedChannels(@j.y.a @NotNull HashMap<String, Object> param, @NotNull Continuation<? super BaseModel<Object>> cont);

    @l(value = "search/history")
    @Nullable
    Object getSearchHistory(@NotNull Continuation<? super BaseModel<List<String>>> cont);

    @l(value = "search/deleteHistory")
    @Nullable
    Object clearSearchHistory(@NotNull Continuation<? super BaseModel<Object>> cont);
}
