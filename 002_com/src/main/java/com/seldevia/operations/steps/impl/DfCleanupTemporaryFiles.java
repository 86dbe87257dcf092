/*
 * Deletes the temporary files an operation has queued under its DeleteTemporaryFiles property, as
 * one step of that operation. execute reads the list from the operation's properties and deletes
 * each IDfFile in order. A DfException with error code 5000 becomes a false result, while any
 * other DfException propagates. The constructor and execute notify the tracing aspect before
 * running, after returning and after throwing, using the static join point descriptors built when
 * the class loads.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.impl.DfOperation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfCleanupTemporaryFiles extends DfOperationStep
{

    /**
     * This step deletes all temporary files generated during an operation
     *
     * @throws DfException
     **/
    public DfCleanupTemporaryFiles() throws DfException
    {
        super();
        // Created lazily and only when tracing is enabled, then reused by every hook in this call.
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public boolean execute() throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stays true unless the deletion loop is ended by the error code handled below.
            boolean result = true;
            try
            {
                DfOperation operation = getOperation();
                // The property holds an IDfList of IDfFile entries; when the key is absent the
                // step deletes nothing and returns true.
                IDfList deleteFileList = (IDfList)operation.getProperties().get("DeleteTemporaryFiles");
                if(deleteFileList != null)
                {
                    int count = deleteFileList.getCount();
                    for(int i = 0; i < count; i++)
                    {
                        IDfFile file = (IDfFile)deleteFileList.get(i);
                        // Files are deleted in list order, and the first failure ends the loop, so
                        // later entries are not attempted; e.g. with three files where the second
                        // fails with code 5000, only the first is deleted and execute returns
                        // false.
                        file.deleteFile();
                    }

                }
            }
            catch(DfException dfe)
            {
                // Only error code 5000 is absorbed as a false result; every other DfException is
                // rethrown and reaches the outer catch, which traces it before passing it on.
                if(dfe.getErrorCode() == 5000)
                    result = false;
                else
                    throw dfe;
            }

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * ajc$tjp_0 describes execute and ajc$tjp_1 the constructor; both are set once in the static
     * block below.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static 
    {
        try
        {
            Factory factory = new Factory("DfCleanupTemporaryFiles.java", Class.forName("com.seldevia.operations.steps.impl.DfCleanupTemporaryFiles"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.steps.impl.DfCleanupTemporaryFiles", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 41);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.steps.impl.DfCleanupTemporaryFiles", "", "", "com.seldevia.fc.common.DfException:"), 33);
        }
        catch(Throwable t)
        {
            // A failure while building the descriptors, such as Class.forName not finding the
            // class, is rethrown unchanged from class initialization.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
