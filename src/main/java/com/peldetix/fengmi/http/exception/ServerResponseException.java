/*
 * Unchecked exception built from a server error code. The constructor passes the code through a
 * static lookup to get the user-facing message, and keeps the server's own text only as the
 * message of a wrapped cause. The code itself stays readable through a getter and can be replaced
 * later through the setter.
 */
package com.peldetix.fengmi.http.exception;

/**
 * 服务器返回的异常，按code给出提示信息
 */

public class ServerResponseException extends RuntimeException  {
    private int errorCode;

    public ServerResponseException(int errorCode, String msg) {
        // The lookup has to be static because it runs inside the super call, before the instance
        // exists; for example, code 9001 makes the token-expired text the exception's message.
        super(getErrorMessage(errorCode), new Throwable(msg));
        this.errorCode = errorCode;
    }

    /**
     * 获取设置的异常code
     * @return 异常code
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * 设置异常的code
     * @param code 异常code
     */
    public void setErrorCode(int code) {
        // Changing the code here does not update the message, which was fixed in the constructor.
        this.errorCode = code;
    }


    /**
     * 根据code获取提示信息，不在下列code时返回默认提示
     * @param code 异常code
     * @return 提示信息
     */
    public static String getErrorMessage(int code){
        String message;
        switch (code) {
            case 307:
                message = "提现金额不能为空！";
                break;
            case 308:
                message = "提现金额不能小于0.01！";
                break;
            case 500:
                message = "返回失败";
                break;
            case 309:
                message = "申请团长-审核失败";
                break;
            case 10001:
                message = "申请团长-待审核";
                break;
            case 7001:
                message = "短信发送失败";
                break;
            case 7002:
                message = "订单状态错误！";
                break;
            case 7003:
                message = "还不可以催单哦~";
                break;
            case 9001:
                message = "token过期";
                break;
            case 9002:
                message = "token不正确";
                break;
            case 9003:
                message = "账号和密码错误";
                break;
            case 9004:
                message = "微信授权失败";
                break;
            case 9005:
                message = "验证码错误";
                break;
            case 9000:
                message = "余额不足！";
                break;
            // Any code not listed above, including 0 or a negative value, gets this generic
            // message.
            default:
                message = "服务器罢工啦～";
                break;
        }
        return message;


    }


}
