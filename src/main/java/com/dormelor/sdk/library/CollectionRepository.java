/*
 * Serves as a single process-wide ApiService that passes every call straight to ApiRepository and
 * returns its Single unchanged. This layer adds no caching, mapping, threading or error handling.
 * getInstance builds the one instance from the first ApiRepository and LocalDataSource it
 * receives, and the LocalDataSource is kept with it. Callers subscribe to the returned Single
 * themselves, so they also choose the threads and handle any failure.
 */
package com.dormelor.sdk.library;

import com.pelvalix.rese.database.entry.UserDeviceEntity;
import com.pelvalix.rese.database.entry.ad.AdInfoEntry;
import com.pelvalix.rese.database.entry.ad.AdSysConfEntry;
import com.pelvalix.rese.database.entry.ad.ShortVideoSysConfEntry;
import com.pelvalix.rese.database.entry.feedback.FBRecordEntry;
import com.pelvalix.rese.database.entry.feedback.FBUploadFileEntry;
import com.pelvalix.rese.database.entry.fl.ChannnelFilterEntry;
import com.pelvalix.rese.database.entry.fx.ExtensionRecordEntry;
import com.pelvalix.rese.database.entry.fx.ExtensionShareEntry;
import com.pelvalix.rese.database.entry.home.HotNewSearchEntry;
import com.pelvalix.rese.database.entry.home.MyUrgeMoreEntry;
import com.pelvalix.rese.database.entry.home.SYMultipleEntry;
import com.pelvalix.rese.database.entry.home.SYMyVideoFreeEntry;
import com.pelvalix.rese.database.entry.home.SYTitleEntry;
import com.pelvalix.rese.database.entry.home.VideoMoreEntry;
import com.pelvalix.rese.database.entry.login.DLoginEntity;
import com.pelvalix.rese.database.entry.login.ZCRegisterEntity;
import com.pelvalix.rese.database.entry.mine.MineUserInfo;
import com.pelvalix.rese.database.entry.mine.VideoCollectionBeanEntry;
import com.pelvalix.rese.database.entry.play.BFBarrageListEntry;
import com.pelvalix.rese.database.entry.play.BFCommentEntry;
import com.pelvalix.rese.database.entry.play.BFShareDataEntry;
import com.pelvalix.rese.database.entry.play.CollectionBFVideoEntry;
import com.pelvalix.rese.database.entry.play.CommentBFSuccessEntry;
import com.pelvalix.rese.database.entry.search.SYSearchExtendEntry;
import com.pelvalix.rese.database.entry.spdetail.VideoDetailBean;
import com.pelvalix.rese.database.entry.splash.SysConfEnterEntry;
import com.pelvalix.rese.database.entry.video.SpecialMineCollectionEntry;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import com.pelvalix.rese.database.entry.zt.ZTCollectionEntry;
import com.pelvalix.rese.database.entry.zt.ZTDetailEntry;
import com.pelvalix.rese.database.entry.zt.ZTListEntry;
import com.pelvalix.rese.database.table.SpecialCollectionEntry;
import com.pelvalix.rese.database.table.VideoCollectionEntry;
import io.reactivex.Single;
import java.util.List;
import java.util.Map;
import me.mvvm.library.httpCommon.BaseInitResponse;
import okhttp3.MultipartBody;

/**
 * The one repository every view model gets (RepositoryProvider.provideRepository()): API calls
 * go to ApiRepository, local data to LocalDataSource.
 */
public class CollectionRepository implements ApiService {

    /**
     * volatile makes the fully built object visible to other threads before they can see the
     * reference, which the double-checked test in getInstance relies on.
     */
    private static volatile CollectionRepository instance;

    /**
     * Receives every ApiService call below; set once in the constructor and never replaced.
     */
    private final ApiRepository apiRepository;

    private final LocalDataSource localDataSource;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private CollectionRepository(ApiRepository apiRepository, LocalDataSource localDataSource) {
        this.apiRepository = apiRepository;
        this.localDataSource = localDataSource;
    }

    /**
     * Only the first call's arguments are used. Later calls return the existing instance and
     * ignore theirs, so passing a different ApiRepository afterwards has no effect.
     */
    public static CollectionRepository getInstance(ApiRepository apiRepository, LocalDataSource localDataSource) {
        // This check without the lock keeps calls cheap once the instance exists.
        if (instance == null) {
            synchronized (CollectionRepository.class) {
                // This second check under the lock stops two threads that both passed the first
                // check from building two instances.
                if (instance == null) {
                    instance = new CollectionRepository(apiRepository, localDataSource);
                }
            }
        }
        return instance;
    }

    /**
     * Each override below hands the caller's map on as it is and adds no keys, so the caller must
     * put in every parameter the request needs.
     */
    @Override
    public Single<BaseInitResponse<List<ZTListEntry>>> getZTList(Map<String, Object> para) {
        return apiRepository.getZTList(para);
    }

    /**
     * Returns one VideoDetailEntity, the same answer type as getBFDetailOtherCollectionList below;
     * the two differ only in the ApiRepository method they reach.
     */
    @Override
    public Single<BaseInitResponse<VideoDetailEntity>> getHomeVodDetailVerify(Map<String, Object> para) {
        return apiRepository.getHomeVodDetailVerify(para);
    }

    /**
     * The login answer arrives as a DLoginEntity. Nothing here writes it to LocalDataSource, so
     * any storing happens in the subscriber.
     */
    @Override
    public Single<BaseInitResponse<DLoginEntity>> getDLoginSubmit(Map<String, Object> para) {
        return apiRepository.getDLoginSubmit(para);
    }

    @Override
    public Single<BaseInitResponse<VideoDetailEntity>> getBFDetailOtherCollectionList(Map<String, Object> para) {
        return apiRepository.getBFDetailOtherCollectionList(para);
    }

    @Override
    public Single<BaseInitResponse<CollectionBFVideoEntry>> getBFListCollection(Map<String, Object> para) {
        return apiRepository.getBFListCollection(para);
    }

    /**
     * Same pattern as getDLoginSubmit: the registration answer goes to the subscriber and is not
     * stored here.
     */
    @Override
    public Single<BaseInitResponse<ZCRegisterEntity>> getZCUserAndAutoLogin(Map<String, Object> para) {
        return apiRepository.getZCUserAndAutoLogin(para);
    }

    @Override
    public Single<BaseInitResponse<ZTDetailEntry>> getZTDetailList(Map<String, Object> para) {
        return apiRepository.getZTDetailList(para);
    }

    @Override
    public Single<BaseInitResponse<ZTCollectionEntry>> getZTDetailListCollection(Map<String, Object> para) {
        return apiRepository.getZTDetailListCollection(para);
    }

    /**
     * One of eight calls in this class that take no map; the answer is a bare String inside
     * BaseInitResponse.
     */
    @Override
    public Single<BaseInitResponse<String>> getClipBoard() {
        return apiRepository.getClipBoard();
    }

    @Override
    public Single<BaseInitResponse<List<VideoDetailEntity>>> getFLResultList(Map<String, Object> para) {
        return apiRepository.getFLResultList(para);
    }

    @Override
    public Single<BaseInitResponse<List<VideoDetailEntity>>> getFLSearchList(Map<String, Object> para) {
        return apiRepository.getFLSearchList(para);
    }

    @Override
    public Single<BaseInitResponse<String>> getMyFeedBackSubmit(Map<String, Object> para) {
        return apiRepository.getMyFeedBackSubmit(para);
    }

    @Override
    public Single<BaseInitResponse<List<FBRecordEntry>>> getMyFeedBackRecord(Map<String, Object> para) {
        return apiRepository.getMyFeedBackRecord(para);
    }

    /**
     * The only call here that takes a multipart file part instead of a map. The caller builds the
     * MultipartBody.Part.
     */
    @Override
    public Single<BaseInitResponse<FBUploadFileEntry>> getMyUploadFile(MultipartBody.Part file) {
        return apiRepository.getMyUploadFile(file);
    }

    @Override
    public Single<BaseInitResponse<List<SysConfEnterEntry>>> getPublicSysConfEnter(Map<String, Object> para) {
        return apiRepository.getPublicSysConfEnter(para);
    }

    /**
     * The statistics calls from here to getBFStatsisLeLink all answer with
     * BaseInitResponse<String>.
     */
    @Override
    public Single<BaseInitResponse<String>> getStatisClickInfo(Map<String, Object> para) {
        return apiRepository.getStatisClickInfo(para);
    }

    @Override
    public Single<BaseInitResponse<String>> getDownloadStatisClickInfo(Map<String, Object> para) {
        return apiRepository.getDownloadStatisClickInfo(para);
    }

    @Override
    public Single<BaseInitResponse<String>> getGgStatistInfo(Map<String, Object> para) {
        return apiRepository.getGgStatistInfo(para);
    }

    @Override
    public Single<BaseInitResponse<String>> getBFStatsisLeLink(Map<String, Object> para) {
        return apiRepository.getBFStatsisLeLink(para);
    }

    @Override
    public Single<BaseInitResponse<UserDeviceEntity>> getInitUserDevice(Map<String, Object> para) {
        return apiRepository.getInitUserDevice(para);
    }

    @Override
    public Single<BaseInitResponse<MineUserInfo>> getMineUserMess(Map<String, Object> para) {
        return apiRepository.getMineUserMess(para);
    }

    /**
     * Answers with VideoCollectionEntry rows, a class that DatabaseTables maps to the
     * video_collection table, so a server row can go through DatabaseUtils.toValues as it is.
     * getMyCollectionSpecial below does the same for SpecialCollectionEntry and
     * special_collection.
     */
    @Override
    public Single<BaseInitResponse<List<VideoCollectionEntry>>> getMyCollection(Map<String, Object> para) {
        return apiRepository.getMyCollection(para);
    }

    @Override
    public Single<BaseInitResponse<List<SpecialCollectionEntry>>> getMyCollectionSpecial(Map<String, Object> para) {
        return apiRepository.getMyCollectionSpecial(para);
    }

    @Override
    public Single<BaseInitResponse<String>> getSCDelCollection(Map<String, Object> para) {
        return apiRepository.getSCDelCollection(para);
    }

    /**
     * This call and getSCVideoCollection answer with classes that have no table in DatabaseTables,
     * unlike getMyCollection's.
     */
    @Override
    public Single<BaseInitResponse<List<SpecialMineCollectionEntry>>> getMineMyCollectionSpecial(Map<String, Object> para) {
        return apiRepository.getMineMyCollectionSpecial(para);
    }

    @Override
    public Single<BaseInitResponse<List<VideoCollectionBeanEntry>>> getSCVideoCollection(Map<String, Object> para) {
        return apiRepository.getSCVideoCollection(para);
    }

    @Override
    public Single<BaseInitResponse<String>> getSCDelSpecial(Map<String, Object> para) {
        return apiRepository.getSCDelSpecial(para);
    }

    /**
     * Only sends the data. Nothing in this class reads or clears the local video_stay table of
     * VideoStayTimeEntry rows.
     */
    @Override
    public Single<BaseInitResponse<String>> requestBFDetailStayTime(Map<String, Object> para) {
        return apiRepository.requestBFDetailStayTime(para);
    }

    @Override
    public Single<BaseInitResponse<String>> getBFVerifyMessage(Map<String, Object> para) {
        return apiRepository.getBFVerifyMessage(para);
    }

    @Override
    public Single<BaseInitResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList() {
        return apiRepository.getNewHotSearchVideoList();
    }

    /**
     * Its VideoDetailBean is the type that CollectionResult and ChainCollectionEvent carry. Those
     * hold null when the request failed; this method passes on whatever ApiRepository emits and
     * builds no such result itself.
     */
    @Override
    public Single<BaseInitResponse<VideoDetailBean>> getCollectionDetail(Map<String, Object> para) {
        return apiRepository.getCollectionDetail(para);
    }

    /**
     * The ChannnelFilterEntry list that ChannelPageTypeViewModel wraps one row at a time. There
     * the entry whose id equals the page's video type starts selected.
     */
    @Override
    public Single<BaseInitResponse<List<ChannnelFilterEntry>>> getFLChannelFilter() {
        return apiRepository.getFLChannelFilter();
    }

    @Override
    public Single<BaseInitResponse<ExtensionShareEntry>> getFXExtensionInfo() {
        return apiRepository.getFXExtensionInfo();
    }

    @Override
    public Single<BaseInitResponse<ExtensionRecordEntry>> getFXExtensionRecord() {
        return apiRepository.getFXExtensionRecord();
    }

    @Override
    public Single<BaseInitResponse<List<SYTitleEntry>>> getHomeTitleList(Map<String, Object> para) {
        return apiRepository.getHomeTitleList(para);
    }

    @Override
    public Single<BaseInitResponse<MyUrgeMoreEntry>> getUserActiveVip() {
        return apiRepository.getUserActiveVip();
    }

    @Override
    public Single<BaseInitResponse<SYMyVideoFreeEntry>> getUserLookVideoFree() {
        return apiRepository.getUserLookVideoFree();
    }

    /**
     * The getPublicSysConf methods differ only in answer type: a String here, a SysConfEnterEntry
     * list, an AdSysConfEntry and a ShortVideoSysConfEntry list.
     */
    @Override
    public Single<BaseInitResponse<String>> getPublicSysConf(Map<String, Object> para) {
        return apiRepository.getPublicSysConf(para);
    }

    @Override
    public Single<BaseInitResponse<String>> getBFRequestThreeUrlInfo(Map<String, Object> para) {
        return apiRepository.getBFRequestThreeUrlInfo(para);
    }

    /**
     * The "more" answer is a VideoMoreEntry wrapper, while the change list below is a plain
     * VideoDetailEntity list, the element type that ChannelPageResultViewModel also shows.
     */
    @Override
    public Single<BaseInitResponse<VideoMoreEntry>> requestSYHomeModuleMoreVideoList(Map<String, Object> para) {
        return apiRepository.requestSYHomeModuleMoreVideoList(para);
    }

    @Override
    public Single<BaseInitResponse<List<VideoDetailEntity>>> requestSYHomeModuleChangeList(Map<String, Object> para) {
        return apiRepository.requestSYHomeModuleChangeList(para);
    }

    @Override
    public Single<BaseInitResponse<List<SYSearchExtendEntry>>> getSYSearchExtendWord(Map<String, Object> para) {
        return apiRepository.getSYSearchExtendWord(para);
    }

    /**
     * Recommendations come back as SYMultipleEntry rows, while the guess-like list below is plain
     * VideoDetailEntity rows.
     */
    @Override
    public Single<BaseInitResponse<List<SYMultipleEntry>>> requestSYHomRecommendList(Map<String,Object> map) {
        return apiRepository.requestSYHomRecommendList(map);
    }

    @Override
    public Single<BaseInitResponse<List<VideoDetailEntity>>> requestSYHomRecommendGussLikeList(Map<String,Object> map) {
        return apiRepository.requestSYHomRecommendGussLikeList(map);
    }

    @Override
    public Single<BaseInitResponse<AdInfoEntry>> getAdInfo() {
        return apiRepository.getAdInfo();
    }

    @Override
    public Single<BaseInitResponse<AdSysConfEntry>> getPublicSysConfAd(Map<String,Object> map) {
        return apiRepository.getPublicSysConfAd(map);
    }

    @Override
    public Single<BaseInitResponse<List<ShortVideoSysConfEntry>>> getPublicSysConfShortVideo(Map<String,Object> map) {
        return apiRepository.getPublicSysConfShortVideo(map);
    }

    @Override
    public Single<BaseInitResponse<BFCommentEntry>> requestBFDetailCommentList(Map<String,Object> map) {
        return apiRepository.requestBFDetailCommentList(map);
    }

    /**
     * Adding a comment answers with a CommentBFSuccessEntry, and deleting one only with a String.
     * Delete is type 1 of CommentOperatePopup, which is offered only on the user's own comment.
     */
    @Override
    public Single<BaseInitResponse<CommentBFSuccessEntry>> requestBFDetailAddComment(Map<String,Object> map) {
        return apiRepository.requestBFDetailAddComment(map);
    }

    @Override
    public Single<BaseInitResponse<String>> requestBFDetailDelComment(Map<String,Object> map) {
        return apiRepository.requestBFDetailDelComment(map);
    }

    @Override
    public Single<BaseInitResponse<List<BFBarrageListEntry>>> requestBFDetailBarrageList(Map<String,Object> map) {
        return apiRepository.requestBFDetailBarrageList(map);
    }

    /**
     * Adding a barrage item answers only with a String. The list call above returns the
     * BFBarrageListEntry rows.
     */
    @Override
    public Single<BaseInitResponse<String>> requestBFDetailAddBarrage(Map<String,Object> map) {
        return apiRepository.requestBFDetailAddBarrage(map);
    }

    @Override
    public Single<BaseInitResponse<BFShareDataEntry>> getBFVideoShare(Map<String,Object> map) {
        return apiRepository.getBFVideoShare(map);
    }
}
