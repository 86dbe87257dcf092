/*
 * Resolves file references to canonical paths with java.io.File, falling back to a less normalized
 * form when canonicalization throws IOException. The two-argument resolvePath anchors a relative
 * reference at a parent path, and resolvePathToFile wraps that result in a server file object. The
 * constructor is private, so getInstance hands out the one instance created when the class
 * initializes. The traced methods report entry, IOException details and exit to DfTracer only when
 * both tracing flags are on, and rethrow unchecked failures unchanged.
 */
package com.seldevia.operations;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.contentpackage.impl.DfServerFile;

import java.io.File;
import java.io.IOException;

/**
 * This class implements the IDfFilePathResolver interface.  Its job is to resolve
 * a file path reference to a canonical path.  If the canonical path cannot be
 * determined, a fallback path is returned instead.
 */
public class DfFilePathResolver implements IDfFilePathResolver
{
    /**
     * resolve the child reference with respect to the parent path; if the
     * parent path is an existing file, its directory is used.
     *
     * @param  clientParentPath the path the reference is relative to
     * @param  childRef the reference being resolved
     * @return resolved path
     */
    public String resolvePath( String clientParentPath, String childRef )
    {
        FieldAccessors[] fieldAccessors = null;
Throwable local$threadThrowable=null;
String local$returnValue = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodEntrance("resolvePath", 1, new Parameter[]{new Parameter(clientParentPath, "clientParentPath", "String"),new Parameter(childRef, "childRef", "String")}, getClass(), this, "String");
            File file = new File(childRef);


            // An absolute reference skips the parent entirely, so "/tmp/a.txt" is kept whatever
            // clientParentPath is.
            if (!file.isAbsolute()){
                File parent = new File(clientParentPath);
                if( parent.exists()){
                    // An existing file parent is replaced by its directory: parent "/work/doc.xml"
                    // with "img/a.png" gives "/work/img/a.png". An existing directory or a missing
                    // parent is used as the directory itself, so a missing "/work/doc.xml" gives
                    // "/work/doc.xml/img/a.png".
                    if(parent.isFile() )
                file = new File( parent.getParent(), childRef );
                else
                      file = new File( clientParentPath, childRef );
}else{
                      file = new File( clientParentPath, childRef );
}}

            try
            {
// Canonicalization removes "." and ".." segments and resolves symbolic links, so "/work/../data/x"
// becomes "/data/x" when no links are involved.
local$returnValue = file.getCanonicalPath();
 return local$returnValue;
            }
            catch(IOException local$ioError ){
         if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.exceptionInfo( 1, getClass(), this, local$ioError, "resolvePath" );

         // The absolute-path fallback keeps any "." or ".." segments, so callers may get a
         // non-normalized but absolute path.
         local$returnValue = file.getAbsolutePath();
 return local$returnValue;
}
        }
        catch(Throwable local$tmpError ){
 // Recording the failure lets the exit trace in finally report it, while the return value stays
 // null.
 local$threadThrowable=local$tmpError;
 if (local$tmpError instanceof Error){throw (Error) local$tmpError;
} else {throw (RuntimeException) local$tmpError;}}
        finally{
// The finally block runs after either return, so the exit trace sees the value assigned just
// before returning.
if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("resolvePath", 1, getClass(), this , local$threadThrowable , local$returnValue );}
    }
    
    /**
     * resolve the client path to its canonical form; if that fails,
     * the path is returned as given.
     *
     *@param clientPath the client path being resolved
     * @return resolved path
     */

    public String resolvePath( String clientPath )
    {
        FieldAccessors[] fieldAccessors = null;
Throwable local$threadThrowable=null;
String local$returnValue = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodEntrance("resolvePath", 1, new Parameter[]{new Parameter(clientPath, "clientPath", "String")}, getClass(), this, "String");
            File file = new File(clientPath);
            try
            {
local$returnValue = file.getCanonicalPath();
 return local$returnValue;
            }
            catch(IOException local$ioError ){
         if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.exceptionInfo( 1, getClass(), this, local$ioError, "resolvePath" );
         // Unlike the two-argument form, this fallback returns the input unchanged, so a relative
         // path stays relative when canonicalization fails.
         local$returnValue = clientPath;
 return local$returnValue;
}
        }
        catch(Throwable local$tmpError ){
 local$threadThrowable=local$tmpError;
 if (local$tmpError instanceof Error){throw (Error) local$tmpError;
} else {throw (RuntimeException) local$tmpError;}}
        finally{
if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("resolvePath", 1, getClass(), this , local$threadThrowable , local$returnValue );}
    }

    public IDfServerFile resolvePathToFile( String serverParentPath, String childRef )
    {
        // This method is not traced itself and relies on the two-argument resolvePath for tracing
        // and for its fallback rules.
        String filePath = resolvePath(serverParentPath, childRef);
        try
        {
            IDfServerFile serverFile = new DfServerFile(new DfFile(filePath));
            serverFile.setFullPath(filePath);
            return serverFile;
        }
        catch( DfException e )
        {
            // A DfException while building the wrapper is swallowed, so callers must treat null as
            // "could not wrap this path".
            return null;
        }
    }

	public static IDfFilePathResolver getInstance()
	{
        FieldAccessors[] fieldAccessors = null;
Throwable local$threadThrowable=null;
IDfFilePathResolver local$returnValue = null;
        try
        {
            if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodEntrance("getInstance", 9, new Parameter[0], DfFilePathResolver.class, null, "IDfFilePathResolver");
// s_instance is set during class initialization, before any static method can run, so this never
// returns null.
local$returnValue = s_instance;
 return local$returnValue;
        }
        catch(Throwable local$tmpError ){
 local$threadThrowable=local$tmpError;
 if (local$tmpError instanceof Error){throw (Error) local$tmpError;
} else {throw (RuntimeException) local$tmpError;}}
        finally{
if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit("getInstance", 9, DfFilePathResolver.class, null , local$threadThrowable , local$returnValue );}
    } 

    /**
     * Being private, the constructor limits construction to the static field, so every caller
     * shares the same stateless resolver.
     */
    private DfFilePathResolver()
	{
Throwable local$threadThrowable=null;
        try
        {
		if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodEntrance("<init>", 66, new Parameter[0], DfFilePathResolver.class, this, null);
        }
        catch(Throwable local$tmpError ){
 local$threadThrowable=local$tmpError;
 if (local$tmpError instanceof Error){throw (Error) local$tmpError;
} else {throw (RuntimeException) local$tmpError;}}
        finally{
if( DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this , local$threadThrowable );}
    }

    private static final IDfFilePathResolver s_instance = new DfFilePathResolver(); 
}
