package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.content.Context;

import com.branevan.game.data.net.RequestNetData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.common.ad.SceneAdRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import unnamed.AdListenerDispatcher;
import unnamed.ApiPaths;
import unnamed.SplashAdWorker;

/**
 * Loads and shows the ad of one ad position. load() asks the server for the position's config
 * (ApiPaths.loadAdSpacePath), chains a loader for each placement that the program has a loader
 * for (a GDT splash: SplashAdWorker), and loads them in turn until one has an ad; the listener
 * hears onAdLoaded, and show() shows that ad.
 */
public class AdWorker {
    private static final String TAG = "AdWorker";

    private final Context context;
    private final SceneAdRequest request;
    private final AdWorkerParams params;
    private final AdListenerDispatcher listener;
    private AdLoader succeedLoader;
    private boolean destroyed;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.context = context;
        this.request = request;
        this.params = params == null ? new AdWorkerParams() : params;
        this.listener = new AdListenerDispatcher(listener, null);
    }

    public void load() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", ApiPaths.INSTANCE.getLoadAdSpacePath())
                    .put("param", new JSONObject().put("adPosId", request.getAdPosition()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        RequestNetData.INSTANCE.request(json, response -> {
            if (!destroyed) {
                start(parse(response.optString("body")));
            }
        });
    }

    private static PositionConfigBean parse(String body) {
        try {
            JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
            return new Gson().fromJson(answer.get("data"), PositionConfigBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void start(PositionConfigBean config) {
        List<PositionConfigBean.PositionConfigItem> items = config == null ? null : config.getAdConfig();
        AdLoader first = null;
        AdLoader last = null;
        for (int i = 0; items != null && i < items.size(); i++) {
            AdLoader loader = createLoader(config.getAdPositionType(), items.get(i));
            if (loader == null) continue;
            if (last == null) first = loader;
            else last.setNextLoader(loader);
            last = loader;
        }
        if (first == null) {
            listener.onAdFailed("no ad config for position " + request.getAdPosition());
        } else {
            first.load();
        }
    }

    /** The program's loader for the placement, or null when it has none for that platform and type. */
    private AdLoader createLoader(int positionType, PositionConfigBean.PositionConfigItem item) {
        if (positionType == PositionConfigBean.SPLASH && "GDT".equals(item.getAdPlatform())) {
            LoaderListener loaderListener = new LoaderListener(listener);
            AdLoader loader = new SplashAdWorker(context, new AdSource(item.getAdPlatform()), item,
                    loaderListener, params, TAG);
            loaderListener.loader = loader;
            return loader;
        }
        return null;
    }

    /** The loader whose ad loaded, if any: its ecpm is the ad's. */
    public AdLoader getSucceedLoader() {
        return succeedLoader;
    }

    public void show(Activity activity) {
        if (destroyed) return;
        if (succeedLoader == null) {
            listener.onAdShowFailed(new ErrorInfo(-1, "no ad loaded"));
        } else {
            succeedLoader.show(activity);
        }
    }

    public void destroy() {
        destroyed = true;
        succeedLoader = null;
    }

    /** Hands a loader's events on, and remembers the loader whose ad loaded. */
    private class LoaderListener extends AdListenerDispatcher {
        AdLoader loader;

        LoaderListener(IAdListener listener) {
            super(listener, null);
        }

        @Override
        public void onAdLoaded() {
            if (destroyed) return;
            succeedLoader = loader;
            super.onAdLoaded();
        }
    }
}
