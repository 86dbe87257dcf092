/*
 * Holds a full path, the accessible form of that path, a list of folder ids, a partial flag and a
 * string value; a constructor sets them and the getters only read them. Every member except
 * toString runs inside the same tracing frame: when BaseTracingAspect.ajc$if$2baad72c() is true,
 * TracingAspect receives before, after-returning and after-throwing calls. Each of those calls
 * gets a join point that is built on first need from the static descriptors prepared in the static
 * initializer. The static getValue joins a list of ids into one string, and removeFirstSlash
 * normalises the accessible path of partial paths.
 */
package com.seldevia.fc.client.impl.objectpath;

import com.seldevia.fc.client.IDfObjectPath;
import com.seldevia.fc.client.impl.objectpath.common.filter.IValue;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Acts both as an IDfObjectPath and as an IValue; in the IValue role it yields m_value through the
 * instance getValue.
 */
public class ObjectPath
    implements IDfObjectPath, IValue
{

    /**
     * Works out the partial flag itself: a path is partial exactly when the accessible path
     * differs from the full path.
     */
    public ObjectPath(String fullPath, IDfList folderIds, String accessiblePath, String value)
    {
        // Runs before the try block, so a null fullPath throws a NullPointerException before any
        // tracing advice sees the call; a null accessiblePath simply makes the path partial.
        boolean isPartial = !fullPath.equals(accessiblePath);
        JoinPoint jp = null;
        try
        {
            // The join point starts as null and is created only when tracing is active, so
            // untraced construction allocates no join point or argument array.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The same null check appears before each advice call, so one constructor run
                // builds at most one join point and the before and after advice share it.
                if(jp == null)
                    jp = Factory.makeJP(constructorJp, this, this, new Object[] {fullPath, folderIds, accessiblePath, value});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            m_fullPath = fullPath;
            m_folderIds = folderIds;
            // Partial paths lose one leading slash, for example full "/a/b/c" with accessible
            // "/b/c" stores "b/c", while a non-partial "/a/b" is kept with its slash.
            m_accessiblePath = isPartial ? removeFirstSlash(accessiblePath) : accessiblePath;
            m_isPartial = isPartial;
            m_value = value;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(constructorJp, this, this, new Object[] {fullPath, folderIds, accessiblePath, value});
                // After-returning advice for a constructor receives only the join point, because
                // there is no return value to report.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(constructorJp, this, this, new Object[] {fullPath, folderIds, accessiblePath, value});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            // Rethrows the same Throwable after the after-throwing advice, so callers see the
            // original failure unchanged.
            throw t;
        }
    }

    /**
     * Takes the partial flag from the caller instead of comparing paths; the flag alone decides
     * slash stripping, so true strips a leading slash even when both paths are equal.
     */
    public ObjectPath(String fullPath, IDfList folderIds, String accessiblePath, String value, boolean isPartial)
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(constructorWithPartialJp, this, this, new Object[] {fullPath, folderIds, accessiblePath, value, Conversions.booleanObject(isPartial)});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            m_fullPath = fullPath;
            m_folderIds = folderIds;
            m_accessiblePath = isPartial ? removeFirstSlash(accessiblePath) : accessiblePath;
            m_isPartial = isPartial;
            m_value = value;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(constructorWithPartialJp, this, this, new Object[] {fullPath, folderIds, accessiblePath, value, Conversions.booleanObject(isPartial)});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(constructorWithPartialJp, this, this, new Object[] {fullPath, folderIds, accessiblePath, value, Conversions.booleanObject(isPartial)});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Returns the full path exactly as given to the constructor, with no slash handling.
     */
    public String getFullPath()
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(getFullPathJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String result = m_fullPath;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(getFullPathJp, this, this);
                // The returned value is passed to the after-returning advice so tracing can record
                // results as well as calls.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return result;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(getFullPathJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Returns the same list object the constructor received; it is neither copied nor checked for
     * null.
     */
    public IDfList getAccessibleFolderIds()
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(getAccessibleFolderIdsJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            IDfList result = m_folderIds;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(getAccessibleFolderIdsJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return result;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(getAccessibleFolderIdsJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Returns the stored accessible path, which has lost its leading slash when the path was
     * partial.
     */
    public String getAccessiblePath()
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(getAccessiblePathJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String result = m_accessiblePath;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(getAccessiblePathJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return result;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(getAccessiblePathJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Reports either the flag derived by comparing paths or the flag supplied to the five-argument
     * constructor.
     */
    public boolean isPartial()
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(isPartialJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            boolean result = m_isPartial;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The advice takes an Object result, so the primitive is boxed for tracing only,
                // and the unboxed value is what gets returned.
                Object boxed = Conversions.booleanObject(result);
                if(jp == null)
                    jp = Factory.makeJP(isPartialJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, jp);
            }
            return result;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(isPartialJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Declared to return Object but always yields the String stored as m_value, possibly null.
     */
    public Object getValue()
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(getValueJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String result = m_value;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(getValueJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return result;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(getValueJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Bypasses tracing and returns the accessible path directly, so a partial path prints without
     * its leading slash.
     */
    public String toString()
    {
        return m_accessiblePath;
    }

    /**
     * Joins the string ids of every list element in list order with no separator, for example
     * elements with ids "A" and "B" give "AB".
     */
    public static String getValue(IDfList ids)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(getValueIdsJp, null, null, ids);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String result;
            // A null list gives the empty string, and so does an empty list, because the loop then
            // appends nothing.
            if(ids == null)
            {
                result = "";
            }
            else
            {
                // Sizes the buffer at 16 characters per element up front; longer ids still work
                // because StringBuffer grows as needed.
                StringBuffer sb = new StringBuffer(ids.getCount() * 16);
                // getCount is called again on every pass, so the list is read live; a DfException
                // from getCount or getId ends the join, passes through the after-throwing advice
                // and reaches the caller.
                for(int i = 0; i < ids.getCount(); i++)
                    sb.append(ids.getId(i).getId());

                result = sb.toString();
            }
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(getValueIdsJp, null, null, ids);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return result;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(getValueIdsJp, null, null, ids);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Static and private, used only by both constructors, and traced like the public members.
     */
    private static String removeFirstSlash(String s)
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(removeFirstSlashJp, null, null, s);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Removes at most one leading slash: "/x" gives "x", "//x" gives "/x", "x" is returned
            // unchanged, and null or "" come back as they were without an exception.
            String result = s != null && s.length() > 0 && s.charAt(0) == '/' ? s.substring(1) : s;
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(removeFirstSlashJp, null, null, s);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return result;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(removeFirstSlashJp, null, null, s);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * The full path as passed in, never altered.
     */
    private String m_fullPath;
    /**
     * The folder id list passed in, shared with the caller rather than copied.
     */
    private IDfList m_folderIds;
    /**
     * The accessible path, without its first leading slash when the path is partial.
     */
    private String m_accessiblePath;
    private boolean m_isPartial;
    private String m_value;
    // Static join point descriptors used by the tracing advice around each member
    /* synthetic */ private static JoinPoint.StaticPart getFullPathJp;
    /* synthetic */ private static JoinPoint.StaticPart getAccessibleFolderIdsJp;
    /* synthetic */ private static JoinPoint.StaticPart getAccessiblePathJp;
    /* synthetic */ private static JoinPoint.StaticPart isPartialJp;
    /* synthetic */ private static JoinPoint.StaticPart getValueJp;
    /* synthetic */ private static JoinPoint.StaticPart getValueIdsJp;
    /* synthetic */ private static JoinPoint.StaticPart removeFirstSlashJp;
    /* synthetic */ private static JoinPoint.StaticPart constructorJp;
    /* synthetic */ private static JoinPoint.StaticPart constructorWithPartialJp;

    /**
     * Runs when the class loads, before any constructor or method can run, so every StaticPart
     * field is filled before tracing code reads it.
     */
    static 
    {
        initJoinPoints();
    }

    /* synthetic */ private static void initJoinPoints()
    {
        // A single factory builds every descriptor, and each one carries the source file name and
        // this class.
        Factory factory = new Factory("ObjectPath.java", com.seldevia.fc.client.impl.objectpath.ObjectPath.class);
        // Method descriptors have the kind "method-execution" and hold modifiers, name, declaring
        // type, parameter types and names, declared exceptions and return type.
        getFullPathJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFullPath", "com.seldevia.fc.client.impl.objectpath.ObjectPath", "", "", "", "java.lang.String"), 40);
        getAccessibleFolderIdsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessibleFolderIds", "com.seldevia.fc.client.impl.objectpath.ObjectPath", "", "", "", "com.seldevia.fc.common.IDfList"), 45);
        getAccessiblePathJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessiblePath", "com.seldevia.fc.client.impl.objectpath.ObjectPath", "", "", "", "java.lang.String"), 50);
        isPartialJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPartial", "com.seldevia.fc.client.impl.objectpath.ObjectPath", "", "", "", "boolean"), 55);
        getValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.fc.client.impl.objectpath.ObjectPath", "", "", "", "java.lang.Object"), 60);
        // The static getValue is the only method descriptor that lists a parameter together with a
        // declared DfException.
        getValueIdsJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getValue", "com.seldevia.fc.client.impl.objectpath.ObjectPath", "com.seldevia.fc.common.IDfList", "ids", "com.seldevia.fc.common.DfException", "java.lang.String"), 72);
        removeFirstSlashJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "removeFirstSlash", "com.seldevia.fc.client.impl.objectpath.ObjectPath", "java.lang.String", "s", "", "java.lang.String"), 92);
        // Both constructors use the "initialization" kind and are told apart only by their
        // parameter type and name lists; reusing one descriptor for both would label the traces
        // wrongly.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.ObjectPath", "java.lang.String:com.seldevia.fc.common.IDfList:java.lang.String:java.lang.String", "fullPath:folderIds:accessiblePath:value", ""), 31);
        constructorWithPartialJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.ObjectPath", "java.lang.String:com.seldevia.fc.common.IDfList:java.lang.String:java.lang.String:boolean", "fullPath:folderIds:accessiblePath:value:isPartial", ""), 31);
    }
}
