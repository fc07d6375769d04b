package com.bytedance.sdk.dp;

/**
 * Stand-in for the short-video content SDK, which is not served: its videos come from its maker's
 * service. This folder holds only the members that the program calls; the draw widget shows one
 * plain placeholder per video and reports page changes and quiz binds to its listener.
 */
public final class DPSdk {

    private static final WidgetFactory FACTORY = new WidgetFactory();

    private DPSdk() {
    }

    public static WidgetFactory factory() {
        return FACTORY;
    }

    /** Makes the SDK's widgets. */
    public static final class WidgetFactory {
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return new DrawWidget(params);
        }
    }
}
