/*
 * Declares validation of attribute rules and object rules against a property set, and
 * value-assistance lookup for each attribute. A maximum error count and a time pattern are set and
 * read through paired methods.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfValidator
{
	public void setMaxErrorBeforeStop( int n );
    public void setTimePattern(String pattern);
    /**
     * The boolean here is isUpdateOnInsert, but in validateAllAttrRules it is isNew, although both
     * sit in the same position.
     */
    public void validateAll( IDfProperties props, boolean isUpdateOnInsert )
                throws DfException;
    public void validateAllAttrRules( IDfProperties props, boolean isNew )
                throws DfException;
    public void validateAllObjRules( IDfProperties props )
                throws DfException;
    /**
     * Only this method takes an IDfList, listErrorProps, alongside the properties.
     */
    public void validateAttrRules( String attrName, IDfList listErrorProps,
                                   IDfProperties props )
                throws DfException;
    public IDfValueAssistance getValueAssistance( String attrName,
                                              IDfProperties deps )
                throws DfException;
    public String getWidgetType( int unknownType, String objectID )
                throws DfException;
    /**
     * Returns an IDfProperties, the same type that getValueAssistance takes as deps.
     */
    public IDfProperties getValueAssistanceDependencies( String attrName )
                throws DfException;
    /**
     * getAssociatedObject, getObjectType, getPolicyID, getStateName and the two configuration
     * getters declare no DfException.
     */
    public IDfPersistentObject getAssociatedObject(  );
    public boolean hasValueAssistance( String attrName )
                throws DfException;
    public String getObjectType(  );
    public IDfId getPolicyID(  );
    public String getStateName(  );
    public int getMaxErrorBeforeStop(  );
    public String getTimePattern(  );
}
