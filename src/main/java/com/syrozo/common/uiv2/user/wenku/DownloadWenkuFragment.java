/*
 * Shows a paged list of the user's downloads for one tab, identified by the position stored by
 * getInstantce. onCreate reads that position, and it is then given both to MyWenkuDownloadAdapter
 * and to every selectMyDownload query made by getData. A tap on a row either toggles its checked
 * flag (edit mode) or opens the file browser for it. setEditMode only switches the action row and
 * the select-all box.
 */
package com.syrozo.common.uiv2.user.wenku;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;
import com.syrozo.common.uiv2.user.wenku.adapter.MyWenkuDownloadAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class DownloadWenkuFragment extends HryBaseRefreshFragment<CircleCommonBean> {


    @BindView(R2.id.listview)
    protected RecyclerView listview;
    @BindView(R2.id.swipe_layout)
    protected SwipeRefreshLayout swipeLayout;
    @BindView(R2.id.cb_all)
    CheckBox cbAll;
    @BindView(R2.id.tvDownload)
    TextView tvDownload;
    @BindView(R2.id.ll_actions)
    LinearLayout llActions;

    protected Unbinder unbinder;

    /**
     * Tab index read from the arguments in onCreate, so it is set before any adapter or query uses
     * it.
     */
    private int position;
    /**
     * Decides what a row tap does; changed only through setEditMode.
     */
    private boolean editMode = false;

    /**
     * Keeping position in the arguments bundle lets Android restore it when it recreates the
     * fragment.
     */
    public static DownloadWenkuFragment getInstantce(int position) {
        DownloadWenkuFragment fragment = new DownloadWenkuFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download_wenku, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read without a null check, so the fragment has to be created through
        // getInstantce.
        position = getArguments().getInt("position");
    }


    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new MyWenkuDownloadAdapter(position);
        // Inside this lambda, position is the tapped row index and shadows the field, while
        // this.adapter is the fragment's adapter; rows whose homeworkUrl is null ignore taps in
        // both modes.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (this.adapter != null && this.adapter.getItem(position).homeworkUrl != null) {
                if(editMode) {
                    // Flips the flag on the bean itself and redraws the whole list so the checkbox
                    // state shows.
                    this.adapter.getItem(position).checked = !this.adapter.getItem(position).checked;
                    this.adapter.notifyDataSetChanged();
                }else {

                    startActivity(ActivityUtil.getFileBrowIntent2(mContext, this.adapter.getItem(position).homeworkUrl,
                            this.adapter.getItem(position).isFree, 1, this.adapter.getItem(position).sourceType, this.adapter.getItem(position).totalId
                            ,this.adapter.getItem(position).hasDownload, this.adapter.getItem(position).title));

                }
            }
        });
    }


    @Override
    public void getData() {
        // Asks for the current page of this tab; the subscription is dropped at DESTROY so results
        // never reach a destroyed fragment.
        mRepository.selectMyDownload(page,position)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());

    }

    /**
     * The views must already be bound by onCreateView. Only the select-all box is cleared; the
     * checked flags on the items keep their values.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        llActions.setVisibility(editMode ? View.VISIBLE : View.GONE);
        cbAll.setChecked(false);

    }

}
