/*
 * Displays a fixed empty-state layout and ignores refresh requests.
 */
package com.syrozo.common.uiv2.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;

public class EmptyFragment extends HryBaseFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not applied and the
        // container argument goes unused.
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_empty_view, null);
        return view;
    }

    @Override
    public void refresh() {

    }
}
