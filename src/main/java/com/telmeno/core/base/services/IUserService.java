package com.telmeno.core.base.services;

import unnamed.RequestCallbacks;

/**
 * The user module: its login and what it records of the user's attribution.
 */
public interface IUserService {
    void saveUserSecondAttributionTime(long reCallTime);

    void loginByAdHead(RequestCallbacks.ResponseListener listener, RequestCallbacks.ErrorListener errorListener);
}
