/*
 * Robolectric tests that start MainActivity through its real launcher intent. Through logs,
 * dialogs and stored preferences, they check ad preloading, a privacy prompt shown three seconds
 * after launch, the exit question and the ad hooks. Delayed and posted work runs only when a test
 * advances or idles the main looper. Consent is read from the same preferences file and key the
 * app writes. Log checks match substrings under the MainActivity tag.
 */
package com.dalnezo.framework.ads.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.ymsdk.dialog.YmDialogAlert;
import com.ymsdk.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts MainActivity as Android does: through the manifest's launcher intent. */
    private static ActivityController<MainActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        // Fails the test unless the manifest's launcher entry resolves to MainActivity.
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);
        // setup drives create, start and resume. When it returns, onCreate's preloads have run and
        // any delayed work is queued.
        return Robolectric.buildActivity(MainActivity.class,
                launcher.setClassName(context, info.activityInfo.name)).setup();
    }

    private static boolean consent() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .getBoolean("privacy_policy_agree", false);
    }

    private static YmDialogAlert privacyDialogAfter3s() {
        // Advancing three seconds of looper time runs the delayed task that shows the prompt. If
        // no dialog was ever shown, this returns null.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return (YmDialogAlert) ShadowDialog.getLatestDialog();
    }

    private static boolean logged(String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            // Matches substrings, so a log line that adds text such as a slot number still counts.
            if (item.msg.contains(msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void launcherStartsMainActivityAndPreloadsAds() {
        MainActivity activity = launch().get();
        assertTrue(activity instanceof AbstractActivity);
        // The activity exposes itself through a static field that is set during creation.
        assertSame(activity, MainActivity.mActivity);
        assertTrue(logged("Banner广告预加载"));
        assertTrue(logged("预加载插屏广告位adPosId=1"));
        assertTrue(logged("预加载激励视频adPosId=1"));
    }

    @Test
    public void privacyDialogAfterThreeSecondsAndAgreeIsRemembered() {
        launch();
        // At two seconds the prompt must not be up yet. With the three seconds that follow, this
        // brackets the delay.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        YmDialogAlert dialog = privacyDialogAfter3s();
        assertTrue(dialog.isShowing());
        assertEquals(dialog.getContext().getString(R.string.privacy_policy_title),
                ((TextView) dialog.findViewById(R.id.ym_dialog_title)).getText().toString());
        Spanned message = (Spanned) ((TextView) dialog.findViewById(R.id.ym_dialog_message)).getText();
        // The rendered HTML must keep two styled runs, and its first link must point at the
        // expected address.
        assertEquals(2, message.getSpans(0, message.length(), StyleSpan.class).length);
        assertEquals("https://dev.vivo.com.cn/home", message.getSpans(0, message.length(), URLSpan.class)[0].getURL());
        // The prompt ignores the back key, so the user has to pick a button.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.ym_dialog_positive).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(consent());

        // A second launch with consent stored must show no new dialog even after five seconds, so
        // the latest dialog is still the first one.
        launch();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void closingWithinThreeSecondsShowsNoPrivacyDialog() {
        // Destroying the activity before the delay ends must keep the pending prompt from
        // appearing.
        launch().pause().stop().destroy();
        assertNull(privacyDialogAfter3s());
    }

    @Test
    public void declineAsksToQuitAndCancelKeepsTheGame() {
        MainActivity activity = launch().get();
        privacyDialogAfter3s().findViewById(R.id.ym_dialog_negtive).performClick();
        // Runs the work posted by the decline click, so the exit question is shown.
        ShadowLooper.idleMainLooper();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        // Cancelling the exit question keeps the activity running and leaves consent unset.
        exit.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(consent());
    }

    @Test
    public void quitFromAGameThreadOpensTheExitQuestion() throws InterruptedException {
        // quit is called off the main thread. The exit question appears only after the main looper
        // is idled following join, so quit has to post its work to that looper.
        Thread game = new Thread(launch().get()::quit);
        game.start();
        game.join();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void adHooksLogThroughDebugUtil() {
        MainActivity activity = launch().get();
        // Each ad hook logs what it would show, and the banner position and slot id appear in the
        // text.
        activity.showBannerAd();
        assertTrue(logged("展示Banner广告：TOP"));
        activity.showInterstitialAd(2);
        assertTrue(logged("展示插屏广告位：adPosId=2"));
    }
}
