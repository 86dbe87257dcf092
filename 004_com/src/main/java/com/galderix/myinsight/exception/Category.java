package com.galderix.myinsight.exception;

/**
 * Kind of target a binding points at.
 */
public enum Category {
}
