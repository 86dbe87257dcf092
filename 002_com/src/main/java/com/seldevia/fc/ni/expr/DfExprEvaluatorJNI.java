/*
 * Wraps a native expression evaluator that is reached through JNI. The static initializer tries
 * once to load the dexpn40 library by name and records any failure in a shared field instead of
 * throwing. The no-argument constructor turns that recorded failure into an error. The File
 * constructor instead retries the load by absolute path. Most native methods take an int handle as
 * their first argument.
 */
package com.seldevia.fc.ni.expr;

import java.io.File;

public class DfExprEvaluatorJNI
{
    /**
     * Holds the Throwable from the static load attempt, or null if the library loaded; both
     * constructors read it.
     */
    private static Throwable s_initializationError;
    
    public native int InitExprEvaluator ();
    public native int UninitExprEvaluator (
        );
    public native int InitEvaluation (
        );
    public native int SetTypeName (
        int nHandle,
        String typeName
        );
    public native int SetAttribute (
        int nHandle,
        int count,
        String name,
        int    type,
        boolean   repeating,
        int    nullable,
        int    length
        );
    public native int SetAttrValue (
        int nHandle,
        String name,
        String value,
        int length
        );
    public native int SetExprForm (
        int nHandle,
        int id
        );
    public native int SetExprReturnType (
        int nHandle,
        int returnType
        );
    public native int SetNumOfAttributes (
        int nHandle,
        int numOfAttrs
        );
    public native int SetExprText (
        int nHandle,
        String text
        );
    public native int SetExprLang (
        int nHandle,
        int expLang
        );
    public native int SetExprKind (
        int nHandle,
        int exprKind
        );
    public native int SetRoutineName (
        int nHandle,
        String routName
        );
    public native int SetCodePath (
        int nHandle,
        String newCodePath
        );
    public native int EvalExpr (
        int nHandle
        );
    public native int GetExprErrorCode (
        int nHandle

        );
    public native int GetErrorArgMode (
        int nHandle
        );
    public native int GetErrorIntArgAt (
        int nHandle,
        int index
        );
    public native String GetErrorStringArgAt (
        int nHandle,
        int index
        );
    public native int UninitEvaluation (
        int nHandle
        );

    public DfExprEvaluatorJNI ()
    {
        // A failed load is rethrown as a new error: an UnsatisfiedLinkError keeps only its
        // message, and any other Throwable becomes an Error carrying its toString text.
        if (s_initializationError != null)
        {
            if (s_initializationError instanceof UnsatisfiedLinkError)
                throw new UnsatisfiedLinkError (s_initializationError.getMessage ());
            else
                throw new Error (s_initializationError.toString ());
        }
    }

    public DfExprEvaluatorJNI (File dexpn40Library)
    {
	    // Computed before the check so the error message below can name the file.
	    String path = dexpn40Library.getAbsolutePath ();

        // Load the library from the given file only if the default load failed
        if (s_initializationError != null)
	    {
            try
		    {
			    // A missing file throws IllegalArgumentException, which the catch below does not
			    // intercept.
			    if (!dexpn40Library.exists ())
				{
				    throw new IllegalArgumentException ("The file " + path + " does not exist");
				}

				path = dexpn40Library.getAbsolutePath ();
                System.load (path);
		    }
		    catch (UnsatisfiedLinkError ule)
		    {
				// Adds the attempted path to the original link error text.
				throw new UnsatisfiedLinkError ("Unable to load dexpn40 library specified by path " + path +
										    ".  " + ule.toString ());
	        }
	    }
    }

    static
    {
        s_initializationError = null;

        try
        {
            // Runs once when the class initializes; catching Throwable keeps a missing library
            // from failing class loading.
            System.loadLibrary ("dexpn40");
        }
        catch (Throwable t)
        {
            s_initializationError = t;
        }
    }
}
