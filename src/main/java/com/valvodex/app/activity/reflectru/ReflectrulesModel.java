/*
 * Empty model contract for the rules screen that declares no operations.
 */
package com.valvodex.app.activity.reflectru;

public interface ReflectrulesModel {

}
