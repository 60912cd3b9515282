/*
 * init builds the four tab fragments once and adds them all to main_container in one transaction;
 * showTab then only hides and shows them, so each fragment keeps its views and state across
 * switches. The RadioGroup listener turns the checked button into its child index, so the order of
 * the buttons must match the fragments array.
 */
package com.belrirex.speedone.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.belrirex.speedone.R;
import com.belrirex.speedone.base.BaseActivity;
import com.belrirex.speedone.mvp.contract.MainContract;
import com.belrirex.speedone.mvp.fragment.MainOneFragment;
import com.belrirex.speedone.mvp.fragment.MainThreeFragment;
import com.belrirex.speedone.mvp.fragment.MainTwoFragment;
import com.belrirex.speedone.mvp.fragment.RankingFragment;
import com.belrirex.speedone.mvp.presenter.MainPresenter;

/**
 * Bottom tabs; each tab's fragment is added once and shown while its tab is checked.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    private Fragment[] fragments;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        fragments = new Fragment[]{MainOneFragment.newInstance(), MainTwoFragment.newInstance(),
                RankingFragment.newInstance(), MainThreeFragment.newInstance()};
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            ft.add(R.id.main_container, fragment);
        }
        ft.commit();
        // This hide/show transaction is committed after the add transaction, so the first fragment
        // ends up visible and the other three hidden.
        showTab(0);
        RadioGroup tabs = findViewById(R.id.main_tabs);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is mapped to its position among the group's children, e.g. the
                // third button shows RankingFragment at index 2. Any non-button child placed in
                // the group would shift these indexes.
                showTab(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
    }

    private void showTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                // Every fragment gets an explicit show or hide, so exactly one is visible whatever
                // was shown before.
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
        }
        ft.commit();
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected String getTitleStr() {
        return null;
    }

    @Override
    public MainPresenter initPresenter() {
        return new MainPresenter();
    }

    @Override
    public void method() {
    }

    @Override
    public void refreData() {
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    public void showError(String msg) {
    }
}
