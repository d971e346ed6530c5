/*
 * Integer response codes from the server. BaseObserver switches on FAILURE_CODE, TOKEN_EXPIRED,
 * TOKEN_ERROR and ACCOUNT_PASSWORD_IS_WRONG to post bus events.
 */
package com.peldetix.fengmi.base;

/**
 * 响应码
 */
public interface BaseRespondStatuscode {
    /**
     * Interface fields are implicitly public static final, so these are compile-time constants
     * that can serve as switch case labels.
     */
    int SUCCESS_CODE = 200;                         // 成功
    int FAILURE_CODE = 500;                         // 失败
    int WITHDRAWAL_AMOUNT_TWO_CODE = 307;
    int WITHDRAWAL_AMOUNT_THRESS_CODE = 308;
    int WITHDRAWAL_AMOUNT_CODE = 309;
    int ORDER_STATUS_ERROR = 7001;                  // 订单状态异常
    int CANNOT_REMIND_ME = 7002;                    // 暂不提醒我
    int NOTIFY_THE_MERCHANT = 7003;                 // 通知商家
    int TOKEN_EXPIRED = 9000;                       // 登录失效
    int TOKEN_ERROR = 9001;                         // token错误
    int ACCOUNT_PASSWORD_IS_WRONG = 9002;           // 账号密码错误
    int WECHAT_AUTHORIZATION_FAILED = 9003;         // 微信授权失败
    int VERIFICATION_CODE_ERROR = 9004;             // 验证码错误
    int FAILED_TO_SEND_SMS = 9005;                  // 短信发送失败
    int PENDING_REVIEW = 10001;                     // 待审核
}
