/*
 * Three outcomes of a permission check: granted, denied, or not found.
 */
package com.valvodex.app.permission;

/**
 * @describe 权限相关
 *
 */
enum Permissions {

    GRANTED, DENIED, NOT_FOUND
}
