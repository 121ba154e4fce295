/*
 * Fills the title TextView and underline View of a CarModelsAdapter row holder from the inflated
 * row, and nulls both fields on unbind.
 */
package com.valvodex.app.activity.carmodels.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class CarModelsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private CarModelsAdapter.MyViewHolder target;

    public CarModelsAdapter$MyViewHolder_ViewBinding(CarModelsAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.modelTitle = Utils.findRequiredViewAsType(source, R.id.model_title, "field 'modelTitle'", TextView.class);
        // underLine is looked up as a plain View, so a view of any type with that id is accepted.
        target.underLine = Utils.findRequiredView(source, R.id.underLine, "field 'underLine'");
    }

    @Override
    public void unbind() {
        CarModelsAdapter.MyViewHolder target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.modelTitle = null;
        target.underLine = null;
    }
}
