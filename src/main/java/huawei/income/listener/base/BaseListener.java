/*
 * Declares two contracts: HiBaseListener for native ad lifecycle events, and AdStatus for the
 * load, readiness check and show cycle that each ad wrapper implements.
 */
package huawei.income.listener.base;

public interface BaseListener {
    interface HiBaseListener {
        public void onAdShow();

        public void onAdFailed(String msg);

        public void onAdReady();

        public void onAdClick();

        public void onAdClosed();
    }

    interface AdStatus {
        public void baseLoad();

        public boolean baseIsAdReady();

        public void baseShow();
    }
}
