/*
 * Answers the get API command by reading one attribute of an object, addressed by session alias,
 * object id and attribute name, and returning it as text; getBytes reuses that lookup for byte
 * reads. Real attributes are typed through the object's metadata and may carry a bracketed index.
 * Names starting with an underscore are computed, such as permission queries answered by ACLs and
 * sysobjects.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Set;

class GetHandler extends AbstractMethodHandler
{
    /**
     * Names read from the sessionconfig object when the command leaves the object id empty;
     * HashSet lookups are case-sensitive.
     */
    private final Set<String> m_defaultSessionConfigAttributeName;

    GetHandler()
    {
        m_defaultSessionConfigAttributeName = new HashSet<String>();
        m_defaultSessionConfigAttributeName.add("_changed");
        m_defaultSessionConfigAttributeName.add("_isdeadlocked");
        m_defaultSessionConfigAttributeName.add("_istransactionopen");
        m_defaultSessionConfigAttributeName.add("_is_restricted_session");
    }

    private boolean isDefaultSessionConfigAttributeName(String s)
    {
        return m_defaultSessionConfigAttributeName.contains(s);
    }

    /**
     * What IDfSession.apiGetBytes reads: the current buffer of a content collection, asked as its
     * _content_buffer attribute, as it stands; any other value as the text that get answers, in the
     * client codepage.
     */
    @Override
    public byte[] getBytes(ApiContext apiCtx, String strMethod, CommandTokenizer ct)
        throws DfException
    {
        // Peeks at the session, object id and attribute through a separate tokenizer, so ct can
        // still be handed whole to get below.
        CommandTokenizer tokens = new CommandTokenizer(ct.getRemainingCommand());
        AApiSessionContext ctx = apiCtx.getSessionContext(tokens.nextToken(), true);
        IDfTypedObject object = ctx.getObject(tokens.nextToken(), null, false, false);
        // Only a collection asked for _content_buffer, in any case, takes the raw path; every
        // other pair falls through to the text answer.
        if(object instanceof IDfCollection && tokens.nextTokenForAttributes().equalsIgnoreCase("_content_buffer"))
        {
            return ((IDfCollection)object).getBytesBuffer(null, null, null, 0).readAllBytes();
        }
        String value = get(apiCtx, strMethod, ct);
        try
        {
            return value == null ? null : value.getBytes(DfPreferences.getInstance().getCodepage());
        }
        catch(UnsupportedEncodingException e)
        {
            // If the configured codepage is not a known charset, the platform default encoding is
            // used instead of failing the call.
            return value.getBytes();
        }
    }

    @Override
    public String get(ApiContext apiCtx, String strMethod, CommandTokenizer ct)
        throws DfException
    {
        // Tokens arrive in this order: session alias, object id, attribute name (possibly
        // indexed), then a third argument. That argument is used as a time format for type 4
        // values or as the accessor name for permission attributes.
        String sessionAlias = ct.nextToken();
        AApiSessionContext ctx = apiCtx.getSessionContext(sessionAlias, true);
        String strOid = ct.nextToken();
        String strAttributeName = ct.nextTokenForAttributes();
        String strArg3 = ct.nextToken();
        // The server version comes straight from the session, so this pair never loads the
        // serverconfig object.
        if(strOid.equalsIgnoreCase("serverconfig")
                && strAttributeName.equalsIgnoreCase("r_server_version"))
        {
            return ctx.getSession().getServerVersion();
        }

        // Split an indexed name such as "attr[2]" into the name and the index
        String attributeParts[] = strAttributeName.split("[\\[\\]]");
        // For "keywords[2]" the split yields ["keywords", "2"] and arrayIndex becomes 2; a plain
        // "title" yields one part and keeps index 0.
        strAttributeName = attributeParts[0];
        int arrayIndex = 0;
        if(attributeParts.length > 1)
        {
            arrayIndex = StringUtil.getInt(attributeParts[1]);
        }
        // An empty object id with one of the names in m_defaultSessionConfigAttributeName is
        // resolved against the sessionconfig object instead.
        if(strOid.length() == 0 && isDefaultSessionConfigAttributeName(strAttributeName))
        {
            strOid = "sessionconfig";
        }

        IDfTypedObject object = ctx.getObject(strOid, null, false, false);
        if(object instanceof IDfCollection)
        {
            IDfCollection collection = (IDfCollection)object;
            // A collection whose getStateEx is not 1 answers null, except for computed type-info
            // attributes.
            if(collection.getStateEx() != 1 && !TypedDataCollection.isComputedTypeInfoAttribute(strAttributeName))
            {
                return null;
            }
        }

        // Names without a leading underscore are real attributes read through the object's type
        // metadata; underscore names fall to the computed cases below.
        if(!strAttributeName.startsWith("_"))
        {
            // Look up data type
            int dataType = object.getAttrDataType(strAttributeName);
            if(object.isAttrRepeating(strAttributeName))
            {
                if(dataType == 4)
                {
                    // An empty repeating type 4 attribute read at index 0 goes through
                    // getRepeatingString rather than being formatted as a time.
                    if(arrayIndex == 0 && object.getValueCount(strAttributeName) == 0)
                    {
                        return object.getRepeatingString(strAttributeName, arrayIndex);
                    }
                    return object.getRepeatingTime(strAttributeName, arrayIndex).asString(strArg3);
                }
                // The third argument is ignored for these values; it only raises a level 2 warning
                // on the session, and the value is still returned.
                if(strArg3.length() > 0 && ctx.getSession() != null)
                {
                    ctx.getSession().addMessage(2, "DM_API_W_EXTRA_PARAMETER", new Object[] {
                        strArg3
                    });
                }
                return object.getRepeatingString(strAttributeName, arrayIndex);
            }
            // A single-valued attribute accepts only index 0: "title[0]" reads title, while
            // "title[1]" throws DM_API_E_BADATTRINDX with the name and index.
            if(attributeParts.length > 1)
            {
                if(StringUtil.getInt(attributeParts[1]) != 0)
                {
                    String args[] = {
                        strAttributeName, attributeParts[1]
                    };
                    throw new DfException("DM_API_E_BADATTRINDX", args);
                }
                strAttributeName = attributeParts[0];
            }
            if(dataType == 4)
            {
                IDfTime dfTime = object.getTime(strAttributeName);
                
                // A missing time value yields null instead of a formatted string.
                return ((dfTime != null) ? dfTime.asString(strArg3) : null);
            } else
            {
                if(strArg3.length() > 0 && ctx.getSession() != null)
                {
                    ctx.getSession().addMessage(2, "DM_API_W_EXTRA_PARAMETER", new Object[] {
        	                strArg3
                    });
                }
                return object.getString(strAttributeName);
            }
        }

        // For _permit, _xpermit and _xpermit_names, the third argument names the accessor whose
        // permissions are read from an ACL or a sysobject; any other object type reads the name as
        // a plain repeating attribute.
        if(strAttributeName.equalsIgnoreCase("_permit"))
        {
            if(object instanceof IDfACL)
            {
                return DfUtil.toString(((IDfACL)object).getPermit(strArg3));
            } else
            if(object instanceof IDfSysObject)
            {
                return DfUtil.toString(((IDfSysObject)object).getPermitEx(strArg3));
            } else
            {
                return object.getRepeatingString(strAttributeName, arrayIndex);
            }
        }
        if(strAttributeName.equalsIgnoreCase("_xpermit"))
        {
            if(object instanceof IDfACL)
            {
                return DfUtil.toString(((IDfACL)object).getXPermit(strArg3));
            } else
            if(object instanceof IDfSysObject)
            {
                return DfUtil.toString(((IDfSysObject)object).getXPermit(strArg3));
            } else
            {
                return object.getRepeatingString(strAttributeName, arrayIndex);
            }
        }
        if(strAttributeName.equalsIgnoreCase("_xpermit_names"))
        {
            if(object instanceof IDfACL)
            {
                return ((IDfACL)object).getXPermitNames(strArg3);
            } else
            if(object instanceof IDfSysObject)
            {
                return ((IDfSysObject)object).getXPermitNames(strArg3);
            } else
            {
                return object.getRepeatingString(strAttributeName, arrayIndex);
            }
        }
        if(strAttributeName.startsWith("_allow_"))
        {
            // The seven-character prefix is cut off, so "_allow_write" asks hasPermission for
            // "write"; unlike the names above, this prefix match is case-sensitive.
            String perm = strAttributeName.substring(7);
            if(object instanceof IDfACL)
            {
                return DfUtil.toString(((IDfACL)object).hasPermission(perm, strArg3));
            } else
            if(object instanceof IDfSysObject)
            {
                return DfUtil.toString(((IDfSysObject)object).hasPermission(perm, strArg3));
            } else
            {
                return object.getRepeatingString(strAttributeName, arrayIndex);
            }
        } else
        {
            // Any other underscore-prefixed name is read as a repeating string at the parsed
            // index, which is 0 when none was given.
            return object.getRepeatingString(strAttributeName, arrayIndex);
        }
    }
}
