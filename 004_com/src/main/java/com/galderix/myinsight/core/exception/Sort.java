package com.galderix.myinsight.core.exception;

/**
 * Order of the children a folder lists.
 */
public enum Sort {
}
