package com.valvodex.app.base;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 说明:所有Model实现类的基类.
 * A module is built for one screen (an activity or a fragment) and runs its requests tied to that
 * screen's lifecycle: off the main thread, answers on the main thread, nothing after destroy.
 */
public class BaseModule {

    /**
     * The owning activity; null for modules built for a fragment.
     */
    protected BaseActivity mActivity;
    private RxFragment mFragment;

    public BaseModule(BaseActivity activity) {
        this.mActivity = activity;
    }

    public BaseModule(BaseFragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread; the stream ends when the
     * activity is destroyed.
     */
    protected <T> void addActSubscribe(Observable<T> t, DisposableObserver<T> disposableObserver) {
        RxAppCompatActivity activity = mActivity;
        t.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<T>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(disposableObserver);
    }

    /**
     * Same as addActSubscribe, but the stream ends when the fragment is destroyed.
     */
    protected <T> void addFragSubscribe(Observable<T> t, DisposableObserver<T> disposableObserver) {
        t.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mFragment.<T>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(disposableObserver);
    }
}
