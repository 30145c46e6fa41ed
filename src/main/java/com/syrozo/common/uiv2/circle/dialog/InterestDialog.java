/*
 * Dialog that lets the user pick interest tags from a flexbox grid and hands the picks back
 * through PriorityListener. onCreateView inflates the layout, spaces the chips and leaves the save
 * button inert. setUiBeforShow binds CircleTagAdapter to the caller's TagBean list. On each tap it
 * flips that tag's isSelected, keeps selectNum in step and enables save only while at least one
 * tag is selected. Saving joins the selected ids into one string for the listener, and because the
 * TagBean objects are the caller's own, their isSelected changes are visible to it.
 */
package com.syrozo.common.uiv2.circle.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.uiv2.circle.adapter.CircleTagAdapter;
import com.syrozo.common.uiv2.circle.bean.TagBean;

import java.util.ArrayList;

public class InterestDialog extends BaseDialog<InterestDialog> implements View.OnClickListener {
    private Context context;
    private String selectedTag="";
    private ArrayList<TagBean> data;
    private int selectNum=0;
    private PriorityListener listener;

    public InterestDialog(Context context, ArrayList<TagBean> data,PriorityListener listener) {
        super(context);
        this.context = context;
        this.data = data;
        this.listener=listener;
    }

    ImageView ivClose;
    TextView tvSave;
    RecyclerView recyclerView;

    @Override
    public View onCreateView() {
        // Dialog width is 85% of the screen width.
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_interest, null);
        ivClose = (ImageView) inflate.findViewById(R.id.iv_close);
        tvSave = (TextView) inflate.findViewById(R.id.tv_save);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        // Each chip gets a dp10 gap on the left and half of dp10 above and below, so two wrapped
        // rows end up dp10 apart.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = BaseApplication.dp10;
                outRect.top = BaseApplication.dp10 / 2;
                outRect.bottom = BaseApplication.dp10 / 2;
            }
        });
        recyclerView.setLayoutManager(new FlexboxLayoutManager(mContext));
        ivClose.setOnClickListener(this);
        // Save starts with no listener and stays dead until a tag is selected in setUiBeforShow.
        tvSave.setOnClickListener(null);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Uses recyclerView and tvSave, which are assigned in onCreateView, so this must run after
        // it.
        final CircleTagAdapter adapter = new CircleTagAdapter(R.layout.item_circle_tag, data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (adapter.getItem(position).isSelected == 1) {
                adapter.getItem(position).isSelected = 0;
                selectNum--;
            } else {
                adapter.getItem(position).isSelected = 1;
                selectNum++;
            }
            adapter.notifyDataSetChanged();
            // Save is green and clickable only while selectNum is above zero.
            if (selectNum == 0) {
                tvSave.setBackgroundResource(R.drawable.btn_gray_corner);
                tvSave.setOnClickListener(null);
            } else {
                tvSave.setBackgroundResource(R.drawable.btn_green_corner);
                tvSave.setOnClickListener(InterestDialog.this);
            }
            // With 2 of 5 tags picked the label reads 保存并进入(2/5).
            tvSave.setText("保存并进入(" + selectNum + "/" + data.size() + ")");
        });

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_close) {
            dismiss();
        } else if (i == R.id.tv_save) {
            ArrayList<String> ids=new ArrayList<>();
            // For selected ids 3 and 7 this appends "3,7," to selectedTag, trailing comma
            // included, before it goes to the listener.
            for (int i1 = 0; i1 < data.size(); i1++) {
                if(data.get(i1).isSelected==1){
                    selectedTag=selectedTag+data.get(i1).id+",";
                }
            }
            listener.refreshPriorityUI(selectedTag);

        }
    }
    public interface PriorityListener {
        void refreshPriorityUI(String tags);
    }
}
