/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.valvodex.app.bean;

public class OrderBean{
}
