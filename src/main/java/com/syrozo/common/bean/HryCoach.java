/*
 * Serializable coach profile that can also update a follow button in place. setFollowLabel reads
 * the following flag and followStatus to switch between a progress bar and a text-and-icon label.
 */
package com.syrozo.common.bean;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syrozo.common.R;

import java.io.Serializable;

public class HryCoach implements Serializable {
    public static final int STATUS_UNFOLLOW = 0;
    public static final int STATUS_FOLLOWED = 1;
    public int coachId;
    public String headPortrait;
    public String coachName;
    public int praiseNumber;
    public int commentNumber;
    public int praisePercent;
    public int followStatus;
    public int trainingNumber;
    public int studentNumber;
    /**
     * When true, setFollowLabel hides the label and shows the progress bar instead.
     */
    public boolean following = false;
    public String personalResume;
    public String username;
    public int type;
    public String mobile;

    public void setFollowLabel(TextView tvFollow, ProgressBar progressBar) {
        if (following) {
            tvFollow.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // Only followStatus 0 shows the collect label with the wsc icon; any other value, not
            // just 1, shows the cancel label with the ysc icon.
            if (followStatus == STATUS_UNFOLLOW) {
                tvFollow.setText("收藏");
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(tvFollow.getResources().getDrawable(R.mipmap.wsc)
                        , null, null, null);
            } else {
                tvFollow.setText("取消");
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(tvFollow.getResources().getDrawable(R.mipmap.ysc)
                        , null, null, null);
            }
        }
    }
}
