/*
 * refreshStatus calls the last-set listener synchronously with DOWNLOAD; with none set it does
 * nothing.
 */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.huawei.openalliance.ad.download.app.AppStatus;

/**
 * Stand-in for the Huawei ads SDK's download button: refreshStatus reports the app as not yet
 * downloaded.
 */
public class AppDownloadButton extends Button {
    public interface OnDownloadStatusChangedListener {
        void onStatusChanged(AppStatus status);
    }

    private OnDownloadStatusChangedListener listener;

    public AppDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDownloadStatusChangedListener(OnDownloadStatusChangedListener listener) {
        this.listener = listener;
    }

    public void refreshStatus() {
        if (listener != null) {
            listener.onStatusChanged(AppStatus.DOWNLOAD);
        }
    }
}
