/*
 * Pluggable numbering for virtual document nodes: getNodeNumber returns a String number for each
 * node, and a starting number can be set and read back as a String.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfVDMNumberingScheme
{
    public abstract String getNodeNumber( IDfVirtualDocumentNode node )
                           throws DfException;

    public abstract void setStartingNumber( String oid );

    public abstract String getStartingNumber(  );
}
