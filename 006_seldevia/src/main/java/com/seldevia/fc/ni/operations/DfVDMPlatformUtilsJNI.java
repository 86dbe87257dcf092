/*
 * Java binding to native file and event routines in the DfVDMPlatformUtils library. The library is
 * loaded once when the class initializes, and every construction re-raises a load failure.
 */
package com.seldevia.fc.ni.operations;

public class DfVDMPlatformUtilsJNI
{
    private static Throwable s_initializationError = null;
    static 
    {
        try
        {
            System.loadLibrary("DfVDMPlatformUtils");
        }
        catch(Throwable e)
        {
            // The failure is kept rather than thrown, so class initialization succeeds and the
            // error surfaces on each construction.
            s_initializationError = e;
        }
    }

    public DfVDMPlatformUtilsJNI()
    {
        // An UnsatisfiedLinkError is re-raised with the same type and message; any other failure
        // becomes a plain Error carrying its text.
        if(s_initializationError != null)
            if(s_initializationError instanceof UnsatisfiedLinkError)
                throw new UnsatisfiedLinkError(s_initializationError.getMessage());
            else
                throw new Error(s_initializationError.toString());
    }

    public native int getAutorecFileTypeCode(String s);

    public native String getCLSIDForFile2(String s);

    public native void setFileAttributes(String s, int i);

    public native int getFileAttributes(String s);

    public native boolean sendEvent(int i, int j, String s, String s1, String s2, String s3, String s4, String as[]);

    public native void copyFile(String s, String s1);

    public native boolean fileHasOLELinks(String s);
}
