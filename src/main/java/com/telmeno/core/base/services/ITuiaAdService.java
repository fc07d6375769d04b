/*
 * Declares the Tuia ad module service, which launches a Tuia ad for a slot and builds an ad source
 * object, with EmptyService as the fallback when no module is loaded.
 */
package com.telmeno.core.base.services;

import android.content.Context;

import androidx.annotation.Keep;

import com.telmeno.core.base.common.ad.SceneAdPath;

import unnamed.BaseModuleService;
import unnamed.IModuleService;

@Keep
public interface ITuiaAdService extends IModuleService {

    /**
     *
     * @param context 上下文
     * @param slotId slot_id
     * @param orientation 屏幕方向
     * @param adOrigin 广告来源
     */
    void launchTuia(Context context, String slotId, int orientation, SceneAdPath adOrigin);

    Object generateTuiaFoxAdSource();

    @Keep
    final class EmptyService extends BaseModuleService implements ITuiaAdService {
        public static final String ERROR_MSG = "未加载 Tuia 模块";
        /**
         * Returns at once, with no warning reported.
         */
        @Override
        public void launchTuia(Context context, String slotId, int orientation, SceneAdPath adOrigin) {}

        @Override
        public Object generateTuiaFoxAdSource() {
            // Returns a new plain Object and never null, so callers get a non-null value with
            // nothing behind it.
            return new Object();
        }
    }
}
