package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

/**
 * Represents a relation type.&nbsp;This class is used when working with
 * relation types.&nbsp;Specifically, this class is used to define a new
 * relation type within a <i>docbase</i>.
 */
@IntrinsicObject
public class DfRelationType extends DfPersistentObject implements
        IDfRelationType
{
    /**
     * These strings are the persistent attribute names that every getter and setter below passes
     * to the base class. Changing a value changes which attribute is read or written, so each must
     * match the relation type's attribute name exactly.
     */
    private static final String RELATION_NAME = "relation_name";
    private static final String SECURITY_TYPE = "security_type";
    private static final String PARENT_TYPE = "parent_type";
    private static final String CHILD_TYPE = "child_type";
    private static final String DESCRIPTION = "description";
    private static final String PERMANENT_LINK = "permanent_link";
    private static final String COPY_CHILD = "copy_child";
    /**
     * The attribute name carries an "a_" prefix that the constant name lacks. Keep the string as
     * it is, not as the field name suggests.
     */
    private static final String CONTROLLING_KIND = "a_controlling_kind";

    /**
     * Creates a new relation type.&nbsp;Executing the instance's <i>save</i>
     * method actually creates the defined relation type in the docbase.&nbsp;For
     * more information about creating and modifying a new relation type, refer
     * to
     * <p/>
     * {@link #setChildType(String) setChildType}<br>
     * {@link #setControllingKind(String) setControllingKind}<br>
     * {@link #setCopyBehavior(int) setCopyBehavior}<br>
     * {@link #setDescription(String) setDescription}<br>
     * {@link #setParentType(String) setParentType}<br>
     * {@link #setPermanentLink(boolean) setPermanentLink}<br>
     * {@link #setRelationName(String) setRelationName}<br>
     * {@link #setSecurityType(String) setSecurityType}
     */
    public DfRelationType()
    {
    }

    /**
     * Checks copy_child support on the docbase the given object belongs to.
     */
    public static boolean docbaseSupportsCopyChild( IDfSession session, IDfId objectId ) throws DfException
    {
        // The cast requires the caller's session to implement ISession. Any other IDfSession
        // implementation fails here with a ClassCastException.
        ISession sess = ( ISession ) session;
        // The version check runs against the session returned for objectId, not the caller's
        // session. The answer therefore describes the docbase the object belongs to, which can
        // differ from the one the caller is connected to.
        IDfSession sess2 = sess.getRelatedSession( objectId );
        return docbaseSupportsCopyChild( sess2 );
    }

    /**
     * Checks whether the docbase of the given session supports copy_child
     * (server version 5.3 or higher).
     */
    public static boolean docbaseSupportsCopyChild( IDfSession session ) throws DfException
    {
        // This overload checks only the docbase of the given session. For an object that may live
        // in another docbase, use the overload taking an IDfId instead.
        return DfUtil.isServerVersion53rHigher( session );
    }

    /**
     * Retrieves the name of the relation type for this instance.
     *
     * @return A String object representing the relation type's name.
     * @throws DfException If the attribute could not be read.
     */
    @Override
    public String getRelationName() throws DfException
    {
        return getString( RELATION_NAME );
    }

    /**
     * Retrieves the security type of the relation.
     *
     * @return A String object representing the security type.
     * @throws DfException If the attribute could not be read.
     */
    @Override
    public String getSecurityType() throws DfException
    {
        return getString( SECURITY_TYPE );
    }

    /**
     * Retrieves the parent type for the relation.
     *
     * @return A String object representing the type name.
     * @throws DfException If the attribute could not be read.
     */
    @Override
    public String getParentType() throws DfException
    {
        return getString( PARENT_TYPE );
    }

    /**
     * Retrieves the child type for this relation.
     *
     * @return A String object representing the type name.
     * @throws DfException If the attribute could not be read.
     */
    @Override
    public String getChildType() throws DfException
    {
        return getString( CHILD_TYPE );
    }

    /**
     * Retrieves the relation type's description.
     *
     * @return A String with the relation type description.
     * @throws DfException If the attribute could not be read.
     */
    @Override
    public String getDescription() throws DfException
    {
        return getString( DESCRIPTION );
    }

    /**
     * Retrieves the permanent link setting of the relation type.
     *
     * @return The value of the permanent_link attribute.
     * @throws DfException If the attribute could not be read.
     */
    @Override
    public boolean getPermanentLink() throws DfException
    {
        return getBoolean( PERMANENT_LINK );
    }

    /**
     * Retrieves how the child object is to be treated during copies of the
     * parent object.&nbsp;This is only supported on docbases supporting Content
     * Server v5.3 and above.
     *
     * @return An int representing the copy behavior on the child object.
     * @throws DfException If the attribute could not be read.
     */
    @Override
    public int getCopyBehavior() throws DfException
    {
        // copy_child only exists on docbases that pass docbaseSupportsCopyChild. Callers that may
        // reach older docbases should check that first, because this method does no check of its
        // own.
        return getInt( COPY_CHILD );
    }

    /**
     * Retrieves the a_controlling_kind of the relation.
     *
     * @return A String object representing the a_controlling_kind.
     * @throws DfException If the attribute could not be read.
     */
    @Override
    public String getControllingKind() throws DfException
    {
        return getString( CONTROLLING_KIND );
    }

    /**
     * Defines the name to set for a new relation.&nbsp;The object must be saved
     * to write the value to the docbase.
     *
     * @param rName A String object representing the name of the relation type.
     * @throws DfException If the new value could not be set.
     */
    @Override
    public void setRelationName(String rName) throws DfException
    {
        setString( RELATION_NAME, rName );
    }

    /**
     * Defines the security type of the relation type.&nbsp;The object must be
     * saved to write the value to the docbase.
     *
     * @param sType A String object representing the security type of the relation type.
     * @throws DfException If the new value could not be set.
     */
    @Override
    public void setSecurityType(String sType) throws DfException
    {
        setString( SECURITY_TYPE, sType );
    }

    /**
     * Defines the parent type for this relation.&nbsp;The object must be saved
     * to write the value to the docbase.
     *
     * @param parent A String object representing the parent type name.
     * @throws DfException If the new value could not be set.
     */
    @Override
    public void setParentType(String parent) throws DfException
    {
        setString( PARENT_TYPE, parent );
    }

    /**
     * Defines the child type for this relation.&nbsp;The object must be saved
     * to write the value to the docbase.
     *
     * @param child A String object representing the child type name.
     * @throws DfException If the new value could not be set.
     */
    @Override
    public void setChildType(String child) throws DfException
    {
        setString( CHILD_TYPE, child );
    }

    /**
     * Defines a description for a new relation type.&nbsp;The object must be
     * saved to write the value to the docbase.
     *
     * @param desc A String that defines the description for this instance's
     *             relation type.
     * @throws DfException If the new value could not be set.
     */
    @Override
    public void setDescription(String desc) throws DfException
    {
        setString( DESCRIPTION, desc );
    }

    /**
     * Set the permanent link state for this instance's relation type.&nbsp;The
     * object must be saved to write the value to the docbase.
     *
     * @param val The permanent link state for this relation type.
     * @throws DfException If the new value could not be set.
     */
    @Override
    public void setPermanentLink(boolean val) throws DfException
    {
        setBoolean( PERMANENT_LINK, val );
    }

    /**
     * Sets how the child object is to be treated during copies of the parent
     * object.&nbsp;This is only supported on docbases supporting Content
     * Server v5.3 and above.&nbsp;The object must be saved to write the value
     * to the docbase.
     *
     * @param val An int representing the copy behavior on the child object.
     * @throws DfException If the new value could not be set.
     */
    @Override
    public void setCopyBehavior(int val) throws DfException
    {
        // The int goes to copy_child unchanged, with no range check in this method. As with the
        // getter, there is no version check here, so callers should confirm
        // docbaseSupportsCopyChild beforehand.
        setInt( COPY_CHILD, val );
    }

    /**
     * Sets the a_controlling_kind of this instance's relation type.&nbsp;The
     * object must be saved to write the value to the docbase.
     *
     * @param val String that defines the a_controlling_kind for this instance's
     *            relation type.
     * @throws DfException If the new value could not be set.
     */
    @Override
    public void setControllingKind(String val) throws DfException
    {
        // This writes a_controlling_kind, not an attribute named after the method. Only
        // CONTROLLING_KIND decides which attribute changes.
        setString( CONTROLLING_KIND, val );
    }
}
