/*
 * Empty placeholder class with only a no-argument constructor and no state.
 */
package com.valvodex.app.activity.mycar.adapter;

public class MyCarAdapter {

    public MyCarAdapter() {
    }
}
