/*
 * Writes one attribute value on an object. The set method reads the session alias, the object id
 * and the attribute name, which may carry an index such as "name[2]". Any remaining text is
 * treated as an optional date pattern. Names starting with an underscore are written as repeating
 * strings without a type lookup. For other names, the attribute's data type and repeating flag
 * choose between the time and string setters.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfTypedObjectException;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

public class SetHandler extends AbstractMethodHandler
{

    public SetHandler()
    {
    }

    /**
     * The value comes in as an argument, not from the tokenizer. A bad date or a bad index is
     * reported by throwing DfException.
     */
    @Override
    public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
        throws DfException
    {
        String sessionAlias = remainingCommand.nextToken();
        AApiSessionContext context = apiContext.getSessionContext(sessionAlias, true);
        String id = remainingCommand.nextToken();
        IDfTypedObject object = context.getObject(id, null, false, true);
        String attributeName = remainingCommand.nextTokenForAttributes();
        // Whatever follows the attribute name is the date pattern. A pattern in single quotes has
        // the quotes removed first.
        String currentDatePattern = remainingCommand.getRemainingCommand();
        if(currentDatePattern.length() > 0 && currentDatePattern.startsWith("'") && currentDatePattern.endsWith("'"))
            currentDatePattern = currentDatePattern.substring(1, currentDatePattern.length() - 1);
        // An invalid pattern adds a DM_LOCALE_W_ILLEGAL_DATE_FORMAT message when a session exists.
        // The pattern is then cleared, so later parsing runs with an empty pattern.
        if(currentDatePattern.length() > 0 && !DfTime.isValidPattern(currentDatePattern))
        {
            if(context.getSession() != null)
                context.getSession().addMessage(2, "DM_LOCALE_W_ILLEGAL_DATE_FORMAT", new Object[] {
                    currentDatePattern
                });
            currentDatePattern = "";
        }
        IDfTime dntValue;
        // Splits "name[index]" into the attribute name and its index
        String attributeNameTemp[] = attributeName.split("[\\[\\]]");
        // These names go straight to setRepeatingString. Without an index, the whole name is
        // written at position 0.
        if(attributeNameTemp[0].startsWith("_"))
            if(attributeNameTemp.length > 1)
            {
                object.setRepeatingString(attributeNameTemp[0], StringUtil.getInt(attributeNameTemp[1]), value);
            } else
            {
                int indexPos = 0;
                object.setRepeatingString(attributeName, indexPos, value);
            }
        else
        {
            int datatype = object.getAttrDataType(attributeNameTemp[0]);
            if(object.isAttrRepeating(attributeNameTemp[0]))
            {
                // Data type code 4 takes the date-parsing path.
                if(datatype == 4)
                {
                    dntValue = new DfTime(value, currentDatePattern);
                    // When parsing fails with no pattern, the error reports the preference date
                    // format instead of an empty one.
                    if(!dntValue.isValid())
                    {
                        if(StringUtil.isEmptyOrNull(currentDatePattern))
                            currentDatePattern = DfPreferences.getInstance().getDateFormat();
                        throw DfTypedObjectException.newBadDateException(value, currentDatePattern);
                    }
                    if(attributeNameTemp.length > 1)
                        object.setRepeatingTime(attributeNameTemp[0], StringUtil.getInt(attributeNameTemp[1]), dntValue);
                    else
                        object.setRepeatingTime(attributeName, 0, dntValue);
                } else
                {
                    // A pattern given for a non-date attribute adds only a
                    // DM_API_W_EXTRA_PARAMETER message. The value is still written.
                    if(currentDatePattern.length() > 0 && context.getSession() != null)
                        context.getSession().addMessage(2, "DM_API_W_EXTRA_PARAMETER", new Object[] {
                            currentDatePattern
                        });
                    if(attributeNameTemp.length > 1)
                        object.setRepeatingString(attributeNameTemp[0], StringUtil.getInt(attributeNameTemp[1]), value);
                    else
                        object.setRepeatingString(attributeName, 0, value);
                }
            } else
            {
                // A single-valued attribute accepts only index 0: "title[0]" writes title, while
                // "title[1]" throws DM_API_E_BADATTRINDX.
                if(attributeNameTemp.length > 1)
                {
                    if(StringUtil.getInt(attributeNameTemp[1]) != 0)
                    {
                        String msgArgs[] = {
                            attributeName, attributeNameTemp[1]
                        };
                        throw new DfException("DM_API_E_BADATTRINDX", msgArgs);
                    }
                    attributeName = attributeNameTemp[0];
                }
                if(datatype == 4)
                {
                    dntValue = new DfTime(value, currentDatePattern);
                    if(!dntValue.isValid())
                    {
                        if(StringUtil.isEmptyOrNull(currentDatePattern))
                            currentDatePattern = DfPreferences.getInstance().getDateFormat();
                        throw DfTypedObjectException.newBadDateException(value, currentDatePattern);
                    }
                    object.setTime(attributeName, dntValue);
                } else
                {
                    if(currentDatePattern.length() > 0 && context.getSession() != null)
                        context.getSession().addMessage(2, "DM_API_W_EXTRA_PARAMETER", new Object[] {
                            currentDatePattern
                        });
                    object.setString(attributeName, value);
                }
            }
        }
        return true;
    }
}
