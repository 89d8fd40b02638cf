/*
 * Builds chart data for a master's detail screen from account data, serves sort and day-range
 * option lists, and starts repository requests whose results arrive through three LiveEvents
 * fields. buildBarChart refills the entry and label lists passed to it, and getTrendChart keeps
 * one bar chart per sort until a different account data object comes in. Each fetch method clears
 * and refills the shared queryParams map inside its coroutine before handing it to the repository.
 * The live list and video list fetches need userName set first.
 */
package com.torsavio.rank.module.master_detail

import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import app.dialog2.DayConditionItem
import app.common2.LogUtil
import app.chart.data.PieChartData
import app.chart.ChartConfig
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.torsavio.rank.global.RankRepository
import com.torsavio.rank.model.AccountDataModel
import com.torsavio.rank.model.DataModel
import com.torsavio.rank.model.MasterDetailLiveListModel
import com.torsavio.rank.model.MasterDetailModel
import com.video.basic.enum_.DayCondition
import com.video.basic.model.DynamicVideoModel
import com.video.basic.model.ListModel
import kotlinx.coroutines.launch

class MasterDetailViewModel : BaseViewModel() {

    /**
     * fetchLiveList and fetchDynamicVideoList send no request while this is null or empty.
     * fetchMasterDetail takes its own user name instead.
     */
    var userName: String? = null

    /**
     * These hold the charts that getTrendChart builds for sorts 1, 2 and 3. They are set back to
     * null when a different account data object is passed in.
     */
    var likeChart: ChartConfig? = null
    var commentChart: ChartConfig? = null
    var forwardChart: ChartConfig? = null

    private val repository = RankRepository()

    //  点赞分布数据列表
    private val likeTotalEntries = ArrayList<BarEntry>()
    /**
     * buildBarChart clears and refills these lists each time it builds the like chart, so one set
     * of lists is reused across rebuilds.
     */
    private val likeIncrementEntries = ArrayList<BarEntry>()
    private val likeLabels = ArrayList<String>()

    //  评论分布数据列表
    private val commentTotalEntries = ArrayList<BarEntry>()
    private val commentIncrementEntries = ArrayList<BarEntry>()
    private val commentLabels = ArrayList<String>()

    //转发分布列表
    private val forwardTotalEntries = ArrayList<BarEntry>()
    private val forwardIncrementEntries = ArrayList<BarEntry>()
    private val forwardLabels = ArrayList<String>()

    //  分布数据
    private val distributionEntries = ArrayList<BarEntry>()
    /**
     * These lists are shared by every call to buildLikeDistributionChart.
     */
    private val distributionLabels = ArrayList<String>()

    /**
     * Each fetch clears this map, then fills it with only the keys that its request needs.
     */
    val queryParams: HashMap<String, Any> = HashMap()

    val masterDetailData = LiveEvents<MasterDetailModel>()
    val liveListData = LiveEvents<MasterDetailLiveListModel>()
    val dynamicVideoListData = LiveEvents<ListModel<DynamicVideoModel>>()

    /**
     * This defaults to the seven-day option from getDayConditionOptions.
     */
    var dayCondition = DayCondition.NEARLY_SEVEN

    // The account data the cached trend charts were built from
    private var trendSource: AccountDataModel? = null

    /**
     * This uses the shared distribution lists and is not cached; each call refills them.
     */
    fun buildLikeDistributionChart(accountData: AccountDataModel): ChartConfig{
        // This builds a single series, and only items whose name equals that series label are
        // plotted.
        val distributeList = accountData.dynamicLikeRegionDistributeList
        return buildBarChart(
            distributeList,
            arrayOf(
                Pair("作品获赞分布", "#5B8FF9")
            ),
            arrayOf(
                distributionEntries
            ),
            distributionLabels,
            barSpace = 0.7f
        )
    }

    /**
     * Sort 1 selects likes, 2 comments and 3 forwards. Any other sort, or a null accountData,
     * returns an empty ChartConfig that is not cached.
     */
    fun getTrendChart(accountData: AccountDataModel?,sort : Int): ChartConfig {
        if (accountData == null){
            return ChartConfig()
        }
        // New account data drops the charts built from the old one.
        if (accountData !== trendSource) {
            // The check compares identity, so a new object with equal contents still drops all
            // three cached charts.
            trendSource = accountData
            likeChart = null
            commentChart = null
            forwardChart = null
        }
        return when(sort){
            1 ->{
                // The chart is built once per accountData and then reused.
                if (likeChart == null) {
                    val distributeList = accountData.dynamicLikeDistributeList
                    likeChart = buildBarChart(
                        distributeList,
                        arrayOf(
                            Pair("点赞增量", "#5B8FF9"),
                            Pair("点赞总量", "#5AD8A6")
                        ),
                        arrayOf(
                            likeIncrementEntries,
                            likeTotalEntries
                        ),
                        likeLabels
                    )
                }
                // This is non-null here, because buildBarChart never returns null and the branch
                // assigned it if it was missing.
                return likeChart!!
            }
            2 ->{
                if (commentChart == null) {
                    val distributeList = accountData.dynamicCommentDistributeList
                    commentChart = buildBarChart(
                        distributeList,
                        arrayOf(
                            Pair("评论增量", "#5B8FF9"),
                            Pair("评论总量", "#5AD8A6")
                        ),
                        arrayOf(
                            commentIncrementEntries,
                            commentTotalEntries
                        ),
                        commentLabels
                    )
                }
                return commentChart!!
            }
            3 ->{
                if (forwardChart == null) {
                    val distributeList = accountData.dynamicForwardDistributeList
                    forwardChart = buildBarChart(
                        distributeList,
                        arrayOf(
                            Pair("转发增量", "#5B8FF9"),
                           Pair("转发总量", "#5AD8A6")
                        ),
                        arrayOf(
                            forwardIncrementEntries,
                            forwardTotalEntries
                        ),
                        forwardLabels
                    )
                }
                return forwardChart!!
            }
            else -> return ChartConfig()
        }

    }

    /**
     * Each labels[i] pair holds a series name and a hex colour, and its points go into list[i], so
     * list must have at least as many entries as labels. An item joins a series when its name
     * equals the series name. Its x is the index of its date in labelList, and its y is its value.
     * For example, the items (增量, d1, 5), (总量, d1, 20) and (增量, d2, 3) give labelList [d1, d2],
     * increment entries (0,5),(1,3) and total entries (0,20).
     */
    fun buildBarChart(
        distributeList: List<DataModel>?,
        labels: Array<Pair<String, String>>,
        list: Array<ArrayList<BarEntry>>,
        labelList: ArrayList<String>,
        barSpace: Float = 0.2f,
        barWidth: Float = 0.02f,
        groupSpace: Float = 0.28f
    ): ChartConfig {
        // This returns before any list is cleared, so the passed lists keep whatever they held
        // before.
        if (distributeList == null) {
            return ChartConfig()
        }
        val dataSets = ArrayList<ChartConfig.DataSet>()
        // labelList is cleared once before the loop, so every series shares one date axis and
        // dates are ordered by first appearance.
        labelList.clear()
        labels.forEachIndexed { index, pair ->
            val key = pair.first
            // The entry list at list[index] must belong to labels[index]; it is refilled here.
            val entryList = list[index]
            // Each series list is cleared on its own so that only this distribution's points
            // remain.
            entryList.clear()
            //  填充数据
            distributeList.forEach { distributeItem ->
                if (TextUtils.equals(key, distributeItem.name)) {
                    // Dates are added only the first time they appear, so series that share a date
                    // share one label, and each entry's x is the index of its date label.
                    if (!labelList.contains(distributeItem.date)) {
                        labelList.add(distributeItem.date)
                    }
                    // indexOf finds the date's position on the shared axis. Matching dates from
                    // different series therefore share an x value.
                    entryList.add(
                        BarEntry(
                            labelList.indexOf(distributeItem.date).toFloat(),
                            distributeItem.value.toFloat()
                        )
                    )
                }
            }
            val dataSet = ChartConfig.DataSet()
            dataSet.label = pair.first
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse.
            dataSet.color = Color.parseColor(pair.second)
            dataSet.entries = entryList
            dataSets.add(dataSet)
        }
        val chartConfig = ChartConfig()
        chartConfig.dataSets = dataSets
        chartConfig.labels = labelList
        // The spacing values default to 0.2, 0.02 and 0.28. buildLikeDistributionChart overrides
        // barSpace to 0.7.
        chartConfig.barSpace = barSpace
        chartConfig.barWidth = barWidth
        chartConfig.groupSpace = groupSpace
        return chartConfig
    }


    /**
     * Each item becomes one slice whose size is its value. Its label is the date followed by value
     * × 100 to one decimal, so a value of 0.256 shows as the date then "25.6%". A null list gives
     * no slices, but the colours are still set.
     */
    fun buildPieChart(distributeList: List<DataModel>?): PieChartData {
        // The whole list is logged on every call.
        LogUtil.logError(msg = "distributeList = $distributeList")
        val pieData = PieChartData()
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        distributeList?.forEach {
            entries.add(PieEntry(it.value.toFloat(),
                "${it.date}${String.format("%.1f",(100 * it.value.toFloat()))}%"))
        }
        // Five fixed colours are supplied whatever the number of slices.
        colors.add(Color.parseColor("#5B8FF9"))
        colors.add(Color.parseColor("#5AD8A6"))
        colors.add(Color.parseColor("#5D7092"))
        colors.add(Color.parseColor("#F6BD16"))
        colors.add(Color.parseColor("#E8684A"))
        pieData.entries = entries
        pieData.colors = colors
        return pieData
    }

    /**
     * A new list is created on every call. It holds the five day ranges from one to thirty days,
     * each shown with the enum's desc text.
     */
    fun getDayConditionOptions(): ArrayList<DayConditionItem> {
        val dayConditionOptions = ArrayList<DayConditionItem>()
        dayConditionOptions.add(DayConditionItem(DayCondition.NEARLY_ONE.desc,DayCondition.NEARLY_ONE))
        dayConditionOptions.add(DayConditionItem(DayCondition.NEARLY_THREE.desc,DayCondition.NEARLY_THREE))
        dayConditionOptions.add(DayConditionItem(DayCondition.NEARLY_SEVEN.desc,DayCondition.NEARLY_SEVEN))
        dayConditionOptions.add(DayConditionItem(DayCondition.NEARLY_FIFTEEN.desc,DayCondition.NEARLY_FIFTEEN))
        dayConditionOptions.add(DayConditionItem(DayCondition.NEARLY_THIRTY.desc,DayCondition.NEARLY_THIRTY))
        return dayConditionOptions
    }

    // Created on first request
    private var dynamicSortOptions: ArrayList<DayConditionItem>? = null

    /**
     * Like dynamicSortOptions, this is created on its first request and then reused.
     */
    private var liveSortOptions: ArrayList<DayConditionItem>? = null

    /**
     * The list is built once with ids 1 to 4. Later calls return the same instance, so changes a
     * caller makes to it persist.
     */
    fun getDynamicSortOptions(): ArrayList<DayConditionItem> {
        if (dynamicSortOptions == null) {
            dynamicSortOptions = ArrayList()
            dynamicSortOptions!!.add(DayConditionItem("按最新",1))
            dynamicSortOptions!!.add(DayConditionItem("按点赞",2))
            dynamicSortOptions!!.add(DayConditionItem("按评论",3))
            dynamicSortOptions!!.add(DayConditionItem("按转发",4))
        }
        return dynamicSortOptions!!
    }

    /**
     * The ids are 1, 2, 4, 5 and 6, with no option using 3.
     */
    fun getLiveSortOptions(): ArrayList<DayConditionItem> {
        if (liveSortOptions == null) {
            liveSortOptions = ArrayList()
            liveSortOptions!!.add(DayConditionItem("按开播时间",1))
            liveSortOptions!!.add(DayConditionItem("按累计场观",2))
            liveSortOptions!!.add(DayConditionItem("按直播热度",4))
            liveSortOptions!!.add(DayConditionItem("按预估销售额",5))
            liveSortOptions!!.add(DayConditionItem("按预估销量",6))
        }
        return liveSortOptions!!
    }


    /**
     * This scans in order and returns the first item whose backCondition equals id. It returns
     * null for a null list or when nothing matches.
     */
    fun findNameById(id: Int,sortOptions: ArrayList<DayConditionItem>?): String? {
        sortOptions?.forEach {
            if (it.backCondition == id) {
                return it.showText
            }
        }
        return null
    }

    /**
     * Only "\n" characters are removed, so any "\r" stays in the text.
     */
    fun removeNewlines(selfDesc: String): String {
        return selfDesc.replace("\n", "")
    }



    /**
     * With no userName, an empty message is posted to liveListData and no request starts.
     */
    fun fetchLiveList(pageNo: Int,pageSize : Int,orderRule : Int) {
        if (TextUtils.isEmpty(userName)) {
            liveListData.setMessage("")
            return
        }
        viewModelScope.launch {
            queryParams.clear()
            queryParams["finderUserName"] = userName!!
            queryParams["pageSize"] = pageSize
            queryParams["pageNo"] = pageNo
            // orderRule is sent as given. The ids from getLiveSortOptions are one source of values
            // for it.
            queryParams["orderRule"] = orderRule
            repository.getLiveListData(queryParams,liveListData)
        }
    }

    /**
     * This follows fetchLiveList, with an extra countType key, and posts its results to
     * dynamicVideoListData.
     */
    fun fetchDynamicVideoList(pageNo: Int,pageSize : Int,orderRule : Int,countType : Int){
        if (TextUtils.isEmpty(userName)) {
            dynamicVideoListData.setMessage("")
            return
        }
        viewModelScope.launch {
            queryParams.clear()
            queryParams["finderUserName"] = userName!!
            queryParams["pageSize"] = pageSize
            queryParams["pageNo"] = pageNo
            queryParams["orderRule"] = orderRule
            queryParams["countType"] = countType
            repository.getDynamicVideoList(queryParams,dynamicVideoListData)
        }

    }

    /**
     * Unlike the list fetches, this does not check userName. It queries the name passed in, and
     * the result is posted to masterDetailData.
     */
    fun fetchMasterDetail(finderUserName: String,dynamicSearchTimeType: Int) {
        viewModelScope.launch {
            queryParams.clear()
            queryParams["finderUserName"] = finderUserName
            queryParams["dynamicSearchTimeType"] = dynamicSearchTimeType
            repository.getMasterDetail(queryParams,masterDetailData)
        }
    }

}
