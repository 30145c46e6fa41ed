/*
 * Shows the user's student ID card: a round avatar, name, student number and company. The view is
 * inflated once, and the card data is requested after the host activity is created and again on
 * every refresh call. The response writes straight into the four cached views.
 */
package com.syrozo.common.uiv2.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.HryUser;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 我的学生证: 头像、姓名、学号、公司
 */
public class MyStudentIdCardFragment extends HryBaseFragment {

    private ImageView ivAvatar;
    private TextView tvStudentName;
    private TextView tvStudentNumber;
    private TextView tvCompany;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container, because the fragment framework adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_my_student_id_card, container, false);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        tvStudentName = view.findViewById(R.id.tv_student_name);
        tvStudentNumber = view.findViewById(R.id.tv_student_number);
        tvCompany = view.findViewById(R.id.tv_company);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load starts only after onCreateView has cached the views that the response
        // writes into.
        refresh();
    }

    @Override
    public void refresh() {
        mRepository.getMyStudentIDCard()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryUser>>() {
                    @Override
                    public void onNext(HttpResult<HryUser> result) {
                        // The request lives until the fragment is destroyed, but its view can be
                        // torn down earlier. Without a view the result is dropped instead of being
                        // written into detached widgets.
                        if (result.data == null || getView() == null) {
                            return;
                        }
                        HryUser user = result.data;
                        // Cropped to a circle, with the default image shown while loading and when
                        // loading fails.
                        Glide.with(mContext).load(user.headPortrait).apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .error(R.mipmap.mr).placeholder(R.mipmap.mr)).into(ivAvatar);
                        // Falls back to getNameLabel when studentName is null or empty; with
                        // studentName "" the label is "姓名: " followed by getNameLabel().
                        tvStudentName.setText("姓名: " + (TextUtils.isEmpty(user.studentName) ? user.getNameLabel() : user.studentName));
                        tvStudentNumber.setText("学号: " + user.studentNumber);
                        // The company is shown without a label, unlike the name and number.
                        tvCompany.setText(user.company);
                    }
                });
    }
}
