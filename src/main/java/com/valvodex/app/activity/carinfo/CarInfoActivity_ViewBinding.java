/*
 * Connects a CarInfoActivity to the views in its layout. The constructor looks up each view id
 * under a root view, casts the view to the declared widget type and stores it in the matching
 * activity field, so the activity can use those fields only after construction. unbind() reverses
 * this: it nulls every field the constructor set and drops its own reference to the activity, so
 * it can succeed only once. The two constructors differ only in where the lookup starts, and both
 * run the same assignment sequence.
 */
package com.valvodex.app.activity.carinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class CarInfoActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields were filled. It becomes null after unbind, which is how a
   * second unbind is detected.
   */
  private CarInfoActivity target;

  /**
   * Binds against the window's decor view, which is the whole window's view tree. It should be
   * called only after the activity has set its content view, or the required lookups below find
   * nothing.
   */
  public CarInfoActivity_ViewBinding(CarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is absent under source, or the view found is not the given
   * class, Utils.findRequiredViewAsType throws, and the quoted field name appears in that error. A
   * layout change that drops or retypes any of these ids therefore fails here, at bind time,
   * rather than later.
   */
  public CarInfoActivity_ViewBinding(CarInfoActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.addBasicinformationTv = Utils.findRequiredViewAsType(source, R.id.add_Basicinformation_tv, "field 'addBasicinformationTv'", TextView.class);
    target.addLicenseplatenumberLayout = Utils.findRequiredViewAsType(source, R.id.add_Licenseplatenumber_layout, "field 'addLicenseplatenumberLayout'", RelativeLayout.class);
    // The field type decides the cast. The plate number, year, engine number, chassis number and
    // kilometre rows use EditText, while the brand, model and registration date rows use TextView.
    // Changing a widget in the layout therefore means changing the cast here and the activity
    // field together.
    target.addLicenseplatenumberTxt = Utils.findRequiredViewAsType(source, R.id.add_Licenseplatenumber_txt, "field 'addLicenseplatenumberTxt'", EditText.class);
    target.addLicenseplatenumberImg = Utils.findRequiredViewAsType(source, R.id.add_Licenseplatenumber_img, "field 'addLicenseplatenumberImg'", ImageView.class);
    target.addBrandTxt = Utils.findRequiredViewAsType(source, R.id.add_Brand_txt, "field 'addBrandTxt'", TextView.class);
    target.addBrandImg = Utils.findRequiredViewAsType(source, R.id.add_Brand_img, "field 'addBrandImg'", ImageView.class);
    target.addBrandLayout = Utils.findRequiredViewAsType(source, R.id.add_Brand_layout, "field 'addBrandLayout'", RelativeLayout.class);
    target.addModelsTxt = Utils.findRequiredViewAsType(source, R.id.add_Models_txt, "field 'addModelsTxt'", TextView.class);
    target.addModelsImg = Utils.findRequiredViewAsType(source, R.id.add_Models_img, "field 'addModelsImg'", ImageView.class);
    target.addModelsLayout = Utils.findRequiredViewAsType(source, R.id.add_Models_layout, "field 'addModelsLayout'", RelativeLayout.class);
    target.addYearModelsTxt = Utils.findRequiredViewAsType(source, R.id.add_YearModels_txt, "field 'addYearModelsTxt'", EditText.class);
    target.addYearModelsImg = Utils.findRequiredViewAsType(source, R.id.add_YearModels_img, "field 'addYearModelsImg'", ImageView.class);
    target.addYearModelsLayout = Utils.findRequiredViewAsType(source, R.id.add_YearModels_layout, "field 'addYearModelsLayout'", RelativeLayout.class);
    target.addOtherinfoTxt = Utils.findRequiredViewAsType(source, R.id.add_otherinfo_txt, "field 'addOtherinfoTxt'", TextView.class);
    target.addEngineNumberTxt = Utils.findRequiredViewAsType(source, R.id.add_Engine_number_txt, "field 'addEngineNumberTxt'", EditText.class);
    target.addEngineNumberImg = Utils.findRequiredViewAsType(source, R.id.add_Engine_number_img, "field 'addEngineNumberImg'", ImageView.class);
    target.addEngineNumberLayout = Utils.findRequiredViewAsType(source, R.id.add_Engine_number_layout, "field 'addEngineNumberLayout'", RelativeLayout.class);
    target.addChassisNumberTxt = Utils.findRequiredViewAsType(source, R.id.add_Chassis_number_txt, "field 'addChassisNumberTxt'", EditText.class);
    target.addChassisNumberImg = Utils.findRequiredViewAsType(source, R.id.add_Chassis_number_img, "field 'addChassisNumberImg'", ImageView.class);
    target.addChassisNumberLayout = Utils.findRequiredViewAsType(source, R.id.add_Chassis_number_layout, "field 'addChassisNumberLayout'", RelativeLayout.class);
    target.addRegistrationDateTxt = Utils.findRequiredViewAsType(source, R.id.add_Registration_Date_txt, "field 'addRegistrationDateTxt'", TextView.class);
    target.addRegistrationDateImg = Utils.findRequiredViewAsType(source, R.id.add_Registration_Date_img, "field 'addRegistrationDateImg'", ImageView.class);
    target.addRegistrationDateLayout = Utils.findRequiredViewAsType(source, R.id.add_Registration_Date_layout, "field 'addRegistrationDateLayout'", RelativeLayout.class);
    target.addKilometersTxt = Utils.findRequiredViewAsType(source, R.id.add_Kilometers_txt, "field 'addKilometersTxt'", EditText.class);
    target.addKilometersImg = Utils.findRequiredViewAsType(source, R.id.add_Kilometers_img, "field 'addKilometersImg'", ImageView.class);
    target.addKilometersLayout = Utils.findRequiredViewAsType(source, R.id.add_Kilometers_layout, "field 'addKilometersLayout'", RelativeLayout.class);
    target.addOtherInfo = Utils.findRequiredViewAsType(source, R.id.add_other_info, "field 'addOtherInfo'", LinearLayout.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.mScrollview, "field 'mScrollview'", ScrollView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before it is cleared, so the fields can still be nulled
    // below after this.target becomes null.
    CarInfoActivity target = this.target;
    // A second call finds target already null and throws instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding the view tree. This list must stay in
    // step with the assignments in the constructor, or a view left here would outlive unbind.
    target.titleview = null;
    target.addBasicinformationTv = null;
    target.addLicenseplatenumberLayout = null;
    target.addLicenseplatenumberTxt = null;
    target.addLicenseplatenumberImg = null;
    target.addBrandTxt = null;
    target.addBrandImg = null;
    target.addBrandLayout = null;
    target.addModelsTxt = null;
    target.addModelsImg = null;
    target.addModelsLayout = null;
    target.addYearModelsTxt = null;
    target.addYearModelsImg = null;
    target.addYearModelsLayout = null;
    target.addOtherinfoTxt = null;
    target.addEngineNumberTxt = null;
    target.addEngineNumberImg = null;
    target.addEngineNumberLayout = null;
    target.addChassisNumberTxt = null;
    target.addChassisNumberImg = null;
    target.addChassisNumberLayout = null;
    target.addRegistrationDateTxt = null;
    target.addRegistrationDateImg = null;
    target.addRegistrationDateLayout = null;
    target.addKilometersTxt = null;
    target.addKilometersImg = null;
    target.addKilometersLayout = null;
    target.addOtherInfo = null;
    target.mScrollview = null;
    target.contentLayout = null;
  }
}
