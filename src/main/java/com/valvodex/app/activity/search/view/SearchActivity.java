/*
 * Place-search screen that turns text typed in the field into debounced AMap POI keyword searches
 * and returns the tapped result to its caller as the activity result. The search pipeline is
 * created once, on the first startSearch call, then follows the field's text changes until free
 * disposes it. Each finished search stores its POIs in map under its search text, and
 * showSearchResult copies them into list, which the adapter also reads. Location callbacks stamp
 * each shown POI with its distance from the current fix.
 */
package com.valvodex.app.activity.search.view;

import android.app.Instrumentation;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solvovan.utils_model.base.BaseRecyclerViewAdapter;
import com.solvovan.utils_model.networkutils.NetworkUtil;
import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilLog;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.search.adapter.SearchAdapter;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;
import com.valvodex.app.utils.MyLocationListener;
import com.valvodex.app.utils.PositionEntity;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the adapter's row-click listener and as a location listener.
 */
public class SearchActivity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListner, MyLocationListener {

    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;
    @BindView(R.id.edittext_search)
    EditText edittextSearch;
    @BindView(R.id.clear_search)
    ImageView clearSearch;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.searchresultLayout)
    RelativeLayout resultLayout;
    @BindView(R.id.cancle)
    TextView cancle;

    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    private int currentPage = 0;//当前页码,高德poi分页从0开始
    /**
     * The same list object the adapter renders; it is refilled in place, never reassigned, so the
     * adapter keeps seeing it.
     */
    private List<PoiItem> list = new ArrayList<>();
    SearchAdapter adapter;
    /**
     * Maps search text to its last successful POI list; a failed search leaves any earlier entry
     * for the same text untouched.
     */
    private Map<String, List<PoiItem>> map = new HashMap<>();
    /**
     * Query used when the emitted search text is blank; it comes from the search_title extra.
     */
    private String address;
    private CompositeDisposable mCompositeDisposable;
    private PublishSubject<String> mPublishSubject;
    /**
     * The one text-change subscription; non-null and not disposed means the pipeline is already
     * live.
     */
    private Disposable mSearchDisposable;
    LatLng mlocation;
    LatLonPoint point ;

    /**
     * IME action unspecified or done triggers a search, and blank text is ignored; returning true
     * for every action marks all of them as handled, so other actions get no default handling.
     */
    private final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_DONE) {
                String searchTxt = edittextSearch.getText().toString();
                if (UtilString.isNotBlank(searchTxt)) {
                    startSearch(searchTxt);
                }
            }
            return true;
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; all search work happens in this activity.
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        titleView.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchLayout.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        address = getIntent().getStringExtra("search_title");
       if (ImmersionBar.hasNavigationBar(this)){
           layoutParams = (LinearLayout.LayoutParams) resultLayout.getLayoutParams();
           // Leaves room for the navigation bar plus 20dp under the results.
           layoutParams.bottomMargin = ImmersionBar.getNavigationBarHeight(this)+ScreenUtils.dip2px(this,20);
        }
        // Restores the saved position if there is one; otherwise point stays null.
        PositionEntity positionEntity = SpUtils.getObject(mactivity,PositionEntity.class);
        if (positionEntity!=null){
            point = new LatLonPoint(positionEntity.latitue,positionEntity.longitude);
        }
    }

    @Override
    protected void initData() {
        adapter = new SearchAdapter(this, list, R.layout.item_search);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // The search extra takes precedence over the search_title address; with neither, the field
        // is cleared and no search starts.
        String search_keyword = getIntent().getStringExtra("search");
        if (UtilString.isNotBlank(search_keyword)) {
            edittextSearch.setText(search_keyword);
            // RxTextView.textChanges emits the field's current text when subscribed, so the text
            // just set is searched 500 ms later.
            startSearch(search_keyword);
        } else {
            edittextSearch.setText("");
            // The field is empty here, so the pipeline's first value is blank; getSearchObservable
            // swaps in address for the query and caches the results under that blank key.
            if (UtilString.isNotBlank(address))
                startSearch(address);
        }
    }
    /**
     * Wraps one asynchronous POI search in an Observable that emits the search text once the
     * callback fires, then completes. Callers read the actual POIs from map by that text. The text
     * is emitted even when the search fails, so a failure shows whatever is already cached for
     * that text, or changes nothing.
     */
    private Observable<String> getSearchObservable(final String s){
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> observableEmitter) throws Exception {
                // Every new search starts again at the first page.
                currentPage = 0;
                if (UtilString.isBlank(s)) {
                    query = new PoiSearch.Query(address, "", "北京市");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
                    UtilLog.e("address = " + address);
                } else {
                    query = new PoiSearch.Query(s, "", "北京市");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
                    UtilLog.e("s = " + s);
                }

                // Only the first page of up to 50 items is requested; no later pages are fetched
                // here.
                query.setPageSize(50);// 设置每页最多返回多少条poiitem
                query.setPageNum(currentPage);// 设置查第一页

                poiSearch = new PoiSearch(mactivity, query);
                poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                    @Override
                    public void onPoiSearched(PoiResult poiResult, int i) {
                        // Only a success code with a non-null result gets cached; getPois may
                        // still be empty, and showSearchResult then leaves the rows as they are.
                        if (i == AMapException.CODE_AMAP_SUCCESS && poiResult != null) {
                            map.put(s,poiResult.getPois());
                        }
                        // If switchMap has already moved on to newer text, this emitter is
                        // disposed and the value is dropped, but map.put above has still stored
                        // the late result.
                        observableEmitter.onNext(s);
                        observableEmitter.onComplete();
                    }
                    @Override
                    public void onPoiItemSearched(PoiItem poiItem, int i) {
                    }
                });
                // Returns immediately; the emitter fires later from onPoiSearched.
                poiSearch.searchPOIAsyn();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Copies the cached POIs for keyWord into list and redraws. A missing or empty entry keeps the
     * previous rows instead of clearing them. Results that arrive after the screen starts
     * finishing are skipped.
     */
    private void showSearchResult(String keyWord){
        if (isFinishing()){
            return;
        }
        List<PoiItem> poiItems = map.get(keyWord);
        UtilLog.e("keyWords = " + keyWord);
        if (UtilList.isNotEmpty(poiItems)) {
            UtilLog.e("poiItems = " +poiItems.toString());
            // Cleared and refilled in place so the adapter, which holds this same list, sees the
            // new rows.
            list.clear();
            list.addAll(poiItems);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initEvent() {
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(mCompositeDisposable);
        edittextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = s.length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a warning; the search below still runs without a network.
                if (!NetworkUtil.isNetworkConnected(mactivity)) {
                    Toast.makeText(mactivity, "请检查网络", Toast.LENGTH_SHORT).show();
                }
                // Whitespace-only text counts as empty: the clear button hides and the rows empty
                // at once, and no search is started here.
                if (s.toString().trim().isEmpty()) {
                    clearSearch.setVisibility(View.GONE);
                    list.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    clearSearch.setVisibility(View.VISIBLE);
                    // Only makes sure the pipeline exists; the text itself reaches the search
                    // through the text-change stream.
                    startSearch(s.toString());
                }
            }
        });
        edittextSearch.setOnEditorActionListener(editorActionListener);
        adapter.setOnItemClickListner(this);
    }

    /**
     * Sends a key down/up pair for keyCode from a new thread, because
     * Instrumentation.sendKeyDownUpSync may not be called on the main thread; any exception is
     * only printed.
     */
    public  static void onKeyEvent( final int keyCode) {
        new Thread(){
            @Override
            public void run() {
                try{
                    Instrumentation mInst =new Instrumentation();// 实例化
                    mInst.sendKeyDownUpSync(keyCode);// 输出点击事件
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * searchTxt is unused: each call makes sure one subscription to the field's text changes is
     * live, and the current field text is what gets searched.
     */
    private void startSearch(String searchTxt) {
        timeSearch();
    }

    /**
     * Builds the pipeline only when none is live. Text changes are debounced 500 ms on the main
     * thread, each settled text starts a POI search, switchMap drops a search still running once
     * newer text settles, and results are shown on the main thread. For example, typing "abc"
     * quickly yields one search for "abc", 500 ms after the last key.
     */
    private void timeSearch() {
        // Repeated startSearch calls from the watcher and the IME listener reuse the live
        // subscription instead of stacking new ones.
        if (mSearchDisposable != null && !mSearchDisposable.isDisposed()) {
            return;
        }
        mSearchDisposable = RxTextView.textChanges(edittextSearch)
                .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .switchMap(new Function<CharSequence, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(CharSequence charSequence) throws Exception {
                        return getSearchObservable(charSequence.toString());
                    }
                }).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // s is the search text, used as the key into map.
                                showSearchResult(s);
                            }
                        } ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            // An error ends the subscription and leaves mSearchDisposable
                            // disposed, so the next startSearch builds a new pipeline; only a
                            // missing network is reported to the user.
                            if (!NetworkUtil.isNetworkConnected(mactivity)) {
                                Toast.makeText(mactivity, "请检查网络", Toast.LENGTH_SHORT).show();
                            }
                            }
                        });
    }

    /**
     * Returns the tapped PoiItem under the extra "result" with code -1, the value of
     * Activity.RESULT_OK, then closes; position indexes list, the same list the adapter draws.
     */
    @Override
    public void onItemClickListner(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("result",list.get(position));
        setResult(-1, intent);
        closeOpration();
    }

    /**
     * Closes without setting a result, so the caller gets the default cancelled result.
     */
    @OnClick({R.id.cancle})
    public void Cancle(View view){
        closeOpration();
    }

    @Override
    protected void free() {
        // Stops further text-driven searches; a POI search already under way can still write into
        // map when it completes.
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
    }

    @Override
    protected int setBarColor() {
        return R.color.white;
    }

    /**
     * Ignores a null location and only logs a non-zero error code. On a good fix it sets every
     * shown POI's distance to its straight-line distance from the fix and redraws.
     */
    @Override
    public void onMyLocationchanle(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                mlocation  = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                String startSearch = edittextSearch.getText().toString();
                if (!list.isEmpty()) {
                    for (PoiItem poiItem : list) {
                        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                        // The cast truncates metres, e.g. 1234.8 becomes 1234 and shows as
                        // "1234米". list holds the same objects as map, so the cached entries get
                        // the distance too.
                        int distance = (int)AMapUtils.calculateLineDistance(mlocation, new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                        poiItem.setDistance(distance);
                    }
                    adapter.notifyDataSetChanged();
                }
            }else {
                UtilLog.e("location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }
}
