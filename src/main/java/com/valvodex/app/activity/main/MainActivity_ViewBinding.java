/*
 * Connects the main screen's views to fields on a MainActivity and sends clicks from thirteen of
 * them to its single click method, then reverses that on unbind. The constructor walks the layout
 * under one root view in a fixed order and assigns each found view to the activity. The clickable
 * ones are also kept in private fields, so unbind can detach their listeners. Every lookup is
 * required, so the layout must contain each id listed here, with a view of the requested class.
 */
package com.valvodex.app.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.solvovan.utils_model.views.CircleImageView;
import com.valvodex.app.R;
import com.valvodex.app.views.HomeTitleView;
import com.valvodex.app.views.SlidingMenuVertical;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The Unbinder contract is the only way back: the activity's view fields stay set until unbind is
 * called on this instance.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null exactly when unbind has run; it is the guard against a repeated unbind.
   */
  private MainActivity target;

  /**
   * Holders for the thirteen views that get a listener below, kept only so unbind can clear them.
   * Views bound by type alone, such as titleView or map, get no field here.
   */
  private View userheaderView;
  private View unLoginView;
  private View orderLayoutView;
  private View mycarLayoutView;
  private View helperLayoutView;
  private View feedLayoutView;
  private View settingLayoutView;
  private View oneClickView;
  private View addressLayoutView;
  private View handlImageView;
  private View userHasCarsView;
  private View userNoCarView;
  private View onekeyOrderView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run;
   * otherwise the first required lookup throws.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, quoting the description string, when the id is
   * missing or the view has the wrong class. Binding then stops partway, leaving earlier activity
   * fields assigned and no Unbinder returned to release them.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", HomeTitleView.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", RelativeLayout.class);
    // Clickable views take two steps, findRequiredView and then castView. This lets the same View
    // be stored into the activity as its concrete type and also kept untyped here for unbind.
    view = Utils.findRequiredView(source, R.id.userheader, "field 'userheader' and method 'click'");
    target.userheader = Utils.castView(view, R.id.userheader, "field 'userheader'", CircleImageView.class);
    userheaderView = view;
    // The anonymous listener captures the constructor parameter target, not the field, so it still
    // reaches the activity after unbind nulls the field. Only removing the listener releases it.
    // The debouncing base ignores a click that arrives before the previously accepted click's
    // posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All thirteen listeners call the same click with the tapped view, so that view is the
        // only thing that tells the sources apart.
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.un_login, "field 'unLogin' and method 'click'");
    target.unLogin = Utils.castView(view, R.id.un_login, "field 'unLogin'", TextView.class);
    unLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Fetched for the activity to use, with no listener, so unbind only has to null the activity
    // field.
    target.isLogin = Utils.findRequiredViewAsType(source, R.id.is_login, "field 'isLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_layout, "field 'orderLayout' and method 'click'");
    target.orderLayout = Utils.castView(view, R.id.order_layout, "field 'orderLayout'", LinearLayout.class);
    orderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mycar_layout, "field 'mycarLayout' and method 'click'");
    target.mycarLayout = Utils.castView(view, R.id.mycar_layout, "field 'mycarLayout'", LinearLayout.class);
    mycarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.helper_layout, "field 'helperLayout' and method 'click'");
    target.helperLayout = Utils.castView(view, R.id.helper_layout, "field 'helperLayout'", RelativeLayout.class);
    helperLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_layout, "field 'feedLayout' and method 'click'");
    target.feedLayout = Utils.castView(view, R.id.feed_layout, "field 'feedLayout'", RelativeLayout.class);
    feedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_layout, "field 'settingLayout' and method 'click'");
    target.settingLayout = Utils.castView(view, R.id.setting_layout, "field 'settingLayout'", RelativeLayout.class);
    settingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // DrawerLayout and the RelativeLayout with id mDrawerLayout are looked up independently. Only
    // the id and class of each are checked here, not how they nest.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.mDrawerLayout, "field 'mDrawerLayout'", RelativeLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // The map is bound by type only; this binder makes no other calls on it.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.appActivity = Utils.findRequiredViewAsType(source, R.id.app_activity, "field 'appActivity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.one_click, "field 'oneClick' and method 'click'");
    target.oneClick = Utils.castView(view, R.id.one_click, "field 'oneClick'", ImageView.class);
    oneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.messageLayout = Utils.findRequiredViewAsType(source, R.id.messageLayout, "field 'messageLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.address_layout, "field 'addressLayout' and method 'click'");
    target.addressLayout = Utils.castView(view, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.handl_image, "field 'handlImage' and method 'click'");
    target.handlImage = Utils.castView(view, R.id.handl_image, "field 'handlImage'", ImageView.class);
    handlImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.restrict = Utils.findRequiredViewAsType(source, R.id.restrict, "field 'restrict'", TextView.class);
    target.textFightToday = Utils.findRequiredViewAsType(source, R.id.text_fight_today, "field 'textFightToday'", TextView.class);
    // Requested as AppCompatTextView rather than TextView, so castView rejects a plain TextView at
    // this id, while text_fight_today accepts either.
    target.textFightTomorrow = Utils.findRequiredViewAsType(source, R.id.text_fight_tomorrow, "field 'textFightTomorrow'", AppCompatTextView.class);
    target.mslidingMenu = Utils.findRequiredViewAsType(source, R.id.mslidingMenu, "field 'mslidingMenu'", SlidingMenuVertical.class);
    // userHasCars and userNoCar are both bound and both clickable; nothing here decides which of
    // them is visible.
    view = Utils.findRequiredView(source, R.id.userHasCars, "field 'userHasCars' and method 'click'");
    target.userHasCars = Utils.castView(view, R.id.userHasCars, "field 'userHasCars'", LinearLayout.class);
    userHasCarsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.userNoCar, "field 'userNoCar' and method 'click'");
    target.userNoCar = Utils.castView(view, R.id.userNoCar, "field 'userNoCar'", LinearLayout.class);
    userNoCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.carLogo = Utils.findRequiredViewAsType(source, R.id.car_logo, "field 'carLogo'", ImageView.class);
    target.carId = Utils.findRequiredViewAsType(source, R.id.car_id, "field 'carId'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.carCount = Utils.findRequiredViewAsType(source, R.id.carCount, "field 'carCount'", TextView.class);
    target.incomeLayout = Utils.findRequiredViewAsType(source, R.id.income_layout, "field 'incomeLayout'", LinearLayout.class);
    target.consultantsCount = Utils.findRequiredViewAsType(source, R.id.consultantsCount, "field 'consultantsCount'", TextView.class);
    target.userDefaultCar = Utils.findRequiredViewAsType(source, R.id.user_default_car, "field 'userDefaultCar'", ImageView.class);
    target.carIDProvince = Utils.findRequiredViewAsType(source, R.id.carID_province, "field 'carIDProvince'", AppCompatTextView.class);
    target.loginHascar = Utils.findRequiredViewAsType(source, R.id.login_hascar, "field 'loginHascar'", LinearLayout.class);
    target.mainYue = Utils.findRequiredViewAsType(source, R.id.main_yue, "field 'mainYue'", TextView.class);
    target.myWalletLayout = Utils.findRequiredViewAsType(source, R.id.myWalletLayout, "field 'myWalletLayout'", LinearLayout.class);
    target.tuijianmaLayout = Utils.findRequiredViewAsType(source, R.id.tuijianma_layout, "field 'tuijianmaLayout'", RelativeLayout.class);
    target.yingliLayout = Utils.findRequiredViewAsType(source, R.id.yingli_layout, "field 'yingliLayout'", RelativeLayout.class);
    target.youhuiquanLayout = Utils.findRequiredViewAsType(source, R.id.youhuiquan_layout, "field 'youhuiquanLayout'", RelativeLayout.class);
    target.jihuoLayout = Utils.findRequiredViewAsType(source, R.id.jihuoLayout, "field 'jihuoLayout'", RelativeLayout.class);
    target.lianxikefuLayout = Utils.findRequiredViewAsType(source, R.id.lianxikefu_layout, "field 'lianxikefuLayout'", RelativeLayout.class);
    target.userHasYouHui = Utils.findRequiredViewAsType(source, R.id.userHasYouHui, "field 'userHasYouHui'", TextView.class);
    target.myYouhui = Utils.findRequiredViewAsType(source, R.id.myYouhui, "field 'myYouhui'", TextView.class);
    target.myMoveCarCode = Utils.findRequiredViewAsType(source, R.id.myMoveCarCode, "field 'myMoveCarCode'", TextView.class);
    target.myMoveCarCodeLayout = Utils.findRequiredViewAsType(source, R.id.myMoveCarCodeLayout, "field 'myMoveCarCodeLayout'", RelativeLayout.class);
    // The view at this id must be a MagicIndicator; otherwise binding stops with an
    // IllegalStateException naming field 'indicator'.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.onekeyOrder, "field 'onekeyOrder' and method 'click'");
    // Requested as Button, so a different widget at this id fails the cast even though the click
    // listener would work on any View.
    target.onekeyOrder = Utils.castView(view, R.id.onekeyOrder, "field 'onekeyOrder'", Button.class);
    onekeyOrderView = view;
    // Last listener installed; by now all thirteen holder fields are non-null, which unbind relies
    // on when it dereferences them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws here, because the first call cleared the field on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the already-cleared guard also holds if a later line
    // throws.
    this.target = null;

    // Each view field the constructor assigned is nulled in the same order, so the activity keeps
    // no view reference from this binding. Fields without listeners need nothing further.
    target.titleView = null;
    target.contentFrame = null;
    target.userheader = null;
    target.unLogin = null;
    target.isLogin = null;
    target.orderLayout = null;
    target.mycarLayout = null;
    target.helperLayout = null;
    target.feedLayout = null;
    target.settingLayout = null;
    target.drawerLayout = null;
    target.mDrawerLayout = null;
    target.address = null;
    target.map = null;
    target.appActivity = null;
    target.oneClick = null;
    target.messageLayout = null;
    target.addressLayout = null;
    target.handlImage = null;
    target.restrict = null;
    target.textFightToday = null;
    target.textFightTomorrow = null;
    target.mslidingMenu = null;
    target.userHasCars = null;
    target.userNoCar = null;
    target.carLogo = null;
    target.carId = null;
    target.name = null;
    target.carCount = null;
    target.incomeLayout = null;
    target.consultantsCount = null;
    target.userDefaultCar = null;
    target.carIDProvince = null;
    target.loginHascar = null;
    target.mainYue = null;
    target.myWalletLayout = null;
    target.tuijianmaLayout = null;
    target.yingliLayout = null;
    target.youhuiquanLayout = null;
    target.jihuoLayout = null;
    target.lianxikefuLayout = null;
    target.userHasYouHui = null;
    target.myYouhui = null;
    target.myMoveCarCode = null;
    target.myMoveCarCodeLayout = null;
    target.indicator = null;
    target.onekeyOrder = null;

    // Each removal drops an anonymous listener that still holds the activity, which matters if the
    // View outlives this binder. Nulling the holder then releases the view from the binder itself.
    userheaderView.setOnClickListener(null);
    userheaderView = null;
    unLoginView.setOnClickListener(null);
    unLoginView = null;
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;
    mycarLayoutView.setOnClickListener(null);
    mycarLayoutView = null;
    helperLayoutView.setOnClickListener(null);
    helperLayoutView = null;
    feedLayoutView.setOnClickListener(null);
    feedLayoutView = null;
    settingLayoutView.setOnClickListener(null);
    settingLayoutView = null;
    oneClickView.setOnClickListener(null);
    oneClickView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    handlImageView.setOnClickListener(null);
    handlImageView = null;
    userHasCarsView.setOnClickListener(null);
    userHasCarsView = null;
    userNoCarView.setOnClickListener(null);
    userNoCarView = null;
    // Last of the thirteen listeners; after this every reference the binder held is null.
    onekeyOrderView.setOnClickListener(null);
    onekeyOrderView = null;
  }
}
