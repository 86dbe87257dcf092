package com.galderix.myinsight.exception;

/**
 * Which objects a folder shows.
 */
public enum Scope {
}
