/*
 * Shows one student's profile within a camp: text fields, three counters, a round avatar and a row
 * of five medal icons. onCreate reads the user and camp ids from the arguments, and onCreateView
 * inflates and binds the views. onActivityCreated then calls getData, so the request is made only
 * after the views exist. The response goes to showUI, which fills the texts and avatar and hands
 * the medal level to showMedalLevel. The subscription is tied to the fragment's DESTROY event.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryUser;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * @Desc 个人展示
 */
public class PersonalShowFragment extends HryBaseFragment {
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_student_id)
    TextView tvStudentId;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_position)
    TextView tvPosition;
    @BindView(R2.id.tv_industry)
    TextView tvIndustry;
    @BindView(R2.id.tv_learn_declaration)
    TextView tvLearnDeclaration;
    @BindView(R2.id.tv_sign)
    TextView tvSign;
    @BindView(R2.id.tv_keshi)
    TextView tvKeshi;
    @BindView(R2.id.tv_great_homework)
    TextView tvGreatHomework;
    @BindView(R2.id.mXX1)
    ImageView mXx1;
    @BindView(R2.id.mXX2)
    ImageView mXx2;
    @BindView(R2.id.mXX3)
    ImageView mXx3;
    @BindView(R2.id.mXX4)
    ImageView mXx4;
    @BindView(R2.id.mXX5)
    ImageView mXx5;

    private int campId;
    private int userId;

    Unbinder unbinder;


    /**
     * The parameter order is (userId, campId), the reverse of RankFragment.getInstantce. Both
     * values are stored under named keys that onCreate reads back.
     */
    public static PersonalShowFragment getInstantce(int userId, int campId) {
        PersonalShowFragment fragment = new PersonalShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId", campId);
        bundle.putInt("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_personal_show, null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campId = getArguments().getInt("campId");
        userId = getArguments().getInt("userId");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData();
    }

    public void getData() {
        // No request is made while the inherited isLoading flag is set.
        if (isLoading) return;
        // Loads the profile for the stored userId and campId. The subscription is disposed when
        // the fragment reaches DESTROY.
        mRepository
                .personalShow(userId, campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HryUser>>() {
                    @Override
                    public void onNext(HttpResult<HryUser> tHttpResult) {
                        showUI(tHttpResult.data);
                    }
                });
    }

    private void showUI(HryUser user) {
        tvName.setText(user.name);
        // The student number is shown after a fixed label meaning "student number:".
        tvStudentId.setText("学号:" + user.studentNumber);
        tvAddress.setText(user.address);
        tvPosition.setText(user.job);
        tvIndustry.setText(user.industryName);
        tvLearnDeclaration.setText(user.declaration);
        // These counters are numbers, so they go through String.valueOf. Passing an int straight
        // to TextView.setText would make it look the value up as a string resource id.
        tvSign.setText(String.valueOf(user.sign));
        tvKeshi.setText(String.valueOf(user.classHour));
        tvGreatHomework.setText(String.valueOf(user.greatHomework));

        // The avatar URL is loaded with the shared round avatar options.
        Glide.with(mContext)
                .load(user.headImgUrl)
                .apply(GlideUtil.getRoundAvatarOption())
                .into(ivAvatar);

        showMedalLevel(user.medalLevel);
    }

    /**
     * Level N from 0 to 5 switches the first N icons from the resource ending in h to the one
     * without it, and leaves the rest on the h resources. For example, level 3 gives mlxrd, kxsd
     * and lxsd for icons one to three, and keeps coezjdh and jpzjdh for four and five. Any other
     * value matches no case and leaves the icons as they were.
     */
    private void showMedalLevel(int medalLevel) {
        switch (medalLevel) {
            case 0:
                mXx1.setImageResource(R.mipmap.mlxrdh);
                mXx2.setImageResource(R.mipmap.kxsdh);
                mXx3.setImageResource(R.mipmap.lxsdh);
                mXx4.setImageResource(R.mipmap.coezjdh);
                mXx5.setImageResource(R.mipmap.jpzjdh);
                break;
            case 1:
                mXx1.setImageResource(R.mipmap.mlxrd);
                mXx2.setImageResource(R.mipmap.kxsdh);
                mXx3.setImageResource(R.mipmap.lxsdh);
                mXx4.setImageResource(R.mipmap.coezjdh);
                mXx5.setImageResource(R.mipmap.jpzjdh);
                break;
            case 2:
                mXx1.setImageResource(R.mipmap.mlxrd);
                mXx2.setImageResource(R.mipmap.kxsd);
                mXx3.setImageResource(R.mipmap.lxsdh);
                mXx4.setImageResource(R.mipmap.coezjdh);
                mXx5.setImageResource(R.mipmap.jpzjdh);
                break;
            case 3:
                mXx1.setImageResource(R.mipmap.mlxrd);
                mXx2.setImageResource(R.mipmap.kxsd);
                mXx3.setImageResource(R.mipmap.lxsd);
                mXx4.setImageResource(R.mipmap.coezjdh);
                mXx5.setImageResource(R.mipmap.jpzjdh);
                break;
            case 4:
                mXx1.setImageResource(R.mipmap.mlxrd);
                mXx2.setImageResource(R.mipmap.kxsd);
                mXx3.setImageResource(R.mipmap.lxsd);
                mXx4.setImageResource(R.mipmap.coezjd);
                mXx5.setImageResource(R.mipmap.jpzjdh);
                break;
            case 5:
                mXx1.setImageResource(R.mipmap.mlxrd);
                mXx2.setImageResource(R.mipmap.kxsd);
                mXx3.setImageResource(R.mipmap.lxsd);
                mXx4.setImageResource(R.mipmap.coezjd);
                mXx5.setImageResource(R.mipmap.jpzjd);
                break;

        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
