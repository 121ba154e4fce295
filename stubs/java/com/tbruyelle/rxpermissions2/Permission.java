/*
 * Stands in for RxPermissions' Permission: whether one permission is granted.
 */
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final boolean granted;

    Permission(boolean granted) {
        this.granted = granted;
    }
}
