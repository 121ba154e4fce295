/*
 * Base for fragments that keep one root view for the fragment's whole life. The first onCreateView
 * inflates and binds the layout, creates and attaches the presenter, builds the re-login dialog,
 * and runs initViews then initInjector; later calls hand back the same view. Rx streams started
 * through addActSubscribe run off the main thread and stop when the fragment is destroyed. View
 * binding and the presenter are released at that same point.
 */
package com.valvodex.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvovan.utils_model.utils.SpUtils;
import com.valvodex.app.R;
import com.valvodex.app.activity.login.view.LoginActivity;
import com.valvodex.app.dialog.ConfirmDialog;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseFragment<V extends IView, P extends BasePresenter<V>> extends RxFragment {

    private boolean mIsMulti = false;
    public P mPresenter;
    ConfirmDialog ExitDialog;
    /**
     * Taken from getActivity in onCreate, so it is null before onCreate and is never reassigned
     * afterwards.
     */
    protected Context mContext;
    private Unbinder unbinder;
    private View mRootView;
    public int[] colors = {R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything inside runs once per fragment instance. When the view is requested again
        // after onDestroyView, the cached tree comes back with its earlier state.
        if (mRootView == null) {
            mRootView = inflater.inflate(attachLayoutRes(), null);
            unbinder = ButterKnife.bind(this, mRootView);
            mPresenter = createPresenter();
            if (mPresenter != null) {
                mPresenter.attachView((V) this);
            }
            ExitDialog = new ConfirmDialog(getContext());
            initViews();
            initInjector();
        }
        // 缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除要不然会发生这个rootView已经有parent的错误。
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding in onDestroy rather than onDestroyView matches the cached root view, which
        // outlives view destruction.
        if (null != unbinder) {
            // 解除绑定
            unbinder.unbind();
        }
        if (null != mPresenter) {
            mPresenter.dettachView();
        }
    }

    protected abstract int attachLayoutRes();

    protected abstract P createPresenter();

    protected abstract void initViews();


    protected abstract void initInjector();

    /**
     * Subscribes on the io scheduler and delivers on the main thread. bindUntilEvent(DESTROY) ends
     * the stream when the fragment is destroyed, so the observer receives nothing after that.
     */
    protected <T> void addActSubscribe(Observable<T> t, DisposableObserver<T> disposableObserver) {
        Observable<T> tObservable = t.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        FragmentEvent event = FragmentEvent.ATTACH;
        // 订阅在Fragment销毁时解除
        tObservable.compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(disposableObserver);
    }

    /***
     * 显示登录失败dialog
     */
    public void showExitDialog() {
        // Uses the same texts and callbacks as BaseActivity.showExitDialog, but cancle opens
        // LoginActivity through the host activity's startActivity. It needs onCreateView to have
        // run, because ExitDialog is created there, and getActivity must be non-null when the
        // button is pressed.
        ExitDialog.setTitle("请重新登录");
        ExitDialog.setConfirm("取消");
        ExitDialog.setCancle("确认");
        ExitDialog.setListener(new ConfirmDialog.MyListener() {
            @Override
            public void confirm() {
                if (ExitDialog != null && ExitDialog.isShowing()) {
                    ExitDialog.dismiss();
                }
            }

            @Override
            public void cancle() {
                SpUtils.remove(getActivity(), "ACCESSTOKEN");
                getActivity().startActivity(new Intent(getContext(), LoginActivity.class));
                if (ExitDialog != null && ExitDialog.isShowing()) {
                    ExitDialog.dismiss();
                }
            }
        });
        ExitDialog.show();
    }
}
