/*
 * Translates search requests and hits between two attribute vocabularies. transformQuery rewrites
 * each constraint of an outgoing query into the broker's names and units, and transformResult
 * turns each returned Result into a DfResultEntry in the client's names and types. Both directions
 * go through ECISAttributesMapping for names. Each drops an item with a logged warning when name
 * mapping or a numeric parse throws IllegalArgumentException, so one bad item does not abort the
 * whole query or hit. The constructor takes the query, its metadata manager and its source map
 * from the ServerQuery, and setSourceMap can replace the source map later. Each method is wrapped
 * in tracing calls that run only when both tracer flags are on; they record any thrown exception
 * and rethrow it.
 */
package com.seldevia.fc.client.search.impl.broker;

import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.impl.DfSearchMessages;
import com.seldevia.fc.client.search.impl.DfSearchSource;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.client.search.impl.data.ServerQuery;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfAttr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import xtrim.data.Attribute;
import xtrim.data.Constraint;
import xtrim.data.DataConstants;
import xtrim.data.DataException;
import xtrim.data.DataFactory;
import xtrim.data.EditableQuery;
import xtrim.data.Result;

/**
 * Each instance serves the ServerQuery it was built with. Fields are written by the constructor
 * and setSourceMap and read by the transform methods.
 */
public class ECISFilter
{
    
    /**
     * Divisor for hit scores. Because it is a double, the division in the score branch is floating
     * point, so a raw 85 becomes 0.85 rather than 0.
     */
    private static final double ECI_SCORE_RATIO = 100;
    /**
     * Size factor used in both directions: query sizes are divided by it and result sizes are
     * multiplied. So 5000 in a constraint becomes 4 (integer division drops the 904 remainder),
     * and 4 in a hit becomes 4096.
     */
    private static final int ECI_SIZE_UNIT      = 1024;
    /**
     * Any translated result name ending in this suffix is parsed as a yyyy-MM-dd date, unless an
     * earlier branch in addECISAttribute already claimed that name.
     */
    private static final String ECI_ATTR_DATE_SUFFIX = "_date";
    
    /**
     * Compared with the already translated name, so rank is stored as an integer only when the
     * mapping returns exactly this name.
     */
    private static final String ECI_ATTR_RANK = "rank";
    private static final String ECI_ATTR_FORMAT = "format";
    /**
     * Used twice. transformResult compares it with the untranslated broker name to decide whether
     * the query-terms fallback is needed. addECISAttribute compares it with the translated name to
     * tokenize the terms.
     */
    private static final String ECI_ATTR_MATCHING_TERMS = "matchingTerms";
    
    /**
     * Counter for the first constructor argument of the fixed attributes below. Static
     * initializers run in textual order, so each declaration takes the current value and then
     * bumps it. That gives 4 through 9 in declaration order and leaves the counter at 10. Moving
     * or inserting a declaration renumbers every one after it.
     */
    private static int s_mandatoryAttrIndex = 4;
    /**
     * Fixed attribute added to each result entry, paired with DCTM_OBJECT_TYPE_VALUE. It is a
     * string with length 32 and takes counter value 4.
     */
    private static final IDfAttr DCTM_OBJECT_TYPE_ATTR  = new DfAttr(s_mandatoryAttrIndex++,IDfSearchConstants.ATTR_OBJECT_TYPE,
                                                                     false,IDfAttr.DM_STRING,32);
    
    /**
     * Value stored for the object type attribute on each entry made by createResultEntry.
     */
    private static final IDfValue DCTM_OBJECT_TYPE_VALUE = new DfValue("dm_document", IDfAttr.DM_STRING);
    
 
    /**
     * This boolean attribute and the ones below pass -1 as the length argument, unlike the 32
     * given to the string attribute above.
     */
    private static final IDfAttr DCTM_IS_VIRTUAL_ATTR   = new DfAttr(s_mandatoryAttrIndex++,IDfSearchConstants.ATTR_IS_VIRTUAL,
                                                                     false,IDfAttr.DM_BOOLEAN,-1);
    
    /**
     * Each value is built from its text form with the same type constant as its attribute, here
     * the boolean false.
     */
    private static final IDfValue DCTM_IS_VIRTUAL_VALUE = new DfValue("false", IDfAttr.DM_BOOLEAN);
    
    private static final IDfAttr DCTM_IS_REFERENCE_ATTR = new DfAttr(s_mandatoryAttrIndex++,"i_is_reference",
                                                                     false,IDfAttr.DM_BOOLEAN,-1);
    
    private static final IDfValue DCTM_IS_REFERENCE_VALUE = new DfValue("false", IDfAttr.DM_BOOLEAN);
    
    
    private static final IDfAttr DCTM_IS_REPLICA_ATTR   = new DfAttr(s_mandatoryAttrIndex++,"i_is_replica",
                                                                     false,IDfAttr.DM_BOOLEAN,-1);
    
    private static final IDfValue DCTM_IS_REPLICA_VALUE = new DfValue("false", IDfAttr.DM_BOOLEAN);
    
    /**
     * Integer attribute with counter value 8, paired with a link count of 0.
     */
    private static final IDfAttr DCTM_LINK_CNT_ATTR     = new DfAttr(s_mandatoryAttrIndex++,IDfSearchConstants.ATTR_LINK_CNT,
                                                                     false,IDfAttr.DM_INTEGER,-1);
    
    private static final IDfValue DCTM_LINK_CNT_VALUE   = new DfValue("0", IDfAttr.DM_INTEGER);
    
    private static final IDfAttr DCTM_FRZN_ASSEMBLY_ATTR   =  new DfAttr(s_mandatoryAttrIndex++,IDfSearchConstants.ATTR_FRZN_ASSEMBLY,
                                                                                                      false,IDfAttr.DM_BOOLEAN,-1);
    
    private static final IDfValue DCTM_FRZN_ASSEMBLY_VALUE = new DfValue("false", IDfAttr.DM_BOOLEAN);
    
    
    /**
     * Parallel to DCTM_SHARED_VALUES. createResultEntry walks this array's length and reads the
     * value at the same index, so both arrays must keep the same length and order.
     */
    private static final IDfAttr[] DCTM_SHARED_ATTRS    = { DCTM_OBJECT_TYPE_ATTR,  
                                                            DCTM_IS_VIRTUAL_ATTR,
                                                            DCTM_IS_REFERENCE_ATTR,
                                                            DCTM_IS_REPLICA_ATTR,
                                                            DCTM_LINK_CNT_ATTR,
                                                            DCTM_FRZN_ASSEMBLY_ATTR };
    
    /**
     * Value i is stored for attribute i. An extra attribute without a matching value here would
     * make createResultEntry throw ArrayIndexOutOfBoundsException.
     */
    private static final IDfValue[] DCTM_SHARED_VALUES  = { DCTM_OBJECT_TYPE_VALUE,  
                                                            DCTM_IS_VIRTUAL_VALUE,
                                                            DCTM_IS_REFERENCE_VALUE,
                                                            DCTM_IS_REPLICA_VALUE,
                                                            DCTM_LINK_CNT_VALUE,
                                                            DCTM_FRZN_ASSEMBLY_VALUE };
    
    
    /**
     * The query this filter was built for. The constructor reads its metadata manager from it, and
     * transformResult reads its query terms as the matching-terms fallback.
     */
    private ServerQuery m_query;
    /**
     * Supplies convertMimeToDocbaseFormat for the format branch of addECISAttribute.
     */
    private IDfSearchMetadataManager m_metadata;
    /**
     * Resolves a hit's backend name to its DfSearchSource in transformResult. It starts as the
     * metadata manager's map and is replaced by setSourceMap.
     */
    private IDfSearchSourceMap m_sourceMap;
    


    
    
    /**
     * Derives the metadata manager and source map from the query at once. So query and
     * query.getQuery() must be non-null here, or a NullPointerException escapes through the
     * rethrow below.
     */
    public ECISFilter(final ServerQuery query)
    {
        // Holds any throwable caught below so the exit trace in finally can report it.
        Throwable __TRACER_EXCEPTION__ = null;
        try
        {
            // The entry trace runs only when both the global flag and isEnabled are true; the same
            // two checks guard every trace call in this class.
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            {
                final com.seldevia.tracing.core.Parameter[] __TRACER_PARAMETERS__ = new com.seldevia.tracing.core.Parameter[1];
                __TRACER_PARAMETERS__[0] = new com.seldevia.tracing.core.Parameter(query,"query","ServerQuery");
                com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("<init>",65,__TRACER_PARAMETERS__,ecisFilterClass == null ? (ecisFilterClass = classForName("com.seldevia.fc.client.search.impl.broker.ECISFilter")) : ecisFilterClass,this,null);
            }
            m_query = query;
            // Order matters: the metadata manager is reached through the stored query, and the
            // source map through the metadata manager.
            m_metadata = m_query.getQuery().getMetadataMgr();
            m_sourceMap = m_metadata.getSourceMap();
        }
        catch(Throwable  __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.traceMethodExit(getClass().getName(),65,getClass(),this,__TRACER_EXCEPTION__);
        }
    }

    /**
     * Builds a fresh query with the initial query's uid and adds one mapped constraint per input
     * constraint, in input order. A constraint whose name cannot be mapped, or whose size value is
     * not an integer, is logged and left out. So the result can hold fewer constraints than the
     * input, or none. A DataException from creating the query or a constraint propagates to the
     * caller.
     */
    public EditableQuery transformQuery(EditableQuery initialQuery)
        throws DataException
    {
EditableQuery __TRACER_RETURN_VALUE__ = null;
Throwable __TRACER_EXCEPTION__ = null;
FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
EditableQuery newQuery;
        try
        {
        try
        {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
        {
            final Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
            __TRACER_PARAMETERS__[0] = new Parameter(initialQuery,"initialQuery","EditableQuery");
            com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("transformQuery",1,__TRACER_PARAMETERS__,getClass(),this,"EditableQuery");
        }
        

        
        // Constraints are only read from the input query; nothing is added to or removed from it
        // here.
        Enumeration cstrs = initialQuery.getConstraints();
        
        newQuery = DataFactory.createQuery(initialQuery.getUid());
        
        while(cstrs.hasMoreElements()){
            
            Constraint constraint = (Constraint) cstrs.nextElement();
            Constraint ecisConstraint = null;
            
            try{
                // mapDFCConstraint reports both an unmappable name and a non-numeric size as
                // IllegalArgumentException, which is what this handler catches.
                ecisConstraint = mapDFCConstraint(constraint);
            }catch(IllegalArgumentException iae){

                if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.exceptionInfo(1,getClass(),this,iae,"transformQuery");
                DfLogger.warn(this,DfSearchMessages.getString("UNABLE_TO_MAP_DFC_ATTR",constraint.getName()),null,iae);
                
                //we take no further action and just try to finish mapping the rest of the constraints.
                continue;
            }
            
            // Reached only when mapping returned normally, so the constraint added here comes from
            // a successful translation.
            newQuery.addConstraint(ecisConstraint);
        }

        }
        catch(Throwable __exception__)
        {
        __TRACER_EXCEPTION__ = __exception__;
        // Rethrows in the declared type so a DataException reaches the caller as itself. Anything
        // else is an Error or an unchecked exception.
        if(__exception__ instanceof DataException)
            throw (DataException)__exception__;
        if(__exception__ instanceof Error)
            throw (Error)__exception__;
        else
            throw (RuntimeException)__exception__;
        }
        }
        catch(Throwable e)
        {
        // Failure path: the exit trace is emitted here before rethrowing. The success path emits
        // its own exit trace below, carrying the built query.
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            com.seldevia.tracing.tracer.DfTracer.traceMethodExit("transformQuery",1,getClass(),this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
        throw e;
        }
        __TRACER_RETURN_VALUE__ = newQuery;
        final EditableQuery finalQuery = __TRACER_RETURN_VALUE__;
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            com.seldevia.tracing.tracer.DfTracer.traceMethodExit("transformQuery",1,getClass(),this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
        return finalQuery;
    }

    /**
     * Resolves the hit's source from its backend name, creates an entry preloaded with the fixed
     * attributes and sequenceNumber, then maps each returned attribute into it. Attributes that
     * fail to map are logged and skipped. An unknown backend name instead fails the whole call
     * with an IllegalArgumentException carrying that name.
     */
    public DfResultEntry transformResult(Result result,int sequenceNumber)
        throws DfException
    {
DfResultEntry __TRACER_RETURN_VALUE__ = null;
Throwable __TRACER_EXCEPTION__ = null;
FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
DfResultEntry entry;
        try
        {
        try
        {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
        {
            final Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
            __TRACER_PARAMETERS__[0] = new Parameter(result,"result","Result");
            __TRACER_PARAMETERS__[1] = new Parameter(sequenceNumber,"sequenceNumber","int");
            com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("transformResult",1,__TRACER_PARAMETERS__,getClass(),this,"DfResultEntry");
        }
        

        
        Enumeration attrs = result.getAttributes();
        
        
        // The backend name keys the source lookup, and the DfSearchSource found becomes the owner
        // of the new entry.
        String source = result.getBackendName();
        DfSearchSource sourceInfo = (DfSearchSource) m_sourceMap.getSource(source);
        
        // This throw sits outside the per-attribute handler, so it is not logged as an attribute
        // warning; it leaves the method.
        if(null == sourceInfo)
            throw new IllegalArgumentException(source); 
        
        
        // The fixed attributes are added here, before the loop, so every returned attribute is
        // mapped after them.
        entry = createResultEntry(sourceInfo, sequenceNumber);

        
        boolean matchingTermsAvailable = false;
        
        while(attrs.hasMoreElements()){
            
            Attribute attr = (Attribute) attrs.nextElement();
            try{
                mapECISAttribute(entry, attr);
                
                // The flag is set only after mapECISAttribute returned without throwing. A
                // matchingTerms attribute that failed to map still triggers the fallback below.
                if(ECI_ATTR_MATCHING_TERMS.equals(attr.getName())){
                    matchingTermsAvailable = true;
                }
                
            }catch(IllegalArgumentException iae){

                if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.exceptionInfo(1,getClass(),this,iae,"transformResult");
                DfLogger.warn(this,DfSearchMessages.getString("UNABLE_TO_MAP_ECI_ATTR",attr.getName()),null,iae);
                
                //we take no further action and just try to finish mapping the rest of the attributes
            }
        }
        
        
        // Fallback: when the hit carried no mapped matching terms, the query's own terms stand in,
        // provided a query is held.
        if(!matchingTermsAvailable && m_query != null){ //we don't always save the query
            entry.setMatchingTerms(m_query.getQueryTerms());
        }
        
        }
        catch(Throwable __exception__)
        {
        __TRACER_EXCEPTION__ = __exception__;
        // A DfException keeps its declared type; all other throwables are rethrown as Error or
        // RuntimeException.
        if(__exception__ instanceof DfException)
            throw (DfException)__exception__;
        if(__exception__ instanceof Error)
            throw (Error)__exception__;
        else
            throw (RuntimeException)__exception__;
        }
        }
        catch(Throwable e)
        {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            com.seldevia.tracing.tracer.DfTracer.traceMethodExit("transformResult",1,getClass(),this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
        throw e;
        }
        __TRACER_RETURN_VALUE__ = entry;
        final DfResultEntry resultEntry = __TRACER_RETURN_VALUE__;
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            com.seldevia.tracing.tracer.DfTracer.traceMethodExit("transformResult",1,getClass(),this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
        return resultEntry;
    }

    /**
     * Replaces the source map taken from the metadata manager in the constructor. Later
     * transformResult calls resolve backend names against the new map.
     */
    public void setSourceMap(IDfSearchSourceMap sourceMap)
    {
Throwable __TRACER_EXCEPTION__ = null;
FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
        {
            final Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
            __TRACER_PARAMETERS__[0] = new Parameter(sourceMap,"sourceMap","IDfSearchSourceMap");
            com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("setSourceMap",1,__TRACER_PARAMETERS__,getClass(),this,"void");
        }
        m_sourceMap = sourceMap;
        }
        catch(Throwable __exception__)
        {
        __TRACER_EXCEPTION__ = __exception__;
        if(__exception__ instanceof Error)
            throw (Error)__exception__;
        else
            throw (RuntimeException)__exception__;
        }
        finally
        {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            com.seldevia.tracing.tracer.DfTracer.traceMethodExit("setSourceMap",1,getClass(),this,__TRACER_EXCEPTION__);
        }
    }


    /**
     * Translates one constraint: the name goes through ECISAttributesMapping, the operator is
     * kept, and the value is kept except for content size. For example, r_full_content_size with
     * value 5000 becomes 5000/1024 = 4, and 1023 becomes 0. A non-integer size value throws
     * IllegalArgumentException from parseInt.
     */
    private Constraint mapDFCConstraint(Constraint dfcConstraint)
        throws DataException, IllegalArgumentException
    {
Constraint __TRACER_RETURN_VALUE__ = null;
Throwable __TRACER_EXCEPTION__ = null;
FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
        {
            final Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
            __TRACER_PARAMETERS__[0] = new Parameter(dfcConstraint,"dfcConstraint","Constraint");
            com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("mapDFCConstraint",2,__TRACER_PARAMETERS__,getClass(),this,"Constraint");
        }
        
        String dfcName = dfcConstraint.getName();
        String ecisAttr = ECISAttributesMapping.dfcToEcis(dfcName);
        
        String value = dfcConstraint.getValue();
        
        // The size test uses the original client name, not the translated one.
        if(dfcName.equals("r_full_content_size")){
            int intValue = parseInt(value);
            intValue = intValue/ECI_SIZE_UNIT;
            value = Integer.toString(intValue);
            
            
        }
        
        
        // The new constraint is built from the translated name, the original operator and the
        // possibly scaled value.
        __TRACER_RETURN_VALUE__ = DataFactory.createConstraint(ecisAttr,dfcConstraint.getOp(),value);
        return __TRACER_RETURN_VALUE__;
        }
        catch(Throwable __exception__)
        {
        __TRACER_EXCEPTION__ = __exception__;
        // Both checked DataException and IllegalArgumentException are passed through as themselves
        // so transformQuery can tell them apart.
        if(__exception__ instanceof DataException)
            throw (DataException)__exception__;
        if(__exception__ instanceof IllegalArgumentException)
            throw (IllegalArgumentException)__exception__;
        if(__exception__ instanceof Error)
            throw (Error)__exception__;
        else
            throw (RuntimeException)__exception__;
        }
        finally
        {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            com.seldevia.tracing.tracer.DfTracer.traceMethodExit("mapDFCConstraint",2,getClass(),this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
        }
    }

    
    /**
     * Starts every hit's entry: a DfResultEntry for its source, its sequence number, and the six
     * fixed attribute/value pairs.
     */
    private DfResultEntry createResultEntry(DfSearchSource sourceInfo, int sequenceNumber){
DfResultEntry __TRACER_RETURN_VALUE__ = null;
Throwable __TRACER_EXCEPTION__ = null;
FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
DfResultEntry entry;
        try
        {
        try
        {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
        {
            final Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
            __TRACER_PARAMETERS__[0] = new Parameter(sourceInfo,"sourceInfo","DfSearchSource");
            __TRACER_PARAMETERS__[1] = new Parameter(sequenceNumber,"sequenceNumber","int");
            com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("createResultEntry",2,__TRACER_PARAMETERS__,getClass(),this,"DfResultEntry");
        }
        
        
        entry = new DfResultEntry(sourceInfo);
        entry.setSeqNumber(sequenceNumber);
        
        
        
        // Index i of both arrays is added as one pair, in array order.
        for(int i=0; i< DCTM_SHARED_ATTRS.length; i++){
            entry.addAttribute(DCTM_SHARED_ATTRS[i], DCTM_SHARED_VALUES[i]);
        }
        }
        catch(Throwable __exception__)
        {
        __TRACER_EXCEPTION__ = __exception__;
        if(__exception__ instanceof Error)
            throw (Error)__exception__;
        else
            throw (RuntimeException)__exception__;
        }
        }
        catch(Throwable e)
        {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            com.seldevia.tracing.tracer.DfTracer.traceMethodExit("createResultEntry",2,getClass(),this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
        throw e;
        }
        __TRACER_RETURN_VALUE__ = entry;
        final DfResultEntry resultEntry = __TRACER_RETURN_VALUE__;
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            com.seldevia.tracing.tracer.DfTracer.traceMethodExit("createResultEntry",2,getClass(),this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
        return resultEntry;
    }
    
    
    /**
     * Translates the broker attribute name and passes the translated name, the raw value and the
     * attribute itself to addECISAttribute. The attribute is needed there for object-reference
     * checks. Any IllegalArgumentException from name mapping or value parsing leaves here for
     * transformResult to log.
     */
    private void mapECISAttribute(DfResultEntry entry, Attribute ecisAttr)
    throws IllegalArgumentException
    {
Throwable __TRACER_EXCEPTION__ = null;
FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
        {
            final Parameter[] __TRACER_PARAMETERS__ = new Parameter[2];
            __TRACER_PARAMETERS__[0] = new Parameter(entry,"entry","DfResultEntry");
            __TRACER_PARAMETERS__[1] = new Parameter(ecisAttr,"ecisAttr","Attribute");
            com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("mapECISAttribute",2,__TRACER_PARAMETERS__,getClass(),this,"void");
        }
        

        //check if it's an attribute we need to map
        String ecisName = ecisAttr.getName();
        // Only the name is translated here; the value is passed on as received.
        String dfcName = ECISAttributesMapping.ecisToDfc(ecisName); //throws IAE when not found
        
        String value = ecisAttr.getValue();
        
        addECISAttribute(entry, dfcName, value, ecisAttr);
        }
        catch(Throwable __exception__)
        {
        __TRACER_EXCEPTION__ = __exception__;
        if(__exception__ instanceof IllegalArgumentException)
            throw (IllegalArgumentException)__exception__;
        if(__exception__ instanceof Error)
            throw (Error)__exception__;
        else
            throw (RuntimeException)__exception__;
        }
        finally
        {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            com.seldevia.tracing.tracer.DfTracer.traceMethodExit("mapECISAttribute",2,getClass(),this,__TRACER_EXCEPTION__);
        }
    }

    /**
     * Dispatches on the translated name. Branches are tested in order and the first match wins, so
     * a name fitting several, such as a hidden-prefixed name ending in _date, takes the earlier
     * date branch. Numeric branches throw IllegalArgumentException through parseInt on non-integer
     * values. Anything not matched is stored as a string capped at 4096 characters.
     */
    private void addECISAttribute(DfResultEntry entry, String name, String value, Attribute ecisAttr)
        throws IllegalArgumentException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try{
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
        {
            final Parameter[] __TRACER_PARAMETERS__ = new Parameter[4];
            __TRACER_PARAMETERS__[0] = new Parameter(entry,"entry","DfResultEntry");
            __TRACER_PARAMETERS__[1] = new Parameter(name,"name","String");
            __TRACER_PARAMETERS__[2] = new Parameter(value,"value","String");
            __TRACER_PARAMETERS__[3] = new Parameter(ecisAttr,"ecisAttr","Attribute");
            com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("addECISAttribute",2,__TRACER_PARAMETERS__,getClass(),this,"void");
        }
            //map special attributes.

            if(name.equals("url")){
                
                //we set either the URL or the object reference
                if(ecisAttr.isObjectReference()){
                    // For url, an embedded object reference takes precedence over the text value,
                    // and only one of the two is set.
                    try{
                        entry.setECISObjectReference(ecisAttr.getEmbeddedObjectReference());
                    }catch(DataException e){
                        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                            com.seldevia.tracing.tracer.DfTracer.exceptionInfo(2,getClass(),this,e,"addECISAttribute");
                        // With assertions disabled, this catch only traces the DataException,
                        // leaving the entry with neither a reference nor a URL.
                        assert(false) : "This should not occur since we verified that this is an embedded object." + e.toString(); 
                    }
                } 
                else{
                    entry.setURL(value); 
                }


            }else if(name.equals(DataConstants.IMPORT_URL_ATTRIBUTE_LABEL)){
                

                
                // Unlike the url branch, this one does not check isObjectReference first; it tries
                // the embedded reference directly.
                try{
                    entry.setECISObjectReference(ecisAttr.getEmbeddedObjectReference());
                }catch(DataException e){
                    if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                        com.seldevia.tracing.tracer.DfTracer.exceptionInfo(2,getClass(),this,e,"addECISAttribute");
                    // The assertion fails only when the attribute is not an object reference.
                    // Otherwise, or with assertions off, the exception is only traced and no
                    // reference is set.
                    assert(ecisAttr.isObjectReference()) : DataConstants.IMPORT_URL_ATTRIBUTE_LABEL + " should contain an embedded. Caught:" + e;
                }



            }else if(name.equals("score")){

                // Example: a raw 85 gives 85 / 100.0 = 0.85. A non-integer raw value throws from
                // parseInt, and no score is set.
                int score = parseInt(value);
                double dfcScore = (double) score / ECI_SCORE_RATIO;

                entry.setScore(dfcScore);

            }else if(name.equals("authors")){

                // Authors and keywords are split on commas into a repeating string attribute, with
                // each value capped at 32 characters.
                addRepeatingStringAttribute(entry, name, value, 32);

            }
            else if(name.equals("keywords")){
                addRepeatingStringAttribute(entry, name, value, 32);
            }// --------------- Integers
            else if(name.equals("r_full_content_size")){

                int intValue = parseInt(value);
                // Reverses the division in mapDFCConstraint, so 4 becomes 4096. The product stays
                // within int range only for raw values up to 2097151.
                intValue = intValue * ECI_SIZE_UNIT;

                entry.addAttribute(name,intValue);

            }    
            else if(name.equals(ECI_ATTR_RANK)){
                // Stored as an int under the same name; non-integer text throws through parseInt.
                int rank = parseInt(value);
                entry.addAttribute(name, rank);
            }
            //-----------------conversions
            else if(name.equals(ECI_ATTR_FORMAT)){

                try{
                    // Converts the MIME type to the repository format name and stores it under the
                    // content type attribute rather than under format.
                    String dctmFormat = m_metadata.convertMimeToDocbaseFormat(value);
                    addSimpleAttribute(entry, IDfSearchConstants.ATTR_CONTENT_TYPE, IDfAttr.DM_STRING, dctmFormat, 255);
                }catch(DfException e){
                    if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                        com.seldevia.tracing.tracer.DfTracer.exceptionInfo(2,getClass(),this,e,"addECISAttribute");
                    // When conversion fails, the raw value is kept under the format name itself.
                    // So this branch adds either the content type attribute or the format
                    // attribute, not both.
                    addSimpleAttribute(entry, name, IDfAttr.DM_STRING, value, 255);
                }


            }//-----------------the builtin mappings where the semantics are known
            else if(name.equals("object_name")){
                

                addSimpleAttribute(entry, name, IDfAttr.DM_STRING, value, 255);
                                
            }
            else if(name.equals("r_modify_date")){

                // Parsed with the yyyy-MM-dd pattern, the same one the generic _date branch below
                // uses.
                entry.addDateAttribute(name, value, "yyyy-MM-dd");
            }
            else if(name.endsWith(ECI_ATTR_DATE_SUFFIX)){
                entry.addDateAttribute(name, value, "yyyy-MM-dd");                
            }
            else if(name.equals("r_source") || name.equals(IDfSearchConstants.ATTR_OBJECT_ID)){
                //not mapped
            }
            else if(name.equals(ECI_ATTR_MATCHING_TERMS)){
                // Matching terms are split on commas into an untrimmed list, which is set on the
                // entry directly instead of being added as an attribute.
                entry.setMatchingTerms(tokenizeRepeatingStringValue(value));
                
            }
            else if(name.startsWith(DataConstants.HIDDEN_ATTRIBUTE_PREFIX)){
                //ignore
            }
            else{
                //everything else
                addSimpleAttribute(entry, name,IDfAttr.DM_STRING, value, 4096);
            }


        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof IllegalArgumentException)
                throw (IllegalArgumentException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit("addECISAttribute",2,getClass(),this,__TRACER_EXCEPTION__);
        }    
            
    }



    /**
     * Wraps Integer.parseInt so that bad input, including null, surfaces as
     * IllegalArgumentException with the original message, the type every caller's handler expects.
     * For example, "12" gives 12, while "12.5" or "" throws.
     */
    private static final int parseInt(String s) throws IllegalArgumentException{
int __TRACER_RETURN_VALUE__ = 0;
Throwable __TRACER_EXCEPTION__ = null;
FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
int i;
        try
        {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
        {
            final Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
            __TRACER_PARAMETERS__[0] = new Parameter(s,"s","String");
            com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("parseInt",42,__TRACER_PARAMETERS__,ecisFilterClass == null ? (ecisFilterClass = classForName("com.seldevia.fc.client.search.impl.broker.ECISFilter")) : ecisFilterClass,null,"int");
        }
        try{
            __TRACER_RETURN_VALUE__ = Integer.parseInt(s);
            i = __TRACER_RETURN_VALUE__;
        }catch(NumberFormatException nfe){
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                com.seldevia.tracing.tracer.DfTracer.exceptionInfo(42,ecisFilterClass == null ? (ecisFilterClass = classForName("com.seldevia.fc.client.search.impl.broker.ECISFilter")) : ecisFilterClass,null,nfe,"parseInt");
            throw new IllegalArgumentException(nfe.getMessage());
        }
        }
        catch(Throwable __exception__)
        {
        __TRACER_EXCEPTION__ = __exception__;
        if(__exception__ instanceof IllegalArgumentException)
            throw (IllegalArgumentException)__exception__;
        if(__exception__ instanceof Error)
            throw (Error)__exception__;
        else
            throw (RuntimeException)__exception__;
        }
        finally
        {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            com.seldevia.tracing.tracer.DfTracer.traceMethodExit("parseInt",42,ecisFilterClass == null ? (ecisFilterClass = classForName("com.seldevia.fc.client.search.impl.broker.ECISFilter")) : ecisFilterClass,null,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
        }
        // Reached only when parsing succeeded, so i is always assigned here.
        return i;
    }

    /**
     * Adds the attribute, capping its value at the specified length.
     * @param entry
     * @param name
     * @param type
     * @param value
     * @param length
     */
    private void addSimpleAttribute(DfResultEntry entry, String name, int type, String value, int length){
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
        {
            final Parameter[] __TRACER_PARAMETERS__ = new Parameter[5];
            __TRACER_PARAMETERS__[0] = new Parameter(entry,"entry","DfResultEntry");
            __TRACER_PARAMETERS__[1] = new Parameter(name,"attrName","String");
            __TRACER_PARAMETERS__[2] = new Parameter(type,"attrType","int");
            __TRACER_PARAMETERS__[3] = new Parameter(value,"value","String");
            __TRACER_PARAMETERS__[4] = new Parameter(length,"length","int");
            com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("addSimpleAttribute",2,__TRACER_PARAMETERS__,getClass(),this,"void");
        }
        
        // A negative length means no cap. Otherwise the value is cut to its first length
        // characters, so "abcdef" with length 4 becomes "abcd"; the same length is passed on to
        // the entry.
        if(length >= 0 && value.length() > length){
            value = value.substring(0, length);
        }
        

            entry.addAttribute(name, type, value, length);


        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit("addSimpleAttribute",2,getClass(),this,__TRACER_EXCEPTION__);
        }
    }
    
    
    /**
     * First declares name as a repeating string attribute of the given length, then appends one
     * value per comma-separated token. Each token is cut to length before it is trimmed. So a
     * 33-character token with one leading space keeps its first 32 characters, then loses the
     * space and ends at 31.
     */
    private void addRepeatingStringAttribute(DfResultEntry entry, String name, String value, int length)
    {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
        try
        {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
        {
            final Parameter[] __TRACER_PARAMETERS__ = new Parameter[4];
            __TRACER_PARAMETERS__[0] = new Parameter(entry,"entry","DfResultEntry");
            __TRACER_PARAMETERS__[1] = new Parameter(name,"attrName","String");
            __TRACER_PARAMETERS__[2] = new Parameter(value,"value","String");
            __TRACER_PARAMETERS__[3] = new Parameter(length,"length","int");
            com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("addRepeatingStringAttribute",2,__TRACER_PARAMETERS__,getClass(),this,"void");
        }
        
        // The attribute must be declared as repeating before appendRepeatingValue is called for it
        // below.
        entry.addAttribute(name, true, IDfValue.DF_STRING, length);

        Iterator tokens = tokenizeRepeatingStringValue(value).iterator();
        String token;

        while(tokens.hasNext()){
            token = (String) tokens.next();

            if(length >= 0 && token.length() > length){
                token = token.substring(0, length);
            }


            entry.appendRepeatingValue(name, new DfValue(token.trim()));
        }
        }
        catch(Throwable __exception__)
        {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            else
                throw (RuntimeException)__exception__;
        }
        finally
        {
            if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
                    com.seldevia.tracing.tracer.DfTracer.traceMethodExit("addRepeatingStringAttribute",2,getClass(),this,__TRACER_EXCEPTION__);
        }    
            
    }


    
    /**
     * Splits on commas with StringTokenizer, which never returns empty tokens: "a,,b" gives [a, b]
     * and "" gives an empty list. Tokens keep surrounding spaces; only addRepeatingStringAttribute
     * trims them.
     */
    private List tokenizeRepeatingStringValue(String value){
List __TRACER_RETURN_VALUE__ = null;
Throwable __TRACER_EXCEPTION__ = null;
FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
List tokens;
        try
        {
        try
        {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
        {
            final Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
            __TRACER_PARAMETERS__[0] = new Parameter(value,"value","String");
            com.seldevia.tracing.tracer.DfTracer.traceMethodEntrance("tokenizeRepeatingStringValue",2,__TRACER_PARAMETERS__,getClass(),this,"List");
        }
        
        // The capacity of 20 only presizes the list; more tokens still fit.
        tokens = new ArrayList(20);
        StringTokenizer tokenizer = new StringTokenizer(value,",", false);

        while(tokenizer.hasMoreTokens()){

            tokens.add(tokenizer.nextToken());
        }
        }
        catch(Throwable __exception__)
        {
        __TRACER_EXCEPTION__ = __exception__;
        if(__exception__ instanceof Error)
            throw (Error)__exception__;
        else
            throw (RuntimeException)__exception__;
        }
        }
        catch(Throwable e)
        {
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            com.seldevia.tracing.tracer.DfTracer.traceMethodExit("tokenizeRepeatingStringValue",2,getClass(),this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
        throw e;
        }
        __TRACER_RETURN_VALUE__ = tokens;
        final List tokenList = __TRACER_RETURN_VALUE__;
        if(com.seldevia.tracing.tracer.DfTracer.s_globalTraceEnabled && com.seldevia.tracing.tracer.DfTracer.isEnabled())
            com.seldevia.tracing.tracer.DfTracer.traceMethodExit("tokenizeRepeatingStringValue",2,getClass(),this,__TRACER_EXCEPTION__,__TRACER_RETURN_VALUE__);
        return tokenList;
        
    }
    /**
     * Loads a class by name for the trace calls, turning a ClassNotFoundException into a
     * NoClassDefFoundError that keeps the original exception as its cause.
     */
    static Class classForName(String className)
    {
    try
    {
    return Class.forName(className);
    }
    catch(ClassNotFoundException ce)
    {
    throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ce);
    }
    }
    /**
     * Cached Class object used by the constructor and parseInt trace calls. The first such trace
     * fills it through classForName, and later ones reuse it.
     */
    static Class ecisFilterClass;
    
    
}
