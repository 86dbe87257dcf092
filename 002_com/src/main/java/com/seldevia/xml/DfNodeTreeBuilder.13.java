package com.seldevia.xml;

import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.xml.common.DfChunkingAction;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfNodeTreeBuilder extends DfConfigOutputHandler
        implements IDfNodeTreeBuilder
{
    /**
     * Operation whose session supplies the ID returned by getSessionID.
     */
    protected IOperation m_operation;
    /**
     * Writer released by close().
     */
    protected StringWriter m_currentWriter;
    /**
     * Hashmap that stores DfNodeMappingKeys as key and the Map of repeating attributes as value
     */
    private HashMap m_nodeMappingKeyRepAttrs;
    /**
     * Hashtable that has internal entity keys / value pairs, used for <!ENTITY> declarations
     * internal to a document, eg <!ENTITY contract "Agreement">. Used to resolve entities so
     * that when they are part of an attribute or text node value we replace them with the value
     */
    private Hashtable m_internalDoctypeDeclHash;

    /**
     * Static join point parts for the traced methods, one per method: 80 close, 81
     * replaceInternalEntity, 82 generateChunkID, 83 getSessionID, 84 handleRepeatingAttrs, 85
     * setRepeatingAttrsOnNodes.
     */
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;

    @Override
    public void close()
    {
        JoinPoint thisJoinPoint = null;

        // Every traced method follows this shape: a before hook, the body, then an after-returning
        // hook, or an after-throwing hook that sees the exception before it is rethrown unchanged.
        // The hooks run only while the tracing condition holds.
        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                // The join point is built lazily and at most once per call; the after hooks reuse
                // the one made for the before hook.
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_80, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            try
            {
                // close() declares no checked exception, so an IOException from the writer is
                // wrapped and rethrown unchecked.
                m_currentWriter.close();
            }
            catch (IOException exception)
            {
                throw new RuntimeException(exception);
            }

            // A void method reports null as its return value to the after-returning hook.
            Object ajc$returnValue = null;
            
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_80, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$returnValue, thisJoinPoint);
            }
            
            return;
        }
        catch (Throwable thisMethodThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_80, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thisMethodThrowable, thisJoinPoint);
            }

            throw thisMethodThrowable;
        }
    }

    /**
     * Given a value, it does the internal resolution of the entities, if there are
     * any, for example, <!ENTITY contract "Agreement">, we will replace
     * the first occurrence of each entity key with its value, eg "Agreement"
     */
    private String replaceInternalEntity(String value)
    {
        // The argument is kept unmodified so the trace hooks report the value as passed in, not
        // the rewritten one.
        String originalValue = value;
        JoinPoint thisJoinPoint = null;
        String returnValue = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_81, this, this, originalValue);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // With no internal entity declarations the value comes back unchanged, null included;
            // otherwise a null value fails at indexOf.
            if (m_internalDoctypeDeclHash == null)
            {
                returnValue = value;
            }
            else
            {
                // Keys are visited in Hashtable order, which is unspecified, so a value inserted
                // for one key can still be rewritten by a key visited later.
                Enumeration keys = m_internalDoctypeDeclHash.keys();
                while (keys.hasMoreElements())
                {
                    String key = (String) (keys.nextElement());
                    int index = -1;
                    // Matches the key as a plain substring and replaces only its first occurrence,
                    // e.g. "a contract b contract" with contract -> "Agreement" gives "a Agreement
                    // b contract".
                    if ((index = value.indexOf(key)) != -1)  // key found
                    {
                        String val = (String) (m_internalDoctypeDeclHash.get(key));
                        String firstPart = value.substring(0, index);
                        String lastPart = value.substring(index + key.length());
                        value = firstPart + val + lastPart;
                    }
                }

                returnValue = value;
            }

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_81, this, this, originalValue);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
            }

            return returnValue;
        }
        catch (Throwable thisMethodThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_81, this, this, originalValue);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thisMethodThrowable, thisJoinPoint);
            }

            throw thisMethodThrowable;
        }
    }

    /**
     * Generates a unique chunk name from the base name and hash code.
     */
    @Override
    public String generateChunkID(String basename, int hashcode)
    {
        String originalBasename = basename;
        int originalHashcode = hashcode;
        JoinPoint thisJoinPoint = null;
        String returnValue = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    // The int is boxed because the join point carries its arguments as objects.
                    thisJoinPoint = Factory.makeJP(ajc$tjp_82, this, this, originalBasename, Conversions.intObject(originalHashcode));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            returnValue = DfChunkingAction.generateUniqueName(basename, hashcode);

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_82, this, this, originalBasename, Conversions.intObject(originalHashcode));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
            }

            return returnValue;
        }
        catch (Throwable thisMethodThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_82, this, this, originalBasename, Conversions.intObject(originalHashcode));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thisMethodThrowable, thisJoinPoint);
            }

            throw thisMethodThrowable;
        }
    }

    /**
     * Returns the session ID of the current operation's session.
     */
    @Override
    public String getSessionID() throws Exception
    {
        JoinPoint thisJoinPoint = null;
        String returnValue = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_83, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // m_operation and its session must be available; any failure here passes through the
            // after-throwing hook to the caller.
            returnValue = m_operation.getSession().getSessionId();

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_83, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
            }

            return returnValue;
        }
        catch (Throwable thisMethodThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_83, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thisMethodThrowable, thisJoinPoint);
            }

            throw thisMethodThrowable;
        }
    }

    /**
     * Adds the incoming value to the repeating attribute list kept for the
     * node key; setRepeatingAttrsOnNodes later applies the collected values.
     */
    private void handleRepeatingAttrs(DfNodeMappingKey nmk, String currentAttrName,
                                      IDfValue currentAttrValue)
            throws DfException
    {
        JoinPoint thisJoinPoint = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_84, this, this, new Object[] {nmk, currentAttrName, currentAttrValue});
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // m_nodeMappingKeyRepAttrs must be set before the first call. Inner maps and lists are
            // created on first use for each key and attribute name.
            HashMap repAttrs = (HashMap) m_nodeMappingKeyRepAttrs.get(nmk);
            if (repAttrs == null)
            {
                repAttrs = new HashMap();
                m_nodeMappingKeyRepAttrs.put(nmk, repAttrs);
            }

            IDfList attrValues = (IDfList) repAttrs.get(currentAttrName);
            if (attrValues == null)
            {
                attrValues = new DfList();
                repAttrs.put(currentAttrName, attrValues);
            }

            // Duplicates are kept; each call adds one more value to the list.
            attrValues.append(currentAttrValue);

            Object ajc$returnValue = null;

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_84, this, this, new Object[] {nmk, currentAttrName, currentAttrValue});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$returnValue, thisJoinPoint);
            }
            
            return;
        }
        catch (Throwable thisMethodThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_84, this, this, new Object[] {nmk, currentAttrName, currentAttrValue});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thisMethodThrowable, thisJoinPoint);
            }

            throw thisMethodThrowable;
        }
    }

    /**
     * Sets the collected repeating attributes on the operation objects of the
     * corresponding nodes.
     */
    @SuppressWarnings("unchecked")
    private void setRepeatingAttrsOnNodes() throws DfException
    {
        JoinPoint thisJoinPoint = null;

        try
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_85, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // Attribute order across nodes follows HashMap iteration. The map is not cleared here,
            // so a second call applies the same values again.
            Set keySet = m_nodeMappingKeyRepAttrs.keySet();
            for (Iterator iter = keySet.iterator(); iter.hasNext();)
            {
                DfNodeMappingKey nodeKey = (DfNodeMappingKey) (iter.next());
                // Every collected key must map to a DfOperationNode; any other mapping value fails
                // the cast, and a null one fails on getOperationObject.
                DfOperationObject operationObject = ((DfOperationNode) getNodeMappingValue(nodeKey)).getOperationObject();
                HashMap repeatingAttrs = (HashMap) (m_nodeMappingKeyRepAttrs.get(nodeKey));

                if (repeatingAttrs != null)
                {
                    Set attrNames = repeatingAttrs.keySet();
                    for (Iterator iter1 = attrNames.iterator(); iter1.hasNext();)
                    {
                        String attrName = (String) (iter1.next());
                        IDfList attrValues = (IDfList) (repeatingAttrs.get(attrName));
                        DfBasicAttributes basicAttrs = (DfBasicAttributes) (operationObject.getOpProperties().getPersistentProps());
                        // Replaces the attribute's repeating values with the whole collected list,
                        // in the order handleRepeatingAttrs appended them.
                        basicAttrs.setRepeatingValues(attrName, attrValues);
                    }
                }
            }

            Object ajc$returnValue = null;

            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_85, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$returnValue, thisJoinPoint);
            }

            return;
        }
        catch (Throwable thisMethodThrowable)
        {
            if (BaseTracingAspect.ajc$if$2baad72c())
            {
                if (thisJoinPoint == null)
                {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_85, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thisMethodThrowable, thisJoinPoint);
            }

            throw thisMethodThrowable;
        }
    }

    @Override
    public int hashCode()
    {
        // Keeps the hash code non-negative for callers that use it directly, e.g. -42 becomes 42.
        return Math.abs(super.hashCode());
    }
}
