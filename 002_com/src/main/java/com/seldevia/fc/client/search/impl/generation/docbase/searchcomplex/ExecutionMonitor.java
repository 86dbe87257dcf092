/*
 * Declares two callbacks: one takes a per-page object count at execute time, the other marks a
 * collection advance.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.searchcomplex;

public interface ExecutionMonitor
{
  void callExecute(int iNumberObjectPerPage);

  void callCollectionNext();
}
