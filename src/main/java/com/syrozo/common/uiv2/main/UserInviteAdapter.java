/*
 * Renders each invite image URL as a card that also shows the code image, user name and title from
 * one InviteBean. When there are at least two images, AdapterMeasureHelper sizes each card using
 * the parent captured in onCreateViewHolder.
 */
package com.syrozo.common.uiv2.main;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.InviteBean;
import com.syrozo.common.widget.recyclerGallery.AdapterMeasureHelper;

import java.util.List;

public class UserInviteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    InviteBean mInviteBean;
    /**
     * convert reads data and mInviteBean, and only the three-argument constructor sets them.
     */
    private List<String> data;
    private String[] sArray;
    private AdapterMeasureHelper mCardAdapterHelper = new AdapterMeasureHelper();
    private ViewGroup parent;

    public UserInviteAdapter(int layoutResId) {
        super(layoutResId);
    }

    public UserInviteAdapter(InviteBean mInviteBean, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.mInviteBean = mInviteBean;
        this.data = data;
    }

    public UserInviteAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position = helper.getAdapterPosition();
        // Matches the activity, which attaches card scaling only for more than one image.
        if (data.size() > 1) {
            mCardAdapterHelper.onCreateViewHolder(parent, helper.itemView);
            mCardAdapterHelper.onBindViewHolder(helper.itemView, position, data.size());
        }

        GlideUtil.loadImage(mContext, item, (ImageView) helper.getView(R.id.iv_invite));
        GlideUtil.loadImage(mContext, mInviteBean.codeUrl, (ImageView) helper.getView(R.id.iv_code));
        helper.setText(R.id.tv_name,mInviteBean.username);
        String str = mInviteBean.title;//文案拼接
        // A title without "#" leaves tv_invite as the layout set it. Otherwise each piece ends
        // with a newline, so "a#b" gives "a\nb\n". split drops trailing empty pieces, so "#" alone
        // yields an empty array and the length check skips the update.
        if (str.contains("#")){
            sArray = str.split("#");
            if (sArray.length>0){
                String strTmp = "";
                for (int i=0;i<sArray.length;i++){
                    strTmp += (sArray[i]+"\n");
                }
                helper.setText(R.id.tv_invite,strTmp);
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        return super.onCreateViewHolder(parent, viewType);
    }

}
