/*
 * Lets a chart keep the labels of its x axis, which may be null.
 */
package app.chart.data

/**
 * A chart that DataOverviewView1 can host; it keeps the labels of its x axis.
 */
interface ChartTag {
    var xAxisValues: List<String>?
}
