/*
 * Callbacks that AddMoveCarCodeActivity implements for its presenter: code sent, bind done, plate
 * lookup reply, and the user's cars.
 */
package com.valvodex.app.activity.move.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.CarVO;
import io.swagger.client.model.MoveCarCodeVO;

import java.util.List;

public interface AddMoveCarCodeView extends IView {
    void sendCode();

    void postMoveCarCodeBind();

    void getMoveCarCodeDetailCarPlate(MoveCarCodeVO data);

    void getMyCar(List<CarVO> list);
}
