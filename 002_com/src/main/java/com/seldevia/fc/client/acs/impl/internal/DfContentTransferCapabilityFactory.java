/*
 * Hands out capability objects, each a private Capability that carries only its name, which
 * toString also returns.
 */
package com.seldevia.fc.client.acs.impl.internal;

import com.seldevia.fc.client.acs.IDfContentTransferCapability;

/**
 * The content transfer capabilities a server may have. Each call makes a new instance; the shared
 * ones are the constants of DfContentTransferCapabilities.
 */
public final class DfContentTransferCapabilityFactory
{
    /**
     * The private constructor means the class is used only through its static methods.
     */
    private DfContentTransferCapabilityFactory()
    {
    }

    public static IDfContentTransferCapability getReadCapability()
    {
        return new Capability("read");
    }

    public static IDfContentTransferCapability getWriteCapability()
    {
        return new Capability("write");
    }

    public static IDfContentTransferCapability getAsynchronousWriteCapability()
    {
        return new Capability("asynchronous_write");
    }

    public static IDfContentTransferCapability getPredictiveCachingCapability()
    {
        return new Capability("predictive_caching");
    }

    /**
     * Capability does not override equals or hashCode, so two calls for the same capability give
     * unequal objects; compare them by getName instead.
     */
    private static final class Capability implements IDfContentTransferCapability
    {
        private final String m_name;

        Capability(String name)
        {
            m_name = name;
        }

        public String getName()
        {
            return m_name;
        }

        public String toString()
        {
            return m_name;
        }
    }
}
