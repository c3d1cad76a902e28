/*
 * Declares the app's remote calls as a Retrofit service interface, for which Retrofit builds the
 * implementation at runtime. Every method returns an RxJava Single that yields one
 * BaseInitResponse envelope. The envelope's type argument fixes what the payload is parsed into: a
 * list of entries, one entity, or a bare String for calls that return no structured data. Most
 * methods take their request parameters as a Map that @FieldMap turns into form fields, so each
 * caller picks the keys and values. Some take no arguments, and one sends a file as a multipart
 * part.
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

import retrofit2.http.FieldMap;
import retrofit2.http.Part;

public interface ApiService {
    /**
     * Every key and value in the map becomes one form field. Retrofit rejects a null map, a null
     * key or a null value with an exception instead of skipping it, and an empty map sends no
     * fields.
     */
    Single<BaseInitResponse<List<ZTListEntry>>> getZTList(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<VideoDetailEntity>> getHomeVodDetailVerify(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<DLoginEntity>> getDLoginSubmit(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<VideoDetailEntity>> getBFDetailOtherCollectionList(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<CollectionBFVideoEntry>> getBFListCollection(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<ZCRegisterEntity>> getZCUserAndAutoLogin(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<ZTDetailEntry>> getZTDetailList(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<ZTCollectionEntry>> getZTDetailListCollection(@FieldMap Map<String, Object> para);

    /**
     * Takes no parameters, so the request carries nothing from the caller, and the payload is a
     * single String.
     */
    Single<BaseInitResponse<String>> getClipBoard();

    Single<BaseInitResponse<List<VideoDetailEntity>>> getFLResultList(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<List<VideoDetailEntity>>> getFLSearchList(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<String>> getMyFeedBackSubmit(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<List<FBRecordEntry>>> getMyFeedBackRecord(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<FBUploadFileEntry>> getMyUploadFile(@Part MultipartBody.Part file);

    Single<BaseInitResponse<List<SysConfEnterEntry>>> getPublicSysConfEnter(@FieldMap Map<String, Object> para);

    //统计相关
    Single<BaseInitResponse<String>> getStatisClickInfo(@FieldMap Map<String, Object> para);

    /**
     * Like the reporting call above it, these return only a String payload, with no structured
     * data beyond the envelope.
     */
    Single<BaseInitResponse<String>> getDownloadStatisClickInfo(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<String>> getGgStatistInfo(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<String>> getBFStatsisLeLink(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<UserDeviceEntity>> getInitUserDevice(@FieldMap Map<String, Object> para);

    //我的信息
    Single<BaseInitResponse<MineUserInfo>> getMineUserMess(@FieldMap Map<String, Object> para);

    //收藏记录
    Single<BaseInitResponse<List<VideoCollectionEntry>>> getMyCollection(@FieldMap Map<String, Object> para);

    /**
     * Like the call just above, its element type comes from the database.table package rather than
     * from the entry packages used by the other methods.
     */
    Single<BaseInitResponse<List<SpecialCollectionEntry>>> getMyCollectionSpecial(@FieldMap Map<String, Object> para);

    /**
     * This call and getSCDelSpecial return only a String payload. Which items are affected depends
     * wholly on the fields the caller puts in the map.
     */
    Single<BaseInitResponse<String>> getSCDelCollection(@FieldMap Map<String, Object> para);

    //专辑
    Single<BaseInitResponse<List<SpecialMineCollectionEntry>>> getMineMyCollectionSpecial(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<List<VideoCollectionBeanEntry>>> getSCVideoCollection(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<String>> getSCDelSpecial(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<String>> requestBFDetailStayTime(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<String>> getBFVerifyMessage(@FieldMap Map<String, Object> para);

    /**
     * One of several calls with no arguments, so they send no caller-supplied fields.
     */
    Single<BaseInitResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList();

    Single<BaseInitResponse<VideoDetailBean>> getCollectionDetail(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<List<ChannnelFilterEntry>>> getFLChannelFilter();

    Single<BaseInitResponse<ExtensionShareEntry>> getFXExtensionInfo();

    Single<BaseInitResponse<ExtensionRecordEntry>> getFXExtensionRecord();

    Single<BaseInitResponse<List<SYTitleEntry>>> getHomeTitleList(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<MyUrgeMoreEntry>> getUserActiveVip();

    Single<BaseInitResponse<SYMyVideoFreeEntry>> getUserLookVideoFree();

    Single<BaseInitResponse<String>> getPublicSysConf(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<String>> getBFRequestThreeUrlInfo(@FieldMap Map<String, Object> para);

    /**
     * Returns one VideoMoreEntry wrapper, whereas the next call returns a plain list of
     * VideoDetailEntity items.
     */
    Single<BaseInitResponse<VideoMoreEntry>> requestSYHomeModuleMoreVideoList(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<List<VideoDetailEntity>>> requestSYHomeModuleChangeList(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<List<SYSearchExtendEntry>>> getSYSearchExtendWord(@FieldMap Map<String, Object> para);

    Single<BaseInitResponse<List<SYMultipleEntry>>> requestSYHomRecommendList(@FieldMap Map<String,Object> map);

    Single<BaseInitResponse<List<VideoDetailEntity>>> requestSYHomRecommendGussLikeList(@FieldMap Map<String,Object> map);

    Single<BaseInitResponse<AdInfoEntry>> getAdInfo();

    Single<BaseInitResponse<AdSysConfEntry>> getPublicSysConfAd(@FieldMap Map<String,Object> map);

    Single<BaseInitResponse<List<ShortVideoSysConfEntry>>> getPublicSysConfShortVideo(@FieldMap Map<String,Object> map);

    /**
     * The comment and barrage calls below share one map-based shape. The list calls return typed
     * entries, adding a comment returns a CommentBFSuccessEntry, and deleting a comment or adding
     * a barrage returns only a String.
     */
    Single<BaseInitResponse<BFCommentEntry>> requestBFDetailCommentList(@FieldMap Map<String,Object> map);

    Single<BaseInitResponse<CommentBFSuccessEntry>> requestBFDetailAddComment(@FieldMap Map<String,Object> map);

    Single<BaseInitResponse<String>> requestBFDetailDelComment(@FieldMap Map<String,Object> map);

    Single<BaseInitResponse<List<BFBarrageListEntry>>> requestBFDetailBarrageList(@FieldMap Map<String,Object> map);

    Single<BaseInitResponse<String>> requestBFDetailAddBarrage(@FieldMap Map<String,Object> map);

    Single<BaseInitResponse<BFShareDataEntry>> getBFVideoShare(@FieldMap Map<String,Object> map);
}
