// Stand-in for the Aliyun VOD player view module: playback stopped.
package com.aliyun.vodplayerview.listener;

public interface OnStoppedListener {
    void onStop();
}
