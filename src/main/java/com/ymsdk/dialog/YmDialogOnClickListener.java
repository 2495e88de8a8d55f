/*
 * Receives the alert dialog's negative (exit) and positive (agree) clicks.
 */
package com.ymsdk.dialog;

public interface YmDialogOnClickListener {
    void onExit();

    void onAgree();
}
