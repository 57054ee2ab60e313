/*
 * Sends activation analytics events: each helper takes the application context from Utils and
 * hands AnalysisAgent an event id plus either a label or an AnalysisHashMap built by chained
 * append calls with fixed keys. Null labels go out as an empty string.
 */
package com.bravivex.app.tools.kw.news.infostream.business.analysis.bean

import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel
import com.bravivex.app.tools.kw.news.infostream.model.entity.ActiveResp
import com.bravivex.app.tools.kw.news.infostream.business.analysis.AnalysisAgent
import com.bravivex.app.tools.kw.news.infostream.model.entity.ServerCallbackResp
import com.bravivex.app.tools.mrkw.vm.action.bean.AnalysisHashMap

import me.goldze.mvvmhabit.utils.Utils

object ActiveAnalysisHelper {

    /**
     *  激活统计 工具方法
     */
    @JvmStatic
    fun doAnalysisActive(eventId: String?, result: ServerCallbackResp, reqDate: String? ){
        // The caller's eventId is the event name and reqDate becomes its label.
        AnalysisAgent.uploadEvent(Utils.getContext(), eventId, reqDate ?: "")
    }
    @JvmStatic
    fun doAnalysis2Day(diffDayStr: String?, result: ServerCallbackResp, reqDate: String?){
        // Always reports ACTION_UP_CUSTOM_ACTIVE_2_DAY with keys days and date. Unlike the
        // ActiveResp overload, this one lets an exception from building or sending reach the
        // caller.
        AnalysisAgent.uploadEvent(Utils.getContext(), AnalysisAction.ACTION_UP_CUSTOM_ACTIVE_2_DAY,
            AnalysisHashMap.get().append("days", diffDayStr).append(
                "date",
                reqDate
            ))
    }
    /**
     *  激活统计 工具方法
     */
    @JvmStatic
    fun doAnalysisActive(eventId: String?, result: ActiveResp, reqDate: String?){
        AnalysisAgent.uploadEvent(Utils.getContext(), eventId, reqDate ?: "")
    }
    @JvmStatic
    fun doAnalysis2Day(diffDayStr: String?, result: ActiveResp, reqDate: String?){
        // runCatching discards any exception, so a failed upload is never seen by the caller.
        kotlin.runCatching {
            AnalysisAgent.uploadEvent(Utils.getContext(), AnalysisAction.ACTION_UP_CUSTOM_ACTIVE_2_DAY, AnalysisHashMap.get().append("days", diffDayStr).append("date", reqDate))
        }
    }
    @JvmStatic
    fun doAnalysisCustomSuccess(detailCount: Int, detailTime: Int) {
        kotlin.runCatching {
            // Num and Time carry the two counts as passed, and BdChannel carries the value
            // AppChannel reports at call time.
            AnalysisAgent.uploadEvent(Utils.getContext(), AnalysisAction.ACTION_CUSTOM_ACTIVE_SUCCESS, AnalysisHashMap.get().append("Num", detailCount).append("Time", detailTime).append("BdChannel", AppChannel.getChannel()))
        }
    }

    @JvmStatic
    fun doAnalysisFail(eventType: String?, breakReason: String?, diffDay: String?) {
        // Only diffDay reaches the event, as its label; a null diffDay is sent as an empty string.
        AnalysisAgent.uploadEvent(Utils.getContext(),  AnalysisAction.ACTION_ACTIVE_FAIL_REASON, diffDay?:"")
    }
}
