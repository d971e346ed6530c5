/*
 * Declares the Retrofit service contract for the backend's REST API, together with the base URL
 * and the page and share URLs the app builds links from. Each abstract method stands for one HTTP
 * call. Its verb annotation picks the method and a relative path. Its parameter annotations place
 * each argument into the query string, a path segment, a multipart part or a raw body. Every
 * method returns an RxJava Observable of the same BaseResponse type. The interface holds no state:
 * a Retrofit instance builds the implementation, and a request is sent only when the returned
 * Observable is subscribed. Relative paths resolve against the base URL, but a path that starts
 * with "/" resolves against the host root.
 */
package com.peldetix.fengmi.constants;

import com.peldetix.fengmi.base.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit's create accepts only interfaces, and it reads each method's annotations on its own.
 * That is why overloads sharing a name, or several methods sharing one path, can live side by side
 * here. A Retrofit instance can return Observable only when an RxJava call adapter factory is
 * registered on it. Each subscription to a returned Observable issues a new HTTP request, so
 * subscribing twice sends the call twice.
 */
public interface ProtocolHttp {

    /**
     * Retrofit rejects a base URL that has a path but no trailing slash. With the slash,
     * "common/checkVersion" resolves to ".../v1/common/checkVersion". Without it, the "v1" segment
     * would be replaced instead of extended.
     */
    String HOST = "https://api.shop-platform.example/v1/";
    /**
     * Full page URL, not resolved against HOST. It holds the same string as AGREEMENT_Url, and the
     * two are separate constants, so editing one leaves the other unchanged.
     */
    String PRIVACYAGREEMENT_URL = "https://api.shop-platform.example/pages/privacyAgreement.html";
    /**
     * Absolute page URL on the same host as HOST. It is independent of HOST, so changing HOST does
     * not move it.
     */
    String COMPANY_URL = "https://api.shop-platform.example/pages/company.html";
    /**
     * Same value as PRIVACYAGREEMENT_URL. Keep the two in step by hand if either changes.
     */
    String AGREEMENT_Url = "https://api.shop-platform.example/pages/privacyAgreement.html";

    /**
     * Base for the three share links below, on its own host and with the http scheme. They are
     * concatenated at compile time, so editing this value changes all three.
     */
    String T_PRICE_SHARE = "http://share.shop-platform.example/v1/";
    /**
     * Ends with "?" so callers can append query pairs directly. For example, CUT_PRICE_SHARE +
     * "key=value" gives T_PRICE_SHARE + "pages/groupon/bargainDetails?key=value".
     */
    String CUT_PRICE_SHARE = T_PRICE_SHARE + "pages/groupon/bargainDetails?";
    /**
     * Same pattern as CUT_PRICE_SHARE: the prefix ends with "?" and the caller supplies the query
     * pairs.
     */
    String SECKILL_PRICE_SHARE = T_PRICE_SHARE + "pages/groupon/seckillDetails?";
    /**
     * Same pattern again: T_PRICE_SHARE plus the page path and a trailing "?".
     */
    String GROUP_BUY_SHARE = T_PRICE_SHARE + "pages/groupon/grouponInfo?";


    /**
     * Each map entry becomes one query parameter, and values are turned into text with toString.
     * Retrofit fails the request with IllegalArgumentException when the map, any key or any value
     * is null.
     */
    @GET("common/checkVersion")
    Observable<BaseResponse> checkVersion(@QueryMap Map<String, Object> options);

    //免费领详情
    @GET("group/helpCut")
    Observable<BaseResponse> getFreeTakeShare(@Query("userCutId") String userCutId);

    //获取好友社交卡片信息
    @GET("social/getUserDetail")
    Observable<BaseResponse> getFriendCard(@Query("friendId") String friendId);

    //获取好友的圈子
    //http://ip:port/v1/circle/userJoinCircle
    @GET("circle/userJoinCircle")
    Observable<BaseResponse> userJoinCircle(
            @Query("userId") int userId,
            @Query("limit") int limit,
            @Query("page") int page);

    //http://ip:port/v1/user/bindingPhone
    @POST("user/bindingPhone")
    Observable<BaseResponse> bindPhone(
            @Query("code") String code, @Query("phone") String phone);


    //http://ip:port/v1/circle/topic/{topicId}/setChoiceness
    @POST("circle/topic/{topicId}/setChoiceness")
    Observable<BaseResponse> setChoiceness(
            @Path("topicId")  int topicId,
            @Query("flag")  int flag);


    //http://ip:port/v1/circle/topic/{topicId}/setStick
    @POST("circle/topic/{topicId}/setStick")
    Observable<BaseResponse> setTop(
            @Path("topicId")  int topicId,
            @Query("flag")  int flag);


    //http://ip:port/v1/circle/clearCircleAccessList
    @POST("circle/clearCircleAccessList")
    Observable<BaseResponse> clearCircle();


    //http://ip:port/v1/circle/topList
    @GET("circle/topList")
    Observable<BaseResponse> getHotCircle(@Query("limit") int limit);

    //社区获取我的圈子
    //http://ip:port/v1/circle/myJoinCircle
    @GET("circle/myJoinCircle")
    Observable<BaseResponse> myJoinCircle(@Query("limit") int limit, @Query("page") int page);


    //社区获取圈子动态列表
    //http://ip:port/v1/circle/topicList
    @GET("circle/topicList")
    Observable<BaseResponse> getCircleTopicList(@Query("limit") int limit, @Query("page") int page);


    //一个圈子中的话题列表
    //http://ip:port/v1/circle/{circleId}/topicList
    @GET("circle/{circleId}/topicList")
    Observable<BaseResponse> getOneCircleTopicList(@Path("circleId") int circleId,
                                                 @Query("page") int page,
                                                 @Query("sort") int sort,
                                                 @Query("limit") int limit);

    //社区获取圈子动态列表
    //http://ip:port/v1/circle/myTopic
    @GET("circle/myTopic")
    Observable<BaseResponse> getCircleMyTopic( @Query("limit") int limit, @Query("page") int page);


    //社区获取圈子详情
    //http://ip:port/v1/circle/topic/{topicId}/detail
    @GET("circle/topic/{topicId}/detail")
    Observable<BaseResponse> getCircleTrendsDetail(@Path("topicId") int topicId);


    //社区获取我的圈子
    //http://ip:port/v1/circle/myCircleCenter
    @GET("circle/myCircleCenter")
    Observable<BaseResponse> myCircleCenter();


    @Deprecated
    @GET("circle/recommendeCircle")
    Observable<BaseResponse> getRecommendeCircle();

    //http://ip:port/v1/circle/{circleId}/remove
    @POST("circle/{circleId}/remove")
    Observable<BaseResponse> removeCircleMember(@Path("circleId") int circleId,
                                                @Query("userId") int userId);


    //获取圈子的成员
    @GET("circle/{circleId}/members")
    Observable<BaseResponse> getCircleMember(@Path("circleId") int circleId,
                                             @Query("page") int page,
                                             @Query("type") int type,
                                             @Query("limit") int limit);

    //获取圈子的信息
    @GET("circle/{circleId}/profile")
    Observable<BaseResponse> getCircleInfo(@Path("circleId") int circleId);


    //修改圈子信息
    //http://ip:port/v1/circle/{circleId}/edit
    @POST("circle/{circleId}/edit")
    Observable<BaseResponse> editCircle(@Path("circleId") int circleId,
                                       @QueryMap Map<String, Object> options);


    //社区获取圈子详情
    //http://ip:port/v1/circle/{circleId}/detail
    @POST("circle/{circleId}/detail")
    Observable<BaseResponse> getCircleDetail(@Path("circleId") int circleId);


    //退出圈子
    //http://ip:port/v1/circle/{circleId}/exit
    @POST("circle/{circleId}/exit")
    Observable<BaseResponse> exitCircle(@Path("circleId") int circleId);


    //解散圈子
    //http://ip:port/v1/circle/{circleId}/breakUp
    @POST("circle/{circleId}/breakUp")
    Observable<BaseResponse> removeCircle(@Path("circleId") int circleId);


    //删除圈子动态
    //http://ip:port/v1/circle/topic/{topicId}/delete
    @POST("circle/topic/{topicId}/delete")
    Observable<BaseResponse> deletePost(@Path("topicId") int topicId);


    //http://ip:port/v1/circle/{circleId}/publish
    @POST("circle/{circleId}/publish")
    Observable<BaseResponse> publishCircle(@Path("circleId") int circleId, @QueryMap Map<String, Object> options);


    //创建圈子
    //http://ip:port/v1/circle/create
    @POST("circle/create")
    Observable<BaseResponse> creatCircle(@QueryMap HashMap<String, Object> options);

    //获取圈子列表
    //http://ip:port/v1/circle/typeList
    @GET("circle/typeList")
    Observable<BaseResponse> getTypeCircle(@QueryMap HashMap<String, Object> options);

    //加入圈子的api
    //http://ip:port/v1/circle/join
    @POST("circle/join")
    Observable<BaseResponse> joinCircle(@Query("circleIds") String circleIds);


    //http://ip:port/v1/social/deleteGroup
    @POST("social/deleteGroup")
    Observable<BaseResponse> deleteGroup(@Query("groupId") String groupId);

    //http://ip:port/v1/social/editGroup
    @POST("social/editGroup")
    Observable<BaseResponse> updataGroupInfo(@Query("groupId") String groupId, @Query("memberIds") String memberIds,
                                             @Query("name") String name);

    //http://ip:port/v1/social/removeGroupMember
    @POST("social/removeGroupMember")
    Observable<BaseResponse> removeMemberFromGroup(@Query("groupId") String groupId, @Query("memberIds") String memberIds);

    //http://ip:port/v1/social/groupMemberList
    @GET("social/groupMemberList")
    Observable<BaseResponse> getGroupMember(@Query("groupId") String groupId);

    //http://ip:port/v1/social/myGroups
    @GET("social/myGroups")
    Observable<BaseResponse> getMyGroups();

    //http://ip:port/v1/social/createGroup
    @POST("social/createGroup")
    Observable<BaseResponse> creatGroup(@Query("name") String name,@Query("memberIds") String memberIds);


    //http://ip:port/v1/social/myTalksCenter
    @GET("social/myTalksCenter")
    Observable<BaseResponse> myTalksCenter();

    //重置环信账号api
    //http://ip:port/v1/user/resetImUserPassword
    @POST("user/resetImUserPassword")
    Observable<BaseResponse> resetIMPsw();

    //创建环信账号
    //http://ip:port/v1/user/createImUser
    @POST("user/createImUser")
    Observable<BaseResponse> creatImUser();


    //http://ip:port/v1/social/rexitTalk
    @POST("social/rexitTalk")
    Observable<BaseResponse> rexitTalk(@Query("talkId") String talkId);


    //http://ip:port/v1/social/disTalk
    @POST("social/disTalk")
    Observable<BaseResponse> disTalk( @Query("talkId") String talkId);

    //http://ip:port/v1/social/joinTalkRoom
    @POST("social/joinTalkRoom")
    Observable<BaseResponse> joinTopic(@Query("talkId") String talkId);

    //创建话题的api
    @POST("social/createTalk")
    Observable<BaseResponse> creatTopic(@QueryMap HashMap<String, Object> options);

    //获取话题详情接口api
    //http://ip:port/v1/social/getFmSnsTalk
    @GET("social/getFmSnsTalk")
    Observable<BaseResponse> getFmSnsTalk(@Query("talkId") String talkId);

    //获取话题类型列表接口api
    @GET("social/findTalksByType")
    Observable<BaseResponse> getTypeTopic(@QueryMap HashMap<String, Object> options);

    //获取话题列表api
    //http://ip:port/v1/social/getTopTalks
    @GET("social/getTopTalks")
    Observable<BaseResponse> getTopTalks();

    //http://ip:port/v1/social/getNearTalks
    @GET("social/getNearTalks")
    Observable<BaseResponse> getNearTalks(@QueryMap Map<String, Object> options);

    //http://ip:port/v1/social/getAllTalks
    @GET("social/getAllTalks")
    Observable<BaseResponse> getAllTalks(@QueryMap Map<String, Object> options);

    //活跃用户
    @GET("social/getTalkTopUserList")
    Observable<BaseResponse> getTalkTopUserList(@QueryMap Map<String, Object> options);

    //http://ip:port/v1/social/myTalks
    @GET("social/myTalks")
    Observable<BaseResponse> getMinTalk(@Query("limit") int limit,@Query("page") int page);

    /**
     * GET read of friend settings. modifyFriendSetting POSTs to the same path, so only the verb
     * tells reading from writing.
     */
    @GET("social/friendSetting")
    Observable<BaseResponse> getFriendSetting(@Query("friendId") String friendId);

    //获取好友记录http://ip:port/v1/social/userTalks?userId
    @GET("social/userTalks")
    Observable<BaseResponse> getFriendJoinTalk(@QueryMap Map<String, Object> options);


    /**
     * Parameterless GET: the request carries no arguments of its own.
     */
    @GET("circum/getTierLabel")
    Observable<BaseResponse> getTierLabel();


    @GET("circum/businessAreaList")
    Observable<BaseResponse> getBusinessAreaList(@Query("district") String district);


    /**
     * Parameterless GET against the circum group of paths.
     */
    @GET("circum/rankingType")
    Observable<BaseResponse> getRankingSortList();


    //周边好店推荐
    @GET("circum/getHotShop")
    Observable<BaseResponse> getPeripheryHotShop(@QueryMap Map<String, Object> options);

    //周边好店保存
    @POST("circum/saveHotShop")
    Observable<BaseResponse> saveHotShop(@Query("shopId") String shopId);

    //周边好店删除
    @POST("circum/delHotShop")
    Observable<BaseResponse> delHotShop(@Query("shopId") String shopId);

    //环信搜索
    @GET("social/findUserById")
    Observable<BaseResponse> findUserById(@Query("id") String id);


    //  http://ip:port/v1/social/getFmSnsFriends
    @GET("social/getFmSnsFriends")
    Observable<BaseResponse> getContactList();

    //设置个人设置
    @POST("social/settings")
    Observable<BaseResponse> modifyMySetting(@QueryMap Map<String, Object> options);

    /**
     * Read side of social/settings. modifyMySetting POSTs to the same path with the changed
     * fields.
     */
    @GET("social/settings")
    Observable<BaseResponse> getMySetting();

    /**
     * Parameterless GET: no user id is passed in the arguments.
     */
    @GET("social/myBlackList")
    Observable<BaseResponse> getBlackMember();

    /**
     * Parameterless list fetch, parallel to getBlackMember but on its own path.
     */
    @GET("social/myBanList")
    Observable<BaseResponse> getMyBanMember();

    /**
     * Parameterless list fetch on social/myHideList.
     */
    @GET("social/myHideList")
    Observable<BaseResponse> getNoSeeOtherMember();

    /**
     * The id is substituted into the path segment and URL-encoded. For example, "a/b" becomes
     * "a%2Fb", so it stays one segment. A null id makes Retrofit throw IllegalArgumentException.
     */
    @GET("social/dynamic/{id}/detail")
    Observable<BaseResponse> detail(@Path("id") String id);

    /**
     * limit is a String here, so callers must turn numbers into text. Passing null leaves limit
     * out of the query.
     */
    @GET("social/getRecommonUsers")
    Observable<BaseResponse> getRecommonUsers(@Query("limit") String limit);

    /**
     * Primitive ints can never be null, so both parameters are always sent. Query pairs follow
     * parameter order: page=1, limit=20 yields "?page=1&limit=20".
     */
    @GET("social/dynamicsList")
    Observable<BaseResponse> getFriendFmSnsDynamics(@Query("page") int page, @Query("limit") int limit);

    //环信搜索
    @GET("social/findUserByTag")
    Observable<BaseResponse> findUserByTag(@QueryMap Map<String, Object> options);

    //发现用户
    //http://ip:port/v1/social/discoverUser
    @GET("social/discoverUser")
    Observable<BaseResponse> discoverUser(@QueryMap Map<String, Object> options);


    @POST("social/saveDynamic")
    Observable<BaseResponse> releaseDynamic(@QueryMap Map<String, Object> options);


    //编辑我的资料
    //http://ip:port/v1/user/modifyUserProfile
    @POST("user/modifyUserProfile")
    Observable<BaseResponse> modifyUserInfoSingle(@QueryMap Map<String, Object> options);

    //http://ip:port/v1/user/editUserProfile
    @POST("user/editUserProfile")
    Observable<BaseResponse> editUserProfile(@QueryMap Map<String, Object> options);


    /**
     * Write side of social/friendSetting. Each map entry becomes a query parameter of the POST.
     */
    @POST("social/friendSetting")
    Observable<BaseResponse> modifyFriendSetting(@QueryMap Map<String, Object> options);


    //添加好友
    //http://ip:port/v1/social/addFriend
    @POST("social/addFriend")
    Observable<BaseResponse> addFriend(@Query("friendId") String friendId);

    //添加好友Int
    //http://ip:port/v1/social/addFriend
    @POST("social/addFriend")
    Observable<BaseResponse> addFriend(@Query("friendId") int friendId);


    //http://ip:port/v1/social/delFriend
    @POST("social/delFriend")
    Observable<BaseResponse> delFriend(@Query("friendId") String friendId);


    /**
     * Map-based overload of getNearUserVos. Java picks between the two overloads by argument
     * types, and both hit the same path.
     */
    @GET("social/getNearUserVos")
    Observable<BaseResponse> getNearUserVos(@QueryMap Map<String, Object> options);


    /**
     * Doubles are converted with Double.toString. Latitude 31.2 becomes "31.2", but 0.0005 becomes
     * "5.0E-4", because values under 0.001 switch to scientific notation. Parameters are appended
     * as page, limit, latitude, longitude.
     */
    @GET("social/getNearUserVos")
    Observable<BaseResponse> getNearUserVos(@Query("page") int page, @Query("limit") int limit,
                                            @Query("latitude") double latitude,
                                            @Query("longitude") double longitude);


    /**
     * Targets the same path as getNearTalks. For an equal map, both methods send identical
     * requests.
     */
    @GET("social/getNearTalks")
    Observable<BaseResponse> nearbyTopics(@QueryMap Map<String, Object> options);


    /**
     * Both coordinates are primitive doubles, so they are always sent. They are formatted by
     * Double.toString, as in getNearUserVos.
     */
    @GET("social/index")
    Observable<BaseResponse> getNearbyHome(@Query("latitude") double latitude,
                                           @Query("longitude") double longitude);

    //http://ip:port/v1/user/getVerifyCode?phone
    @POST("user/getVerifyCode")
    Observable<BaseResponse> getVerifyCode(@Query("phone") String phone);

    //短信验证码
    @POST("/api/smscode")
    Observable<BaseResponse> smscode(@Query("phone") String phone, @Query("type") String type);


    //验证登录
    //http://ip:port/v1/user/verifyLogin?code&phone
    @POST("user/verifyLogin")
    Observable<BaseResponse> verifyLogin(@Query("code") String code,
                                         @Query("phone") String phone);

    //验证验证码
    //http://ip:port/v1/user/checkVerifyCode?code&phone
    @GET("user/checkVerifyCode")
    Observable<BaseResponse> checkVerifyCode(@Query("code") String code,
                                             @Query("phone") String phone);


    //设置新密码
    //http://ip:port/v1/user/setPasswordByCode?code,phone,password
    @POST("user/setPasswordByCode")
    Observable<BaseResponse> setPasswordByCode(@Query("code") String code,
                                               @Query("phone") String phone,
                                               @Query("password") String password);

    /**
     * POST with addressId in the query string and no body.
     */
    @POST("user/isDefault")
    Observable<BaseResponse> isUserDefault(@Query("addressId") String addressId);


    /**
     * Takes coordinates as Strings rather than an address id. A null string is omitted from the
     * query, not sent as "null".
     */
    @POST("user/cancelDefault")
    Observable<BaseResponse> cancelUserDefault(@Query("latitude") String latitude,
                                               @Query("longitude") String longitude);


    //提交地址
    //http://ip:port/v1/user/setAddress?latitude&longitude
    @POST("user/setAddress")
    Observable<BaseResponse> setUserAddress(@Query("latitude") String latitude,
                                            @Query("longitude") String longitude);

    //编辑地址
    //http://ip:port/v1/user/editAddress
    @POST("user/editAddress")
    Observable<BaseResponse> editUserAddress(@QueryMap Map<String, Object> options);


    //编辑职位地址
    //http://ip:port/v1/user/editPositionAddress
    @POST("user/editPositionAddress")
    Observable<BaseResponse> editPositionAddress(@QueryMap Map<String, Object> options);

    //添加地址
    //http://ip:port/v1/user/addAddress
    @POST("user/addAddress")
    Observable<BaseResponse> addUserAddress(@QueryMap Map<String, Object> options);


    //删除地址
    //http://ip:port/v1/user/delAddress
    @POST("user/delAddress")
    Observable<BaseResponse> userDelAddress(@Query("id") String id);

    //获取我的地址
    //http://ip:port/v1/user/myAddress
    @GET("user/myAddress")
    Observable<BaseResponse> getUserMyAddress(@Query("limit") String limit, @Query("page") int page);

    //获取地址
    //http://ip:port/v1/user/getAddress
    @GET("user/getAddress")
    Observable<BaseResponse> getUserAddress(@Query("id") String id);

    //获取用户信息
    //http://ip:port/v1/user/getUserInfo
    @GET("user/getUserInfo")
    Observable<BaseResponse> getUserInfo(
            @Query("latitude") String latitude,
            @Query("longitude") String longitude);

    //http://ip:port/v1/user/myMessage
    @GET("user/myMessage")
    Observable<BaseResponse> userMyMessage( @Query("type") String type,@Query("limit") String limit, @Query("page") int page);


    /**
     * POST carrying only the message id in the query.
     */
    @POST("user/setUserMessageIsRead")
    Observable<BaseResponse> setUserMessageIsRead(@Query("id") String id);

    //删除消息
    //http://ip:port/v1/user/delMessageById
    @POST("user/delMessageById")
    Observable<BaseResponse> delMessageById(@Query("id") String id);


    //http://ip:port/v1/user/myComment
    @GET("user/myComment")
    Observable<BaseResponse> getUserMyComment(@Query("photo") String photo, @Query("limit") String limit, @Query("page") int page);

    /**
     * Per-shop banner fetch. A null shopId is omitted from the query.
     */
    @GET("group/specialOffer/banner")
    Observable<BaseResponse> getCurrentHotSalesBanner(@Query("shopId") String shopId);

    /**
     * limit is a String and page an int. A null limit is dropped, while page is always present.
     */
    @GET("group/specialOffer/list")
    Observable<BaseResponse> getCurrentHotSalesList(@Query("shopId") String shopId, @Query("limit") String limit, @Query("page") int page);

    /**
     * Three String identifiers. Any that is null is left out of the query instead of being sent
     * empty.
     */
    @GET("group/specialOffer/Detail")
    Observable<BaseResponse> getCurrentHotSalesDetail(@Query("shopId") String shopId, @Query("activityId") String activityId, @Query("goodsId") String goodsId);

    /**
     * Paged list with the same shopId, limit, page pattern as the other group lists.
     */
    @GET("group/list")
    Observable<BaseResponse> getQualityGrouping(@Query("shopId") String shopId, @Query("limit") String limit, @Query("page") int page);

    /**
     * Banner for the group list, keyed only by shopId.
     */
    @GET("group/groupListBanner")
    Observable<BaseResponse> getQualityGroupingBanner(@Query("shopId") String shopId);

    /**
     * Five String query parameters. Callers can omit addType or groupId by passing null, since
     * null values are dropped.
     */
    @GET("group/goodsDetail")
    Observable<BaseResponse> getQualityGroupingGoodsDetail(@Query("shopId") String shopId, @Query("addType") String addType, @Query("activityId") String activityId, @Query("goodsId") String goodsId, @Query("groupId") String groupId);

    /**
     * Paged list following the shopId, limit, page pattern.
     */
    @GET("group/cutPrice/list")
    Observable<BaseResponse> getFreeTakeList(@Query("shopId") String shopId, @Query("limit") String limit, @Query("page") int page);

    /**
     * The wire name comes from the annotation, not the Java name: cutPriceActiveId is sent as
     * "id".
     */
    @GET("group/cutPrice/detail")
    Observable<BaseResponse> getFreeTakeDetail(@Query("shopId") String shopId, @Query("id") String cutPriceActiveId);

    /**
     * Banner for the cut-price list, keyed by shopId.
     */
    @GET("group/cutPrice/banner")
    Observable<BaseResponse> getFreeTakeBanner(@Query("shopId") String shopId);

    /**
     * Single-id GET on group/cutProductDetail.
     */
    @GET("group/cutProductDetail")
    Observable<BaseResponse> getCutProductDetail(@Query("id") String id);



    //优化精选
    @GET("group/brand/goodsList")
    Observable<BaseResponse> getScreenOptimization(@Query("shopId") String shopId,
                                                   @Query("limit") String limit,
                                                   @Query("page") int page, @Query("activityId") String activityId,
                                                   @Query("isDesc") String isDesc, @Query("sortWay") String sortWay);


    //优化精选
    @GET("group/brand/list")
    Observable<BaseResponse> getOptimization(@Query("shopId") String shopId, @Query("limit") String limit, @Query("page") int page);

    /**
     * Sends only "id". Unlike most group calls, it takes no shopId.
     */
    @GET("group/brand/goodsDetail")
    Observable<BaseResponse> getGoodsDetail(@Query("id") String id);

    /**
     * Index fetch for the group section, keyed by shopId.
     */
    @GET("group/index")
    Observable<BaseResponse> getGroupBuy(@Query("shopId") String shopId);

    /**
     * All five values are Strings, so even limit must be passed as text. Nulls are omitted.
     */
    @GET("group/relatedGoods")
    Observable<BaseResponse> getRelatedGoods(@Query("shopId") String shopId, @Query("limit") String limit, @Query("activityId") String activityId, @Query("activityType") String activityType, @Query("goodsId") String goodsId);


    /**
     * type is a primitive int and is therefore always sent, even as 0.
     */
    @GET("group/seckill/list")
    Observable<BaseResponse> getSeckillList(@Query("shopId") String shopId, @Query("limit") String limit, @Query("page") int page, @Query("type") int type);


    /**
     * GET with shop, activity and goods ids. The path spelling must match the server route
     * exactly.
     */
    @GET("group/seckill/deatil")
    Observable<BaseResponse> getSeckillDeatil(@Query("shopId") String shopId, @Query("activityId") String activityId, @Query("goodsId") String goodsId);


    /**
     * Despite the "get" prefix, this is a POST. The two ids go in the query string with an empty
     * body.
     */
    @POST("group/seckill/appointment")
    Observable<BaseResponse> getSeckillAppointment(@Query("activityId") String activityId, @Query("goodsId") String goodsId);


    /**
     * Parameters are appended in declaration order: shopId, type, page, limit.
     */
    @GET("circum/evaluateList")
    Observable<BaseResponse> getPeripheryEvaluateList(@Query("shopId") String shopId, @Query("type") int type, @Query("page") int page, @Query("limit") String limit);


    /**
     * Coordinates are Strings here, so callers control their formatting. This differs from the
     * double-based calls.
     */
    @GET("circum/evaluateDetail")
    Observable<BaseResponse> getPeripheryEvaluateDetail(@Query("evaluateId") String evaluateId,@Query("latitude") String latitude,@Query("longitude") String longitude);

    //添加评价
    //http://ip:port/v1/circum/addEvaluate
    @POST("circum/addEvaluate")
    Observable<BaseResponse> addEvaluate(@QueryMap Map<String, Object> options);

    /**
     * Paged reply list keyed by replyId.
     */
    @GET("circum/replyList")
    Observable<BaseResponse> getPeripheryReplyList(@Query("replyId") String replyId, @Query("limit") String limit, @Query("page") int page);


    /**
     * Map-driven GET: every entry becomes a query parameter, and null entries fail the request.
     */
    @GET("circum/getCouponList")
    Observable<BaseResponse> getPeripheryCouponList(@QueryMap Map<String, Object> options);

    /**
     * Map-driven GET, like getPeripheryCouponList.
     */
    @GET("circum/businessList")
    Observable<BaseResponse> getPeripheryBusinessList(@QueryMap Map<String, Object> options);

    @POST("circum/userGettingCoupon")
    Observable<BaseResponse> getPeripheryUserGettingCoupon(@QueryMap Map<String, Object> options);


    /**
     * Map-driven GET on circum/getHotComment.
     */
    @GET("circum/getHotComment")
    Observable<BaseResponse> getPeripheryHotComment(@QueryMap Map<String, Object> options);


    /**
     * Single shopId query.
     */
    @GET("circum/shopCouponList")
    Observable<BaseResponse> getShopCouponList(@Query("shopId") String shopId);


    /**
     * Shop id plus String coordinates, each omitted when null.
     */
    @GET("circum/shopDetail")
    Observable<BaseResponse> getPeripheryShopDetail(@Query("shopId") String shopId,@Query("latitude") String latitude,@Query("longitude") String longitude);

    /**
     * Parameterless banner fetch.
     */
    @GET("circum/banner")
    Observable<BaseResponse> getPeripheryBanner();

    //http://ip:port/v1/circum/getLabelByParentId
    @GET("circum/getLabelByParentId")
    Observable<BaseResponse> getChildSort(@Query("parentId") String parentId);

    //http://ip:port/v1/circum/getFmCircumCoupon?couponId
    @GET("circum/getFmCircumCoupon")
    Observable<BaseResponse> getCouponDetail(@Query("couponId") String couponId);

    /**
     * GET read of user/positionApply. userPositionApply POSTs to the same path.
     */
    @GET("user/positionApply")
    Observable<BaseResponse> getPositionApply();

    /**
     * Paged list with limit as a String and page as an int.
     */
    @GET("circum/myCollectCircumShopList")
    Observable<BaseResponse> userGetMyCollectCircumShopList(@Query("limit") String limit, @Query("page") int page);

    /**
     * Map-driven GET. Entry values are converted with toString.
     */
    @GET("user/getZoneList")
    Observable<BaseResponse> userGetZoneList(@QueryMap Map<String, Object> options);

    //http://ip:port/v1/user/searchZoneList
    @GET("user/searchZoneList")
    Observable<BaseResponse> userSearchZoneList(@QueryMap Map<String, Object> options);

    /**
     * Write side of user/positionApply. The submitted fields travel as query parameters.
     */
    @POST("user/positionApply")
    Observable<BaseResponse> userPositionApply(@QueryMap Map<String, Object> options);

    //http://ip:port/v1/circle/myCollect
    @GET("circle/myCollect")
    Observable<BaseResponse> userGetcircle( @Query("limit") String limit, @Query("page") int page);

    //http://ip:port/v1/news/myFavorite
    @GET("news/myFavorite")
    Observable<BaseResponse> userGetMyFavorite(@Query("limit") String limit, @Query("page") int page);

    /**
     * areaId is a primitive int, so it is always sent. A value of 0 appears as "areaId=0" rather
     * than being left out.
     */
    @GET("news/list")
    Observable<BaseResponse> getNewsList(@Query("areaId") int areaId, @Query("limit") String limit, @Query("page") int page);

    /**
     * Parameterless GET.
     */
    @GET("news/hotspot")
    Observable<BaseResponse> getHotspot();


    /**
     * Paged list of the caller's comments: limit as text, page as an int.
     */
    @GET("news/myComments")
    Observable<BaseResponse> getMyComments( @Query("limit") String limit, @Query("page") int page);

    /**
     * Same paging shape as getMyComments, on the replies path.
     */
    @GET("news/myReplys")
    Observable<BaseResponse> getMyReplys( @Query("limit") String limit, @Query("page") int page);

    /**
     * commentId is a primitive int and always present. It is followed by limit and page.
     */
    @GET("comment/commentReplys")
    Observable<BaseResponse> getCommentReplysList( @Query("commentId") int commentId,
                                                 @Query("limit") String limit,
                                                 @Query("page") int page);

    //http://ip:port/v1/news/{id}/comments
    @GET("news/{id}/comments")
    Observable<BaseResponse> getCommentList( @Path("id") int id,
                                             @Query("limit") String limit, @Query("page") int page);


    //http://ip:port/v1/comment/collect
    @POST("comment/collect")
    Observable<BaseResponse> addCollect(@Query("resourceType") int resourceType,
                                        @Query("resourceId") int resourceId);


    /**
     * Counterpart of addCollect. It sends the same two int parameters, so a caller undoes a
     * collect by repeating the pair.
     */
    @POST("comment/cancelCollect")
    Observable<BaseResponse> cancelCollect(@Query("resourceType") int resourceType,
                                           @Query("resourceId") int resourceId);


    /**
     * The int is written into the path as decimal text. For example, 42 gives "comment/42/delete",
     * and -1 gives "comment/-1/delete".
     */
    @POST("comment/{commentId}/delete")
    Observable<BaseResponse> deleteComment(
            @Path("commentId") int commentId);


    //http://ip:port/v1/comment/support
    @POST("comment/support")
    Observable<BaseResponse> addSupport(@Query("resourceType") int resourceType,
                                       @Query("resourceId") int resourceId);


    //http://ip:port/v1/comment/cancelSupport
    @POST("comment/cancelSupport")
    Observable<BaseResponse> cancelSupport(
            @Query("resourceType") int resourceType,
            @Query("resourceId") int resourceId);


    /**
     * Combines a path id with a query map. The path is filled first, then each map entry is
     * appended as a query pair.
     */
    @POST("comment/{commentId}/reply")
    Observable<BaseResponse> replyComment(
           @Path("commentId") int commentId,
            @QueryMap Map<String, Object> options);


    /**
     * POST whose comment fields are sent as query parameters, not a body.
     */
    @POST("comment/add")
    Observable<BaseResponse> addComment(@QueryMap Map<String, Object> options);

    /**
     * Map-driven POST. Null keys or values fail the request.
     */
    @POST("comment/report")
    Observable<BaseResponse> report(@QueryMap Map<String, Object> options);

    /**
     * Map-driven GET for the generic comment list.
     */
    @GET("comment/list")
    Observable<BaseResponse> getNormalCommentList(@QueryMap Map<String, Object> options);

    /**
     * int id substituted into the path segment.
     */
    @GET("news/{id}/detail")
    Observable<BaseResponse> getNewsDetail(@Path("id") int id);

    /**
     * A null cityId is dropped from the query.
     */
    @GET("news/tags")
    Observable<BaseResponse> getNewsTags(@Query("cityId") String cityId);

    //http://ip:port/v1/search/news
    @GET("search/news")
    Observable<BaseResponse> searchNew(@Query("keyword") String keyword,@Query("limit") String limit,
                                       @Query("page") int page);

    //http://ip:port/v1/search/circum
    @GET("search/circum")
    Observable<BaseResponse> searchCircumShop(@QueryMap Map<String, Object> options);


    /**
     * Parameterless GET.
     */
    @GET("shopPlatform/myZone")
    Observable<BaseResponse> getMyZone();

    /**
     * Declared with HashMap, so callers must pass a HashMap or a subclass, not any Map.
     */
    @GET("shopPlatform/couponCenter")
    Observable<BaseResponse> getCouponsCenter( @QueryMap HashMap<String, Object> options);



    /**
     * POST carrying only couponId in the query.
     */
    @POST("shopPlatform/couponGain")
    Observable<BaseResponse> getCoupons(@Query("couponId") String couponId);


    /**
     * POST with the coupon record id in the query.
     */
    @POST("shopPlatform/delCoupon")
    Observable<BaseResponse> deleteCoupons(@Query("id") String id);

    /**
     * Parameterless wallet fetch.
     */
    @GET("shopPlatform/myWallet")
    Observable<BaseResponse>getmMyWallet();


    //http://ip:port/v1/shopPlatform/shopCartData
    @GET("shopPlatform/shopCartData")
    Observable<BaseResponse>getShoppingCart(@Query("shopId") String shopId);

    /**
     * Order fields go in the query string of the POST. The body stays empty.
     */
    @POST("shopPlatform/orderBuy")
    Observable<BaseResponse> orderBuy( @QueryMap Map<String, Object> options );
    /**
     * Map-driven POST on shopPlatform/orderPay.
     */
    @POST("shopPlatform/orderPay")
    Observable<BaseResponse> OrderPay( @QueryMap Map<String, Object> options );

    //http://ip:port/v1/shopPlatform/auditGroup
    @POST("shopPlatform/auditGroup")
    Observable<BaseResponse> getAuditGroup( @QueryMap Map<String, Object> options );


    /**
     * Parameterless GET.
     */
    @GET("event/type")
    Observable<BaseResponse> getExitEventType();

    /**
     * HashMap-typed query map, like the other create calls.
     */
    @POST("event/create")
    Observable<BaseResponse> creatActivitys(@QueryMap HashMap<String, Object> options);

    /**
     * HashMap-typed query map for a GET.
     */
    @GET("event/typeList")
    Observable<BaseResponse> getTypeActivitys(@QueryMap HashMap<String, Object> options);

    //获取最新的事件
    //http://ip:port/v1/event/list
    @GET("event/list")
    Observable<BaseResponse> getAllActivitys(@QueryMap Map<String, Object> options);

    //获取热门的事件
    //http://ip:port/v1/event/hotList
    @GET("event/hotList")
    Observable<BaseResponse> getHotActivitys(@QueryMap Map<String, Object>  options);

    //获取附近的事件
    //http://ip:port/v1/event/nearbyList
    @GET("event/nearbyList")
    Observable<BaseResponse> getNearByActivitys(@QueryMap Map<String, Object> options);

    //获取我的列表
    //http://ip:port/v1/event/myList

    @GET("event/myList")
    Observable<BaseResponse> getMineAcList(@Query("limit") int limit, @Query("page") int page);


    /**
     * String event id placed into the path and URL-encoded. Null throws.
     */
    @POST("event/{eventId}/breakUp")
    Observable<BaseResponse> breakUpAc( @Path("eventId") String eventId);


    //获取事件的详情
    @GET("event/{eventId}/detail")
    Observable<BaseResponse> getAcDetail(@Path("eventId") String eventId);

    //获取事件的成员
    @GET("event/{eventId}/members")
    Observable<BaseResponse> getAcMemberData(@Path("eventId") String activityId, @Query("limit") int limit, @Query("page") int page);

    //加入事件
    @POST("event/{eventId}/join")
    Observable<BaseResponse> joinActivitys(@Path("eventId") String eventId);

    //退出事件
    @POST("event/{eventId}/exit")
    Observable<BaseResponse> exit_ac(@Path("eventId") String params);


    /**
     * Map-driven GET for another user's event list.
     */
    @GET("event/userList")
    Observable<BaseResponse> getFriendJoinAc(@QueryMap Map<String, Object> options);

    /**
     * userId is a String and may be omitted by passing null. limit and page are always sent.
     */
    @GET("social/userDynamics")
    Observable<BaseResponse> getFriendDynamic(@Query("userId") String userId, @Query("limit") int limit, @Query("page") int page);

    /**
     * Paged list with both values as primitive ints.
     */
    @GET("social/myDynamics")
    Observable<BaseResponse> getMineDynamic(@Query("limit") int limit, @Query("page") int page);


    /**
     * Sends the authorization code as a query parameter of a POST.
     */
    @POST("user/weixinLogin")
    Observable<BaseResponse> wxLogin(@Query("code") String code);


    /**
     * POST with a single username query parameter.
     */
    @POST("user/qqLogin")
    Observable<BaseResponse> qqLogin(@Query("username") String username);

    /**
     * Both values are placed in the request URL's query string, not in a body.
     */
    @POST("user/login")
    Observable<BaseResponse> login(@Query("username") String username, @Query("password") String password);


    /**
     * 创建 批量文件上传
     */
    @Multipart
    @POST("common/uploadFile")
    Observable<BaseResponse> uploade(@Part List<MultipartBody.Part> files);

    /**
     * 创建 文件上传
     */
    @Multipart
    @POST("common/uploadFile")
    Observable<BaseResponse> uploade(@Part MultipartBody.Part file);

    /**
     * 创建 文件上传
     */
    @Multipart
    @POST("common/uploadFile")
    Observable<BaseResponse> uploades(@PartMap Map<String, RequestBody> params);

    /**
     * 创建 文件上传
     */
    @POST("common/uploadFile")
    Observable<BaseResponse> uploade(@Body RequestBody body);

    /**
     * 创建 文件上传
     */
    @POST("common/uploadFile")
    Observable<BaseResponse> uploades(@Body RequestBody body);


    /**
     * 分类
     */
    @GET("common/dictionary/{parentId}/subDict")
    Observable<BaseResponse> getSubDict(@Path("parentId") String parentId);

    /**
     * Mixes a path shopId with int paging parameters.
     */
    @GET("shop/{shopId}/stickGoods")
    Observable<BaseResponse> getStickGood(@Path("shopId") String shopId, @Query("limit") int limit, @Query("page") int page);


    //  http://ip:port/v1/shop/switchShop
    @GET("shop/switchShop")
    Observable<BaseResponse> switchStore(@QueryMap Map<String, String> options);

    /**
     * Path-only GET.
     */
    @GET("shop/{shopId}/themeActivities")
    Observable<BaseResponse> getThemeActivityData(@Path("shopId") String shopId);

    //http://ip:port/v1/shop/themeActivitiesDetail
    @GET("shop/themeActivitiesDetail")
    Observable<BaseResponse> getActivityDetail(@QueryMap Map<String, String> options);


    //获取首页Home
    @GET("default/index")
    Observable<BaseResponse> getHome(@Query("shopId") String shopId, @Query("latitude") double latitude, @Query("longitude") double longitude);

    //获取首页Home
    @GET("shop/{shopId}/index")
    Observable<BaseResponse> getStoreHome(@Path("shopId") String shopId, @Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * Parameterless GET.
     */
    @GET("shop/cityGroup")
    Observable<BaseResponse> getStoreCityData();

    /**
     * The path segment is "Detail" with a capital letter. The path must match the server route
     * exactly.
     */
    @GET("shop/{shopId}/Detail")
    Observable<BaseResponse> getStoreInfoData(@Path("shopId") String shopId);

    //附近门店
    @GET("shop/circumjacentShop")
    Observable<BaseResponse> getNearShop(@Query("latitude") double latitude, @Query("longitude") double longitude);

    //获取联系方式
    @GET("default/contact")
    Observable<BaseResponse> getContactTel(@Query("shopId") String shopId);

    //获取所有分类
    //http://ip:port/v1/common/dictionary//{parentId}/allSubDict
    @GET("common/dictionary/{parentId}/allSubDict")
    Observable<BaseResponse> getAllSubDict(@Path("parentId") String parentId, @Query("keyword") String querys);

    //获取主页分类下拉
    @GET("shop/{shopId}/productCategoryPage")
    Observable<BaseResponse> getSort(@Path("shopId") String shopId, @QueryMap Map<String, String> options);

    //获取主页下面商品列表
    @GET("circum/goodsList")
    Observable<BaseResponse> getGoodsList(@Query("shopId") String shopId, @Query("limit") String limit, @Query("page") int page);


    //获取所以商品的banner列表
    @GET("common/banner")
    Observable<BaseResponse> getCommonBanner(@QueryMap Map<String, Object> options);

    //商城中心商品详情
    @GET("shop/{shopId}/goodsDetail")
    Observable<BaseResponse> getGoodDetailData(@Path("shopId") String shopId, @Query("id") String id);

    /**
     * Single id query.
     */
    @GET("shop/guessYouLike")
    Observable<BaseResponse> getGuessLikeData(@Query("id") String id);

    /**
     * Typed as Map<String, String>, so values must already be text.
     */
    @GET("cart/cartList")
    Observable<BaseResponse> getAllCartGood(@QueryMap Map<String, String> options);

    /**
     * POST with cart and goods ids.
     */
    @POST("cart/delGoods")
    Observable<BaseResponse> delCartGood(@Query("cartId") String cartId,@Query("goodsId") String goodsId);

    /**
     * Three String ids, each dropped when null.
     */
    @GET("cart/addOnItem")
    Observable<BaseResponse> getStoreOtherGood(@Query("cartId") String cartId,@Query("gap") String gap,@Query("shopId") String shopId);

    /**
     * POST adding goods to a shop cart. Both ids go in the query.
     */
    @POST("shopPlatform/shopAddCart")
    Observable<BaseResponse>addCart(@Query("goodsId") String goodsId,@Query("shopId") String shopId);

    /**
     * Increments a cart line. reduceCartNum sends the same pair to the reverse path.
     */
    @POST("cart/addGoods")
    Observable<BaseResponse>addCartNum(@Query("cartId") String cartId,@Query("goodsId") String goodsId);

    /**
     * Mirror of addCartNum on cart/reduceGoods.
     */
    @POST("cart/reduceGoods")
    Observable<BaseResponse>reduceCartNum(@Query("cartId") String cartId,@Query("goodsId") String goodsId);


    /**
     * Map-driven GET.
     */
    @GET("user/getEarnings")
    Observable<BaseResponse> getEarnings(@QueryMap Map<String, Object> options);

    //邀请成员列表
    //http://ip:port/v1/user/inviteMemberList?limit&page
    @GET("user/inviteMemberList")
    Observable<BaseResponse> getInviteMemberList(@Query("limit") String limit, @Query("page") int page);

    /**
     * Parameterless GET.
     */
    @GET("user/getOrderCount")
    Observable<BaseResponse> getOrderCount();

    /**
     * Withdrawal fields go in the query string of the POST.
     */
    @POST("user/requestWithdrawal")
    Observable<BaseResponse> requestWithdrawal(@QueryMap Map<String, Object> options);

    /**
     * Map-driven GET.
     */
    @GET("user/withdrawalDetail")
    Observable<BaseResponse> withdrawalDetail(@QueryMap Map<String, Object> options);

    //等待结算
    @GET("user/waitAccountsDetail")
    Observable<BaseResponse> waitAccountsDetail(@QueryMap Map<String, Object> options);


    //间接下单
    @POST("cart/submitOrder")
    Observable<BaseResponse>submitOrder(@QueryMap Map<String, Object> options);


    //间接购物车下单
    @POST("cart/cartPay")
    Observable<BaseResponse> cartPay(@QueryMap Map<String, Object> options);


    //公用下单
    @POST("order/group/groupPay")
    Observable<BaseResponse> groupPay(@QueryMap Map<String, Object> options);

    /**
     * Map-driven POST on order/obligationPay.
     */
    @POST("order/obligationPay")
    Observable<BaseResponse> obligationPay(@QueryMap Map<String, Object> options);

    /**
     * Map-driven GET; paging and filters come entirely from the map.
     */
    @GET("order/myOrder")
    Observable<BaseResponse> getMyOrder(@QueryMap Map<String, Object> options);


    /**
     * Map-driven POST.
     */
    @POST("order/afterApplication")
    Observable<BaseResponse> requestAfter(@QueryMap Map<String, Object> options);



    /**
     * POST with the order id as "id".
     */
    @POST("order/cancelOrder")
    Observable<BaseResponse> cancelOrder(@Query("id") String id);


    /**
     * The Java name orderId is sent under the wire name "id".
     */
    @GET("order/orderDetail")
    Observable<BaseResponse> getOrderDetail(@Query("id") String orderId);


    /**
     * The wire name is "id", as in getOrderDetail.
     */
    @POST("order/orderDel")
    Observable<BaseResponse> orderDel(@Query("id") String orderId);


    /**
     * A POST despite the "get" prefix, with orderId in the query.
     */
    @POST("order/afterGoods")
    Observable<BaseResponse> getAfterGoods(@Query("orderId") String orderId);


    /**
     * POST with orderId in the query.
     */
    @POST("order/reminder")
    Observable<BaseResponse> reminder(@Query("orderId") String orderId);


    /**
     * GET keyed by orderId.
     */
    @GET("order/refundDetail")
    Observable<BaseResponse> getRefundDetail(@Query("orderId") String orderId);


    /**
     * Same verb, path and parameter as repealRefund, so both methods send identical requests.
     */
    @POST("order/repealRefund")
    Observable<BaseResponse> giveUpRefund(@Query("orderId") String orderId);


    /**
     * Identical request to giveUpRefund.
     */
    @POST("order/repealRefund")
    Observable<BaseResponse> repealRefund(@Query("orderId") String orderId);


    /**
     * Map-driven POST.
     */
    @POST("order/comment")
    Observable<BaseResponse> comment(@QueryMap Map<String, Object> options);


    /**
     * The id goes in the query as "id".
     */
    @GET("order/getDeliveryCode")
    Observable<BaseResponse> getDeliveryCode(@Query("id") String id);


    /**
     * Two String parameters. Either is omitted from the query when null.
     */
    @POST("order/confirmReceipt")
    Observable<BaseResponse> confirmReceipt(@Query("orderId") String orderId, @Query("type") String type);

    //我的优惠卷
    @GET("user/myCoupon")
    Observable<BaseResponse> getMyCoupons(@QueryMap Map<String, String> map);


}
