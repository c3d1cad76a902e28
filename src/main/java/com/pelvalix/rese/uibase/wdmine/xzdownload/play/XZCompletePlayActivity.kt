/*
 * Plays downloaded videos full screen in landscape and lets the user move through the list of
 * downloaded entries passed in the launch intent. initBaseData reads the current entry and the
 * list, then finds the entry's index by streamid. It restores a saved position from the watch
 * history, builds the player with gesture overlays and starts playback. All later switches go
 * through the shared currentIndex and currentEntity: end of playback, the next button, and
 * PlayNumEvent from the episode pickers. onPause writes the position back to the history, and the
 * other lifecycle callbacks are forwarded to the player.
 */
package com.pelvalix.rese.uibase.wdmine.xzdownload.play

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.dormelor.sdk.library.AdConfigManager
import com.dormelor.sdk.library.AppManager
import com.dormelor.sdk.library.CacheDataSourceFactory
import com.dormelor.sdk.library.DataSourceListener
import com.dormelor.sdk.library.EpisodePopupWindow
import com.dormelor.sdk.library.GlideImageLoader
import com.dormelor.sdk.library.MorePopupWindow
import com.dormelor.sdk.library.PlayNumEvent
import com.dormelor.sdk.library.VideoPlayer
import com.dormelor.sdk.library.VideoInfoListener
import com.dormelor.sdk.library.RepositoryProvider
import com.dormelor.sdk.library.RxBus
import com.dormelor.sdk.library.SetNumPopupWindow
import com.dormelor.sdk.library.SpeedPopupWindow
import com.dormelor.sdk.library.StatusBarUtils
import com.dormelor.sdk.library.StringUtils
import com.dormelor.sdk.library.ToastUtils
import com.dormelor.sdk.library.UrlEncoder
import com.dormelor.sdk.library.LookHistoryDao
import com.dormelor.sdk.library.PlayerManager
import com.google.android.exoplayer2.ExoPlaybackException
import com.haigoumall.app.R
import com.pelvalix.rese.database.table.VideoDownloadEntity
import com.pelvalix.rese.database.table.VideoLookHistoryEntry
import com.pelvalix.rese.databinding.ActivityXzCompletePlayBinding
import com.pelvalix.rese.init.BaseInitActivity
import com.pelvalix.rese.init.MyAppApplication

import io.reactivex.Observable

class XZCompletePlayActivity : BaseInitActivity<ActivityXzCompletePlayBinding, XZCompletePlayViewModel>(),
    View.OnClickListener {
    private var player: VideoPlayer? = null
    private var audioProgress: ProgressBar? = null
    private var brightnessProgress: ProgressBar? = null
    private var fastForwardImage: ImageView? = null
    private var backButton: ImageView? = null
    private var nextButton: ImageView? = null
    private var setNumText: TextView? = null
    /**
     * Index of currentEntity in list. It is set by the streamid search, advanced by loadVideoNext
     * and overwritten by every PlayNumEvent. It stays 0 when no streamid matches.
     */
    private var currentIndex = 0
    private var moreButton: ImageView? = null
    private var morePopup: MorePopupWindow? = null
    private var episodePopup: EpisodePopupWindow? = null
    private var seriesPopup: SetNumPopupWindow? = null
    private var currentEntity: VideoDownloadEntity? = null
    /**
     * Entries that playback can switch between; initBaseData replaces this with the list from the
     * intent.
     */
    var list: List<VideoDownloadEntity> = ArrayList()
    private var speedText: TextView? = null
    private var speedLayout: RelativeLayout? = null
    private var speedPopup: SpeedPopupWindow? = null
    /**
     * Read from the "flag" extra. When true, the next and episode-number controls are made
     * visible; when false, they keep whatever visibility the layout gives them.
     */
    private var showSetNumControls = false
    /**
     * History row for the current entry, matched by name. When it is null, playback starts from
     * the beginning.
     */
    private var lookHistory: VideoLookHistoryEntry? = null
    override fun initVariableId(): Int {
        return 5
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_xz_complete_play
    }

    override fun initBaseViewModel(): XZCompletePlayViewModel? {
        return XZCompletePlayViewModel(MyAppApplication.getInstance(), RepositoryProvider.provideRepository())
    }


    override fun initBaseData() {
        super.initBaseData()
        // Both extras are cast with as and no null check, so the activity must be started with
        // both of them present.
        currentEntity = intent.getSerializableExtra("videoDownloadEntry") as VideoDownloadEntity
        list = intent.getSerializableExtra("videoDownloadList") as ArrayList<VideoDownloadEntity>
        showSetNumControls =intent.getBooleanExtra("flag",false)
        speedText=findViewById(R.id.tv_speed)
        speedLayout = findViewById(R.id.rl_speed)
        speedLayout?.setOnClickListener(this)
        moreButton=findViewById(R.id.iv_video_more)

        moreButton?.setOnClickListener(this)
        // History rows are looked up by id and then narrowed to the one whose name equals
        // complete_name. The loop does not break, so if several rows match, the last one wins.
        val historyList: List<VideoLookHistoryEntry> = LookHistoryDao.getInstance().queryItemHistory(currentEntity!!.id)
        if(historyList.size>0){
            historyList.indices.forEach(){
                if(currentEntity!!.complete_name.equals(historyList[it].name)){
                    lookHistory=historyList[it]

                }
            }
        }
        // The first entry with the same streamid sets currentIndex. For example, in a list of
        // three where the second entry matches, currentIndex becomes 1.
        for (i in list.indices) {
            if(currentEntity!!.streamid.equals(list[i].streamid)){
                currentIndex=i
                break
            }
        }
        backButton = findViewById(R.id.exo_controls_back)
        brightnessProgress = findViewById<ProgressBar>(R.id.exo_video_audio_brightness_pro_my)
        audioProgress = findViewById<ProgressBar>(R.id.exo_video_audio_pro_my)
        fastForwardImage = findViewById<ImageView>(R.id.exo_video_fast_img_my)
        nextButton=findViewById(R.id.iv_exo_next)
        setNumText=findViewById(R.id.tv_set_num)
        nextButton?.setOnClickListener(this)
        setNumText?.setOnClickListener(this)
        if(showSetNumControls){
            nextButton?.visibility= View.VISIBLE
            setNumText?.visibility=View.VISIBLE
        }
        backButton?.setOnClickListener {
            finish()
        }
        // The cache-backed data source factory is handed to the player builder, so the player
        // reads its media through it.
        val listener = DataSourceListener(this, null)
        val dataSourceFactory = CacheDataSourceFactory(MyAppApplication.getInstance(), listener)
        // Each gesture callback makes its overlay layout visible. The brightness and volume
        // callbacks copy the gesture's max and current values into the matching progress bar.
        player = PlayerManager.Builder(
            this, 1, R.id.exo_play_context_id
        ).setDataSource(dataSourceFactory).setPlayerGestureOnTouch(true).setShowVideoSwitch(false)
            .setVerticalFullScreen(false).setTitle(currentEntity!!.complete_name).setOnGestureBrightnessListener {
                    maxBrightness, newBrightness ->
                binding.exoPlayContextId.getGestureBrightnessLayout().visibility = View.VISIBLE
                brightnessProgress?.max = maxBrightness
                brightnessProgress?.progress = newBrightness
            }.setOnGestureVolumeListener { maxVolume, newVolume ->
                binding.exoPlayContextId.getGestureAudioLayout().visibility = View.VISIBLE
                audioProgress?.max = maxVolume
                audioProgress?.progress = newVolume
            }.setOnGestureFastForwardListener {
                binding.exoPlayContextId.getGestureFastForwardLayout().visibility = View.VISIBLE
                GlideImageLoader.show(
                    this@XZCompletePlayActivity,
                    R.drawable.ic_video_fast,
                    fastForwardImage,
                    true
                )
                // Fast-forward shows AdConfigManager.getCaSpeed() followed by "X" in the overlay
                // and plays at that speed, with pitch left at 1.
                val center = findViewById<TextView>(com.pelvalix.rese.R.id.exo_video_fast_tv_my)
                center.text = AdConfigManager.getCaSpeed()
                    .toString() + "X"
                player!!.setPlaybackParameters(AdConfigManager.getCaSpeed(), 1f)
            }.create()


        // An entry with a non-empty orginal_url is played through the app's local server as a
        // resource.m3u8 request that carries the encoded original URL. Otherwise the stored url is
        // used as is. loadVideoNext and setNumPlay repeat the same rule.
        var playUrl = ""
        playUrl = if(!StringUtils.isEmpty(currentEntity?.orginal_url)){
            "http://127.0.0.1:" + MyAppApplication.localServerPort + "/resource.m3u8?src=" + UrlEncoder.encode(currentEntity?.orginal_url)
        }else{
            currentEntity!!.url
        }

        // Nothing is played when the resolved URL is empty. The saved contentPosition is set
        // before startPlayer is called.
        if(!StringUtils.isEmpty(playUrl)){
            player?.setPlayUri(playUrl)
            if(lookHistory!=null){
                player?.setPosition(lookHistory!!.contentPosition)
            }
            player?.startPlayer()
        }

        player?.addVideoInfoListener(object :
            VideoInfoListener {

            override fun onPlayStart(duration: Long) {

                }

            override fun onPlayerError(error: ExoPlaybackException?) {
            }

            // Playback does not advance past the last entry, and nothing happens when the list is
            // empty. Unlike the next button, this path shows no toast at the end.
            override fun onPlayEnd() {
                if (list.isNotEmpty()) {
                    if (currentIndex == list.size - 1) {
                        return
                    }
                    loadVideoNext()
                }
            }

            override fun isPlaying(playWhenReady: Boolean) {

            }

            override fun onLoadingChanged() {

            }

        })
        // The player view is told about full-screen mode before the orientation is forced to
        // landscape.
        binding.exoPlayContextId.doOnConfigurationChanged(true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE //设置横屏
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

    }

    /**
     * Moves currentIndex forward by one and plays that entry from position 0. For example, with a
     * list of size 3, index 1 plays index 2, while index 2 shows a toast and returns.
     */
    fun loadVideoNext() {
        if (list.size > 0) {
            if (currentIndex >= list.size - 1) {
                ToastUtils.showCenter("已经播放到最后一集")
                return
            }
            currentEntity = list[++currentIndex]
            var playUrl: String? = ""
            playUrl = if(!StringUtils.isEmpty(currentEntity!!.orginal_url)){
                "http://127.0.0.1:" + MyAppApplication.localServerPort + "/resource.m3u8?src=" + UrlEncoder.encode(currentEntity!!.orginal_url)
            }else{
                currentEntity!!.url
            }
            // The previous media is released before the new URI is set. The title is then updated,
            // the position reset to 0, and playback started.
            player!!.releaseVideoPlay()
            player!!.setPlayUri(playUrl!!)
            binding.exoPlayContextId.setTitle(currentEntity!!.complete_name)
            player!!.setPosition(0)
            player!!.startPlayer()

        }
    }

    /**
     * Reacts only when this activity is in front: it shows the network-change dialog and pauses
     * the player.
     */
    override fun netChangeListener() {
        super.netChangeListener()
        if(AppManager.getAppManager().currentActivity() == this){
            showNetChangeDialog()
            if(player!=null){
                player!!.pauseDevice()
            }
        }

    }
    /**
     * Leaving the network-change dialog exits the whole app through AppManager.
     */
    override fun exitNetChangeDialog() {
        super.exitNetChangeDialog()
        AppManager.getAppManager().AppExit()

    }
    override fun initBaseViewObservable() {
        super.initBaseViewObservable()
        // The episode popups post PlayNumEvent on RxBus. The subscription is registered with
        // addDisposable.
        val event: Observable<PlayNumEvent> =
            RxBus.getDefault().toObservable(
                PlayNumEvent::class.java
            )
        addDisposable(
            event.subscribe { t ->
                currentIndex = t.index
                if(currentEntity!!.videoType==3){
                    setNumPlay(t.index)
                }else if(currentEntity!!.videoType==2||currentEntity!!.videoType==4){
                    setNumPlay(t.index)
                }
            }
        )

    }
    /**
     * Plays list[index] from the start. index must be a valid position in list, because it is used
     * without a range check.
     */
    fun setNumPlay(index:Int){
        currentEntity = list[index]
        var playUrl: String? = ""
        playUrl = if(!StringUtils.isEmpty(currentEntity!!.orginal_url)){
            "http://127.0.0.1:" + MyAppApplication.localServerPort + "/resource.m3u8?src=" + UrlEncoder.encode(currentEntity!!.orginal_url)
        }else{
            currentEntity!!.url
        }
        player!!.releaseVideoPlay()
        player!!.setPlayUri(playUrl!!)
        binding.exoPlayContextId.setTitle(currentEntity!!.complete_name)
        player!!.setPosition(0)
        player!!.startPlayer()
    }
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.rl_speed->{
                // The speed popup is created once and reused. The other popups are built anew on
                // each click, so they get the current list and currentIndex.
                if(speedPopup==null){
                    speedPopup= SpeedPopupWindow(this,player,speedText)
                }
                speedPopup?.showAtLocation(binding.exoPlayContextId, Gravity.RIGHT, 0, 0)
            }
            R.id.iv_video_more->{
                morePopup= MorePopupWindow(this,this,binding.exoPlayContextId)
                morePopup?.showAtLocation(binding.exoPlayContextId, Gravity.RIGHT, 0, 0)
            }
            R.id.iv_exo_next->{
                if(player!=null){
                    loadVideoNext()


                }
            }
            R.id.tv_set_num->{
                if(currentEntity!=null){
                    // videoType 2 or 4 opens EpisodePopupWindow, and videoType 3 opens
                    // SetNumPopupWindow. Any other type opens nothing.
                    if(currentEntity!!.videoType==2||currentEntity!!.videoType==4){

                        episodePopup= EpisodePopupWindow(this,list,currentIndex)
                        episodePopup?.showAtLocation(binding.exoPlayContextId, Gravity.RIGHT, 0, 0)
                    }else if(currentEntity!!.videoType==3){
                        seriesPopup= SetNumPopupWindow(this,list,currentIndex)
                        seriesPopup?.showAtLocation(binding.exoPlayContextId, Gravity.RIGHT, 0, 0)
                        }
                    }


                }
        }

    }
    /**
     * The player gets the new configuration before the superclass handles it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (player != null) {
            player!!.onConfigurationChanged(newConfig)
        }
        super.onConfigurationChanged(newConfig)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarMode(this, false,com.beizi.ad.R.color.black)
    }
    /**
     * The position is saved to history before the player is paused, while the player still reports
     * the current content position.
     */
    override fun onPause() {
        super.onPause()
        insertHistory()
        if (player != null) {
            player!!.onPause()
        }
    }
    /**
     * Saves a history row for currentEntity only when the player exists and its content position
     * is above 0. The name is complete_name for videoType 2, 3 and 4, and name for every other
     * type. The row also stores the playback duration and the save time.
     */
    fun insertHistory(){
        if(player?.getPlayer()!=null){
            var curPosition:Long?=null
            curPosition = player?.getPlayer()?.getContentPosition()

            if(curPosition!!>0){
                val lookHistory = VideoLookHistoryEntry()
                lookHistory.id = currentEntity!!.id
                if(currentEntity!!.videoType==2){
                    lookHistory.name=currentEntity!!.complete_name
                }else if(currentEntity!!.videoType==4){
                    lookHistory.name=currentEntity!!.complete_name
                }else if(currentEntity!!.videoType==3){
                    lookHistory.name = currentEntity!!.complete_name
                    }
                else{
                    lookHistory.name = currentEntity!!.name
                    }
                    lookHistory.coverUrl=currentEntity!!.coverUrl
                lookHistory.videoDesc=""
                lookHistory.videoType=currentEntity!!.videoType
                lookHistory.url=currentEntity!!.url
                lookHistory.updateTime = System.currentTimeMillis()
                // current takes the entry's video_position, while contentPosition takes the
                // player's position in milliseconds at the moment of saving.
                lookHistory.current = currentEntity!!.video_position
                lookHistory.contentPosition = player!!.getPlayer().getContentPosition()
                lookHistory.duration = player!!.duration
                LookHistoryDao.getInstance().insertHistory(lookHistory)

            }

        }

    }

    override fun onResume() {
        super.onResume()
        if (player != null) {
            player!!.onResume()
        }
    }
    /**
     * The player is destroyed after the superclass call, and the popup references are dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (player != null) {
            player!!.onDestroy()
        }

        if(speedPopup!=null){
            speedPopup=null
        }
        if(morePopup!=null){
            morePopup=null
        }
        if(episodePopup!=null){
            episodePopup=null
        }
        if(seriesPopup!=null){
            seriesPopup=null

        }
    }
    /**
     * The player's onBackPressed runs first so the player can react. The activity finishes in
     * every case, whatever the player returns.
     */
    override fun onBackPressed() {
        if (player != null) {
            val consume = player!!.onBackPressed()
            if (consume) {
                finish()
                return

            }
        }
        finish()
    }
}
