/*
 * Groups AliyunDownloadMediaInfo downloads under a name and cover, with size stored separately
 * from the data list.
 */
package com.syrozo.common.bean.response;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;

import java.util.List;

public class VideoGroup {

    public List<AliyunDownloadMediaInfo> data;
    public String totalname;
    public String coverurl;//封面
    public String totalid;
    public int size;
}
