/*
 * Unchecked exception for a server reply without data, carrying a fixed message and a generic
 * cause.
 */
package com.peldetix.fengmi.http.exception;

/**
 * 服务器没有返回对应的Data数据异常类
 */

public  class NoDataExceptionException extends RuntimeException {
    public NoDataExceptionException() {
        super("服务器没有返回对应的Data数据", new Throwable("Server error"));
    }
}
