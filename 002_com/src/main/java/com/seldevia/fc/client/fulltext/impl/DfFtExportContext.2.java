package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.fulltext.internal.DfFtContentSpec;
import com.seldevia.fc.client.fulltext.internal.DfFtServerVersion;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager;
import com.seldevia.fc.client.fulltext.internal.IDfFtContentSpec;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.dd.DfTypeInfo;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Carries the session, DOM document, batch operation manager, operation name, content list and
 * server version for a full-text export. All are set once and returned by the getters exactly as
 * stored.
 */
public class DfFtExportContext
  implements IDfFtExportContextInternal
{
  private final IDfSession m_session;
  private final Document m_document;
  private final IDfFtBatchOpManager m_batchOpMgr;
  private final String m_operation;
  private final List m_contentList;
  private final DfFtServerVersion m_serverVersion;
  /**
   * Static join point descriptors identify which method a trace record belongs to. ajc$tjp_2 is
   * for the attribute export and ajc$tjp_3 to ajc$tjp_10 are for the instance methods in order.
   */
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_5;
  private static JoinPoint.StaticPart ajc$tjp_6;
  private static JoinPoint.StaticPart ajc$tjp_7;
  private static JoinPoint.StaticPart ajc$tjp_8;
  private static JoinPoint.StaticPart ajc$tjp_9;
  private static JoinPoint.StaticPart ajc$tjp_10;

  /**
   * Builds a DOM element named after p_objectTypeName that holds the object's id and the
   * attributes that pass the version, exclusion and full-text filters. Lightweight parent
   * attributes are grouped under dmShareObject and aspect attributes under dmAspect. Exceptions
   * from attribute access propagate unchanged.
   */
  public static Element exportPersistentObjectAttributes(IDfPersistentObject p_object, Document p_document, String p_objectTypeName, String p_objectId, Set attributesToExclude, ILiteType litetype)
    throws DfException
  {
    JoinPoint joinPoint = null;
    // When tracing is enabled, one join point is built lazily and shared by the before,
    // after-returning and after-throwing calls. When tracing is off, nothing is allocated.
    try { if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[] { p_object, p_document, p_objectTypeName, p_objectId, attributesToExclude, litetype });
        }

        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // p_object must be an ITypedObject and its session an ISession. Any other implementation
      // fails with a ClassCastException here or at the aspect manager lookup.
      IDfSession session = ((ITypedObject)p_object).getObjectSession();
      Element type_element = p_document.createElement(p_objectTypeName);
      // The id element is built from p_objectId as passed, not read from p_object.
      Element id_element = DfFtUtils.makeAttrElement(p_document, "r_object_id", 3, p_objectId);

      Element dmAspectElement = null;
      HashMap elementHM = new HashMap();
      HashMap aspectTypeHM = new HashMap();
      Element elementToAddTo = null;

      String aspectName = null;

      IDfAttr attr = null;
      String attrName = null;
      String attrDisplayName = null;
      String objectTypename = p_object.getType().getName();
      // The type description comes from the object's actual type, which may differ from
      // p_objectTypeName used for the element name.
      DfTypeInfo typeInfo = (DfTypeInfo)session.getTypeDescription(objectTypename, null, null, null);
      DfTypeInfo aspectTypeInfo = null;
      AspectMgr aspectmgr = ((ISession)session).getDocbase().getObjectFactory().getAspectMgr();
      boolean serverVersion60orHigher = DfUtil.isServerVersion6OrHigher(session);
      // r_object_id is appended first, so it is always the first child of the type element.
      type_element.appendChild(id_element);
      boolean isLiteType = false;
      Element sharedparent_element = null;
      boolean found_parent_att = false;
      AggregateLiteType aggLiteType = null;
      // Looked up once so that attributes the parent shares with dm_sysobject can be kept in the
      // main type element rather than under dmShareObject.
      ILiteType sysobjectType = ((ISession)session).getLiteType("dm_sysobject");

      // Lightweight-object handling applies only on a 6.0-or-higher server and only when the
      // supplied type is an AggregateLiteType that reports itself as a lightweight type. Otherwise
      // isLiteType stays false and no dmShareObject element is created.
      if ((serverVersion60orHigher) && ((litetype instanceof AggregateLiteType)))
      {
        aggLiteType = (AggregateLiteType)litetype;
        if (aggLiteType.isLightObjectType()) {
          isLiteType = true;
          sharedparent_element = p_document.createElement("dmShareObject");
        }
      }

      for (Enumeration e = p_object.enumAttrs(); e.hasMoreElements(); )
      {
        attr = (IDfAttr)e.nextElement();
        attrName = attr.getName();
        attrDisplayName = attrName;
        int dotIndex = attrName.indexOf('.');
        int attIndex = -1;
        boolean isAspectAttr = false;

        if (serverVersion60orHigher) {
          // On 6.0-or-higher servers, attributes with no id are skipped, with r_object_id as the
          // one exception.
          if (attr.getId() == null) {
            if (!attrName.equals("r_object_id")) {
              continue;
            }

          }

        }

        if ((attr instanceof Attribute))
        {
          Attribute attrattr = (Attribute)attr;
          if (serverVersion60orHigher) {
            isAspectAttr = attrattr.isAspectAttr();
          }
          if (isAspectAttr)
            aspectName = attrattr.getAspectName();
          else {
            aspectName = null;
          }
          attIndex = attrattr.getIndex();
        }
        else
        {
          isAspectAttr = false;
          aspectName = null;
        }

        // The exclusion set is matched against the full attribute name, including any aspect
        // prefix, before the display name is trimmed.
        if ((attributesToExclude != null) && (attributesToExclude.contains(attrName))) {
          continue;
        }
        if (isAspectAttr) {
          // The aspect prefix is cut off for the element name. For example, "my_aspect.title"
          // becomes "title". With no dot, dotIndex is -1 and the whole name is kept.
          attrDisplayName = attrName.substring(dotIndex + 1, attrName.length());
          // Aspect type descriptions are cached per aspect name for the length of this call, so
          // each aspect is looked up once rather than once per attribute.
          aspectTypeInfo = (DfTypeInfo)aspectTypeHM.get(aspectName);

          if (aspectTypeInfo == null) {
            aspectTypeInfo = getAspectDescription(session, aspectmgr, aspectName);
            aspectTypeHM.put(aspectName, aspectTypeInfo);
          }

          // An aspect attribute is dropped only when its aspect's type description is known and
          // says the attribute is not full-text indexed. A null description keeps the attribute.
          if ((aspectTypeInfo != null) && (!aspectTypeInfo.isAttrFullTextIndexed(attrName))) continue;
        } else if ((!serverVersion60orHigher) || ((isLiteType) && (p_object.getId("i_sharing_parent").equals(p_object.getId("r_object_id")))) || (typeInfo.isAttrFullTextIndexed(attrName))) {
          // kept: older server, shared parent object itself, or a full-text indexed attribute
        }
        else {
          continue;
        }

        if (isAspectAttr) {
          // Each aspect gets one child element under a single dmAspect element. Both are created
          // on the first attribute seen for them, so child order follows enumeration order.
          elementToAddTo = (Element)elementHM.get(aspectName);

          if (elementToAddTo == null) {
            if (dmAspectElement == null) {
              dmAspectElement = p_document.createElement("dmAspect");
            }
            elementToAddTo = p_document.createElement(aspectName);
            dmAspectElement.appendChild(elementToAddTo);
            elementHM.put(aspectName, elementToAddTo);
          }
        }
        else if ((isLiteType) && (attIndex > 0) && (aggLiteType != null) && (aggLiteType.isParentAttribute(attIndex)) && (!isSysObjectAttr(sysobjectType, attrName)))
        {
          // non-sysobject attributes of the shared parent go under dmShareObject
          elementToAddTo = sharedparent_element;

          found_parent_att = true;
        } else {
          elementToAddTo = type_element;
        }

        DfFtUtils.makeAttrElement(p_document, elementToAddTo, p_object, attr, attrDisplayName);
      }

      // dmShareObject is attached only if at least one attribute was put into it, so an empty
      // element is never emitted. It is appended before dmAspect. Both groups follow the plain
      // attributes and the leading r_object_id element.
      if ((sharedparent_element != null) && (found_parent_att)) {
        type_element.appendChild(sharedparent_element);
      }
      if (dmAspectElement != null) {
        type_element.appendChild(dmAspectElement);
      }
      Element result = type_element; Element returned = result; if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[] { p_object, p_document, p_objectTypeName, p_objectId, attributesToExclude, litetype });
        }

        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }

      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[] { p_object, p_document, p_objectTypeName, p_objectId, attributesToExclude, litetype });
        }

        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }throw throwable;
    }
  }

  @Override
  public IDfFtBatchOpManager getBatchOpManager() {
    JoinPoint joinPoint = null;
    try { if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        }

        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      IDfFtBatchOpManager batchOpManager = this.m_batchOpMgr; IDfFtBatchOpManager returned = batchOpManager; if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        }

        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }

      return batchOpManager;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        }

        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }throw throwable;
    }
  }

  @Override
  public Document getDocument() {
    JoinPoint joinPoint = null;
    try { if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        }

        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      Document document = this.m_document; Document returned = document; if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        }

        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }

      return document;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        }

        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }throw throwable;
    }
  }

  @Override
  public String getOperation() {
    JoinPoint joinPoint = null;
    try { if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
        }

        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      String operation = this.m_operation; String returned = operation; if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
        }

        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }

      return operation;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
        }

        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }throw throwable;
    }
  }

  @Override
  public DfFtServerVersion getServerVersion() {
    JoinPoint joinPoint = null;
    try { if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
        }

        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      DfFtServerVersion serverVersion = this.m_serverVersion; DfFtServerVersion returned = serverVersion; if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
        }

        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }

      return serverVersion;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
        }

        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }throw throwable;
    }
  }

  @Override
  public IDfSession getSession() throws DfException {
    JoinPoint joinPoint = null;
    try { if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
        }

        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      IDfSession session = this.m_session; IDfSession returned = session; if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
        }

        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }

      return session;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
        }

        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }throw throwable;
    }
  }

  @Override
  public List getContentList() throws DfException {
    JoinPoint joinPoint = null;
    try { if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
        }

        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      List contentList = this.m_contentList; List returned = contentList; if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
        }

        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }

      return contentList;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
        }

        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }throw throwable;
    }
  }

  /**
   * Same as the five-argument form with no custom metadata map.
   */
  public IDfFtContentSpec makeFtContentSpec(IDfId sysObjectId, int page, String formatName, String pageModifier)
  {
    JoinPoint joinPoint = null;
    try { if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] { sysObjectId, Conversions.intObject(page), formatName, pageModifier });
        }

        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      IDfFtContentSpec contentSpec = makeFtContentSpec(sysObjectId, page, formatName, pageModifier, null); IDfFtContentSpec returned = contentSpec; if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] { sysObjectId, Conversions.intObject(page), formatName, pageModifier });
        }

        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }

      return contentSpec;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] { sysObjectId, Conversions.intObject(page), formatName, pageModifier });
        }

        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }throw throwable;
    }
  }

  @Override
  public IDfFtContentSpec makeFtContentSpec(IDfId sysObjectId, int page, String formatName, String pageModifier, Map customMetaDataMap) {
    JoinPoint joinPoint = null;
    try { if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] { sysObjectId, Conversions.intObject(page), formatName, pageModifier, customMetaDataMap });
        }

        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // A new content spec is created on each call. Arguments are passed through without checks,
      // so a null id or negative page reaches DfFtContentSpec as given.
      DfFtContentSpec contentSpec = new DfFtContentSpec(sysObjectId, page, formatName, pageModifier, customMetaDataMap); DfFtContentSpec returned = contentSpec; if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] { sysObjectId, Conversions.intObject(page), formatName, pageModifier, customMetaDataMap });
        }

        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
      }

      return contentSpec;
    }
    catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c())
      {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] { sysObjectId, Conversions.intObject(page), formatName, pageModifier, customMetaDataMap });
        }

        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }throw throwable;
    }
  }
}
