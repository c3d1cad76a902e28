/*
 * Backs one row of the downloading list: it fills observable display fields from a
 * DownloadInfoEntry and from the VideoDownloadEntity whose streamid equals the entry's resource.
 * When the row starts in status 2, an IntervalTimer polls the local server's download_info
 * endpoint. Each response is stored in responseJson, and ResultTask is posted to mHandler 500 ms
 * later to parse it and refresh size, percent and rate. pauseClick either sends a type 4 control
 * request, or first fetches a ck through the repository and then sends a type 3 request. After any
 * successful control request the timer and any pending ResultTask are cancelled and a
 * DownloadChangeEvent is posted on RxBus.
 */
package com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.item

import android.os.Handler

import androidx.databinding.ObservableField

import com.dormelor.sdk.library.BaseItemViewModel
import com.dormelor.sdk.library.BindingCommand
import com.dormelor.sdk.library.DownloadChangeEvent
import com.dormelor.sdk.library.RxBus
import com.dormelor.sdk.library.FileUtils
import com.dormelor.sdk.library.GsonUtils
import com.dormelor.sdk.library.HttpClient
import com.dormelor.sdk.library.IntervalTimer
import com.dormelor.sdk.library.LogUtils
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.RxTransformers
import com.pelvalix.rese.database.entry.mine.xzdownload.DownloadInfoEntry
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean
import com.pelvalix.rese.database.table.VideoDownloadEntity
import com.pelvalix.rese.init.MyAppApplication
import com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.XZDownloadingViewModel

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.lang.reflect.Type

import me.mvvm.library.httpCommon.BaseInitResponse

import okhttp3.Response

class ItemXZDownloadViewModel(viewModel: XZDownloadingViewModel,downloadInfoEntry: DownloadInfoEntry,downloadEntityList: List<VideoDownloadEntity>,isMain: Boolean) : BaseItemViewModel<XZDownloadingViewModel>(viewModel) {
    var isChecked = ObservableField(false)
    /**
     * Started only in init, and only when the entry is in status 2. Cancelled when the list comes
     * back empty, when this resource reports status 4, or after a control request succeeds.
     */
    var rxTimer: IntervalTimer? = IntervalTimer()
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this item, so
     * ResultTask and the post-control cleanup run on that thread.
     */
    var mHandler: Handler? = Handler()
    private var downloadInfoList: List<DownloadInfoEntry> = ArrayList()
    /**
     * Written in the HTTP success callback and read later by ResultTask. Only the latest body is
     * kept.
     */
    private var responseJson: String? = null
    var viewModel1: XZDownloadingViewModel = viewModel
    var downloadInfoEntry: DownloadInfoEntry = downloadInfoEntry
    var downloadEntityList: List<VideoDownloadEntity> = downloadEntityList
    /**
     * A single shared instance, so removeCallbacks(resultTask) can drop a parse that is still
     * pending.
     */
    var resultTask = ResultTask()
    var coverUrl = ObservableField("")
    var name = ObservableField("")
    var downloadStatus = ObservableField("")
    var percent = ObservableField<Int>()
    var rate = ObservableField("")
    var size = ObservableField("")

    //下载显示状态：下载中：2，等待中：1，暂停中：3，下载错误：5
    var showStatus = ObservableField(0)
    var icEnableClick = ObservableField(true) //请求下载链接参数按钮是否可以点击

    var videoDownloadEntity: VideoDownloadEntity? = null
    /**
     * Set only when the entry starts in status 2. Otherwise it stays empty, and ResultTask never
     * runs anyway because the timer was not started.
     */
    var streamid = ""

    init {
        // Any status other than 1, 2, 3 or 5 leaves showStatus at 0 and downloadStatus empty.
        if (downloadInfoEntry.download_status==2){
            showStatus.set(2)
            downloadStatus.set("下载中")
        } else if (downloadInfoEntry.download_status == 3){
            showStatus.set(3)
            downloadStatus.set("暂停中")
        } else if (downloadInfoEntry.download_status == 1){
            showStatus.set(1)
            downloadStatus.set("等待中...")
        } else if (downloadInfoEntry.download_status == 5){
            showStatus.set(5)
            downloadStatus.set("下载错误,点击重试")
        }
        percent.set(downloadInfoEntry.download_percent)
        rate.set(FileUtils.formetFileSize(downloadInfoEntry.download_rate)+"/s")
        size.set(FileUtils.formetFileSize(downloadInfoEntry.download_size))

        // There is no break, so if several entities share the streamid, the last one wins. If none
        // match, videoDownloadEntity stays null and pauseClick cannot resume this row.
        for (i in 0 until downloadEntityList.size){
            if (downloadInfoEntry.resource.equals(downloadEntityList[i].streamid)){
                videoDownloadEntity = downloadEntityList[i]
                coverUrl.set(downloadEntityList[i].coverUrl)
                name.set(downloadEntityList[i].complete_name)
            }
        }

        if (downloadInfoEntry.download_status == 2){
            streamid = downloadInfoEntry.resource
            rxTimer?.interval(2000){
                // Built on each tick, so the current MyAppApplication.localServerPort port is used.
                val url = "http://127.0.0.1:"+ MyAppApplication.localServerPort + "/control?msg=download_info"
                getDownloadInfo(url)
            }
        }
    }

    /**
     * 下载详情接口
     */
    private fun getDownloadInfo(url: String) {
        HttpClient.doGet(url, object : HttpClient.HttpCallback {
            override fun onFailure(e: IOException) {
                LogUtils.i("dlog", "get失败：$e")
            }
            override fun onSuccess(response: Response) {
                try {
                    responseJson = response.body()!!.string()
                    if (mHandler != null) {
                        // Removing before posting debounces the parse. For example, if two
                        // responses arrive 300 ms apart, only one ResultTask runs, 500 ms after
                        // the second one, and it reads the newer responseJson.
                        mHandler!!.removeCallbacks(resultTask)
                        mHandler!!.postDelayed(resultTask,500)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        })
    }

    inner class ResultTask : Runnable {
        override fun run() {
            // If this check fails, nothing is updated and the timer keeps polling.
            if (GsonUtils.isGoodGson1(responseJson, DownloadInfoEntry::class.java)) {
                val listType: Type = DownloadInfoListToken().type // 泛型为 List<DownloadInfoEntry> 的类型
                downloadInfoList = GsonUtils.fromJson(responseJson, listType)

                if (downloadInfoList.isNotEmpty()){
                    // Every entry is scanned, but only those whose resource equals streamid change
                    // this row.
                    for (i in 0 until downloadInfoList.size){
                        if (downloadInfoList[i].download_status == 2 && downloadInfoList[i].resource.equals(streamid)){
                            size.set(FileUtils.formetFileSize(downloadInfoList[i].download_size))
                            percent.set(downloadInfoList[i].download_percent)
                            rate.set(FileUtils.formetFileSize(downloadInfoList[i].download_rate)+"/s")
                        }else if (downloadInfoList[i].download_status == 5 && downloadInfoList[i].resource.equals(streamid)){
                            showStatus.set(5)
                            downloadStatus.set("下载错误,点击重试")
                        }

                        // Status 4 for this resource stops polling and tells RxBus listeners that
                        // download state changed.
                        if (downloadInfoList[i].resource.equals(streamid) && downloadInfoList[i].download_status == 4){
                            rxTimer?.cancel()
                            //停止时切换了状态
                            RxBus.getDefault().post(DownloadChangeEvent())
                        }
                    }
                } else {
                    // An empty list stops polling without posting any event.
                    rxTimer?.cancel()
                }
            }
        }
    }

    /**
     * 请求下载详情参数
     */
    private fun getDownloadVerifyInfo(vod_token: String,cur_time: String,id: Int,collection_id: Int) {
        val data: MutableMap<String, Any> = HashMap()
        data["vod_token"] = vod_token
        data["cur_time"] = cur_time
        data["vod_id"] = id
        data["collection_id"] = collection_id
        // These fields are always sent as empty strings.
        data["session_id"] = ""
        data["sig"] = ""
        data["nc_token"] = ""
        data["phone"] = ""
        data["code"] = ""
        val getDownloadListBeanSingle = RepositoryProvider.provideRepository().getCollectionDetail(data)
        // The chain is subscribed with an observer whose onSubscribe ignores the Disposable, so
        // this row keeps no handle to cancel the request.
        getDownloadListBeanSingle.compose{ RxTransformers.toSimpleSingle(it) }
            .compose { RxTransformers.exceptionTransformers(it) }
            .subscribe(object : SingleObserver<BaseInitResponse<VideoDetailBean>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    // Re-enabling lets the user tap again. showStatus stays at 2, as pauseClick
                    // set it.
                    icEnableClick.set(true)
                }

                override fun onSuccess(resp: BaseInitResponse<VideoDetailBean>) {
                    // Only a response where isOk() is true and result is non-null gives the ck
                    // that goes into the type 3 control URL.
                    if (resp.isOk() && resp.result != null) {
                        icEnableClick.set(true)
                       val url = "http://127.0.0.1:"+ MyAppApplication.localServerPort + "/download_control?resource="+downloadInfoEntry.resource+"&type=3&ck="+resp.result!!.ck
                        getDownloadStatus(url,2)
                    } else {//请求失败
                        icEnableClick.set(true)
                    }
                }
            })
    }

    var itemClick: BindingCommand<*> = BindingCommand<Any>(onBindingAction@{
        // Outside select mode, a tap does nothing here.
        if (viewModel.isSelectMode.get()){
            isChecked.set(!isChecked.get()!!)

            if (isChecked.get()!!) {
                viewModel.selectList.add(this)
                // For example, with 3 rows, checking the third makes both sizes 3, so the label
                // flips to "取消全选". Unchecking any row always resets it to "全选".
                if (viewModel.observableList.size == viewModel.selectList.size){
                    viewModel.buttonSelect.set("取消全选")
                }
            } else {
                viewModel.selectList.remove(this)
                viewModel.buttonSelect.set("全选")
            }
        }
    })

    var pauseClick: BindingCommand<*> = BindingCommand<Any>(onBindingAction@{
        // Nothing happens until the local server has reported a port greater than 0, or while the
        // list is in select mode.
        if (MyAppApplication.localServerPort > 0 && !viewModel.isSelectMode.get()){
            //暂停下载与开启下载
            if (showStatus.get() == 2 || showStatus.get() == 1){
                downloadStatus.set("暂停中")
                showStatus.set(3)
                // The entry is mutated as well as the display, so the shared DownloadInfoEntry
                // also holds the new status.
                downloadInfoEntry.download_status = 3
                percent.set(percent.get())
                val url = "http://127.0.0.1:"+ MyAppApplication.localServerPort + "/download_control?" +
                        "resource="+downloadInfoEntry.resource+"&type="+4
                getDownloadStatus(url,4)
            } else if (videoDownloadEntity != null) {
                downloadStatus.set("下载中")
                showStatus.set(2)
                downloadInfoEntry.download_status = 2
                // Disabled until getDownloadVerifyInfo finishes with either success or error.
                icEnableClick.set(false)
                videoDownloadEntity?.let { getSignInfo(it.vod_token,it.cur_time,it.id,it.collection_id) }
            }
        }
    })

    /**
     * 获取详情请求接口需要的参数
     */
    private fun getSignInfo(vod_token: String,cur_time: String,id: Int,collection_id: Int) {
        // A direct pass-through to getDownloadVerifyInfo.
        getDownloadVerifyInfo(vod_token,cur_time,id,collection_id)
    }

    /**
     * 下载控制接口
     */
    private fun getDownloadStatus(url: String,type: Int) {
        LogUtils.i("dlog", "下载url：$url")
        // The type argument does not change the request. The same cleanup runs for both pause and
        // resume.
        HttpClient.doGet(url, object : HttpClient.HttpCallback {
            // On failure the request is only logged, and the row keeps the status it was switched
            // to.
            override fun onFailure(e: IOException) {
                LogUtils.i("dlog", "get失败：$e")
            }
            override fun onSuccess(response: Response) {
                LogUtils.i("dlog", "成功")
                // The 500 ms delay matches the ResultTask delay. Removing resultTask here stops a
                // parse that was already queued from overwriting the new state.
                mHandler!!.postDelayed({
                    rxTimer?.cancel()
                    mHandler!!.removeCallbacks(resultTask)
                    RxBus.getDefault().post(DownloadChangeEvent())
                }, 500)
            }
        })
    }
}
