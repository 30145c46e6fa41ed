// Stand-in for the Aliyun VOD player view module: small or full screen.
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode {
    Small,
    Full
}
