package com.telmeno.core.base.common.ad;

/** Where in the program an ad was asked for. */
public class SceneAdPath {
}
