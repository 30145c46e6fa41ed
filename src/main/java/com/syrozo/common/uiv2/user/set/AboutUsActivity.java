/*
 * Shows the About screen: it picks an intro text from the "type" extra and turns the web address
 * string into a colored, tappable link.
 */
package com.syrozo.common.uiv2.user.set;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;

public class AboutUsActivity extends HryBaseActivity {

    private String type;

    @BindView(R2.id.iv_logo)
    ImageView ivLogo;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R2.id.tv_url)
    TextView tvUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        ButterKnife.bind(this);
        setHeadTitle("关于我们");

        type = getIntent().getStringExtra("type");
        // Only "student" and "coach" change the intro; any other value, or no extra at all, keeps
        // the layout's own text.
        if ("student".equals(type)) {
            tvIntroduce.setText(R.string.student_introduce);
        } else if ("coach".equals(type)) {
            tvIntroduce.setText(R.string.coach_introduce);
        }

        //设置超链接
        SpannableString spanString = new SpannableString(getString(R.string.web_url));
        // Linkify.ALL scans the string for web, email, phone and map patterns and adds a URLSpan
        // for each match.
        Linkify.addLinks(spanString, Linkify.ALL);

        //设置超链接文字颜色
        URLSpan[] urlSpans = spanString.getSpans(0, getString(R.string.web_url).length(), URLSpan.class);
        // Colors only the range of the first link found, from its span start to its span end.
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green)),
                spanString.getSpanStart(urlSpans[0]),
                spanString.getSpanEnd(urlSpans[0]),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUrl.setText(spanString);
        // LinkMovementMethod makes the URLSpan respond to taps; without it the link is drawn but
        // cannot be clicked.
        tvUrl.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
