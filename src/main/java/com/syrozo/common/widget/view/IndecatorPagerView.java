/*
 * Builds a swipeable image carousel from an inflated layout: a ViewPager of image fragments, with
 * a row of radio buttons acting as page dots. Each of the three setData methods refills the shared
 * fragment list and dot group, creating the adapter on the first call and refreshing it on later
 * calls. The page-change listener keeps the checked dot and the saved position in step with the
 * pager. On the setData path, a click on an image opens a screen chosen by the page type given at
 * construction and by the image's type and link fields. startAutoPlay drives flipNext every three
 * seconds for as long as the given fragment's lifecycle allows.
 */
package com.syrozo.common.widget.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryImageFragment;
import com.syrozo.common.bean.HryCarouselImg;
import com.syrozo.common.bean.response.ResponseWorkIndecator;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.vip.VipPlayActivity;
import com.syrozo.common.uiv2.vip.VipRechargeActivity;
import com.syrozo.common.widget.dialog.BuyVipDialog;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Deprecated
public class IndecatorPagerView {
    CommonTabAdapter mAdapter;
    /**
     * Fragments for the current pages. The adapter is built over this same list object, so each
     * setData clears and refills it rather than replacing it.
     */
    List<Fragment> mList = new ArrayList<>();
    /**
     * Last page reported by the pager. It is re-checked on the dot group when data is reloaded
     * into an existing adapter.
     */
    private int mPosition;
    Context mContext;
    FragmentManager mManager;
    /**
     * Size and margins for the dots that setData adds; computed once in the constructor from the
     * screen density.
     */
    RadioGroup.LayoutParams params_rb;
    View item;
    private RelativeLayout rlTop;
    ViewPager viewpager;
    RadioGroup radiogroup;
    View viewWhite;
    /**
     * Selects click behaviour and padding. It stays 0 when only the three-argument constructor is
     * used, which sends clicks down the non-VIP branch.
     */
    private int pageType;

    private BuyVipDialog buyVipDialog;

    public static final int PAGE_WORK = 1;
    public static final int PAGE_STORE = 2;
    public static final int PAGE_VIP = 3;
    public static final int PAGE_LEARN = 4;

    /**
     * Applies the page-type layout after the base constructor has inflated item, so the views
     * touched here already exist. PAGE_LEARN and any other value keep the base padding of dp10 on
     * the left, right and bottom.
     */
    public IndecatorPagerView(Context context, FragmentManager manager, ViewGroup parent, int pageType) {
        this(context, manager, parent);
        this.pageType = pageType;
        if (pageType == PAGE_WORK) {
            item.setPadding(0, 0, 0, BaseApplication.dp10);
            item.setBackgroundColor(item.getResources().getColor(R.color.gray_app));
        } else if (pageType == PAGE_STORE) {
            item.setPadding(BaseApplication.dp10, 0, BaseApplication.dp10, BaseApplication.dp10);
        } else if (pageType == PAGE_VIP) {
            viewWhite.setVisibility(View.VISIBLE);
            item.setPadding(0, 0, 0, 0);
        }
    }

    public IndecatorPagerView(Context context, FragmentManager manager, ViewGroup parent) {
        mContext = context;
        mManager = manager;
        // Inflated with the parent for its layout params but not attached; the caller adds
        // getItemView() to a container itself.
        item = LayoutInflater.from(mContext).inflate(R.layout.item_top_indecator_viewpager, parent, false);
        item.setPadding(BaseApplication.dp10, 0, BaseApplication.dp10, BaseApplication.dp10);
        viewpager = item.findViewById(R.id.viewpager);
        viewWhite = item.findViewById(R.id.view_white);
        radiogroup = item.findViewById(R.id.radiogroup);
        // Dot size and margins are given in dp, converted with the display density and truncated
        // by the int cast; at density 1.5 a dot is 18 px square with 9 px margins.
        float scale = context.getResources().getDisplayMetrics().density;
        /**
         * @param width  RadioButton的宽
         * @param height RadioButton的高
         */
        params_rb = new RadioGroup.LayoutParams((int) (12 * scale), (int) (12 * scale));
        /**
         * @param left   左外边距
         * @param top    上外边距
         * @param right  右外边距
         * @param bottom 底外边距
         */
        params_rb.setMargins((int) (6 * scale), (int) (6 * scale), (int) (6 * scale), (int) (6 * scale));
        // Keeps up to ten pages on each side of the current one alive, so a carousel of up to 21
        // pages never drops a fragment while cycling.
        viewpager.setOffscreenPageLimit(10);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Dot ids equal page indices (set in the setData loops), so the page position can
                // be checked directly as a radio id.
                radiogroup.check(position);
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public View getItemView() {
        return item;
    }

    /**
     * Builds one fragment and one dot per image and wires each fragment's click to the navigation
     * below; an empty list leaves no pages and no dots. The second HryImageFragment argument is
     * true here and false in setData2 and setData3.
     */
    public void setData(final List<HryCarouselImg> list) {
        mList.clear();
        radiogroup.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Each iteration captures its own final image, so every click handler sees its own
            // link fields, not those of the last image.
            final HryCarouselImg img = list.get(i);
            HryImageFragment imageFragment = HryImageFragment.getInstance(img.imgUrl, true);
            imageFragment.setOnImageClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageType == PAGE_VIP) {
                        // On the VIP page, type 0 images do nothing on click; any other type opens
                        // VipPlayActivity.
                        if (img.imgType == 0) {
                            return;
                        }
                        Intent intent = new Intent(mContext, VipPlayActivity.class);
                        // Only an exactly empty string is skipped. A null or non-numeric value
                        // ignores the click.
                        try {
                            if (!"".equals(img.linkInfo)) {
                                // With linkInfo "12" and linkInfo2 "x", the id extra is set, but
                                // parsing linkInfo2 throws before startActivity, so nothing opens.
                                intent.putExtra("id", Integer.parseInt(img.linkInfo));
                            }
                            if (!"".equals(img.linkInfo2)) {
                                intent.putExtra("coursetype", Integer.parseInt(img.linkInfo2));
                            }
                            mContext.startActivity(intent);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Outside the VIP page the image type picks the target: 1 a web page from
                        // linkInfo and imgName, 2 a course, 3 a camp; any other type does nothing.
                        switch (img.imgType) {
                            case 1:
                                //h5调转
                                mContext.startActivity(ActivityUtil.getWebIntent(mContext, img.linkInfo, img.imgName));
                                break;
                            case 2:
                                //商品
                                try {
                                    // Both numbers must parse; if either fails, the catch logs the
                                    // error and no screen opens.
                                    int id = Integer.parseInt(img.linkInfo);
                                    int cType = Integer.parseInt(img.linkInfo2);
                                    Intent intent = new Intent(mContext, GoodsCourseActivity.class);
                                    intent.putExtra("id", id);
                                    intent.putExtra("coursetype", cType);
                                    mContext.startActivity(intent);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                //专项营
                                try {
                                    int id = Integer.parseInt(img.linkInfo);
                                    Intent intent = new Intent(mContext, GoodsCampActivity.class);
                                    intent.putExtra("id", id);
                                    mContext.startActivity(intent);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }
                }
            });
            mList.add(imageFragment);
            // Inflated without a parent; its size and margins come from params_rb when it is added
            // to the group below.
            RadioButton button = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.item_radio_button_main_navi, null);
            button.setId(i);
            // The first dot starts checked to match page 0.
            if (i == 0) {
                button.setChecked(true);
            }
            radiogroup.addView(button, params_rb);
        }
        // The first call creates and attaches the adapter. Later calls only notify it and re-check
        // the saved position, because the dots were just rebuilt with only dot 0 checked.
        if (mAdapter == null) {
            mAdapter = new CommonTabAdapter(mManager, mList, null);
            viewpager.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
            radiogroup.check(mPosition);
        }
    }

    private void toLogin() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(intent);
    }

    private void jumpVipRecharge() {
        Intent intent = new Intent(mContext, VipRechargeActivity.class);
        // The recharge screen receives type as the string "1", not as an int.
        intent.putExtra("type", "1");
        mContext.startActivity(intent);
    }

    /**
     * Same rebuild as setData, but pages come from rotationUrl and get no click handler, and dots
     * use the group's default layout params instead of params_rb.
     */
    public void setData2(List<ResponseWorkIndecator> list) {
        mList.clear();
        radiogroup.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            HryImageFragment imageFragment = HryImageFragment.getInstance(list.get(i).rotationUrl, false);
            mList.add(imageFragment);
            RadioButton button = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.item_radio_button_main_navi, null);
            button.setId(i);
            if (i == 0) {
                button.setChecked(true);
            }
            radiogroup.addView(button);
        }
        if (mAdapter == null) {
            mAdapter = new CommonTabAdapter(mManager, mList, null);
            viewpager.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
            radiogroup.check(mPosition);
        }
    }

    /**
     * Same as setData2, except that each page's image comes from url.
     */
    public void setData3(List<ResponseWorkIndecator> list) {
        mList.clear();
        radiogroup.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            HryImageFragment imageFragment = HryImageFragment.getInstance(list.get(i).url, false);
            mList.add(imageFragment);
            RadioButton button = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.item_radio_button_main_navi, null);
            button.setId(i);
            if (i == 0) {
                button.setChecked(true);
            }
            radiogroup.addView(button);
        }
        if (mAdapter == null) {
            mAdapter = new CommonTabAdapter(mManager, mList, null);
            viewpager.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
            radiogroup.check(mPosition);
        }
    }

    /**
     * Advances one page, wrapping from the last page back to 0; it does nothing before any setData
     * call or when the list is empty. With 3 pages, item 2 goes to 0 and item 1 goes to 2.
     */
    public void flipNext() {
        if (mAdapter != null && mAdapter.getCount() > 0) {
            if (viewpager.getCurrentItem() >= mAdapter.getCount() - 1) {
                viewpager.setCurrentItem(0);
            } else {
                viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
            }
        }
    }

    public void startAutoPlay(RxFragment fragment) {
        // Ticks every three seconds, with the first tick after three seconds. Ticks are delivered
        // on the main thread because flipNext touches the ViewPager. bindToLifecycle ends the
        // stream at the fragment's matching lifecycle event, so the caller keeps no subscription.
        Observable.interval(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        flipNext();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
