/*
 * Shows the user's certificates in a RecyclerView built in code, with an empty view that says
 * there are none. Tapping a certificate opens the image reader with that certificate's URL alone,
 * wrapped in HryImageViewer. The list loads once the host activity is created and again whenever
 * refresh is called, and each load replaces the adapter contents.
 */
package com.syrozo.common.uiv2.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.activity.HryBaseImageReaderActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.adapter.MyCertificateAdapter;
import com.syrozo.common.bean.HryImageViewer;
import com.syrozo.common.bean.response.ResponseCertificate;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的证书: 证书列表, 点击查看证书大图; 规则由容器标题栏右侧打开
 */
public class MyCertificateFragment extends HryBaseFragment {

    /**
     * Created in onCreateView and filled by refresh, so refresh depends on the view having been
     * created first.
     */
    private MyCertificateAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list is the whole fragment view, so no layout file is inflated for it.
        RecyclerView listview = new RecyclerView(mContext);
        listview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyCertificateAdapter();
        // Inflated without a parent because it is given to the adapter as its empty view rather
        // than added to a layout.
        View emptyView = inflater.inflate(R.layout.common_empty_view, null, false);
        ((TextView) emptyView.findViewById(R.id.tv_tips)).setText("暂无证书");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            HryImageViewer viewer = new HryImageViewer();
            // The list holds exactly one URL, so the viewer shows only the tapped certificate.
            List<String> urls = new ArrayList<>();
            urls.add(adapter.getItem(position).certificateUrl);
            viewer.urls = urls;
            Intent intent = new Intent(mContext, HryBaseImageReaderActivity.class);
            intent.putExtra("images", viewer);
            startActivity(intent);
        });
        listview.setAdapter(adapter);
        return listview;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here because onCreateView has already created the adapter that the
        // response fills.
        refresh();
    }

    @Override
    public void refresh() {
        mRepository.selectCertificateList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponseCertificate>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponseCertificate>> result) {
                        // Null data becomes an empty list, so the empty view shows instead of
                        // leaving old rows on screen.
                        adapter.setNewData(result.data == null ? new ArrayList<>() : result.data);
                    }
                });
    }
}
