/*
 * View contract for the rules screen that adds nothing beyond IView.
 */
package com.valvodex.app.activity.reflectru;

import com.valvodex.app.base.IView;

public interface ReflectrulesView extends IView {

}
