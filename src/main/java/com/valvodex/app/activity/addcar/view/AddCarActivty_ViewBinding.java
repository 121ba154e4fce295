/*
 * Fills the @BindView fields of AddCarActivty with views found by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view; the two-argument form
 * searches whatever root it is given. Each field is filled through ButterKnife's
 * Utils.findRequiredViewAsType, which fails when the id is absent or the view has another type.
 * unbind sets every one of those fields to null, so the activity no longer holds the views.
 */
package com.valvodex.app.activity.addcar.view;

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

public class AddCarActivty_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a second call.
   */
  private AddCarActivty target;

  public AddCarActivty_ViewBinding(AddCarActivty target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddCarActivty_ViewBinding(AddCarActivty target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when a lookup fails. The class argument
    // must match the field's declared type.
    target.addSubmit = Utils.findRequiredViewAsType(source, R.id.add_submit, "field 'addSubmit'", TextView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.mScrollview, "field 'mScrollview'", ScrollView.class);
    target.addBrandTxt = Utils.findRequiredViewAsType(source, R.id.add_Brand_txt, "field 'addBrandTxt'", TextView.class);
    target.addBrandLayout = Utils.findRequiredViewAsType(source, R.id.add_Brand_layout, "field 'addBrandLayout'", RelativeLayout.class);
    target.addModelsTxt = Utils.findRequiredViewAsType(source, R.id.add_Models_txt, "field 'addModelsTxt'", TextView.class);
    target.addModelsLayout = Utils.findRequiredViewAsType(source, R.id.add_Models_layout, "field 'addModelsLayout'", RelativeLayout.class);
    target.loadMoreImg = Utils.findRequiredViewAsType(source, R.id.load_more_img, "field 'loadMoreImg'", ImageView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", LinearLayout.class);
    target.addEngineNumberTxt = Utils.findRequiredViewAsType(source, R.id.add_Engine_number_txt, "field 'addEngineNumberTxt'", EditText.class);
    target.addEngineNumberLayout = Utils.findRequiredViewAsType(source, R.id.add_Engine_number_layout, "field 'addEngineNumberLayout'", RelativeLayout.class);
    target.addChassisNumberTxt = Utils.findRequiredViewAsType(source, R.id.add_Chassis_number_txt, "field 'addChassisNumberTxt'", EditText.class);
    target.addChassisNumberLayout = Utils.findRequiredViewAsType(source, R.id.add_Chassis_number_layout, "field 'addChassisNumberLayout'", RelativeLayout.class);
    target.addRegistrationDateTxt = Utils.findRequiredViewAsType(source, R.id.add_Registration_Date_txt, "field 'addRegistrationDateTxt'", TextView.class);
    target.addRegistrationDateLayout = Utils.findRequiredViewAsType(source, R.id.add_Registration_Date_layout, "field 'addRegistrationDateLayout'", RelativeLayout.class);
    target.addKilometersTxt = Utils.findRequiredViewAsType(source, R.id.add_Kilometers_txt, "field 'addKilometersTxt'", EditText.class);
    target.addKilometersLayout = Utils.findRequiredViewAsType(source, R.id.add_Kilometers_layout, "field 'addKilometersLayout'", RelativeLayout.class);
    target.addOtherInfo = Utils.findRequiredViewAsType(source, R.id.add_other_info, "field 'addOtherInfo'", LinearLayout.class);
    // This id is read as a TextView, matching the field's type, even though the field name ends in
    // Layout.
    target.addLicenseplatenumberLayout = Utils.findRequiredViewAsType(source, R.id.add_Licenseplatenumber_layout, "field 'addLicenseplatenumberLayout'", TextView.class);
    target.addLicenseplatenumberTxt = Utils.findRequiredViewAsType(source, R.id.add_Licenseplatenumber_txt, "field 'addLicenseplatenumberTxt'", EditText.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.addBasicinformationTv = Utils.findRequiredViewAsType(source, R.id.add_Basicinformation_tv, "field 'addBasicinformationTv'", TextView.class);
    target.addBasicinformation = Utils.findRequiredViewAsType(source, R.id.add_Basicinformation, "field 'addBasicinformation'", TextView.class);
    target.addOtherinfoTxt = Utils.findRequiredViewAsType(source, R.id.add_otherinfo_txt, "field 'addOtherinfoTxt'", TextView.class);
    target.addYearModelsTxt = Utils.findRequiredViewAsType(source, R.id.add_YearModels_txt, "field 'addYearModelsTxt'", EditText.class);
    target.addYearModelsLayout = Utils.findRequiredViewAsType(source, R.id.add_YearModels_layout, "field 'addYearModelsLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddCarActivty target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The binding's own reference is dropped first; the local copy is used below to clear the
    // fields.
    this.target = null;

    // The fields cleared here are exactly the ones set in the constructor, so any new @BindView
    // needs a line in both places.
    target.addSubmit = null;
    target.mScrollview = null;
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
    target.addLicenseplatenumberLayout = null;
    target.addLicenseplatenumberTxt = null;
    target.titleview = null;
    target.addBasicinformationTv = null;
    target.addBasicinformation = null;
    target.addOtherinfoTxt = null;
    target.addYearModelsTxt = null;
    target.addYearModelsLayout = null;
  }
}
