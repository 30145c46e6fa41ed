/*
 * Wires UserInfoActivity's views after its layout is set. Each view is looked up by id inside a
 * root view and stored in the activity's field. Every rl_ row also gets a debounced click listener
 * that forwards to the activity's single onViewClicked(View). unbind reverses this by nulling the
 * activity's view fields, removing each listener and dropping the binding's own view references,
 * then delegates to HryBaseActivity_ViewBinding. unbind may run only once.
 */
package com.syrozo.common.uiv2.user.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class UserInfoActivity_ViewBinding extends HryBaseActivity_ViewBinding {

    /**
     * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
     */
    private UserInfoActivity target;

    /**
     * Each ...View field keeps a clickable row so unbind can remove its listener; rl_company_name
     * is held only here, because the activity gets no field for it.
     */
    private View rlAvatarView;
    private View rlSexView;
    private View rlIndustryView;
    private View rlPositionView;
    private View rlWorkingYearsView;
    private View rlAddressView;
    private View rlEmailView;
    private View rlNameView;
    private View rlStudentNameView;
    private View rlCompanySizeView;
    private View rlIntroduceView;
    private View rlWxErweimaView;
    private View rlCompanyIncomeView;
    private View rlCompanyNameView;

    /**
     * Searches the whole window through its decor view, so it works only after setContentView has
     * run; a missing view throws.
     */
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener captures it to call onViewClicked.
     */
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        // Views without a click handler are fetched with findRequiredViewAsType, which throws if
        // the id is missing or the view is not of the given class; the quoted string names the
        // field in that error.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        View view;
        // Clickable rows are first found as plain Views and then cast with castView for the field;
        // the same View object is kept in rlAvatarView and receives the listener.
        view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
        target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        rlAvatarView = view;
        // DebouncingOnClickListener ignores further clicks until its reset runs on the main
        // thread, so a fast double tap calls onViewClicked once. Every row forwards the clicked
        // view, so the activity must tell rows apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only text views, bound without listeners.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvWorkingYears = Utils.findRequiredViewAsType(source, R.id.tv_working_years, "field 'tvWorkingYears'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        // Same steps as rl_avatar: find, cast into the field, keep the View, attach a forwarding
        // listener; each rl_ row below repeats them.
        view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
        target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
        rlSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_industry, "field 'rlIndustry' and method 'onViewClicked'");
        target.rlIndustry = Utils.castView(view, R.id.rl_industry, "field 'rlIndustry'", RelativeLayout.class);
        rlIndustryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_position, "field 'rlPosition' and method 'onViewClicked'");
        target.rlPosition = Utils.castView(view, R.id.rl_position, "field 'rlPosition'", RelativeLayout.class);
        rlPositionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_working_years, "field 'rlWorkingYears' and method 'onViewClicked'");
        target.rlWorkingYears = Utils.castView(view, R.id.rl_working_years, "field 'rlWorkingYears'", RelativeLayout.class);
        rlWorkingYearsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
        target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        rlAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_email, "field 'rlEmail' and method 'onViewClicked'");
        target.rlEmail = Utils.castView(view, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
        rlEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
        target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        rlNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_student_name, "field 'rlStudentName' and method 'onViewClicked'");
        target.rlStudentName = Utils.castView(view, R.id.rl_student_name, "field 'rlStudentName'", RelativeLayout.class);
        rlStudentNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCompanySize = Utils.findRequiredViewAsType(source, R.id.tv_company_size, "field 'tvCompanySize'", TextView.class);
        // tv_company_name is bound as a field, while its row rl_company_name is bound further down
        // for clicks only.
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_company_size, "field 'rlCompanySize' and method 'onViewClicked'");
        target.rlCompanySize = Utils.castView(view, R.id.rl_company_size, "field 'rlCompanySize'", RelativeLayout.class);
        rlCompanySizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_introduce, "field 'rlIntroduce' and method 'onViewClicked'");
        target.rlIntroduce = Utils.castView(view, R.id.rl_introduce, "field 'rlIntroduce'", RelativeLayout.class);
        rlIntroduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Image view for the rl_wx_erweima row, bound without a listener of its own.
        target.ivWxErweima = Utils.findRequiredViewAsType(source, R.id.iv_wx_erweima, "field 'ivWxErweima'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_wx_erweima, "field 'rlWxErweima' and method 'onViewClicked'");
        target.rlWxErweima = Utils.castView(view, R.id.rl_wx_erweima, "field 'rlWxErweima'", RelativeLayout.class);
        rlWxErweimaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_company_income, "field 'rlCompanyIncome' and method 'onViewClicked'");
        target.rlCompanyIncome = Utils.castView(view, R.id.rl_company_income, "field 'rlCompanyIncome'", RelativeLayout.class);
        rlCompanyIncomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Lookup order has no effect; each call searches the same root independently.
        target.tvCompanyIncome = Utils.findRequiredViewAsType(source, R.id.tv_company_income, "field 'tvCompanyIncome'", TextView.class);
        // Only the click is bound: no activity field receives rl_company_name, so unbind has only
        // its listener and rlCompanyNameView to clear.
        view = Utils.findRequiredView(source, R.id.rl_company_name, "method 'onViewClicked'");
        rlCompanyNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target first lets the fields be cleared through the local copy after this.target
        // is nulled.
        UserInfoActivity target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field set in the constructor is nulled, so the activity holds no views after
        // unbinding.
        target.ivAvatar = null;
        target.rlAvatar = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvIndustry = null;
        target.tvPosition = null;
        target.tvWorkingYears = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvEmail = null;
        target.rlSex = null;
        target.rlIndustry = null;
        target.rlPosition = null;
        target.rlWorkingYears = null;
        target.rlAddress = null;
        target.rlEmail = null;
        target.tvStudentName = null;
        target.rlName = null;
        target.rlStudentName = null;
        target.tvCompanySize = null;
        target.tvCompanyName = null;
        target.rlCompanySize = null;
        target.rlIntroduce = null;
        target.ivWxErweima = null;
        target.rlWxErweima = null;
        target.rlCompanyIncome = null;
        target.tvCompanyIncome = null;

        // Removes each listener, since each one captures the activity, then drops the binding's
        // own reference to the row.
        rlAvatarView.setOnClickListener(null);
        rlAvatarView = null;
        rlSexView.setOnClickListener(null);
        rlSexView = null;
        rlIndustryView.setOnClickListener(null);
        rlIndustryView = null;
        rlPositionView.setOnClickListener(null);
        rlPositionView = null;
        rlWorkingYearsView.setOnClickListener(null);
        rlWorkingYearsView = null;
        rlAddressView.setOnClickListener(null);
        rlAddressView = null;
        rlEmailView.setOnClickListener(null);
        rlEmailView = null;
        rlNameView.setOnClickListener(null);
        rlNameView = null;
        rlStudentNameView.setOnClickListener(null);
        rlStudentNameView = null;
        rlCompanySizeView.setOnClickListener(null);
        rlCompanySizeView = null;
        rlIntroduceView.setOnClickListener(null);
        rlIntroduceView = null;
        rlWxErweimaView.setOnClickListener(null);
        rlWxErweimaView = null;
        rlCompanyIncomeView.setOnClickListener(null);
        rlCompanyIncomeView = null;
        rlCompanyNameView.setOnClickListener(null);
        rlCompanyNameView = null;

        // The base binding is cleared last, after this class's views.
        super.unbind();
    }

}
