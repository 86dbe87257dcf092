package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

@IntrinsicObject
@ReplicaClassInfo( allowForwarding = false )
public class DfGroup extends DfPersistentObject
    implements IDfGroup
{

    protected boolean doAddUser( String userName, Object extraArgs[] )
        throws DfException
    {
        // A name already in the list is not added again, and false is returned; the match is
        // case-sensitive if findString is.
        if( findString( "users_names", userName ) == -1 )
        {
            appendString( "users_names", userName );
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public boolean addGroup( String groupName )
        throws DfException
    {
        return doAddGroup( groupName, NO_ARGS );
    }

    protected boolean doAddGroup( String groupName, Object extraArgs[] )
        throws DfException
    {
        if( findString( "groups_names", groupName ) == -1 )
        {
            appendString( "groups_names", groupName );
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public boolean removeUser( String userName )
        throws DfException
    {
        return doRemoveUser( userName, NO_ARGS );
    }

    protected synchronized boolean doRemoveUser( String userName, Object extraArgs[] )
        throws DfException
    {
        int index = findString( "users_names", userName );
        // The count is read before any change, so the last position it gives is still the one the
        // swap fills.
        int userCount = getValueCount( "users_names" );
        if( index != -1 )
        {
            String lastElement = getUsersNames( userCount - 1 );
            // Swapping the match into the last slot and then removing that slot means the last
            // value takes the removed one's place, so order is not kept. Example: [a,b,c,d]
            // without b becomes [a,d,c].
            index = swapUserOrGroup( "users_names", userName, lastElement, index, userCount );
            remove( "users_names", index );
            return true;
        } else
        {
            return false;
        }
    }

    // Moves the value to delete to the last position and returns that position.
    public int swapUserOrGroup( String attrName, String toDelete, String atEnd, int index, int count )
    {
        try
        {
            setRepeatingString( attrName, index, atEnd );
            // Writing the end slot second matters when the match is already last: both writes hit
            // the same slot, and this one puts the value to delete back in place.
            setRepeatingString( attrName, count - 1, toDelete );
        } catch( Exception ex )
        {
            ex.printStackTrace();
        }
        return count - 1;
    }

    @Override
    public boolean removeGroup( String groupName )
        throws DfException
    {
        return doRemoveGroup( groupName, NO_ARGS );
    }

    protected synchronized boolean doRemoveGroup( String groupName, Object extraArgs[] )
        throws DfException
    {
        int index = findString( "groups_names", groupName );
        int groupCount = getValueCount( "groups_names" );
        if( index != -1 )
        {
            // Same swap-then-remove as for users, so group order also changes.
            String lastElement = getGroupsNames( groupCount - 1 );
            index = swapUserOrGroup( "groups_names", groupName, lastElement, index, groupCount );
            remove( "groups_names", index );
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public IDfCollection getUsersNames()
        throws DfException
    {
        return TypedDataCollection.newInstance( new RepeatingAttributeIterator( "users_names" ), getObjectSession() );
    }

    @Override
    public IDfCollection getGroupsNames()
        throws DfException
    {
        return TypedDataCollection.newInstance( new RepeatingAttributeIterator( "groups_names" ), getObjectSession() );
    }

    @Override
    public void removeAllUsers()
        throws DfException
    {
        doRemoveAllUsers( NO_ARGS );
    }

    protected void doRemoveAllUsers( Object extraArgs[] )
        throws DfException
    {
        removeAll( "users_names" );
    }
}
