/*
 * Assigns each @BindView field of MyCarInforActivity from its view id and, on unbind, sets them
 * all back to null. The one-argument constructor searches the activity window's decor view; the
 * two-argument one searches any given root, so the layout must already be attached to that root.
 * Lookups run in field order and stop at the first failure.
 */
package com.valvodex.app.activity.mycar.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class MyCarInforActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as a bound flag.
   */
  private MyCarInforActivity target;

  public MyCarInforActivity_ViewBinding(MyCarInforActivity target) {
    // getWindow().getDecorView() is the root of the whole window, so ids anywhere in the set
    // content view are found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns in place on the given activity; nothing is returned but this Unbinder.
   */
  public MyCarInforActivity_ViewBinding(MyCarInforActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field text names the field in that error.
    target.addBrandTxt = Utils.findRequiredViewAsType(source, R.id.add_Brand_txt, "field 'addBrandTxt'", TextView.class);
    target.addBrandLayout = Utils.findRequiredViewAsType(source, R.id.add_Brand_layout, "field 'addBrandLayout'", RelativeLayout.class);
    target.addModelsTxt = Utils.findRequiredViewAsType(source, R.id.add_Models_txt, "field 'addModelsTxt'", TextView.class);
    target.addModelsLayout = Utils.findRequiredViewAsType(source, R.id.add_Models_layout, "field 'addModelsLayout'", RelativeLayout.class);
    target.loadMoreImg = Utils.findRequiredViewAsType(source, R.id.load_more_img, "field 'loadMoreImg'", ImageView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", LinearLayout.class);
    // EditText is requested here and for the chassis, kilometre and plate fields, so those ids
    // must be EditText views in the layout.
    target.addEngineNumberTxt = Utils.findRequiredViewAsType(source, R.id.add_Engine_number_txt, "field 'addEngineNumberTxt'", EditText.class);
    target.addEngineNumberLayout = Utils.findRequiredViewAsType(source, R.id.add_Engine_number_layout, "field 'addEngineNumberLayout'", RelativeLayout.class);
    target.addChassisNumberTxt = Utils.findRequiredViewAsType(source, R.id.add_Chassis_number_txt, "field 'addChassisNumberTxt'", EditText.class);
    target.addChassisNumberLayout = Utils.findRequiredViewAsType(source, R.id.add_Chassis_number_layout, "field 'addChassisNumberLayout'", RelativeLayout.class);
    target.addRegistrationDateTxt = Utils.findRequiredViewAsType(source, R.id.add_Registration_Date_txt, "field 'addRegistrationDateTxt'", TextView.class);
    target.addRegistrationDateLayout = Utils.findRequiredViewAsType(source, R.id.add_Registration_Date_layout, "field 'addRegistrationDateLayout'", RelativeLayout.class);
    target.addKilometersTxt = Utils.findRequiredViewAsType(source, R.id.add_Kilometers_txt, "field 'addKilometersTxt'", EditText.class);
    target.addKilometersLayout = Utils.findRequiredViewAsType(source, R.id.add_Kilometers_layout, "field 'addKilometersLayout'", RelativeLayout.class);
    target.addOtherInfo = Utils.findRequiredViewAsType(source, R.id.add_other_info, "field 'addOtherInfo'", LinearLayout.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.mScrollview, "field 'mScrollview'", ScrollView.class);
    target.addSubmit = Utils.findRequiredViewAsType(source, R.id.add_submit, "field 'addSubmit'", TextView.class);
    // The plate row id is requested as a TextView; an EditText would also pass, being a TextView
    // subclass.
    target.addLicenseplatenumberLayout = Utils.findRequiredViewAsType(source, R.id.add_Licenseplatenumber_layout, "field 'addLicenseplatenumberLayout'", TextView.class);
    target.addLicenseplatenumberTxt = Utils.findRequiredViewAsType(source, R.id.add_Licenseplatenumber_txt, "field 'addLicenseplatenumberTxt'", EditText.class);
    target.addBasicinformationTv = Utils.findRequiredViewAsType(source, R.id.add_Basicinformation_tv, "field 'addBasicinformationTv'", TextView.class);
    target.addBasicinformation = Utils.findRequiredViewAsType(source, R.id.add_Basicinformation, "field 'addBasicinformation'", TextView.class);
    target.addOtherinfoTxt = Utils.findRequiredViewAsType(source, R.id.add_otherinfo_txt, "field 'addOtherinfoTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCarInforActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target before touching fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected while the activity object lives
    // on; fields read after this are null.
    target.addBrandTxt = null;
    target.addBrandLayout = null;
    target.addModelsTxt = null;
    target.addModelsLayout = null;
    target.loadMoreImg = null;
    target.loadMore = null;
    target.addEngineNumberTxt = null;
    target.addEngineNumberLayout = null;
    target.addChassisNumberTxt = null;
    target.addChassisNumberLayout = null;
    target.addRegistrationDateTxt = null;
    target.addRegistrationDateLayout = null;
    target.addKilometersTxt = null;
    target.addKilometersLayout = null;
    target.addOtherInfo = null;
    target.mScrollview = null;
    target.addSubmit = null;
    target.addLicenseplatenumberLayout = null;
    target.addLicenseplatenumberTxt = null;
    target.addBasicinformationTv = null;
    target.addBasicinformation = null;
    target.addOtherinfoTxt = null;
  }
}
