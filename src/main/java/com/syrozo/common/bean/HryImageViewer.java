/*
 * Settings for opening the image viewer: the URLs, the starting index, and whether zoom and
 * double-tap are allowed (both on by default).
 */
package com.syrozo.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 图片浏览
 */
public class HryImageViewer implements Serializable {
    public List<String> urls;
    public boolean zoomEnable = true;
    public boolean doubleTapEnable = true;
    /**
     * Starts at 0, the first URL; it must be a valid index into urls.
     */
    public int position = 0;
}
