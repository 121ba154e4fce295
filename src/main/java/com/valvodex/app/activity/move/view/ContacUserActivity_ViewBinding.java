/*
 * Binds the title, image and plate text views of ContacUserActivity from either the window's decor
 * view or a given root. Binding fails if any id is missing or of the wrong type, and unbind clears
 * the views once.
 */
package com.valvodex.app.activity.move.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class ContacUserActivity_ViewBinding implements Unbinder {
    private ContacUserActivity target;

    public ContacUserActivity_ViewBinding(ContacUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContacUserActivity_ViewBinding(ContacUserActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
        target.topImage = Utils.findRequiredViewAsType(source, R.id.topImage, "field 'topImage'", ImageView.class);
        target.userCarPlate = Utils.findRequiredViewAsType(source, R.id.userCarPlate, "field 'userCarPlate'", TextView.class);
    }

    @Override
    public void unbind() {
        ContacUserActivity target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.titleView = null;
        target.topImage = null;
        target.userCarPlate = null;
    }
}
