/*
 * Base game Activity: on creation it sets up the shared settings store, then asks the subclass to
 * preload a banner, the interstitial at slot 1 and the reward video at slot 1. Subclasses also
 * supply payment and quit.
 */
package com.dalnezo.framework.ads.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dalnezo.common.utils.SettingSp;

/**
 * 游戏Activity基类：准备配置存储，启动时预加载广告，子类实现广告、支付与退出。
 */
public abstract class AbstractActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the preload hooks, so SettingSp.getInstance is non-null inside them and in
        // anything a subclass does after super.onCreate.
        SettingSp.init(this);
        // 广告位1对应Constants.AdsParam.INTERSTITIAL_1 / REWARD_VIDEO_1
        preloadedBannerAd();
        preloadedInterstitialAd(1);
        preloadedRewardVideoAd(1);
    }

    protected abstract void preloadedBannerAd();

    protected abstract void preloadedInterstitialAd(int adPosId);

    protected abstract void preloadedRewardVideoAd(int adPosId);

    protected abstract void pay(int id, String desc);

    public abstract void quit();
}
