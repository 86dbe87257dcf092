/*
 * Builds the full-text indexing XML for one persistent object by filling the root element of the
 * context's document with a key, a metadata block, a version stamp, a security block and an
 * internal block. All of these are created in the single document held by the context, and export
 * appends them in a fixed order. The constructor reads the object id and the session once, and the
 * helpers read attribute values from the stored object as they run. Subclasses can change the
 * public flag and the content id that get written by overriding getIsPublic and getContentId.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContext;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.internal.util.ExceptionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DfFtPersistentObjectExporter implements IIndexingExporter
{
    protected final IDfFtExportContextInternal m_context;

    protected final IDfSession m_session;

    protected final IDfId m_objectId;

    private IDfPersistentObject m_po;

    public DfFtPersistentObjectExporter(IDfFtExportContext context, IDfPersistentObject po)
        throws DfException
    {
        // The cast fails with ClassCastException if the given context does not also implement the
        // internal interface.
        m_context = (IDfFtExportContextInternal)context;
        m_po = po;
        // The id is read once here, so the key, r_object_id and any warning messages all use this
        // value rather than reading it from the object again.
        m_objectId = m_po.getObjectId();
        m_session = m_context.getSession();
    }

    public void export(ILiteType litetype)
        throws DfException
    {
        // Each helper appends its element to the root as it runs, so the calls below set the order
        // of the children: key, metadata, vstamp, security, internal.
        Element elt = getDmftdocElement();
        getDmftkeyElement(elt);
        getDmftmetadataElement(elt, litetype);
        getDmftvstampElement(elt);
        getDmftsecurityElement(elt);
        getDmftinternalElement(elt);
    }

    protected final Element getDmftdocElement()
    {
        return m_context.getDocument().getDocumentElement();
    }

    protected boolean getIsPublic()
        throws DfException
    {
        // The default marks every exported object as public; the value is written as the ispublic
        // element inside dmftsecurity.
        return true;
    }

    protected IDfId getContentId()
        throws DfException
    {
        // By default the contentid element holds the null id's string form unless a subclass
        // supplies a real content id.
        return DfId.DF_NULLID;
    }

    private Element getDmftkeyElement(Element parent)
    {
        // Reuse an existing first child element as the key; otherwise create one from the object id
        Element new_elt = DfFtUtils.getFirstChildElement(parent);
        // When the root already has a child element, no new key is created, even if that child is
        // not a dmftkey element.
        if (new_elt == null)
        {
            new_elt = m_context.getDocument().createElement("dmftkey");
            Node dmftkeyVal = m_context.getDocument().createTextNode(m_objectId.getId());
            new_elt.appendChild(dmftkeyVal);
            parent.appendChild(new_elt);
        }
        return new_elt;
    }

    private Element getDmftmetadataElement(Element parent, ILiteType litetype)
        throws DfException
    {
        Element new_elt = m_context.getDocument().createElement("dmftmetadata");
        // Attributes are written as a child of dmftmetadata, skipping any attribute names in the
        // context's exclusion set.
        Element attrs = DfFtExportContext.exportPersistentObjectAttributes(m_po, m_context.getDocument(), m_po.getType().getName(), m_objectId.getId(), m_context.getAttributesToExclude(), litetype);
        new_elt.appendChild(attrs);
        parent.appendChild(new_elt);
        return new_elt;
    }

    private Element getDmftvstampElement(Element parent)
        throws DfException
    {
        Element new_elt = m_context.getDocument().createElement("dmftvstamp");
        DfFtUtils.addAttrElement(m_context.getDocument(), new_elt, m_po, "i_vstamp");
        parent.appendChild(new_elt);
        return new_elt;
    }

    private Element getDmftsecurityElement(Element parent)
        throws DfException
    {
        Element new_elt = m_context.getDocument().createElement("dmftsecurity");
        // Only sysobjects get acl_name and acl_domain; any other persistent object gets a security
        // block that holds just ispublic.
        if (m_po instanceof IDfSysObject)
        {
            DfFtUtils.addAttrElement(m_context.getDocument(), new_elt, m_po, "acl_name");
            DfFtUtils.addAttrElement(m_context.getDocument(), new_elt, m_po, "acl_domain");
        }
        getIspublicElement(new_elt);
        parent.appendChild(new_elt);
        return new_elt;
    }

    private Element getIspublicElement(Element parent)
        throws DfException
    {
        return DfFtUtils.getNewAttrElement(m_context.getDocument(),
                                           parent, "ispublic", "dmbool", DfFtUtils.getBoolVal(getIsPublic()));
    }

    private Element getDmftinternalElement(Element parent)
        throws DfException
    {
        Element new_elt = m_context.getDocument().createElement("dmftinternal");
        getDocbaseidElement(new_elt);
        getServerConfigElement(new_elt);
        getContentidElement(new_elt);
        getSysobjidElement(new_elt);
        getObjecttypeElement(new_elt);
        addAllTypesElement(new_elt);
        getSchemaversionElement(new_elt);
        parent.appendChild(new_elt);
        return new_elt;
    }

    private Element getDocbaseidElement(Element parent)
        throws DfException
    {
        return DfFtUtils.getNewAttrElement(m_context.getDocument(),
                                           parent, "docbase_id", "dmstring", m_session.getDocbaseId());
    }

    private Element getServerConfigElement(Element parent)
        throws DfException
    {
        // The server name is the object_name attribute of the session's server config object.
        return DfFtUtils.getNewAttrElement(m_context.getDocument(),
                                           parent, "server_config_name", "dmstring", m_session.getServerConfig().getString(
                "object_name"));
    }

    private Element getContentidElement(Element parent)
        throws DfException
    {
        return DfFtUtils.getNewAttrElement(m_context.getDocument(),
                                           parent, "contentid", "dmid", getContentId().getId());
    }

    private Element getSysobjidElement(Element parent)
    {
        return DfFtUtils.getNewAttrElement(m_context.getDocument(),
                                           parent, "r_object_id", "dmid", m_objectId.getId());
    }

    private Element getObjecttypeElement(Element parent)
        throws DfException
    {
        return DfFtUtils.getNewAttrElement(m_context.getDocument(),
                                           parent, "r_object_type", "dmstring", m_po.getType().getName());
    }

    // Adds one i_all_types element per type id in the object's type hierarchy
    void addAllTypesElement(Element parent)
        throws DfException
    {
        IDfType type = m_po.getType();
        List typelist = new ArrayList();
        try
        {
            // The walk starts at the object's own type and stops once getSuperType returns null,
            // so the list runs from most specific to most general; a type with two ancestors
            // yields three ids.
            for (; type != null; type = type.getSuperType())
            {
                IDfId type_id = null;
                type_id = type.getObjectId();
                typelist.add(type_id.toString());
            }
        }
        catch (DfException e)
        {
            // A lost repository connection is rethrown so the export aborts; any other failure is
            // logged and recorded on the context, and the ids gathered before the failure are
            // still written below.
            if (ExceptionUtils.isDocbaseUnavailableException(e))
                throw e;
            // A fresh Throwable is used only to capture the current call location for the message.
            String here = DfFtUtils.getTopLocation(new Throwable());
            String message = "Type chain walk failed (" + m_objectId.getId() + "):" + here + " " + e.getMessage();
            DfLogger.warn(this, message, null, e);
            m_context.addMessage(message);
        }
        String typeId;
        // Each collected id becomes one i_all_types element tagged as dmid; if the walk failed on
        // the first type, no such element is written.
        for (Iterator iterator = typelist.iterator(); iterator.hasNext();)
        {
            typeId = (String)iterator.next();
            Element typeElem = m_context.getDocument().createElement("i_all_types");
            typeElem.setAttribute("dmfttype", "dmid");
            Node text = m_context.getDocument().createTextNode(typeId);
            typeElem.appendChild(text);
            parent.appendChild(typeElem);
        }

    }

    private Element getSchemaversionElement(Element parent)
    {
        // The schema version is a fixed literal, so every exported document declares the same
        // version.
        return DfFtUtils.getNewAttrElement(m_context.getDocument(),
                                           parent, "i_dftxml_schema_version", "dmstring", "5.3");
    }
}
