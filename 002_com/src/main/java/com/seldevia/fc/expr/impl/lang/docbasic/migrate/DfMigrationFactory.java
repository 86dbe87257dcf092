/*
 * Static factory that returns migration utilities and migration options as their public
 * interfaces. Each call builds a new instance, so no two callers share one.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.expr.IDfMigrationOptions;
import com.seldevia.fc.expr.IDfMigrationUtilities;

public final class DfMigrationFactory
{

    public DfMigrationFactory()
    {
    }

    public static IDfMigrationUtilities createMigrationUtilities()
    {
        return new DfMigrationUtilities();
    }

    public static IDfMigrationOptions createMigrationOptions()
    {
        return new DfMigrationOptions();
    }
}
