package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * <b>This class is used to define a storage rule.</b><br>
 * Use IStorageRuleEvaluator to write code that determines where a content file is placed
 * on storage. A storage rule is an algorithm that is used to determine the storage area
 * where a content file is placed.
 * 
 */
public interface IStorageRuleEvaluator {
  /**
   * The returned String picks the storage area for the content that contentInfo describes, as the
   * interface description explains.
   */
  public abstract String evaluate(IDfSysObject sysobj, DfContentInfo contentInfo, IDfSession session, Object arg) throws DfException;
}
