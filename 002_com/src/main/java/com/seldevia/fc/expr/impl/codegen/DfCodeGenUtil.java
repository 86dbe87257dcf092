package com.seldevia.fc.expr.impl.codegen;

import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.IDfCodeGenContext;
import com.seldevia.fc.expr.impl.invoke.IDfInvocationArgsInternal;

/**
 * Utility class for IDfCodeGenContext's.
 * 
 * @see IDfCodeGenContext
 */
public final class DfCodeGenUtil implements IDfCodeGenConstants
{
    /**
     * Kept as a string and loaded reflectively in createCodeGenContext, so this class has no
     * compile-time reference to the Javassist context.
     */
    private static final String JAVASSIST_CLASS =
        "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenContext";

    /**
     * Descriptor of the single parameter of a generated validation method, for example
     * "(Lcom/seldevia/fc/expr/impl/invoke/IDfInvocationArgsInternal;)".
     */
    public static final String VAL_METHOD_ARGS =
        "(" + DfCodeGenUtil.classToDescriptor(IDfInvocationArgsInternal.class.getName(),
                                              false) + ")";
    /**
     * The trailing Z makes the method return primitive boolean.
     */
    public static final String VAL_METHOD_DESC = VAL_METHOD_ARGS + "Z";

    public DfCodeGenUtil()
    {
    }

    /**
     * Creates a new code generation context.  By default this will be 
     * a Javassist based context.
     * 
     * @param eType The type 
     * @param strPackage The package name for the generated class
     * @param strClassName The class name for the generated class
     * @return an IDfCodeGenContext object
     * @exception DfExprCodeGenException thrown if an unexpected code generator
     *            error occurred
     */
    public static IDfCodeGenContext createCodeGenContext(ILiteType eType,
                                                         String strPackage,
                                                         String strClassName)
            throws DfExprCodeGenException
    {
        IDfCodeGenContext retval = createCodeGenContext();
        retval.setType(eType);
        retval.setPackageName(strPackage);
        retval.setClassName(strClassName);

        return retval;
    }

    /**
     * Creates a new code generation context.
     * 
     * @return an IDfCodeGenContext object
     * @exception DfExprCodeGenException thrown if an unexpected code generator
     *            error occurred
     */
    public static IDfCodeGenContext createCodeGenContext()
            throws DfExprCodeGenException
    {
        IDfCodeGenContext retval;

        // The context class is loaded by name rather than constructed directly.
        try
        {
            // Loaded through the loader of DfCodeGenUtil, so the context class must be visible to
            // it. newInstance requires an accessible no-argument constructor.
            Class c = DfCodeGenUtil.class.getClassLoader()
                    .loadClass(JAVASSIST_CLASS);
            retval = (IDfCodeGenContext) c.newInstance();
        }
        catch (Exception e)
        {
            // Any failure, including a missing class, a failed constructor or a failed cast, is
            // wrapped with the class name.
            throw new DfExprCodeGenException("DFC_VALEXPR_CODEGEN_CTXT_CTOR_ERR",
                                             JAVASSIST_CLASS,
                                             e);
        }
        return retval;
    }

    /**
     * Builds a JVM type descriptor: "java.lang.String" gives "Ljava/lang/String;", and with bArray
     * set it gives "[Ljava/lang/String;". Only one array dimension and only reference types are
     * produced.
     */
    public static String classToDescriptor(String strQualifiedName,
                                           boolean bArray)
    {
        StringBuffer buf = new StringBuffer(strQualifiedName.length() + 4);

        if (bArray)
            buf.append('[');

        buf.append('L').append(strQualifiedName.replace('.', '/')).append(';');
        return buf.toString();
    }

    /**
     * Returns the method descriptor (in JVM specification format) for 
     *          the specified DfExprReturnType with no arguments. 
     * @param returnType The return type from the Java expression
     * @return A String suitable for use with javassist's addMethod etc.
     */
    public static String getMethodDescriptor(DfExprReturnType returnType)
    {
        final StringBuilder buf = new StringBuilder(80);

        // should usually be of the form "(<invocationargs>)"
        buf.append(VAL_METHOD_ARGS);

        // Primitive return types are used where available.
        switch (returnType)
        {
            case BOOLEAN:
                // BOOLEAN yields the same string as VAL_METHOD_DESC.
                buf.append("Z");
                break;
            case INTEGER:
                buf.append("I");
                break;
            case DOUBLE:
                buf.append("D");
                break;
            case STRING:
                buf.append(classToDescriptor(String.class.getName(), false));
                break;
            // Return types without a descriptor here are rejected rather than given a default.
            default:
                throw new IllegalArgumentException("Unhandled return type: "
                        + returnType.toString());
        }

        return buf.toString();
    }
}
