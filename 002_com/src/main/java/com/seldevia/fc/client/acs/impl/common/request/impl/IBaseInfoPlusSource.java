/*
 * Supplies server base-info-plus entries for a docbase ACS configuration as an iterator, and may
 * throw DfException while producing them.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfoPlus;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.common.DfException;

import java.util.Iterator;

public interface IBaseInfoPlusSource {

    Iterator<IAcsServerBaseInfoPlus> iterator(IDocbaseAcsConfig config) throws DfException;

}
