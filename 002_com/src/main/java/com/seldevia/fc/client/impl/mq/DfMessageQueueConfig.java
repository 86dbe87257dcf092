/*
 * Exposes one message queue's settings and per-user access rights as typed getters and setters
 * over a single IDfPersistentObject, and reports every constructor and method call to
 * TracingAspect. Setters write a named attribute on that object, getters read it back, and save()
 * persists it. Access rights live in two parallel repeating attributes, queue_users and
 * permissions, whose int masks grant and revoke edit and which canBrowse, canProduce and
 * canConsume read through hasPermission. Superusers, system administrators and the user named in
 * owner_name bypass that list in every check and every edit. Each body sits inside the same frame:
 * a before hook, the work, then an afterReturning hook with the result or an afterThrowing hook
 * and a rethrow, each run only while BaseTracingAspect.ajc$if$2baad72c() returns true.
 */
package com.seldevia.fc.client.impl.mq;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.client.internal.mq.IMessageQueueConfig;
import com.seldevia.fc.client.mq.IDfMessageQueueConfig;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Keeps no field but configObject and the static join-point descriptors; each getter reads
 * configObject at call time and each setter writes to it directly, so there is no copy in this
 * class to keep in step with the object.
 */
public class DfMessageQueueConfig implements IDfMessageQueueConfig, IMessageQueueConfig {
    /**
     * The one persistent object behind every setting and permission; set once in the constructor
     * and never reassigned, so all methods of an instance work on the same object, and its session
     * is also used to look up users for permission checks.
     */
    private IDfPersistentObject configObject;
    /**
     * Static descriptors for the traced join points, one per constructor or method, filled by
     * ajc$preClinit from the static initializer; each call builds its JoinPoint from the matching
     * one, e.g. ajc$tjp_0 for setMaxRedeliveries and ajc$tjp_22 for the constructor. They stay
     * null until class initialization has run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;

    static {
        // Runs when the class is initialized, before any constructor or method can run, so every
        // ajc$tjp field is set before Factory.makeJP reads it; moving this later would hand null
        // descriptors to the tracing calls.
        ajc$preClinit();
    }

    /**
     * Package-private, so only classes in the same package can wrap a config object this way; the
     * single assignment is framed by the same before, afterReturning and afterThrowing tracing as
     * the methods, using the initialization descriptor ajc$tjp_22.
     */
    DfMessageQueueConfig(IDfPersistentObject configObject) {
        // Built lazily and at most once per call: each hook creates it only if it is still null,
        // so with tracing off a call allocates no JoinPoint, and with tracing on the before hook
        // and the closing hook share the same object.
        JoinPoint joinPoint = null;
        try {
            // The guard is checked afresh at each hook rather than once per call, so a call may
            // run some hooks and not others if its value changes mid-call; the null test on
            // joinPoint lets whichever hook runs first build it.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Arguments go to makeJP as objects; here the argument is configObject itself,
                    // while the methods box primitives first with Conversions, e.g.
                    // Conversions.intObject(count).
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, configObject);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.configObject = configObject;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, configObject);
                }
                // The constructor's success hook is the afterReturning variant that takes no
                // result, unlike the method hooks, which are handed a result value (null for void
                // methods).
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, configObject);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // Rethrows the caught Throwable itself after the afterThrowing hook, so tracing
            // neither swallows nor replaces a failure; the same closing pattern ends every method
            // in the class.
            throw th;
        }
    }

    @Override
    public void setMaxRedeliveries(int count) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(count));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Writes the value as given: no range or sign check is made, so 0 or a negative count
            // reaches the attribute unchanged. Like every setter here it does not call
            // configObject.save(); that happens only through save(), grant or revoke.
            configObject.setInt("max_redeliveries", count);
            // Void methods hand null to the afterReturning hook as their result, where the getters
            // hand over their boxed return value.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(count));
                }
                // Reached only if setInt returned normally; a DfException from setInt skips this
                // hook and goes to the afterThrowing hook in the catch instead.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(count));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public void setRetainDeadMessage(boolean value) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Same write-only pattern as setMaxRedeliveries with a boolean attribute; the value is
            // boxed with Conversions.booleanObject only to serve as the join point's argument.
            configObject.setBoolean("retain_dead_message", value);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public void setRetainPeriod(int period) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(period));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The int is stored without any check of its sign; getRetainPeriod later returns
            // whatever the retain_period attribute holds.
            configObject.setInt("retain_period", period);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(period));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(period));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public void setExpirationInterval(int interval) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(interval));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stored unchecked like the other int settings; this class gives the interval no
            // meaning of its own and only passes it to the attribute.
            configObject.setInt("expiration_interval", interval);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(interval));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(interval));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public void setDefaultPriority(int priority) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(priority));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // No bound is enforced on the priority here; any int, negatives included, is written
            // to default_priority.
            configObject.setInt("default_priority", priority);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(priority));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(priority));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public void setDeliveryTimeout(int timeout) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(timeout));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Last of the six setters; each writes exactly one attribute and nothing else, so
            // setting several values and then calling save() once gives a single
            // configObject.save().
            configObject.setInt("delivery_timeout", timeout);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(timeout));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(timeout));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public String getQueueName() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // queue_name has no setter in this class, so through this class it can only be read.
            String queueName = configObject.getString("queue_name");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(queueName, joinPoint);
            }
            return queueName;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public int getMaxRedeliveries() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reads the same attribute name setMaxRedeliveries writes; getters and setters pair
            // only by these string names, so changing one string without its partner splits the
            // pair.
            int maxRedeliveries = configObject.getInt("max_redeliveries");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing happens only inside the tracing branch, so with tracing off the getter
                // returns the primitive with no allocation.
                Object res = Conversions.intObject(maxRedeliveries);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
            }
            return maxRedeliveries;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public boolean getRetainDeadMessage() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reads retain_dead_message, the attribute setRetainDeadMessage writes, with the same
            // guarded boxing as the int getters.
            boolean retainDeadMessage = configObject.getBoolean("retain_dead_message");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object res = Conversions.booleanObject(retainDeadMessage);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
            }
            return retainDeadMessage;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public int getRetainPeriod() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Paired with setRetainPeriod through the retain_period attribute name.
            int retainPeriod = configObject.getInt("retain_period");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object res = Conversions.intObject(retainPeriod);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
            }
            return retainPeriod;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public int getExpirationInterval() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Paired with setExpirationInterval through the expiration_interval attribute name.
            int expirationInterval = configObject.getInt("expiration_interval");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object res = Conversions.intObject(expirationInterval);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
            }
            return expirationInterval;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public int getDefaultPriority() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Paired with setDefaultPriority through the default_priority attribute name.
            int defaultPriority = configObject.getInt("default_priority");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object res = Conversions.intObject(defaultPriority);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
            }
            return defaultPriority;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public int getDeliveryTimeout() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Paired with setDeliveryTimeout through the delivery_timeout attribute name.
            int deliveryTimeout = configObject.getInt("delivery_timeout");
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object res = Conversions.intObject(deliveryTimeout);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
            }
            return deliveryTimeout;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public void save() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The only path in this class by which setter changes are followed by
            // configObject.save(); grant and revoke make that call on their own after editing the
            // permission lists.
            configObject.save();
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public boolean isOwner(String userName) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, userName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The owner is whatever owner_name holds; this class has no setter for it.
            String ownerName = configObject.getString("owner_name");
            // An exact, case-sensitive String.equals match, so ADMIN and admin count as different
            // users; calling equals on ownerName means a null userName simply gives false.
            boolean isOwner = ownerName.equals(userName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object res = Conversions.booleanObject(isOwner);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, userName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
            }
            return isOwner;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, userName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public boolean canProduce(String userName) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, userName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Produce is bit 2; hasPermission also returns true for superusers, system
            // administrators and the owner without reading the list.
            boolean allowed = hasPermission(userName, 2);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object res = Conversions.booleanObject(allowed);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, userName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
            }
            return allowed;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, userName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public boolean canConsume(String userName) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, userName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Consume is bit 4, checked the same way as produce and browse.
            boolean allowed = hasPermission(userName, 4);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object res = Conversions.booleanObject(allowed);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, userName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
            }
            return allowed;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, userName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public boolean canBrowse(String userName) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, userName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Browse is bit 1; all three can methods differ only in the bit handed to
            // hasPermission.
            boolean allowed = hasPermission(userName, 1);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object res = Conversions.booleanObject(allowed);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, userName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
            }
            return allowed;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, userName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    @Override
    public void grant(String userName, int permission) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, userName, Conversions.intObject(permission));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Checked before any user lookup, so an invalid mask such as 0, 3 or 8 fails at once
            // with DFC_MQ_INVALID_PERMISSION carrying the value, and nothing is read or written.
            if (!isValidPermission(permission)) {
                throw new DfException("DFC_MQ_INVALID_PERMISSION", new Object[]{Integer.valueOf(permission)});
            }
            // The user is looked up through the config object's session; the privilege test needs
            // the IDfUser flags, while isOwner needs only the name.
            IDfUser user = configObject.getSession().getUser(userName);
            // Superusers, system administrators and the queue owner already hold every permission.
            if (!user.isSuperUser() && !user.isSystemAdmin() && !isOwner(userName)) {
                // queue_users and permissions are parallel repeating attributes: the name at index
                // i pairs with the mask at index i, so every edit below removes or appends both
                // together to keep them aligned.
                int count = configObject.getValueCount("queue_users");
                boolean done = false;
                for (int index = 0; index < count; index++) {
                    // The scan stops at the first entry with this name; any later entry with the
                    // same name is left as it is.
                    String name = configObject.getRepeatingString("queue_users", index);
                    if (!userName.equals(name)) {
                        continue;
                    }
                    // Worked example: an entry holding 1 granted 4 gives 1 & 4 = 0, so the mask
                    // becomes 1 | 4 = 5 and the pair is rewritten.
                    int userPerms = configObject.getRepeatingInt("permissions", index);
                    // If the bit is already set the attributes stay as they are, but done is still
                    // set below and the save still runs.
                    if ((userPerms & permission) == 0) {
                        userPerms |= permission;
                        // Removing by index shifts later entries down, which is harmless only
                        // because the loop breaks right after; the updated pair is appended at the
                        // end, so the user's entry moves to the last position rather than staying
                        // at index.
                        configObject.remove("queue_users", index);
                        configObject.remove("permissions", index);
                        configObject.appendString("queue_users", userName);
                        configObject.appendInt("permissions", userPerms);
                    }
                    // done records that the user was found, whether or not the mask changed, so no
                    // second entry is appended for them.
                    done = true;
                    break;
                }
                // A user with no entry gets a new pair at the end holding just the granted bit,
                // e.g. permission 2 appends userName with mask 2.
                if (!done) {
                    configObject.appendString("queue_users", userName);
                    configObject.appendInt("permissions", permission);
                }
                // Saves whenever the user is not privileged, even when the bit was already
                // present; privileged users skip this whole block with no write and no save.
                configObject.save();
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, userName, Conversions.intObject(permission));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, userName, Conversions.intObject(permission));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // Invalid permissions also end here: the DfException from the validity check passes
            // through the afterThrowing hook before reaching the caller.
            throw th;
        }
    }

    @Override
    public void revoke(String userName, int permission) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this, userName, Conversions.intObject(permission));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (!isValidPermission(permission)) {
                throw new DfException("DFC_MQ_INVALID_PERMISSION", new Object[]{Integer.valueOf(permission)});
            }
            IDfUser user = configObject.getSession().getUser(userName);
            // Privileged users are skipped as in grant: nothing is removed for them and
            // hasPermission keeps returning true for them, so revoke cannot take their access
            // away.
            if (!user.isSuperUser() && !user.isSystemAdmin() && !isOwner(userName)) {
                // Unlike grant, the loop moves past a matching name whose mask lacks the bit, so a
                // later entry with the same name that does hold it can still be revoked.
                int count = configObject.getValueCount("queue_users");
                boolean update = false;
                for (int index = 0; index < count; index++) {
                    String name = configObject.getRepeatingString("queue_users", index);
                    if (!userName.equals(name)) {
                        continue;
                    }
                    int userPerms = configObject.getRepeatingInt("permissions", index);
                    // Requires every bit of permission to be present; with the single bits allowed
                    // here that is the bit itself. Example: mask 1 revoking 4 gives 1 & 4 = 0, not
                    // 4, so this entry is skipped.
                    if ((userPerms & permission) != permission) {
                        continue;
                    }
                    // XOR clears the bit only because the check above proved it is set: 5 ^ 4 = 1.
                    // On an unset bit XOR would set it, so the check must stay before this line.
                    userPerms ^= permission;
                    // Both attributes lose the pair at this index before anything is added back,
                    // keeping the two lists aligned; with 1 ^ 1 = 0 the pair is simply gone.
                    configObject.remove("queue_users", index);
                    configObject.remove("permissions", index);
                    // The entry is only put back while the user keeps some permission.
                    if (userPerms != 0) {
                        configObject.appendString("queue_users", userName);
                        configObject.appendInt("permissions", userPerms);
                    }
                    // update is set only when an entry changed, and the break ends the scan before
                    // any shifted index could be read.
                    update = true;
                    break;
                }
                // Unlike grant, nothing is saved when no entry held the bit, e.g. revoking 2 from
                // a user whose only entry is 1 leaves the object untouched.
                if (update) {
                    configObject.save();
                }
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this, userName, Conversions.intObject(permission));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this, userName, Conversions.intObject(permission));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // A failing getUser, remove or save surfaces here after tracing; edits already made to
            // configObject before the failure are not undone by this method.
            throw th;
        }
    }

    /**
     * Decides whether userName holds every bit of permission: superusers, system administrators
     * and the owner pass at once; otherwise each queue_users entry with that name is checked and
     * the first whose mask covers the bits gives true. Callers pass one bit (1, 2 or 4), and a
     * user with no entry, or none that covers it, gets false.
     */
    private boolean hasPermission(String userName, int permission) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this, userName, Conversions.intObject(permission));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The user is looked up on every check, so each canBrowse, canProduce or canConsume
            // call consults the session rather than anything held in this class.
            IDfUser user = configObject.getSession().getUser(userName);
            boolean result = false;
            // isOwner runs only when neither flag is set, because || stops at the first true; its
            // own trace events therefore appear only in that case.
            if (user.isSuperUser() || user.isSystemAdmin() || isOwner(userName)) {
                result = true;
            } else {
                // Every entry is examined, not just the first with the name: for entries (u, 1)
                // then (u, 4), a check for 4 fails on the first and succeeds on the second.
                int count = configObject.getValueCount("queue_users");
                for (int index = 0; index < count; index++) {
                    String name = configObject.getRepeatingString("queue_users", index);
                    if (userName.equals(name)) {
                        int userPerms = configObject.getRepeatingInt("permissions", index);
                        // The mask must contain all requested bits: for mask 5 a check for 4 gives
                        // 5 & 4 = 4, true, while a check for 2 gives 0, false.
                        if ((userPerms & permission) == permission) {
                            result = true;
                            break;
                        }
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object res = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this, userName, Conversions.intObject(permission));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this, userName, Conversions.intObject(permission));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // Exceptions from getUser or the attribute reads travel on to canBrowse, canProduce or
            // canConsume, whose own afterThrowing hooks then report them too.
            throw th;
        }
    }

    // Valid permissions are the single bits 1 (browse), 2 (produce) and 4 (consume).
    private boolean isValidPermission(int permission) {
        // Declares no checked exception and touches no state, yet it is traced like every other
        // method, so each grant or revoke yields a nested trace event for it while tracing is on.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(permission));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Exact comparison rather than a bit test, so combined masks like 3, 5, 6 and 7, as
            // well as 0, negatives and 8 or more, all give false and grant or revoke must be
            // called once per bit.
            boolean valid = permission == 1 || permission == 2 || permission == 4;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object res = Conversions.booleanObject(valid);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(permission));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
            }
            return valid;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(permission));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Builds one static part per traced join point from a single Factory bound to this class: 22
     * method-execution parts and one initialization part for the constructor. Each signature
     * records modifiers, name, declaring type, parameter types and names, declared exception and
     * return type as strings, which reach TracingAspect through each JoinPoint.
     */
    private static void ajc$preClinit() {
        // The factory carries the source file name and the class used for every static part below.
        Factory factory = new Factory("DfMessageQueueConfig.java", DfMessageQueueConfig.class);
        // Assignments run in the string order of the field names (0, 1, 10, 11 and so on), which
        // does not matter since each field is set independently and all are set before first use.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMaxRedeliveries", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "int", "count", "com.seldevia.fc.common.DfException", "void"), 22);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetainDeadMessage", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 27);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExpirationInterval", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "", "", "com.seldevia.fc.common.DfException", "int"), 72);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultPriority", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "", "", "com.seldevia.fc.common.DfException", "int"), 77);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeliveryTimeout", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "", "", "com.seldevia.fc.common.DfException", "int"), 82);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "", "", "com.seldevia.fc.common.DfException", "void"), 87);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOwner", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "java.lang.String", "userName", "com.seldevia.fc.common.DfException", "boolean"), 92);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canProduce", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "java.lang.String", "userName", "com.seldevia.fc.common.DfException", "boolean"), 98);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canConsume", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "java.lang.String", "userName", "com.seldevia.fc.common.DfException", "boolean"), 103);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canBrowse", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "java.lang.String", "userName", "com.seldevia.fc.common.DfException", "boolean"), 108);
        // Methods with several parameters list types and names as colon-separated strings, as in
        // java.lang.String:int and userName:permission, while no-argument methods use empty
        // strings.
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "grant", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "java.lang.String:int", "userName:permission", "com.seldevia.fc.common.DfException", "void"), 113);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "revoke", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "java.lang.String:int", "userName:permission", "com.seldevia.fc.common.DfException", "void"), 154);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetainPeriod", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "int", "period", "com.seldevia.fc.common.DfException", "void"), 32);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "hasPermission", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "java.lang.String:int", "userName:permission", "com.seldevia.fc.common.DfException", "boolean"), 194);
        // isValidPermission declares no exception, so its exception-types string is empty, unlike
        // every other method here, which declares DfException.
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isValidPermission", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "int", "permission", "", "boolean"), 213);
        // The constructor's part uses makeConstructorSig and the initialization kind; its last,
        // empty string matches the constructor declaring no exceptions.
        ajc$tjp_22 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "com.seldevia.fc.client.IDfPersistentObject", "configObject", ""), 17);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExpirationInterval", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "int", "interval", "com.seldevia.fc.common.DfException", "void"), 37);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDefaultPriority", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "int", "priority", "com.seldevia.fc.common.DfException", "void"), 42);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeliveryTimeout", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "int", "timeout", "com.seldevia.fc.common.DfException", "void"), 47);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQueueName", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 52);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMaxRedeliveries", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "", "", "com.seldevia.fc.common.DfException", "int"), 57);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRetainDeadMessage", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "", "", "com.seldevia.fc.common.DfException", "boolean"), 62);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRetainPeriod", "com.seldevia.fc.client.impl.mq.DfMessageQueueConfig", "", "", "com.seldevia.fc.common.DfException", "int"), 67);
    }
}
