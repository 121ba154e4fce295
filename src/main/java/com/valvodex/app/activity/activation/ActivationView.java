/*
 * Callbacks for the result of a coupon claim, implemented by both activation pages.
 */
package com.valvodex.app.activity.activation;

import com.valvodex.app.base.IView;

public interface ActivationView extends IView {
    void failure();

    void suc();
}
