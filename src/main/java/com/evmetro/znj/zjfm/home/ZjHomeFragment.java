/*
 * Pairs the i-th child of the tab row with the i-th child of the page container, so both groups
 * must hold the same views in the same order. show selects one tab, shows only its page and loads
 * it. Pages 0 and 1 refresh on every show. Any other index leads to the personal fragment, which
 * is added only when the fragment manager has none under its container id.
 */
package com.evmetro.znj.zjfm.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;

/** The FM tab: the radio home's pages 精选, 电台 and 我的 under their tabs, each loading when shown. */
public class ZjHomeFragment extends BaseFragment {

    private ViewGroup mTabs;
    private ViewGroup mPages;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zj_home;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTabs = view.findViewById(R.id.zjfm_home_tabs);
        mPages = view.findViewById(R.id.zjfm_home_pages);
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            // A final copy of i, since the lambda can only capture an effectively final value.
            int page = i;
            mTabs.getChildAt(i).setOnClickListener(v -> show(page));
        }
        show(0);
    }

    private void show(int page) {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            mTabs.getChildAt(i).setSelected(i == page);
            mPages.getChildAt(i).setVisibility(i == page ? View.VISIBLE : View.GONE);
        }
        if (page == 0) {
            ((HomeChoiceHeadView) mPages.findViewById(R.id.zjfm_home_choice)).refresh();
        } else if (page == 1) {
            ((HomeRadioHeadView) mPages.findViewById(R.id.zjfm_home_radio)).refresh();
        } else if (getChildFragmentManager().findFragmentById(R.id.zjfm_home_personal) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.zjfm_home_personal, new HomePersonalFragment()).commit();
        }
    }
}
