/*
 * Video record whose name, cumulative time, duration and progress are all kept as Strings.
 */
package com.syrozo.common.bean.response;

public class ResponseLR {

    public String videoName;
    public String cumulativeTime;
    public String duration;
    public String progress;
}
