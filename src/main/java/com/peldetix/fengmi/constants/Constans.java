/*
 * Holds the app's shared constants in one place, all static and read as Constans.NAME. They fall
 * into four kinds: string keys for passing values between screens, integer request, result and
 * event codes, server category IDs as strings, and fixed share-link and video-snapshot fragments.
 * Many keys and request codes are not final, so a reassignment anywhere changes what every later
 * reader sees. Several int groups reuse small ranges such as 0 to 3, so a bare number only has
 * meaning alongside the group it was taken from.
 */
package com.peldetix.fengmi.constants;

/**
 * @function 常量
 */

public final class Constans {
    //跳转AC参数
    public static final String LOGIN_INFO = "login_info";
    /**
     * Evaluated once, when the class is first initialized, so it holds that moment's time in
     * milliseconds rather than the time of each read; code that needs the current time must call
     * System.currentTimeMillis() itself.
     */
    public static long CURRENT_TIME = System.currentTimeMillis();
    /**
     * Request codes count up by one from 10000, which keeps each one in this block distinct; the
     * next free value is 10012.
     */
    public static int REQUEST_CODE_OPEN_REMARK = 10000;
    public static int REQUEST_CODE_OPEN_SWITCH_STORE = 10001;
    public static int REQUEST_CODE_OPEN_ADDRESS = 10002;
    public static int REQUEST_CODE_OPEN_HOBBY = 10003;
    public static int REQUEST_CODE_OPEN_CHOICE_CONTACT = 10004;
    public static int REQUEST_CODE_OPEN_GROUP_HOME = 10005;
    public static int REQUEST_CODE_MINE_CIRCLE = 10006;
    public static int REQUEST_CODE_PERMISSION = 10007;
    public static int REQUEST_CODE_CIRCLE_INFO = 10008;
    public static int REQUEST_CODE_ADDRESS_ACTIVITY = 10009;
    public static int REQUEST_CODE_XIAOQU_ACTIVITY = 10010;
    public static int REQUEST_CODE_HOBBY_INDUSTRY_ACTIVITY = 10011;

    /**
     * A second block starts at 20000, far enough from the 10000 block that neither runs into the
     * other as codes are added.
     */
    public static int REQUEST_CODE_MINE_CHANNEL = 20000;
    public static int REQUEST_CODE_CREATE_POST = 20001;

    //选择图片请求码
    public static final int SELECTOR_PHOTO_REQUEST_CODE = 9999;

    public static final int SHIMMER_ANIMATION_DURATION = 1200;//微光动画播放时间

    public static final int DEFAULT_LOADING_TIME = 500;

    public static String store_id = "store_id";
    public static String store_name = "store_name";

    public static String good_id = "good_id";
    //附近商家信息
    public static String nearshop_info = "nearshop_info";

    public static String activitys_id = "activitys_id";
    /**
     * Activity list filters run 0 to 3 and overlap numerically with the CREAT_* flags that follow,
     * so an int alone does not say which set it belongs to.
     */
    public static final int ALL_ACTIVITYS_FLAG = 0;
    public static final int HOT_ACTIVITYS_FLAG = 1;
    public static final int NEAR_ACTIVITYS_FLAG = 2;
    public static final int MINE_ACTIVITYS_FLAG = 3;
    public static String activitys_name = "activitys_name";
    /**
     * Creation kinds 0 to 2 pair by name with the CREAT_*_SORT_ID strings below: circle 10043,
     * topic 10061, activity 10044. Those IDs and the other sort IDs are Strings, so they must be
     * compared with equals, not ==.
     */
    public static final int CREAT_CIRCLE_FLAG = 0;
    public static final int CREAT_TOPIC_FLAG = 1;
    public static final int CREAT_ACTIVITYS_FLAG=2;

    //新建主题 大类ID
    public static final String CREAT_TOPIC_SORT_ID="10061";
    //新建圈子 大类ID
    public static final String CREAT_CIRCLE_SORT_ID="10043";
    //新建活动大类ID
    public static final String CREAT_ACTIVITYS_SORT_ID="10044";

    //兴趣ID
    public static final String HOBBY_SORT_ID = "10011";
    //行业ID
    public static final String INDUSTRY_SORT_ID = "10021";
    //美食ID
    public static final String FOOD_RANKING_ID = "110123";
    //休闲娱乐ID
    public static final String XIUXIAN_RANKING_ID = "110122";
    //旅行ID
    public static final String LVXING_RANKING_ID = "110125";
    //生活相关ID
    public static final String LIFE_RANKING_ID = "110124";

    /**
     * Each key's stored string is usually its own field name; the exceptions, such as fromType and
     * userId, are noted where they occur.
     */
    public static String sort_id = "sort_id";
    public static String sort = "sort";
    public static String sort_name = "sort_name";
    public static String city_id = "city_id";
    /**
     * cityId and city_id above are two separate keys, so a value stored under one is not found
     * under the other.
     */
    public static String cityId = "cityId";
    public static String districtId = "districtId";
    public static String latitude = "latitude";
    public static String longitude = "longitude";
    public static String name = "name";
    public static String remark = "remark";
    public static String content = "content";
    public static String cancle_tv = "cancle_tv";
    public static String sure_tv = "sure_tv";
    public static String typeId = "typeId";
    public static String firstType = "firstType";
    public static String brandId = "brandId";
    public static String priceSort = "priceSort";
    public static String addressId = "addressId";
    public static String cartId = "cartId";
    public static String goodsIds = "goodsIds";
    public static String shopId = "shopId";
    /**
     * shopid differs from shopId only by case, and string keys are case sensitive, so the writer
     * and the reader must use the same field.
     */
    public static String shopid = "shopid";
    public static String couponId = "couponId";
    public static String activityId = "activityId";
    public static String cutId = "cutId";

    public static final String INDEX = "index";

    //商品Id
    public static String goodsId = "goodsId";
    public static String groupId = "groupId";
    public static String routeType = "routeType";
    public static String limit = "limit";
    public static String isAnonymity = "isAnonymity";
    public static String page = "page";
    public static String grade = "grade";
    public static String status = "status";
    public static String type = "type";
    public static String isMinePost = "isMinePost";
    public static String actId = "actId";
    public static String orderId = "orderId";
    public static String expressage = "expressage";
    public static String expressageNum = "expressageNum";
    public static String oldOrderStatus = "oldOrderStatus";
    public static String refundDetail = "refundDetail";
    public static String refundReason = "refundReason";
    public static String refundType = "refundType";
    /**
     * The stored key is from_type rather than the field name, so code that writes the literal
     * "fromType" will not match readers that use this field.
     */
    public static String fromType = "from_type";
    public static String background = "background";
    public static String img = "img";
    public static String intro = "intro";
    public static String headImg = "headImg";

    public static String talk_id = "talk_id";
    public static String topImg = "topImg";
    public static String typeName = "typeName";

    //H_IU创建发帖 编辑群信息需要的key
    public static String attachment = "attachment";
    public static String geoAddress = "geoAddress";
    public static String memberLimit = "memberLimit";
    public static String startTime = "startTime";
    public static String endTime = "endTime";





    /**
     * Coupon types are the strings "1" to "3", so an int type from elsewhere has to be converted
     * before it can match one of them.
     */
    public static final String BULK_COUPONS_TYPE = "1";//大宗优惠劵
    public static final String STORE_COUPONS_TYPE = "2";//店铺优惠劵
    public static final String NEAR_COUPONS_TYPE = "3";//附近优惠券

    public static String keyword = "keyword";
    //发现页资讯分类ID
    public static String resourceId = "resourceId";
    //发现页资讯分类名称
    public static String resourceType = "resourceType";
    public static String eventId = "eventId";
    /**
     * Maps to the key user_id, not userId.
     */
    public static String userId = "user_id";
    public static String circleId = "circleId";
    public static String isOwner = "isOwner";
    public static String memberType = "memberType";
    //个人信息key
    public static String nick_name = "nick_name";
    public static String header_url = "header_url";
    public static String isBlack = "isBlack";
    public static String friendId = "friendId";
    public static String banUser = "banUser";
    public static String hideUser = "hideUser";
    public static String isNoBeSee = "isNoBeSee";
    public static String isNoSee = "isNoSee";
    public static String isSilent = "isSilent";
    public static String tagId = "tagId";
    public static String sex = "sex";
    public static String remarkName = "remarkName";
    public static String ease_user = "ease_user";

    /**
     * Stores under the key user, not user_info.
     */
    public static String user_info = "user";


    //聊天室临时的key
    public static String group_id = "group_id";
    public static String exit = "exit";
    public static String permission = "permission";


    //发现页
    public static final int RESOURCE_TYPE_NEWS = 1;//1.资讯
    /**
     * Together with RESOURCE_TYPE_NEWS, these types run 1 to 8 without gaps; 0 is not one of them.
     */
    public static final int RESOURCE_TYPE_COMMENT = 2;//2.评论
    public static final int RESOURCE_TYPE_NEARBY_TRENDS = 3;//3.动态
    public static final int RESOURCE_TYPE_NEARBY_CIRCLE = 4;//4.圈子
    public static final int RESOURCE_TYPE_NEARBY_ACTIVITY = 5;//5.活动
    public static final int RESOURCE_TYPE_AMBITUS_SHOP = 6;//6.周边商家
    public static final int RESOURCE_TYPE_NEARBY_TALK = 7;//7.话题
    public static final int RESOURCE_TYPE_NEARBY_USER = 8;//8.周边用户


    public static final int AC_HOME_BANNER_TYPE = 30;//陆圈活动大类id的banner
    //网页分享链接
    public static final String SHARE_LINK_NEWS = "http://api.sharesite.example/pages/share/news.html";
    public static final String SHARE_LINK_NEARBY = "http://api.sharesite.example/pages/share/social.html";
    public static final String PERIPHERY_SHARE_URL = "http://203.0.113.8:9968/pages/share/circum.html";
    public static final String PERIPHERY_SHARE_CONTENT = "集结厦门五大商圈，省钱省到家啦！最高立减500元!";

    //资讯评论的类型
    public static final int COMMENT_TYPE_ADD = 1;
    /**
     * 1 adds a new comment and 2 replies to an existing one.
     */
    public static final int COMMENT_TYPE_REPLY = 2;
    public static final String ADD_COMMENT_SUCCESS = "ADD_COMMENT_SUCCESS";

    //内容类型
    public static final int CONTENT_TYPE_TEXT = 0;
    /**
     * Content types start at 0, unlike the resource types above, which start at 1.
     */
    public static final int CONTENT_TYPE_IMG_TEXT = 1;
    public static final int CONTENT_TYPE_VIDEO = 2;

    public static String VIDEO_URL = "video_url";
    public static String VIDEO_FIRST_FRAME_URL = "video_first_url";
    /**
     * These suffixes are appended to a video URL so the storage service returns a still image
     * instead of the video. The variants differ in the t_ offset and in whether a format and size
     * are given. Each begins with "?", so it can only be appended to a URL that has no query
     * string of its own. FIRST_FRAME2 holds the same string as VIDEO_FIRST_THUMB2.
     */
    public static String FIRST_FRAME2 = "?x-oss-process=video/snapshot,t_10000,m_fast";
    public static String FIRST_FRAME = "?spm=a2c4g.11186623.2.1.yjOb8V&x-oss-process=video/snapshot,t_7000,f_jpg,w_800,h_600,m_fast";
    public static final String VIDEO_FIRST_THUMB = "?spm=a2c4g.11186623.2.9.667a218cCROhwt&x-oss-process=video/snapshot,t_1000,f_jpg,m_fast";
    //发布的时候的第一帧的缩略图
    public static final String VIDEO_FIRST_THUMB2 = "?x-oss-process=video/snapshot,t_10000,m_fast";
    //相机相册需要的名称
    public static final String CALL_PHOTO = "相册";
    public static final String CALL_CAMERAL = "拍照上传";
    //相册选择
    public static final String CALL_PHOTO_ALBUM = "相册选择";
    //视频
    public static final String CALL_VIDEO = "视频";

    //圈子的图片资源
    public static final String IMAGE_URL="image_url";
    public static String circleInfoBean = "circleInfoBean";
    public static String mineChannelList = "mineChannelList";
    public static String newsCity = "newsCity";
    public static String is_show_search = "is_show_search";
    public static String is_open_msg_notify_detail = "is_open_msg_notify_detail";
    public static final String IS_TOP = "is_top";

    /**
     * These continue the 800 series of event codes listed further down.
     */
    public static final int HOBBY_SORT_CHANGE = 819;
    public static final int INDUSTRY_SORT_CHANGE = 820;
    public static String dynamic = "dynamic";

    //我帖子回复和查看
    public static String isFromFriendHome = "isFromFriendHome";

    /**
     * Same value as HTTP 200 OK.
     */
    public static final int SUCCESS_STATUS_CODE = 200;//请求成功状态码
    public static final int PRICE_TYPE_SERVICE = 1;//1.服务卡自劵
    public static final int PRICE_TYPE_EXTEND = 2;//2.延展自劵

    //支付宝支付结果
    public static final int ALIPAY_PAY_SUCCESS_FLAG = 0;
    /**
     * Alipay results use 0 to 2, while the WeChat results below use 0, -2 and -3. Cancel is 1 here
     * but -2 there, so each payment path must be checked against its own set.
     */
    public static final int ALIPAY_PAY_CANCEL_FLAG = 1;
    public static final int ALIPAY_PAY_FAILD_FLAG = 2;
    //微信支付结果
    public static final int WX_PAY_RESULT_FLAG = 0;
    /**
     * Equal to WX_PAY_RESULT_FLAG, so a comparison with either one matches the same result.
     */
    public static final int WX_PAY_SUCCESS_FLAG = 0;
    public static final int WX_PAY_CANCEL_FLAG = -2;
    public static final int WX_PAY_FAILD_FLAG = -3;

    //底部tab下标
    public static final int TAB_ONE = 0;
    /**
     * Five bottom tabs take the indexes 0 to 4, with TAB_ONE at 0.
     */
    public static final int TAB_TWO = 1;
    public static final int TAB_three = 2;
    public static final int TAB_four = 3;
    public static final int TAB_five = 4;

    /**
     * Codes 997 to 999 cover exit, break-up and join, and stay apart from the 800 series.
     */
    public static final int EXIT_SUCCESS_CODE = 997;
    public static final int JOIN_SCUUESS_CODE = 999;
    public static final int BREAK_UP_SUCCESS_CODE = 998;

    /**
     * Across this file the 800 series runs from 800 to 821 and uses each value once, counting 819
     * and 820 further up; a new code should take 822 to stay unique.
     */
    public static final int REMOVE_BLACK_FRIEND = 808;
    public static final int CHANGE_CHAT_BG = 801;
    public static final int CLEAR_CHAT_RECODE = 800;//清空聊天记录
    public static final int DELETE_FRIEND_SUCCESS = 802;//删除成功
    public static final int LOGIN_SUCCESS = 803;//登录成功
    public static final int ADD_FRIEND_SUCCESS = 816;//添加好友成功
    public static final int RECEIVE_MESSAGE = 805;//收到消息
    /**
     * Contact screen sources 0 to 2; only 1 and 2 come with a group ID.
     */
    public static final int CONTACT_FROM_HOME = 0;//从首页跳转，不是群成员，没有管理角色
    public static final int CONTACT_FROM_GROUP_MEMBER = 1;//从群成员，选择器跳转，有群ID
    public static final int CONTACT_FROM_CHOICE_FRIEND = 2;//从群成员添加成员界面，选择器跳转，有群ID

    public static String addType = "addType";//找到我的选项
    public static String strangerRange = "strangerRange";//陌生人可见范围
    public static String friendRange = "friendRange";//好友可见范围
    public static String findByTel = "findByTel";//通过手机号搜索到我

    public static final int CLICK_MSG_SEARCH = 806;//点击我的消息搜索框

    public static String groupIds = "groupIds";
    public static String userIds = "userIds";
    public static String imgUrls = "imgUrls";
    public static String bgUrl = "bgUrl";
    public static final int SPECIAL_DATE_SEARCH = 807;//选择日期完毕

    public static final int RELEASE_DYNAMIC_SUCCESS = 809;//动态发布成功
    public static final int CREAT_AC_SUCCESS = 810;//活动创建成功
    public static final int CREAT_GROUP_SUCCESS = 804;//群创建成功
    public static final int CREAT_TALK_SUCCESS = 812;//话题创建成功
    public static final int DIS_TALK_SUCCESS = 813;//话题解散成功
    public static final int EXIT_TALK_SUCCESS = 814;//退出话题成功
    public static final int DYNAMIC_DETAIL_SUPPORT_SUCCESS = 811;//动态详情点赞成功
    public static final int ADDRESS_CHANGE = 815;//地址修改
    public static final int SHOP_RELEASE_COMMENT_SUCCESS = 817;//发布评论成功
    public static final int COMMENT_SUCCESS = 818;//发布评论成功
    public static final int OTHER_DEVICE_LOGIN = 821;//其他设备登录

    public static final int AC_HOME_FLAGE = 1;//陆圈活动通知点击跳转标识

    //网络请求提示，登录过期重新登录
    public static final String RELOGIN_MSG = "登录过期,重新登录";
}
