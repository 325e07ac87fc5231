package com.huawei.openalliance.ad.download.app;

/**
 * Stand-in for the Huawei ads SDK's download states of an advertised app.
 */
public enum AppStatus {
    DOWNLOAD, INSTALLED
}
