package com.galderix.myinsight.exception;

/**
 * State of a report item.
 */
public enum Status {
}
