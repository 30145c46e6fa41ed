/*
 * Shows a camp's blackboard page: a refreshable list of board messages whose header holds camp
 * details, a certificate row, a horizontal strip of top-three avatars and a flipper of homework
 * message records. getData fires two independent requests keyed by the campId that onCreate reads
 * from the arguments; one fills the flipper, the other fills the header text, the avatar strip and
 * the list. initAdapter has to run before getData, because it inflates the header and binds the
 * view fields that both callbacks write to. Tapping a list item opens a page chosen by the message
 * type, and becoming visible again reloads everything.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseImageReaderActivity;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.adapter.BoardNoticeAdapter;
import com.syrozo.common.adapter.TopThreeAdapter;
import com.syrozo.common.bean.HryHomeworkMessageRecord;
import com.syrozo.common.bean.HryImageViewer;
import com.syrozo.common.bean.response.ResponseBoard;
import com.syrozo.common.uiv2.user.MessageDetailActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class BoardFragment extends HryBaseRefreshFragment<ResponseBoard.MessageList> {

    private int campId;
    private TextView tvName, tvCoach, tvAssistantName, tvStartCampTime, tvSee, tvClassMates, tvCertificateInfo, seeCertificate;
    private ViewFlipper vf;
    private RecyclerView recyclerView;
    private LinearLayout llCertificate;

    /**
     * Stores campId in the fragment's arguments bundle under "campId", so it survives the fragment
     * being recreated; onCreate reads it back under the same key.
     */
    public static BoardFragment getInstantce(int campId) {
        BoardFragment fragment = new BoardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId", campId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the fragment being built through getInstantce; without arguments,
        // getArguments() returns null and this line throws.
        campId = getArguments().getInt("campId");
    }

    int dp10 = 0;

    @Override
    public void initLayoutManager() {
        // Main message list; LinearLayoutManager defaults to vertical.
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new BoardNoticeAdapter();

        // Passing getParent() with attach false lets the header take its layout params from that
        // parent without being attached to it; it joins the list through addHeaderView below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_header_board, getParent(), false);
        tvName = view.findViewById(R.id.tv_name);
        vf = view.findViewById(R.id.vf);
        tvCoach = view.findViewById(R.id.tv_coach);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvAssistantName = view.findViewById(R.id.tv_assistant_name);
        tvClassMates = view.findViewById(R.id.tv_classmates);
        tvStartCampTime = view.findViewById(R.id.tv_start_camp_time);
        seeCertificate = view.findViewById(R.id.see_certificate);
        tvCertificateInfo = view.findViewById(R.id.tv_certificate_info);
        llCertificate = view.findViewById(R.id.ll_certificate);

        // This local manager shadows the field and makes the top-three avatar strip scroll
        // horizontally.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        adapter.addHeaderView(view);

        // type 2 opens GainActivity; any other type opens the message detail page
        adapter.setOnItemClickListener((adapter, view1, i) -> {
            if (((ResponseBoard.MessageList) this.adapter.getItem(i)).type == 2) {
                Intent intent = new Intent(mContext, GainActivity.class);
                // GainActivity gets the record id, the item's userId and this fragment's campId;
                // the detail page only gets the record id and is started with request code 0.
                intent.putExtra("messageRecordId", ((ResponseBoard.MessageList) this.adapter.getItem(i)).messageRecordId);
                intent.putExtra("userId", ((ResponseBoard.MessageList) this.adapter.getItem(i)).userId);
                intent.putExtra("campId", campId);
                startActivity(intent);
                return;
            } else {
                Intent intent = new Intent(mContext, MessageDetailActivity.class);
                intent.putExtra("messageRecordId", ((ResponseBoard.MessageList) this.adapter.getItem(i)).messageRecordId);
                startActivityForResult(intent, 0);
                return;
            }
        });

    }

    @Override
    public void getData() {
        // The two requests are not ordered relative to each other, and each is bound to DESTROY so
        // its callbacks stop once the fragment is destroyed.
        mRepository.homeworkMessageRecord(campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<HryHomeworkMessageRecord>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<HryHomeworkMessageRecord>> arrayListHttpResult) {
                        // A null payload leaves the flipper showing whatever the previous load put
                        // there.
                        if (arrayListHttpResult.data == null) return;
                        initFlipper(arrayListHttpResult.data);
                    }
                });
        mRepository.queryBlackboardInfoV2(campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseBoard>>() {
                    @Override
                    public void onNext(HttpResult<ResponseBoard> responseBoardHttpResult) {
                        if (responseBoardHttpResult.data == null) return;
                        initPage(responseBoardHttpResult.data);
                        // Load-more is turned off because the whole message list arrives in this
                        // single response.
                        adapter.setEnableLoadMore(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Only this second request stops the refresh spinner, on both completion
                        // and error; the flipper request never touches it.
                        swipeLayout.setRefreshing(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeLayout.setRefreshing(false);
                    }
                });
    }

    private void initFlipper(ArrayList<HryHomeworkMessageRecord> data) {
        setTopRoll(data);
    }

    private void setTopRoll(ArrayList<HryHomeworkMessageRecord> data) {
        // Posting to the main looper makes the view rebuild run on the UI thread whichever thread
        // delivers onNext; the rebuild runs after this method returns.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            // Clearing first keeps repeated refreshes from stacking duplicate slides; an empty
            // list leaves the flipper with no children.
            vf.removeAllViews();
            for (int i = 0; i < data.size(); i++) {
                // Inflated with a null parent, so the layout params declared on the root of
                // item_lunbo are not applied.
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_lunbo, null);
                ImageView ivAvatar = linearLayout.findViewById(R.id.iv_avatar);
                TextView tvContent = linearLayout.findViewById(R.id.tv_content);
                tvContent.setText(data.get(i).content);
                Glide.with(mContext).load(data.get(i).headImgUrl).apply(GlideUtil.getRoundAvatarOption()).into(ivAvatar);
                vf.addView(linearLayout);
            }
        });
    }

    HryImageViewer mImages;

    private void initPage(ResponseBoard data) {
        tvName.setText(data.campName);
        tvCoach.setText(data.campCoach);
        tvAssistantName.setText(data.assistantName);
        tvStartCampTime.setText(data.startCampTime);
        // Appends the unit to the count, so a studentNumber of 25 shows as "25人".
        tvClassMates.setText(data.studentNumber + "人");
        // 0 未拿到  1 已拿到
        if (data.state == 0) {
            // A state other than 0 or 1 matches neither branch, so the row keeps whatever
            // visibility and click listener an earlier load gave it.
            llCertificate.setVisibility(View.GONE);
        } else if (data.state == 1) {
            llCertificate.setVisibility(View.VISIBLE);
            tvCertificateInfo.setText(data.typeName);
            // Wraps the single certificate URL in an image-viewer bean, which the click listener
            // passes as the "images" extra to the image reader.
            mImages = new HryImageViewer();
            List<String> urls = new ArrayList<>();
            urls.add(data.certificateUrl);
            mImages.urls = urls;
            seeCertificate.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, HryBaseImageReaderActivity.class);
                intent.putExtra("images", mImages);
                startActivity(intent);
            });
        }

        ArrayList<ResponseBoard.TopThreeHeadImg> topThreeHeadImgs = data.TopThreeHeadImg;

        // Each load builds a new adapter for the avatar strip, replacing the previous one.
        TopThreeAdapter adapter1 = new TopThreeAdapter(R.layout.item_top_three, topThreeHeadImgs);
        recyclerView.setAdapter(adapter1);

        // setNewData replaces the list contents rather than appending to them, while the header
        // view stays in place.
        adapter.setNewData(data.messageList);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads every time the fragment is shown again after being hidden, even if an earlier
        // request is still in flight.
        if (!hidden) {
            getData();
        }
    }
}
