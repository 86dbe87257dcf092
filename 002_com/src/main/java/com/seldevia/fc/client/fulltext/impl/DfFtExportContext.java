/*
 * Collects the state of one full-text export and turns repository objects and their content into
 * elements of a single XML DOM document. addRoot adds a dmftdoc root, which importCustomContent
 * needs before it can append. exportPersistentObjectAttributes builds attribute elements, and the
 * makeContentElement overloads build content elements; getResult then hands back the document, the
 * messages and the running content size. Each content page is turned into a file: URL in one of
 * three ways: a DFC export operation, a getFile copy into the local content area, or a GET_PATH
 * apply mapped through the file store map. A custom context from getExportContextForCustom gets
 * its own document, size total and file counter, but shares the messages, content list, exclusion
 * set and options. The engine type is static, so every context in the process sees the last value
 * set from options.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.fulltext.internal.DfFtServerVersion;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.client.fulltext.internal.IDfFtOptions;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.dd.DfTypeInfo;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.xml.common.DfParserFactory;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.fulltext.internal.DfFtContentSpec;
import com.seldevia.fc.client.fulltext.internal.IDfFtContentSpec;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Element;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.internal.DfFtUriSpec;
import com.seldevia.fc.client.fulltext.internal.IDfFtUriSpec;
import java.util.Iterator;
import org.w3c.dom.Node;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportResult;
import java.io.File;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.internal.util.ExceptionUtils;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfExportOperation;
import com.seldevia.operations.IDfExportOperationInternal;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.content.IDfContent;

public class DfFtExportContext implements IDfFtExportContextInternal
{
    static {
        // Fills the ajc$tjp_ join-point descriptors. Static initializers run in textual order, so
        // this runs before the apply-argument block further down.
        ajc$preClinit();
    }

	// Default content size limit
	private static final long DEFAULT_MAX_CONTENT_SIZE = 20000000L;

    // The source session being used to extract metadata, fixed for the lifetime of the context
    private final IDfSession m_session;

    // The metadata XML Document
    private final Document m_document;

    // List of messages, fixed for the lifetime of the context
    private final List m_messages;

    // The FT options being used for this operation, fixed for the lifetime of the context
    private final IDfFtOptions m_options;

    // Does the session belong to a superuser? Fixed for the lifetime of the context
    private final boolean m_isSuperUser;

    // File store mapping, fixed for the lifetime of the context
    private final IDfFtFileStoreMap m_fsMap;

    // Batch op mgr, fixed for the lifetime of the context
    private final IDfFtBatchOpManager m_batchOpMgr;

	// DfFtOperations, fixed for the lifetime of the context
	private final String m_operation;

	// List of content, fixed for the lifetime of the context
	private final List m_contentList;


	// Set of attributes to exclude from outputting into XML
	private final Set m_attributesToExclude;

	// total size of all content added to this file
	private long m_totalContentSize;

	// location of content retrieved from DFC
	private String m_localContentArea;

    // The version of the docbase server being used to extract metadata, fixed for the lifetime of the context
    private final DfFtServerVersion m_serverVersion;

	// Content size limit allowed per document
	private final long m_contentSizeLimit;

	// true if export is for a custom object, false otherwise
	private final boolean m_isCustom;

	// index for generation of unique paths
	private long m_pathIx = 0;

    // Pre-built argument list that can be re-used in making DQL Apply statements
    private static final IDfList s_applyArgs = new DfList();

    // Corresponding data types for the arguments defined above
    private static final IDfList s_dataTypes = new DfList();

	/**
	 * The type of the indexing engine, taken from the ENGINETYPE option when one is given.
	 */
	private static IDfFtConfig.FtEngine s_engineType = IDfFtConfig.FtEngine.UNKNOWN;

	/**
	 * Builds the argument-name list and its parallel type list for the GET_PATH apply in
	 * getLocalPathByGetPath. Entries pair up by position: SYSOBJ_ID and SYSOBJ_CHRON_ID are
	 * strings and IS_OTHER is a boolean. The field initializers above run first in textual order,
	 * so both lists already exist here. Both lists are static and shared by every context.
	 */
	static
	{
		try
		{
			s_applyArgs.append("SYSOBJ_ID");
			s_dataTypes.append("s");
			s_applyArgs.append("SYSOBJ_CHRON_ID");
			s_dataTypes.append("s");
			s_applyArgs.append("IS_OTHER");
			s_dataTypes.append("b");
		}
		catch (DfException e)
		{
			// An append failure is logged and swallowed, so class initialization does not fail
			// here.
			DfLogger.error(DfFtExportContext.class, "", null, e);
		}
	}



	/**
	 * Constructor.
	 *
	 * @param session The IDfSession to be used to crawl through the existing metadata
	 * @param operation A DfFtOperation constant
	 * @param options The FT options being used for this operation
	 * @param fsMap The full-text admin server's file store mapping
	 * @param batchOpMgr The batch operation manager to use
     */
	public DfFtExportContext(IDfSession session, String operation,
		IDfFtOptions options, IDfFtFileStoreMap fsMap, IDfFtBatchOpManager batchOpMgr)
		throws DfException
    {
		// Starts a generic, non-custom context with a fresh DOM document, empty message and
		// content lists and an empty exclusion set. The server version is parsed from the
		// session's version string once and kept for the life of the context.
		this(session, DfParserFactory.newDocument(), new ArrayList(), operation, options, fsMap, batchOpMgr,
				new ArrayList(), new HashSet(), DfFtServerVersion.valueOf(session.getServerVersion()), false);
	}

	/**
	 * Constructor.
	 *
	 * @param session The IDfSession to be used to crawl through the existing metadata
	 * @param document The metadata XML Document
	 * @param messages The list of messages
	 * @param operation A DfFtOperation constant
	 * @param options The FT options being used for this operation
	 * @param fsMap The full-text admin server's file store mapping
	 * @param batchOpMgr The batch operation manager to use
	 */
	private DfFtExportContext(IDfSession session, Document document, List messages,
		String operation, IDfFtOptions options, IDfFtFileStoreMap fsMap, IDfFtBatchOpManager batchOpMgr,
		List contentList, Set attributesToExclude, DfFtServerVersion serverVersion, boolean isCustom)
	{
		// Every final field comes from the arguments. This lets getExportContextForCustom give a
		// second context the same message list, content list, exclusion set and options while
		// giving it its own document.
		m_session = session;
		m_document = document;
		m_messages = messages;
		m_operation = operation;
		m_options = options;
		m_fsMap = fsMap;
		m_batchOpMgr = batchOpMgr;
		m_serverVersion = serverVersion;
		m_contentList = contentList;
		m_attributesToExclude = attributesToExclude;
		// Must stay after the assignments of m_options and m_messages. getContentSizeLimit reads
		// the contentSizeLimit option through getOptions and may append a warning to m_messages.
		m_contentSizeLimit = getContentSizeLimit();
		// The superuser flag is read from the options once; isSuperUser returns this copy for the
		// rest of the context's life.
		m_isSuperUser = options.getBoolean("isSuperUser");
		m_isCustom = isCustom;

		// An ENGINETYPE option sets the static engine type shared by all contexts. A blank or
		// missing option leaves whatever value an earlier context set.
		if (null != m_options) {
			String ftEngType = m_options.getString("ENGINETYPE");
			if(!StringUtil.isEmptyOrNull(ftEngType)){
				// The value is upper-cased before Enum.valueOf, so lower-case option text is
				// accepted. A name that matches no FtEngine constant throws
				// IllegalArgumentException out of the constructor.
				setEngineType(IDfFtConfig.FtEngine.valueOf(ftEngType.toUpperCase()));
			}
		}
	}

	/**
	 * Returns the type description of the given aspect's attributes, or null when the server
	 * is older than version 6.
	 */
	static DfTypeInfo getAspectDescription(IDfSession session, com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr mgr, String sAspectShortName) throws DfException
	{
		// Returns null without any server call when the session's server is below version 6.
		// Otherwise it resolves the aspect's attribute definition name through the aspect manager
		// and fetches that type's description.
		DfTypeInfo aspect = null;

		if (DfUtil.isServerVersion6OrHigher(session))
		{
			String sAspectName = mgr.getAspectAttrDefName(session, sAspectShortName);
			aspect = (DfTypeInfo) session.getTypeDescription(sAspectName, null, null, null);
		}
		return aspect;
	}


	/**
	 * This routine determines whether the type has a specified attribute
	 * @param type The type to examine
	 * @param name Name of attribute to check
	 * @return True if name is r_object_id or exists in the given type
	 */
	static boolean isSysObjectAttr(ILiteType type, String name) throws DfException
	{
        // r_object_id counts as a sysobject attribute even when type is null; any other name needs
        // a non-null type that reports having it. For example, a null type with r_object_id yields
        // true, and a null type with title yields false.
        boolean result = false;
        boolean hasAttr = false;
        if (name.equals("r_object_id")) {
            hasAttr = true;
        } else if((type != null) && (type.hasAttr(name)) ){
		    hasAttr = true;
        }else{
            hasAttr = false;
        }

    result = hasAttr;
   return result;
	}




  /**
   * Static join-point descriptors for the tracing advice. Each is assigned in ajc$preClinit and
   * passed to Factory.makeJP by the matching traced method.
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
   * Builds one element named p_objectTypeName whose first child carries r_object_id, followed by
   * the attributes that pass the exclusion and full-text-index filters. Aspect attributes are
   * grouped under dmAspect, with one child per aspect. A lightweight object's parent attributes
   * that are not dm_sysobject attributes go under dmShareObject, and the rest sit directly under
   * the type element. The two group elements are appended after the loop, so they follow the
   * direct attributes, with dmShareObject before dmAspect.
   */
  public static Element exportPersistentObjectAttributes(IDfPersistentObject p_object, Document p_document, String p_objectTypeName, String p_objectId, Set attributesToExclude, ILiteType litetype)
    throws DfException
  {
    // Tracing wrapper used by the traced methods. When the tracing condition holds, a join point
    // holding the call's arguments is built on first use and reused for the before, afterReturning
    // or afterThrowing advice. Any Throwable goes to the afterThrowing advice and is then rethrown
    // unchanged, so the advice does not change the method's result or its failures.
    JoinPoint joinPoint = null;
    try { if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[] { p_object, p_document, p_objectTypeName, p_objectId, attributesToExclude, litetype });
        }

        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }

      // The object's own session is used, so this static method works with whatever session loaded
      // p_object and needs no context instance.
      IDfSession session = ((ITypedObject)p_object).getObjectSession();
      Element type_element = p_document.createElement(p_objectTypeName);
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
      // The type description of the object's actual type decides which non-aspect attributes count
      // as full-text indexed.
      DfTypeInfo typeInfo = (DfTypeInfo)session.getTypeDescription(objectTypename, null, null, null);
      DfTypeInfo aspectTypeInfo = null;
      // The aspect manager comes from the session's docbase object factory; the cast means the
      // session must implement ISession or a ClassCastException follows.
      AspectMgr aspectMgr = ((ISession)session).getDocbase().getObjectFactory().getAspectMgr();
      boolean serverVersion60orHigher = DfUtil.isServerVersion6OrHigher(session);
      type_element.appendChild(id_element);
      boolean isLiteType = false;
      Element sharedparent_element = null;
      boolean found_parent_att = false;
      AggregateLiteType aggLiteType = null;
      // The dm_sysobject lite type is fetched once. It keeps sysobject attributes of a lightweight
      // object out of dmShareObject.
      ILiteType sysobjectType = ((ISession)session).getLiteType("dm_sysobject");

      // Only on a version 6 or higher server, and only for an aggregate lite type flagged as
      // lightweight, is dmShareObject prepared. It is attached later only if some attribute lands
      // in it.
      if ((serverVersion60orHigher) && ((litetype instanceof AggregateLiteType)))
      {
        aggLiteType = (AggregateLiteType)litetype;
        if (aggLiteType.isLightObjectType()) {
          isLiteType = true;
          sharedparent_element = p_document.createElement("dmShareObject");
        }
      }

      // Walks the attributes in the order enumAttrs returns them. Each filter below can skip an
      // attribute with continue; an attribute that reaches the end of the body is written once,
      // under exactly one parent.
      for (Enumeration e = p_object.enumAttrs(); e.hasMoreElements(); )
      {
        attr = (IDfAttr)e.nextElement();
        attrName = attr.getName();
        attrDisplayName = attrName;
        int dotIndex = attrName.indexOf('.');
        int attIndex = -1;
        boolean isAspectAttr = false;

        // On a version 6 or higher server, attributes without an id are skipped, with r_object_id
        // the one exception.
        if (serverVersion60orHigher) {
          if (attr.getId() == null) {
            if (!attrName.equals("r_object_id")) {
              continue;
            }

          }

        }

        // Aspect membership and the attribute index come only from the internal Attribute class.
        // Other IDfAttr implementations count as plain attributes with index -1, which keeps them
        // out of dmShareObject.
        if ((attr instanceof Attribute))
        {
          Attribute attrattr = (Attribute)attr;
          // Aspect detection stays false on older servers, so every attribute there takes the
          // non-aspect path.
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

        // Exclusion matches the full attribute name, including any text before the dot; a null set
        // excludes nothing.
        if ((attributesToExclude != null) && (attributesToExclude.contains(attrName))) {
          continue;
        }
        if (isAspectAttr) {
          // Only the text after the first dot becomes the element name, so an attribute named
          // x_aspect.rating is written as rating.
          attrDisplayName = attrName.substring(dotIndex + 1, attrName.length());
          // Aspect descriptions are kept per aspect name for the length of this call, so each
          // aspect whose description is found is described once.
          aspectTypeInfo = (DfTypeInfo)aspectTypeHM.get(aspectName);

          if (aspectTypeInfo == null) {
            aspectTypeInfo = getAspectDescription(session, aspectMgr, aspectName);
            aspectTypeHM.put(aspectName, aspectTypeInfo);
          }

          // An aspect attribute is skipped only when its aspect description exists and says the
          // attribute is not full-text indexed. When no description is found, the attribute is
          // kept.
          if ((aspectTypeInfo != null) && (!aspectTypeInfo.isAttrFullTextIndexed(attrName))) continue;
        } else if ((!serverVersion60orHigher) || ((isLiteType) && (p_object.getId("i_sharing_parent").equals(p_object.getId("r_object_id")))) || (typeInfo.isAttrFullTextIndexed(attrName))) {
          // kept: older server, shared parent object itself, or a full-text indexed attribute
        }
        else {
          // A non-aspect attribute is skipped only on a version 6 or higher server, when its type
          // does not full-text index it and the object is not a lightweight object that is its own
          // sharing parent.
          continue;
        }

        // Aspect attributes go to a per-aspect element made on first use and cached in elementHM.
        // dmAspect itself is made with the first such attribute, so an object with no kept aspect
        // attributes gets no dmAspect element.
        if (isAspectAttr) {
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

          // Records that dmShareObject now has content. The test above needs a positive index that
          // the aggregate type reports as a parent attribute, and leaves out r_object_id and every
          // dm_sysobject attribute.
          found_parent_att = true;
        } else {
          // Everything else goes directly under the type element, including sysobject attributes
          // of a lightweight object.
          elementToAddTo = type_element;
        }

        // The chosen parent and the display name are passed along, so aspect attributes appear
        // without their prefix.
        DfFtUtils.makeAttrElement(p_document, elementToAddTo, p_object, attr, attrDisplayName);
      }

      // dmShareObject is attached only when at least one parent attribute was placed in it, so an
      // empty one never appears in the output.
      if ((sharedparent_element != null) && (found_parent_att)) {
        type_element.appendChild(sharedparent_element);
      }
      if (dmAspectElement != null) {
        type_element.appendChild(dmAspectElement);
      }
      // The finished type element is also passed to the afterReturning advice when tracing is on.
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

  /**
   * Returns the batch operation manager fixed at construction, inside the same tracing hooks as
   * the attribute exporter.
   */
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

  /**
   * Returns the live DOM document, not a copy. addRoot, importCustomContent and the element
   * builders all write into this same document.
   */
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

  /**
   * Returns the operation name given at construction; a custom context reports the same value.
   */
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

  /**
   * Returns the server version parsed at construction. getLocalPathByGetFile uses it to choose
   * between getFile and getFileEx2.
   */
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

  /**
   * Returns the session given at construction. Content elements use it for format lookups, and
   * isContentAuthorized uses it to fetch owning sysobjects.
   */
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

  /**
   * Returns the live content list. The filter methods remove entries through its iterator, and a
   * custom context shares the same list, so removals are visible to both.
   */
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
   * Shorthand that builds a content spec with a null custom metadata map through the five-argument
   * overload.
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

  /**
   * Creates a new content spec holding the sysobject id, page, format, page modifier and metadata
   * map. makeContentElement(IDfFtContentSpec) reads these fields back.
   */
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


    /**
     * Shorthand for a URI spec with no custom metadata map.
     */
    public IDfFtUriSpec makeFtUriSpec(String uri, boolean deleteAfterIndexing, String mimeType)
    {
        return makeFtUriSpec(uri, deleteAfterIndexing, mimeType, null);
    }

    /**
     * Wraps the URI, the delete flag, the MIME type and the metadata map in a new spec for
     * makeContentElement(IDfFtUriSpec).
     */
    @Override
    public IDfFtUriSpec makeFtUriSpec(String uri, boolean deleteAfterIndexing, String mimeType, Map customMetaDataMap)
    {
        return new DfFtUriSpec(uri, deleteAfterIndexing, mimeType, customMetaDataMap);
    }

    /**
     * Returns the exclusion set used when exporting attributes; a custom context shares this same
     * set.
     */
    @Override
    public Set getAttributesToExclude()
    {
        return m_attributesToExclude;
    }

    /**
     * Returns the options object itself; every option lookup in this class reads from it at the
     * time of the call.
     */
    @Override
    public IDfFtOptions getOptions()
    {
        return m_options;
    }

    /**
     * Appends to the message list that getResult hands out; messages from a custom context land in
     * the same list.
     */
    @Override
    public void addMessage(String m)
    {
        m_messages.add(m);
    }

    @Override
    public Element makeContentElement(IDfFtContentSpec contentSpec)
        throws DfException
    {
        // Content details come from the batched content query, keyed by sysobject id
        Map cmap = m_batchOpMgr.getBatchOpMap(new DfFtContentBatchOp(this));
        DfFtContentBatchItem cbi = null;
        DfFtContentInfo ci = null;
        Element contentElement;
        // Three lookups can fail: a missing batch map, no batch item for the sysobject id, or no
        // content info for the page, modifier and format. All three end the same way: a warning, a
        // message and a null element.
        if(cmap != null)
            cbi = (DfFtContentBatchItem)cmap.get(contentSpec.getSysObjectId());
        if(cbi != null)
            ci = cbi.getContentInfo(contentSpec.getPage(), contentSpec.getPageModifier(), contentSpec.getFormat());
        if(ci == null)
        {
            String here = DfFtUtils.getTopLocation(new Throwable());
            String message = "Content query returned no data for object " + contentSpec.getSysObjectId().getId() + " " + here;
            DfLogger.warn(this, message, null, null);
            addMessage(message);
            contentElement = null;
        } else
        {
            long contentSize = ci.getContentSize();
            // The sysobject is passed as null, so the long overload fetches it by id. A null page
            // modifier is sent as an empty string, which getLocalPathByGetFile turns back into
            // null.
            contentElement = makeContentElement(contentSpec.getSysObjectId(), null, ci.getContentId(), ci.getStorageId(), contentSpec.getPage(), contentSpec.getFormat(), contentSpec.getPageModifier() != null ? contentSpec.getPageModifier() : "", contentSize, contentSpec.getCustomMetaDataMap());
        }
        return contentElement;
    }

    @Override
    public Element makeContentElement(IDfFtUriSpec uriSpec)
        throws DfException
    {
        // A URI spec carries no content attributes and is always included, with its MIME type
        // passed in the format slot. The spec's metadata map must not be null, because the builder
        // calls isEmpty on it.
        return makeContentElement(null, true, uriSpec.getUri(), uriSpec.getDeleteAfterIndexing(), uriSpec.getMimeType(), uriSpec.getCustomMetaDataMap());
    }

    /**
     * Removes from the shared content list each content spec whose owner is neither the exported
     * object nor a sysobject with the same ACL domain and ACL name. URI specs and any other
     * entries stay in place.
     */
    @Override
    public void filterUnauthSysObjContent(IDfSysObject exportObject)
        throws DfException
    {
        List contentList = getContentList();
        for(Iterator it = contentList.iterator(); it.hasNext();)
        {
            Object o = it.next();
            if((o instanceof IDfFtContentSpec) && !isContentAuthorized(exportObject, (IDfFtContentSpec)o))
            {
                // Removal goes through the iterator, which avoids a
                // ConcurrentModificationException while walking the list.
                it.remove();
                String message = "Authorization check failed for including content (" + o.toString() + "with SysObject " + exportObject.getObjectId().getId() + ")";
                DfLogger.warn(this, message, null, null);
                addMessage(message);
            }
        }

    }

    @Override
    public void filterUnauthPersistentObjCont(IDfPersistentObject exportObject)
        throws DfException
    {
        // Sysobject content specs are never exported for a plain persistent object
        List contentList = getContentList();
        // No authorization check is made here. Every content spec is removed and reported, and
        // only other entries, such as URI specs, stay.
        for(Iterator it = contentList.iterator(); it.hasNext();)
        {
            Object o = it.next();
            if(o instanceof IDfFtContentSpec)
            {
                it.remove();
                String message = "Skipping SysObject content(" + o.toString() + "for PersistentObject " + exportObject.getObjectId().getId() + ")";
                DfLogger.warn(this, message, null, null);
                addMessage(message);
            }
        }

    }

    @Override
    public Element makeContentReferenceElement(String uri, boolean deleteAfterIndexing, String mimeType)
        throws DfException
    {
        Element contentRef = m_document.createElement("dmftcontentref");
        if(deleteAfterIndexing)
        {
            boolean keep = m_options.getBoolean("keepLocalContent");
            if(!keep)
                contentRef.setAttribute("islocalcopy", "true");
        }
        if(mimeType != null && mimeType.length() > 0)
            contentRef.setAttribute("content-type", mimeType);
        Node fileRefVal = m_document.createTextNode(uri);
        contentRef.appendChild(fileRefVal);
        return contentRef;
    }


  /**
   * Packs the document, the message list and this context's running content size into a result.
   * Sizes accepted by a custom context count only in that context's own total.
   */
  public IDfFtExportResult getResult()
    throws DfException
  {
    return new DfFtExportResult(this.m_document, this.m_messages, this.m_totalContentSize);
  }

  public boolean isSuperUser() {
    return this.m_isSuperUser;
  }

  /**
   * Creates a custom context that writes to a new, empty document. It shares the session,
   * messages, options, file store map, batch manager, content list and exclusion set. Its size
   * total and file counter start at zero. Because it runs the constructor again, an invalid
   * contentSizeLimit option adds its warning to the shared messages a second time, and ENGINETYPE
   * is applied again.
   */
  public DfFtExportContext getExportContextForCustom()
  {
    return new DfFtExportContext(this.m_session, DfParserFactory.newDocument(), this.m_messages, this.m_operation, this.m_options, this.m_fsMap, this.m_batchOpMgr, this.m_contentList, this.m_attributesToExclude, this.m_serverVersion, true);
  }

  /**
   * Returns the file store map consulted by getLocalPathByGetPath and mustGetFile.
   */
  public IDfFtFileStoreMap getFileStoreMap()
  {
    return this.m_fsMap;
  }

  /**
   * Creates the dmftdoc root keyed by the given id. Only one root is allowed per document, and a
   * second call throws IllegalStateException. importCustomContent appends under this root, so
   * addRoot must run first.
   */
  public void addRoot(IDfId rootId) {
    if (getDocument().getDocumentElement() != null) {
      throw new IllegalStateException();
    }
    Element rootElem = getDocument().createElement("dmftdoc");
    rootElem.setAttribute("dmftkey", rootId.getId());
    getDocument().appendChild(rootElem);
  }

  /**
   * Copies at most one dmftcustom and one dmftcustomresult element from the root of fromDoc into
   * this document's root, each as a deep copy. Other element children are ignored but reported
   * together in one warning and one message. A fromDoc without a root element changes nothing.
   */
  public void importCustomContent(Document fromDoc, IDfId idForDebugging)
    throws DfException
  {
    Node dmftcustomNode = null;
    Node dmftcustomresultNode = null;
    Element rootElem = fromDoc.getDocumentElement();
    if (rootElem != null) {
      StringBuffer extraneousNodeNames = new StringBuffer();
      Node n = rootElem.getFirstChild();
      while (n != null) {
        // Node type 1 is the DOM ELEMENT_NODE, so text and comment children are skipped silently.
        if (n.getNodeType() == 1) {
          String name = n.getNodeName();
          // Only the first occurrence of each wanted name is taken; later ones fall through to the
          // extraneous list.
          if ((dmftcustomNode == null) && ("dmftcustom".equals(name))) {
            dmftcustomNode = n;
          }
          else if ((dmftcustomresultNode == null) && ("dmftcustomresult".equals(name)))
          {
            dmftcustomresultNode = n;
          } else {
            // For children dmftcustom, foo, dmftcustom the list becomes foo,(duplicate)dmftcustom,
            // with a comma before every entry but the first.
            if (extraneousNodeNames.length() != 0) {
              extraneousNodeNames.append(",");
            }
            if (("dmftcustom".equals(name)) || 
              ("dmftcustomresult".equals(name)))
            {
              extraneousNodeNames.append("(duplicate)");
            }
            extraneousNodeNames.append(name);
          }
        }
        n = n.getNextSibling();
      }
      if (extraneousNodeNames.length() > 0) {
        String msg = "Custom ft Export Doc for " + idForDebugging.getId() + " has extraneous nodes." + "  Ignoring: " + extraneousNodeNames;
        DfLogger.warn(this, msg, null, null);
        addMessage(msg);
      }
      // This document must already have a root from addRoot; otherwise toRoot is null and the
      // append fails.
      Document toDoc = getDocument();
      Element toRoot = toDoc.getDocumentElement();
      if (dmftcustomNode != null) {
        // importNode with deep set to true copies the whole subtree into this document and leaves
        // fromDoc unchanged.
        Node toCustomNode = toDoc.importNode(dmftcustomNode, true);
        toRoot.appendChild(toCustomNode);
      }
      if (dmftcustomresultNode != null) {
        Node toCustomResultNode = toDoc.importNode(dmftcustomresultNode, true);
        toRoot.appendChild(toCustomResultNode);
      }
    }
  }

  /**
   * Decides whether a page is fetched through a DFC export operation. It is never exported when
   * skipExport is set; otherwise it is exported when doExport is set or when the object's format
   * is both XML and indexable.
   */
  public boolean isExportSysObject(IDfSysObject so)
    throws DfException
  {
    boolean exported = false;
    if (this.m_options.getBoolean("skipExport")) {
      // The debug text prints the option value, which is true on this branch.
      if (DfLogger.isDebugEnabled(this))
        DfLogger.debug(this, this.m_options.getBoolean("skipExport") + " option set - skipping export for " + so.getObjectId().getId(), null, null);
    }
    else
    {
      exported = (isDoExport(so)) || (isExportFormat(so));
    }
    return exported;
  }

  /**
   * Builds a dmftcontent element for one content page, taking the size as an int. The file path is
   * resolved by export, getFile or GET_PATH even when the size check fails. In that case inBatch
   * is false and the builder leaves out the reference, keeping only the content attributes and
   * custom metadata.
   */
  public Element makeContentElement(IDfId sysObjectId, IDfSysObject so, IDfId contentId, IDfId storeId, int pageNumber, String format, String pageModifier, int contentSize, Map customMeta)
    throws DfException
  {
    Element elem = null;
    Element dmftcontentattrs = makeDmftcontentattrsElem(contentId, pageNumber, format, pageModifier);
    // The size check runs before any path work and adds the size to the running total when it
    // passes.
    boolean inBatch = trackContentSize(sysObjectId, contentId, contentSize, format);

    // A null sysobject is fetched from the session by id, which costs one repository call.
    if (so == null)
      so = (IDfSysObject)this.m_session.getObject(sysObjectId);
    String path;
    // local copies made by export or getFile are flagged for deletion after indexing
    boolean deleteAfterIndex;
    // The export route is used only for page 0 in the object's content type, and only when
    // isExportSysObject allows it. Any other page or rendition goes to getFile or GET_PATH.
    if ((pageNumber == 0) && (so.getContentType().equals(format)) && (isExportSysObject(so)))
    {
      if (DfLogger.isDebugEnabled(this)) {
        DfLogger.debug(this, "Initiating Export for " + so.getObjectId().getId(), null, null);
      }
      initContentArea();

      if (this.m_localContentArea == null) {
        if (DfLogger.isDebugEnabled(this)) {
          DfLogger.debug(this, "Couldn't initialize local content area, skipping export" + " for " + so.getObjectId().getId(), null, null);
        }

        // Returns null instead of an element when no local content area is set.
        return null;
      }
      deleteAfterIndex = true;
      path = getLocalPathByExport(so);
    }
    else
    {
      // mustGetFile chooses between a local copy and reading the store path in place. Only a path
      // read in place is left alone after indexing.
      if (mustGetFile(sysObjectId, storeId))
      {
        deleteAfterIndex = true;
        path = getLocalPathByGetFile(so, contentId, pageNumber, format, pageModifier);
      }
      else {
        deleteAfterIndex = false;
        path = getLocalPathByGetPath(so, contentId, pageNumber, format, pageModifier);
      }
    }

    // The existence check runs only with debug logging on and only writes log lines; a missing
    // file never changes the result.
    if (DfLogger.isDebugEnabled(this)) {
      File f = new File(path);
      if (!f.exists()) {
        DfLogger.debug(this, "Content file '" + path + "' for " + so.getObjectId().getId() + " does NOT exist.", null, null);
      }
      else
      {
        DfLogger.debug(this, "Content file '" + path + "' for " + so.getObjectId().getId() + " exists.", null, null);
      }
    }

    // An empty path, as left by a failed export or getFile, becomes a null URI, and the builder
    // then leaves out the content reference.
    String fileUri = makeURL(path);

    elem = makeContentElement(dmftcontentattrs, inBatch, fileUri, deleteAfterIndex, format, customMeta);

    return elem;
  }


  /**
   * Builds a dmftcontent element for one content page in this order: attributes, then the size
   * check, then a local path and file: URL only when the content is within limits. A page over the
   * limit still yields an element with its attributes and custom metadata, but with no reference,
   * and no export or file copy is attempted.
   */
  @Override
  public Element makeContentElement(IDfId sysObjectId, IDfSysObject sysObject, IDfId contentId, IDfId storeId, int page, String format, String pageModifier, long contentSize, Map customMetaDataMap)
    throws DfException
  {
    boolean includeContent = false;
    Element attrs = null;
    attrs = makeDmftcontentattrsElem(contentId, page, format, pageModifier);
    includeContent = trackContentSize(sysObjectId, contentId, contentSize, format);
    String fileUri = null;
    String path = null;

    // isLocal becomes the deleteAfterIndexing flag. It is true for export and getFile copies
    // written into the local content area, and false for a store path read in place.
    boolean isLocal = true;
    if (sysObject == null)
    {
      sysObject = (IDfSysObject)this.m_session.getObject(sysObjectId);
    }
    if (includeContent)
    {
      // For example, page 0 of an object whose content type is pdf, requested in pdf with doExport
      // set, takes the export route. Page 1 of the same object goes to mustGetFile instead.
      if ((page == 0) && (sysObject.getContentType().equals(format)) && (isExportSysObject(sysObject)))
      {
        if (DfLogger.isDebugEnabled(this)) {
          DfLogger.debug(this, "Initiating Export for " + sysObject.getObjectId().getId(), null, null);
        }

        initContentArea();
        if (this.m_localContentArea == null)
        {
          if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "Couldn't initialize local content area, skipping export for " + sysObject.getObjectId().getId(), null, null);
          }

          // No element at all is returned here. By contrast, the size-limit case still yields an
          // element, just without a reference.
          return null;
        }
        isLocal = true;
        path = getLocalPathByExport(sysObject);
      }
      else if (mustGetFile(sysObjectId, storeId))
      {
        isLocal = true;
        path = getLocalPathByGetFile(sysObject, contentId, page, format, pageModifier);
      }
      else
      {
        isLocal = false;
        path = getLocalPathByGetPath(sysObject, contentId, page, format, pageModifier);
      }

      if (DfLogger.isDebugEnabled(this))
      {
        File file = new File(path);
        if (!file.exists()) {
          DfLogger.debug(this, "Content file '" + path + "' for " + sysObject.getObjectId().getId() + " does NOT exist.", null, null);
        }
        else
        {
          DfLogger.debug(this, "Content file '" + path + "' for " + sysObject.getObjectId().getId() + " exists.", null, null);
        }
      }

      fileUri = makeURL(path);
    }
    // fileUri stays null when includeContent is false, and the builder ignores the URI in that
    // case anyway.
    return makeContentElement(attrs, includeContent, fileUri, isLocal, format, customMetaDataMap);
  }

  // Turns a local or UNC path into a file: URL
  private String makeURL(String path)
  {
    String fileUri = null;
    if (isNull(path))
    {
      // Null or empty input yields null, which makeContentElement treats as no content reference.
      return null;
    }

    StringBuffer sb = new StringBuffer();
    String flippedPath = path.replace('\\', '/');

    if (flippedPath.startsWith("//"))
    {
      sb.append("file:");
    }
    else if (flippedPath.startsWith("/"))
    {
      sb.append("file://");
    }
    else
    {
      sb.append("file:///");
    }
    sb.append(flippedPath);
    fileUri = sb.toString();
    return fileUri;
  }

  /**
   * Builds the dmftcontentattrs child. The content object id and the page are always written;
   * i_full_format and page_modifier are written only when non-empty. For page 2, format pdf and
   * modifier "", three attribute elements are written, while a modifier of a single space would
   * add a fourth.
   */
  private Element makeDmftcontentattrsElem(IDfId contentId, int page, String format, String pageModifier)
  {
    Element dmftcontentattrs = this.m_document.createElement("dmftcontentattrs");
    DfFtUtils.getNewAttrElement(this.m_document, dmftcontentattrs, "r_object_id", "dmid", contentId.getId());

    DfFtUtils.getNewAttrElement(this.m_document, dmftcontentattrs, "page", "dmint", Integer.toString(page));

    if ((format != null) && (format.length() > 0))
    {
      DfFtUtils.getNewAttrElement(this.m_document, dmftcontentattrs, "i_full_format", "dmstring", format);
    }

    if ((pageModifier != null) && (pageModifier.length() > 0))
    {
      DfFtUtils.getNewAttrElement(this.m_document, dmftcontentattrs, "page_modifier", "dmstring", pageModifier);
    }
    return dmftcontentattrs;
  }

  /**
   * Assembles a dmftcontent element in this order: the optional attribute element, then a
   * dmftcontentref when includeContent is true and the URI is non-empty, then a dmftcontentcustom
   * element when the metadata map has entries. The map must not be null, since isEmpty is called
   * on it without a check.
   */
  @Override
  public Element makeContentElement(Element dmrAttrs, boolean includeContent, String uri, boolean deleteAfterIndexing, String format, Map customMetaDataMap)
    throws DfException
  {
    Element contentElement = this.m_document.createElement("dmftcontent");
    if (dmrAttrs != null)
    {
      contentElement.appendChild(dmrAttrs);
    }
    if ((includeContent) && (!isNull(uri)))
    {
      // The MIME type comes from the format object looked up by name. An unknown format leaves it
      // null, so no content-type attribute is written.
      IDfFormat formatObj = getSession().getFormat(format);
      String mimeType = null;
      if (formatObj != null)
      {
        mimeType = formatObj.getMIMEType();
      }
      Element content = makeContentReferenceElement(uri, deleteAfterIndexing, mimeType);

      contentElement.appendChild(content);
    }
    if (!customMetaDataMap.isEmpty())
    {
      Element customElement = getContentCustomElement(customMetaDataMap);
      contentElement.appendChild(customElement);
    }
    return contentElement;
  }

  /**
   * Writes one attribute element per map entry, in the map's iteration order. Keys and values are
   * cast to String, so entries of any other type throw ClassCastException.
   */
  private Element getContentCustomElement(Map customMetaDataMap)
  {
    Element contentCustomElement = this.m_document.createElement("dmftcontentcustom");
    Iterator it = customMetaDataMap.entrySet().iterator();
    while (it.hasNext())
    {
      Map.Entry entry = (Map.Entry)it.next();
      Element metaDataElement = DfFtUtils.makeAttrElement(this.m_document, (String)entry.getKey(), 2, (String)entry.getValue());

      contentCustomElement.appendChild(metaDataElement);
    }
    return contentCustomElement;
  }

  /**
   * Reads the contentSizeLimit option as a decimal long. It falls back to 20000000 when the option
   * is absent, empty or not a number, and a bad value also adds a warning to the messages. A
   * parsed value of 0 or less turns off the overall limit in trackContentSize.
   */
  private long getContentSizeLimit()
  {
    long limit = 20000000L;
    String csl = getOptions().getString("contentSizeLimit");
    if ((csl != null) && (csl.length() > 0)) {
      try
      {
        limit = Long.parseLong(csl);
      }
      catch (NumberFormatException nfe)
      {
        String message = "Invalid value for option" + "contentSizeLimit" + " " + csl + " defaulting to " + 20000000L;

        DfLogger.warn(this, message, null, nfe);
        this.m_messages.add(message);
        limit = 20000000L;
      }
    }
    return limit;
  }

  // Returns -1 when no valid per-format limit is configured
  private long getformatContentSizeLimit(String format)
  {
    // The option key is the format name itself, so content in format pdf takes its limit from a
    // pdf option. Any value that does not parse, or is 0 or less, leaves trackContentSize using
    // the overall limit; a value that does not parse is also reported as a warning and a message.
    long limit = -1L;
    String csl = getOptions().getString(format);
    if ((csl != null) && (csl.length() > 0)) {
      try
      {
        limit = Long.parseLong(csl);
      }
      catch (NumberFormatException nfe)
      {
        String message = "Invalid value for " + format + " limit size " + csl + " defaulting to " + 20000000L;

        DfLogger.warn(this, message, null, nfe);
        this.m_messages.add(message);
      }
    }
    return limit;
  }


    /**
     * Check that the content being processed has an ACL in sync with the
     * sysobject.
     * @param exportObject {@link IDfSysObject}, already qualified for export
     * @param cs {@link IDfFtContentSpec} corresponding to the exportObject
     * @return true if content is authorized and should be exported
     * @throws DfException
     */
private final boolean isContentAuthorized(IDfSysObject exportObject, IDfFtContentSpec cs) throws DfException {
        // The exported object's own content is always authorized, with no repository call.
        if (cs.getSysObjectId().equals(exportObject.getObjectId()))
            return true;

        IDfSysObject so = null;
        try {
            // Any other owner must be fetched. A fetch failure other than an unavailable docbase
            // is recorded, and the owner is then treated as unauthorized.
            IDfPersistentObject po = getSession().getObject(cs.getSysObjectId());
            if (po instanceof IDfSysObject)
                so = (IDfSysObject)po;
        } catch (DfException dfe) {
            if (ExceptionUtils.isDocbaseUnavailableException(dfe)) {
                throw dfe;
            }
            final String secondaryMessage = "Unable to fetch SysObject to verify ACL (" + cs.getSysObjectId().getId() + "):" + DfFtUtils.getTopLocation(new Throwable()) + " " + dfe.getMessage();
            DfLogger.warn(this,secondaryMessage, null, dfe);
            m_messages.add(secondaryMessage);
        }

        // Authorized only when the owner is a sysobject whose ACL domain and ACL name both equal
        // the exported object's. An owner that is not a sysobject, or could not be read, yields
        // false.
        return ((so != null) && so.getACLDomain().equals(exportObject.getACLDomain()) && so.getACLName().equals(exportObject.getACLName()));
    }

    /**
     * Check if this is an exportObject, signaled through
     * the "doExport" option.
     * @param so {@link IDfSysObject} to be exported
     * @return true if an export will be attempted
     * @throws DfException
     */

private boolean isDoExport(IDfSysObject so) throws DfException {
        // Reads the doExport option on each call; the debug line only records that it was set.
        if (m_options.getBoolean("doExport")) {
            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this, "doExport option set for " + so.getObjectId().getId(), null, null);
            }
            return true;
        } else
            return false;
    }

    /**
     * Check that the sysobject format is marked indexable and
     * interpretable as XML.  If true, signals that the document should
     * be exported as XML.
     * @param so
     * @return true if it meets the criteria
     * @throws DfException
     */

private boolean isExportFormat(IDfSysObject so) throws DfException {
        // A new client object and a new XML utility are created on each call and bound to this
        // context's session.
        IDfClientX clientX = new DfClientX();
        final IDfXMLUtils xmlUtls = clientX.getXMLUtils();
        xmlUtls.setSession(m_session);
        // some object formats are null
        try {
            // An object with no format cannot take the XML export route.
            final IDfFormat objFormat = so.getFormat();
            if (objFormat == null)
                return false;

            // Only formats that are both XML and indexable qualify. An XML format that cannot be
            // indexed returns false at once, and a non-XML format falls through to false.
            if (xmlUtls.isXML(objFormat)) {
                if (objFormat.canIndex()) {
                    if (DfLogger.isDebugEnabled(this)) {
                        if (DfLogger.isDebugEnabled(this)) {
                            DfLogger.debug(this, "Format of " + so.getObjectId().getId() + " should export and is marked indexable", null, null);
                        }
                    }
                    return true;
                } else
                    return false;
            }
        } catch (DfException dfe) {
            // An unavailable docbase is rethrown, so the whole export stops. Any other failure is
            // recorded, and the format is treated as not XML.
            if (ExceptionUtils.isDocbaseUnavailableException(dfe)) {
                throw dfe;
            }
            final String secondaryMessage = "IsXML test failed for (" + so.getObjectId().getId() + ", " + so.getContentType() + "): assuming not XML" + DfFtUtils.getTopLocation(new Throwable()) + " " + dfe.getMessage();
            DfLogger.warn(this,secondaryMessage, null, dfe);
            m_messages.add(secondaryMessage);
        }
        return false;
    }

    /**
     * Check that document can be added to the set of documents coming out
     * of this provider.  Depends on the per-format and overall content size limits.
     * @param sysobjectId
     * @param contentId
     * @param contentSize
     * @param format
     * @return true if content limits not exceeded
     */
private boolean trackContentSize(final IDfId sysobjectId, final IDfId contentId, final long contentSize,
        final String format) {
        // A per-format limit above zero takes precedence over the overall limit, even when it is
        // larger. With a pdf limit of 50000000 and an overall limit of 20000000, 30000000 bytes of
        // pdf pass. With no pdf limit, the same content exceeds 20000000 and is skipped. With an
        // overall limit of 0 or less and no per-format limit, any size passes.
        boolean withinLimits = false;

        final long maxformatsize = getformatContentSizeLimit(format);
        boolean exceeds = false;
        if (maxformatsize > 0)
            exceeds = contentSize > maxformatsize;
        else if ((m_contentSizeLimit > 0) && (contentSize > m_contentSizeLimit))
            exceeds = true;

        // Rejected content only adds a message; nothing is logged, and its size is not added to
        // the total.
        if (exceeds) {
            final String message = "Content size for " + sysobjectId.getId() + " id: " + contentId.getId() + " " + new Long(contentSize)
                    + " exceeds limit of " + (maxformatsize > 0 ? new Long(maxformatsize) : new Long(m_contentSizeLimit)) + " skipping content";
            m_messages.add(message);

        } else {
            // Accepted sizes build up over every call on this context, including pages whose file
            // retrieval later fails, and getResult reports the sum.
            m_totalContentSize += contentSize;
            withinLimits = true;
        }

        return withinLimits;
    }

    /**
     * Initialize the local content area, falling back to the export directory
     * from the preferences when no option is set.
     */

private void initContentArea() throws DfException {
        // Reads the option again on every call, so the area always follows the current options. An
        // option value is used exactly as given, so it needs a trailing separator, because
        // getLocalPathByGetFile appends file names to it directly. The fallback from preferences
        // gets the separator added, so /home/u/export becomes /home/u/export/.
        m_localContentArea = m_options.getString("local_content_area");
        if (m_localContentArea == null || m_localContentArea.length() < 1) {
            m_localContentArea = DfPreferences.getInstance().getExportDirectory() + File.separator;
            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this, "m_localContentArea = " + m_localContentArea, null, null);
            }
        }
    }

    /**
     * Use DFC export facility to place file in local content
     * area.
     * @param sysObject the object to export
     * @return local file path generated by the export operation
     * @throws DfException
     */
private String getLocalPathByExport(final IDfSysObject sysObject) throws DfException {
        String localFilePath = "";
        IDfExportNode node = null;
        final IDfClientX clientx = new DfClientX();
        
        try {
            // The export operation is configured from options. I18N-safe file names are always on,
            // registry updates are always off, and the destination is the local content area.
            // Application-support documents, external references and virtual-document export
            // follow their boolean options.
            IDfExportOperation op = clientx.getExportOperation();
            //Enable IDfExportOperationInternal.enableI18NSafeFileName by default
            IDfExportOperationInternal eOpInt = (IDfExportOperationInternal)op;
            eOpInt.enableI18NSafeFileName(true);
            boolean enableManageApplicationSupportDocuments = m_options.getBoolean("enableManageApplicationSupportDocuments");
            op.enableManageApplicationSupportDocuments(enableManageApplicationSupportDocuments);
            op.setDestinationDirectory(m_localContentArea);
            boolean includeExternalReferences = m_options.getBoolean("includeExternalReferences");
            op.setIncludeExternalReferences(includeExternalReferences);
            op.disableRegistryUpdates(true);
            boolean exportAsVirtualDocument = m_options.getBoolean("exportAsVirtualDocument");
            // For a virtual document, the late binding label defaults to CURRENT when the option
            // is empty, and followRootAssembly is passed through unchanged.
            if (exportAsVirtualDocument) {
                String lateBindingValue = m_options.getString("lateBindingValue");
                if (lateBindingValue.length() == 0)
                    lateBindingValue = "CURRENT";
                boolean followRootAssembly = m_options.getBoolean("followRootAssembly");
                IDfVirtualDocument vdoc = sysObject.asVirtualDocument(lateBindingValue, followRootAssembly);
                node = (IDfExportNode)op.add(vdoc);
            } else {
                node = (IDfExportNode)op.add(sysObject);
            }
            // executeOperation turns operation errors into messages but does not throw, so the
            // node's file path is still read after a failed run.
            executeOperation(op);
            localFilePath = node.getFilePath();
        } catch (DfException dfe) {
            // An unavailable docbase stops the export. Any other failure leaves an empty path and
            // is reported through warnContentFailure with the null id, which skips the
            // parked-content lookup.
            if (ExceptionUtils.isDocbaseUnavailableException(dfe)) {
                throw dfe;
            }
            // log an error but continue operation
            localFilePath = "";
            final String secondaryMessage = "export failed (" + sysObject.getObjectId().getId() + "):" + DfFtUtils.getTopLocation(new Throwable()) + " " + dfe.getMessage();
            warnContentFailure(DfId.DF_NULLID, dfe, secondaryMessage);
        }

        // modify the local file path
        localFilePath = xformLocalPath(localFilePath, sysObject.getObjectId());
        return localFilePath;
    }


    /**
     * Execute the operation and collect its error messages if it fails.
     * @param operation
     * @throws DfException
     */

private void executeOperation(final IDfOperation operation) throws DfException {
        // A false result becomes one message per operation error, in the order of the error list;
        // no exception is raised.
        final boolean opResult = operation.execute();
        if (!opResult) {
            final IDfList errorList = operation.getErrors();
            IDfOperationError opError = null;
            for (int i = 0; i < errorList.getCount(); i++) {
                opError = (IDfOperationError)errorList.get(i);
                m_messages.add(opError.getMessage());
            }
        }
    }

    /**
     * Rewrite the file path for different mount point of the content area.
     * @param path
     * @param id
     * @return the rewritten path, or the given path if no remote mount is set
     */
private String xformLocalPath(String path, IDfId id) {
        // Rewrites a path under the local content area into the same relative path under
        // local_content_area_remote_mount. The path must start with m_localContentArea, because
        // that many characters are cut off the front. With area /tmp/ft/, mount /mnt/ft and path
        // /tmp/ft/dmft_x_G0, the result on a Unix-like system is /mnt/ft/dmft_x_G0. An empty path
        // is returned unchanged, and so is any path when no mount is set.
        if (path != null && path.length() >= 1) {
            final String altLocalPath = m_options.getString("local_content_area_remote_mount");
            if (altLocalPath != null && altLocalPath.length() > 0) {
                path = altLocalPath + File.separator + path.substring(m_localContentArea.length());
                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "Xformed path for " + id.getId() + ": " + path, null, null);
                }
            }
        }
        return path;
    }

    /**
     * Simple null-string test.
     * @param s
     * @return true s is null or 0 length
     */
private boolean isNull(String s) {
        return (s == null || s.length() == 0);
    }


   /**
    * Asks the server for the content's store path by applying GET_PATH to the content object. It
    * sends the sysobject id, its chronicle id and F for IS_OTHER, in the order of s_applyArgs. The
    * result column of the first row is taken, and an empty collection leaves the path empty.
    */
   private String getLocalPathByGetPath(IDfSysObject so, IDfId contentId, int page, String format, String pageModifier) throws DfException {
      String path = "";

      try {
         IDfList values = new DfList();
         values.append(so.getObjectId().getId());
         values.append(so.getChronicleId().getId());
         values.append("F");
         IDfCollection coll = this.m_session.apply(contentId.getId(), "GET_PATH", s_applyArgs, s_dataTypes, values);

         try {
            if(coll.next()) {
               path = coll.getString("result");
            }
         } finally {
            // The collection is closed in finally, so a failed read does not leave it open.
            coll.close();
         }
      } catch (DfException ex) {
         // An unavailable docbase is rethrown. Any other failure leaves an empty path, which later
         // becomes a null URI and drops the reference.
         if(ExceptionUtils.isDocbaseUnavailableException(ex)) {
            throw ex;
         }

         String topLocation = DfFtUtils.getTopLocation(new Throwable());
         String message = "getPath failed (" + so.getObjectId().getId() + "):" + topLocation + " " + ex.getMessage();
         this.warnContentFailure(contentId, ex, message);
      }

      // translate the server-side path into one reachable from this client
      if(!StringUtil.isEmptyOrNull(path)) {
         path = this.m_fsMap.getLocalPathForServerPath(path);
      }

      if(DfLogger.isDebugEnabled(this)) {
         DfLogger.debug(this, "Path for " + so.getObjectId().getId() + ": " + path, (Object[])null, (Throwable)null);
      }

      return path;
   }

   private String getLocalPathByGetFile(IDfSysObject so, IDfId contentId, int page, String format, String pageModifier) throws DfException {
      // initContentArea refreshes the area from the options before the file name is built.
      this.initContentArea();
      if(this.m_localContentArea == null) {
         String topLocation = DfFtUtils.getTopLocation(new Throwable());
         String message = "Couldn't get local content area, skipping getfile for " + so.getObjectId().getId() + ":" + topLocation;
         DfLogger.warn(this, message, (Object[])null, (Throwable)null);
         this.m_messages.add(message);
         return "";
      }

      // The file name joins the object id, the content id, the page and a per-context suffix. For
      // page 2 and suffix G5, the file is the area followed by dmft_<object id>_<content id>_2_G5.
      // The suffix keeps repeated fetches of the same page apart.
      String localPath = this.m_localContentArea + "dmft_" + so.getObjectId().getId() + "_" + contentId.getId() + "_" + page + "_" + this.getFileSuffix();
      String path;

      try {
         // Servers below version 5 use the plain getFile call, which takes no format, page or
         // modifier. Newer servers use getFileEx2 with the exact format, page and modifier.
         if(this.m_serverVersion == DfFtServerVersion.BELOW5) {
            path = so.getFile(localPath);
         } else {
            // an empty or blank page modifier means no modifier
            if(pageModifier.length() == 0 || pageModifier.equals(" ")) {
               pageModifier = null;
            }

            if(DfLogger.isDebugEnabled(this)) {
               DfLogger.debug(this, "GetFileEx2 for " + so.getObjectId().getId() + " \"" + format + "\" \"" + page + "\" \"" + pageModifier + "\"", (Object[])null, (Throwable)null);
            }

            // The path returned by the call is used from here on, not the requested localPath.
            path = so.getFileEx2(localPath, format, page, pageModifier, false);
         }
      } catch (DfException ex) {
         if(ExceptionUtils.isDocbaseUnavailableException(ex)) {
            throw ex;
         }

         path = "";
         String topLocation = DfFtUtils.getTopLocation(new Throwable());
         String msg = "getFile failed (" + so.getObjectId().getId() + "):" + topLocation + " " + ex.getMessage();
         this.warnContentFailure(contentId, ex, msg);
      }

      if(DfLogger.isDebugEnabled(this)) {
         DfLogger.debug(this, "Path for " + so.getObjectId().getId() + ": " + path, (Object[])null, (Throwable)null);
      }

      // The mount rewrite is applied to the returned path, which must lie under the local content
      // area.
      path = this.xformLocalPath(path, so.getObjectId());
      return path;
   }

   // unique suffix for exported file names; prefix tells custom from generic contexts
   private final String getFileSuffix() {
      // The counter increases after each use and is kept per context. A generic context yields G0,
      // G1 and so on, and a custom context, whose counter also starts at 0, yields C0, C1 and so
      // on, so the two never produce the same name in a shared area.
      if(this.m_isCustom) {
         return "C" + this.m_pathIx++;
      } else {
         return "G" + this.m_pathIx++;
      }
   }

   // true unless the content sits in an unencrypted file store the client can read directly
   private boolean mustGetFile(IDfId sysObjectId, IDfId storeId) throws DfException {
      // A missing store id always forces a local copy.
      if(storeId == null) {
         return true;
      }

      // forceGetfile makes every page a local copy, whatever the store.
      if(this.m_options.getBoolean("forceGetfile")) {
         return true;
      }

      String sid_string = storeId.getId();
      // A null id string, one whose length differs from the constant's, or one equal to the
      // constant forces getFile with no lookup.
      if(sid_string == null || sid_string.length() != "0000000000000000".length() || sid_string.equals("0000000000000000")) {
         return true;
      }

      StorageInfo si;
      try {
         // Store details come from the StorageInfoCache singleton, keyed by the store id string. A
         // lookup failure other than an unavailable docbase is reported and forces getFile.
         si = StorageInfoCache.getInstance().get(sid_string, this.m_session);
      } catch (DfException ex) {
         if(ExceptionUtils.isDocbaseUnavailableException(ex)) {
            throw ex;
         }

         String topLocation = DfFtUtils.getTopLocation(new Throwable());
         String message = "getObject(store) failed (" + sysObjectId.getId() + "):" + topLocation + " " + ex.getMessage();
         DfLogger.warn(this, message, (Object[])null, ex);
         this.m_messages.add(message);
         return true;
      }

      // Only store type 1 with crypto value 0 can be read directly; any other combination forces
      // getFile.
      if(si.getType() != 1) {
         return true;
      }

      if(si.getCrypto() != 0) {
         return true;
      }

      // Direct access also needs the file store map to grant client access to the store by name.
      // Only then is false returned, and the path is read in place.
      if(this.m_fsMap.isDirectClientAccess(si.getName())) {
         return false;
      }

      return true;
   }

   /**
    * Reports a content retrieval failure unless the content is parked. The exception itself can
    * mark the content as parked; otherwise, for a non-null content id, the content object's parked
    * state above 0 does. Parked content is logged at debug level only and adds no message. Stack
    * traces are attached to warnings only when debug logging is on.
    */
   private void warnContentFailure(IDfId contentId, DfException e, String message) throws DfException {
      Throwable printStack = null;
      if(DfLogger.isDebugEnabled(this)) {
         printStack = e;
      }

      // parked content is only temporarily unavailable, so it is not reported as a failure
      boolean isParkedContent = ExceptionUtils.isContentTemporarilyUnavailableException(e);
      if(!isParkedContent && !contentId.isNull()) {
         // This lookup is a repository call; if it throws DfException, the exception leaves this
         // method and the original message is not reported.
         IDfContent content = (IDfContent)this.m_session.getObject(contentId);
         isParkedContent = content != null && content.getParkedState() > 0;
      }

      if(isParkedContent) {
         DfLogger.debug(this, message, (Object[])null, (Throwable)null);
      } else {
         DfLogger.warn(this, message, (Object[])null, printStack);
         this.m_messages.add(message);
      }
   }

   /**
    * Writes the static engine type shared by all contexts; within this class only the constructor
    * calls it.
    */
   private static void setEngineType(IDfFtConfig.FtEngine engine) {
      s_engineType = engine;
   }

   /**
    * Returns UNKNOWN until some context is built with an ENGINETYPE option, and afterwards the
    * most recent such value.
    */
   public static IDfFtConfig.FtEngine getEngineType() {
      return s_engineType;
   }

   /**
    * Compares by identity, which is exact for enum constants.
    */
   public static boolean isEngineType(IDfFtConfig.FtEngine engineType) {
      return s_engineType == engineType;
   }

    /**
     * Further join-point descriptors, assigned in ajc$preClinit like those above.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_53;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_54;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_11;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_12;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_13;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_14;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_15;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_16;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_17;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_18;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_19;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_20;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_21;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_22;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_23;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_24;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_25;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_26;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_27;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_28;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_29;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_30;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_31;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_32;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_33;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_34;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_35;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_36;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_37;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_38;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_39;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_40;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_41;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_42;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_43;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_44;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_45;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_46;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_47;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_48;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_49;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_50;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_51;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_52;

    /**
     * Builds the static join point descriptors for the methods and constructors
     * of this class.
     */
    private static void ajc$preClinit() {
        // Creates one static descriptor per traced constructor or method. Each records the kind of
        // join point, the declaring class, the parameter types and names, the declared exceptions
        // and the return type. The tracing wrappers pass these to Factory.makeJP, so a renamed or
        // retyped method needs its descriptor text changed to keep trace output accurate.
        Factory factory = new Factory("DfFtExportContext.java", DfFtExportContext.class);
        // Parameter types and names are colon-separated in declaration order; this descriptor
        // lists the eleven parameters of the private constructor.
        ajc$tjp_54 =
        factory.makeSJP(
                "initialization",
                factory.makeConstructorSig("2",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.client.IDfSession:org.w3c.dom.Document:java.util.List:java.lang.String:com.seldevia.fc.client.fulltext.internal.IDfFtOptions:com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap:com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager:java.util.List:java.util.Set:com.seldevia.fc.client.fulltext.internal.DfFtServerVersion:boolean",
                        "session:document:messages:operation:options:fsMap:batchOpMgr:contentList:attributesToExclude:serverVersion:isCustom",
                        ""),
                1282);
        ajc$tjp_53 =
        factory.makeSJP("initialization", factory.makeConstructorSig("1",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.IDfSession:java.lang.String:com.seldevia.fc.client.fulltext.internal.IDfFtOptions:com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap:com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager",
                "session:operation:options:fsMap:batchOpMgr",
                "com.seldevia.fc.common.DfException"),1282);
        ajc$tjp_6 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getServerVersion", "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "", "", "", "com.seldevia.fc.client.fulltext.internal.DfFtServerVersion"),281);
        ajc$tjp_7 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getSession",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "",
                "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.IDfSession"),286);
        ajc$tjp_8 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getContentList",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "",
                "com.seldevia.fc.common.DfException", "java.util.List"),291);
        ajc$tjp_9 =

        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "makeFtContentSpec",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String",
                        "sysObjectId:page:format:pageModifier", "",
                        "com.seldevia.fc.client.fulltext.internal.IDfFtContentSpec"),296);
        ajc$tjp_10 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "makeFtContentSpec",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String:java.util.Map",
                        "sysObjectId:page:format:pageModifier:customMetaDataMap", "",
                        "com.seldevia.fc.client.fulltext.internal.IDfFtContentSpec"),301);
        ajc$tjp_11=
        factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "makeFtUriSpec",
                                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                                "java.lang.String:boolean:java.lang.String", "uri:delete:mimeType", "",
                                "com.seldevia.fc.client.fulltext.internal.IDfFtUriSpec"),
                        306);
        ajc$tjp_12 =
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "makeFtUriSpec",
                                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                                "java.lang.String:boolean:java.lang.String:java.util.Map", "uri:delete:mimeType:customMetaDataMap", "",
                                "com.seldevia.fc.client.fulltext.internal.IDfFtUriSpec"),
                        311);
        ajc$tjp_13 =
                factory.makeSJP("method-execution", factory.makeMethodSig("1",
                        "getAttributesToExclude",

                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "",
                        "", "", "java.util.Set"),316);
        ajc$tjp_14 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getOptions",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "", "",
                "com.seldevia.fc.client.fulltext.internal.IDfFtOptions"),321);
        ajc$tjp_4 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getDocument",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "", "",
                "org.w3c.dom.Document"),266);
        ajc$tjp_5 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getOperation",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "", "",
                "java.lang.String"),276);
        ajc$tjp_15 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "addMessage",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "java.lang.String", "m", "", "void"),331);
        ajc$tjp_16 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "makeContentElement",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.client.fulltext.internal.IDfFtContentSpec",
                        "contentSpec", "com.seldevia.fc.common.DfException",
                        "org.w3c.dom.Element"),337);
        ajc$tjp_17 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "makeContentElement",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.client.fulltext.internal.IDfFtUriSpec",
                        "uriSpec", "com.seldevia.fc.common.DfException",
                        "org.w3c.dom.Element"),377);
        ajc$tjp_18 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "filterUnauthSysObjContent",

                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.IDfSysObject", "exportObject",
                "com.seldevia.fc.common.DfException", "void"),393);
        ajc$tjp_19 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "filterUnauthPersistentObjCont",

                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.IDfPersistentObject", "exportObject",
                "com.seldevia.fc.common.DfException", "void"),414);
        // Describes the static attribute exporter, whose wrapper passes all six arguments to the
        // join point.
        ajc$tjp_2 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9",
                        "exportPersistentObjectAttributes",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.client.IDfPersistentObject:org.w3c.dom.Document:java.lang.String:java.lang.String:java.util.Set:com.seldevia.fc.client.impl.typeddata.ILiteType",
                        "p_object:p_document:p_objectTypeName:p_objectId:attributesToExclude:litetype",
                        "com.seldevia.fc.common.DfException", "org.w3c.dom.Element"),102);
        ajc$tjp_20 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "makeContentReferenceElement",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "java.lang.String:boolean:java.lang.String",
                        "uri:deleteAfterIndexing:mimeType",
                        "com.seldevia.fc.common.DfException", "org.w3c.dom.Element"),436);
        ajc$tjp_21 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResult",

                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "",
                "com.seldevia.fc.common.DfException",
                "com.seldevia.fc.client.fulltext.internal.IDfFtExportResult"),461);
        ajc$tjp_22 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "isSuperUser",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "", "",
                "boolean"),466);
        ajc$tjp_23 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "getExportContextForCustom",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "",

                        "", "",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext"),
                471);
        ajc$tjp_24 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getFileStoreMap",

                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "",
                "", "com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap"),477);
        ajc$tjp_25 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRoot",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.common.IDfId", "id", "", "void"),482);
        ajc$tjp_26 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "importCustomContent",

                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "org.w3c.dom.Document:com.seldevia.fc.common.IDfId",
                "from:forId", "com.seldevia.fc.common.DfException", "void"),493);
        ajc$tjp_27 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "isExportSysObject",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.IDfSysObject", "so",
                "com.seldevia.fc.common.DfException", "boolean"),556);
        ajc$tjp_28 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "makeContentElement",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfSysObject:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String:int:java.util.Map",
                        "sysObjectId:sysObject:contentId:storeId:page:format:pageModifier:contentSize:customMetaDataMap",
                        "com.seldevia.fc.common.DfException", "org.w3c.dom.Element"),577);
        ajc$tjp_29 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "makeContentElement",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfSysObject:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String:long:java.util.Map",
                        "sysObjectId:sysObject:contentId:storeId:page:format:pageModifier:contentSize:customMetaDataMap",
                        "com.seldevia.fc.common.DfException", "org.w3c.dom.Element"),641);
        ajc$tjp_0 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("8",
                        "getAspectDescription",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr:java.lang.String",
                        "session:aspectmgr:aspectName",
                        "com.seldevia.fc.common.DfException",
                        "com.seldevia.fc.client.impl.dd.DfTypeInfo"),80);
        ajc$tjp_1 =
        factory.makeSJP("method-execution", factory.makeMethodSig("8",
                "isSysObjectAttr",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.impl.typeddata.ILiteType:java.lang.String",
                "sysobjectType:attrName",
                "com.seldevia.fc.common.DfException", "boolean"),89);
        ajc$tjp_3 =
        factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "getBatchOpManager",

                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "", "",
                "com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager"),256);
        ajc$tjp_30 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeURL",

                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "java.lang.String", "path", "", "java.lang.String"),708);
        ajc$tjp_31 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2",
                        "makeDmftcontentattrsElem",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String",
                        "contentId:page:format:pageModifier", "",
                        "org.w3c.dom.Element"),739);
        ajc$tjp_32 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                        "makeContentElement",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "org.w3c.dom.Element:boolean:java.lang.String:boolean:java.lang.String:java.util.Map",
                        "dmrAttrs:includeContent:uri:deleteAfterIndexing:format:customMetaDataMap",
                        "com.seldevia.fc.common.DfException", "org.w3c.dom.Element"),761);
        ajc$tjp_33 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "getContentCustomElement",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "java.util.Map", "customMetaDataMap", "", "org.w3c.dom.Element"),784);

        ajc$tjp_34 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "getContentSizeLimit",

                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "", "",
                "long"),796);
        ajc$tjp_35 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "getformatContentSizeLimit",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "java.lang.String", "format", "", "long"),815);
        ajc$tjp_36 =
        factory.makeSJP("method-execution", factory.makeMethodSig("12",
                "isContentAuthorized",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.IDfSysObject:com.seldevia.fc.client.fulltext.internal.IDfFtContentSpec",
                "exportObject:cs",
                "com.seldevia.fc.common.DfException", "boolean"),834);
        ajc$tjp_37 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "isDoExport",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.IDfSysObject", "so",
                "com.seldevia.fc.common.DfException", "boolean"),871);
        ajc$tjp_38 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "isExportFormat",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.IDfSysObject", "so",
                "com.seldevia.fc.common.DfException", "boolean"),886);
        ajc$tjp_39 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "trackContentSize",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:long:java.lang.String",
                "sysobjectId:contentId:contentSize:format", "", "boolean"),919);
        ajc$tjp_40 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "initContentArea",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "",

                "", "com.seldevia.fc.common.DfException", "void"),945);
        ajc$tjp_41 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "getLocalPathByExport",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.IDfSysObject", "sysObject",
                "com.seldevia.fc.common.DfException", "java.lang.String"),958);
        ajc$tjp_42 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "executeOperation",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.operations.IDfOperation", "operation",
                "com.seldevia.fc.common.DfException", "void"),1017);
        ajc$tjp_43 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "xformLocalPath",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "java.lang.String:com.seldevia.fc.common.IDfId", "path:id", "",
                "java.lang.String"),1037);
        ajc$tjp_44 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2", "isNull",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "java.lang.String", "s", "", "boolean"),1055);
        ajc$tjp_45 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2",
                        "getLocalPathByGetPath",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.client.IDfSysObject:com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String",
                        "so:contentId:page:format:pageModifier",
                        "com.seldevia.fc.common.DfException", "java.lang.String"),1067);
        ajc$tjp_46 =
        factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2",
                        "getLocalPathByGetFile",
                        "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                        "com.seldevia.fc.client.IDfSysObject:com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String",
                        "so:contentId:page:format:pageModifier",
                        "com.seldevia.fc.common.DfException", "java.lang.String"),1119);
        ajc$tjp_47 =
        factory.makeSJP("method-execution", factory.makeMethodSig("12",
                "getFileSuffix",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "",
                "", "java.lang.String"),1171);
        ajc$tjp_48 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "mustGetFile",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId",
                "sysObjectId:storeId",
                "com.seldevia.fc.common.DfException", "boolean"),1179);
        ajc$tjp_49 =
        factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "warnContentFailure",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.DfException:java.lang.String",
                "contentId:e:message",
                "com.seldevia.fc.common.DfException", "void"),1239);
        ajc$tjp_50 =
        factory.makeSJP("method-execution", factory.makeMethodSig("a",
                "setEngineType",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.fulltext.IDfFtConfig$FtEngine", "engine", "",
                "void"),1292);
        ajc$tjp_51 =
        factory.makeSJP("method-execution", factory.makeMethodSig("9",
                "getEngineType",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext", "", "", "",
                "com.seldevia.fc.client.fulltext.IDfFtConfig$FtEngine"),1297);
        ajc$tjp_52 =
        factory.makeSJP("method-execution", factory.makeMethodSig("9",
                "isEngineType",
                "com.seldevia.fc.client.fulltext.impl.DfFtExportContext",
                "com.seldevia.fc.client.fulltext.IDfFtConfig$FtEngine", "engineType", "",
                "boolean"),1302);
    }
}
