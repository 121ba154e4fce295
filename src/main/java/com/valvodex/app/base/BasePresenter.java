package com.valvodex.app.base;

/**
 * 说明:所有Presenter的基类, 持有当前绑定的View.
 * BaseActivity/BaseFragment attach the view when they create the presenter and detach it when
 * they are destroyed, so getView returns the screen for the whole time its requests can answer.
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {

    private V mView;

    @Override
    public void attachView(V mView) {
        this.mView = mView;
    }

    @Override
    public void dettachView() {
        this.mView = null;
    }

    public V getView() {
        return mView;
    }
}
