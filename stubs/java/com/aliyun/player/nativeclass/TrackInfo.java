// Stand-in for the Aliyun Player SDK: a media track (none here).
package com.aliyun.player.nativeclass;

public class TrackInfo {
}
