package com.telmeno.core.support.functions.common;

/** Receives a module call's result. */
public interface CallBackListener<T> {
    void onSuccess(T data);
}
