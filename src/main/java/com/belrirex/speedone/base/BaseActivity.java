/*
 * Template for the app's screens: subclasses supply the layout, title text and presenter, and
 * onCreate drives them in a fixed order, so the views exist before binding and the presenter is
 * attached before the subclass hooks run.
 */
package com.belrirex.speedone.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrirex.speedone.R;

/**
 * Sets the layout, binds Butter Knife, attaches the presenter and fills the shared title bar,
 * then calls init and initEventAndData.
 */
public abstract class BaseActivity<P extends BasePresenterImpl> extends FragmentActivity implements BaseView {
    protected Context context;
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before ButterKnife.bind, which looks up views in the content that was
        // just set.
        setContentView(getLayout());
        context = this;
        ButterKnife.bind(this);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // The title bar is optional. A layout without backLl skips both the back handler and the
        // title, which is why getTitleStr may return null there, as MainActivity does.
        View backLl = findViewById(R.id.backLl);
        if (backLl != null) {
            backLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            ((TextView) findViewById(R.id.titleTv)).setText(getTitleStr());
        }
        init(savedInstanceState);
        initEventAndData();
    }

    protected abstract int getLayout();

    public abstract void init(Bundle savedInstanceState);

    protected abstract void initEventAndData();

    protected abstract String getTitleStr();

    public abstract P initPresenter();

    public abstract void refreData();

    public abstract void loadMore();
}
