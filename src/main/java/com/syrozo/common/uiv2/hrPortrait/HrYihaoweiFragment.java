/*
 * Same list page and loading as HrTongyongsuzhiFragment; only the factory differs, returning this
 * subclass.
 */
package com.syrozo.common.uiv2.hrPortrait;

/**
 * HR画像 - HR一号位: 与通用素质同样的三级列表, 数据为 hrPortraitList(type).
 */
public class HrYihaoweiFragment extends HrTongyongsuzhiFragment {

    public static HrYihaoweiFragment getInstance(int type) {
        return withType(new HrYihaoweiFragment(), type);
    }
}
