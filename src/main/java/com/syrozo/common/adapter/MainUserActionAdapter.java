/*
 * Binds a list of user actions, each row showing the item's menuName and a drawable resource icon
 * taken from MyMenuItem.
 */
package com.syrozo.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.MyMenuItem;

import java.util.List;

public class MainUserActionAdapter extends BaseQuickAdapter<MyMenuItem, BaseViewHolder> {
    private int type;
    /**
     * @param data        数据集合
     */
    public MainUserActionAdapter(List<MyMenuItem> data,int type) {
        super(R.layout.item_main_user_action, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMenuItem item) {
        // menuResId is set as a local drawable resource, so no image request is made for these
        // rows.
        helper.setText(R.id.tv_action,item.menuName);
        ((ImageView)helper.getView(R.id.iv_image)).setImageResource(item.menuResId);
    }
}
