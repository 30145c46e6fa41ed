/*
 * Hosts one HryFileBrowFragment, built from the intent's url, title and integer flags. Integer
 * extras that are absent become -1, and an empty url leaves the container blank. Video playback
 * through Jzvd gets first claim on the back key and is stopped whenever the activity pauses.
 */
package com.syrozo.common.abase.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import cn.jzvd.Jzvd;

import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;

public class HryFileBrowActivity extends HryBaseActivity {
    HryFileBrowFragment mFileBrowFragment;
    private ImageView ivBack;
    private String title;
    private int isFree;
    private int isBuy;
    private int sourceType;
    private int totalId;
    private int hasDownload;
    private int needDownload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        isFree = getIntent().getIntExtra("isFree", -1);
        isBuy = getIntent().getIntExtra("isBuy", -1);
        sourceType = getIntent().getIntExtra("sourceType", -1);
        totalId = getIntent().getIntExtra("totalId", -1);
        hasDownload = getIntent().getIntExtra("hasDownload", -1);
        needDownload = getIntent().getIntExtra("needDownload", -1);
        setContentView(R.layout.activity_fragment_container);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(v -> finish());
        setHeadVisibility(false);
        // The back button is already wired at this point, so the user can still leave an empty
        // screen.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up instead of adding a second copy.
        if (savedInstanceState != null) {
            mFileBrowFragment = (HryFileBrowFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        if (mFileBrowFragment == null) {
            mFileBrowFragment = HryFileBrowFragment.getInstance(url, isFree, isBuy, sourceType, totalId, hasDownload, title,needDownload);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, mFileBrowFragment);
            transaction.commit();
        }
    }

    @Override
    public void dealCustomEvent(CoeEvent event) {
        super.dealCustomEvent(event);
        // Only events with code 12 reach the fragment, and only when one was created.
        if (event.getCode() == 12 && mFileBrowFragment != null) {
            mFileBrowFragment.setBuyStatus();
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd returns true when it used the back press itself, and then the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every Jzvd player so nothing keeps playing once the screen is in the background.
        Jzvd.releaseAllVideos();
    }
}
