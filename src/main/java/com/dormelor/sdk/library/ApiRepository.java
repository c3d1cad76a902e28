/*
 * A process-wide object that answers every ApiService request by making the same call on one
 * delegate and returning the delegate's Single. The first getInstance call creates the single
 * instance and fixes its delegate. Every later call returns that same object, whatever service it
 * is given. destroyInstance drops the shared reference, so the next getInstance builds a new
 * repository around the service passed then. Beyond the static instance and the delegate field,
 * the class keeps no state between calls, and no call depends on another having run first.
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * Implements ApiService by forwarding each call to the wrapped RetrofitApiService and returning its
 * Single as is. No method here subscribes, switches threads, retries or maps errors, so callers
 * own scheduling and error handling. Parameter maps are handed on by reference without copying or
 * checking, so a caller that changes a map after the call shares that same map with the service.
 */
public class ApiRepository implements ApiService {

    /**
     * getInstance reads this field outside the lock. Marking it volatile means a thread that sees
     * a non-null value also sees the constructor's write to service. It is null before the first
     * getInstance call and again after destroyInstance.
     */
    public static volatile ApiRepository instance = null;

    /**
     * Parsed once when the class loads. The string is a well-formed media type, so parse returns a
     * non-null value here.
     */
    public static MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    /**
     * Every forwarding method reads this field at call time. Because it is public and not final,
     * assigning a new delegate on the live instance redirects all later calls. If it is null, each
     * method throws NullPointerException as soon as it is called.
     */
    public RetrofitApiService service;

    /**
     * The constructor is private, so repositories can only be created through getInstance, which
     * keeps one shared instance.
     */
    private ApiRepository(RetrofitApiService service) {
        this.service = service;
    }

    /**
     * The argument is used only when no instance exists yet. For example, getInstance(a) followed
     * by getInstance(b) returns the repository wrapping a, and b is never stored. A null argument
     * is accepted and only fails later, when a request method is called.
     */
    public static ApiRepository getInstance(RetrofitApiService service) {
        // This unlocked check lets the usual case, where an instance already exists, return
        // without taking the class lock.
        if (instance == null) {
            synchronized (ApiRepository.class) {
                // This second check, made under the lock, matters when two threads both saw null
                // at the first check. Only the first thread into the block constructs a
                // repository. The second then finds it and does not overwrite it.
                if (instance == null) {
                    instance = new ApiRepository(service);
                }
            }
        }
        return instance;
    }

    /**
     * This clears only the static reference. Callers that already hold the old repository keep
     * using it and its delegate. The method takes no lock, so a getInstance running at the same
     * time may still return the old object.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * 粘贴板信息
     */
    @Override
    public Single<BaseInitResponse<String>> getClipBoard() {
        // The call takes no arguments. It returns the delegate's Single unchanged, with a plain
        // String payload.
        return service.getClipBoard();
    }

    /**
     * 获取公共 前端可识别的参数值
     */
    @Override
    public Single<BaseInitResponse<String>> getPublicSysConf(Map<String, Object> param) {
        // The payload is a bare String, so any structure inside it is left to the caller to
        // decode.
        return service.getPublicSysConf(param);
    }

    @Override
    public Single<BaseInitResponse<List<SysConfEnterEntry>>> getPublicSysConfEnter(Map<String, Object> param) {
        // Same parameter shape as getPublicSysConf, but the delegate's response is typed as a list
        // of entries instead of a String.
        return service.getPublicSysConfEnter(param);
    }

    @Override
    public Single<BaseInitResponse<AdSysConfEntry>> getPublicSysConfAd(Map<String, Object> param) {
        // Among the four public config calls, this is the one whose payload is a single object
        // rather than a String or a list.
        return service.getPublicSysConfAd(param);
    }

    @Override
    public Single<BaseInitResponse<List<ShortVideoSysConfEntry>>> getPublicSysConfShortVideo(Map<String, Object> param) {
        // Returns a list payload, like getPublicSysConfEnter, but with short-video config entries.
        return service.getPublicSysConfShortVideo(param);
    }

    /**
     * 广告信息
     */
    @Override
    public Single<BaseInitResponse<AdInfoEntry>> getAdInfo() {
        // This takes no parameters, so whatever identifies the request is not supplied through
        // this method.
        return service.getAdInfo();
    }

    /**
     * 设备初始化请求
     */
    @Override
    public Single<BaseInitResponse<UserDeviceEntity>> getInitUserDevice(Map<String, Object> param) {
        // The caller's map goes straight to the delegate. The resulting device entity comes back
        // inside the response wrapper without being stored here.
        return service.getInitUserDevice(param);
    }

    /**
     * 点击统计请求
     */
    @Override
    public Single<BaseInitResponse<String>> getStatisClickInfo(Map<String, Object> param) {
        return service.getStatisClickInfo(param);
    }

    /**
     * 账号登录
     */
    @Override
    public Single<BaseInitResponse<DLoginEntity>> getDLoginSubmit(Map<String, Object> param) {
        // Login and registration (next method) return different entity types, so their results
        // cannot be handled by one shared typed handler.
        return service.getDLoginSubmit(param);
    }

    /**
     * 账号注册
     */
    @Override
    public Single<BaseInitResponse<ZCRegisterEntity>> getZCUserAndAutoLogin(Map<String, Object> param) {
        return service.getZCUserAndAutoLogin(param);
    }

    /**
     * 首页标题列表
     */
    @Override
    public Single<BaseInitResponse<List<SYTitleEntry>>> getHomeTitleList(Map<String, Object> param) {
        return service.getHomeTitleList(param);
    }

    /**
     * 首页影片详情校验
     */
    @Override
    public Single<BaseInitResponse<VideoDetailEntity>> getHomeVodDetailVerify(Map<String, Object> param) {
        // Returns a single VideoDetailEntity, while requestSYHomeModuleChangeList and
        // getFLResultList return lists of that same type.
        return service.getHomeVodDetailVerify(param);
    }

    /**
     * 首页-影带推荐列表
     */
    @Override
    public Single<BaseInitResponse<List<SYMultipleEntry>>> requestSYHomRecommendList(Map<String, Object> param) {
        return service.requestSYHomRecommendList(param);
    }

    /**
     * 首页-影带推荐Vip试看影片
     */
    @Override
    public Single<BaseInitResponse<SYMyVideoFreeEntry>> getUserLookVideoFree() {
        // Like the other no-argument calls here, it sends no caller parameters through this
        // method.
        return service.getUserLookVideoFree();
    }

    /**
     * 搜索词获取
     */
    @Override
    public Single<BaseInitResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList() {
        // Takes no input and returns a list of search entries.
        return service.getNewHotSearchVideoList();
    }

    /**
     * 用户活动VIP信息
     */
    @Override
    public Single<BaseInitResponse<MyUrgeMoreEntry>> getUserActiveVip() {
        return service.getUserActiveVip();
    }

    /**
     * 列表更多视频
     */
    @Override
    public Single<BaseInitResponse<VideoMoreEntry>> requestSYHomeModuleMoreVideoList(Map<String, Object> param) {
        // The payload is one VideoMoreEntry object, not a list, unlike
        // requestSYHomeModuleChangeList below.
        return service.requestSYHomeModuleMoreVideoList(param);
    }

    /**
     * 模块一更换
     */
    @Override
    public Single<BaseInitResponse<List<VideoDetailEntity>>> requestSYHomeModuleChangeList(Map<String, Object> param) {
        // Shares its element type with the search and filter result calls, so one list handler can
        // serve all three.
        return service.requestSYHomeModuleChangeList(param);
    }

    /**
     * 广告统计
     */
    @Override
    public Single<BaseInitResponse<String>> getGgStatistInfo(Map<String, Object> param) {
        return service.getGgStatistInfo(param);
    }

    /**
     * 播放详情停留时长统计
     */
    @Override
    public Single<BaseInitResponse<String>> requestBFDetailStayTime(Map<String, Object> param) {
        return service.requestBFDetailStayTime(param);
    }

    /**
     * 请求第三方地址信息
     */
    @Override
    public Single<BaseInitResponse<String>> getBFRequestThreeUrlInfo(Map<String, Object> param) {
        // The caller's map is forwarded unchanged, and the reply is typed as a bare String.
        return service.getBFRequestThreeUrlInfo(param);
    }

    /**
     * 统计链接
     */
    @Override
    public Single<BaseInitResponse<String>> getBFStatsisLeLink(Map<String, Object> param) {
        return service.getBFStatsisLeLink(param);
    }

    /**
     * 视频分享数据
     */
    @Override
    public Single<BaseInitResponse<BFShareDataEntry>> getBFVideoShare(Map<String, Object> param) {
        // The share data comes back as a structured BFShareDataEntry, unlike the String-typed
        // statistics calls around it.
        return service.getBFVideoShare(param);
    }

    /**
     * 验证信息
     */
    @Override
    public Single<BaseInitResponse<String>> getBFVerifyMessage(Map<String, Object> param) {
        return service.getBFVerifyMessage(param);
    }

    /**
     * 下载统计请求
     */
    @Override
    public Single<BaseInitResponse<String>> getDownloadStatisClickInfo(Map<String, Object> param) {
        return service.getDownloadStatisClickInfo(param);
    }

    /**
     * 我的收藏视频列表
     */
    @Override
    public Single<BaseInitResponse<List<VideoCollectionEntry>>> getMyCollection(Map<String, Object> param) {
        // The collected videos come back typed as VideoCollectionEntry, the same type imported
        // from the database table package.
        return service.getMyCollection(param);
    }

    /**
     * 我的收藏专辑列表
     */
    @Override
    public Single<BaseInitResponse<List<SpecialCollectionEntry>>> getMyCollectionSpecial(Map<String, Object> param) {
        return service.getMyCollectionSpecial(param);
    }

    /**
     * 移除收藏
     */
    @Override
    public Single<BaseInitResponse<String>> getSCDelCollection(Map<String, Object> param) {
        // This removal returns only a String payload. Any local list the caller keeps has to be
        // updated by the caller.
        return service.getSCDelCollection(param);
    }

    /**
     * 取消订阅专辑
     */
    @Override
    public Single<BaseInitResponse<String>> getSCDelSpecial(Map<String, Object> param) {
        return service.getSCDelSpecial(param);
    }

    /**
     * 获取影片收藏列表
     */
    @Override
    public Single<BaseInitResponse<List<VideoCollectionBeanEntry>>> getSCVideoCollection(Map<String, Object> param) {
        // Uses a different element type from getMyCollection, although both list collected videos.
        return service.getSCVideoCollection(param);
    }

    /**
     * 我的收藏 专辑视频列表
     */
    @Override
    public Single<BaseInitResponse<List<SpecialMineCollectionEntry>>> getMineMyCollectionSpecial(Map<String, Object> param) {
        return service.getMineMyCollectionSpecial(param);
    }

    /**
     * 用户信息获取
     */
    @Override
    public Single<BaseInitResponse<MineUserInfo>> getMineUserMess(Map<String, Object> param) {
        return service.getMineUserMess(param);
    }

    /**
     * 用户提交反馈
     */
    @Override
    public Single<BaseInitResponse<String>> getMyFeedBackSubmit(Map<String, Object> param) {
        return service.getMyFeedBackSubmit(param);
    }

    /**
     * 用户提交反馈图片
     */
    @Override
    public Single<BaseInitResponse<FBUploadFileEntry>> getMyUploadFile(MultipartBody.Part param) {
        // This is the only method that takes a multipart Part instead of a map. The caller builds
        // the part, including its name and content type, and it is forwarded as is.
        return service.getMyUploadFile(param);
    }

    /**
     * 反馈记录列表
     */
    @Override
    public Single<BaseInitResponse<List<FBRecordEntry>>> getMyFeedBackRecord(Map<String, Object> param) {
        return service.getMyFeedBackRecord(param);
    }

    /**
     * 选片 选项参数
     */
    @Override
    public Single<BaseInitResponse<List<ChannnelFilterEntry>>> getFLChannelFilter() {
        // Takes no input. The filter options it returns would feed the map given to
        // getFLResultList.
        return service.getFLChannelFilter();
    }

    /**
     * 选片 根据筛选条件查询
     */
    @Override
    public Single<BaseInitResponse<List<VideoDetailEntity>>> getFLResultList(Map<String, Object> param) {
        return service.getFLResultList(param);
    }

    /**
     * 搜索
     */
    @Override
    public Single<BaseInitResponse<List<VideoDetailEntity>>> getFLSearchList(Map<String, Object> param) {
        // Filtering and search share the VideoDetailEntity element type, so their results can go
        // into the same list handling.
        return service.getFLSearchList(param);
    }

    /**
     * 获取推广信息
     */
    @Override
    public Single<BaseInitResponse<ExtensionShareEntry>> getFXExtensionInfo() {
        return service.getFXExtensionInfo();
    }

    /**
     * 获取推广记录
     */
    @Override
    public Single<BaseInitResponse<ExtensionRecordEntry>> getFXExtensionRecord() {
        // Like getFXExtensionInfo, it takes no parameters and returns one object rather than a
        // list.
        return service.getFXExtensionRecord();
    }

    /**
     * 搜索扩展
     */
    @Override
    public Single<BaseInitResponse<List<SYSearchExtendEntry>>> getSYSearchExtendWord(Map<String, Object> param) {
        return service.getSYSearchExtendWord(param);
    }

    /**
     * 获取专题列表
     */
    @Override
    public Single<BaseInitResponse<List<ZTListEntry>>> getZTList(Map<String, Object> param) {
        return service.getZTList(param);
    }

    /**
     * 获取专题详情列表
     */
    @Override
    public Single<BaseInitResponse<ZTDetailEntry>> getZTDetailList(Map<String, Object> param) {
        // Despite the list in its name, the payload is a single ZTDetailEntry object.
        return service.getZTDetailList(param);
    }

    /**
     * 获取专题收藏信息
     */
    @Override
    public Single<BaseInitResponse<ZTCollectionEntry>> getZTDetailListCollection(Map<String, Object> param) {
        return service.getZTDetailListCollection(param);
    }

    /**
     * 播放详情弹幕列表
     */
    @Override
    public Single<BaseInitResponse<List<BFBarrageListEntry>>> requestBFDetailBarrageList(Map<String, Object> param) {
        // Barrage entries come back as a list, while the comment call below wraps its results in
        // one BFCommentEntry.
        return service.requestBFDetailBarrageList(param);
    }

    /**
     * 播放详情评论列表
     */
    @Override
    public Single<BaseInitResponse<BFCommentEntry>> requestBFDetailCommentList(Map<String, Object> param) {
        return service.requestBFDetailCommentList(param);
    }

    /**
     * 弹幕提交
     */
    @Override
    public Single<BaseInitResponse<String>> requestBFDetailAddBarrage(Map<String, Object> param) {
        // Submitting a barrage yields only a String payload, whereas adding a comment returns a
        // CommentBFSuccessEntry.
        return service.requestBFDetailAddBarrage(param);
    }

    /**
     * 评论提交
     */
    @Override
    public Single<BaseInitResponse<CommentBFSuccessEntry>> requestBFDetailAddComment(Map<String, Object> param) {
        return service.requestBFDetailAddComment(param);
    }

    /**
     * 删除评论
     */
    @Override
    public Single<BaseInitResponse<String>> requestBFDetailDelComment(Map<String, Object> param) {
        // Deletion returns a String payload, so the caller has to remove the comment from any list
        // it displays.
        return service.requestBFDetailDelComment(param);
    }

    /**
     * 猜你喜欢列表
     */
    @Override
    public Single<BaseInitResponse<List<VideoDetailEntity>>> requestSYHomRecommendGussLikeList(Map<String, Object> param) {
        return service.requestSYHomRecommendGussLikeList(param);
    }

    /**
     * 收藏视频列表
     */
    @Override
    public Single<BaseInitResponse<CollectionBFVideoEntry>> getBFListCollection(Map<String, Object> param) {
        // Returns one CollectionBFVideoEntry wrapper rather than a list.
        return service.getBFListCollection(param);
    }

    /**
     * 播放详情其他收藏列表
     */
    @Override
    public Single<BaseInitResponse<VideoDetailEntity>> getBFDetailOtherCollectionList(Map<String, Object> param) {
        // Despite the list in its name, the payload is typed as a single VideoDetailEntity.
        return service.getBFDetailOtherCollectionList(param);
    }

    /**
     * 收藏详情
     */
    @Override
    public Single<BaseInitResponse<VideoDetailBean>> getCollectionDetail(Map<String, Object> param) {
        // This last delegate call returns a VideoDetailBean, a type distinct from the
        // VideoDetailEntity used by the other detail calls.
        return service.getCollectionDetail(param);
    }
}
