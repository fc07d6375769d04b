/*
 * Declares a module service that starts login authorization for an Activity and an IAliCallback,
 * with EmptyService as the fallback when no module is loaded.
 */
package com.telmeno.core.base.services;

import android.app.Activity;

import androidx.annotation.Keep;

import com.telmeno.core.base.beans.ali.IAliCallback;

import unnamed.BaseModuleService;
import unnamed.IModuleService;
import unnamed.MessageReporter;

@Keep
public interface IAliLoginService extends IModuleService {

    void callAliLoginAuthorize(Activity activity, IAliCallback callback);

    @Keep
    final class EmptyService extends BaseModuleService implements IAliLoginService {

        public static final String ERROR_MSG = "未加载 IAliLoginService 模块";

        @Override
        public void callAliLoginAuthorize(Activity activity, IAliCallback callback) {
            // Only reports a warning; the callback is never invoked.
            MessageReporter.reportWarning(null, ERROR_MSG);
        }
    }
}
