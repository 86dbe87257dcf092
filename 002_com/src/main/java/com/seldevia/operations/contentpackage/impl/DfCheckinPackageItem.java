/*
 * Holds the per-item settings of one check-in package entry: the retain-lock option, the version
 * policy, the content page number, whether descendants are included, and whether the downloaded
 * file is removed. An item comes from one of four package-private constructors, built either from
 * an object id (with or without a parent item) or from a client/server file (optionally with a
 * reference string). Each constructor assigns the same defaults after the superclass is set up.
 * setRetainLock, setCheckinVersionPolicy and setContentPageNumber mark the item dirty;
 * setRemoveDownloadedFile and setIncludeDescendants do not. The retain-lock flag is a nullable
 * Boolean, so isBooleanMethodSet can tell an explicit false from never set. Each constructor and
 * method body is wrapped in AspectJ TracingAspect calls that run only when the BaseTracingAspect
 * guard is true.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfCheckinPackage;
import com.seldevia.operations.contentpackage.IDfCheckinPackageItem;
import com.seldevia.operations.contentpackage.IDfClientServerFile;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends the inbound item with check-in options; every member here repeats one tracing shape:
 * before advice, the real body, then after-returning advice, with after-throwing advice and a
 * rethrow on any failure.
 */
public class DfCheckinPackageItem extends DfInboundPackageItem
    implements IDfCheckinPackageItem
{

    /**
     * Builds an item for an existing object id with no parent item.
     */
    DfCheckinPackageItem(IDfCheckinPackage checkinPackage, IDfId objectId)
    {
        // Passes null as the parent item, unlike the other three constructors, which forward
        // parentItem to the superclass.
        super(checkinPackage, null, objectId);
        // The join point starts null and is built at most once, by whichever tracing block runs
        // first, so the before, after-returning and after-throwing advice all receive the same
        // object.
        JoinPoint point = null;
        try
        {
            // The guard is tested again at each tracing point; when it is false no join point is
            // allocated and only the field assignments run.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ctorPackageIdJoinPoint, this, this, checkinPackage, objectId);
                // Before advice runs after super(...) has returned, so it observes an object whose
                // superclass state is set but whose own fields are not yet assigned.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The fields have no declared initializers, so these five assignments are the only
            // source of defaults and every constructor repeats them. A null retain-lock means not
            // set: shouldRetainLock reports false and isBooleanMethodSet(4) reports false. The
            // defaults are policy -1, page 0, descendants excluded and downloaded file removed.
            m_retainLock = null;
            m_versionPolicy = -1;
            m_pageNumber = 0;
            m_withDescendants = false;
            m_removeDownloadedFile = true;
            // Constructors use an after-returning advice that takes only the join point, not the
            // result-taking form the methods use.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ctorPackageIdJoinPoint, this, this, checkinPackage, objectId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            // On any Throwable from the body or the tracing calls, the after-throwing advice
            // receives the caught object and the join point; if tracing was off until now, the
            // join point is built here first.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ctorPackageIdJoinPoint, this, this, checkinPackage, objectId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the same object unchanged, so tracing neither swallows nor wraps a failure.
            throw e;
        }
    }

    /**
     * Builds an item for an existing object id placed under a parent item of the same package
     * type.
     */
    DfCheckinPackageItem(IDfCheckinPackage checkinPackage, IDfCheckinPackageItem parentItem, IDfId objectId)
    {
        // Forwards parentItem and objectId unchanged; a null parentItem is passed through as is.
        super(checkinPackage, parentItem, objectId);
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // With three or more arguments, makeJP takes them as an Object array; the
                // two-argument constructor uses the overload that takes two arguments directly.
                if (point == null)
                    point = Factory.makeJP(ctorPackageParentIdJoinPoint, this, this,
                            new Object[] {checkinPackage, parentItem, objectId});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same defaults as the other constructors; keep all four in step when adding a field.
            m_retainLock = null;
            m_versionPolicy = -1;
            m_pageNumber = 0;
            m_withDescendants = false;
            m_removeDownloadedFile = true;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ctorPackageParentIdJoinPoint, this, this,
                            new Object[] {checkinPackage, parentItem, objectId});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ctorPackageParentIdJoinPoint, this, this,
                            new Object[] {checkinPackage, parentItem, objectId});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Builds an item from a client/server file rather than an object id.
     */
    DfCheckinPackageItem(IDfCheckinPackage checkinPackage, IDfCheckinPackageItem parentItem, IDfClientServerFile file)
    {
        // Passes a null object id to the superclass; the file is recorded afterwards through
        // setFile.
        super(checkinPackage, parentItem, null);
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ctorPackageParentFileJoinPoint, this, this,
                            new Object[] {checkinPackage, parentItem, file});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Defaults are assigned before setFile, so setFile runs on an object whose own fields
            // already hold their defaults.
            m_retainLock = null;
            m_versionPolicy = -1;
            m_pageNumber = 0;
            m_withDescendants = false;
            m_removeDownloadedFile = true;
            // setFile runs inside the try, so a failure there reaches the after-throwing advice
            // and then propagates out of the constructor.
            setFile(file);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ctorPackageParentFileJoinPoint, this, this,
                            new Object[] {checkinPackage, parentItem, file});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ctorPackageParentFileJoinPoint, this, this,
                            new Object[] {checkinPackage, parentItem, file});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same as the file constructor, with an extra childRef string stored after the file.
     */
    DfCheckinPackageItem(IDfCheckinPackage checkinPackage, IDfCheckinPackageItem parentItem, IDfClientServerFile file, String childRef)
    {
        // Object id is null here too; identity comes from the file and childRef set below.
        super(checkinPackage, parentItem, null);
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ctorPackageParentFileRefJoinPoint, this, this,
                            new Object[] {checkinPackage, parentItem, file, childRef});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_retainLock = null;
            m_versionPolicy = -1;
            m_pageNumber = 0;
            m_withDescendants = false;
            m_removeDownloadedFile = true;
            // Order matters for failures: if setFile throws, setFileReferencedAs is never reached.
            setFile(file);
            // childRef is forwarded as given, including null.
            setFileReferencedAs(childRef);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ctorPackageParentFileRefJoinPoint, this, this,
                            new Object[] {checkinPackage, parentItem, file, childRef});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ctorPackageParentFileRefJoinPoint, this, this,
                            new Object[] {checkinPackage, parentItem, file, childRef});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Records an explicit retain-lock choice and marks the item dirty.
     */
    @Override
    public void setRetainLock(boolean retainLock)
    {
        JoinPoint point = null;
        try
        {
            // Join point arguments are boxed with Conversions.booleanObject because makeJP takes
            // Object arguments.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setRetainLockJoinPoint, this, this, Conversions.booleanObject(retainLock));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Boxing into Boolean.TRUE or Boolean.FALSE makes the field non-null, which is what
            // isBooleanMethodSet(4) checks from now on.
            m_retainLock = retainLock ? Boolean.TRUE : Boolean.FALSE;
            // Retaining the lock also forces setKeepLocalFile(true). Passing false leaves that
            // setting alone, so setRetainLock(true) followed by setRetainLock(false) still keeps
            // the local file.
            if(retainLock)
                setKeepLocalFile(true);
            // The item is marked dirty on every call, even when the stored value is unchanged.
            setIsDirty(true);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setRetainLockJoinPoint, this, this, Conversions.booleanObject(retainLock));
                // Void methods pass null as the result to the after-returning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setRetainLockJoinPoint, this, this, Conversions.booleanObject(retainLock));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reports the retain-lock choice, treating never set as false.
     */
    @Override
    public boolean shouldRetainLock()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(shouldRetainLockJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The short-circuit avoids unboxing null: never set gives false, and only an earlier
            // setRetainLock(true) gives true.
            boolean retainLock = m_retainLock != null && m_retainLock.booleanValue();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed only when tracing is on, since the advice takes an Object.
                Object result = Conversions.booleanObject(retainLock);
                if (point == null)
                    point = Factory.makeJP(shouldRetainLockJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            // The value is computed before the after-returning advice and returned afterwards, so
            // the advice sees exactly what the caller gets.
            return retainLock;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(shouldRetainLockJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads the downloaded-file removal flag, which is true until setRemoveDownloadedFile(false)
     * is called.
     */
    @Override
    public boolean shouldRemoveDownloadedFile()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(shouldRemoveDownloadedFileJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean removeFile = m_removeDownloadedFile;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(removeFile);
                if (point == null)
                    point = Factory.makeJP(shouldRemoveDownloadedFileJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return removeFile;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(shouldRemoveDownloadedFileJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sets the downloaded-file removal flag.
     */
    @Override
    public void setRemoveDownloadedFile(boolean shouldRemoveFile)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setRemoveDownloadedFileJoinPoint, this, this, Conversions.booleanObject(shouldRemoveFile));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Unlike the retain-lock, version-policy and page-number setters, this does not call
            // setIsDirty.
            m_removeDownloadedFile = shouldRemoveFile;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setRemoveDownloadedFileJoinPoint, this, this, Conversions.booleanObject(shouldRemoveFile));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setRemoveDownloadedFileJoinPoint, this, this, Conversions.booleanObject(shouldRemoveFile));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores the check-in version policy and marks the item dirty.
     */
    @Override
    public void setCheckinVersionPolicy(int versionPolicy)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setCheckinVersionPolicyJoinPoint, this, this, Conversions.intObject(versionPolicy));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Any int is stored without a range check; until this runs, the value is the
            // constructor default of -1.
            m_versionPolicy = versionPolicy;
            setIsDirty(true);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setCheckinVersionPolicyJoinPoint, this, this, Conversions.intObject(versionPolicy));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setCheckinVersionPolicyJoinPoint, this, this, Conversions.intObject(versionPolicy));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the stored policy; for an item never given one, this is -1.
     */
    @Override
    public int getCheckinVersionPolicy()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getCheckinVersionPolicyJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Read into a local so the same value feeds both the traced result and the return.
            int versionPolicy = m_versionPolicy;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(versionPolicy);
                if (point == null)
                    point = Factory.makeJP(getCheckinVersionPolicyJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return versionPolicy;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getCheckinVersionPolicyJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores the content page number and marks the item dirty.
     */
    @Override
    public void setContentPageNumber(int pageNumber)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setContentPageNumberJoinPoint, this, this, Conversions.intObject(pageNumber));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No bounds check; negative numbers are stored as given, and the default is 0.
            m_pageNumber = pageNumber;
            setIsDirty(true);
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setContentPageNumberJoinPoint, this, this, Conversions.intObject(pageNumber));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setContentPageNumberJoinPoint, this, this, Conversions.intObject(pageNumber));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the stored page number, 0 unless setContentPageNumber was called.
     */
    @Override
    public int getContentPageNumber()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getContentPageNumberJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int pageNumber = m_pageNumber;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(pageNumber);
                if (point == null)
                    point = Factory.makeJP(getContentPageNumberJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return pageNumber;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getContentPageNumberJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the parent with the narrower check-in item type.
     */
    @Override
    public IDfCheckinPackageItem getParent()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getParentJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Casts the superclass parent to IDfCheckinPackageItem. A null parent passes the cast
            // and is returned as null. A parent of another type throws ClassCastException, which
            // goes through the after-throwing advice before propagating.
            IDfCheckinPackageItem parentItem = (IDfCheckinPackageItem)super.getParentImpl();
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getParentJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(parentItem, point);
            }
            return parentItem;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getParentJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reports whether a boolean option identified by methodId was set explicitly.
     */
    @Override
    public boolean isBooleanMethodSet(int methodId)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isBooleanMethodSetJoinPoint, this, this, Conversions.intObject(methodId));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean isSet;
            // Only id 4 is answered here; every other id goes to the superclass. Making another
            // option tri-state means adding its own case before default.
            switch(methodId)
            {
            case 4:
                // retain-lock flag counts as set once it has been assigned explicitly
                isSet = m_retainLock != null;
                break;

            default:
                // Delegating keeps the superclass answers intact for ids this class does not own.
                isSet = super.isBooleanMethodSet(methodId);
                break;
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(isSet);
                if (point == null)
                    point = Factory.makeJP(isBooleanMethodSetJoinPoint, this, this, Conversions.intObject(methodId));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return isSet;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isBooleanMethodSetJoinPoint, this, this, Conversions.intObject(methodId));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sets whether descendants are included.
     */
    @Override
    public void setIncludeDescendants(boolean doInclude)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setIncludeDescendantsJoinPoint, this, this, Conversions.booleanObject(doInclude));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Does not mark the item dirty, matching setRemoveDownloadedFile but not the other
            // setters.
            m_withDescendants = doInclude;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setIncludeDescendantsJoinPoint, this, this, Conversions.booleanObject(doInclude));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setIncludeDescendantsJoinPoint, this, this, Conversions.booleanObject(doInclude));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the descendants flag, false unless setIncludeDescendants(true) was called.
     */
    @Override
    public boolean getIncludeDescendants()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getIncludeDescendantsJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean withDescendants = m_withDescendants;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(withDescendants);
                if (point == null)
                    point = Factory.makeJP(getIncludeDescendantsJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return withDescendants;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getIncludeDescendantsJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Tri-state: null means never set, and Boolean.TRUE or Boolean.FALSE mean set explicitly.
     */
    private Boolean m_retainLock;
    /**
     * -1 until setCheckinVersionPolicy is called.
     */
    private int m_versionPolicy;
    /**
     * 0 until setContentPageNumber is called.
     */
    private int m_pageNumber;
    /**
     * false until setIncludeDescendants is called.
     */
    private boolean m_withDescendants;
    /**
     * true from construction; read by shouldRemoveDownloadedFile.
     */
    private boolean m_removeDownloadedFile;

    /**
     * Static descriptions of each traced member, filled once by initJoinPoints. Each makeJP call
     * pairs one of these with the current instance and arguments.
     */
    private static JoinPoint.StaticPart setRetainLockJoinPoint;
    private static JoinPoint.StaticPart shouldRetainLockJoinPoint;
    private static JoinPoint.StaticPart shouldRemoveDownloadedFileJoinPoint;
    private static JoinPoint.StaticPart setRemoveDownloadedFileJoinPoint;
    /**
     * One static part per constructor, so traces can tell which overload built an item.
     */
    private static JoinPoint.StaticPart ctorPackageIdJoinPoint;
    private static JoinPoint.StaticPart ctorPackageParentIdJoinPoint;
    private static JoinPoint.StaticPart ctorPackageParentFileJoinPoint;
    private static JoinPoint.StaticPart ctorPackageParentFileRefJoinPoint;
    private static JoinPoint.StaticPart setCheckinVersionPolicyJoinPoint;
    private static JoinPoint.StaticPart getCheckinVersionPolicyJoinPoint;
    private static JoinPoint.StaticPart setContentPageNumberJoinPoint;
    private static JoinPoint.StaticPart getContentPageNumberJoinPoint;
    private static JoinPoint.StaticPart getParentJoinPoint;
    private static JoinPoint.StaticPart isBooleanMethodSetJoinPoint;
    private static JoinPoint.StaticPart setIncludeDescendantsJoinPoint;
    private static JoinPoint.StaticPart getIncludeDescendantsJoinPoint;

static {
    // Runs during class initialization, before any constructor can execute, so the static parts
    // are non-null whenever makeJP reads them.
    initJoinPoints();
  }
    /**
     * Builds each static part from string descriptions of its member; nothing here is checked
     * against the declared members.
     */
    private static void initJoinPoints() {
// The factory is bound to this class and the source name, which the static parts report in traces.
Factory factory = new Factory("DfCheckinPackageItem.java", com.seldevia.operations.contentpackage.impl.DfCheckinPackageItem.class);
        // Method parts use the kind method-execution and the modifier string 1, the public flag in
        // java.lang.reflect.Modifier encoding. Parameter types, parameter names, exceptions and
        // return type are passed as strings.
        setRetainLockJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetainLock", "com.seldevia.operations.contentpackage.impl.DfCheckinPackageItem", "boolean", "retainLock", "", "void"), 43);
        shouldRetainLockJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldRetainLock", "com.seldevia.operations.contentpackage.impl.DfCheckinPackageItem", "", "", "", "boolean"), 52);
        shouldRemoveDownloadedFileJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldRemoveDownloadedFile", "com.seldevia.operations.contentpackage.impl.DfCheckinPackageItem", "", "", "", "boolean"), 124);
        setRemoveDownloadedFileJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRemoveDownloadedFile", "com.seldevia.operations.contentpackage.impl.DfCheckinPackageItem", "boolean", "shouldRemoveFile", "", "void"), 129);
        // Constructor parts use the kind initialization and modifier 0, matching the
        // package-private constructors. Parameter types and names are colon-separated in
        // declaration order, which should match the argument order each constructor passes to
        // makeJP.
        ctorPackageIdJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.contentpackage.impl.DfCheckinPackageItem", "com.seldevia.operations.contentpackage.IDfCheckinPackage:com.seldevia.fc.common.IDfId", "checkinPackage:objectId", ""), 132);
        ctorPackageParentIdJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.contentpackage.impl.DfCheckinPackageItem", "com.seldevia.operations.contentpackage.IDfCheckinPackage:com.seldevia.operations.contentpackage.IDfCheckinPackageItem:com.seldevia.fc.common.IDfId", "checkinPackage:parentItem:objectId", ""), 132);
        ctorPackageParentFileJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.contentpackage.impl.DfCheckinPackageItem", "com.seldevia.operations.contentpackage.IDfCheckinPackage:com.seldevia.operations.contentpackage.IDfCheckinPackageItem:com.seldevia.operations.contentpackage.IDfClientServerFile", "checkinPackage:parentItem:file", ""), 132);
        ctorPackageParentFileRefJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.contentpackage.impl.DfCheckinPackageItem", "com.seldevia.operations.contentpackage.IDfCheckinPackage:com.seldevia.operations.contentpackage.IDfCheckinPackageItem:com.seldevia.operations.contentpackage.IDfClientServerFile:java.lang.String", "checkinPackage:parentItem:file:childRef", ""), 132);
        // If a method signature changes, its string description here must be edited by hand to
        // keep traces accurate.
        setCheckinVersionPolicyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCheckinVersionPolicy", "com.seldevia.operations.contentpackage.impl.DfCheckinPackageItem", "int", "versionPolicy", "", "void"), 57);
        getCheckinVersionPolicyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckinVersionPolicy", "com.seldevia.operations.contentpackage.impl.DfCheckinPackageItem", "", "", "", "int"), 63);
        setContentPageNumberJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentPageNumber", "com.seldevia.operations.contentpackage.impl.DfCheckinPackageItem", "int", "pageNumber", "", "void"), 68);
        getContentPageNumberJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentPageNumber", "com.seldevia.operations.contentpackage.impl.DfCheckinPackageItem", "", "", "", "int"), 74);
        getParentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParent", "com.seldevia.operations.contentpackage.impl.DfCheckinPackageItem", "", "", "", "com.seldevia.operations.contentpackage.IDfCheckinPackageItem"), 79);
        // The description records the single int parameter methodId and a boolean result, matching
        // isBooleanMethodSet.
        isBooleanMethodSetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBooleanMethodSet", "com.seldevia.operations.contentpackage.impl.DfCheckinPackageItem", "int", "methodId", "", "boolean"), 84);
        setIncludeDescendantsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIncludeDescendants", "com.seldevia.operations.contentpackage.impl.DfCheckinPackageItem", "boolean", "doInclude", "", "void"), 104);
        getIncludeDescendantsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIncludeDescendants", "com.seldevia.operations.contentpackage.impl.DfCheckinPackageItem", "", "", "", "boolean"), 119);    }
}
