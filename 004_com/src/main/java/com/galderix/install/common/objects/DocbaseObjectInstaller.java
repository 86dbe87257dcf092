package com.galderix.install.common.objects;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.install.common.documentum.XmlUtil;
import com.galderix.install.common.documentum.LogLevel;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
  * Installs a docbase object described by an XML element.
  * The start element is transformed to the object representation, and all
  * subelements are processed.
  *<p>
  *Each subelement is transformed into an subtask and executed at the corresponding
  *time.
 */
public class DocbaseObjectInstaller extends AbstractTask
{
    /** Masks applied to the packed string pieces, chosen by the position in the piece. */
    private static final int[] PIECE_MASKS = {98, 82, 74, 113, 81, 51, 97};

    /** Start keys for string decoding, chosen by the first character of an entry. */
    private static final int[] KEY_TABLE = {
        20, 167, 55, 50, 165, 213, 122, 96, 116, 61,
        218, 130, 19, 105, 83, 112, 40, 18, 70, 242,
        136, 107, 17, 37, 35, 22, 157, 152, 229, 62,
        115, 179, 9, 43, 232, 49, 186, 144, 207, 190,
        202, 212, 210, 185, 99, 193, 4, 113, 182, 143,
        77, 203, 110, 12, 227, 58, 155, 199, 31, 153,
        168, 39, 162, 36, 106, 111, 21, 215, 78, 73,
        151, 247, 139, 1, 54, 240, 11, 94, 140, 95,
        198, 246, 231, 225, 164, 66, 252, 241, 126, 254,
        248, 187, 129, 158, 146, 46, 6, 71, 211, 26,
        67, 223, 10, 189, 236, 255, 239, 206, 245, 63,
        224, 244, 56, 201, 69, 200, 175, 98, 233, 172,
        44, 128, 222, 238, 65, 79, 170, 72, 131, 125,
        30, 184, 156, 27, 173, 93, 149, 104, 150, 15,
        16, 41, 166, 216, 251, 253, 127, 237, 176, 178,
        135, 121, 45, 24, 250, 42, 88, 101, 195, 59,
        249, 60, 142, 209, 28, 80, 118, 204, 75, 109,
        235, 163, 191, 33, 161, 171, 29, 133, 219, 14,
        74, 51, 0, 148, 103, 114, 92, 208, 8, 76,
        25, 169, 2, 230, 102, 214, 57, 48, 177, 180,
        192, 217, 174, 47, 137, 188, 141, 145, 196, 82,
        120, 64, 147, 32, 183, 220, 119, 13, 243, 23,
        138, 38, 100, 7, 84, 87, 108, 221, 160, 89,
        97, 205, 91, 197, 132, 123, 53, 181, 5, 124,
        234, 226, 52, 85, 68, 117, 228, 34, 86, 159,
        3, 194, 154, 134, 90, 81
    };

    private static final String[] encryptedStrings;
    private static final String[] decryptedStrings;

    static
    {
        String[] strings = new String[47];
        int count = unpack(strings, 0, "", '\u0010', 45);
        unpack(strings, count, "", '%', 127);
        encryptedStrings = strings;
        decryptedStrings = new String[47];
    }

    /**
     * List of substeps that have to be executed before the object 
     * processing is started.
     */
    private final List initSteps =  new ArrayList();

    /**
     * List of final steps to be executed after the docbase object
     * has been processed.
     */
    private final List finalSteps = new ArrayList();

    /**
     * All remaining steps;
     */
    private final List steps = new ArrayList();


    /**
     * Removes an object. The object must be of type
     * dm_sysobject
     * @param objectElement the xml element with the properties
     * @param context the configuration context to use
     * @throws InstallException2 when a dm exception is thrown 
     */
    private void deleteObject(Element objectElement,DescriptorContext context) throws InstallException2
    {
        String objectName = objectElement.getAttribute(decrypt(30738, 30385));
        if (!context.isApplicable(objectElement))
        {
            context.log(LogLevel.DBG, decrypt(30723, -19683) + objectName);
            context.log(LogLevel.DBG,context.describe());
            return;
        }

        
        IDfSession session=context.getSession();
        context.log(LogLevel.DBG, decrypt(30768, -10636) + objectName);

        // initialization steps
        runInitSteps();
        
        try
        {
            context.beginTransaction();
            
            for (final Iterator it = steps.iterator(); it.hasNext();)
            {   // must execute everything (no parameter processing here!)
                ComponentBuilder builder = (ComponentBuilder)it.next();
                builder.install();
            }
            
            //
            // remove object
            //
            IDfSysObject obj=getObjectByName(session, objectName);
            IDfId folderToRemove = null;
            if (obj!=null)
            {
            	folderToRemove = obj.getFolderId(0);

            	// undo a potential checkout
            	if (obj.isCheckedOut())
            	{
            		obj.cancelCheckout();
            	}
            	
            	// destroy all versions
                obj.destroyAllVersions();
            }
            
            context.commitTransaction();
            
            // process obsolete folder
            if (folderToRemove != null)
            {
            	try
            	{
            		obj = (IDfFolder)session.getObject(folderToRemove);
            		obj.destroy();
            	}
            	catch (DfException ignore)
            	{
            		// ignore me
            	}
            }
        }
        catch (DfException dfe)
        {
            discardNewObject(null);
            throw new InstallException2(decrypt(30783, 15905) + dfe,dfe);
        }
        catch (InstallException2 ex)
        {
            discardNewObject(null);
            throw ex;
        }
        
        // finalization step
        runFinalSteps();
        
        
        context.advanceProgress();
        
        context.log(LogLevel.DBG, decrypt(30737, 541) + objectName);
    }
    
    /**
     * Resolves the object to be updated in the docbase. The install attribute is
     * interpreted.<br>
     * If no object exists, it is either created together with its folder or an
     * exception is thrown, depending on the context setting.<br>
     * If an object is found, the version number of the object is compared with the
     * one of the currently processed XML and an exception is thrown depending on
     * the comparison result.
     * @param session session to use for object retrieval
     * @param objectElement element to process
     * @return the existing object or a new object 
     * @throws InstallException2 installation failed due to various reasons
     */
    private IDfSysObject resolveObject(IDfSession session,Element objectElement)
        throws InstallException2
    {
        IDfSysObject result=null;
        String objectName=objectElement.getAttribute(decrypt(30780, 31250));
       
          
        try
        {
            result=getObjectByName(session, objectName);
            boolean requireExisting=decrypt(30745, 12985).equalsIgnoreCase(
                	getContext().getProperty(decrypt(30749, 248)));
            
            
            boolean attributeFlag=false;
            
            
            // no result: fail if an existing object is required, else create it
            if (result==null)
            {
                if (requireExisting)
                {
                    throw new InstallException2(decrypt(30729, 22810) + 
                    	objectName + decrypt(30750, -1450));
                }
                else
                {
                	result=createFolderObject(session, objectName);
                }
            }
            else
            {
            	if (objectElement.hasAttribute(decrypt(30748, -10253)))
            	{
            		attributeFlag=decrypt(30734, 11527).equalsIgnoreCase(objectElement
            			.getAttribute(decrypt(30741, -27030)));
            	}
            	
            	// compare element
            	if ((!requireExisting) && (!attributeFlag) )
                {
                	throw new InstallException2(decrypt(30739, -9362) + 
                     		objectName + decrypt(30782, 17365));
                }
            	
                // get the version number from the repository and from the incoming xml
                String numberFromRepository=result.getString(decrypt(30735, -30740));
                int compareResult=XmlUtil.compareVersions(numberFromRepository,
                		objectElement.getAttribute(decrypt(30722, 292)));
                if (compareResult==1)
                {
                	throw new InstallException2(decrypt(30731, -23055) +
                            objectName + decrypt(30732, -17208));
                }
                
                // a second comparison is only made if the element has this attribute
                attributeFlag=objectElement.hasAttribute(decrypt(30747, 25276));
                
                if (attributeFlag)
                {
                	compareResult=XmlUtil.compareVersions(
                		numberFromRepository,objectElement.getAttribute(decrypt(30770, -724)));
                }
                else
                {
                	return result;
                }
               
                if (compareResult==-1)
                {
                    String archiveTo=objectElement.getAttribute(decrypt(30770, -724));
                    throw new InstallException2(decrypt(30736, -230) +
                    	objectName + decrypt(30769, 14756) + archiveTo + decrypt(30772, -22803) );
                }
            }
        }
        catch (DfException dfe)
        {
            discardNewObject(result);
            throw new InstallException2(decrypt(30771, -10411) + dfe,dfe);
        }
        return result;
    }
    
    
    /**
     * Reads the object from the objectElement and stores it into the
     * docbase. Updates or inserts it.
     * @param objectElement the xml element with the properties
     * @return the id of the installed object, or null if the element is not applicable
     * @throws InstallException2 when a dm exception is thrown 
     */
    private IDfId installObject(Element objectElement) throws InstallException2
    {
		IDfSysObject result=null;
		IDfId objectId=null;
		
        String objectName=objectElement.getAttribute(decrypt(30738, 30385));
        if (!getContext().isApplicable(objectElement))
        {
            getContext().log(LogLevel.DBG, decrypt(30777, -11379) + objectName);
            getContext().log(LogLevel.DBG,getContext().describe());
            return objectId;
        }

        
        IDfSession session=getContext().getSession();
        getContext().log(LogLevel.DBG, decrypt(30740, 25839) + objectName);

        result=resolveObject(session, objectElement);
        try
        {
            objectId=result.getObjectId();
            
            
            // initialization steps
            runInitSteps();
            
            getContext().beginTransaction();
            
            // process the object parameters
            String versionNumber=objectElement.getAttribute(decrypt(30727, -7777));
            Integer majorVersion=null;
            Integer minorVersion=null;
            try
            {
                int fromIndex=versionNumber.indexOf('.');
                int toIndex=versionNumber.indexOf('.',fromIndex+1);
                
                // if no second versionnumber, use the totalLength
                if (toIndex==-1)
                {
                	toIndex=versionNumber.length();
                }
                majorVersion=Integer.valueOf(versionNumber.substring(0,fromIndex));
                minorVersion=Integer.valueOf(versionNumber.substring(fromIndex+1,toIndex));
            }
            catch (NumberFormatException | IndexOutOfBoundsException nfe)
            {   // ignore any exception
            }
            
            
            // set number, major and minor
            result.setString(decrypt(30746, 17794), versionNumber);
            if (majorVersion!=null)
            {
            	result.setInt(decrypt(30733, -3714), majorVersion.intValue());
            }
            
            if (minorVersion!=null)
            {
            	result.setInt(decrypt(30779, 14192), minorVersion.intValue());
            }
            
            
            // process all subelements before saving
            for (final Iterator it = steps.iterator(); it.hasNext();)
            {   // must execute everything (no parameter processing here!)
                ComponentBuilder builder = (ComponentBuilder)it.next();
                builder.install();
            }
            

            // check wether rename is required
            if (!result.getObjectName().equals(objectName))
            {
                // rename object
                renameObject(session, result, objectName);
            }

            result.save();
            getContext().advanceProgress();
            getContext().commitTransaction();
        }
        catch (InstallException2 ex)
        {
            discardNewObject(result);
            throw ex;
        }
        catch (DfException dfe)
        {
            discardNewObject(result);
            throw new InstallException2(decrypt(30742, 6884) + dfe,dfe);
        }
        
        // finalization steps
        runFinalSteps();
        
        getContext().log(LogLevel.DBG, decrypt(30778, 10728) + objectName +
        	decrypt(30781, 27215) + objectId.getId());
        
        return objectId;
    }

    
    /**
     * Cancels all changes to the newObject and removes it from
     * the session.
     * @param newObject object to be removed
     */
    private void discardNewObject(IDfSysObject newObject)
    {
        try
        {
        	getContext().abortTransaction();
            // only a newly created object is destroyed
            if ( (newObject==null) ||  (!newObject.isNew()) )
            {
            	return;
            }
            
            newObject.destroy();
            
        }
        catch (InstallException2 | DfException dfe)
        {   // being robust: use error level
            getContext().log(LogLevel.ERROR, decrypt(30724, 23304) + 
            	dfe.getMessage());
        }
    }
    
    
    /**
     * Processes the init steps (=required actions prior to processing 
     * subobjects).
     * @throws InstallException2 on any error  
     */
    private void runInitSteps() throws InstallException2
    {
        try
        {
            for (final Iterator it = initSteps.iterator(); it.hasNext();)
            {
                ComponentBuilder builder = (ComponentBuilder)it.next();
                builder.install();
            }
        }
        catch (DfException dfe)
        {
            throw new InstallException2(decrypt(30776, 20317) + 
            	dfe,dfe);
        }
    }
    

    /**
     * Processes all final steps after the object has been processed.
     * @throws InstallException2 if an error occurs
     */
    private void runFinalSteps() throws InstallException2
    {
        try
        {
            for (final Iterator it = finalSteps.iterator(); it.hasNext();)
            {
                ComponentBuilder builder = (ComponentBuilder)it.next();
                builder.install();
            }
        }
        catch (DfException dfe)
        {
            throw new InstallException2(decrypt(30775, 4975) + 
            		dfe,dfe);
        }
    }

    
    /**
     * Gets a sysobject by name.
     * @param session session to use
     * @param objectName name of the object
     * @throws DfException on querytime
     * @return an IDfSysObject or null, if not found.
     */
    private static IDfSysObject getObjectByName(IDfSession session,String objectName)
    	throws DfException
    {
        String literal = escapeQuotes(objectName);
        return (IDfSysObject)session.getObjectByQualification(
        	decrypt(30720, -32637) + literal + 
        	decrypt(30721, 31245) + literal + "");
    }

    /**
     * Doubles single quotes so that the value can be used inside a DQL string literal.
     * @param value the value to quote
     * @return the value with every single quote doubled
     */
    private static String escapeQuotes(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
    
    
    /**
     * Renames the object to the objectname. The assumption is that all other possible
     * problems with the naming of the object/versions have already been fixed.
     * @param session session to use
     * @param objectToRename the object to rename
     * @param objectName the name it should get
     * @throws DfException if a problem occurs
     */
    private static void renameObject(IDfSession session,IDfSysObject objectToRename,
        String objectName) throws DfException
    {
        String folderPath=objectToRename.getObjectName();
        IDfFolder object=session.getFolderByPath(
        	decrypt(30751, 25828) + folderPath);
        object.setObjectName(objectName);
        object.save();
        objectToRename.setObjectName(objectName);
    }
    
    
    /**
     * Creates a new object linked into the folder of the same name. If the folder
     * does not exist yet, it is created first.
     * @param session session to use to create the object
     * @param folderPath name of the folder and of the new object
     * @throws DfException if an error occurs during creation
     * @return the new object
     */
    private static IDfSysObject createFolderObject(IDfSession session,String folderPath)
        throws DfException
    {	
    	IDfFolder core=session.getFolderByPath(
    			decrypt(30744, -22287) + folderPath);
        if (core==null)
        {
        	// create the missing folder
        	core=(IDfFolder)session.newObject(decrypt(30728, 18305));
            core.setObjectName(folderPath);
            core.link(decrypt(30743, -6349));
            core.save();
        }
        
        // create the object
        IDfSysObject result=(IDfSysObject)session.newObject(
        	decrypt(30774, -2095));
        result.setObjectName(folderPath);
        result.link(core.getObjectId().getId());
        return result;
    }
    
    

    /**
     * Executes the task. An exception
     * is thrown, if processing is not successful. 
     * @return the ids of all processed objects; an entry is null if nothing was installed
     * @throws InstallException2 on any error
     */
    @Override
    public IDfId[] install() throws InstallException2
    {	
   		IDfId[] result=new IDfId[1];
        
   		getContext().startTask();
   		switch (getContext().getInstallMode(getElement()))
   		{
   		case 1:
   			result[0]=installObject(getElement());
   			break;
   		case 2:
   			deleteObject(getElement(),getContext());
   			break;
   		default:
   			throw new InstallException2(decrypt(30730, 28656));
   		}
   		
        if (InstallException2.getMarker()==null) AbstractTask.setMarker(new String[1]);
		return result;
    }


    /**
     * Initializes the task by extract all subelements and transforming 
     * them into subtasks.
     * @param element objects's element, containing all sub-steps 
     * @param context context to use to execution. This is the context required
     *  later at execution time
     * @throws InstallException2 on any error
     */
    @Override
    public void init(Element element, DescriptorContext context) throws InstallException2
    {
        super.init(element, context);
        if (!context.isApplicable(element))
        {
			return;
        }
        NodeList nodes=element.getChildNodes();
        for (int i=0;i<nodes.getLength();i++)
        {
        	Node child=nodes.item(i);
        	if (!(child instanceof Element)) continue;
        	
        	//
        	// required steps are simply
        	// instantiated and added for later processing
        	//

        	ComponentBuilder builder= ComponentBuilderFactory.create(child.getNodeName());
        	builder.init((Element)child, context);
        	
        	// steps are sorted by their element name and install mode
			if (decrypt(30726, -13080).equalsIgnoreCase(child.getNodeName()))
			{
				if (context.getInstallMode((Element)child)==2)
				{
					finalSteps.add(builder);
				}
				else
				{
					initSteps.add(builder);
				}
			}
			else if (decrypt(30725, 7623).equalsIgnoreCase(child.getNodeName()))
			{
				initSteps.add(builder);
			}
			else
			{
				steps.add(builder);
			}
        }
    }

    /**
     * Number of steps that are done if execution was requested. Returns 0
     * if the element is not applicable.
     * @exception InstallException2 on any error
     * @return statement counts
     */
    @Override
    public int getStepCount() throws InstallException2
    {
        int result=0;
        if (getContext().isApplicable(getElement()))
        {
        	result++;
        }
        else
        {
        	return 0;
        }
        
        for (final Iterator it = initSteps.iterator(); it.hasNext();)
        {
            ComponentBuilder builder = (ComponentBuilder)it.next();
            result=result+builder.getStepCount();
        }
        
        // sum up the resulting number of statements
        for (final Iterator it = steps.iterator(); it.hasNext();)
        {
            ComponentBuilder builder = (ComponentBuilder)it.next();
            result=result+builder.getStepCount();
        }
        
        return result;
    }

    /**
     * Splits a packed blob into length-prefixed pieces, decodes each piece with
     * the given key and stores it in the target array.
     * @return the next free index in the target array
     */
    private static int unpack(String[] target, int count, String blob, int pieceLength, int key)
    {
        int position = -1;
        while (true)
        {
            position++;
            char[] chars = blob.substring(position, position + pieceLength).toCharArray();
            int index = 0;
            do
            {
                chars[index] = (char) (chars[index] ^ (key ^ PIECE_MASKS[index % 7]));
                index++;
            }
            while (index < chars.length);
            target[count++] = new String(chars).intern();
            position += pieceLength;
            if (position >= blob.length())
            {
                return count;
            }
            pieceLength = blob.charAt(position);
        }
    }

    /**
     * Decodes the string with the given id; decoded strings are cached.
     */
    private static String decrypt(int id, int seed)
    {
        int index = (id ^ 0x781a) & 0xffff;
        if (decryptedStrings[index] == null)
        {
            char[] chars = encryptedStrings[index].toCharArray();
            int start = KEY_TABLE[chars[0] & 0xff];
            int evenKey = (seed & 0xff) - start;
            if (evenKey < 0)
            {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xffff) >>> 8) - start;
            if (oddKey < 0)
            {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++)
            {
                if (i % 2 == 0)
                {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                }
                else
                {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            decryptedStrings[index] = new String(chars).intern();
        }
        return decryptedStrings[index];
    }
}
