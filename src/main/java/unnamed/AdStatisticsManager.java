package unnamed;

import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;

/**
 * The ad statistics of shown ads, by the ad's token. The reporting chain that records them
 * (StatisticsReporter) is not in the build, so none is recorded and getAdBean answers null.
 */
public final class AdStatisticsManager {
    private static final AdStatisticsManager INSTANCE = new AdStatisticsManager();

    private AdStatisticsManager() {
    }

    public static AdStatisticsManager getInstance() {
        return INSTANCE;
    }

    public StatisticsAdBean getAdBean(String token) {
        return null;
    }
}
