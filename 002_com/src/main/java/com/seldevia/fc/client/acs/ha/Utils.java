/*
 * Looks up and creates objects in a repository through one session, and reports each public call
 * to a tracing aspect. The constructor stores the session, and every query method then reads it.
 * The lookup methods send a DQL string to execute or updatEexecute, which return the r_object_id
 * of the first row or null, and the callers turn that into a boolean or pass it back. Each method
 * is wrapped in the same before, afterReturning and afterThrowing hook sequence. Those hooks use
 * join-point descriptors that the static initializer prepares before any instance exists.
 */
package com.seldevia.fc.client.acs.ha;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no state beyond the session, so an instance can be reused for any number of calls on that
 * session; each method builds its own query objects and tracing join point.
 */
public class Utils {

     /**
      * Session given to the constructor and read by every query, by newObject in
      * createModificationManagerObject and by getSessionConfig in dmNow; nothing here reassigns it
      * after construction.
      */
     IDfSession s_session;
     /**
      * Each static part below describes one traced member and is filled in by ajc$preClinit;
      * Factory.makeJP pairs it with the runtime target and arguments to form the join point the
      * hooks receive.
      */
     private  static  JoinPoint.StaticPart tjpExecute;
     private  static  JoinPoint.StaticPart tjpUpdatEexecute;
     private  static  JoinPoint.StaticPart tjpCreateNetworkLocationType;
     private  static  JoinPoint.StaticPart tjpCreateValidationDescriptorType;
     private  static  JoinPoint.StaticPart tjpCreateValidationDescriptorData;
     private  static  JoinPoint.StaticPart tjpCreateModificationManagerObject;
     private  static  JoinPoint.StaticPart tjpCreateJavaMethod;
     private  static  JoinPoint.StaticPart tjpDmNow;
     private  static  JoinPoint.StaticPart tjpCreateJob;
     private  static  JoinPoint.StaticPart tjpDescribeAndRemoveCacheAcsObjects;
     private  static  JoinPoint.StaticPart tjpSetCurrentVersionOnAllACS;
     private  static  JoinPoint.StaticPart tjpConstructor;

     public Utils(IDfSession session) {
          // The join point is created lazily and only inside a tracing guard, so no object is
          // built when the guard is false; once built, the same object serves every later hook of
          // this call.
          JoinPoint thisJoinPoint_2  =  null;
          
          try{
               // The guard is called anew at every hook site rather than once per call, so each of
               // the before, afterReturning and afterThrowing hooks is decided on its own.
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         // The session is passed as the join point's single argument so the trace
                         // records what the instance was built with.
                         thisJoinPoint_2 = Factory.makeJP(tjpConstructor, this, this, session);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_2);
               }
               
               s_session  =  null;
                    s_session = session;
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpConstructor, this, this, session);
                    }
                    // Runs only after the session has been stored, so a hook reading the new
                    // instance sees the assigned field.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint_2);
               }
          }
          catch ( Throwable e ){
               // Any Throwable, checked or not, is reported to the afterThrowing hook and then
               // rethrown unchanged, so tracing never swallows or replaces the caller's exception.
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpConstructor, this, this, session);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_2);
               }
               throw e;
          }
     }

     // Doubles single quotes so a value can sit inside a quoted DQL literal
     private static String escapeDql(String value) {
          // For example, it's becomes it''s, which closes no quote when placed inside '...'. A
          // null argument returns null, and string concatenation then writes the text null into
          // the query.
          return value == null ? null : value.replace("'", "''");
     }
    
     /**
      * Runs a read query and returns the r_object_id string of the first result row, or null when
      * the query returns no rows. The query must select an r_object_id column, and any rows after
      * the first are ignored. For example, select r_object_id from dm_type where name ='x' gives
      * the id of that type row, or null when no such type exists.
      */
     public String execute(String query)throws DfException {
          // The argument is copied so the join point built before and after the work carries the
          // value the caller passed in.
          String query_bis = query;
          JoinPoint thisJoinPoint_2  =  null;
          
          try{
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpExecute, this, this, query_bis);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_2);
               }

               String result  =  null;
               IDfCollection theCollection  =  null;
               try{
                    // A new DfQuery is built per call, so concurrent or nested calls on one
                    // instance share nothing but the session.
                    IDfQuery theQuery  =  new DfQuery();
                    theQuery.setDQL(query);
                    // Read mode is used here; updatEexecute is otherwise the same code with a
                    // different mode constant.
                    theCollection = theQuery.execute(s_session,IDfQuery.DF_READ_QUERY);
                    // Only one next() call is made, so the collection is read at most one row deep
                    // before it is closed.
                    if(theCollection.next()) {
                         String strObjectId  =  theCollection.getString("r_object_id");
                         result = strObjectId;
                    }
               }catch ( DfException de ){
                    // A DfException from setDQL, execute, next or getString is replaced by a new
                    // DfException whose message is the prefix error in execute followed by the
                    // original's string form; the outer catch then hands that new exception to the
                    // afterThrowing hook.
                    throw new DfException("error in execute "+de);
               } finally {
                    // The null check covers a failure inside theQuery.execute, where no collection
                    // was assigned; otherwise the collection is closed on both the success and the
                    // failure path.
                    if(theCollection!=null) {
                         try{
                              theCollection.close();
                         }catch ( DfException exp ){
                              // A close failure is printed to standard output and dropped, so it
                              // neither replaces the returned id nor hides an exception already in
                              // flight.
                              System.out.println("Failed to close the collection "+exp.getMessage());
                         }
                    }
               }
               
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpExecute, this, this, query_bis);
                    }
                    // The hook receives the result as it is, including null for an empty result.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint_2);
               }
               return result;

          }
          catch ( Throwable e ){
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpExecute, this, this, query_bis);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_2);
               }
               throw e;
          }
    
     }

     /**
      * Same contract as execute, including the first-row r_object_id result, the null on no rows
      * and the rewrapped DfException, but the query runs in DF_EXECREAD_QUERY mode.
      */
     public String updatEexecute(String query)throws DfException {
          String query_bis = query;
          JoinPoint thisJoinPoint_2  =  null;
          
          try{
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpUpdatEexecute, this, this, query_bis);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_2);
               }
               String result  =  null;
               IDfCollection theCollection  =  null;
               try{
                    IDfQuery theQuery  =  new DfQuery();
                    theQuery.setDQL(query);
                    // This mode constant is the only difference from execute's body.
                    theCollection = theQuery.execute(s_session,IDfQuery.DF_EXECREAD_QUERY);
                    if(theCollection.next()) {
                         String strObjectId  =  theCollection.getString("r_object_id");
                         result = strObjectId;
                    }
               }catch ( DfException de ){
                    // The rewrapped message uses the same error in execute prefix as execute, so
                    // the text alone does not show which of the two methods failed.
                    throw new DfException("error in execute "+de);
               } finally {
                    if(theCollection!=null) {
                         try{
                              theCollection.close();
                         }catch ( DfException exp ){
                              System.out.println("Failed to close the collection "+exp.getMessage());
                         }
                    }
               }
               
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpUpdatEexecute, this, this, query_bis);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint_2);
               }
               return result;
          }
          catch ( Throwable e ){
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpUpdatEexecute, this, this, query_bis);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_2);
               }
               throw e;
          }
    
     }

     /**
      * Returns true when a dm_type row named dm_network_location_map exists and false when the
      * lookup finds none. The method sends only this one query and writes nothing to the
      * repository.
      */
     public boolean createNetworkLocationType()throws DfException {
          JoinPoint thisJoinPoint_2  =  null;
          
          try{
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateNetworkLocationType, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_2);
               }

               // Goes through execute, so this lookup produces its own nested trace entry and
               // closes its own collection.
               String objectID                               =  execute("select r_object_id from dm_type where name ='dm_network_location_map'");
               boolean result;
               if(objectID == null) {
                    result = false;
               }
               else{
                    result = true;
               }
               
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // The afterReturning hook takes an Object, so the primitive result is boxed
                    // before it is passed.
                    Object resultObject = Conversions.booleanObject(result);
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateNetworkLocationType, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, thisJoinPoint_2);
               }
               return result;
          }
          catch ( Throwable e ){
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateNetworkLocationType, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_2);
               }
               throw e;
          }
    
     }

     /**
      * Returns true when a dm_type row named dm_validation_descriptor exists and false otherwise;
      * like the method above, it only reads.
      */
     public boolean createValidationDescriptorType()throws DfException {
          JoinPoint thisJoinPoint_2  =  null;
          
          try{
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateValidationDescriptorType, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_2);
               }
               // A DfException from this lookup is not caught here and reaches the caller after
               // the afterThrowing hook runs.
               String objectID = execute("select r_object_id from dm_type where name ='dm_validation_descriptor'");
               boolean result;
               if(objectID == null) {
                    result = false;
               }
               else{
                    result = true;
               }
               
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object resultObject = Conversions.booleanObject(result);
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateValidationDescriptorType, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, thisJoinPoint_2);
               }
               return result;
          }
          catch ( Throwable e ){
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateValidationDescriptorType, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_2);
               }
               throw e;
          }
    
     }

     /**
      * Its result is exactly that of createValidationDescriptorType, which it calls directly.
      */
     public boolean createValidationDescriptorData()throws DfException {
          JoinPoint thisJoinPoint_2  =  null;
          
          try{
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateValidationDescriptorData, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_2);
               }
               // The inner call is a traced method too, so one call here yields two nested trace
               // entries, each with its own join point.
               boolean result = createValidationDescriptorType();
               
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object resultObject = Conversions.booleanObject(result);
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateValidationDescriptorData, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, thisJoinPoint_2);
               }
               return result;
          }
          catch ( Throwable e ){
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateValidationDescriptorData, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_2);
               }
               throw e;
          }
    
     }

     /**
      * Ensures a hidden dm_sysobject with the given name is linked into the given folder. It first
      * looks one up by name inside that folder, and creates and saves one only when the lookup
      * returns null. It returns true on every path that ends without an exception, so failures
      * reach the caller only as exceptions. A second call with the same arguments finds the saved
      * object and creates nothing.
      */
     public boolean createModificationManagerObject(String ObjectName,String FolderName)throws DfException {
          // These copies feed the join point, so traces show the arguments exactly as they were
          // passed.
          String ObjectName_bis = ObjectName;
          String FolderName_bis = FolderName;
          JoinPoint thisJoinPoint_2  =  null;
          
          try{
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateModificationManagerObject, this, this, ObjectName_bis, FolderName_bis);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_2);
               }
               // Both values go through escapeDql, so a quote in a name or folder path cannot end
               // the literal early; FOLDER limits the match to objects in that folder.
               String objectID = execute("select r_object_id from dm_sysobject where object_name='"+escapeDql(ObjectName)+"' and FOLDER ('"+escapeDql(FolderName)+"')");
               if(objectID==null) {
                    // The object returned by newObject is cast to IDfSysObject so the name, hidden
                    // flag, ACL attributes and link can be set on it.
                    IDfSysObject ISysObject  =  (IDfSysObject)s_session.newObject("dm_sysobject");
                    ISysObject.setObjectName(ObjectName);
                    ISysObject.setHidden(true);
                    // The ACL name and domain are fixed strings, so every object this method
                    // creates gets the same ACL whatever arguments are passed.
                    ISysObject.setString("acl_name","BOF_acl2");
                    ISysObject.setString("acl_domain","dm_dbo");
                    // The folder link is set before save, so one save stores both the attributes
                    // and the link.
                    ISysObject.link(FolderName);
                    ISysObject.save();
               }
               
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // The hook is given true because the method has no false outcome.
                    Object resultObject = Conversions.booleanObject(true);
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateModificationManagerObject, this, this, ObjectName_bis, FolderName_bis);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, thisJoinPoint_2);
               }
               return true;
          }
          catch ( Throwable e ){
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateModificationManagerObject, this, this, ObjectName_bis, FolderName_bis);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_2);
               }
               throw e;
          }
    
     }

     /**
      * Returns the r_object_id of the dm_method whose object_name equals MethodName, or null when
      * none exists. MethodVerb, AclName and JmsLocation take no part in the query and appear only
      * in the join point's arguments.
      */
     public String createJavaMethod(String MethodName,String MethodVerb,String AclName,String JmsLocation)throws DfException {
          String MethodName_bis = MethodName;
          String MethodVerb_bis = MethodVerb;
          String AclName_bis = AclName;
          String JmsLocation_bis = JmsLocation;
          JoinPoint thisJoinPoint_2  =  null;
          
          try{
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         // With four arguments, the join point is built from an Object array of
                         // the argument values in declaration order.
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateJavaMethod, this, this, new Object[]{MethodName_bis, MethodVerb_bis, AclName_bis, JmsLocation_bis});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_2);
               }
               // The name is escaped before being placed inside the quoted literal, as in the
               // other lookups.
               String objectID = execute("select r_object_id from dm_method where object_name='"+escapeDql(MethodName)+"'");
               
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateJavaMethod, this, this, new Object[]{MethodName_bis, MethodVerb_bis, AclName_bis, JmsLocation_bis});
                    }
                    // The id string, or null, is passed to the hook and then returned to the
                    // caller unchanged.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objectID, thisJoinPoint_2);
               }
               return objectID;
          }
          catch ( Throwable e ){
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateJavaMethod, this, this, new Object[]{MethodName_bis, MethodVerb_bis, AclName_bis, JmsLocation_bis});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_2);
               }
               throw e;
          }
    
     }

     /**
      * Reads the r_date_format attribute from the session's config object. The value is kept in a
      * local only, and inDate is used only as the join point's argument. It is declared to throw
      * Exception, so callers must handle the wider checked type.
      */
     public void dmNow(Date inDate)throws Exception {
          Date inDate_bis = inDate;
          JoinPoint thisJoinPoint_2  =  null;
          
          try{
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpDmNow, this, this, inDate_bis);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_2);
               }

               // Fails with whatever the session or its config object throws if either cannot be
               // read; that exception passes through the afterThrowing hook.
               String dateFormatString = s_session.getSessionConfig().getString("r_date_format");
               
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpDmNow, this, this, inDate_bis);
                    }
                    // A void method has no result, so the hook is given null.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint_2);
               }
          }
          catch ( Throwable e ){
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpDmNow, this, this, inDate_bis);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_2);
               }
               throw e;
          }
    
     }

     /**
      * Returns true when a dm_job whose object_name equals JobName exists, and false otherwise.
      * Only JobName reaches the query; the other eight parameters appear only in the join point's
      * arguments.
      */
     public boolean createJob(String DocbaseName,String UserName,String JobName,String Subject,int RunMode,int RunInterval,String RunTime,boolean IsInactive,String[] Arguments)throws DfException {
          String DocbaseName_bis = DocbaseName;
          String UserName_bis = UserName;
          String JobName_bis = JobName;
          String Subject_bis = Subject;
          int RunMode_bis = RunMode;
          int RunInterval_bis = RunInterval;
          String RunTime_bis = RunTime;
          boolean IsInactive_bis = IsInactive;
          String[] Arguments_bis = Arguments;
          JoinPoint thisJoinPoint_2  =  null;
          
          try{
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         // The int and boolean parameters are boxed through Conversions so they
                         // fit the Object array, and the Arguments array is placed in it as a
                         // single element.
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateJob, this, this, new Object[]{DocbaseName_bis, UserName_bis, JobName_bis, Subject_bis, Conversions.intObject(RunMode_bis), Conversions.intObject(RunInterval_bis), RunTime_bis, Conversions.booleanObject(IsInactive_bis), Arguments_bis});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_2);
               }
               // JobName is escaped before being placed in the literal; for example, a name
               // containing it's is sent as it''s.
               String objectID = execute("select r_object_id from dm_job where object_name = '"+escapeDql(JobName)+"'");
               boolean result;
               if(objectID == null) {
                    result = false;
               }
               else{
                    result = true;
               }
               
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object resultObject = Conversions.booleanObject(result);
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateJob, this, this, new Object[]{DocbaseName_bis, UserName_bis, JobName_bis, Subject_bis, Conversions.intObject(RunMode_bis), Conversions.intObject(RunInterval_bis), RunTime_bis, Conversions.booleanObject(IsInactive_bis), Arguments_bis});
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, thisJoinPoint_2);
               }
               return result;
          }
          catch ( Throwable e ){
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpCreateJob, this, this, new Object[]{DocbaseName_bis, UserName_bis, JobName_bis, Subject_bis, Conversions.intObject(RunMode_bis), Conversions.intObject(RunInterval_bis), RunTime_bis, Conversions.booleanObject(IsInactive_bis), Arguments_bis});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_2);
               }
               throw e;
          }
    
     }

     /**
      * Sends a lookup for the dm_acs_config row whose is_cache_acs is 1 and returns true whenever
      * that lookup does not throw, whether or not a row matched. A failed lookup reaches the
      * caller as the DfException that execute raised.
      */
     public boolean DescribeAndRemoveCacheAcsObjects(String CacheAcsDescriptionFile)throws DfException {
          String CacheAcsDescriptionFile_bis = CacheAcsDescriptionFile;
          JoinPoint thisJoinPoint_2  =  null;
          
          try{
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpDescribeAndRemoveCacheAcsObjects, this, this, CacheAcsDescriptionFile_bis);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_2);
               }
               boolean returnval = true;
               boolean HaveOpenFile = false;
               boolean HaveTransaction = false;
               // Goes through execute, so a repository error surfaces as that method's rewrapped
               // error in execute exception.
               String CacheAcsObjectID  =  execute("select r_object_id from dm_acs_config where is_cache_acs = 1");
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object resultObject = Conversions.booleanObject(returnval);
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpDescribeAndRemoveCacheAcsObjects, this, this, CacheAcsDescriptionFile_bis);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, thisJoinPoint_2);
               }
               return returnval;
          }
          catch ( Throwable e ){
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpDescribeAndRemoveCacheAcsObjects, this, this, CacheAcsDescriptionFile_bis);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_2);
               }
               throw e;
          }
    
     }

     /**
      * Only the tracing hooks run in this method: it fires the before and afterReturning hooks and
      * sends nothing through the session.
      */
     public void SetCurrentVersionOnAllACS()throws Exception {
          JoinPoint thisJoinPoint_2  =  null;
          
          try{
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpSetCurrentVersionOnAllACS, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_2);
               }
               
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpSetCurrentVersionOnAllACS, this, this);
                    }
                    // A void method has no result, so the hook is given null.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint_2);
               }
          }
          catch ( Throwable e ){
               if(BaseTracingAspect.ajc$if$2baad72c()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(thisJoinPoint_2 == null) {
                         thisJoinPoint_2 = Factory.makeJP(tjpSetCurrentVersionOnAllACS, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint_2);
               }
               throw e;
          }
    
     }

	  static {
		// Runs when the class is initialized, before any constructor or method can run, so every
		// static part is set before makeJP first reads it.
		ajc$preClinit();
	}
	 /**
	  * Builds one static part per traced member: method-execution for each method and
	  * initialization for the constructor. Each signature records the member name, the declaring
	  * class, parameter types and names separated by colons, the declared exceptions and the
	  * return type. These strings are not read from the methods themselves, so after a rename or
	  * parameter change the matching entry here must be edited too, or traces will show the old
	  * signature.
	  */
	 private static void ajc$preClinit(){ Factory factory = new Factory("Utils.java", Utils.class); tjpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.fc.client.acs.ha.Utils", "java.lang.String", "query", "com.seldevia.fc.common.DfException", "java.lang.String"), 24); tjpUpdatEexecute = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updatEexecute", "com.seldevia.fc.client.acs.ha.Utils", "java.lang.String", "query", "com.seldevia.fc.common.DfException", "java.lang.String"), 48); tjpSetCurrentVersionOnAllACS = factory.makeSJP("method-execution", factory.makeMethodSig("1", "SetCurrentVersionOnAllACS", "com.seldevia.fc.client.acs.ha.Utils", "", "", "java.lang.Exception", "void"), 408); tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.ha.Utils", "com.seldevia.fc.client.IDfSession", "session", ""), 16); tjpCreateNetworkLocationType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createNetworkLocationType", "com.seldevia.fc.client.acs.ha.Utils", "", "", "com.seldevia.fc.common.DfException", "boolean"), 75); tjpCreateValidationDescriptorType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createValidationDescriptorType", "com.seldevia.fc.client.acs.ha.Utils", "", "", "com.seldevia.fc.common.DfException", "boolean"), 105); tjpCreateValidationDescriptorData = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createValidationDescriptorData", "com.seldevia.fc.client.acs.ha.Utils", "", "", "com.seldevia.fc.common.DfException", "boolean"), 118); tjpCreateModificationManagerObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createModificationManagerObject", "com.seldevia.fc.client.acs.ha.Utils", "java.lang.String:java.lang.String", "ObjectName:FolderName", "com.seldevia.fc.common.DfException", "boolean"), 135); tjpCreateJavaMethod = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createJavaMethod", "com.seldevia.fc.client.acs.ha.Utils", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "MethodName:MethodVerb:AclName:JmsLocation", "com.seldevia.fc.common.DfException", "java.lang.String"), 153); tjpDmNow = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dmNow", "com.seldevia.fc.client.acs.ha.Utils", "java.util.Date", "inDate", "java.lang.Exception", "void"), 195); tjpCreateJob = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createJob", "com.seldevia.fc.client.acs.ha.Utils", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:int:java.lang.String:boolean:[Ljava.lang.String;", "DocbaseName:UserName:JobName:Subject:RunMode:RunInterval:RunTime:IsInactive:Arguments", "com.seldevia.fc.common.DfException", "boolean"), 229); tjpDescribeAndRemoveCacheAcsObjects = factory.makeSJP("method-execution", factory.makeMethodSig("1", "DescribeAndRemoveCacheAcsObjects", "com.seldevia.fc.client.acs.ha.Utils", "java.lang.String", "CacheAcsDescriptionFile", "com.seldevia.fc.common.DfException", "boolean"), 269);}
}
