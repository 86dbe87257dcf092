package com.galderix.myinsight.exception;

/**
 * Which children of a folder are looked up.
 */
public enum ChildQuery {
}
