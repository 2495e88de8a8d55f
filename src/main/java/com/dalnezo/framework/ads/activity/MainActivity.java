/*
 * Hosts the game screen as an AbstractActivity subclass and ties together analytics, a
 * privacy-consent prompt and the exit flow. The ad and payment entry points here at most write a
 * DebugUtil log line. onCreate stores the instance in the static mActivity, starts game analytics
 * and then runs checkPrivacyPolicy. That check and quit both reach the activity through mActivity,
 * so it must be set first. Consent is kept in SettingSp under
 * Constants.ConfigureKey.PRIVACY_POLICY_AGREE, and onResume/onPause report foreground time to
 * MobclickAgent.
 */
package com.dalnezo.framework.ads.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;

import com.gamesdk.common.utils.DebugUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.dalnezo.common.utils.SettingSp;
import com.dalnezo.framework.ads.conf.Constants;
import com.ymsdk.dialog.YmDialogAlert;
import com.ymsdk.dialog.YmDialogOnClickListener;
import com.ymsdk.vivo.R;

public class MainActivity extends AbstractActivity{
    private final static String TAG = MainActivity.class.getSimpleName();
    /**
     * Static handle used by quit() and the privacy dialog callbacks; it is set in onCreate and
     * cleared only when the user confirms exit.
     */
    public static MainActivity mActivity;
    /**
     * Created during construction on the main thread, so its runnables run on the main looper; it
     * delays the privacy prompt.
     */
    private final Handler mPrivacyHandler = new Handler();

    @SuppressLint("UseSparseArrays")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: base setup, then the static reference, then analytics init, then the
        // privacy check that may post the prompt.
        super.onCreate(savedInstanceState);
        // Must come before checkPrivacyPolicy and any quit() call, because both dereference
        // mActivity.
        mActivity = this;

        /*------------------------------------------   广告   ----------------------------------------------------*/

        UMGameAgent.init(this);
        UMConfigure.setLogEnabled(false);//友盟日志输出false
        checkPrivacyPolicy();//判断隐私策略，弹窗用户不同意则退出
    }

    @Override
    protected void onResume() {
        super.onResume();
        //广告中统计用
        MobclickAgent.onResume(MainActivity.this);//统计时长
    }

    @Override
    protected void onPause() {
        // Paired with MobclickAgent.onResume so the recorded session length covers only the time
        // the activity is in the foreground.
        super.onPause();
        //广告中统计用
        MobclickAgent.onPause(MainActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A privacy dialog still waiting to be shown must not open on a finished activity.
        mPrivacyHandler.removeCallbacksAndMessages(null);
    }


    /*------------------------------------------   要求重写的方法   ----------------------------------------------------*/

    /**
     * 预加载Banner广告
     */
    @Override
    protected void preloadedBannerAd() {
        /* Banner广告缓存 */
        DebugUtil.e(TAG, "Banner广告预加载...");
    }

    /**
     * 预加载插屏广告
     */
    @Override
    protected void preloadedInterstitialAd(int adPosId) {
        DebugUtil.e(TAG, "预加载插屏广告位adPosId=" + adPosId);
    }

    @Override
    protected void preloadedRewardVideoAd(int adPosId) {
        DebugUtil.e(TAG, "预加载激励视频adPosId=" + adPosId);
    }

    protected void preloadedFullScreenVideoAd() {
    }

    /**
     * 尚未实现
     */
    @Override
    protected void pay(final int id, String desc) {
    }

    /**
     * Shows the VivoUnionSDK exit confirmation on the UI thread, so it can be called from any
     * thread.
     */
    @Override
    public void quit() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cancelling leaves the game running with nothing changed; only the confirm branch
                // ends the app.
                VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
                    @Override
                    public void onExitCancel() {

                    }

                    @Override
                    public void onExitConfirm() {
                        // Finishes the activity, drops the static reference and then ends the
                        // whole process with status 0, so nothing after this callback runs.
                        mActivity.finish();
                        mActivity = null;
                        System.exit(0);
                    }
                });
            }
        });
    }

    /**
     * 封装banner广告方法
     */
    public void showBannerAd() {
        // Uses "TOP" as the default gravity; the overload only logs it.
        showBannerAd("TOP");
    }

    public void showBannerAd(String gravity) {
        DebugUtil.e(TAG, "展示Banner广告：" + gravity);
    }

    public void closeBannerAd() {
        DebugUtil.e(TAG, "关闭Banner广告");
    }

    /**
     * 封装插屏广告方法
     */
    public void showInterstitialAd(int adPosId) {
        // Passes 200 as from; the two-argument version logs only adPosId, so from does not change
        // the output.
        showInterstitialAd(adPosId, 200);
    }

    public void showInterstitialAd(int adPosId, int from) {
        DebugUtil.e(TAG, "展示插屏广告位：adPosId=" + adPosId);
    }

    /**
     * 封装激励视频广告方法
     */
    public void showRewardVideoAd(int adPosId) {
        DebugUtil.e(TAG, "展示激励视频广告位：adPosId=" + adPosId);
    }

    /**
     * 封装判断视频按钮是否出现方法, 默认此渠道不出现
     */
    public boolean isShowAdButton() {
        // Always false, matching the note that this channel does not show the video button.
        return false;
    }

    /**
     * 封装Banner数据刷新间隔
     */
    public void setBannerRefreshDelay(long ms) {
    }

    /**
     * 封装Banner数据数据刷新
     */
    protected void onRefreshBanner() {
    }

    /**
     * 渠道特殊，新增方法
     */
    public boolean isShowMoreGame() {
        return false;
    }

    /**
     * 渠道特殊，新增方法
     */
    public boolean isOpenShare() {
        return false;
    }

    public void payOrderAttachStart() {
        DebugUtil.e(TAG, "开始补单");
    }

    public void payOrderAttachSuccessed() {
        DebugUtil.e(TAG, "补单成功");
    }

    /*------------------------------------------   其他辅助方法   ----------------------------------------------------*/

    /**
     * 检测隐私策略
     */
    public void checkPrivacyPolicy() {
        // Reads the stored agreement with false as the default, so a fresh install or cleared
        // preferences reaches the prompt.
        boolean isAgree = SettingSp.getInstance().getBooleanValue(Constants.ConfigureKey.PRIVACY_POLICY_AGREE, false);
        if (!isAgree) {
            // Users who already agreed skip this block, so nothing is posted; otherwise the prompt
            // appears 3000 ms (3 s) after this call.
            mPrivacyHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final YmDialogAlert dialog = new YmDialogAlert(mActivity);
                            // Not cancelable, so back or an outside tap cannot close it; the user
                            // must press one of the two buttons.
                            dialog.setCancelable(false);
                            dialog.setMessage("<p>我们会遵循隐私政策收集、使用信息，但不会仅因同意本隐私政策而采取强制捆绑的方式收集信息。</p><p>本游戏需要获取<b>读写设备上存储</b>（用于读取和写入游戏进度）、<b>读取手机状态信息</b>（用于获取IMEI码以保证游戏奖励正常发放）等权限。上述权限均不会默认开启，只会经过您同意才会为实现功能或服务时使用。</p>请查看完整版<a href=\"https://dev.vivo.com.cn/home\">《用户隐私协议》</a>")
                                    .setTitle(getString(R.string.privacy_policy_title))
                                    .setNegtive("不同意")
                                    .setPositive("同意并继续使用").setSingle(false).setOnClickBottomListener(new YmDialogOnClickListener() {
                                @Override
                                public void onExit() {
                                    // Declining routes to quit(); if the user then cancels the
                                    // exit dialog, the flag stays false and the prompt returns on
                                    // the next launch.
                                    quit();
                                }

                                @Override
                                public void onAgree() {
                                    dialog.dismiss();
                                    // Storing true makes every later checkPrivacyPolicy call skip
                                    // the prompt.
                                    SettingSp.getInstance().setBooleanValue(Constants.ConfigureKey.PRIVACY_POLICY_AGREE, true);
                                }
                            }).show();
                        }
                    });
                }
            }, 3000);
        }
    }
}
