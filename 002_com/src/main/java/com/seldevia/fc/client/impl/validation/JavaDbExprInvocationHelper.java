/*
 * Decides how a validation expression runs and prepares the values it runs with.
 * createExprMethodProxy picks a JavaDbExprMethodProxy when the session yields a validation module
 * for the routine, and a DocbasicExprMethodProxy otherwise. buildInvocationInfo pairs attribute
 * names with value lists by position and builds a name-sorted map of typed values, taken from the
 * lists or from the object. DfExprInvokeFactory wraps that map as invocation arguments.
 * logExprException reports a failed Java evaluation together with the attributes involved.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.expr.DfExprRuntimeException;
import com.seldevia.fc.expr.IDfInvocationArgs;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.expr.impl.invoke.DfExprInvokeFactory;

import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the method proxies of validation expressions and the arguments they are invoked with.
 * An expression (a dm_func_expr object) whose routine the data dictionary has turned into a Java
 * validation module runs as a method of that module; any other runs in the native Docbasic
 * evaluator.
 */
final class JavaDbExprInvocationHelper
{
    private JavaDbExprInvocationHelper()
    {
    }

    /**
     * @param qualifier the type, attribute, policy and state the expression belongs to
     * @param attrNames the attributes whose values the expression is evaluated with
     */
    static ExprMethodProxy createExprMethodProxy(IDfSession session, IDfPersistentObject exprObject,
                                                 DDQualifier qualifier, IDfList attrNames) throws DfException
    {
        IDfId routineId = exprObject.getId("routine_id");
        String typeName = exprObject.getString("type_name");
        // The Java path needs a non-null routine id and a non-empty type_name. Otherwise, or when
        // the session has no module for this routine, type, policy and state, the expression falls
        // back to the Docbasic proxy.
        if (routineId != null && !routineId.isNull() && typeName.length() > 0)
        {
            ISession sessionImpl = (ISession) session;
            IDfValidationModule module = sessionImpl.getValidationModule(routineId, typeName,
                    qualifier.getPolicyId(), qualifier.getState());
            // The Java proxy is given the routine name and the lite type of the expression's
            // type_name.
            if (module != null)
                return new JavaDbExprMethodProxy(module, exprObject.getString("routine_name"),
                                                 sessionImpl.getLiteType(typeName), attrNames);
        }
        return new DocbasicExprMethodProxy(exprObject, attrNames);
    }

    /**
     * The text of the expression, whose segments are kept in the repeating expression_text.
     */
    static String getExpression(IDfPersistentObject exprObject) throws DfException
    {
        // Segments are joined with a single space between them.
        return exprObject.getAllRepeatingStrings("expression_text", " ");
    }

    static void logExprException(IDfList attrList, DfExprRuntimeException exception, JavaDbExprMethodProxy methodProxy)
    {
        StringBuilder attrs = new StringBuilder();
        try
        {
            // Names are joined with ", ", so title and subject give "title, subject". If reading
            // the list fails part-way, the names read so far are kept and the error message is
            // added in brackets, so the log entry is still written.
            for (int i = 0, count = (attrList == null) ? 0 : attrList.getCount(); i < count; i++)
            {
                if (i > 0)
                    attrs.append(", ");
                attrs.append(attrList.getString(i));
            }
        }
        catch (DfException e)
        {
            attrs.append("[").append(e.getMessage()).append("]");
        }
        DfLogger.error(JavaDbExprInvocationHelper.class,
                "Error occurred during Java evaluation of expression method {0} relating to the attributes '{1}' of type {2}",
                new String[] {methodProxy.getMethodName(), attrs.toString(), methodProxy.getTypeName()}, exception);
    }

    /**
     * The arguments from the given attributes and their value lists; an attribute whose value list
     * is null takes the object's value.
     */
    static IDfInvocationArgs buildInvocationInfo(ILiteType type, IDfPersistentObject pobj, IDfList attrNameList,
                                                 IDfList valueListList, String timePattern) throws DfException
    {
        return DfExprInvokeFactory.createDfInvocationArgs(buildAttrValueMap(type, pobj, attrNameList, valueListList, timePattern));
    }

    /**
     * As the five-argument form; the referenced attributes that the lists do not supply take the
     * object's values.
     */
    static IDfInvocationArgs buildInvocationInfo(ILiteType type, IDfPersistentObject pobj, IDfList referencedAttrs,
                                                 IDfList attrNameList, IDfList valueListList, String timePattern)
            throws DfException
    {
        // Supplied lists are used first. Each referenced attribute they leave out is then read
        // from the object, in its type's data type and with no value list.
        Map<String, Object> map = buildAttrValueMap(type, pobj, attrNameList, valueListList, timePattern);
        for (int i = 0, count = (referencedAttrs == null) ? 0 : referencedAttrs.getCount(); i < count; i++)
        {
            String attrName = referencedAttrs.getString(i);
            if (!map.containsKey(attrName))
            {
                // Without an object there is no source for such an attribute, so the call fails
                // with DFC_VALEXPR_NO_VALUE_FOR_ATTR naming it.
                if (pobj == null)
                    throw new DfException("DFC_VALEXPR_NO_VALUE_FOR_ATTR", new String[] {attrName});
                Attribute attr = type.getAttr(attrName);
                map.put(attrName, buildAttrValue(pobj, attrName, attr.getDataType(), attr.isRepeating(), null, timePattern));
            }
        }
        return DfExprInvokeFactory.createDfInvocationArgs(map);
    }

    private static Map<String, Object> buildAttrValueMap(ILiteType type, IDfPersistentObject pobj, IDfList attrNameList,
                                                         IDfList valueListList, String timePattern) throws DfException
    {
        // A TreeMap keeps the arguments ordered by attribute name, whatever the list order; a name
        // given twice keeps its last values.
        Map<String, Object> map = new TreeMap<String, Object>();
        for (int i = 0, count = (attrNameList == null) ? 0 : attrNameList.getCount(); i < count; i++)
        {
            // Value lists pair with names by index. A null valueListList, or a null list at an
            // index, means that attribute's value comes from the object.
            IDfList values = (valueListList == null) ? null : valueListList.getList(i);
            String attrName = attrNameList.getString(i);
            if (values == null && pobj == null)
                throw new DfException("DFC_VALEXPR_NO_VALUE_FOR_ATTR", new String[] {attrName});
            Attribute attr = type.getAttr(attrName);
            map.put(attrName, buildAttrValue(pobj, attrName, attr.getDataType(), attr.isRepeating(), values, timePattern));
        }
        return map;
    }

    private static Object buildAttrValue(IDfPersistentObject pobj, String attrName, int dataType, boolean repeating,
                                         IDfList values, String timePattern) throws DfException
    {
        // A repeating attribute gets a whole typed list; a single-valued one gets only the first
        // element of its supplied list.
        if (repeating)
            return (values == null) ? buildValueList(pobj, attrName, dataType) : convertToTypedList(values, dataType, timePattern);
        try
        {
            // Time values from the object go through makeValue; other types are returned from
            // getValue as they are.
            if (values == null)
                return (dataType == IDfType.DF_TIME) ? DfExprInvokeFactory.makeValue(pobj.getTime(attrName)) : pobj.getValue(attrName);
            // The time pattern is passed only when it is non-empty, so null and "" both pick the
            // form without it.
            if (timePattern != null && timePattern.length() != 0)
                return DfExprInvokeFactory.makeValueFromListElem(values, 0, dataType, timePattern);
            return DfExprInvokeFactory.makeValueFromListElem(values, 0, dataType);
        }
        catch (DfValidationException e)
        {
            // The attribute name is set on the error before it is rethrown, so the caller can tell
            // which attribute had the bad value.
            e.setAttrName(attrName);
            throw e;
        }
    }

    private static IDfList buildValueList(IDfPersistentObject pobj, String attrName, int dataType) throws DfException
    {
        int count = pobj.getValueCount(attrName);
        IDfList list = new DfList(dataType, count);
        for (int i = 0; i < count; i++)
        {
            // Each value is read with the getter for its data type; any type not listed here is
            // read as a string.
            switch (dataType)
            {
                case IDfType.DF_BOOLEAN:
                    list.appendBoolean(pobj.getRepeatingBoolean(attrName, i));
                    break;
                case IDfType.DF_INTEGER:
                    list.appendInt(pobj.getRepeatingInt(attrName, i));
                    break;
                case IDfType.DF_ID:
                    list.appendId(pobj.getRepeatingId(attrName, i));
                    break;
                case IDfType.DF_TIME:
                    list.appendTime(pobj.getRepeatingTime(attrName, i));
                    break;
                case IDfType.DF_DOUBLE:
                    list.appendDouble(pobj.getRepeatingDouble(attrName, i));
                    break;
                default:
                    list.appendString(pobj.getRepeatingString(attrName, i));
            }
        }
        return list;
    }

    /**
     * A list of strings is converted to the attribute's data type; a list of that type already is
     * used as it is.
     */
    private static IDfList convertToTypedList(IDfList strings, int dataType, String timePattern) throws DfException
    {
        // A list that already has the target type is returned itself, not copied, so later changes
        // to it show in the result.
        if (strings.getElementType() == dataType)
            return strings;
        int count = strings.getCount();
        IDfList list = new DfList(dataType, count);
        for (int i = 0; i < count; i++)
        {
            String value = strings.getString(i);
            switch (dataType)
            {
                case IDfType.DF_BOOLEAN:
                    list.appendBoolean(DfUtil.toBoolean(value));
                    break;
                case IDfType.DF_INTEGER:
                    list.appendInt(DfUtil.toInt(value));
                    break;
                case IDfType.DF_ID:
                    list.appendId(DfUtil.toId(value));
                    break;
                case IDfType.DF_TIME:
                    // Time strings are parsed with the time pattern as given.
                    list.appendTime(DataTypeConstraint.buildCompleteDate(value, timePattern));
                    break;
                case IDfType.DF_DOUBLE:
                    list.appendDouble(DfUtil.toDouble(value));
                    break;
                default:
                    list.appendString(value);
            }
        }
        return list;
    }
}
