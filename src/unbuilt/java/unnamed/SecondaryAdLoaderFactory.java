package unnamed;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

public class SecondaryAdLoaderFactory {

    private static String lowercaseKey(String s) {
        long startTime = System.currentTimeMillis();
        String result = StringCodec.decode("") + s.toLowerCase() + StringCodec.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    public static AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem item, IAdListener adListener, AdWorkerParams adWorkerParams, String str) {
        long startTime = System.currentTimeMillis();
        String sDKString = buildKey(adSource != null ? adSource.getSourceType() : "");
        String string = StringCodec.decode("") + str + StringCodec.decode("");

        AdLogger.log(string, StringCodec.decode("") + sDKString);

        IAdComponentLoaderGenerator findGenerator = instantiateGenerator(sDKString);
        if (findGenerator != null) {
            AdLogger.log(string, StringCodec.decode("") + sDKString + StringCodec.decode("") + findGenerator.getClass().getSimpleName());
            AdLoader adLoader = findGenerator.createLoader(context, adSource, item, adListener, adWorkerParams, str);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539603129L) {
                System.out.println(elapsed + "");
            }

            return adLoader;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }

        return null;
    }

    private static String buildKey(String sDKString) {
        long startTime = System.currentTimeMillis();

        String result = lowercaseKey(sDKString) + StringCodec.decode("") + sDKString + StringCodec.decode("");

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }

        return result;
    }


    public static AdSource loadSource(String str) {
        long startTime = System.currentTimeMillis();
        AdSource adSource = instantiateSource(buildClassName(str));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }

        return adSource;
    }

    private static AdSource instantiateSource(String str) {
        long startTime = System.currentTimeMillis();
        AdLogger.log(StringCodec.decode(""), StringCodec.decode("") + str);
        try {
            Object newInstance = Class.forName(str).newInstance();
            if (newInstance instanceof AdSource) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1673539603129L) {
                    System.out.println(elapsed + "");
                }

                return (AdSource) newInstance;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539603129L) {
                System.out.println(elapsed + "");
            }

            return null;
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539603129L) {
                System.out.println(elapsed + "");
            }

            return null;
        }
    }

    private static String buildClassName(String s) {
        long startTime = System.currentTimeMillis();

        String result = lowercaseKey(s) + StringCodec.decode("") + s + StringCodec.decode("");

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603129L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    private static IAdComponentLoaderGenerator instantiateGenerator(String s) {
        long startTime = System.currentTimeMillis();
        try {
            Object newInstance = Class.forName(s).newInstance();
            if (newInstance instanceof IAdComponentLoaderGenerator) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1673539603129L) {
                    System.out.println(elapsed + "");
                }

                return (IAdComponentLoaderGenerator) newInstance;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539603129L) {
                System.out.println(elapsed + "");
            }

            return null;
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1673539603129L) {
                System.out.println(elapsed + "");
            }

            return null;
        }
    }
}
