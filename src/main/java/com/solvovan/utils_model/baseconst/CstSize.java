/*
 * Byte size units in powers of 1024, for example MB = 1048576.
 */
package com.solvovan.utils_model.baseconst;

public class CstSize {
    public final static long KB = 1024;
    public final static long MB = KB * KB;
    public final static long GB = MB * KB;
}
