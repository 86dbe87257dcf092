/*
 * Exposes a read-only view of a workflow attachment record: each getter reads one stored attribute
 * through the inherited getId, getString or getTime accessor and returns it unchanged. The
 * constructor and every getter wrap their work in the same tracing pattern. When the
 * BaseTracingAspect guard is on, the TracingAspect first gets before advice. It then gets either
 * after-returning advice with the result, or after-throwing advice with the exception, which is
 * then rethrown. Each member uses its own static join point descriptor. All seven descriptors are
 * built by ajc$preClinit from the static initializer, so they exist before any instance is created
 * or traced.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfWorkflowAttachment extends DfPersistentObject
    implements IDfWorkflowAttachment
{
    /**
     * Static join point descriptors, one per traced member: tjp_0 to tjp_5 belong to the six
     * getters in declaration order and tjp_6 to the constructor. They stay null until
     * ajc$preClinit runs, and every advice call below passes one of them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;

    public DfWorkflowAttachment()
    {
        // point starts null and Factory.makeJP builds it only when a guarded advice call needs it,
        // so no join point object is created while tracing is off. Once built, the later advice
        // calls in the same invocation reuse it.
        JoinPoint point = null;
        try
        {
            // The guard is called again before every advice step instead of being read once, so
            // each step checks it on its own.
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                // A constructor has no result, so this after-returning advice takes only the join
                // point, unlike the getters' variant, which also receives the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the original Throwable after the after-throwing advice, so tracing neither
            // swallows nor replaces the failure. This compiles without declaring Throwable because
            // Java's precise rethrow limits e to what the try block can throw, which here is only
            // unchecked exceptions.
            throw e;
        }
    }

    @Override
    public IDfId getWorkflowId()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A DfException from this read lands in the catch below, is passed to the
            // after-throwing advice and is rethrown. Java's precise rethrow keeps the method's
            // throws clause limited to DfException.
            IDfId id = getId("r_workflow_id");
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                // The advice receives the same id object that is returned next, so the trace
                // records exactly what the caller gets.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, point);
            }
            return id;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfId getComponentId() throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Same pattern as getWorkflowId with descriptor tjp_1, reading r_component_id instead.
            IDfId id = getId("r_component_id");
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, point);
            }
            return id;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public String getComponentName() throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads r_component_name as a string. The value goes to the after-returning advice
            // before it is returned.
            String value = getString("r_component_name");
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public String getComponentType() throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads r_component_type with descriptor tjp_3. A failing read follows the same
            // catch-and-rethrow path as the other getters.
            String value = getString("r_component_type");
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public String getCreatorName() throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads r_creator_name with descriptor tjp_4.
            String value = getString("r_creator_name");
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfTime getCreationDate() throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads r_creation_date as an IDfTime with descriptor tjp_5. The advice sees the same
            // time object that is returned.
            IDfTime time = getTime("r_creation_date");
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(time, point);
            }
            return time;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
	 static {
			// Runs at class initialization, before any constructor or getter can execute. This
			// guarantees that every descriptor passed to Factory.makeJP is already set.
			ajc$preClinit();
		}


		// Builds the static join point descriptors used by the tracing advice.
		private static void ajc$preClinit() {
			// One Factory, tied to this class and its file name, creates every descriptor. Each
			// getter gets a method-execution signature naming the declaring class, the thrown
			// DfException and its return type.
			Factory factory = new Factory("DfWorkflowAttachment.java", DfWorkflowAttachment.class);
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWorkflowId", "com.seldevia.fc.client.DfWorkflowAttachment", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 23);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getComponentId", "com.seldevia.fc.client.DfWorkflowAttachment", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 28);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getComponentName", "com.seldevia.fc.client.DfWorkflowAttachment", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 33);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getComponentType", "com.seldevia.fc.client.DfWorkflowAttachment", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 38);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreatorName", "com.seldevia.fc.client.DfWorkflowAttachment", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 43);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreationDate", "com.seldevia.fc.client.DfWorkflowAttachment", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfTime"), 48);
			// The constructor gets an initialization signature instead of a method signature. Its
			// empty fields reflect that the constructor takes no parameters and declares no
			// exceptions.
			ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfWorkflowAttachment", "", "", ""), 19);
		}
}
