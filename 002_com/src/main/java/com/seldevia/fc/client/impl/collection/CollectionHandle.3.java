package com.seldevia.fc.client.impl.collection;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.internal.ICollectionInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.IUserIdentifyingObject;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Wraps the collection returned by getTargetCollection(). Every listed method forwards its
 * arguments unchanged and returns the target's result as is. Tracing only observes the call and
 * never alters arguments or results.
 */
public class CollectionHandle implements IDfCollection, ICollectionInternal, IUserIdentifyingObject
{
    /**
     * Each static part matches exactly one method, from ajc$tjp_57 for setRepeatingInt to
     * ajc$tjp_68 for hasAttr. Reordering or reusing one would make traces name the wrong method.
     */
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;

    // Each method traces entry, result and failure around the call delegated to the target collection.
    @Override
	public void setRepeatingInt(String attrName, int valueIndex, int value)
        throws DfException
    {
        // The join point is created lazily and at most once per call. It is then reused by the
        // before, after-returning and after-throwing steps, so all three see the same object. When
        // tracing is off, no argument array, boxing or join point is allocated.
        JoinPoint thisJoinPoint = null;
        try
        {
            // The tracing condition is checked again at each step rather than once per call. If
            // tracing is switched on or off during the delegated call, an entry can be traced
            // without its exit, or an exit without its entry. That is why every step repeats the
            // null check before building the join point.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_57, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
});
                // This runs inside the try block. If the before step throws, the delegated call is
                // skipped, and the exception is reported to the after-throwing step as though the
                // call had failed.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Any exception from the target collection, checked or not, reaches the catch block
            // below.
            getTargetCollection().setRepeatingInt(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_57, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
});
                // A void method has no result, so null is passed as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
            return;
        }
        catch(Throwable t)
        {
            // This is reached for failures of the target call and also for failures raised by the
            // before or after-returning steps.
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_57, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
});
                // If this step itself throws, its exception propagates in place of t.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            // t is never reassigned, so Java's precise rethrow lets a Throwable be thrown from a
            // method that declares only DfException. Assigning to t would break compilation. The
            // original throwable is rethrown unchanged.
            throw t;
        }
    }

    @Override
	public void setRepeatingString(String attrName, int valueIndex, String value)
        throws DfException
    {
        // Same shape as setRepeatingInt, with join point 58. The String value is passed to the
        // join point as is, including null.
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_58, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            getTargetCollection().setRepeatingString(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_58, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
            return;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_58, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    @Override
	public void setRepeatingTime(String attrName, int valueIndex, IDfTime value)
        throws DfException
    {
        // Same shape as setRepeatingInt, with join point 59. The IDfTime is passed by reference,
        // so tracing sees the caller's object.
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_59, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            getTargetCollection().setRepeatingTime(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_59, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
            return;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_59, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    @Override
	public void setRepeatingValue(String attrName, int valueIndex, IDfValue value)
        throws DfException
    {
        // Same shape as setRepeatingInt, with join point 60.
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_60, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            getTargetCollection().setRepeatingValue(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_60, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
            }
            return;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_60, this, this, new Object[] {
 attrName, Conversions.intObject(valueIndex), value
});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    @Override
	public int getValueCount(String attrName)
        throws DfException
    {
        // Non-void methods keep the target's result in a local. The same value is both traced and
        // returned, so the target is called only once.
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_61, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            int valueCount = getTargetCollection().getValueCount(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int is boxed only inside the tracing branch, so untraced calls do not
                // allocate.
                Object result = Conversions.intObject(valueCount);
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_61, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return valueCount;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_61, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    @Override
	public String dump()
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_62, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The full dump string is handed to the after-returning step before the caller
            // receives it.
            String dump = getTargetCollection().dump();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_62, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dump, thisJoinPoint);
            }
            return dump;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_62, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    @Override
	public Enumeration enumAttrs()
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_63, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The enumeration given to tracing is the same instance returned to the caller, not a
            // copy.
            Enumeration attrs = getTargetCollection().enumAttrs();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_63, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrs, thisJoinPoint);
            }
            return attrs;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_63, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    @Override
	public int findAttrIndex(String attrName)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_64, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Whatever index the target reports, including any "not found" value, is traced and
            // returned unchanged.
            int attrIndex = getTargetCollection().findAttrIndex(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(attrIndex);
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_64, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return attrIndex;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_64, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    @Override
	public IDfAttr getAttr(int attrIndex)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The explicit Object casts select the single-argument makeJP form for the boxed
                // index.
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_65, (Object) this, (Object) this, (Object) Conversions.intObject(attrIndex));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            IDfAttr attr = getTargetCollection().getAttr(attrIndex);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_65, (Object) this, (Object) this, (Object) Conversions.intObject(attrIndex));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attr, thisJoinPoint);
            }
            return attr;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_65, (Object) this, (Object) this, (Object) Conversions.intObject(attrIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    @Override
	public int getAttrCount()
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_66, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The count comes from the target on every call and is not cached here.
            int attrCount = getTargetCollection().getAttrCount();
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(attrCount);
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_66, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return attrCount;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_66, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    @Override
	public int getAttrDataType(String attrName)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_67, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The type code is returned exactly as the target reports it.
            int attrDataType = getTargetCollection().getAttrDataType(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(attrDataType);
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_67, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return attrDataType;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_67, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }

    @Override
	public boolean hasAttr(String attrName)
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_68, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            boolean hasAttr = getTargetCollection().hasAttr(attrName);
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Booleans are boxed with Conversions.booleanObject, again only when tracing is
                // on.
                Object result = Conversions.booleanObject(hasAttr);
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_68, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return hasAttr;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_68, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, thisJoinPoint);
            }
            throw t;
        }
    }
}
