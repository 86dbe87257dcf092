package com.seldevia.fc.ni.operations;

public class DfVDMPlatformUtilsJNI
{
    public native int getAutorecFileTypeCode(String sourceFilePathname);
    public native String getCLSIDForFile2(String sourceFilePathname);
    public native void setFileAttributes(String sourceFilePathname, int attr);
    public native int getFileAttributes(String sourceFilePathname);
    public native boolean sendEvent(   int iCategory,
                                                int iSummary,
                                                String sEventSource,
                                                String sCabinetName,
                                                String sObjectType,
                                                String sObjectName,
                                                String sVersion,
                                                String[] sParameters);
    public native void copyFile(String srcFullPathName,
                                String dstFullPathName);

    public native boolean fileHasOLELinks(String sFullPathName);

    /**
     * This function tries to identify all mapped drives (both DFS and Net mapped drives)
     * and create an array of string arrays in which each element is a 2-element array of strings.
     *
     * @return:  an array of string arrays of size 2
     *
     */
    public native String[][] getMappedDrivesToUNCPaths();

    /**
     * Fails on each construction while the native library is missing. Only UnsatisfiedLinkError
     * keeps its type; other causes become a plain Error.
     */
    public DfVDMPlatformUtilsJNI ()
    {
        if (s_initializationError != null)
        {
            if (s_initializationError instanceof UnsatisfiedLinkError)
                throw new UnsatisfiedLinkError (s_initializationError.getMessage ());
            else
                throw new Error (s_initializationError.toString ());
        }
    }

    /**
     * Any load failure is stored rather than thrown, so the class always loads.
     */
    static
    {
        s_initializationError = null;

        try
        {
            System.loadLibrary ("DfVDMPlatformUtils");
        }
        catch (Throwable t)
        {
            s_initializationError = t;
        }

    }

    /**
     * Declared after the static block. Giving it an initializer here would run after the block and
     * erase a recorded load failure.
     */
    private static Throwable s_initializationError;
}
