package com.seldevia.fc.client.distributed;

import com.seldevia.fc.common.DfException;

/**
 * This is the base class for all exceptions thrown due to a missing source object,
 * indexed by its full path on a remote repository.
 */
public class DfMissingSourceByPathException extends DfException {
  private final String m_path;
  private final String m_docbaseName;

  protected DfMissingSourceByPathException(String messageCode,
     String path,
     String docbaseName) {
    // The message arguments are the path, then the docbase name. Unlike its siblings, this class
    // extends DfException directly.
    super(messageCode, new String[]{path, docbaseName});
    m_path = path;
    m_docbaseName = docbaseName;
  }

  public static DfException newMissingSourceByPathException(String path, String docbaseName) {
    return new DfMissingSourceByPathException("DM_DIST_MISSING_SOURCE_BY_PATH",
         path, docbaseName);
  }
}
