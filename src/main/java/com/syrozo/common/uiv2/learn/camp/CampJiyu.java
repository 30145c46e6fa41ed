/*
 * Shows a coach's graduation message, taken from a board object passed in through arguments.
 * onCreate restores the board, onCreateView inflates the layout, and onActivityCreated fills in
 * the coach line, time and message. refresh does nothing, so the text changes only with a new
 * instance.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.bean.response.ResponseBoard;

public class CampJiyu extends HryBaseFragment {


    TextView mCoach;
    TextView mTime;
    TextView mContent;
    ResponseBoard board;

    /**
     * Serializes the board into the arguments bundle under "bean", the key onCreate reads it back
     * from.
     */
    public static CampJiyu getInstance(ResponseBoard bean) {
        CampJiyu fragment = new CampJiyu();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        board = (ResponseBoard) getArguments().getSerializable("bean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_camp_jiyu, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCoach = getView().findViewById(R.id.coach);
        mTime = getView().findViewById(R.id.time);
        mContent = getView().findViewById(R.id.content);
        // Without a board the three text views keep whatever the layout defines.
        if (board != null) {
            mCoach.setText(board.campCoach + "给你的毕业寄语");
            mTime.setText(board.messageTime);
            mContent.setText(board.coachMessage);
        }
    }

    @Override
    public void refresh() {

    }
}
