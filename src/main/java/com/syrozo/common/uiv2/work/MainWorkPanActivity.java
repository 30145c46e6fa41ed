/*
 * Shows three tabs in a pager — company, data PK and analysis fragments — and passes refresh
 * events on to them. onCreate reads mPosition from the intent, which MainWorkFragment sets from
 * the clicked panel item, and passes it to the company fragment. It then attaches all three
 * fragments to the pager and the tab strip. dealCustomEvent refreshes a different group of the
 * fragments for each event code.
 */
package com.syrozo.common.uiv2.work;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.utils.widgets.widget.GestureForbidViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainWorkPanActivity extends HryBaseActivity{

  @BindView(R2.id.tablayout)
  TabLayout tablayout;
  @BindView(R2.id.viewpager)
  GestureForbidViewPager viewpager;
  /**
   * The fragments are added in the same order as the titles, and the adapter pairs them by index.
   */
  private List<HryBaseFragment> list = new ArrayList<>();
  private WorkCompanyFragment mCompanyFragment;
  private WorkPK2Fragment mPKFragment;
  private WorkAnalyseFragment mAnalyseFragment;
  private String[] title = new String[]{"我的公司","数据PK","结论分析",};
  private CommonTabAdapter mAdapter;
  private int mPosition;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_camp);
    ButterKnife.bind(this);
    setHeadVisibility(View.GONE);


    // Defaults to 0 when the activity is started without the extra.
    mPosition= getIntent().getIntExtra("mPosition", 0);

    list.add(mCompanyFragment = WorkCompanyFragment.getInstance(mPosition));
    list.add(mPKFragment = new WorkPK2Fragment());
    list.add(mAnalyseFragment = new WorkAnalyseFragment());
    mAdapter = new CommonTabAdapter(getSupportFragmentManager(), list, title);
    viewpager.setAdapter(mAdapter);
    // A limit equal to the page count, 3, keeps every page alive, so refresh events reach
    // fragments that are not on screen.
    viewpager.setOffscreenPageLimit(list.size());
    tablayout.setupWithViewPager(viewpager);

  }

  @Override
  public void dealCustomEvent(CoeEvent event) {
    super.dealCustomEvent(event);
    // Code 8 refreshes all three fragments, 9 refreshes PK and analysis, 10 refreshes only
    // analysis, and 11 refreshes only PK; any other code is ignored. The isAdded check skips
    // fragments that are not attached.
    switch (event.getCode()){
      case 8:
        if (mCompanyFragment!=null&&mCompanyFragment.isAdded()){
          mCompanyFragment.refresh();
        }
        if (mPKFragment!=null&&mPKFragment.isAdded()){
          mPKFragment.refresh();
        }
        if (mAnalyseFragment!=null&&mAnalyseFragment.isAdded()){
          mAnalyseFragment.refresh();
        }
        break;
      case 9:
        if (mPKFragment!=null&&mPKFragment.isAdded()){
          mPKFragment.refresh();
        }
        if (mAnalyseFragment!=null&&mAnalyseFragment.isAdded()){
          mAnalyseFragment.refresh();
        }
        break;
      case 10:
        if (mAnalyseFragment!=null&&mAnalyseFragment.isAdded()){
          mAnalyseFragment.refresh();
        }
        break;
      case 11:
        if (mPKFragment!=null&&mPKFragment.isAdded()){
          mPKFragment.refresh();
        }
        break;
    }
  }

  @OnClick(R2.id.img_back)
  public void onClick() {
    // The back image closes the activity.
    finish();
  }




}
