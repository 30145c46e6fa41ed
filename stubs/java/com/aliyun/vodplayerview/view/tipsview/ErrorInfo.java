// Stand-in for the Aliyun VOD player view module: kinds of tip the player view can show.
package com.aliyun.vodplayerview.view.tipsview;

public enum ErrorInfo {
    Normal,
    UnConnectInternet
}
