/*
 * An input filter that removes surrogate chars, two symbol ranges, the variation selector and the
 * zero-width joiner from inserted text. It returns null, which means accept the text unchanged,
 * unless at least one char is removed.
 */
package com.syrozo.common.abase.utils.widgets.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框过滤器
 */
public class TextInputEditTextFilter {

    /**
     * 过滤表情 (代理对字符和常见表情符号区), 其它字符原样保留
     */
    public static class NOEmojiFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder sb = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (isEmoji(c)) {
                    if (sb == null) {
                        // The builder is created only at the first removed char and starts with
                        // everything before it: "ab" plus a surrogate pair plus "c" gives "abc".
                        sb = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (sb != null) {
                    sb.append(c);
                }
            }
            return sb == null ? null : sb.toString();
        }

        private static boolean isEmoji(char c) {
            return Character.isSurrogate(c)
                    || (c >= 0x2600 && c <= 0x27BF)   // 杂项符号, 装饰符号
                    || (c >= 0x2B00 && c <= 0x2BFF)
                    || c == 0xFE0F || c == 0x200D;    // 变体选择符, 零宽连接符
        }
    }
}
