/*
 * Callback a presenter uses to report that a code request was accepted.
 */
package com.valvodex.app.activity.move.view;

import com.valvodex.app.base.IView;

public interface ObtainMoveCarCodeView extends IView {

    void onComplete();

}
