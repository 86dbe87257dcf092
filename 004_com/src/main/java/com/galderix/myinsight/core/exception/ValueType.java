package com.galderix.myinsight.core.exception;

/**
 * Kind of value a schedule produces.
 */
public enum ValueType {
}
