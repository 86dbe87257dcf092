/*
 * Turns path strings into file-system paths through one shared instance, built in the static
 * initializer and returned by getInstance. The two-argument resolvePath joins a relative child
 * either to a parent directory or, when the parent is an existing file, to that file's directory.
 * It then canonicalizes the result. The one-argument form only canonicalizes. resolvePathToFile
 * routes through the two-argument resolvePath and wraps the result in a DfServerFile, or returns
 * null on DfException. Every method and the constructor report to TracingAspect before the body,
 * after a normal return, and after a throw, and rethrow any throwable.
 */
package com.seldevia.operations.impl;

import com.seldevia.operations.DfFile;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.DfFilePathResolverBase;
import com.seldevia.operations.IDfFilePathResolver;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.contentpackage.impl.DfServerFile;

import java.io.File;
import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfFilePathResolver extends DfFilePathResolverBase
{
    /**
     * The only instance; the constructor is private, so the static block below is its sole
     * creator.
     */
    private static final IDfFilePathResolver s_instance;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static
    {
        // ajc$preClinit must come first, because the constructor passes ajc$tjp_3 to makeJP, and
        // that descriptor would still be unset otherwise.
        ajc$preClinit();
        s_instance = new DfFilePathResolver();
    }

    @Override
    public String resolvePath(String clientParentPath, String childRef) {
        JoinPoint point = null;
        try {
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, clientParentPath, childRef);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String retValue_aroundBody0 = null;
            // An absolute childRef ignores clientParentPath entirely and is only canonicalized
            // below. A null childRef makes new File throw NullPointerException, which reaches the
            // outer catch and is rethrown.
            File f = new File(childRef);
            if(!f.isAbsolute()){
                File xFile = new File(clientParentPath);
                // If an existing parent is a file, its directory is used: parent "/data/a.txt"
                // with child "b.txt" gives "/data/b.txt". A bare name such as "a.txt" has a null
                // getParent(), so the child resolves against the working directory.
                if(xFile.exists()){
                    if(xFile.isFile())
                        f = new File(xFile.getParent(), childRef);
                    else
                        f = new File(clientParentPath, childRef);
                }else{
                    // A parent that does not exist is treated as a directory: parent "/data/new"
                    // with child "b.txt" gives "/data/new/b.txt".
                    f = new File(clientParentPath, childRef);
                }
            }
            try{
                // Canonicalizing collapses "." and ".." segments, so "/data/x/../b.txt" becomes
                // "/data/b.txt". The IOException fallback returns the absolute path with such
                // segments left in place.
                retValue_aroundBody0 = f.getCanonicalPath();
            }catch(IOException e){
                retValue_aroundBody0 = f.getAbsolutePath();
            }
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, clientParentPath, childRef);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retValue_aroundBody0, point);
            }
            return retValue_aroundBody0;
        } catch (Throwable e) {
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, clientParentPath, childRef);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public String resolvePath(String clientPath) {
        JoinPoint point = null;
        try {
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, clientPath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String retValue_aroundBody1 = null;
            // A null clientPath throws NullPointerException here; it is traced and rethrown by the
            // outer catch.
            File f = new File(clientPath);
            try{
                retValue_aroundBody1 = f.getCanonicalPath();
            }catch(IOException e){
                // Unlike the two-argument form, this fallback returns the input unchanged, so a
                // relative path stays relative.
                retValue_aroundBody1 = clientPath;
            }
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, clientPath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retValue_aroundBody1, point);
            }
            return retValue_aroundBody1;
        } catch (Throwable e) {
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, clientPath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfServerFile resolvePathToFile(String serverParentPath, String childRef) {
        JoinPoint point = null;
        try {
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, serverParentPath, childRef);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfServerFile retValue_aroundBody2 = null;
            // The call goes through the traced public method, so its trace reports nest inside
            // this method's reports.
            String filePath = resolvePath(serverParentPath, childRef);
            {
                try
                {
                    // The DfFile and the stored full path both use the same resolved string.
                    retValue_aroundBody2 = new DfServerFile( new DfFile(filePath) );
                    retValue_aroundBody2.setFullPath(filePath);
                }
                catch (DfException dfe)
                {
                    // Only DfException becomes a null result; callers must check for null. Other
                    // throwables reach the outer catch and propagate.
                    retValue_aroundBody2 = null;
                }
            }
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, serverParentPath, childRef);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retValue_aroundBody2, point);
            }
            return retValue_aroundBody2;
        } catch (Throwable e) {
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, serverParentPath, childRef);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Every call returns the same object.
     */
    public static IDfFilePathResolver getInstance()
    {
        return s_instance;
    }

    /**
     * Private so that s_instance stays the sole instance; it has no body besides its trace
     * reports.
     */
    private DfFilePathResolver()
    {
        JoinPoint point = null;
        try {
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if ((BaseTracingAspect.ajc$if$2baad72c())){
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

	private static void ajc$preClinit() {
		// The index of each descriptor must match the makeJP calls. ajc$tjp_0 is the two-argument
		// resolvePath, ajc$tjp_1 the one-argument form, ajc$tjp_2 resolvePathToFile, and ajc$tjp_3
		// the constructor.
		Factory factory = new Factory("DfFilePathResolver.java", DfFilePathResolver.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolvePath", "com.seldevia.operations.impl.DfFilePathResolver", "java.lang.String:java.lang.String", "clientParentPath:childRef", "", "java.lang.String"), 20);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolvePath", "com.seldevia.operations.impl.DfFilePathResolver", "java.lang.String", "clientPath", "", "java.lang.String"), 49);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolvePathToFile", "com.seldevia.operations.impl.DfFilePathResolver", "java.lang.String:java.lang.String", "serverParentPath:childRef", "", "com.seldevia.operations.contentpackage.IDfServerFile"), 62);
		ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.operations.impl.DfFilePathResolver", "", "", ""), 83);
	}
}
