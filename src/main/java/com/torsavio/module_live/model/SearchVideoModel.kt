/*
 * Wraps an optional ListModel of LiveInfoModel entries, which starts null until assigned.
 */
package com.torsavio.module_live.model

import com.video.basic.model.ListModel
import com.video.basic.model.LiveInfoModel

class SearchVideoModel {

    var response: ListModel<LiveInfoModel>? = null
}
