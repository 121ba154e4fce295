package com.solvovan.permissions;

import java.util.List;

/**
 * The answer to an XXPermissions request.
 */
public interface OnPermission {

    /**
     * The granted permissions; isAll is true when every asked permission is granted.
     */
    void hasPermission(List<String> granted, boolean isAll);

    /**
     * The denied permissions; quick is true when the platform no longer asks the user for one of
     * them (denied for good), so asking again shows nothing.
     */
    void noPermission(List<String> denied, boolean quick);
}
