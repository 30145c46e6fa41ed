/*
 * Shows five medal images whose variants depend on the current user's medalLevel from AppConfig.
 * The image views are bound by ButterKnife in onCreateView and filled once in onActivityCreated.
 * For levels 1 to 5, the first n slots get the resource without the trailing "h" and the rest get
 * the "h" variant. Level 0 uses the "h" variant everywhere, and any other level leaves the
 * layout's images as they are.
 */
package com.syrozo.common.uiv2.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;

public class HonorWallFragment extends HryBaseFragment {

    @BindView(3704)
    ImageView mXx1;
    @BindView(3705)
    ImageView mXx2;
    @BindView(3706)
    ImageView mXx3;
    @BindView(3707)
    ImageView mXx4;
    @BindView(3708)
    ImageView mXx5;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_honor_wall, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the views, so the image views can be set here.
        showWall(AppConfig.getInstance().getUserInfo().medalLevel);
    }

    /**
     * Empty, so a later change to medalLevel is not shown until the view is created again.
     */
    @Override
    public void refresh() {

    }

    private void showWall(int medalLevel) {
        // For example, level 3 gives mXx1 to mXx3 the variants without "h", and mXx4 and mXx5 keep
        // the "h" variants.
        switch (medalLevel) {
            case 1:
                mXx1.setImageResource(R.mipmap.mlxrd);
                mXx2.setImageResource(R.mipmap.kxsdh);
                mXx3.setImageResource(R.mipmap.lxsdh);
                mXx4.setImageResource(R.mipmap.coezjdh);
                mXx5.setImageResource(R.mipmap.jpzjdh);
                break;
            case 2:
                mXx1.setImageResource(R.mipmap.mlxrd);
                mXx2.setImageResource(R.mipmap.kxsd);
                mXx3.setImageResource(R.mipmap.lxsdh);
                mXx4.setImageResource(R.mipmap.coezjdh);
                mXx5.setImageResource(R.mipmap.jpzjdh);
                break;
            case 3:
                mXx1.setImageResource(R.mipmap.mlxrd);
                mXx2.setImageResource(R.mipmap.kxsd);
                mXx3.setImageResource(R.mipmap.lxsd);
                mXx4.setImageResource(R.mipmap.coezjdh);
                mXx5.setImageResource(R.mipmap.jpzjdh);
                break;
            case 4:
                mXx1.setImageResource(R.mipmap.mlxrd);
                mXx2.setImageResource(R.mipmap.kxsd);
                mXx3.setImageResource(R.mipmap.lxsd);
                mXx4.setImageResource(R.mipmap.coezjd);
                mXx5.setImageResource(R.mipmap.jpzjdh);
                break;
            case 5:
                mXx1.setImageResource(R.mipmap.mlxrd);
                mXx2.setImageResource(R.mipmap.kxsd);
                mXx3.setImageResource(R.mipmap.lxsd);
                mXx4.setImageResource(R.mipmap.coezjd);
                mXx5.setImageResource(R.mipmap.jpzjd);
                break;
            // Level 0 uses the "h" variant for all five slots, including the first, which every
            // other case sets without "h".
            case 0:
                mXx1.setImageResource(R.mipmap.mlxrdh);
                mXx2.setImageResource(R.mipmap.kxsdh);
                mXx3.setImageResource(R.mipmap.lxsdh);
                mXx4.setImageResource(R.mipmap.coezjdh);
                mXx5.setImageResource(R.mipmap.jpzjdh);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the view is destroyed; onCreateView binds them again.
        unbinder.unbind();
    }
}
