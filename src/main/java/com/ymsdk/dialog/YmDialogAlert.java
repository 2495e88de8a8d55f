/*
 * Builds a title-less alert dialog from a fixed layout. Every setter returns the dialog, so the
 * title, HTML message, button labels, single-button mode and listener can be chained before show.
 * Both buttons send clicks to one onClick, which calls the listener's onAgree for the positive
 * button and onExit otherwise.
 */
package com.ymsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ymsdk.vivo.R;

/**
 * 提示弹窗：标题、HTML内容，否定按钮回调onExit，肯定按钮回调onAgree；setSingle(true)只留肯定按钮。
 */
public class YmDialogAlert extends Dialog implements View.OnClickListener {
    private final TextView titleView;
    private final TextView messageView;
    private final Button negtiveButton;
    private final Button positiveButton;
    private YmDialogOnClickListener listener;

    public YmDialogAlert(Context context) {
        super(context);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ym_dialog_alert);
        titleView = findViewById(R.id.ym_dialog_title);
        messageView = findViewById(R.id.ym_dialog_message);
        // Without this movement method, links in the HTML message would be drawn but could not be
        // tapped.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        negtiveButton = findViewById(R.id.ym_dialog_negtive);
        negtiveButton.setOnClickListener(this);
        positiveButton = findViewById(R.id.ym_dialog_positive);
        positiveButton.setOnClickListener(this);
    }

    @SuppressWarnings("deprecation")
    public YmDialogAlert setMessage(String html) {
        messageView.setText(Html.fromHtml(html));
        return this;
    }

    public YmDialogAlert setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public YmDialogAlert setNegtive(String text) {
        negtiveButton.setText(text);
        return this;
    }

    public YmDialogAlert setPositive(String text) {
        positiveButton.setText(text);
        return this;
    }

    public YmDialogAlert setSingle(boolean single) {
        // GONE also frees the button's layout space, unlike INVISIBLE.
        negtiveButton.setVisibility(single ? View.GONE : View.VISIBLE);
        return this;
    }

    public YmDialogAlert setOnClickBottomListener(YmDialogOnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // A listener must be set before any click. Only the two buttons register this handler, so
        // any view that is not the positive button is the negative one and counts as exit.
        if (v == positiveButton) {
            listener.onAgree();
        } else {
            listener.onExit();
        }
    }
}
