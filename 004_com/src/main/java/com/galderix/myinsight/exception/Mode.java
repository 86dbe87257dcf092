package com.galderix.myinsight.exception;

/**
 * How a folder lists its content.
 */
public enum Mode {
}
