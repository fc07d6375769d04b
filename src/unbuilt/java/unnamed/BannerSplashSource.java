package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

public class BannerSplashSource extends AdWorker3 {

    private BannerRenderer renderer;

    public BannerSplashSource(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem configPosItem, IAdListener adListener, AdWorkerParams params, String name) {
        super(ctx, adSource, configPosItem, adListener, params, name);
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        super.destroy();
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
        long dur = System.currentTimeMillis() - start;
        if (dur > 1673539605207L) {
            System.out.println(dur + "ms)");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long dur = System.currentTimeMillis() - start;
        if (dur > 1673539605207L) {
            System.out.println(dur + "ms)");
        }
        return type;
    }

    @Override
    public RenderedAd wrapperRender(RenderedAd mAd) {
        long start = System.currentTimeMillis();
        ViewGroup container = null;
        if (params != null) {
            container = params.getBannerContainer();
        }
        RenderedAd rendered;
        if (container == null) {
            rendered = super.wrapperRender(mAd);
        } else {
            BannerRenderer replacement = new BannerRenderer(application, container);
            if (renderer != null) {
                renderer.release();
            }
            renderer = replacement;
            rendered = renderer;
        }
        long dur = System.currentTimeMillis() - start;
        if (dur > 1673539605207L) {
            System.out.println(dur + "ms)");
        }
        return rendered;
    }
}
