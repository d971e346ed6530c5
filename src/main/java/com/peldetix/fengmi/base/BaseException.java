package com.peldetix.fengmi.base;

/**
 * A failed request as BaseObserver reports it: the server's code and message for a reply whose
 * code is not SUCCESS_CODE, or a local code (1001 to 1005) for a transport or parse failure.
 */
public class BaseException extends RuntimeException {

    private final int errorCode;
    private final String errorMsg;

    public BaseException(String errorMsg, Throwable cause, int errorCode) {
        super(errorMsg, cause);
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
