package com.belrirex.speedone.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Inflates the layout, binds Butter Knife, attaches the presenter, then calls init and initData.
 * The web fragments override the load methods; nowFragment is the one the web shell acts on.
 */
public abstract class BaseFragment<P extends BasePresenterImpl> extends Fragment implements BaseView {
    public static BaseFragment nowFragment;
    protected View mRootView;
    protected P mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, mRootView);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        init(savedInstanceState);
        initData();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web fragments are shared statics, so they must not keep the destroyed view tree.
        mRootView = null;
    }

    public abstract int getLayoutResId();

    public abstract void init(Bundle savedInstanceState);

    protected abstract void initData();

    public abstract P initPresenter();

    public abstract void refreData();

    public abstract void loadMore();

    public void loadMyUrl(String url) {
    }

    public void loadBaseUrl() {
    }

    public void loadNowUrl() {
    }

    public void loadLeftMyUrl() {
    }

    public void loadRightMyUrl() {
    }
}
