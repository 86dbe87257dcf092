/*
 * Offers the file formats suggested for some content, as a list of candidates and one default,
 * both able to throw DfException.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

public interface IDfFormatRecognizer
{
  public abstract IDfList getSuggestedFileFormats() throws DfException;

  public abstract String getDefaultSuggestedFileFormat() throws DfException;
}
