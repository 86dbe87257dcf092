package com.galderix.myinsight.exception;

/**
 * Which children a folder lists.
 */
public enum Filter {
}
