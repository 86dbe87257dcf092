/*
 * Adds a path lookup to a metadata item; ReportMetadata answers it with the object's name.
 */
package com.galderix.myinsight.core;

import com.seldevia.fc.common.DfException;

/**
 * A metadata object of a report category, found by its name.
 */
public interface MetaDataCategory extends MetaDataItem {

	String getPath() throws DfException;
}
