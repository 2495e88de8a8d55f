/*
 * Holds fixed configuration for the ad and channel layer as constants in nested interfaces, whose
 * fields are implicitly public static final and are read by qualified name, for example
 * Constants.ConfigureKey.PRIVACY_POLICY_AGREE in MainActivity. AdsParam and the per-channel
 * interfaces carry ids, sizes and goods data. DefaultConfigValue holds default values, and
 * ConfigureKey holds the SharedPreferences key names that SettingSp reads and writes.
 */
package com.dalnezo.framework.ads.conf;

/**
 * Declared final and has no members of its own, so it serves only as a namespace for the nested
 * interfaces.
 */
public final class Constants {
    /**
     * 渠道代码
     */
    public interface AdsParam {

        String APK_CHANNEL = "cq";                          // 包渠道，用来平时分析用
        String MEDIA_ID = "";                               // VIVO管理后台

        String SPLASH_POS_ID = "";                          // 开屏广告位Id
        String BANNER_POS_ID = "";                          // banner广告ID
        String INTERSTITIAL_1 = "";                         // 插屏广告ID
        String REWARD_VIDEO_1 = "";                         // 激励视频广告id
        String INTERSTITIAL_2 = "";
        String FULLSCREEN_VIDEO_1 = "";

        int BANNER_WIDTH = 450;
        int BANNER_HEIGHT = 50;
        /**
         * 30 * 1000 evaluates to 30000 ms, which is 30 seconds between banner rotations.
         */
        int BANNER_CAROUSEL_TIME = 30 * 1000;               // banner广告的轮播间隔, 时间单位毫秒
    }

    /**
     * 华为渠道参数
     */
    public interface HuaweiUnionParam {
        String APP_ID = "";
        String CP_ID = "";
        String GAME_PRIVATE_KEY = "";
        String GAME_PUBLIC_KEY = "";
    }

    /**
     * VIVO渠道广告参数
     */
    public interface VivoUnionParam {

        //VIVO开放平台给与
        String APP_ID = "YOUR_VIVO_APP_ID";
        String APP_KEY = "YOUR_VIVO_APP_KEY";
        String CP_ID = "YOUR_VIVO_CP_ID";
        String ADS_MEDIA_ID = "";     //vivo广告参数

        //vivo 平台商品信息，在vivo游戏运营平台配置的金额
        int[] GOODS_PRICE = {1, 5, 10, 30, 50, 100};         //商品价格
        /**
         * Parallel to GOODS_PRICE: index i labels the item priced GOODS_PRICE[i], so index 0 pairs
         * price 1 with "充值100钻石". Both arrays hold six entries and must stay the same length.
         */
        String[] GOODS_INFO = {"充值100钻石", "充值500钻石", "充值1000钻石", "充值3000钻石", "充值5000钻石", "充值10000钻石"};
    }

    /**
     * 默认配置值
     */
    public interface DefaultConfigValue {
        String SERVER_URL = "";

        String MEDIA_ID = "";
        String APK_CHANNEL = "";                            // 包渠道。

        int SPLASH_AD_TIME = 3;                             // 下发的开屏广告显示时间
        String SPLASH_POSITION_ID = "";

        int BANNER_AD_TIME = 15;                            // 下发的banner广告轮播间隔
        /**
         * The default container is 266 by 67, separate from the 450 by 50 in AdsParam, so changing
         * one size leaves the other as it is.
         */
        int BANNER_WIDTH = 266;                             // banner广告容器宽
        int BANNER_HEIGHT = 67;                             // banner广告容器高
        String BANNER_POSITION_ID = "";
        String NATIVE_POSITION_ID = "";

        String INTERSTITIAL_POSITION_ID_1 = ""; //插屏通用
        String INTERSTITIAL_POSITION_ID_2 = "";

        String VIDEO_POSITION_ID_1 = "";
        String VIDEO_POSITION_ID_2 = "";

        int HOT_SPLASH = 1;
        String APP_TITLE = "";
        String APP_DESC = "";

        /**
         * Equals AdsParam.BANNER_CAROUSEL_TIME (30000 ms) but is its own constant, so editing one
         * does not change the other.
         */
        int BANNER_CAROUSEL_TIME = 30 * 1000;                       // 轮播间隔, 时间单位毫秒
    }

    /**
     * SharedPreferences中的参数key
     */
    public interface ConfigureKey {

        /**
         * These are the literal names stored in SharedPreferences; renaming one loses any value
         * saved under the old name, such as a user's agreement stored under
         * "privacy_policy_agree".
         */
        String APP_ID = "vivo_app_id";

        String MEDIA_ID = "vivo_media_id";                  //媒体号

        String IS_SHOW_AD = "is_show_ad";                   //是否显示广告

        String SERVER_URL = "server_url";

        String APP_TITLE = "app_title";                     //标题

        String APP_DESC = "app_desc";                       //描述

        String HOT_SPLASH = "hot_splash";                   //是否开启热启动广告

        String BANNER_AD_TIME = "banner_ad_time";

        String SPLASH_ORIENTATION = "splash_orientation";

        String SPLASH_AD_TIME = "splash_ad_time";           //开屏广告广告展懂时间

        String PRIVACY_POLICY_AGREE = "privacy_policy_agree";   //用户同意隐私策略

        /**
         * Short stored names such as "sposition", "bposition", "ipositions" and "vpositions" must
         * stay as written for values already saved under them to be found.
         */
        String SPLASH_POSITION_ID = "sposition";

        String BANNER_POSITION_ID = "bposition";

        String NATIVE_POSITION_ID = "native_position_id";

        String INTERSTITIAL_POSITION_ID = "ipositions";

        String VIDEO_POSITION_ID = "vpositions";
    }
}
