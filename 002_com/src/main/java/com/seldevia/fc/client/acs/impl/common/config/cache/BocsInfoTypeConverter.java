/*
 * Stateless converter, shared through one instance, that wraps each BocsInfo in a new BocsInfoPlus
 * so that BOCS entries can be handed out as IAcsServerBaseInfoPlus candidates.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.acs.impl.common.util.ITypeConverter;

public class BocsInfoTypeConverter implements ITypeConverter<BocsInfo, IAcsServerBaseInfoPlus>
{
    private static final BocsInfoTypeConverter INSTANCE = new BocsInfoTypeConverter();

    public static BocsInfoTypeConverter getInstance()
    {
        return INSTANCE;
    }

    private BocsInfoTypeConverter()
    {
    }

    public IAcsServerBaseInfoPlus convert(BocsInfo bocsInfo)
    {
        return new BocsInfoPlus(bocsInfo);
    }
}
