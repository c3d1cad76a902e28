/*
 * Declares the app's HTTP API for Retrofit: each method maps to one POST path and returns a Single
 * that, once subscribed, sends the request and emits the decoded BaseInitResponse wrapping that
 * call's payload type. Methods that take a map send its entries as form fields, the upload method
 * sends one multipart part, and the rest post no fields. Several paths are declared more than once
 * with different payload types: /api/public/get_sys_conf and /api/user_vod/get_list four times
 * each, /api/user_vod/add and /api/topic/vod_list twice each. A caller must therefore send fields
 * that ask for the data the chosen method's type expects, or Gson fills that type from a
 * differently shaped answer.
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
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit builds the implementation at run time from these annotations, as
 * RetrofitClient.getInstance().create(RetrofitApiService.class), so every call carries the token
 * header and passes the LoggingInterceptor set up there. Nothing is sent until the returned Single
 * is subscribed, and each new subscription sends the request again, which is how RetryWithDelay
 * can repeat a failed call up to three more times. A non-2xx answer arrives as an HttpException.
 * exceptionTransformers turns it into a BaseInitResponse when its body holds the API's error
 * envelope. Paths are resolved against BASE_URL unless RetrofitUrlManager has moved the domain.
 */
public interface RetrofitApiService {

    /**
     * 广告信息
     */
    @POST("/api/ad/get_list")
    Single<BaseInitResponse<AdInfoEntry>> getAdInfo();

    /**
     * 其他合集列表
     */
    @FormUrlEncoded
    @POST("/api/video/collection_list")
    Single<BaseInitResponse<VideoDetailEntity>> getBFDetailOtherCollectionList(@FieldMap Map<String,Object> map);

    /**
     * 获取BF list 合集收藏
     */
    @FormUrlEncoded
    @POST("/api/user_vod/add")
    Single<BaseInitResponse<CollectionBFVideoEntry>> getBFListCollection(@FieldMap Map<String,Object> map);

    /**
     * 对接第三方
     */
    @FormUrlEncoded
    @POST("/api/log/analysis")
    Single<BaseInitResponse<String>> getBFRequestThreeUrlInfo(@FieldMap Map<String,Object> map);

    /**
     * 播放统计
     */
    @FormUrlEncoded
    @POST("api/log/vod")
    Single<BaseInitResponse<String>> getBFStatsisLeLink(@FieldMap Map<String,Object> map);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("/api/user/send_msg")
    Single<BaseInitResponse<String>> getBFVerifyMessage(@FieldMap Map<String,Object> map);

    /**
     * 播放-分享数据
     */
    @FormUrlEncoded
    @POST("/api/invited/vod_share")
    Single<BaseInitResponse<BFShareDataEntry>> getBFVideoShare(@FieldMap Map<String,Object> map);

    /**
     * 剪切板
     */
    @POST("/api/ad/get_clipbrd")
    Single<BaseInitResponse<String>> getClipBoard();

    /**
     * 视频详情合集
     */
    @FormUrlEncoded
    @POST("/api/video/collection")
    Single<BaseInitResponse<VideoDetailBean>> getCollectionDetail(@FieldMap Map<String,Object> map);

    /**
     * 登录提交
     */
    @FormUrlEncoded
    @POST("/api/public/login")
    Single<BaseInitResponse<DLoginEntity>> getDLoginSubmit(@FieldMap Map<String,Object> map);

    /**
     * 下载点击统计
     */
    @FormUrlEncoded
    @POST("/api/user/down")
    Single<BaseInitResponse<String>> getDownloadStatisClickInfo(@FieldMap Map<String,Object> map);

    /**
     * 频道筛选接口
     */
    @POST("/api/type/get_list")
    Single<BaseInitResponse<List<ChannnelFilterEntry>>> getFLChannelFilter();

    /**
     * 频道-列表筛选视频列表
     */
    @FormUrlEncoded
    @POST("/api/search/screen")
    Single<BaseInitResponse<List<VideoDetailEntity>>> getFLResultList(@FieldMap Map<String,Object> map);

    /**
     * 频道-搜索视频列表
     */
    @FormUrlEncoded
    @POST("/api/search/result")
    Single<BaseInitResponse<List<VideoDetailEntity>>> getFLSearchList(@FieldMap Map<String,Object> map);

    /**
     * 推广，分享我的推广信息
     */
    @POST("/api/invited/my_spread")
    Single<BaseInitResponse<ExtensionShareEntry>> getFXExtensionInfo();

    /**
     * 推广人记录
     */
    @POST("/api/user/my_invited")
    Single<BaseInitResponse<ExtensionRecordEntry>> getFXExtensionRecord();

    /**
     * 广告统计
     */
    @FormUrlEncoded
    @POST("/api/log/ad")
    Single<BaseInitResponse<String>> getGgStatistInfo(@FieldMap Map<String,Object> map);

    /**
     * 首页标题列表
     */
    @FormUrlEncoded
    @POST("/api/channel/get_list")
    Single<BaseInitResponse<List<SYTitleEntry>>> getHomeTitleList(@FieldMap Map<String,Object> map);

    /**
     * 首页-视频详情校验
     */
    @FormUrlEncoded
    @POST("/api/video/result")
    Single<BaseInitResponse<VideoDetailEntity>> getHomeVodDetailVerify(@FieldMap Map<String,Object> map);

    /**
     * 初始化接口
     */
    @FormUrlEncoded
    @POST("/api/public/init")
    Single<BaseInitResponse<UserDeviceEntity>> getInitUserDevice(@FieldMap Map<String,Object> map);

    /**
     * 获取我的收藏专题
     */
    @FormUrlEncoded
    @POST("/api/user_vod/get_list")
    Single<BaseInitResponse<List<SpecialMineCollectionEntry>>> getMineMyCollectionSpecial(@FieldMap Map<String,Object> map);

    /**
     * 获取我的用户信息
     */
    @FormUrlEncoded
    @POST("/api/user/info")
    Single<BaseInitResponse<MineUserInfo>> getMineUserMess(@FieldMap Map<String,Object> map);


    /**
     * 获取我的收藏视频
     */
    @FormUrlEncoded
    @POST("/api/user_vod/get_list")
    Single<BaseInitResponse<List<VideoCollectionEntry>>> getMyCollection(@FieldMap Map<String,Object> map);

    /**
     * 获取我的收藏专题
     */
    @FormUrlEncoded
    @POST("/api/user_vod/get_list")
    Single<BaseInitResponse<List<SpecialCollectionEntry>>> getMyCollectionSpecial(@FieldMap Map<String,Object> map);

    /**
     * 获取我的反馈记录
     */
    @FormUrlEncoded
    @POST("/api/user/feedback_list")
    Single<BaseInitResponse<List<FBRecordEntry>>> getMyFeedBackRecord(@FieldMap Map<String,Object> map);

    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("/api/public/feedback")
    Single<BaseInitResponse<String>> getMyFeedBackSubmit(@FieldMap Map<String,Object> map);

    /**
     * 上传文件
     */
    @Multipart
    @POST("/api/public/upload_file")
    Single<BaseInitResponse<FBUploadFileEntry>> getMyUploadFile(@Part MultipartBody.Part filePart);

    /**
     * 获取最新热搜视频
     */
    @POST("/api/search/hot_search")
    Single<BaseInitResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList();

    /**
     * get_sys_conf 系统配置
     */
    @FormUrlEncoded
    @POST("/api/public/get_sys_conf")
    Single<BaseInitResponse<String>> getPublicSysConf(@FieldMap Map<String,Object> map);

    /**
     * get_sys_conf 广告
     */
    @FormUrlEncoded
    @POST("/api/public/get_sys_conf")
    Single<BaseInitResponse<AdSysConfEntry>> getPublicSysConfAd(@FieldMap Map<String,Object> map);

    /**
     * get_sys_conf 入口
     */
    @FormUrlEncoded
    @POST("/api/public/get_sys_conf")
    Single<BaseInitResponse<List<SysConfEnterEntry>>> getPublicSysConfEnter(@FieldMap Map<String,Object> map);

    /**
     * get_sys_conf 小视频
     */
    @FormUrlEncoded
    @POST("/api/public/get_sys_conf")
    Single<BaseInitResponse<List<ShortVideoSysConfEntry>>> getPublicSysConfShortVideo(@FieldMap Map<String,Object> map);

    /**
     * 删除-我的收藏
     */
    @FormUrlEncoded
    @POST("/api/user_vod/remove")
    Single<BaseInitResponse<String>> getSCDelCollection(@FieldMap Map<String,Object> map);

    /**
     * 删除-收藏的专题
     */
    @FormUrlEncoded
    @POST("/api/user_vod/remove_topic")
    Single<BaseInitResponse<String>> getSCDelSpecial(@FieldMap Map<String,Object> map);

    /**
     * 获取收藏视频
     */
    @FormUrlEncoded
    @POST("/api/user_vod/get_list")
    Single<BaseInitResponse<List<VideoCollectionBeanEntry>>> getSCVideoCollection(@FieldMap Map<String,Object> map);

    /**
     * 搜索推荐词
     */
    @FormUrlEncoded
    @POST("/api/search/suggest")
    Single<BaseInitResponse<List<SYSearchExtendEntry>>> getSYSearchExtendWord(@FieldMap Map<String,Object> map);

    /**
     * 统计
     */
    @FormUrlEncoded
    @POST("/api/data/action")
    Single<BaseInitResponse<String>> getStatisClickInfo(@FieldMap Map<String,Object> map);

    /**
     * 激活会员
     */
    @POST("/api/user/active_vip")
    Single<BaseInitResponse<MyUrgeMoreEntry>> getUserActiveVip();

    /**
     * 活动-免费看视频
     */
    @POST("/api/user/get_activity")
    Single<BaseInitResponse<SYMyVideoFreeEntry>> getUserLookVideoFree();

    /**
     * 先注册，自动登录
     */
    @FormUrlEncoded
    @POST("/api/public/register")
    Single<BaseInitResponse<ZCRegisterEntity>> getZCUserAndAutoLogin(@FieldMap Map<String,Object> map);

    /**
     * 专题详情list
     */
    @FormUrlEncoded
    @POST("/api/topic/vod_list")
    Single<BaseInitResponse<ZTDetailEntry>> getZTDetailList(@FieldMap Map<String,Object> map);

    /**
     * 专题详情收藏
     */
    @FormUrlEncoded
    @POST("/api/user_vod/add")
    Single<BaseInitResponse<ZTCollectionEntry>> getZTDetailListCollection(@FieldMap Map<String,Object> map);

    /**
     * 专题列表
     */
    @FormUrlEncoded
    @POST("/api/topic/list")
    Single<BaseInitResponse<List<ZTListEntry>>> getZTList(@FieldMap Map<String,Object> map);

    /**
     * 播放-发射弹幕
     */
    @FormUrlEncoded
    @POST("/api/barrage/add")
    Single<BaseInitResponse<String>> requestBFDetailAddBarrage(@FieldMap Map<String,Object> map);

    /**
     * 播放-添加评论
     */
    @FormUrlEncoded
    @POST("/api/discuss/add")
    Single<BaseInitResponse<CommentBFSuccessEntry>> requestBFDetailAddComment(@FieldMap Map<String,Object> map);

    /**
     * 播放-弹幕列表
     */
    @FormUrlEncoded
    @POST("/api/barrage/get_list")
    Single<BaseInitResponse<List<BFBarrageListEntry>>> requestBFDetailBarrageList(@FieldMap Map<String,Object> map);

    /**
     * 播放页-评论列表
     */
    @FormUrlEncoded
    @POST("/api/discuss/get_list_new")
    Single<BaseInitResponse<BFCommentEntry>> requestBFDetailCommentList(@FieldMap Map<String,Object> map);

    /**
     * 播放-删除评论
     */
    @FormUrlEncoded
    @POST("/api/discuss/remove")
    Single<BaseInitResponse<String>> requestBFDetailDelComment(@FieldMap Map<String,Object> map);

    /**
     * 播放-上送时长
     */
    @FormUrlEncoded
    @POST("/api/user_history/add")
    Single<BaseInitResponse<String>> requestBFDetailStayTime(@FieldMap Map<String,Object> map);

    /**
     * 猜你喜欢
     */
    @FormUrlEncoded
    @POST("/api/search/recommend")
    Single<BaseInitResponse<List<VideoDetailEntity>>> requestSYHomRecommendGussLikeList(@FieldMap Map<String,Object> map);

    /**
     * 首页-推荐
     */
    @FormUrlEncoded
    @POST("/api/channel/get_info")
    Single<BaseInitResponse<List<SYMultipleEntry>>> requestSYHomRecommendList(@FieldMap Map<String,Object> map);

    /**
     * 首页模块换一批
     */
    @FormUrlEncoded
    @POST("/api/topic/change")
    Single<BaseInitResponse<List<VideoDetailEntity>>> requestSYHomeModuleChangeList(@FieldMap Map<String,Object> map);

    /**
     * 首页模块更多视频
     */
    @FormUrlEncoded
    @POST("/api/topic/vod_list")
    Single<BaseInitResponse<VideoMoreEntry>> requestSYHomeModuleMoreVideoList(@FieldMap Map<String,Object> map);
}
