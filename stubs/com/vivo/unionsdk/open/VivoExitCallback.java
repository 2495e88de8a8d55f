package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo union SDK's exit callback (the SDK is not served): see VivoUnionSDK.
 */
public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
