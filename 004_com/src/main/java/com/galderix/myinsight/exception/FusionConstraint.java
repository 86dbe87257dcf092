package com.galderix.myinsight.exception;

/**
 * Whether a fusion input must be given.
 */
public enum FusionConstraint {
}
