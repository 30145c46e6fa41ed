/*
 * Shows a camp student's end-of-camp experience text. The message record id, user id and camp id
 * come from intent extras, defaulting to -1 when absent. All three go into a single request whose
 * result fills the one text view, and the request is dropped when the activity is destroyed.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.response.ResponseGain;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class GainActivity extends HryBaseActivity {

    @BindView(R2.id.tv_gain)
    TextView tvGain;
    private int id;
    private int userId;
    private int campId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gain);
        ButterKnife.bind(this);
        setHeadTitle("结营心得");
        id = getIntent().getIntExtra("messageRecordId", -1);
        userId = getIntent().getIntExtra("userId", -1);
        campId = getIntent().getIntExtra("campId", -1);
        getData();
    }

    private void getData() {
        // The argument order is campId, record id, userId, which differs from the order in which
        // the extras are read.
        mRepository.selectCampStudentExperience(campId, id, userId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseGain>>() {
                    @Override
                    public void onNext(HttpResult<ResponseGain> result) {
                        // No result or no experience record yet leaves the text empty.
                        if (result == null || result.data == null) {
                            return;
                        }
                        tvGain.setText(result.data.content);
                    }
                });
    }
}
