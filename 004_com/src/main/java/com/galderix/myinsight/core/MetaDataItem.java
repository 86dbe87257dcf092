/*
 * Gives access to the repository id of a report category metadata object.
 */
package com.galderix.myinsight.core;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A metadata object of a report category.
 */
public interface MetaDataItem {

	IDfId getId() throws DfException;
}
