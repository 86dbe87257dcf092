/*
 * Keeps one session's persistent objects in a per-manager cache keyed by object id, and decides
 * for each request whether to build, reuse, refresh or load an object. New objects get a lite type
 * from the session, the next id from the docbase's ObjectIdManager and fresh data; the object
 * factory then builds them and they are put in the cache. getObject and the query-row path look in
 * the cache first; on a miss they build from server data or from the row and cache the result. The
 * session, cache and factory are set once in the constructor and shared by every method. Each
 * method runs its body between before, after-returning and after-throwing calls to TracingAspect,
 * made only when BaseTracingAspect.ajc$if$2baad72c() returns true.
 */
package com.seldevia.fc.client.impl.objectmanager;

import com.seldevia.fc.client.DfGetObjectOptions;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfGetObjectOptions;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.impl.ObjectIdManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.MissingAttributeException;
import com.seldevia.fc.client.impl.typeddata.NoSuchAttributeException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final, so the tracing wrappers around each member cannot be bypassed by a subclass. An instance
 * belongs to the session passed in, and its cache is its own.
 */
public final class PersistentObjectManager {
     static {
        // Static initializer that builds one JoinPoint.StaticPart per traced member from a single
        // Factory. Each describes the member's kind, name, declaring class, parameter types and
        // names, declared exceptions and return type, and the methods reuse them when building
        // join points. The jp fields are declared further down without initializers, and Java
        // allows assigning them here first. Giving any of them an initializer at its declaration
        // would overwrite the value set here, because static initializers run in textual order.
        Factory factory = new Factory("PersistentObjectManager.java", PersistentObjectManager.class);
        
        // The constructor's part records both constructor parameters, so the trace can show the
        // session and factory a manager was built with.
        jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.impl.objectmanager.IPersistentObjectFactory", "session:objectFactory", ""), 33);
        
        jpNewObjectByType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newObject", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "java.lang.String", "typeName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.IPersistentObject"), 52);
        jpNewObjectWithParent = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newObject", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "java.lang.String:com.seldevia.fc.common.IDfId", "typeName:parentId", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.IPersistentObject"), 57);
        jpNewUncachedObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newUncachedObject", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "java.lang.String:com.seldevia.fc.client.impl.typeddata.ITypedData", "typeName:parentData", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.IPersistentObject"), 86);
        
       jpMakeObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "makeObject", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "com.seldevia.fc.client.impl.typeddata.ITypedData", "data", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.IPersistentObject"), 113);
        jpMakeUncachedObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "makeUncachedObject", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "com.seldevia.fc.client.impl.typeddata.ITypedData", "data", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.IPersistentObject"), 124);
        
        jpGetObjectsByQuery = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectsByQuery", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "java.lang.String:java.lang.String", "dql:optionalTypeName", "com.seldevia.fc.common.DfException", "java.util.List"), 148);
        jpGetObjectFromQueryRow = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectFromQueryRow", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "com.seldevia.fc.client.IDfCollection:java.lang.String", "collection:optionalTypeName", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.IPersistentObject"), 186);
        jpVerifyAttributeIsPresent = factory.makeSJP("method-execution", factory.makeMethodSig("a", "verifyAttributeIsPresent", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "java.lang.String:com.seldevia.fc.client.impl.typeddata.ITypedData", "attributeName:rowData", "", "void"), 236);
        jpVerifyAttributeIsPresentWithType = factory.makeSJP("method-execution", factory.makeMethodSig("a", "verifyAttributeIsPresent", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "java.lang.String:com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.typeddata.ILiteType", "attributeName:rowData:type", "", "void"), 242);
        
        jpGetObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObject", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfGetObjectOptions:boolean:com.seldevia.fc.client.impl.session.ISession", "objectId:objectOptions:makeCurrentIfClean:originalSession", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.IPersistentObject"), 284);
        
        jpGetUncachedObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUncachedObject", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.client.impl.session.ISession", "objectId:currencyCheckValue:originalSession", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.IPersistentObject"), 340);
        
        // getObjectFromServer and getDataManager are private, but they still get static parts
        // because their bodies are wrapped in the same tracing calls as the public methods.
        jpGetObjectFromServer = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getObjectFromServer", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfGetObjectOptions:com.seldevia.fc.client.impl.session.ISession", "objectId:objectOptions:originalSession", "com.seldevia.fc.common.DfException", "com.seldevia.fc.client.impl.IPersistentObject"), 355);
        
        jpGetDataManager = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDataManager", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "", "", "", "com.seldevia.fc.client.impl.objectmanager.PersistentDataManager"), 361);
        
        jpFlush = factory.makeSJP("method-execution", factory.makeMethodSig("1", "flush", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "boolean:boolean", "discardDirtyObjects:discardCleanObjects", "", "void"), 372);
        
        jpFlushObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "flushObject", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "com.seldevia.fc.common.IDfId", "objectId", "", "void"), 380);
        
        jpGetCacheCreationTimestamp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCacheCreationTimestamp", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "", "", "", "long"), 392);
        
        jpReplaceObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "replaceObject", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "com.seldevia.fc.client.impl.IPersistentObject", "object", "", "void"), 400);
        
        jpOnObjectDirtyStatusChange = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onObjectDirtyStatusChange", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "com.seldevia.fc.client.impl.IPersistentObject:boolean", "object:dirty", "", "void"), 409);
        
        jpRegisterClass = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerClass", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "java.lang.String:java.lang.String", "typeName:className", "", "void"), 421);
        
        jpGetChildrenIds = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildrenIds", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "com.seldevia.fc.common.IDfId", "parentId", "", "java.util.List"), 426);
        
        jpIsObjectInCache = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isObjectInCache", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "com.seldevia.fc.common.IDfId", "objectId", "", "boolean"), 431);
        
        jpGetObjectFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectFactory", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "", "", "", "com.seldevia.fc.client.impl.objectmanager.IPersistentObjectFactory"), 436);
        
        jpGetObjectFromCache = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectFromCache", "com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager", "com.seldevia.fc.common.IDfId", "objectId", "", "com.seldevia.fc.client.impl.IPersistentObject"), 441);
    }

   /**
    * Session this manager serves. It is passed as both session arguments when the factory builds
    * new or row-derived objects, and it is set as the object session of every cache hit.
    */
   private ISession m_session;
    /**
     * Cache of objects whose cached flag has been set. It is created empty in the constructor, and
     * this manager is the only holder of the reference.
     */
    private PersistentObjectCache m_cache;
    /**
     * Factory that turns typed data into IPersistentObject instances, maps parent data to aspect
     * type names and records type-to-class registrations.
     */
    private IPersistentObjectFactory m_objectFactory;
    /**
     * True when assertions are disabled for this class. It is assigned in the last static block
     * from desiredAssertionStatus, and it gates the AssertionError checks in getObject and
     * getUncachedObject.
     */
    private static final boolean $assertionsOff;

    /**
     * Stores the session and factory and starts with an empty cache, so two managers never share
     * cached objects.
     */
    public PersistentObjectManager(ISession session, IPersistentObjectFactory objectFactory) {
        // Stays null while tracing is off. In each method the first traced call builds the join
        // point, and later calls in the same invocation reuse it, so at most one join point is
        // made per call.
        JoinPoint joinPoint = null;
       
        try {
            // The guard is checked separately before each advice call rather than once per method.
            // If it changes while a call is running, the trace can get a before entry without its
            // matching return entry, or the reverse.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpConstructor, this, this, session, objectFactory);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
       
            m_session = session;
            m_objectFactory = objectFactory;
            m_cache = new PersistentObjectCache();
            
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpConstructor, this, this, session, objectFactory);
                }
                // The constructor's after-returning call takes no result argument. The methods
                // with a value below pass their result to the matching advice call.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(jpConstructor, this, this, session, objectFactory);
                }
                // A failure anywhere in the body, including one inside the tracing calls, is
                // reported here before being rethrown.
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,joinPoint);
            }   
            // Rethrowing the caught object keeps the original exception type. Because ex is never
            // reassigned, Java lets the constructor rethrow a Throwable without declaring it, so a
            // checked exception added to the body would have to be declared.
            throw e;
        }
    }
     private static JoinPoint.StaticPart jpConstructor;
    
   
    /**
     * Creates and caches a new object of the given type with no sharing parent, by delegating with
     * a null parent id. No parent lookup happens and no aspect names are derived.
     */
    public IPersistentObject newObject(String typeName)
            throws DfException {
        JoinPoint joinPoint = null ;
        try {
      
             if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpNewObjectByType, this,this,typeName);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        // Goes through the traced two-argument overload, so one call produces nested trace entries
        // for both overloads.
        IPersistentObject res = newObject(typeName, null);
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpNewObjectByType, this,this,typeName);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
           
        }
        return res;
    } catch (Throwable ex) {
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpNewObjectByType, this,this,typeName);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
            
        }
        throw ex;
    }
    }

    private  static JoinPoint.StaticPart jpNewObjectByType;
   

    /**
     * Creates a new object of typeName and caches it. When a real parent id is given, the parent's
     * data is loaded first so that the new object's type can include the parent's aspects and its
     * data can refer to the parent's.
     */
    public IPersistentObject newObject(String typeName, IDfId parentId)
            throws DfException {
                 JoinPoint joinPoint = null ;
                
                 try{
                     
                 if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpNewObjectWithParent, this,this,typeName,parentId);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                 }
        // Stays null when there is no parent, which makes newUncachedObject skip the aspect
        // lookup.
        ITypedData sharingParentData = null;
        // Both a null reference and an id whose isNull() is true mean "no parent". For example,
        // newObject("t", null) and newObject("t", someNullId) take the same path as
        // newObject("t").
        if ((parentId != null) && (!(parentId.isNull()))) {
            IDfGetObjectOptions goo = new DfGetObjectOptions();
            goo.setCurrencyCheckValue("check_once_per_scope");
            // The parent is loaded through the session's caching lookup with the per-scope
            // currency check, so within one scope it is not rechecked against the server each
            // time. The cast fails with ClassCastException if the id names an object that is not
            // an ISysObject.
            ISysObject sharingParent = (ISysObject) m_session.getObjectWithCaching(parentId, null, null, "check_once_per_scope", false, false);
            
            sharingParentData = sharingParent.getData(false);
        }
        // The object is built uncached and then flagged and cached here. newUncachedObject leaves
        // it out of the cache so that callers can choose.
        IPersistentObject newObject = newUncachedObject(typeName, sharingParentData);
        // The cached flag is set before the object enters the cache. replaceObject and
        // onObjectDirtyStatusChange act only on objects that report isCached().
        newObject.setCached(true);
        // The value testAndPut returns is not used. The object built above is returned either way,
        // unlike in makeObject.
        m_cache.testAndPut(newObject);
        IPersistentObject res = newObject;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpNewObjectWithParent, this,this,typeName,parentId);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
            
        }
         return res;
                 }
                 
    
    catch (Throwable ex) {
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpNewObjectWithParent, this,this,typeName,parentId);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
            
        }
        throw ex;
        
    }
    }

    private static JoinPoint.StaticPart jpNewObjectWithParent;
 

    /**
     * Builds a brand-new object of typeName without caching it. It resolves the lite type,
     * possibly extended by the parent's aspects, takes the next object id for that type, creates
     * data for it and hands the data to the factory.
     */
    public IPersistentObject newUncachedObject(String typeName, ITypedData sharingParentData)
            throws DfException {
                JoinPoint joinPoint = null;
                try {
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpNewUncachedObject,this,this,typeName,sharingParentData);
            }
            
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
           
        }
        
        
        // Aspect names come only from sharing parent data. With no parent, null is passed to
        // getLiteType, so the type is looked up by name alone.
        List aspects = null;
        if (sharingParentData != null)
            aspects = m_objectFactory.toAspectTypeNames(m_session, sharingParentData);

        ILiteType type = m_session.getLiteType(typeName, aspects);
        // A null type means the name, combined with any aspects, did not resolve. The exception
        // message joins the type name with the aspect list so that both appear in it.
        if (type == null) {
            throw DfException.newBadTypeException(typeName + aspects);
        }
        // Types that only define aspect attributes resolve as types but cannot be instantiated
        // directly, so they are rejected before an id is consumed.
        if (type.isAspectAttrDefType()) {
            throw DfException.newInvalidNewObjectException(typeName);
        }
        ObjectIdManager objIdMgr = m_session.getDocbase().getObjectIdManager();
        // The id is allocated only after both type checks pass, so a rejected type name uses no id
        // from the ObjectIdManager.
        IDfId objectId = objIdMgr.getNextId(m_session, type);
        // The sharing parent data, which may be null, is passed along so the new data can be
        // linked to it.
        ITypedData data = PersistentDataManager.newData(type, objectId, sharingParentData);
        // Passes true as the second factory argument. The other two factory calls in this class
        // pass false, and this is the only path that builds an object from freshly created data.
        IPersistentObject res = m_objectFactory.makeObject(data, true, m_session, m_session);
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpNewUncachedObject,this,this,typeName,sharingParentData);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
           
        }
        return res;
                }
                catch (Throwable ex) {
                    if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpNewUncachedObject,this,this,typeName,sharingParentData);
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
           
        }
         throw ex;
                    
                }
        
    }

    private static JoinPoint.StaticPart jpNewUncachedObject;
    
        
       

    /**
     * Builds an object from existing typed data and registers it in the cache. It returns whatever
     * testAndPut hands back rather than the instance it built, so callers should keep the returned
     * reference.
     */
    public IPersistentObject makeObject(ITypedData data)
            throws DfException {
        JoinPoint joinPoint = null;
        try{
    if(BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null) {
            joinPoint = Factory.makeJP(jpMakeObject,this,this,data);
        }
        
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        
    }
       IPersistentObject newObject = makeUncachedObject(data);
         // Flagged before insertion, as in newObject, so the cache never holds an object that
         // reports itself uncached.
         newObject.setCached(true);
         IPersistentObject res = m_cache.testAndPut(newObject);

        if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpMakeObject,this,this,data);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
            
        }
        
        return res;
                    
            
        }
        catch (Throwable ex) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpMakeObject,this,this,data);
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
           
        }
         throw ex;
            
            
        }
    }

    
    private static JoinPoint.StaticPart jpMakeObject;
    
    /**
     * Builds an object from existing data through the factory with false as the second argument,
     * using this manager's session for both session arguments. The object is neither flagged nor
     * cached, so replaceObject and onObjectDirtyStatusChange ignore it.
     */
    public IPersistentObject makeUncachedObject(ITypedData data)
            throws DfException {
   JoinPoint joinPoint = null;
   try{
        if(BaseTracingAspect.ajc$if$2baad72c()) {
        if (joinPoint == null) {
            joinPoint = Factory.makeJP(jpMakeUncachedObject,this,this,data);
        }
        
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        
    }
        IPersistentObject result = m_objectFactory.makeObject(data, false, m_session, m_session);
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpMakeUncachedObject,this,this,data);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            
        }
        return result;
       
   }
   catch (Throwable ex) {
    if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpMakeUncachedObject,this,this,data);
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
           
        }
         throw ex;
        
   
        
    }
    }

    private static JoinPoint.StaticPart jpMakeUncachedObject;
    
    /**
     * Runs a DQL query with this manager's session and turns each row, in order, into a cached
     * object through getObjectFromQueryRow. A query with no rows yields an empty list. If any row
     * fails, the partial list is dropped and the exception propagates.
     */
    public List<IPersistentObject> getObjectsByQuery(String dql, String optionalTypeName)
            throws DfException {
                JoinPoint joinPoint = null;
                try{
    if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpGetObjectsByQuery,this,this,dql,optionalTypeName);
            }
        
        
       TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       
    }    
        
        // The query runs outside the inner try. If execute throws, there is no collection yet and
        // nothing for the finally block to close.
        IDfCollection coll = new DfQuery(dql).execute(m_session, 0);
        ArrayList res;
        try {
            List result = new ArrayList();
            // Rows that match an already cached object return that object, so the list can hold
            // the same instance more than once if the query repeats an id.
            while (coll.next()) {
                IPersistentObject object = getObjectFromQueryRow(coll, optionalTypeName);
                result.add(object);
            }
            res = (ArrayList) result;
        } finally {
            // Closed on every exit, including when a row conversion throws part way through the
            // loop.
            coll.close();
           
        }
            if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpGetObjectsByQuery,this,this,dql,optionalTypeName);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
            
        }
        
        return res;
                }
        catch (Throwable ex) {
            
            if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpGetObjectsByQuery,this,this,dql,optionalTypeName);
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
           
        }
         throw ex;
                    
        }
    }

    private static JoinPoint.StaticPart jpGetObjectsByQuery;
    

    /**
     * Returns the object for the current row of coll: the cached instance if its id is already
     * cached, otherwise a new object built from the row's values and cached through makeObject.
     * Any NoSuchAttributeException thrown inside is rethrown as MissingAttributeException with the
     * same attribute name.
     */
    public IPersistentObject getObjectFromQueryRow(IDfCollection coll, String optionalTypeName)
            throws DfException {
       
        JoinPoint joinPoint = null;
        try{
            
        
        
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpGetObjectFromQueryRow,this,this,coll,optionalTypeName);
            }
            
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            
        }
        IPersistentObject res;
        try {
            // Reads the row through its typed-object view. The cast requires the collection to
            // hand out DfTypedObject rows.
            ITypedData data = ((DfTypedObject) coll.getTypedObject()).getData(false);

            // Every row must carry r_object_id, since both the cache lookup and the new data are
            // keyed by it.
            IDfId objectId = data.getId("r_object_id");
            IPersistentObject object = m_cache.get(objectId);
            if (object != null) {
                // Both sessions are reset to this manager's session on a hit. getObject instead
                // sets the original session to the caller's argument.
                object.setObjectSession(m_session);
                object.setOriginalSession(m_session);
                // refresh a clean cached copy when the row carries a newer version stamp
                if ((object.getVStamp() < data.getInt("i_vstamp")) && (!(object.isDirty()))) {
                    object.fetchWithCaching(null, false, true);
                }
                res = object;
            } else {
           
            // Type choice: a row value for r_object_type always wins. For example, with
            // optionalTypeName "a" and the row type "b", the result is "b". With no r_object_type
            // in the row, "a" is used. With no r_object_type and a null or empty optionalTypeName,
            // the row is still asked for r_object_type.
            String type = optionalTypeName;
            if ((data.hasAttr("r_object_type")) || (StringUtil.isEmptyOrNull(type)))
                type = data.getString("r_object_type");

            // The single-argument lookup is used here, so no aspect names are added. The type
            // decides below which attributes the row must carry.
            ILiteType lt = m_session.getLiteType(type);
            // These three must be in the row only if the resolved type defines them. The existing
            // comment in the three-argument overload states the rule.
            verifyAttributeIsPresent("r_aspect_name", data, lt);
            verifyAttributeIsPresent("i_is_reference", data, lt);
            verifyAttributeIsPresent("i_is_replica", data, lt);
            // i_vstamp is required whatever the type, because every cached object built from a row
            // is later compared by version stamp on cache hits.
            verifyAttributeIsPresent("i_vstamp", data);
            // A sharing parent is taken from the row only when the type defines i_sharing_parent
            // and the row actually contains it. Otherwise the new data gets null.
            IDfId sharingParentId = (lt.hasAttr("i_sharing_parent")) && (data.hasAttr("i_sharing_parent")) ? data.getId("i_sharing_parent") : null;
            // Fresh data keyed by the row's id is created through the session's data manager, and
            // the row values are then copied into it.
            ITypedData newData = getDataManager().newData(lt, objectId, sharingParentId);

            // Two copy modes. If the row names a sharing parent other than itself, only the type's
            // parent attribute names plus r_object_id are copied: parent P with object O gives a
            // partial copy. If there is no parent, or the parent id equals the object id, all
            // values are copied. The cast requires a type with a sharing parent to be an
            // AggregateLiteType.
            if ((sharingParentId != null) && (!(sharingParentId.equals(objectId)))) {
                Set attrSet = ((AggregateLiteType) lt).getParentAttributeNameSet();
                attrSet.add("r_object_id");
                newData.copyValuesFrom(data, attrSet);
            } else {
                newData.copyValuesFrom(data, null, true);
            }
           
            // Auto-fill is switched off before the object is built from the data and enters the
            // cache.
            newData.setAutoFill(false);
            res = makeObject(newData);
            }
        } catch (NoSuchAttributeException e) {
            // Callers of this method see a single missing-attribute exception type, whether the
            // gap was found by verifyAttributeIsPresent or by a failed attribute read.
            throw new MissingAttributeException(e.getAttributeName());
        }
            if(BaseTracingAspect.ajc$if$2baad72c()){
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpGetObjectFromQueryRow,this,this,coll,optionalTypeName);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
            }
            return res;
        }
        
        catch (Throwable ex) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpGetObjectFromQueryRow,this,this,coll,optionalTypeName);
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
        }
         throw ex;
        }
        
    }

    private static JoinPoint.StaticPart jpGetObjectFromQueryRow;
    
    /**
     * Requires the row to contain attrName whatever its type. The method declares no checked
     * exceptions, so MissingAttributeException must be unchecked here. Being static, it passes
     * null as both this and target when building its join point.
     */
    private static void verifyAttributeIsPresent(String attrName, ITypedData data) {
        JoinPoint joinPoint = null;
        try{
            
        
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpVerifyAttributeIsPresent,null,null,attrName,data);
            }
        
        
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        
    }
        if (!(data.hasAttr(attrName)))
            throw new MissingAttributeException(attrName);
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpVerifyAttributeIsPresent,null,null,attrName,data);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
        }
                }
        catch (Throwable ex) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpVerifyAttributeIsPresent,null,null,attrName,data);
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
          
        }
         throw ex;
            
        }
    }

    private static JoinPoint.StaticPart jpVerifyAttributeIsPresent;
    /**
     * Variant that enforces presence only for attributes the given type defines. With three
     * arguments, the join point takes them as an Object[], the array form of Factory.makeJP.
     */
    private static void verifyAttributeIsPresent(String attrName, ITypedData data, ILiteType lt) {
        JoinPoint joinPoint = null;
        try{
        
        
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpVerifyAttributeIsPresentWithType,null,null,new Object[] {attrName,data,lt});
            }
               TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            
        }
        // only attributes defined by the type must be present in the row
        if ((lt.hasAttr(attrName)) && (!(data.hasAttr(attrName))))
            throw new MissingAttributeException(attrName);
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpVerifyAttributeIsPresentWithType,null,null,new Object[] {attrName,data,lt});
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
        }
        }
        catch (Throwable ex) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpVerifyAttributeIsPresentWithType,null,null,new Object[] {attrName,data,lt});
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
          
        }
         throw ex;
            
        }
        
    }

    private static JoinPoint.StaticPart jpVerifyAttributeIsPresentWithType;
    /**
     * Returns the object for objectId, from the cache when present and otherwise loaded from the
     * server and cached. The currency check value is normalised first. A cache hit is refetched
     * only when it is neither new nor dirty and makeCurrentIfClean is true. objectOptions must not
     * be null, because its currency value is read unconditionally.
     */
    public IPersistentObject getObject(IDfId objectId, IDfGetObjectOptions objectOptions, boolean makeCurrentIfClean, ISession originalSession)
            throws DfException {
        JoinPoint joinPoint = null;
                try{
        if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                // The boolean parameter is boxed with Conversions.booleanObject because join point
                // arguments are objects, and more than two arguments go in an Object[].
                joinPoint = Factory.makeJP(jpGetObject, this, this, new Object[] {objectId, objectOptions, Conversions.booleanObject(makeCurrentIfClean), originalSession});
            }
            
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
       
        // These checks run only when assertions are enabled for this class. The order matters: the
        // second one dereferences objectId. With assertions off, a null id or session is not
        // caught here and fails later in the method.
        if ((!($assertionsOff)) && (objectId == null)) {
            throw new AssertionError();
        }
        if ((!($assertionsOff)) && (!(objectId.isObjectId()))) {
            throw new AssertionError();
        }
        if ((!($assertionsOff)) && (originalSession == null)){
           throw new AssertionError();
        }
        // Example: null becomes check_always. check_once_per_scope with no current scope on
        // originalSession becomes check_always. check_once_per_scope inside a scope is kept, and
        // the caller's options are used as given. The comparison ignores case.
        String currencyCheckValue = objectOptions.getCurrencyCheckValue();
        IDfGetObjectOptions possiblyRevisedGooRef = objectOptions;
        // without a currency check value, or with a per-scope check outside any scope, always check
        if ((currencyCheckValue == null) || ((currencyCheckValue.equalsIgnoreCase("check_once_per_scope")) && (originalSession.getSessionScopeManager().getCurrentScope() == null))) {
            currencyCheckValue = "check_always";
            // A new options object built from the caller's is changed instead, so this method does
            // not modify objectOptions.
            possiblyRevisedGooRef = new DfGetObjectOptions(objectOptions);
            possiblyRevisedGooRef.setCurrencyCheckValue(currencyCheckValue);
        }
        IPersistentObject object = m_cache.get(objectId);
        if (object != null) {
            // A hit is rebound to this manager's session, with the caller's session recorded as
            // the original one, before any refetch.
            object.setObjectSession(m_session);
            object.setOriginalSession(originalSession);
            if ((!(object.isNew())) && (!(object.isDirty())) && (makeCurrentIfClean)) {
                // The refetch uses the normalised currency string. The revised options object is
                // used only on the server path below.
                object.fetchWithCaching(currencyCheckValue, false, true);
            }
        } else {
            // The loaded object is flagged as cached before insertion. As in newObject, the object
            // built here is returned, not testAndPut's result.
            object = getObjectFromServer(objectId, possiblyRevisedGooRef, originalSession);
            object.setCached(true);
            m_cache.testAndPut(object);
        }
        
        
        IPersistentObject res = object;
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpGetObject, this, this, new Object[] {objectId, objectOptions, Conversions.booleanObject(makeCurrentIfClean), originalSession});
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
           
        }
          return res;
                }
        catch (Throwable ex) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpGetObject, this, this, new Object[] {objectId, objectOptions, Conversions.booleanObject(makeCurrentIfClean), originalSession});
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
           
        }
         throw ex;
            
        }
            
       
    }
      
    

     private static JoinPoint.StaticPart jpGetObject ;

    /**
     * Always loads from the server and never reads or fills the cache, so repeated calls yield
     * separate instances. Only a null currency value is replaced, by check_always.
     * check_once_per_scope is passed through unchanged, even outside a scope.
     */
    public IPersistentObject getUncachedObject(IDfId objectId, String currencyCheckValue, ISession originalSession)
            throws DfException {
                JoinPoint joinPoint = null;
                // The caller's value is saved before defaulting, so every trace entry for this
                // call shows what was passed, including null, rather than check_always.
                String originalCurrencyCheckValue = currencyCheckValue;
                try{
                    
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpGetUncachedObject, this, this, new Object[] {objectId, originalCurrencyCheckValue, originalSession});
            }
            
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        if ((!($assertionsOff)) && (objectId == null)) {
            throw new AssertionError();
        }
        if ((!($assertionsOff)) && (!(objectId.isObjectId()))) {
            throw new AssertionError();
        }
        if ((!($assertionsOff)) && (originalSession == null))
            throw new AssertionError();
        if (currencyCheckValue == null)
            currencyCheckValue = "check_always";
        // Fresh options carry only the currency value. Nothing else from the caller reaches
        // getObjectFromServer.
        IDfGetObjectOptions objectOptions = new DfGetObjectOptions();
        objectOptions.setCurrencyCheckValue(currencyCheckValue);
        IPersistentObject res = getObjectFromServer(objectId, objectOptions, originalSession);
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpGetUncachedObject, this, this, new Object[] {objectId, originalCurrencyCheckValue, originalSession});
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
           
        }
                return res;
                
                }
                 catch (Throwable ex) {
                     if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpGetUncachedObject, this, this, new Object[] {objectId, originalCurrencyCheckValue, originalSession});
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
           
        }
         throw ex;
            
        }
       
    }

    private static JoinPoint.StaticPart jpGetUncachedObject;
    

    /**
     * Loads an object's data by id through the session's data manager and has the factory build an
     * uncached object from it. The object session is this manager's session and the original
     * session is the caller's. Both getObject and getUncachedObject use it, and only getObject
     * caches the result.
     */
    private IPersistentObject getObjectFromServer(IDfId objectId, IDfGetObjectOptions objectOptions, ISession originalSession)
            throws DfException {
        
           JoinPoint joinPoint = null;
           try{
            
           
        if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpGetObjectFromServer, this, this, new Object[] {objectId, objectOptions, originalSession});
            }
            
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        
        

        // The true and false flags are passed to the data manager as given. The currency check in
        // objectOptions governs how current the returned data must be.
        ITypedData data = getDataManager().getData(objectId, objectOptions, true, false);
        IPersistentObject res = m_objectFactory.makeObject(data, false, m_session, originalSession);
        
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpGetObjectFromServer, this, this, new Object[] {objectId, objectOptions, originalSession});
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
           
        }
        
        return res;
        }
        catch (Throwable ex) {
              if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpGetObjectFromServer, this, this, new Object[] {objectId, objectOptions, originalSession});
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
           
        }
         throw ex;
            
        }
        
    }

    private static JoinPoint.StaticPart jpGetObjectFromServer;
    

    /**
     * Fetched from the session on every call rather than stored, so the data manager in use always
     * matches the one the session currently returns.
     */
    private PersistentDataManager getDataManager() {
        JoinPoint joinPoint = null;
          try{
            
              
        if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpGetDataManager, this, this);
            }
            
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        PersistentDataManager res = m_session.getDataManager();
        
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpGetDataManager, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
           
        }
        
        return res;
        }
        catch (Throwable ex) {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpGetDataManager, this, this);
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
           
        }
         throw ex;
            
        }
        
    }

    private static JoinPoint.StaticPart jpGetDataManager;
    
   
    /**
     * Passes both discard flags straight to the cache, which decides which entries to drop.
     * Objects dropped there are no longer found by getObject or the query-row path until they are
     * loaded again.
     */
    public void flush(boolean discardDirtyObjects, boolean discardCleanObjects) {
       JoinPoint joinPoint = null;
    
       try{
            
        if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpFlush, this, this,Conversions.booleanObject(discardDirtyObjects),Conversions.booleanObject(discardCleanObjects));
            }
            
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        
        m_cache.flush(discardDirtyObjects, discardCleanObjects);
        
         if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpFlush, this, this,Conversions.booleanObject(discardDirtyObjects),Conversions.booleanObject(discardCleanObjects));
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         
        }
        
        // The explicit return adds no behaviour. The after-returning call has already run with a
        // null result for this void method.
        return;
        }
       catch (Throwable ex) {
           if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpFlush, this, this,Conversions.booleanObject(discardDirtyObjects),Conversions.booleanObject(discardCleanObjects));
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
           
        }
         throw ex;
            
        }
        
    }

    
    private static JoinPoint.StaticPart jpFlush;
    

    /**
     * Removes a single id from the cache, so the next getObject for it goes to the server again.
     */
    public void flushObject(IDfId objectId){
        JoinPoint joinPoint = null;
    
     try{
            
         if(BaseTracingAspect.ajc$if$2baad72c()) {
             if (joinPoint == null) {
                 joinPoint = Factory.makeJP(jpFlushObject,this,this,objectId);
             }
             
             TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            
         }
         m_cache.remove(objectId);
         if(BaseTracingAspect.ajc$if$2baad72c()) {
             if (joinPoint == null) {
                 joinPoint = Factory.makeJP(jpFlushObject,this,this,objectId);
             }
             TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
             
        }
         return;
        }
         catch(Throwable ex) {
             if(BaseTracingAspect.ajc$if$2baad72c()) {
             if (joinPoint == null) {
                 joinPoint = Factory.makeJP(jpFlushObject,this,this,objectId);
             }
             TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
         
        }
         throw ex;
             
        }
        
        
    }
    private static JoinPoint.StaticPart jpFlushObject;
     
   
    /**
     * Reports when the cache instance reached its current state, as given by the cache itself. The
     * long result is boxed with Conversions.longObject for the trace.
     */
    public long getCacheCreationTimestamp() {
        JoinPoint joinPoint = null;
        
        
        try {
          
	        if ( BaseTracingAspect.ajc$if$2baad72c() ) {
	            if (joinPoint == null) {
	                joinPoint = Factory.makeJP(jpGetCacheCreationTimestamp,this,this);
	            }
	        
	            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }

	        long res = m_cache.getCreationTimestamp();
	        if ( BaseTracingAspect.ajc$if$2baad72c() ) {
	                if (joinPoint == null) {
	                    joinPoint = Factory.makeJP(jpGetCacheCreationTimestamp,this,this);
	                }
	                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.longObject(res),joinPoint);
	               
	        }
	        
	        return res;
	        
        } catch (Throwable t) {
        	 if ( BaseTracingAspect.ajc$if$2baad72c() ) {
                 if (joinPoint == null) {
                     joinPoint = Factory.makeJP(jpGetCacheCreationTimestamp,this,this);
                 }
                 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,joinPoint);
                 
             }
             throw t;
        }
        
    }
    
    private static JoinPoint.StaticPart jpGetCacheCreationTimestamp;
    
    /**
     * Replaces the cache entry only for objects that report isCached(). Uncached objects are
     * ignored without error, so the call is harmless for objects built through the uncached paths.
     */
    public void replaceObject(IPersistentObject object){
        
        JoinPoint joinPoint = null;
         
         try{
             if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpReplaceObject,this,this,object);
            }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
        if (object.isCached()) {
            m_cache.replace(object);
        }
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpReplaceObject,this,this,object);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
        return;
         }
           catch (Throwable ex) {
               if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpReplaceObject,this,this,object);
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
        }
         throw ex;
        
        }
         
    }
    
    private static JoinPoint.StaticPart jpReplaceObject;
    
    /**
     * Forwards dirty-state changes to the cache by object id, but only for cached objects. Objects
     * from makeUncachedObject, newUncachedObject or getUncachedObject never reach the cache this
     * way.
     */
    public void onObjectDirtyStatusChange(IPersistentObject object, boolean dirty) {
         JoinPoint joinPoint = null;
         try{
             if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpOnObjectDirtyStatusChange,this,this,object,Conversions.booleanObject(dirty));
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
        
        if (object.isCached()) {
            m_cache.onObjectDirtyStatusChange(object.getObjectId(), dirty);
        }
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpOnObjectDirtyStatusChange,this,this,object,Conversions.booleanObject(dirty));
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            
        }
        return;
         }
           catch (Throwable ex) {
               if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpOnObjectDirtyStatusChange,this,this,object,Conversions.booleanObject(dirty));
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
         
        }
         throw ex;
        
        }
    }

    private static JoinPoint.StaticPart jpOnObjectDirtyStatusChange;
    
   
    /**
     * Delegates a type-name-to-class-name registration to the object factory that this manager
     * uses for every object it builds.
     */
    public void registerClass(String type, String className) {
         JoinPoint joinPoint = null;
         
         try{
             if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpRegisterClass,this,this,type,className);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
        m_objectFactory.registerClass(type, className);
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpRegisterClass,this,this,type,className);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
        
        }
        return;
         }
           catch (Throwable ex) {
               if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpRegisterClass,this,this,type,className);
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
         
        }
         throw ex;
        
        }
    }

    private static JoinPoint.StaticPart jpRegisterClass;
    

   
    /**
     * Answers only from the cache. No server query is made, so only children currently cached are
     * listed.
     */
    public List<IDfId> getChildrenIds(IDfId parentId) {
         JoinPoint joinPoint = null;
         try{
            
    if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpGetChildrenIds,this,this,parentId);
            }
            
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        List res = m_cache.getChildrenIds(parentId);
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpGetChildrenIds,this,this,parentId);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
        
        }
         
        return res;
    }
         catch (Throwable ex) {
             if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpGetChildrenIds,this,this,parentId);
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
         
        }
         throw ex;
        
        }
        
    }

    private static JoinPoint.StaticPart jpGetChildrenIds;
    
   
    /**
     * Presence test by id. Unlike getObject, it does not rebind sessions or refetch, and it never
     * loads from the server.
     */
    public boolean isObjectInCache(IDfId objectId) {
          JoinPoint joinPoint = null;
          
          try{
            
            if (BaseTracingAspect.ajc$if$2baad72c()) {
             if (joinPoint == null) {
                 joinPoint = Factory.makeJP(jpIsObjectInCache,this,this,objectId);
             }
            
             TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
          
           // A cache entry that maps to null would be reported as absent, since presence is judged
           // only by a non-null get.
           boolean res = m_cache.get(objectId) != null;
           if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(jpIsObjectInCache,this,this,objectId);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(res), joinPoint);
          
        }
            return res;
        }
           catch (Throwable ex) {
               if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpIsObjectInCache,this,this,objectId);
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
         
        }
         throw ex;
        
        }
          
          
    }
    
     private static JoinPoint.StaticPart jpIsObjectInCache;
    
   
    /**
     * Exposes the factory given to the constructor. Registrations made through it are the same
     * ones registerClass makes.
     */
    public IPersistentObjectFactory getObjectFactory() {
          JoinPoint joinPoint = null;
          try{
           
        if(BaseTracingAspect.ajc$if$2baad72c()) {
             if (joinPoint == null) {
                 joinPoint=Factory.makeJP(jpGetObjectFactory,this,this);
             }
             
             TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
        IPersistentObjectFactory res = m_objectFactory;
         if(BaseTracingAspect.ajc$if$2baad72c()) {
             if (joinPoint == null) {
                 joinPoint=Factory.makeJP(jpGetObjectFactory,this,this);
             }
             TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
             
        }
        return res;
          }
           catch (Throwable ex) {
               if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint=Factory.makeJP(jpGetObjectFactory,this,this);
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
         
        }
         throw ex;
        
        }
    }

    private static JoinPoint.StaticPart jpGetObjectFactory;
    

    /**
     * Plain cache read. It returns null on a miss, never loads from the server, and leaves the
     * object's sessions as they were, unlike getObject.
     */
    public IPersistentObject getObjectFromCache(IDfId objectId) {
         JoinPoint joinPoint = null;
          try{
              
              
       if (BaseTracingAspect.ajc$if$2baad72c()) {
             if (joinPoint == null) {
                 joinPoint = Factory.makeJP(jpGetObjectFromCache,this,this,objectId);
             }
             
             TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
    	   IPersistentObject res = m_cache.get(objectId);
    	   if (BaseTracingAspect.ajc$if$2baad72c()){
    	            if (joinPoint == null) {
    	                joinPoint = Factory.makeJP(jpGetObjectFromCache,this,this,objectId);
    	            }
    	            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, joinPoint);
    	            
    	       }
       return res;
        }
          catch (Throwable ex) {
               if(BaseTracingAspect.ajc$if$2baad72c()) {
           if (joinPoint == null) {
               joinPoint = Factory.makeJP(jpGetObjectFromCache,this,this,objectId);
           }
           TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,joinPoint);
        }
         throw ex;
        
        }
          
         
    }

    private static JoinPoint.StaticPart jpGetObjectFromCache;
    
   

    static {
        // Runs last in class initialisation. Because the flag is only read by instance methods, it
        // is set before any of them can run.
        $assertionsOff = !(PersistentObjectManager.class.desiredAssertionStatus());
    }
}
