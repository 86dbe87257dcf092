/*
 * Hands out one shared IStorageApi, created when the class is initialized, so every caller gets
 * the same instance.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.client.content.impl.StorageApi;

public class StorageApiFactory
{
  private static final IStorageApi s_storeageApi = new StorageApi();

  public static IStorageApi getInstance()
  {
    return s_storeageApi;
  }
}
