/*
 * Adapts iterators over three cached server info types into one Iterator<IAcsServerBaseInfoPlus>,
 * through a single shared instance. AcsInfo and BocsInfo iterators go through their type
 * converters, while BocsInfoPlus iterators are only re-typed; every method returns null for a null
 * source.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoTypeConverter;
import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfoPlus;
import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfoTypeConverter;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfoPlus;
import com.seldevia.fc.client.acs.impl.common.util.ConvertedTypeIterator;
import com.seldevia.fc.client.acs.impl.common.util.ParentTypeIterator;

import java.util.Iterator;

class IteratorConverter {

    static IteratorConverter getInstance() {
        return INSTANCE;
    }

    Iterator<IAcsServerBaseInfoPlus> getBocsInfoPlusIterator(final Iterator<BocsInfoPlus> orig) {
        // Unlike the two methods below, no converter is supplied, so ParentTypeIterator wraps orig
        // directly.
        return (orig == null) ? null : new ParentTypeIterator<>(orig);
    }

    Iterator<IAcsServerBaseInfoPlus> getAcsIterator(final Iterator<AcsInfo> orig) {
        return (orig == null) ? null : new ConvertedTypeIterator<>(orig, AcsInfoTypeConverter
                .getInstance());
    }

    Iterator<IAcsServerBaseInfoPlus> getBocsIterator(final Iterator<BocsInfo> orig) {
        return (orig == null) ? null : new ConvertedTypeIterator<>(orig, BocsInfoTypeConverter
                .getInstance());
    }

    /**
     * Private so that getInstance is the only way to obtain the converter.
     */
    private IteratorConverter() {
        super();
    }

    /**
     * Created eagerly when the class loads; the class holds no other state, so every caller shares
     * this one instance.
     */
    private static final IteratorConverter INSTANCE = new IteratorConverter();

}
