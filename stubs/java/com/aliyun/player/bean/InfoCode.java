// Stand-in for the Aliyun Player SDK: info event kinds.
package com.aliyun.player.bean;

public enum InfoCode {
    AutoPlayStart,
    BufferedPosition,
    CurrentPosition
}
