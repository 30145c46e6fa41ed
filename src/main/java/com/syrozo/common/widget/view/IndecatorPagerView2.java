/*
 * Builds an auto-scrolling image banner on a BannerViewPager and routes page clicks to detail
 * screens. Each of setData, setData2 and setData3 records a type and then calls initViewPager,
 * which configures the banner and hands it the list. That type is read both by the click listener
 * and by NetViewHolder when it binds each page. Only type 1 pages react to clicks, and their
 * target depends on the page type chosen at construction and on each image's type and link fields.
 */
package com.syrozo.common.widget.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.HryCarouselImg;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.store.detail.GoodsCampActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseActivity;
import com.syrozo.common.uiv2.store.detail.GoodsCourseOfflineActivity;
import com.syrozo.common.uiv2.store.detail.GoodsMealActivity;
import com.syrozo.common.uiv2.vip.VipPlayActivity;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.List;

public class IndecatorPagerView2 {
    /**
     * Typed by item and by the holder that binds it; clicks read items back from its list by
     * position.
     */
    BannerViewPager<HryCarouselImg, NetViewHolder> mBannerViewPager;
    Context mContext;
    FragmentManager mManager;
    View item;
    View viewWhite;
    private View view_line;
    /**
     * 0 unless set by the four-argument constructor; 0 routes clicks to the non-VIP branch.
     */
    private int pageType;

    public static final int PAGE_WORK = 1;
    public static final int PAGE_STORE = 2;
    public static final int PAGE_VIP = 3;
    public static final int PAGE_LEARN = 4;

    /**
     * Set by whichever setData method ran last, before the banner is created, so later binds and
     * clicks see a matching value: 1 uses imgUrl and handles clicks, 2 uses rotationUrl, 3 uses
     * url.
     */
    private int type;

    /**
     * Adjusts the base layout for the page type. Other values, including PAGE_LEARN, keep the base
     * dp10 padding on the left, right and bottom. The VIP page drops all padding and shows
     * view_line.
     */
    public IndecatorPagerView2(Context context, FragmentManager manager, ViewGroup parent, int pageType) {
        this(context, manager, parent);
        this.pageType = pageType;
        if (pageType == PAGE_WORK) {
            item.setPadding(0, 0, 0, BaseApplication.dp10);
            item.setBackgroundColor(item.getResources().getColor(R.color.gray_app));
        } else if (pageType == PAGE_STORE) {
            item.setPadding(BaseApplication.dp10, 0, BaseApplication.dp10, BaseApplication.dp10);
        } else if (pageType == PAGE_VIP) {
            view_line.setVisibility(View.VISIBLE);
            item.setPadding(0, 0, 0, 0);
        }
    }

    public IndecatorPagerView2(Context context, FragmentManager manager, ViewGroup parent) {
        mContext = context;
        mManager = manager;
        // Inflated against parent without attaching; the caller adds getItemView() to its
        // container.
        item = LayoutInflater.from(mContext).inflate(R.layout.item_top_indecator_viewpager2, parent, false);
        item.setPadding(BaseApplication.dp10, 0, BaseApplication.dp10, BaseApplication.dp10);
        mBannerViewPager = item.findViewById(R.id.banner_view);
        view_line = item.findViewById(R.id.view_line);
    }

    public View getItemView() {
        return item;
    }

    public void setData(final List<HryCarouselImg> list) {
        type = 1;
        initViewPager(list);
    }

    /**
     * Reconfigures the banner on every call: indicator on, 3000 ms between pages, a 1000 ms scroll
     * animation and a new NetViewHolder per page; create(list) then starts it with the given
     * items.
     */
    private void initViewPager(List<HryCarouselImg> list) {
        mBannerViewPager
                .showIndicator(true)
                .setInterval(3000)
                .setScrollDuration(1000)
                .setHolderCreator(() -> new NetViewHolder())
                .setOnPageClickListener(position -> {
                    // Looks the item up in the banner's own list rather than the argument, so the
                    // position matches the page the banner shows.
                    HryCarouselImg img = mBannerViewPager.getList().get(position);
                    // Only type 1 navigates; the cases for types 2 and 3 are empty, so their pages
                    // ignore clicks.
                    switch (type) {
                        case 1:
                            if (pageType == PAGE_VIP) {
                                    // On the VIP page, type 0 does nothing on click; every other
                                    // type opens VipPlayActivity, with extras set only for fields
                                    // that are not the empty string.
                                    if (img.imgType == 0) {
                                        return;
                                    }
                                    Intent intent = new Intent(mContext, VipPlayActivity.class);
                                    // A null or non-numeric linkInfo ignores the click.
                                    try {
                                    if (!"".equals(img.linkInfo)) {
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
                                // Outside the VIP page the image type picks the target: 1 a web
                                // page from linkInfo and imgName, 2 GoodsCourseActivity, 3
                                // GoodsCampActivity, 4 GoodsMealActivity, 5
                                // GoodsCourseOfflineActivity; any other value does nothing.
                                switch (img.imgType) {
                                    case 1:
                                        //h5调转
                                        mContext.startActivity(ActivityUtil.getWebIntent(mContext, img.linkInfo, img.imgName));
                                        break;
                                    case 2:
                                        //商品
                                        try {
                                            // Both numbers must parse; with linkInfo "7" and an
                                            // empty linkInfo2, parseInt throws on the empty string
                                            // and no screen opens.
                                            int id = Integer.parseInt(img.linkInfo);
                                            int courseType = Integer.parseInt(img.linkInfo2);
                                            Intent intent = new Intent(mContext, GoodsCourseActivity.class);
                                            intent.putExtra("id", id);
                                            intent.putExtra("coursetype", courseType);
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
                                    // Like cases 2 and 3, types 4 and 5 catch
                                    // NumberFormatException, so a bad linkInfo ignores the
                                    // click.
                                    case 4:
                                        try {
                                        int id2 = Integer.parseInt(img.linkInfo);
                                        Intent intent2 = new Intent(mContext, GoodsMealActivity.class);
                                        intent2.putExtra("id", id2);
                                        mContext.startActivity(intent2);
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case 5:
                                        //线下课程
                                        try {
                                        int id3 = Integer.parseInt(img.linkInfo);
                                        Intent intent3 = new Intent(mContext, GoodsCourseOfflineActivity.class);
                                        intent3.putExtra("id", id3);
                                        mContext.startActivity(intent3);
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                }
                            }
                            break;
                        case 2:
                            break;
                        case 3:
                            break;
                    }
                })
                .create(list);
    }

    public void setData2(final List<HryCarouselImg> list) {
        type = 2;
        initViewPager(list);
    }

    public void setData3(final List<HryCarouselImg> list) {
        this.type = 3;
        initViewPager(list);
    }

    /**
     * 自定义页面
     */
    public class NetViewHolder implements ViewHolder<HryCarouselImg> {
        @Override
        public int getLayoutId() {
            // Each page inflates banner_itemhome, which must contain bannerhome_img for onBind to
            // find.
            return R.layout.banner_itemhome;
        }

        @Override
        public void onBind(View view, final HryCarouselImg data, int position, int size) {
            ImageView mImg = view.findViewById(R.id.bannerhome_img);
            // The holder is an inner class, so it reads the outer type and mContext at bind time.
            // Both the URL field and the GlideUtil loader follow that type, and any other type
            // leaves the image unset.
            if (type == 1) {
                String url = data.imgUrl;
                GlideUtil.loadCourseCover(mContext, url, mImg);
            } else if (type == 2) {
                String url = data.rotationUrl;
                GlideUtil.loadCourseCoverWithoutCorner(mContext, url, mImg);
            } else if (type == 3) {
                String url = data.url;
                GlideUtil.loadCourseCoverWithoutCorner(mContext, url, mImg);
            }
        }
    }

}
