package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Persistent object operations on relations, partition and events. Each method reports entry,
 * normal return and exception to TracingAspect when tracing is on, and otherwise just runs its
 * body.
 */
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject
  extends DfTypedObject
  implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects
{
   /**
    * Each traced method uses its own static part: 106 for getParentRelatives through 115 for
    * doRemoveChildRelative, in the order the methods appear.
    */
   private static JoinPoint.StaticPart ajc$tjp_106;
   private static JoinPoint.StaticPart ajc$tjp_107;
   private static JoinPoint.StaticPart ajc$tjp_108;
   private static JoinPoint.StaticPart ajc$tjp_109;
   private static JoinPoint.StaticPart ajc$tjp_110;
   private static JoinPoint.StaticPart ajc$tjp_111;
   private static JoinPoint.StaticPart ajc$tjp_112;
   private static JoinPoint.StaticPart ajc$tjp_113;
   private static JoinPoint.StaticPart ajc$tjp_114;
   private static JoinPoint.StaticPart ajc$tjp_115;

   @Override
   public IDfCollection getParentRelatives(String relationTypeName)
    throws DfException
  {
     // 查询以此对象为子对象、关系名为 relationTypeName 的 dm_relation 对象
     JoinPoint joinPoint = null;
     try
    {
       // The tracing check runs again at each report, so if tracing is switched on partway through
       // a call, an after report can arrive with no matching before report.
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         // joinPoint is built lazily, at most once per call and only while tracing is on. The
         // before, after-returning and after-throwing reports all share it, and with tracing off
         // no join point or argument array is created.
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_106, this, this, relationTypeName);
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
       // relationTypeName must not be null, because its length is read here before any escaping
       // and null fails with NullPointerException. The 128 extra chars cover the fixed DQL text
       // and the object id; doubled quotes or a longer id just grow the buffer.
       StringBuffer dql = new StringBuffer(relationTypeName.length() + 128);
       dql.append("select * from dm_relation where child_id = id('");
       dql.append(getObjectId());
       // Example: the relation name peer's becomes relation_name='peer''s', so an embedded quote
       // cannot end the literal early.
       dql.append("') and relation_name='");
       // 单引号加倍转义
       dql.append(relationTypeName.replace("'", "''"));
       dql.append('\'');
      
       DfQuery query = new DfQuery();
       query.setDQL(dql.toString());
       // The collection is returned open and is not closed here, so the caller owns closing it.
       IDfCollection collection = query.execute(getObjectSession(), 0);
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_106, this, this, relationTypeName);
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(collection, joinPoint);
       }
      
       return collection;
    }
     catch(Throwable throwable)
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_106, this, this, relationTypeName);
         tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
       }
       // Rethrowing a Throwable compiles under "throws DfException" only because throwable is
       // never reassigned and the try block throws only DfException or unchecked types. Assigning
       // to it, or adding a call with another checked exception, would stop this from compiling.
       throw throwable;
    }
  }
   
 //删除以此对象为父对象的给定关系
   @Override
   public void removeChildRelative(String relationTypeName, IDfId childId, String childLabel)
    throws DfException
  {
      JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_107, this, this, new Object[] { relationTypeName, childId, childLabel });
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
      
       // Exceptions from doRemoveChildRelative pass through this method's catch as well, so a
       // failure is reported to tracing twice: once by the inner method and once here.
       doRemoveChildRelative(relationTypeName, childId, childLabel, NO_ARGS);

       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_107, this, this, new Object[] { relationTypeName, childId, childLabel });
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
       }
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_107, this, this, new Object[] { relationTypeName, childId, childLabel });
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }
   
 //设置分区
   @Override
   public void setPartition(int partition)
    throws DfException
  {
    // 设置此类的底层对象的 i_partition 属性。
     // partition 指定分区号
     JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_108, this, this, Conversions.intObject(partition));
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
       setIntInternal("i_partition", partition);
    
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_108, this, this, Conversions.intObject(partition));
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
       }
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_108, this, this, Conversions.intObject(partition));
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }
  
   @Override
   public int getPartition()
    throws DfException
  {
     // 返回此对象的 i_partition 属性值
     JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_109, this, this);
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
       int partition = getInt("i_partition");
    
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         // The int is boxed only for the trace report; the caller still gets the primitive value.
         Object result = Conversions.intObject(partition);
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_109, this, this);
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
       }
      
       return partition;
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_109, this, this);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }
   
 //客户端注册事件
   @Override
   public void registerEvent(String message, String event, int priority, boolean sendMail)
     throws DfException
  {
    // event 要注册的事件的名称；priority 事件的优先级；sendMail 事件出现时是否发送邮件
       JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_110, this, this, new Object[] { message, event, Conversions.intObject(priority), Conversions.booleanObject(sendMail) });
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
      
       doRegisterEvent(message, event, priority, sendMail, NO_ARGS);
    
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_110, this, this, new Object[] { message, event, Conversions.intObject(priority), Conversions.booleanObject(sendMail) });
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
       }
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_110, this, this, new Object[] { message, event, Conversions.intObject(priority), Conversions.booleanObject(sendMail) });
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }
   
  /**
   * Does the work behind registerEvent, which passes NO_ARGS as extendedArgs. The event is
   * registered against this object's id through the docbase API.
   */
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.SPECIAL, runtimeTest="true")
  @Visibility(visibility=VisibilityType.PUBLIC)
   protected void doRegisterEvent(String message, String event, int priority, boolean sendMail, Object[] extendedArgs)
     throws DfException
  {
     JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_111, this, this, new Object[] { message, event, Conversions.intObject(priority), Conversions.booleanObject(sendMail), extendedArgs });
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
      //getDocbaseApi()获得DocbaseApi对象
       getDocbaseApi().eventRegister(getObjectId(), message, event, priority, sendMail, false);
    
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_111, this, this, new Object[] { message, event, Conversions.intObject(priority), Conversions.booleanObject(sendMail), extendedArgs });
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
       }
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_111, this, this, new Object[] { message, event, Conversions.intObject(priority), Conversions.booleanObject(sendMail), extendedArgs });
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }
  
 //注销事件
   @Override
   public void unRegisterEvent(String event)
    throws DfException
  {
    // 不指定用户名，交给 unRegisterEventEx 注销
     JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_112, this, this, event);
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
      
       unRegisterEventEx(event, null);
    
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_112, this, this, event);
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
       }
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_112, this, this, event);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }
  
   @Override
   public void unRegisterEventEx(String event, String userName)
     throws DfException
  {
    // event	要注销的事件的名称。
    // userName	用户名称，作为扩展参数传给 doUnRegisterEvent。
       JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_113, this, this, event, userName);
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
      
       // The one-element array is built even when userName is null; doUnRegisterEvent reads that
       // null back as no user name.
       doUnRegisterEvent(event, new Object[] { userName });
    
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_113, this, this, event, userName);
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
       }
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_113, this, this, event, userName);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }
   
  /**
   * Does the work behind unRegisterEventEx, and through it unRegisterEvent. extendedArgs carries
   * the optional user name.
   */
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.SPECIAL, runtimeTest="true")
  @Visibility(visibility=VisibilityType.PUBLIC)
   protected void doUnRegisterEvent(String event, Object[] extendedArgs)
     throws DfException
  {
     JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_114, this, this, event, extendedArgs);
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
      
       // 扩展参数的第一个元素为用户名
       String userName = (extendedArgs != null) && (extendedArgs.length > 0) ? (String)extendedArgs[0] : null;
    
       getDocbaseApi().eventUnRegister(getObjectId(), event, userName);
    
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_114, this, this, event, extendedArgs);
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
       }
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_114, this, this, event, extendedArgs);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }
   
   /**
    * Deletes the dm_relation objects whose parent is this object and whose relation_name matches.
    * Child id and child label narrow the delete only when they are given.
    */
   @Visibility(visibility=VisibilityType.PUBLIC)
   protected void doRemoveChildRelative(String relationTypeName, IDfId childId, String childLabel, Object[] extendedArgs)
     throws DfException
  {
     JoinPoint joinPoint = null;
     try
    {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_115, this, this, new Object[] { relationTypeName, childId, childLabel, extendedArgs });
         tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
       }
      
       StringBuffer qualification = new StringBuffer(256);
       // This is a delete statement run through the query API, so the object id comes from
       // getObjectId and the relation name is quote-doubled below.
       qualification.append("delete dm_relation objects where parent_id = id('");
       qualification.append(getObjectId());
       qualification.append("') and relation_name='");
       // 单引号加倍转义
       qualification.append(relationTypeName == null ? null : relationTypeName.replace("'", "''"));
       qualification.append('\'');
       // A null childId drops the child filter, so every relation of this name with this object as
       // parent is deleted. The id text is inserted without quote doubling.
       if (childId != null) qualification.append("and child_id = id('").append(childId.toString()).append("')");
       // A null or empty childLabel adds no label filter. A given label has its single quotes
       // doubled, just like the relation name.
       if (!StringUtil.isEmptyOrNull(childLabel)) qualification.append("and child_label='").append(childLabel.replace("'", "''")).append('\'');
      
       IDfQuery query = new DfQuery();
       query.setDQL(qualification.toString());
      
       IDfCollection collection = null;
       try {
         // Every result row is read to the end before the collection is closed. The finally block
         // closes it even when next throws.
         collection = query.execute(getObjectSession(), 3);
         while (collection.next());
       }
       finally
      {
         // collection is still null when execute itself throws, so close is skipped in that case.
         if (collection != null) collection.close();
       }
    
       if (BaseTracingAspect.ajc$if$2baad72c()) {
         TracingAspect tracingAspect = TracingAspect.aspectOf();
         if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_115, this, this, new Object[] { relationTypeName, childId, childLabel, extendedArgs });
         tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
       }
     }
     catch (Throwable throwable) {
       if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_115, this, this, new Object[] { relationTypeName, childId, childLabel, extendedArgs });
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
       throw throwable;
    }
  }
   
}
