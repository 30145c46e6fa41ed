/*
 * Edits the settings of one content item passed in the intent as "contentBean": a visibility
 * switch, a download switch and a price picked from four fixed buttons worth 1, 2, 3 or 5. The
 * switches and the chosen price start out matching the item. Each switch change goes to the server
 * at once through setParams. The price is sent only when the header's right button is pressed, and
 * only if one is selected. setParams passes -1 in the slots of the settings that the call is not
 * changing, so each request carries one setting plus totalId and sourceType.
 */
package com.syrozo.common.uiv2.user.set;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.circle.bean.CircleCourseBeanDetail;

import org.greenrobot.eventbus.EventBus;

public class ContentSetActivity extends HryBaseActivity {
    @BindView(R2.id.tv_1_yaun)
    TextView tv1Yaun;
    @BindView(R2.id.tv_2_yaun)
    TextView tv2Yaun;
    @BindView(R2.id.tv_3_yaun)
    TextView tv3Yaun;
    @BindView(R2.id.tv_5_yaun)
    TextView tv5Yaun;
    @BindView(R2.id.st_switch)
    Switch stSwitch;
    @BindView(R2.id.st_download_switch)
    Switch stDownloadSwitch;
    /**
     * One listener instance serves both switches and tells them apart by identity.
     */
    OnCheckChanged onCheckChanged;
    /**
     * isOpen and isDownload hold 1 or 0. They are seeded from contentBean and then overwritten by
     * the switch listener.
     */
    private int isOpen = 0;
    private int isDownload = 0;
    /**
     * 0 means no price button is selected, and nothing is saved on the save button; otherwise it
     * holds 1, 2, 3 or 5, matching the highlighted button.
     */
    private int selectPrice = 0;//记录选中的是多少钱
    private CircleCourseBeanDetail contentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_set);
        ButterKnife.bind(this);
        setHeadTitle("内容设置");
        setHeadRightText("保存");
        // The extra must be present: the next line reads contentBean's fields with no null check.
        contentBean = (CircleCourseBeanDetail) getIntent().getSerializableExtra("contentBean");
        isOpen = contentBean.isOpen;
        isDownload = contentBean.isDownload;
        stSwitch.setChecked(isOpen == 1);
        stDownloadSwitch.setChecked(isDownload == 1);
        // The price is cast to int and compared with 1, 2, 3 and 5. A value such as 4 matches no
        // branch, so no button is highlighted and selectPrice stays 0.
        int moneyF = (int) contentBean.money;
        // Every button is reset to the unselected style first, so at most one is highlighted after
        // the branch below.
        setDefault();
        if (moneyF == 1) {
            tv1Yaun.setBackground(getDrawable(R.drawable.bg_green_1_cornor_with_sroke_5));
            tv1Yaun.setTextColor(getResources().getColor(R.color.white));
            selectPrice = 1;
        } else if (moneyF == 2) {
            tv2Yaun.setBackground(getDrawable(R.drawable.bg_green_1_cornor_with_sroke_5));
            tv2Yaun.setTextColor(getResources().getColor(R.color.white));
            selectPrice = 2;
        } else if (moneyF == 3) {
            tv3Yaun.setBackground(getDrawable(R.drawable.bg_green_1_cornor_with_sroke_5));
            tv3Yaun.setTextColor(getResources().getColor(R.color.white));
            selectPrice = 3;
        } else if (moneyF == 5) {
            tv5Yaun.setBackground(getDrawable(R.drawable.bg_green_1_cornor_with_sroke_5));
            tv5Yaun.setTextColor(getResources().getColor(R.color.white));
            selectPrice = 5;
        }
        // Listeners are attached only after the initial setChecked calls, so restoring the saved
        // state does not send an update request.
        onCheckChanged = new OnCheckChanged();
        stSwitch.setOnCheckedChangeListener(onCheckChanged);
        stDownloadSwitch.setOnCheckedChangeListener(onCheckChanged);
    }

    @OnClick({R2.id.tv_1_yaun, R2.id.tv_2_yaun, R2.id.tv_3_yaun, R2.id.tv_5_yaun})
    public void onViewClicked(View view) {
        int id = view.getId();
        setDefault();
        if (id == R.id.tv_1_yaun) {
            tv1Yaun.setBackground(getDrawable(R.drawable.bg_green_1_cornor_with_sroke_5));
            tv1Yaun.setTextColor(getResources().getColor(R.color.white));
            selectPrice = 1;
        } else if (id == R.id.tv_2_yaun) {
            tv2Yaun.setBackground(getDrawable(R.drawable.bg_green_1_cornor_with_sroke_5));
            tv2Yaun.setTextColor(getResources().getColor(R.color.white));
            selectPrice = 2;
        } else if (id == R.id.tv_3_yaun) {
            tv3Yaun.setBackground(getDrawable(R.drawable.bg_green_1_cornor_with_sroke_5));
            tv3Yaun.setTextColor(getResources().getColor(R.color.white));
            selectPrice = 3;
        } else if (id == R.id.tv_5_yaun) {
            tv5Yaun.setBackground(getDrawable(R.drawable.bg_green_1_cornor_with_sroke_5));
            tv5Yaun.setTextColor(getResources().getColor(R.color.white));
            selectPrice = 5;
        }
    }

    /**
     * Puts all four price buttons back into the unselected look of green text on the outlined
     * background.
     */
    private void setDefault() {
        tv1Yaun.setBackground(getDrawable(R.drawable.bg_green_cornor_with_sroke_5));
        tv1Yaun.setTextColor(getResources().getColor(R.color.green));
        tv2Yaun.setBackground(getDrawable(R.drawable.bg_green_cornor_with_sroke_5));
        tv2Yaun.setTextColor(getResources().getColor(R.color.green));
        tv3Yaun.setBackground(getDrawable(R.drawable.bg_green_cornor_with_sroke_5));
        tv3Yaun.setTextColor(getResources().getColor(R.color.green));
        tv5Yaun.setBackground(getDrawable(R.drawable.bg_green_cornor_with_sroke_5));
        tv5Yaun.setTextColor(getResources().getColor(R.color.green));
    }

    /**
     * Sends one update with the arguments in the order isOpen, totalId, isDownload, money,
     * sourceType. Only onNext is handled here: a success toast, then an event with code 18 posted
     * to EventBus's default bus for any subscribers.
     */
    private void setParams(int isOpen, int totalId, int isDownload, int money, int sourceType) {
        mRepository.updateMyContentManagement(isOpen, totalId, isDownload, money, sourceType)
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        ToastManager.show("保存成功");
                        EventBus.getDefault().post(new CoeEvent(18));
                    }
                });
    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();
        closePan();
        // The price is sent only when one is selected. If the item's price matched no button and
        // the user clicked none, pressing save sends nothing.
        if (selectPrice != 0)
            setParams(-1, contentBean.totalId, -1, selectPrice, contentBean.sourceType);
    }

    /**
     * Handles both switches. Each change updates the local flag and sends only that setting to the
     * server at once, separately from the save button.
     */
    class OnCheckChanged implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            closePan();
            // Reference comparison against the bound fields decides which setting changed. Any
            // other button is ignored.
            if (buttonView == stSwitch) {
                isOpen = isChecked ? 1 : 0;
                setParams(isOpen, contentBean.totalId, -1, -1, contentBean.sourceType);
            } else if (buttonView == stDownloadSwitch) {
                isDownload = isChecked ? 1 : 0;
                setParams(-1, contentBean.totalId, isDownload, -1, contentBean.sourceType);
            }
        }
    }
}
