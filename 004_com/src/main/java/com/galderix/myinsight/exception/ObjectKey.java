package com.galderix.myinsight.exception;

import java.io.Serializable;

/**
 * Key identifying a repository object.
 */
public interface ObjectKey extends Serializable {
}
