package com.seldevia.fc.expr;

import com.seldevia.fc.client.impl.typeddata.ILiteType;

import java.io.ByteArrayOutputStream;

/** Context for conducting code generation activities.  Use of this
 *  class should come from a call to one of the creation methods
 *  in the <CODE>DfExprEvalFactory</CODE> class rather than instantiating
 *  the code generation context directly.
 */
public interface IDfCodeGenContext
{

    /** Returns <CODE>true</CODE> if the specified
     *  production is supported, <CODE>false</CODE> if it
     *  is not.</p>
     */
    public boolean isLangSupported(String strProduction);


    /** Parses the string expression with the intention of
     *  performing code generation on it.
     *
     * @param strExpr
     * @param strProduction
     * @param strQualifier
     * @throws com.seldevia.fc.expr.DfExprCodeGenException
     */
    public void parseExpr(String strExpr,
                          String strProduction,
                          String strQualifier)
    throws DfExprCodeGenException;



    /**
     * Same as the three-argument parseExpr, but also takes the return type expected from the
     * expression.
     */
    public void parseExpr(String strExpr,
                          String strProduction,
                          String strQualifier,
                          DfExprReturnType returnType)
    throws DfExprCodeGenException;



    /** Returns the type of this code generation context.</p>
     */
    public ILiteType getType();

    /** Replaces the type in the code generation context.
     */
    public void setType(ILiteType t);


    /** Returns the class name.</p>
     */
    public String getClassName();

    /** Sets the class name.</p>
     */
    public void setClassName(String strClassName);


    /** Returns the package name.</p>
     */
    public String getPackageName();

    /** Sets the package name.</p>
     */
    public void setPackageName(String strPackageName);


    public String getQualifiedClassName();


    /** Returns the generated class as an output stream.</p>
     */
    public ByteArrayOutputStream getClassAsOutputStream()
        throws DfExprCodeGenException;

    /** Returns the generated class as a byte array.</p>
     */
    public byte[] getClassAsByteArray()
        throws DfExprCodeGenException;


    /**
     * Takes two generated classes, each given as a name and its bytes, and returns the merged
     * result as bytes.
     */
    public byte[] merge(String strFirstName,  byte[] bytesFirst,
                        String strSecondName, byte[] bytesSecond)
        throws DfExprCodeGenException;


}
