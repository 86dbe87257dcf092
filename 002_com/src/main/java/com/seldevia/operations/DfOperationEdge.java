/*
 * Stores the attributes of one operation edge: four ids, five strings, a copy-behaviour number,
 * three flags and a DfOperation reference. It exposes them through typed getters and setters, and
 * through the name-keyed IDfProperties methods, which intern the name, compare it by reference and
 * then delegate or clear. Presence is tracked per field: a null reference, a copy behaviour of -1,
 * or a cleared companion flag means unset. getCount, isEmpty, containsProperty and getProperties
 * all read that shared state. Every method body runs inside the same DfTracer entry and exit
 * pattern.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * The edge implements IDfProperties itself rather than wrapping a separate map, so
 * getEdgeProperties returns this very object and every keyed write through that interface changes
 * the edge's own fields.
 */
public class DfOperationEdge extends com.seldevia.operations.impl.DfOperationEdge implements IDfProperties
{
    /**
     * Edge identifier under key OperationEdgeId; null means unset, so containsProperty, getCount
     * and getProperties skip it until putId or setEdgeId stores a non-null id.
     */
    private IDfId m_oId;
    /**
     * Edge type under key OperationEdgeType, stored interned by setType so that containsValue can
     * match a string argument against it by reference.
     */
    private String m_strType;
    /**
     * Relationship name under key RelationName, interned by setRelationshipName for the same
     * reference comparison in containsValue.
     */
    private String m_strRelationName;
    /**
     * Parent id under key ParentId; null means unset.
     */
    private IDfId m_oParentId;
    /**
     * Child chronicle id under key ChildChronId; null means unset.
     */
    private IDfId m_oChronId;
    /**
     * Relationship id under key RelationId; null means unset.
     */
    private IDfId m_relationshipId;
    /**
     * Binding label under key BindingLabel, stored without interning, which is why containsValue
     * compares it with equals instead of by reference.
     */
    private String m_strBindingLabel;
    /**
     * Copy behaviour under key CopyBehavior, with -1 standing for unset; every check treats only
     * values greater than -1 as present, so a stored -3 reads as absent just like -1.
     */
    private int m_iCopyBehavior;
    /**
     * Link type under key LinkType, interned when stored so containsValue can match it by
     * reference.
     */
    private String m_strLinkType;
    /**
     * Description under key EdgeDescription, stored as given without interning, so containsValue
     * uses equals for it.
     */
    private String m_strDescription;
    /**
     * The one Object-valued property, reachable by name only through get, put and remove with key
     * Operation.
     */
    private DfOperation m_oOperation;
    /**
     * Value of the XMLEdge flag; false alone cannot tell an explicit false from an unset flag, so
     * presence is kept in the companion field below.
     */
    private boolean m_fXMLEdge;
    /**
     * True once setIsXMLEdge has run and until remove or clear; containsProperty, getCount and
     * containsValue consult it instead of the flag value.
     */
    private boolean m_fXMLEdgeSet;
    /**
     * Value of the permanent-link flag, whose key is the DfDocbaseConstants.PERMANENT_LINK
     * constant rather than a literal.
     */
    private boolean m_fPermanentLink;
    /**
     * Presence marker for the permanent-link flag, set by setIsPermanentLink and reset by remove
     * and clear.
     */
    private boolean m_fPermanentLinkSet;
    /**
     * Value of the FollowAssembly flag.
     */
    private boolean m_fFollowAssembly;
    /**
     * Presence marker for FollowAssembly, set by setFollowAssembly even when the stored value is
     * false.
     */
    private boolean m_fFollowAssemblySet;

    /**
     * Starts with every property unset, so a new edge has getCount of 0, isEmpty true and an empty
     * getProperties list; clear later restores exactly this state.
     */
    public DfOperationEdge() throws DfException
    {
        // Holds any throwable from the body so the finally block can report it in the exit trace;
        // it stays null on normal completion.
        Throwable thrown = null;
        try
        {
            // Entrance tracing happens only when both the global switch and DfTracer.isEnabled()
            // are true; here the class literal is reported, while the exit trace below uses the
            // runtime class name.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, (new Parameter[] {
                    }), DfOperationEdge.class, this, null);
            m_oId = null;
            m_strType = null;
            m_strRelationName = null;
            m_oParentId = null;
            m_oChronId = null;
            m_relationshipId = null;
            m_strBindingLabel = null;
            // -1 is the unset marker for copy behaviour, matching the test m_iCopyBehavior > -1 in
            // containsProperty, getCount and containsValue.
            m_iCopyBehavior = -1;
            m_fFollowAssembly = false;
            m_fFollowAssemblySet = false;
            m_strLinkType = null;
            m_strDescription = null;
            m_fPermanentLink = false;
            m_fPermanentLinkSet = false;
            m_oOperation = null;
            m_fXMLEdge = false;
            m_fXMLEdgeSet = false;
        }
        catch(Throwable throwable)
        {
            // The throwable is rethrown as the same object, narrowed by cast to DfException, Error
            // or RuntimeException, so callers receive exactly what the body raised after it has
            // been recorded for tracing.
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            // The finally block runs on both success and failure, so each traced entrance gets a
            // matching exit record carrying the throwable, or null when construction succeeded.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
        }
    }

    /**
     * Returns the stored id, or null when unset; getId("OperationEdgeId") delegates here, so both
     * paths give the same value.
     */
    public IDfId getEdgeId()
        throws DfException
    {
        // The local starts as null so the exit trace has a defined result to report even when the
        // body fails before the field is read.
        IDfId oidtemp = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getEdgeId", 1, (new Parameter[] {
                    }), getClass(), this, "IDfId");
            // The field is copied into a local before returning so the finally block can pass the
            // returned value to traceMethodExit.
            oidtemp = m_oId;
            return oidtemp;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getEdgeId", 1, getClass(), this, thrown, oidtemp);
        }
    }

    /**
     * Protected, so outside callers set the id through putId("OperationEdgeId", ...); a null
     * argument is stored and makes the property read as unset.
     */
    protected void setEdgeId(IDfId oid)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setEdgeId", 4, (new Parameter[] {
                    new Parameter(oid, "oId", "IDfId")
                }), getClass(), this, "void");
            m_oId = oid;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            // Setters declare no checked exception, so the catch narrows the captured throwable
            // only to Error or else RuntimeException before rethrowing.
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setEdgeId", 4, getClass(), this, thrown);
        }
    }

    /**
     * Returns the interned edge type or null when unset; getString("OperationEdgeType") delegates
     * here.
     */
    public String getType()
        throws DfException
    {
        String strtemp = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getType", 1, (new Parameter[] {
                    }), getClass(), this, "String");
            strtemp = m_strType;
            return strtemp;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getType", 1, getClass(), this, thrown, strtemp);
        }
    }

    /**
     * Protected entry used by putString("OperationEdgeType", ...); the argument must not be null,
     * because calling intern() on null raises NullPointerException, which the catch rethrows.
     */
    protected void setType(String strType)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setType", 4, (new Parameter[] {
                    new Parameter(strType, "strType", "String")
                }), getClass(), this, "void");
            // Interning makes every stored type the canonical instance, so containsValue can
            // compare an interned argument with == instead of equals.
            m_strType = strType.intern();
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setType", 4, getClass(), this, thrown);
        }
    }

    /**
     * Returns the interned relationship name or null when unset; getString("RelationName")
     * delegates here.
     */
    public String getRelationshipName()
        throws DfException
    {
        String strtemp = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getRelationshipName", 1, (new Parameter[] {
                    }), getClass(), this, "String");
            strtemp = m_strRelationName;
            return strtemp;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRelationshipName", 1, getClass(), this, thrown, strtemp);
        }
    }

    /**
     * Reached through putString("RelationName", ...); a null argument fails in intern() with
     * NullPointerException, so the only way to unset the name is remove("RelationName") or
     * clear().
     */
    protected void setRelationshipName(String strRelationshipName)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setRelationshipName", 4, (new Parameter[] {
                    new Parameter(strRelationshipName, "strRelationshipName", "String")
                }), getClass(), this, "void");
            // Stored interned so containsValue can match it by reference.
            m_strRelationName = strRelationshipName.intern();
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRelationshipName", 4, getClass(), this, thrown);
        }
    }

    /**
     * Returns the parent id or null; getId("ParentId") delegates here.
     */
    public IDfId getParentId()
        throws DfException
    {
        IDfId oidtemp = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getParentId", 1, (new Parameter[] {
                    }), getClass(), this, "IDfId");
            oidtemp = m_oParentId;
            return oidtemp;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getParentId", 1, getClass(), this, thrown, oidtemp);
        }
    }

    /**
     * Reached through putId("ParentId", ...); storing null marks the parent id as unset for
     * containsProperty and getCount.
     */
    protected void setParentId(IDfId oParentId)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setParentId", 4, (new Parameter[] {
                    new Parameter(oParentId, "oParentId", "IDfId")
                }), getClass(), this, "void");
            m_oParentId = oParentId;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setParentId", 4, getClass(), this, thrown);
        }
    }

    /**
     * Returns the child chronicle id or null; getId("ChildChronId") delegates here.
     */
    public IDfId getChildChronicleId()
        throws DfException
    {
        IDfId oidtemp = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getChildChronicleId", 1, (new Parameter[] {
                    }), getClass(), this, "IDfId");
            oidtemp = m_oChronId;
            return oidtemp;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getChildChronicleId", 1, getClass(), this, thrown, oidtemp);
        }
    }

    /**
     * Reached through putId("ChildChronId", ...); null is stored and reads as unset.
     */
    protected void setChildChronicleId(IDfId oChronId)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setChildChronicleId", 4, (new Parameter[] {
                    new Parameter(oChronId, "oChronId", "IDfId")
                }), getClass(), this, "void");
            m_oChronId = oChronId;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setChildChronicleId", 4, getClass(), this, thrown);
        }
    }

    /**
     * Returns the relationship id or null; getId("RelationId") delegates here.
     */
    public IDfId getRelationshipId()
        throws DfException
    {
        IDfId oidtemp = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getRelationshipId", 1, (new Parameter[] {
                    }), getClass(), this, "IDfId");
            oidtemp = m_relationshipId;
            return oidtemp;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRelationshipId", 1, getClass(), this, thrown, oidtemp);
        }
    }

    /**
     * Reached through putId("RelationId", ...); null is stored and reads as unset.
     */
    protected void setRelationshipId(IDfId relationshipId)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setRelationshipId", 4, (new Parameter[] {
                    new Parameter(relationshipId, "relationshipId", "IDfId")
                }), getClass(), this, "void");
            m_relationshipId = relationshipId;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setRelationshipId", 4, getClass(), this, thrown);
        }
    }

    /**
     * Returns the binding label as stored, or null when unset; getString("BindingLabel") delegates
     * here.
     */
    public String getBindingLabel()
        throws DfException
    {
        String strtemp = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getBindingLabel", 1, (new Parameter[] {
                    }), getClass(), this, "String");
            strtemp = m_strBindingLabel;
            return strtemp;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getBindingLabel", 1, getClass(), this, thrown, strtemp);
        }
    }

    /**
     * Stores the label unchanged and accepts null, which unsets it; the value is not interned, so
     * containsValue must use equals for this field.
     */
    protected void setBindingLabel(String strBindingLabel)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setBindingLabel", 4, (new Parameter[] {
                    new Parameter(strBindingLabel, "strBindingLabel", "String")
                }), getClass(), this, "void");
            m_strBindingLabel = strBindingLabel;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setBindingLabel", 4, getClass(), this, thrown);
        }
    }

    /**
     * Returns -1 when copy behaviour is unset, so a caller cannot tell an unset value from an
     * explicit -1 without asking containsProperty("CopyBehavior").
     */
    public int getCopyBehavior()
        throws DfException
    {
        // Starts at 0 only so the exit trace has a value if the body fails before the field is
        // read.
        int itemp = 0;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getCopyBehavior", 1, (new Parameter[] {
                    }), getClass(), this, "int");
            itemp = m_iCopyBehavior;
            return itemp;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCopyBehavior", 1, getClass(), this, thrown, itemp);
        }
    }

    /**
     * Stores any int without range checks; only values above -1 count as present. For example,
     * setCopyBehavior(2) raises getCount by one, while setCopyBehavior(-3) leaves the property
     * unset for containsProperty, getCount and containsValue.
     */
    protected void setCopyBehavior(int iCopyBehavior)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setCopyBehavior", 4, (new Parameter[] {
                    new Parameter(iCopyBehavior, "iCopyBehavior", "int")
                }), getClass(), this, "void");
            m_iCopyBehavior = iCopyBehavior;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setCopyBehavior", 4, getClass(), this, thrown);
        }
    }

    /**
     * Returns false both when the flag is unset and when it was set to false;
     * containsProperty("FollowAssembly") distinguishes the two through the companion field.
     */
    public boolean getFollowAssembly()
        throws DfException
    {
        // The initial true is seen only by the exit trace when the body fails before the field is
        // read; a normal call returns the stored flag.
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getFollowAssembly", 1, (new Parameter[] {
                    }), getClass(), this, "boolean");
            result = m_fFollowAssembly;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFollowAssembly", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Reached through putBoolean("FollowAssembly", ...); the companion flag is set alongside the
     * value, so even false makes the property count as present.
     */
    protected void setFollowAssembly(boolean fFollowAssembly)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setFollowAssembly", 4, (new Parameter[] {
                    new Parameter(fFollowAssembly, "fFollowAssembly", "boolean")
                }), getClass(), this, "void");
            m_fFollowAssembly = fFollowAssembly;
            // Without this line an explicit false would be indistinguishable from the unset state
            // in containsProperty, getCount and containsValue.
            m_fFollowAssemblySet = true;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setFollowAssembly", 4, getClass(), this, thrown);
        }
    }

    /**
     * Returns the interned link type or null; getString("LinkType") delegates here.
     */
    public String getLinkType()
        throws DfException
    {
        String strtemp = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getLinkType", 1, (new Parameter[] {
                    }), getClass(), this, "String");
            strtemp = m_strLinkType;
            return strtemp;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLinkType", 1, getClass(), this, thrown, strtemp);
        }
    }

    /**
     * Reached through putString("LinkType", ...); a null argument leaves the current value in
     * place instead of clearing it, so remove("LinkType") or clear() is needed to unset it.
     */
    protected void setLinkType(String strLinkType)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setLinkType", 4, (new Parameter[] {
                    new Parameter(strLinkType, "strLinkType", "String")
                }), getClass(), this, "void");
            // The null check both avoids calling intern() on null and makes null a no-op, unlike
            // setType and setRelationshipName.
            if(strLinkType != null)
                m_strLinkType = strLinkType.intern();
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setLinkType", 4, getClass(), this, thrown);
        }
    }

    /**
     * Unlike most getters it declares no checked exception, so its catch narrows only to Error or
     * RuntimeException; getString("EdgeDescription") delegates here.
     */
    public String getDescription()
    {
        String strtemp = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getDescription", 1, (new Parameter[] {
                    }), getClass(), this, "String");
            strtemp = m_strDescription;
            return strtemp;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDescription", 1, getClass(), this, thrown, strtemp);
        }
    }

    /**
     * Stores the description unchanged, null included, which unsets it; the value is not interned,
     * so containsValue compares it with equals.
     */
    protected void setDescription(String strDescription)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setDescription", 4, (new Parameter[] {
                    new Parameter(strDescription, "strDescription", "String")
                }), getClass(), this, "void");
            m_strDescription = strDescription;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setDescription", 4, getClass(), this, thrown);
        }
    }

    /**
     * Returns false when unset or explicitly false; getBoolean with the PERMANENT_LINK key
     * delegates here.
     */
    public boolean isPermanentLink()
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isPermanentLink", 1, (new Parameter[] {
                    }), getClass(), this, "boolean");
            result = m_fPermanentLink;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isPermanentLink", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Public, so callers may set the flag directly as well as through putBoolean; it records
     * presence in m_fPermanentLinkSet along with the value.
     */
    public void setIsPermanentLink(boolean fPermanentLink)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setIsPermanentLink", 1, (new Parameter[] {
                    new Parameter(fPermanentLink, "fPermanentLink", "boolean")
                }), getClass(), this, "void");
            m_fPermanentLink = fPermanentLink;
            m_fPermanentLinkSet = true;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setIsPermanentLink", 1, getClass(), this, thrown);
        }
    }

    /**
     * Returns the stored operation or null; get("Operation") delegates here.
     */
    public DfOperation getOperation()
    {
        DfOperation result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getOperation", 1, (new Parameter[] {
                    }), getClass(), this, "DfOperation");
            result = m_oOperation;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getOperation", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Reached through put("Operation", ...); null is stored and makes the Operation property read
     * as unset.
     */
    protected void setOperation(DfOperation oOperation)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setOperation", 4, (new Parameter[] {
                    new Parameter(oOperation, "oOperation", "DfOperation")
                }), getClass(), this, "void");
            m_oOperation = oOperation;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setOperation", 4, getClass(), this, thrown);
        }
    }

    /**
     * Returns false when unset or explicitly false; getBoolean("XMLEdge") delegates here.
     */
    public boolean isXMLEdge()
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isXMLEdge", 1, (new Parameter[] {
                    }), getClass(), this, "boolean");
            result = m_fXMLEdge;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isXMLEdge", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Public like setIsPermanentLink; sets the value and marks the XMLEdge property as present, so
     * false still counts in getCount.
     */
    public void setIsXMLEdge(boolean fXMLEdge)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setIsXMLEdge", 1, (new Parameter[] {
                    new Parameter(fXMLEdge, "fXMLEdge", "boolean")
                }), getClass(), this, "void");
            m_fXMLEdge = fXMLEdge;
            m_fXMLEdgeSet = true;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setIsXMLEdge", 1, getClass(), this, thrown);
        }
    }

    /**
     * Returns this edge itself, so reads and writes through the returned IDfProperties operate on
     * the same fields as the typed accessors.
     */
    public IDfProperties getEdgeProperties()
    {
        DfOperationEdge result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getEdgeProperties", 1, (new Parameter[] {
                    }), getClass(), this, "IDfProperties");
            result = this;
            return result;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getEdgeProperties", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Untyped read that supports only key Operation; any other name throws
     * DfUnsupportedOperationException, and a null name fails in intern() with
     * NullPointerException.
     */
    public Object get(String strPropertyName)
    {
        Object result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                DfTracer.traceMethodEntrance("get", 1, aparameter, getClass(), this, "Object");
            }
            // The interned argument is compared by reference with a literal, which is itself
            // interned; a name built at runtime, such as "Oper" + "ation" from separate variables,
            // still matches after intern().
            if(strPropertyName.intern() != "Operation")
                throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
            result = getOperation();
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("get", 1, getClass(), this, thrown, result);
        }
        // Reached only on success, after the finally block has traced the exit with this same
        // result.
        return result;
    }

    /**
     * Dispatches the five string properties to their typed getters; names are exact and
     * case-sensitive, so "linktype" or "Type" throws DfUnsupportedOperationException rather than
     * returning null.
     */
    public String getString(String strPropertyName)
        throws DfException
    {
        String result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                DfTracer.traceMethodEntrance("getString", 1, aparameter, getClass(), this, "String");
            }
            // Property names are interned so they can be compared by reference.
            String propertyName = strPropertyName.intern();
            // Each branch compares the interned name by reference, so the order of checks does not
            // matter and at most one branch matches.
            if(propertyName == "OperationEdgeType")
                result = getType();
            else
            if(propertyName == "RelationName")
                result = getRelationshipName();
            else
            if(propertyName == "BindingLabel")
                result = getBindingLabel();
            else
            if(propertyName == "LinkType")
                result = getLinkType();
            else
            if(propertyName == "EdgeDescription")
                result = getDescription();
            else
                throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getString", 1, getClass(), this, thrown, result);
        }
        return result;
    }

    /**
     * Dispatches the three flag keys to their getters; an unset flag reads as false here, so
     * containsProperty is needed to tell unset from false.
     */
    public boolean getBoolean(String strPropertyName)
        throws DfException
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                DfTracer.traceMethodEntrance("getBoolean", 1, aparameter, getClass(), this, "boolean");
            }
            String propertyName = strPropertyName.intern();
            // The permanent-link branch compares against DfDocbaseConstants.PERMANENT_LINK by
            // reference, so it matches only when that constant refers to the same interned string
            // instance.
            if(propertyName == "FollowAssembly")
                result = getFollowAssembly();
            else
            if(propertyName == DfDocbaseConstants.PERMANENT_LINK)
                result = isPermanentLink();
            else
            if(propertyName == "XMLEdge")
                result = isXMLEdge();
            else
                throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getBoolean", 1, getClass(), this, thrown, result);
        }
        return result;
    }

    /**
     * Dispatches the four id keys to their getters and returns null for an id that is unset; other
     * names throw DfUnsupportedOperationException.
     */
    public IDfId getId(String strPropertyName)
        throws DfException
    {
        IDfId oidtemp = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                DfTracer.traceMethodEntrance("getId", 1, aparameter, getClass(), this, "IDfId");
            }
            String propertyName = strPropertyName.intern();
            if(propertyName == "OperationEdgeId")
                oidtemp = getEdgeId();
            else
            if(propertyName == "ParentId")
                oidtemp = getParentId();
            else
            if(propertyName == "ChildChronId")
                oidtemp = getChildChronicleId();
            else
            if(propertyName == "RelationId")
                oidtemp = getRelationshipId();
            else
                throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getId", 1, getClass(), this, thrown, oidtemp);
        }
        return oidtemp;
    }

    /**
     * Supports only CopyBehavior and returns -1 when it is unset; every other name throws
     * DfUnsupportedOperationException.
     */
    public int getInt(String strPropertyName)
        throws DfException
    {
        int result = 0;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                DfTracer.traceMethodEntrance("getInt", 1, aparameter, getClass(), this, "int");
            }
            // The name is interned and compared by reference against the only supported int key
            // before any value is read.
            if(strPropertyName.intern() != "CopyBehavior")
                throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
            result = getCopyBehavior();
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getInt", 1, getClass(), this, thrown, result);
        }
        return result;
    }

    /**
     * The edge has no double-valued property, so every call throws DfUnsupportedOperationException
     * whatever name is passed.
     */
    public double getDouble(String strPropertyName)
        throws DfException
    {
        // Never returned; it exists only so the exit trace has a result value to report.
        double result = 0.0D;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                DfTracer.traceMethodEntrance("getDouble", 1, aparameter, getClass(), this, "double");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDouble", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * The edge has no list-valued property, so every call throws DfUnsupportedOperationException.
     */
    public IDfList getList(String strPropertyName)
    {
        IDfList result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                DfTracer.traceMethodEntrance("getList", 1, aparameter, getClass(), this, "IDfList");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getList", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * The edge has no time-valued property, so every call throws DfUnsupportedOperationException.
     */
    public IDfTime getTime(String strPropertyName)
        throws DfException
    {
        IDfTime result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                DfTracer.traceMethodEntrance("getTime", 1, aparameter, getClass(), this, "IDfTime");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTime", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Values are not exposed as IDfValue, so every call throws DfUnsupportedOperationException;
     * typed getters or get are the supported reads.
     */
    public IDfValue getValue(String strPropertyName)
        throws DfException
    {
        IDfValue result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                DfTracer.traceMethodEntrance("getValue", 1, aparameter, getClass(), this, "IDfValue");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getValue", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * No property of the edge is repeating, so every call throws; getRepeatingValueCount
     * correspondingly reports 0.
     */
    public String getRepeatingValue(int iIndex, String strAttrName)
    {
        String result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[2];
                aparameter[0] = new Parameter(iIndex, "index", "int");
                aparameter[1] = new Parameter(strAttrName, "attrName", "String");
                DfTracer.traceMethodEntrance("getRepeatingValue", 1, aparameter, getClass(), this, "String");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRepeatingValue", 1, getClass(), this, thrown, result);
        }
    }

    /**
     * Untyped write that supports only key Operation; the value is cast to DfOperation, so an
     * object of another type raises ClassCastException, while null stores null and unsets the
     * property.
     */
    public void put(String strPropertyName, Object objPropertyValue)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[2];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                aparameter[1] = new Parameter(objPropertyValue, "propertyValue", "Object");
                DfTracer.traceMethodEntrance("put", 1, aparameter, getClass(), this, "void");
            }
            // The name check runs before the cast, so an unsupported name throws
            // DfUnsupportedOperationException even when the value is a DfOperation.
            if(strPropertyName.intern() != "Operation")
                throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
            setOperation((DfOperation)objPropertyValue);
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("put", 1, getClass(), this, thrown);
        }
    }

    /**
     * Routes to the protected setters, so their rules apply: OperationEdgeType and RelationName
     * reject null with NullPointerException, LinkType ignores null, and BindingLabel and
     * EdgeDescription store null, which unsets them.
     */
    public void putString(String strPropertyName, String strPropertyValue)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[2];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                aparameter[1] = new Parameter(strPropertyValue, "propertyValue", "String");
                DfTracer.traceMethodEntrance("putString", 1, aparameter, getClass(), this, "void");
            }
            String propertyName = strPropertyName.intern();
            if(propertyName == "OperationEdgeType")
                setType(strPropertyValue);
            else
            if(propertyName == "RelationName")
                setRelationshipName(strPropertyValue);
            else
            if(propertyName == "BindingLabel")
                setBindingLabel(strPropertyValue);
            else
            if(propertyName == "LinkType")
                setLinkType(strPropertyValue);
            else
            if(propertyName == "EdgeDescription")
                setDescription(strPropertyValue);
            else
                throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putString", 1, getClass(), this, thrown);
        }
    }

    /**
     * Routes the three flag keys to their setters, each of which also marks the flag as present;
     * other names throw DfUnsupportedOperationException.
     */
    public void putBoolean(String strPropertyName, boolean propertyValue)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[2];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                aparameter[1] = new Parameter(propertyValue, "propertyValue", "boolean");
                DfTracer.traceMethodEntrance("putBoolean", 1, aparameter, getClass(), this, "void");
            }
            String propertyName = strPropertyName.intern();
            if(propertyName == "FollowAssembly")
                setFollowAssembly(propertyValue);
            else
            if(propertyName == DfDocbaseConstants.PERMANENT_LINK)
                setIsPermanentLink(propertyValue);
            else
            if(propertyName == "XMLEdge")
                setIsXMLEdge(propertyValue);
            else
                throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putBoolean", 1, getClass(), this, thrown);
        }
    }

    /**
     * Routes the four id keys to their setters; a null value is stored and unsets that id, while
     * an unknown name throws DfUnsupportedOperationException.
     */
    public void putId(String strPropertyName, IDfId idPropertyValue)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[2];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                aparameter[1] = new Parameter(idPropertyValue, "propertyValue", "IDfId");
                DfTracer.traceMethodEntrance("putId", 1, aparameter, getClass(), this, "void");
            }
            String propertyName = strPropertyName.intern();
            if(propertyName == "OperationEdgeId")
                setEdgeId(idPropertyValue);
            else
            if(propertyName == "ParentId")
                setParentId(idPropertyValue);
            else
            if(propertyName == "ChildChronId")
                setChildChronicleId(idPropertyValue);
            else
            if(propertyName == "RelationId")
                setRelationshipId(idPropertyValue);
            else
                throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putId", 1, getClass(), this, thrown);
        }
    }

    /**
     * Supports only CopyBehavior; for example putInt("CopyBehavior", 0) makes the property
     * present, while putInt("CopyBehavior", -1) leaves it unset.
     */
    public void putInt(String strPropertyName, int iPropertyValue)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[2];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                aparameter[1] = new Parameter(iPropertyValue, "propertyValue", "int");
                DfTracer.traceMethodEntrance("putInt", 1, aparameter, getClass(), this, "void");
            }
            if(strPropertyName.intern() != "CopyBehavior")
                throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
            setCopyBehavior(iPropertyValue);
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putInt", 1, getClass(), this, thrown);
        }
    }

    /**
     * No double-valued property exists, so every call throws DfUnsupportedOperationException.
     */
    public void putDouble(String strPropertyName, double dPropertyValue)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[2];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                aparameter[1] = new Parameter(dPropertyValue, "propertyValue", "double");
                DfTracer.traceMethodEntrance("putDouble", 1, aparameter, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putDouble", 1, getClass(), this, thrown);
        }
    }

    /**
     * No list-valued property exists, so every call throws DfUnsupportedOperationException.
     */
    public void putList(String strPropertyName, IDfList idfPropertyValue)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[2];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                aparameter[1] = new Parameter(idfPropertyValue, "propertyValue", "IDfList");
                DfTracer.traceMethodEntrance("putList", 1, aparameter, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putList", 1, getClass(), this, thrown);
        }
    }

    /**
     * No time-valued property exists, so every call throws DfUnsupportedOperationException.
     */
    public void putTime(String strPropertyName, IDfTime idfPropertyValue)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[2];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                aparameter[1] = new Parameter(idfPropertyValue, "propertyValue", "IDfTime");
                DfTracer.traceMethodEntrance("putTime", 1, aparameter, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putTime", 1, getClass(), this, thrown);
        }
    }

    /**
     * Writes through IDfValue are not supported, so every call throws; the typed put methods are
     * the way to store values.
     */
    public void putValue(String strPropertyName, IDfValue idfvaluePropertyValue)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[2];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                aparameter[1] = new Parameter(idfvaluePropertyValue, "propertyValue", "IDfValue");
                DfTracer.traceMethodEntrance("putValue", 1, aparameter, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("putValue", 1, getClass(), this, thrown);
        }
    }

    /**
     * No property is repeating, so every call throws DfUnsupportedOperationException.
     */
    public void appendRepeatingValue(String strAttrName, String strAttrValue)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[2];
                aparameter[0] = new Parameter(strAttrName, "attrName", "String");
                aparameter[1] = new Parameter(strAttrValue, "attrValue", "String");
                DfTracer.traceMethodEntrance("appendRepeatingValue", 1, aparameter, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendRepeatingValue", 1, getClass(), this, thrown);
        }
    }

    /**
     * No property is repeating, so every call throws DfUnsupportedOperationException.
     */
    public void insertRepeatingValue(int iIndex, String strAttrName, String strAttrValue)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[3];
                aparameter[0] = new Parameter(iIndex, "index", "int");
                aparameter[1] = new Parameter(strAttrName, "attrName", "String");
                aparameter[2] = new Parameter(strAttrValue, "attrValue", "String");
                DfTracer.traceMethodEntrance("insertRepeatingValue", 1, aparameter, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("insertRepeatingValue", 1, getClass(), this, thrown);
        }
    }

    /**
     * Resets one field to its unset value by writing it directly, not through the setters; the
     * values match those written by the constructor and clear(). Removing a known name that is
     * already unset does nothing, while an unknown name throws.
     */
    public void remove(String strPropertyName)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                DfTracer.traceMethodEntrance("remove", 1, aparameter, getClass(), this, "void");
            }
            String propertyName = strPropertyName.intern();
            // Unlike setLinkType and setType, these direct writes can clear any string field,
            // including LinkType, which putString cannot unset with null.
            if(propertyName == "OperationEdgeType")
                m_strType = null;
            else
            if(propertyName == "RelationName")
                m_strRelationName = null;
            else
            if(propertyName == "BindingLabel")
                m_strBindingLabel = null;
            else
            if(propertyName == "LinkType")
                m_strLinkType = null;
            else
            if(propertyName == "EdgeDescription")
                m_strDescription = null;
            else
            if(propertyName == "OperationEdgeId")
                m_oId = null;
            else
            if(propertyName == "ParentId")
                m_oParentId = null;
            else
            if(propertyName == "ChildChronId")
                m_oChronId = null;
            else
            if(propertyName == "RelationId")
                m_relationshipId = null;
            else
            if(propertyName == "Operation")
                m_oOperation = null;
            else
            if(propertyName == "CopyBehavior")
                m_iCopyBehavior = -1;
            else
            if(propertyName == "FollowAssembly")
            {
                // Both the value and its companion are reset, so afterwards getBoolean reads false
                // and containsProperty, getCount and containsValue no longer see the flag.
                m_fFollowAssembly = false;
                m_fFollowAssemblySet = false;
            } else
            if(propertyName == DfDocbaseConstants.PERMANENT_LINK)
            {
                // Same two-field reset for the permanent-link flag.
                m_fPermanentLink = false;
                m_fPermanentLinkSet = false;
            } else
            if(propertyName == "XMLEdge")
            {
                // Same two-field reset for the XMLEdge flag.
                m_fXMLEdge = false;
                m_fXMLEdgeSet = false;
            } else
            {
                throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
            }
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("remove", 1, getClass(), this, thrown);
        }
    }

    /**
     * No property is repeating, so every call throws DfUnsupportedOperationException.
     */
    public void removeRepeatingValue(int iIndex, String strAttrName)
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[2];
                aparameter[0] = new Parameter(iIndex, "index", "int");
                aparameter[1] = new Parameter(strAttrName, "attrName", "String");
                DfTracer.traceMethodEntrance("removeRepeatingValue", 1, aparameter, getClass(), this, "void");
            }
            throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeRepeatingValue", 1, getClass(), this, thrown);
        }
    }

    /**
     * Derived from getCount, so it is true only when all fourteen tracked fields are unset; for
     * example, an edge holding only an explicit false XMLEdge flag is not empty.
     */
    public boolean isEmpty()
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isEmpty", 1, (new Parameter[] {
                    }), getClass(), this, "boolean");
            if(getCount() > 0)
                result = false;
            else
                result = true;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isEmpty", 1, getClass(), this, thrown, result);
        }
        return result;
    }

    /**
     * Answers by name only, whether or not a value is set: 2 for the five string keys, 0 for the
     * three flag keys, 3 for the four id keys, 1 for CopyBehavior and 1024 for Operation. Unknown
     * names throw DfUnsupportedOperationException.
     */
    public int getPropertyType(String strName)
        throws DfException
    {
        int result = 0;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(strName, "propertyName", "String");
                DfTracer.traceMethodEntrance("getPropertyType", 1, aparameter, getClass(), this, "int");
            }
            String name = strName.intern();
            // The string-key group lists the same five names that getString and putString accept.
            if(name == "OperationEdgeType" || name == "RelationName" || name == "BindingLabel" || name == "LinkType" || name == "EdgeDescription")
                result = 2;
            else
            if(name == "FollowAssembly" || name == DfDocbaseConstants.PERMANENT_LINK || name == "XMLEdge")
                result = 0;
            else
            if(name == "OperationEdgeId" || name == "ParentId" || name == "ChildChronId" || name == "RelationId")
                result = 3;
            else
            if(name == "CopyBehavior")
                result = 1;
            else
            if(name == "Operation")
                result = 1024;
            else
                throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPropertyType", 1, getClass(), this, thrown, result);
        }
        return result;
    }

    /**
     * Writes the same unset state as the constructor, including -1 for copy behaviour and false
     * for each flag and companion, so afterwards getCount is 0 and getProperties returns an empty
     * list.
     */
    public void clear()
    {
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("clear", 1, (new Parameter[] {
                    }), getClass(), this, "void");
            m_strType = null;
            m_strRelationName = null;
            m_strBindingLabel = null;
            m_strLinkType = null;
            m_strDescription = null;
            m_oId = null;
            m_oParentId = null;
            m_oChronId = null;
            m_relationshipId = null;
            m_oOperation = null;
            m_iCopyBehavior = -1;
            m_fFollowAssembly = false;
            m_fFollowAssemblySet = false;
            m_fPermanentLink = false;
            m_fPermanentLinkSet = false;
            m_fXMLEdge = false;
            m_fXMLEdgeSet = false;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("clear", 1, getClass(), this, thrown);
        }
    }

    /**
     * Picks the fields to search by the runtime type of the argument and reports whether any of
     * them holds that value; an argument of another type, or null, which matches no instanceof
     * test, throws DfUnsupportedOperationException.
     */
    public boolean containsValue(Object objPropertyValue)
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(objPropertyValue, "propertyValue", "Object");
                DfTracer.traceMethodEntrance("containsValue", 1, aparameter, getClass(), this, "boolean");
            }
            if(objPropertyValue instanceof String)
            {
                // Interning lets the argument match the interned type, relation name and link type
                // by reference, while binding label and description use equals. For example, with
                // the type set to "x", containsValue(new String("x")) interns to the stored
                // instance and returns true.
                String stringValue = ((String)objPropertyValue).intern();
                if(stringValue == m_strType || stringValue == m_strRelationName || stringValue.equals(m_strBindingLabel) || stringValue == m_strLinkType || stringValue.equals(m_strDescription))
                    result = true;
                else
                    result = false;
            } else
            if(objPropertyValue instanceof IDfId)
            {
                // The argument matches if it equals any of the four id fields; unset ids are null.
                IDfId oidtemp = (IDfId)objPropertyValue;
                if(oidtemp.equals(m_oId) || oidtemp.equals(m_oParentId) || oidtemp.equals(m_oChronId) || oidtemp.equals(m_relationshipId))
                    result = true;
                else
                    result = false;
            } else
            if(objPropertyValue instanceof DfOperation)
            {
                // The comparison uses the argument's equals against the stored operation, so a
                // null stored operation is passed as the argument to equals.
                if(objPropertyValue.equals(m_oOperation))
                    result = true;
                else
                    result = false;
            } else
            if(objPropertyValue instanceof Integer)
            {
                // An unset copy behaviour never matches, so containsValue(Integer.valueOf(-1)) is
                // false even on a fresh edge, and containsValue(Integer.valueOf(0)) is true only
                // after 0 was stored.
                if(m_iCopyBehavior > -1 && ((Integer)objPropertyValue).intValue() == m_iCopyBehavior)
                    result = true;
                else
                    result = false;
            } else
            if(objPropertyValue instanceof Boolean)
            {
                boolean value = ((Boolean)objPropertyValue).booleanValue();
                // Each flag takes part only when its companion is set; on a fresh edge
                // containsValue(Boolean.FALSE) returns false although all three values are false,
                // and after setIsXMLEdge(false) it returns true.
                if(m_fFollowAssemblySet && value == m_fFollowAssembly || m_fPermanentLinkSet && value == m_fPermanentLink || m_fXMLEdgeSet && value == m_fXMLEdge)
                    result = true;
                else
                    result = false;
            } else
            {
                throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
            }
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("containsValue", 1, getClass(), this, thrown, result);
        }
        return result;
    }

    /**
     * Reports presence, not value: a null reference, a copy behaviour of -1 or less, or an unset
     * companion flag gives false, while an unknown name throws rather than returning false.
     */
    public boolean containsProperty(String strPropertyName)
    {
        boolean result = true;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(strPropertyName, "propertyName", "String");
                DfTracer.traceMethodEntrance("containsProperty", 1, aparameter, getClass(), this, "boolean");
            }
            // A null name fails here with NullPointerException from intern(), which the catch
            // rethrows.
            String propertyName = strPropertyName.intern();
            if(propertyName == "OperationEdgeType")
                result = m_strType != null;
            else
            if(propertyName == "RelationName")
                result = m_strRelationName != null;
            else
            if(propertyName == "BindingLabel")
                result = m_strBindingLabel != null;
            else
            if(propertyName == "LinkType")
                result = m_strLinkType != null;
            else
            if(propertyName == "EdgeDescription")
                result = m_strDescription != null;
            else
            if(propertyName == "OperationEdgeId")
                result = m_oId != null;
            else
            if(propertyName == "ParentId")
                result = m_oParentId != null;
            else
            if(propertyName == "ChildChronId")
                result = m_oChronId != null;
            else
            if(propertyName == "RelationId")
                result = m_relationshipId != null;
            else
            if(propertyName == "Operation")
                result = m_oOperation != null;
            else
            if(propertyName == "CopyBehavior")
                result = m_iCopyBehavior > -1;
            else
            if(propertyName == "FollowAssembly")
                result = m_fFollowAssemblySet;
            else
            if(propertyName == DfDocbaseConstants.PERMANENT_LINK)
                result = m_fPermanentLinkSet;
            else
            if(propertyName == "XMLEdge")
                result = m_fXMLEdgeSet;
            else
                throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(513));
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("containsProperty", 1, getClass(), this, thrown, result);
        }
        return result;
    }

    /**
     * Counts each present field once, for a maximum of fourteen. For example, on a fresh edge,
     * putString("OperationEdgeType", "t"), putInt("CopyBehavior", 0) and putBoolean("XMLEdge",
     * false) give a count of 3.
     */
    public int getCount()
    {
        int result = 0;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getCount", 1, (new Parameter[] {
                    }), getClass(), this, "int");
            if(m_oId != null)
                result++;
            if(m_strType != null)
                result++;
            if(m_strRelationName != null)
                result++;
            if(m_oParentId != null)
                result++;
            if(m_oChronId != null)
                result++;
            if(m_relationshipId != null)
                result++;
            if(m_strBindingLabel != null)
                result++;
            // Copy behaviour counts only above -1, matching containsProperty("CopyBehavior").
            if(m_iCopyBehavior > -1)
                result++;
            if(m_strLinkType != null)
                result++;
            if(m_strDescription != null)
                result++;
            if(m_oOperation != null)
                result++;
            // The three flags count by their companions, not their values, so an explicit false
            // still adds one.
            if(m_fXMLEdgeSet)
                result++;
            if(m_fFollowAssemblySet)
                result++;
            if(m_fPermanentLinkSet)
                result++;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getCount", 1, getClass(), this, thrown, result);
        }
        return result;
    }

    /**
     * Returns 0 for any name, known or unknown, without interning or checking it, so unlike the
     * other name-keyed methods it neither throws for an unknown name nor fails on null.
     */
    public int getRepeatingValueCount(String strName)
    {
        int result = 0;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter aparameter[] = new Parameter[1];
                aparameter[0] = new Parameter(strName, "attrName", "String");
                DfTracer.traceMethodEntrance("getRepeatingValueCount", 1, aparameter, getClass(), this, "int");
            }
            result = 0;
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRepeatingValueCount", 1, getClass(), this, thrown, result);
        }
        return result;
    }

    /**
     * Builds the list of present property names by asking containsProperty for each known key in a
     * fixed order: the five strings, the four ids, Operation, CopyBehavior and then the three
     * flags.
     */
    public IDfList getProperties()
        throws DfException
    {
        IDfList result = null;
        Throwable thrown = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getProperties", 1, (new Parameter[] {
                    }), getClass(), this, "IDfList");
            result = new DfList(16);
            // Each check uses a known name, so containsProperty cannot throw here, and a name is
            // appended only when the matching field is present.
            if(containsProperty("OperationEdgeType"))
                result.append("OperationEdgeType");
            if(containsProperty("RelationName"))
                result.append("RelationName");
            if(containsProperty("BindingLabel"))
                result.append("BindingLabel");
            if(containsProperty("LinkType"))
                result.append("LinkType");
            if(containsProperty("EdgeDescription"))
                result.append("EdgeDescription");
            if(containsProperty("OperationEdgeId"))
                result.append("OperationEdgeId");
            if(containsProperty("ParentId"))
                result.append("ParentId");
            if(containsProperty("ChildChronId"))
                result.append("ChildChronId");
            if(containsProperty("RelationId"))
                result.append("RelationId");
            if(containsProperty("Operation"))
                result.append("Operation");
            if(containsProperty("CopyBehavior"))
                result.append("CopyBehavior");
            if(containsProperty("FollowAssembly"))
                result.append("FollowAssembly");
            // The permanent-link entry appends the DfDocbaseConstants.PERMANENT_LINK constant
            // itself, so callers read back the same key that the keyed getters and setters accept.
            if(containsProperty(DfDocbaseConstants.PERMANENT_LINK))
                result.append(DfDocbaseConstants.PERMANENT_LINK);
            if(containsProperty("XMLEdge"))
                result.append("XMLEdge");
        }
        catch(Throwable throwable)
        {
            thrown = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getProperties", 1, getClass(), this, thrown, result);
        }
        // Returns a new list on each call, so later changes to the edge do not alter a list
        // already handed out.
        return result;
    }
}
