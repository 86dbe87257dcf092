package com.seldevia.fc.client.distributed;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfReference extends DfPersistentObject implements IReference
{

    /**
     * A fixed set of binding conditions, each identified by a string tag.
     */
    private static class BindingCondition
    {

        static BindingCondition getFromName(String name)
        {
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // The join point is built at most once per call and only when tracing is on.
                    // The before, after-returning and after-throwing hooks therefore all receive
                    // the same object.
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_0, null, null, name);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                BindingCondition bindingcondition;
                // Matching is exact and case-sensitive. A null name throws NullPointerException
                // here, before any lookup. Any other string throws IllegalArgumentException.
                if(name.equals("VERSION_LABEL"))
                    bindingcondition = VERSION_LABEL;
                else
                if(name.equals("EXACT_ID"))
                    bindingcondition = EXACT;
                else
                    throw new IllegalArgumentException("Invalid binding condition " + name);
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_0, null, null, name);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bindingcondition, joinpoint);
                }
                return bindingcondition;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_0, null, null, name);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                // The original throwable is rethrown unchanged, so callers still see the
                // IllegalArgumentException or NullPointerException rather than a wrapper.
                throw throwable;
            }
        }

        /**
         * The tag is the same string getFromName accepts, so getFromName(c.toString()) returns c.
         * For example, EXACT prints as "EXACT_ID", not "EXACT".
         */
        @Override
        public String toString()
        {
            return m_tag;
        }

        /**
         * The constructor is private, so the instances come from this class's own code, such as
         * the two constants.
         */
        private BindingCondition(String tag)
        {
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_1, this, this, tag);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                m_tag = tag;
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_1, this, this, tag);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(ajc$tjp_1, this, this, tag);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
        }

        /**
         * This fills ajc$tjp_0 and ajc$tjp_1. The static block must call it before constructing
         * EXACT or VERSION_LABEL, because the constructor passes ajc$tjp_1 to the tracing hooks.
         */
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("DfReference.java", BindingCondition.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("8", "getFromName",
                    "com.seldevia.fc.client.distributed.DfReference$BindingCondition", "java.lang.String", "name", "",
                    "com.seldevia.fc.client.distributed.DfReference$BindingCondition"), 203);
            ajc$tjp_1 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("2", "com.seldevia.fc.client.distributed.DfReference$BindingCondition",
                    "java.lang.String", "tag", ""), 199);
        }

        private final String m_tag;
        static final BindingCondition EXACT;
        static final BindingCondition VERSION_LABEL;
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;

        // Join points must exist before the constants are constructed.
        static 
        {
            ajc$preClinit();
            // Keep these tags in step with the names tested in getFromName.
            EXACT = new BindingCondition("EXACT_ID");
            VERSION_LABEL = new BindingCondition("VERSION_LABEL");
        }
    }

}
