/*
 * Connects the view fields of CarModelsActivity to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any given root. findRequiredViewAsType fails, naming the field in its
 * message, when an id is missing or the view has another type.
 */
package com.valvodex.app.activity.carmodels.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class CarModelsActivity_ViewBinding implements Unbinder {
    private CarModelsActivity target;

    public CarModelsActivity_ViewBinding(CarModelsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarModelsActivity_ViewBinding(CarModelsActivity target, View source) {
        this.target = target;

        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
        target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.clickLayout = Utils.findRequiredViewAsType(source, R.id.clickLayout, "field 'clickLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CarModelsActivity target = this.target;
        // unbind can run only once: a second call finds target null and throws. Nulling each field
        // stops the activity from keeping references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleview = null;
        target.mRecycleview = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.clickLayout = null;
    }
}
