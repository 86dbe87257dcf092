/*
 * Holds the settings for checking in the content of a Content URL object: the client address, the
 * document type, the destination folder id, the version label and number, the storage type, and
 * flags for keeping the local file and retaining the lock. The constructor, each setter and each
 * getter wraps one field access in the same tracing pattern. When the BaseTracingAspect guard is
 * true, the code gets the TracingAspect instance and calls its before advice. It then calls the
 * after-returning advice with the result, or the after-throwing advice with the caught Throwable,
 * which is then rethrown. Within one call all advice shares a single JoinPoint, built lazily from
 * a static part that the class initializer prepares through ajc$preClinit. Values are stored and
 * returned exactly as given, with no validation.
 */
package com.seldevia.fc.client.content.util;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Object that encapsulates the information necessary to describe
 * the options for checking <bold>in</bold> the content of a Content URL object
 *
 */
public class
    ContentURLCheckinOptions
{
    /**
     * Creates options whose only non-default value is the docbase type "dm_document"; the other
     * strings start null, the version starts at 0 and both flags start false. The body is traced
     * as an initialization join point through ajc$tjp_16. Its after-returning advice is the
     * variant that takes no result.
     */
    public
    ContentURLCheckinOptions()
    {
        // Shared by the before, after-returning and after-throwing branches of this call; it
        // starts null and is built at most once, by whichever branch reaches its null check first.
        JoinPoint point = null;
        try
        {
            // The guard decides whether tracing runs at all; when it is false there is no aspect
            // lookup and no join point creation, and only the field assignment below executes.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Always true on this first branch, since nothing has set point yet; the check
                // keeps the three branches interchangeable.
                if (point == null)
                {
                    // Binds the constructor's static part to this instance as both the this and
                    // the target object; there are no arguments to record.
                    point = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The default that a later setDocbaseType call can replace; without it, getDocbaseType
            // on a fresh object would return null.
            docbaseType = "dm_document";
            // The guard is evaluated again rather than reused. If tracing becomes enabled between
            // the two checks the after advice still runs, and the null check below builds the join
            // point that the skipped before branch never made.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_16, this, this);
                }
                // This after-returning variant takes only the join point, since a constructor
                // yields no value; the methods below use the variant that also takes a result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            // Reached by any Throwable thrown inside the try, which covers failures raised by the
            // before or after-returning advice as well as by the assignment itself.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same Throwable is rethrown, so tracing adds a record of the failure but never
            // changes what the caller receives.
            throw e;
        }
    }

    /**
     * Sets the client address for the transfer.
     */
    public void
    setClientAddress(String clientAddress)
    {
        // Each traced call keeps its own local join point and nothing is stored on the instance,
        // so concurrent calls never share a join point object.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // Uses ajc$tjp_0, the static part describing setClientAddress; a copied block
                    // left pointing at another index would trace calls under the wrong method
                    // signature.
                    point = Factory.makeJP(ajc$tjp_0, this, this, clientAddress);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Stored as given, with no check for null or empty text; getClientAddress hands back
            // this same reference.
            this.clientAddress = clientAddress;
            // A void method has nothing to return, so null is passed as the result to the
            // after-returning advice, which expects a value.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this, clientAddress);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // The argument is recorded here as well in case the before branch was skipped,
                    // so a failure trace still names the value being set.
                    point = Factory.makeJP(ajc$tjp_0, this, this, clientAddress);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Docbase type for the document being checked in.
     */
    public void
    setDocbaseType(String docbaseType)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // The new value is recorded as the join point argument, so the before advice
                    // sees the type that is about to replace the current one.
                    point = Factory.makeJP(ajc$tjp_1, this, this, docbaseType);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Overwrites the "dm_document" default set by the constructor; passing null makes
            // getDocbaseType return null rather than falling back to that default.
            this.docbaseType = docbaseType;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this, docbaseType);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this, docbaseType);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sets the id for the folder that the document should
     * be linked to.
     */
    public void
    setDestinationFolderId(String destinationFolderId)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // Uses ajc$tjp_2; the static part indices do not follow method order, so
                    // ajc$preClinit is where to check which index belongs to which method.
                    point = Factory.makeJP(ajc$tjp_2, this, this, destinationFolderId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The field name starts with a capital D and differs from the parameter name;
            // getDestinationFolderId reads this same field, so renaming it means changing both
            // uses.
            this.DestinationFolderId = destinationFolderId;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this, destinationFolderId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this, destinationFolderId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sets the version label.
     */
    public void
    setVersionLabel(String versionLabel)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this, versionLabel);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Kept as given and only returned by getVersionLabel; nothing here checks it against
            // checkinVersion.
            this.versionLabel = versionLabel;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this, versionLabel);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this, versionLabel);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Version for this content.
     */
    public void
    setCheckinVersion(int checkinVersion)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // Conversions.intObject boxes the primitive because join point arguments are
                    // objects; for example, a version of 3 reaches the advice as an Integer
                    // holding 3.
                    point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(checkinVersion));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Any int is accepted, zero and negatives included; until this runs, getCheckinVersion
            // returns the default 0.
            this.checkinVersion = checkinVersion;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(checkinVersion));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(checkinVersion));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sets the flag that isKeepLocalFile reads back; a fresh object holds false until this is
     * called with true. The call is traced like the other setters, using ajc$tjp_5.
     */
    public void
    setKeepLocalFile(boolean keepLocalFile)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // The boolean is boxed with Conversions.booleanObject so it can be carried as
                    // a join point argument.
                    point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.booleanObject(keepLocalFile));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.keepLocalFile = keepLocalFile;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.booleanObject(keepLocalFile));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.booleanObject(keepLocalFile));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sets the flag that isRetainLock reads back, traced through ajc$tjp_6; it defaults to false,
     * and repeated calls simply leave the last value in place.
     */
    public void
    setRetainLock(boolean retainLock)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(retainLock));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.retainLock = retainLock;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(retainLock));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(retainLock));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sets how the content is stored.
     */
    public void
    setStorageType(String storageType)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_7, this, this, storageType);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No set of allowed storage types is enforced here; whatever string is passed, null
            // included, is what getStorageType returns.
            this.storageType = storageType;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_7, this, this, storageType);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_7, this, this, storageType);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the storage method to be used.
     */
    public String
    getStorageType()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // Getters record no arguments, only this instance, so the join point carries
                    // an empty argument list.
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The field is read into a local before the after-returning advice runs, so the advice
            // receives exactly the value that is then returned.
            String result = this.storageType;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the address of the client.
     */
    public String
    getClientAddress()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Returns null when setClientAddress was never called, since the constructor leaves
            // this field unset.
            String result = this.clientAddress;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                // A String result needs no boxing, so the local is passed to the advice directly.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * returns the destination folder id.
     */
    public String
    getDestinationFolderId()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads the capitalised field written by setDestinationFolderId; it is null on a fresh
            // object.
            String result = this.DestinationFolderId;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the version for this content.
     */
    public int
    getCheckinVersion()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The primitive is held in a local so that the same value is both reported to the
            // tracing advice and returned.
            int result = this.checkinVersion;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing happens only inside the guard, so with tracing off the int is returned
                // with no conversion; for example, a stored 0 goes to the advice as an Integer 0.
                Object boxed = Conversions.intObject(result);
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * returns the version label to be applied to this check in.
     */
    public String
    getVersionLabel()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Null unless setVersionLabel has stored a label.
            String result = this.versionLabel;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the flag last passed to setKeepLocalFile, or false if it was never set; the read is
     * traced through ajc$tjp_13 like the other getters.
     */
    public boolean
    isKeepLocalFile()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = this.keepLocalFile;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The Boolean exists only for the advice; the method returns the unboxed local.
                Object boxed = Conversions.booleanObject(result);
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Docbase type for the document being checked in.
     */
    public String
    getDocbaseType()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Returns "dm_document" on a fresh object, and otherwise the last value given to
            // setDocbaseType, null included.
            String result = this.docbaseType;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the flag last passed to setRetainLock, false by default, with the read traced
     * through ajc$tjp_15.
     */
    public boolean
    isRetainLock()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = this.retainLock;
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // As in isKeepLocalFile, the boxed value is built only for the after-returning
                // advice.
                Object boxed = Conversions.booleanObject(result);
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The client address.
     */
    private String clientAddress;

    /**
     * New docbase type is specified on the checkin.
     */
    private String docbaseType;

    /**
     * The identification of the folder that the document will
     * be linked to. 
     */
    private String DestinationFolderId;

    /**
     * version of the content object.
     */
    private int checkinVersion;

    /**
     * Whether the local file is kept; written only by setKeepLocalFile and read only by
     * isKeepLocalFile, false by default.
     */
    private boolean keepLocalFile;

    /**
     * Whether the lock is retained; written only by setRetainLock and read only by isRetainLock,
     * false by default.
     */
    private boolean retainLock;

    /**
     * The type of storage used for the new page/version.
     */
    private String storageType;

    /**
     * The version label to be applied to the version created by this check in.
     */
    private String versionLabel;

	// Static join points used by the tracing aspect.
	static { ajc$preClinit();}private static JoinPoint.StaticPart ajc$tjp_0;private static JoinPoint.StaticPart ajc$tjp_1;private static JoinPoint.StaticPart ajc$tjp_10;private static JoinPoint.StaticPart ajc$tjp_11;private static JoinPoint.StaticPart ajc$tjp_12;private static JoinPoint.StaticPart ajc$tjp_13;private static JoinPoint.StaticPart ajc$tjp_14;private static JoinPoint.StaticPart ajc$tjp_15;
	/**
	 * Static part for the constructor. It is the only one built as an initialization join point
	 * with a constructor signature rather than a method-execution one.
	 */
	private static JoinPoint.StaticPart ajc$tjp_16; // initialization
	/**
	 * These declarations carry no initializer, so the values that the earlier static block assigns
	 * through ajc$preClinit are not reset when Java reaches them in text order. Adding "= null"
	 * here would clear the static parts declared on this line after they were built.
	 */
	private static JoinPoint.StaticPart ajc$tjp_2;private static JoinPoint.StaticPart ajc$tjp_3;private static JoinPoint.StaticPart ajc$tjp_4;private static JoinPoint.StaticPart ajc$tjp_5;private static JoinPoint.StaticPart ajc$tjp_6;private static JoinPoint.StaticPart ajc$tjp_7;private static JoinPoint.StaticPart ajc$tjp_8;private static JoinPoint.StaticPart ajc$tjp_9;

	/**
	 * Builds one static part per traced member from a Factory bound to this class. Each method
	 * gets a method-execution part whose signature gives the member's name, declaring type,
	 * parameter types and names, and return type; ajc$tjp_16 gets an initialization part with a
	 * constructor signature. It runs once, during class initialization, so every part is set
	 * before any constructor or method can pass it to makeJP.
	 */
	private static void ajc$preClinit(){Factory factory = new Factory("ContentURLCheckinOptions.java", ContentURLCheckinOptions.class);ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "setClientAddress", "com.seldevia.fc.client.content.util.ContentURLCheckinOptions","java.lang.String", "clientAddress", "", "void"), 25);ajc$tjp_1 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "setDocbaseType", "com.seldevia.fc.client.content.util.ContentURLCheckinOptions","java.lang.String", "docbaseType", "", "void"), 32);ajc$tjp_10 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getDestinationFolderId", "com.seldevia.fc.client.content.util.ContentURLCheckinOptions","", "", "", "java.lang.String"), 89);ajc$tjp_11 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getCheckinVersion", "com.seldevia.fc.client.content.util.ContentURLCheckinOptions","", "", "", "int"), 93);ajc$tjp_12 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getVersionLabel", "com.seldevia.fc.client.content.util.ContentURLCheckinOptions","", "", "", "java.lang.String"), 97);ajc$tjp_13 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "isKeepLocalFile", "com.seldevia.fc.client.content.util.ContentURLCheckinOptions","", "", "", "boolean"), 101);ajc$tjp_14 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getDocbaseType", "com.seldevia.fc.client.content.util.ContentURLCheckinOptions","", "", "", "java.lang.String"), 105);ajc$tjp_15 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "isRetainLock", "com.seldevia.fc.client.content.util.ContentURLCheckinOptions","", "", "", "boolean"), 109);ajc$tjp_16 = factory.makeSJP("initialization",factory.makeConstructorSig("1", "com.seldevia.fc.client.content.util.ContentURLCheckinOptions", "","",""), 13);ajc$tjp_2 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "setDestinationFolderId", "com.seldevia.fc.client.content.util.ContentURLCheckinOptions","java.lang.String", "destinationFolderId", "", "void"), 39);ajc$tjp_3 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "setVersionLabel", "com.seldevia.fc.client.content.util.ContentURLCheckinOptions","java.lang.String", "versionLabel", "", "void"), 50);ajc$tjp_4 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "setCheckinVersion", "com.seldevia.fc.client.content.util.ContentURLCheckinOptions","int", "checkinVersion", "", "void"), 67);ajc$tjp_5 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "setKeepLocalFile", "com.seldevia.fc.client.content.util.ContentURLCheckinOptions","boolean", "keepLocalFile", "", "void"), 71);ajc$tjp_6 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "setRetainLock", "com.seldevia.fc.client.content.util.ContentURLCheckinOptions","boolean", "retainLock", "", "void"), 75);ajc$tjp_7 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "setStorageType", "com.seldevia.fc.client.content.util.ContentURLCheckinOptions","java.lang.String", "storageType", "", "void"), 79);ajc$tjp_8 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getStorageType", "com.seldevia.fc.client.content.util.ContentURLCheckinOptions","", "", "", "java.lang.String"), 82);ajc$tjp_9 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getClientAddress", "com.seldevia.fc.client.content.util.ContentURLCheckinOptions","", "", "", "java.lang.String"), 85);}
}
