package com.seldevia.fc.expr;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.expr.impl.codegen.DfCodeGenUtil;
import com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationFactory;

/** Factory class for expressions.
 *
 */
public final class DfExprEvalFactory
{

    public DfExprEvalFactory(){}

    /**
     *  Factory method which creates a code generation
     *  context for use in compiling expressions and
     *  adapting them into Java methods.  This context
     *  can then be used for future parsings and generation
     *  of code, and for merging generated classes.
     */
    public static IDfCodeGenContext createCodeGenContext(final IDfType type,
                                                         final String strPackage,
                                                         final String strClassName)
    throws DfExprCodeGenException
    {
        // The cast means only IDfType objects that also implement the impl IType are accepted; any
        // other IDfType throws ClassCastException. The context receives the lite type, not the
        // IDfType.
        return DfCodeGenUtil.createCodeGenContext(
                ((com.seldevia.fc.client.impl.IType)type).getTypeLiteType(),
                strPackage,
                strClassName);
    }

    /**
     * Takes no type, package or class name, unlike the overload above.
     */
    public static IDfCodeGenContext createCodeGenContext()
    throws DfExprCodeGenException
    {
        return DfCodeGenUtil.createCodeGenContext();
    }


    public static IDfMigrationUtilities createMigrationUtilities()
    {
        return DfMigrationFactory.createMigrationUtilities();
    }

    public static IDfMigrationOptions createMigrationOptions()
    {
        return DfMigrationFactory.createMigrationOptions();
    }

}
