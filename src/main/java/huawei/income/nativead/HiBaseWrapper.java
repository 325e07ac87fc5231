/*
 * Forwards each native ad callback to an optional inner listener and skips the call when none was
 * given, so HiNativeAd can fire events without checking for null.
 */
package huawei.income.nativead;

import huawei.income.listener.base.BaseListener;

public class HiBaseWrapper implements BaseListener.HiBaseListener {

    /**
     * May be null; it is set once in the constructor and never replaced.
     */
    BaseListener.HiBaseListener innerListener;

    public HiBaseWrapper(BaseListener.HiBaseListener initialListener) {
        innerListener = initialListener;
    }

    @Override
    public void onAdShow() {
        if (innerListener !=null) innerListener.onAdShow();
    }

    @Override
    public void onAdFailed(String msg) {
        if (innerListener !=null) innerListener.onAdFailed(msg);

    }

    @Override
    public void onAdReady() {
        if (innerListener !=null) innerListener.onAdReady();
    }

    @Override
    public void onAdClick() {
        if (innerListener !=null) innerListener.onAdClick();
    }

    @Override
    public void onAdClosed() {
        if (innerListener !=null) innerListener.onAdClosed();
    }


}
