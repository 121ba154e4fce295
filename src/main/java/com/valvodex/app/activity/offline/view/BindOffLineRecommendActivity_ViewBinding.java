/*
 * Binds the activity's title and phone views by id from a source view, which defaults to the
 * window's decor view, and clears them again on unbind.
 */
package com.valvodex.app.activity.offline.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class BindOffLineRecommendActivity_ViewBinding implements Unbinder {
    private BindOffLineRecommendActivity target;

    public BindOffLineRecommendActivity_ViewBinding(BindOffLineRecommendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindOffLineRecommendActivity_ViewBinding(BindOffLineRecommendActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id in source and casts the view. The field name is
        // used to describe a failed lookup.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
        target.userphone = Utils.findRequiredViewAsType(source, R.id.userphone, "field 'userphone'", TextView.class);
    }

    @Override
    public void unbind() {
        BindOffLineRecommendActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.userphone = null;
    }
}
