/*
 * Declares an empty class with no fields or methods.
 */
package com.solvovan.utils_model.views;

public class LargeImageView  {
}
