package com.galderix.myinsight.exception;

/**
 * Where the default value of a fusion input comes from.
 */
public enum FusionDefault {
}
