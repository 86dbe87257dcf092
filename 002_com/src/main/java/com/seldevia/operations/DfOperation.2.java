package com.seldevia.operations;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.INodePopulatorContext;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.IOperationExecutionEngine;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.IOperationNode;
import java.util.Hashtable;

/**
 * <p>
 * The base class for operations.
 * <p>
 *
 *<htmlsnip container="com.seldevia.operations.DfOperation.parent" />
 * 
 * <htmlsnip container="com.seldevia.operations.DfOperation.desc" />
 * 
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public abstract class DfOperation implements IOperation, IDfModule
{

    /**
     * 
     * Sets the population policies on the operation. Note that that the previous node population 
     * policies registered on the operation will get overwritten. 
     * 
     * @param populatorContext  The interface pointer to the object acting as the context for all node population
     * policies to be used with the operation.
     * <br>
     */
    @Override
    public void setNodePopulatorContext(INodePopulatorContext populatorContext)
    {
        // A null context fails here, before any field is assigned, so the three fields stay
        // mutually consistent.
        m_nodeFactory = (IOperationNodeFactory) populatorContext.getNodeFactory();
        m_nodeTreeBuilder = (IOperationNodeTreeBuilder) populatorContext.getNodeTreeBuilder();
        // The factory and builder are copied out when the context is set; a context modified later
        // does not update them.
        m_populatorContext = populatorContext;
    }
    
	
    /**
     * Returns the node populator context object (if set)
     * 
     * <br>
     * 
     * @return The interface pointer that is currently set on the operation.
     * 
     */
    @Override
    public INodePopulatorContext getNodePopulatorContext()
    {
        return m_populatorContext;   
    }
    
	
    /**
     * Sets the engine object to be used with the operation. Note that the engine pointer 
     * set on the operation will get replaced by the engine provided.
     *
     * @param engine The interface pointer to the engine to be used
     * 
     * <br>
     */
	
    @Override
    public void setOperationExecutionEngine(IOperationExecutionEngine engine)
    {
        m_engine = engine;
    }


    /**
     * Returns the engine object set for the operation.
     * <br>
     * @return the engine set for the operation. 
     *  
     * <br>
     */
    @Override
    public IOperationExecutionEngine getOperationExecutionEngine()
    {
        return m_engine;
    }


    /**
     * Returns the object ids of the operation's nodes. On the first call the nodes are
     * obtained through getNodes and the list is filled in; later calls return the same list.
     * Nodes without an object id, or with a null id, are skipped.
     * <br>
     * @return A hash table with the object id as key and Boolean.TRUE as value.
     * 
     */
    @Override
    public Hashtable<String, Boolean> getObjectIdList() throws DfException
    {
        // The table is built once and then reused, so nodes added after the first call are not
        // reflected. An empty node list still caches an empty table, and getNodes is not called
        // again.
        if (m_objectIdList != null)
        {
            return m_objectIdList;
        }
        IDfList nodes = getNodes();
        int ncount = nodes.getCount();
        m_objectIdList = new Hashtable<>();
        for (int i = 0; i < ncount; i++)
        {
            // Every element of getNodes must be an IOperationNode; any other type fails this cast.
            IOperationNode node = (IOperationNode) nodes.get(i);
            IDfId id = node.getObjectId();
            if (id != null && !id.isNull())
            {
                // Keying by id string collapses duplicates, so two nodes on the same object give
                // one entry.
                m_objectIdList.put(id.getId(), Boolean.TRUE);
            }
        }
        return m_objectIdList;   
    }
    
	
    /**
     * <br>
     * A convenience method that enables remote mode for the operation
     * <br>
     * 
     * @param isModeremote Set to true to enable remote mode, false otherwise
     */
    @Override
    public void enableRemoteMode(boolean isModeremote)
    {
        // This key must match the one read in isEnabledRemoteMode.
        m_properties.putBoolean("remote_mode_flag", isModeremote);
    }

	
    /**
     * <br>
     * A convenience method that returns whether remote mode is
     * enabled for the operation or not.
     * <br>
     * 
     * @return true if remote mode is enabled, false otherwise
     */
    @Override
    public boolean isEnabledRemoteMode()
    {
        boolean bEnabled = false;
        try
        {
            // A read failure is reported as false, so a flag that was never set and a failed read
            // look the same.
            bEnabled = m_properties
                    .getBoolean("remote_mode_flag");
        }
        catch (DfException df)
        {
            // Nothing to do here
        }
        return bEnabled;
    }

	
    /**
     * <br>
     * A convenience method that sets the remote location on the operation.
     * The full path of the given directory is stored; if it cannot be
     * determined, the given path is stored as it is.
     * <br>
     * 
     * @param dirPath the path of the remote directory
     */
    @Override
    public void setRemoteDirectory(String dirPath)
    {
        String value;

        try
        {
            // The stored value is normally the full path, so getRemoteDirectory may not return the
            // string passed in.
            DfFile file = new DfFile(dirPath);
            value = file.getFullPath();
        }
        catch (DfException df)
        {
            // If the full path cannot be worked out, the caller's path is stored as given rather
            // than dropping the setting.
            value = dirPath;
        }

        m_properties.putString("remote_directory", value);
    }

	
    /**
     * <br>
     * A convenience method that returns the path of the remote location
     * configured on the operation.
     * <br>
     * @return the remote location
     */
    @Override
    public String getRemoteDirectory()
    {
        String value = null;

        try
        {
            // Returns null if the read fails, so callers must handle null.
            value = m_properties.getString("remote_directory");
        }
        catch (DfException df)
        {
            // Nothing to do here
        }

        return value;
    }

    /**
     * <br>
     * Sets the location of the client registry file.
     * <br>
     * 
     * @param filePath The path of the client registry file.
     */
    @Override
    public void setClientRegistryFile(String filePath)
    {
        m_properties.putString("client_reg_file", filePath);
    }

	
    /**
     * <br>
     * Gets the location of the client registry file.
     * <br>
     * 
     * @return The path of the client registry file.
     */
    @Override
    public String getClientRegistryFile()
    {
        String value = null;

        try
        {
            // Returns null if the read fails, so callers must handle null.
            value = m_properties.getString("client_reg_file");
        }
        catch (DfException df)
        {
            // Nothing to do here
        }

        return value;
    }

	
	/**
	 * Registers a file path resolver on the operation. A resolver that is
	 * already registered is kept.
	 * @param filePathResolver The path resolver  
	 * 
	 */
    @Override
	public void registerFilePathResolver(IDfFilePathResolver filePathResolver) {
	       // The first resolver registered wins; later calls leave the stored one in place.
	       IDfFilePathResolver retval = (IDfFilePathResolver)m_properties.get("FilePathResolver");
	       if (retval == null) {
	    	   m_properties.put("FilePathResolver",filePathResolver);
	       }
	}
	/**
     * Node tree builder to be used for building the tree nodes. 
     */
    protected IOperationNodeTreeBuilder m_nodeTreeBuilder;

    /**
     * Node tree factory for creating the tree nodes
     */
    protected IOperationNodeFactory m_nodeFactory;
    /**
     * The node populator context that was set on the operation.
     */
    protected INodePopulatorContext m_populatorContext;

    /** 
     * The target engine that was set on the operation.
     */
    private IOperationExecutionEngine m_engine;

    /**
     * The properties that were set on the operation of type IDfProperties
     */
    protected IDfProperties  m_properties;

    /**
     * object id list, filled in on the first call of getObjectIdList.
     */
    private Hashtable<String, Boolean> m_objectIdList;

}
