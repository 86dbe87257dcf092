package com.seldevia.fc.expr.impl.lang.docbasic.migrate.method;

import com.seldevia.fc.expr.DfJavaExprInstallException;
import com.seldevia.fc.expr.IDfMigrationOptions;
import com.seldevia.fc.methodserver.DfMethodArgumentManager;

import java.util.StringTokenizer;

public class MigrateDbExprsToJavaForType extends JavaDocbasicMigrationBase
{
    /**
     * Argument for a | delimited string containing type names for
     * which migration should be done
     */
    protected static final String TYPE_PARAM = "type";

    /**
     * Override createOptions method of migration base to add
     * the type names for expressions that need to be migrated.
     * Type names are supplied as a string argument with a | separating
     * names
     */
    @Override
    protected IDfMigrationOptions createOptions(DfMethodArgumentManager mam)
        throws DfJavaExprInstallException
    {
        // Base options come first so the type names are appended to them rather than replacing
        // them.
        IDfMigrationOptions retval = super.createOptions(mam);
        String strTypes = getStringParam(mam, TYPE_PARAM, true);
        // StringTokenizer skips empty tokens, so "a||b|" yields only a and b. Spaces around names
        // are kept, and a value of only "|" adds no type.
        StringTokenizer t = new StringTokenizer(strTypes, "|");
        while (t.hasMoreTokens())
            retval.appendTypeName(t.nextToken());
        return retval;
    }
}
