package com.seldevia.fc.commands.admin;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.DfLdifFileReader;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.annotation.Mask;

import java.io.IOException;

/**
 * DfImportUser import the user from file in to docbase
 * 
 */
public class DfImportUser extends DfAdminCommand implements IDfImportUser
{
	// ////////////////////////////////////////////////////////////////
	// / Globals
	// ////////////////////////////////////////////////////////////////

	private IDfSession m_session;

	private boolean m_bEnforceAllAttrs;

	private String m_importFilePath;

	private int m_importUserCount;

	private String m_userOSDomain;

	private String m_userAddress;

	private String m_userDBName;

	private int m_userPrivilege;

	private String m_groupName;

	private String m_homeDocbase;

	private String m_folderPath;

	private String m_aclName;

	private String m_aclDomain;

	/**
	 * Whichever of the two default setters ran last decides the type, and the type decides which
	 * user setter saveUser calls.
	 */
	private Object m_userSource; // Integer or String

	private int m_clientCapability;

	private IDfId m_aliasSetId;

	private String m_description;

	private int m_userState;

	private boolean m_globallyManaged;

	private boolean m_isOverwrite; // existing user;true:overwrite;false:leave unchanged

	private boolean m_workflowDisabled;

	private Integer m_userXPrivileges;

	private Integer m_failedAuthAttempts;

	private String m_userLoginName;

	private String m_userLoginDomain;

	private String m_userPassword;

	/**
	 * DfImportUser constructor
	 */
	public DfImportUser()
	{
		super();

		m_session = null;
		m_bEnforceAllAttrs = false;
		m_importFilePath = null;
		m_importUserCount = 0;
		m_userOSDomain = null;
		m_userAddress = null;
		m_userDBName = null;
		m_userPrivilege = 0;
		m_groupName = null;
		m_homeDocbase = null;
		m_folderPath = null;
		m_aclName = null;
		m_aclDomain = null;
		m_userSource = null;
		m_clientCapability = 1;
		// DF_NULLID means no default alias set. saveUser tests it with isNull, so this field must
		// not be left null.
		m_aliasSetId = DfId.DF_NULLID;
		m_description = null;
		m_userState = 0;
		m_globallyManaged = false;
		m_isOverwrite = false;
		m_workflowDisabled = false;
		// Null means not supplied, and saveUser then leaves these attributes untouched.
		m_userXPrivileges = null;
		m_failedAuthAttempts = null;
		m_userLoginName = null;
		m_userLoginDomain = null;
		m_userPassword = null;
	}

	/**
	 * Set import file path
	 * 
	 * @param filePath
	 *            valid client file path
	 */
	public void setFilePath(String filePath)
	{
		m_importFilePath = filePath;
	}

	/**
	 * Get import file path
	 * 
	 * @return path of the import file
	 */
	public String getFilePath()
	{
		return m_importFilePath;
	}

	/**
	 * Set default ACL
	 * 
	 * @param acl's
	 *            name
	 * @param acl's
	 *            domain
	 */
	public void setDefaultDefaultACL(String aclName, String aclDomain)
	{
		m_aclName = aclName;
		m_aclDomain = aclDomain;
	}

	/**
	 * Set default alias set
	 * 
	 * @param the
	 *            object id of the dm_alias_set object
	 */
	public void setDefaultAliasSet(IDfId aliasSetId)
	{
		m_aliasSetId = aliasSetId;
	}

	/**
	 * Set default client capability
	 * 
	 * @param clientCapability
	 *            user's client capability
	 */
	public void setDefaultClientCapability(int clientCapability)
	{
		m_clientCapability = clientCapability;
	}

	/**
	 * Set default default folder
	 * 
	 * @param cabinet
	 *            ID or Path to cabinet in which user's default_folder is to be created (optional)
	 */
	public void setDefaultDefaultFolder(String folderPath)
	{
		m_folderPath = folderPath;
	}

	/**
	 * set default description
	 * 
	 * @param description
	 */
	public void setDefaultDescription(String description)
	{
		m_description = description;
	}

	/**
	 * Set default home docbase
	 * 
	 * @param docbaseName
	 *            home docbase
	 */
	public void setDefaultHomeDocbase(String docbaseName)
	{
		m_homeDocbase = docbaseName;
	}

	/**
	 * Set default user address
	 * 
	 * @param user's
	 *            email address
	 */
	public void setDefaultUserAddress(String userAddress)
	{
		m_userAddress = userAddress;
	}

	/**
	 * Set default user database name
	 * 
	 * @param userDBName
	 *            user's database name
	 */
	public void setDefaultUserDBName(String userDBName)
	{
		m_userDBName = userDBName;
	}

	/**
	 * Set default group
	 * 
	 * @param userGroupName
	 *            group's name
	 */
	public void setDefaultUserGroupName(String userGroupName)
	{
		m_groupName = userGroupName;
	}

	/**
	 * Set default user privileges
	 * 
	 * @param user's
	 *            privileges.
	 */
	public void setDefaultUserPrivileges(int userPrivileges)
	{
		m_userPrivilege = userPrivileges;
	}

	/**
	 * Set default user state
	 * 
	 * @param user's
	 *            state.
	 */
	public void setDefaultUserState(int userState)
	{
		m_userState = userState;
	}

	/**
	 * Set default user globally managed
	 * 
	 * @param globally
	 *            managed
	 */
	public void setDefaultGloballyManaged(boolean globallyManaged)
	{
		m_globallyManaged = globallyManaged;
	}

	/**
	 * Set default user's OS Domain
	 * 
	 * @param user's
	 *            OS Domain.
	 */
	public void setDefaultUserOSDomain(String userOSDomain)
	{
		m_userOSDomain = userOSDomain;
	}

	/**
	 * Set default user source
	 * 
	 * @param userSource
	 *            user's source
	 */
	public void setDefaultUserSource(int userSource)
	{
		m_userSource = new Integer(userSource); // Integer value
	}

	/**
	 * Set default user source
	 * 
	 * @param user's
	 *            source
	 */
	public void setDefaultUserSourceAsString(String userSource)
	{
		m_userSource = userSource; // String value
	}

	/**
	 * Decide how to handle existing user in the import file;true:overwrite; false:leave unchanged
	 * 
	 * @param isOverwriteUser
	 */
	public void setOverwriteUser(boolean isOverwriteUser)
	{
		m_isOverwrite = isOverwriteUser;
	}

	/**
	 * Set default workflow disabled
	 * 
	 * @param workflowDisabled
	 */
	public void setDefaultWorkflowDisabled(boolean workflowDisabled)
	{
		m_workflowDisabled = workflowDisabled;
	}

	/**
	 * Set default user XPrivliges
	 * 
	 * @param xPrivileges
	 */
	public void setDefaultUserXPrivileges(int xPrivileges)
	{
		m_userXPrivileges = new Integer(xPrivileges);
	}

	/**
	 * Set default failed authentication attempts
	 * 
	 * @param failedAttempts
	 */
	public void setDefaultFailedAuthenticationAttempts(int failedAttempts)
	{
		m_failedAuthAttempts = new Integer(failedAttempts);
	}

	/**
	 * Set default user login name
	 * 
	 * @param userLoginName
	 *            the login name of user
	 */
	public void setDefaultUserLoginName(String userLoginName)
	{
		m_userLoginName = userLoginName;
	}

	/**
	 * Set default user login domain
	 * 
	 * @param userLoginDomain
	 *            domain of the user login
	 */
	public void setDefaultUserLoginDomain(String userLoginDomain)
	{
		m_userLoginDomain = userLoginDomain;
	}

	/**
	 * Set default user password
	 * 
	 * @param userPassword
	 *            the password of user
	 */
	public void setDefaultUserPassword(@Mask
	String userPassword)
	{
		m_userPassword = userPassword;
	}

	/**
	 * Get user count
	 * 
	 * @return the number of users imported
	 */
	public int getImportUserCount()
	{
		return m_importUserCount;
	}

	/**
	 * Decide to enforce all attributes of user in the import file
	 * 
	 * @return if TRUE, enforce all attributes. If FALSE, just drop the unknow attribute
	 */
	public boolean getEnforceAllAttrs()
	{
		return m_bEnforceAllAttrs;
	}

	/**
	 * Set the flag which used to decide to enforce all attributes of user in import file
	 * 
	 * @param bEnforceAllAttrs
	 *            if bEnforceAllAttrs is set to TRUE, enforce all attributes. If set to FALSE, just drop the unknown
	 *            attributes
	 */
	public void setEnforceAllAttrs(boolean bEnforceAllAttrs)
	{
		m_bEnforceAllAttrs = bEnforceAllAttrs;
	}

	/**
	 * Imports users from file. Each attribute value must be specified as a seperate attr:value pair.
	 * 
	 * @param session
	 *            valid IDfSession
	 * @return IDfCollection always NULL; errors are thrown as a chained DfException
	 */
	public IDfCollection execute(IDfSession session) throws DfException
	{
		// m_importUserCount is not reset here, so repeated calls on the same instance add up. The
		// session is kept in a field for the helper methods.
		m_session = session;

		IDfCollection collection = null;

		DfLdifFileReader fileReader = new DfLdifFileReader(m_importFilePath);
		String line = null;

		// collects the errors of all imported users
		DfException exception = new DfException();

		try
		{
			// Opens the file for input.
			fileReader.open();
			// Processes lines sequentually until end..
			line = fileReader.readLine();
			while (line != null)
			{
				// Trims the line.
				line = line.trim();

				// Processes to next if the line is empty.
				if (line == null || line.length() <= 0)
				{
					line = fileReader.readLine();
					continue;
				}

				// Imports the user if the object type attribute is found.
				if (line.startsWith(s_objectTypeParam) && isValidUserType(line, exception))
				{
					// importUser returns the line where it stopped: the next user's object_type
					// line, the line that caused an error, or null at end of file. The loop does
					// not read ahead here, so that line is checked again as the possible start of
					// the next user.
					line = importUser(fileReader, exception);
					continue;
				}

				// Reads the next line.
				line = fileReader.readLine();
			}

			DfException throwException = null;
			// Errors are chained behind the empty head created above, and the head itself is never
			// thrown. If any user failed, the first chained error is thrown only after the whole
			// file has been read, so one bad user does not stop the others.
			throwException = (DfException) exception.getNextException();
			if (throwException != null)
			{
				throw throwException;
			}
		}
		catch (IOException ioe)
		{
			throw new DfException("DFC_ADMIN_FILE_ERROR", new String[]
			{fileReader.getFilePath()}, ioe);
		}
		finally
		{
			// Closes the file input.
			fileReader.close();
		}

		return collection;
	}

	/**
	 * Imports user from file. Returns the line where reading stopped, or null at end of file.
	 */
	private String importUser(DfLdifFileReader fileReader, DfException exception) throws DfException
	{
		String line = null;
		String attrName = null;
		String attrValue = null;

		// Gets the default values for all of the values which can stored as
		// dm_user object's attribute values.
		String userName = null;
		String userOSName = null;
		// Each block starts from the command-level defaults, so a value read from the file applies
		// to this user only and never carries over to the next block.
		String userOSDomain = m_userOSDomain;
		String userAddress = m_userAddress;
		String userDBName = m_userDBName;
		int userPrivilege = m_userPrivilege;
		String groupName = m_groupName;
		String homeDocbase = m_homeDocbase;
		String folderPath = m_folderPath;
		String aclName = m_aclName;
		@SuppressWarnings("unused")
		String aclDomain = m_aclDomain;
		Object userSource = m_userSource;
		int clientCapability = m_clientCapability;
		IDfId aliasSetId = m_aliasSetId;
		String description = m_description;
		int userState = m_userState;
		boolean globallyManaged = m_globallyManaged;
		boolean workflowDisabled = m_workflowDisabled;
		Integer userXPrivileges = m_userXPrivileges;
		Integer failedAuthAttempts = m_failedAuthAttempts;
		String userLoginName = m_userLoginName;
		String userLoginDomain = m_userLoginDomain;
		String userPassword = m_userPassword;

		try
		{
			// Processes lines sequentually until END
			while ((line = fileReader.readLine()) != null)
			{
				line = line.trim();
				if (line.length() <= 0) // ignore blank lines
					continue;

				// Saves this user and stops if the next user is found.
				if (line.startsWith(s_objectTypeParam))
				{
					// Reached when a new object_type line appears. The block collected so far is
					// saved first, then the loop stops and leaves that line for execute to check
					// and start the next user.
					saveUser(userName, userOSName, userOSDomain, userAddress, userDBName, userPrivilege, groupName,
							homeDocbase, folderPath, aclName, userSource, clientCapability, aliasSetId, description,
							userState, globallyManaged, workflowDisabled, userXPrivileges, failedAuthAttempts,
							userLoginName, userLoginDomain, userPassword, exception);
					// Counts every block handed to saveUser, including existing users left
					// unchanged and users whose save failed and was chained as an error.
					m_importUserCount++;
					break;
				}

				// Continues if comments found
				if (line.startsWith(s_comment))
				{
					continue;
				}

				// Gets the attr and value.
				int indexSep = line.indexOf(s_seperator);
				// Lines without a colon are skipped without any error.
				if (indexSep == -1)
				{
					continue;
				}
				// Splits on the first colon only, so values may contain colons: "description: a:b"
				// gives attribute "description" and value "a:b". Both parts are trimmed.
				attrName = line.substring(0, indexSep).trim();
				attrValue = line.substring(indexSep + 1).trim();

				try
				{
					// Gets the corresponding value for the attribute, sets the
					// corresponding
					// variable to the value.
					if (attrName.equals(s_userNameParam))
					{
						userName = attrValue;
					}
					else if (attrName.equals(s_userOSNameParam))
					{
						userOSName = attrValue;
					}
					else if (attrName.equals(s_userOSDomainParam))
					{
						userOSDomain = attrValue;
					}
					else if (attrName.equals(s_userAddressParam))
					{
						userAddress = attrValue;
					}
					else if (attrName.equals(s_groupNameParam))
					{
						groupName = attrValue;
					}
					else if (attrName.equals(s_userPrivilegesParam))
					{
						if (attrValue.length() > 0)
						{
							// An empty value keeps the default. A non-numeric value throws
							// NumberFormatException, which is an IllegalArgumentException, so this
							// user is abandoned with DM_DFC_E_BAD_VALUE. The other numeric
							// attributes below follow the same rule.
							userPrivilege = Integer.valueOf(attrValue).intValue();
						}
					}
					else if (attrName.equals(s_userDBNameParam))
					{
						userDBName = attrValue;
					}
					else if (attrName.equals(s_aclDomainParam))
					{
						aclDomain = attrValue;
					}
					else if (attrName.equals(s_aclNameParam))
					{
						aclName = attrValue;
					}
					else if (attrName.equals(s_userSourceParam))
					{
						// Numeric values are kept as Integer, anything else as String
						if (attrValue.length() > 0)
						{
							try
							{
								// "5" is stored as Integer 5. A value that does not parse as an
								// int is kept as the String, and that later selects the string
								// setter in saveUser.
								int userSourceInt = Integer.parseInt(attrValue);
								userSource = new Integer(userSourceInt);
							}
							catch (NumberFormatException nfe)
							{
								userSource = attrValue;
							}
						}
					}
					else if (attrName.equals(s_homeDocbaseParam))
					{
						homeDocbase = attrValue;
					}
					else if (attrName.equals(s_descriptionParam))
					{
						description = attrValue;
					}
					else if (attrName.equals(s_userStateParam))
					{
						if (attrValue.length() > 0)
						{
							userState = Integer.valueOf(attrValue).intValue();
						}
					}
					else if (attrName.equals(s_globallyManagedParam))
					{
						if (attrValue.length() > 0)
						{
							try
							{
								globallyManaged = validateBooleanValue(s_globallyManagedParam, attrValue);
							}
							catch (DfException e)
							{
								exception = DfException.appendException(exception, e, 0);
								break;
							}
						}
					}
					else if (attrName.equals(s_aliasSetIdParam))
					{
						aliasSetId = new DfId(attrValue);
					}
					else if (attrName.equals(s_clientCapabilityParam))
					{
						if (attrValue.length() > 0)
						{
							clientCapability = Integer.valueOf(attrValue).intValue();
						}
					}
					else if (attrName.equals(s_defaultFolderParam))
					{
						folderPath = attrValue;
					}
					else if (attrName.equals(s_changeTypeParam))
					{
						// Ignored
					}
					else if (attrName.equals(s_workflowDisabledParam))
					{
						if (attrValue.length() > 0)
						{
							try
							{
								workflowDisabled = validateBooleanValue(s_workflowDisabledParam, attrValue);
							}
							catch (DfException e)
							{
								exception = DfException.appendException(exception, e, 0);
								break;
							}
						}
					}
					else if (attrName.equals(s_userXPrivilegesParam))
					{
						if (attrValue.length() > 0)
						{
							userXPrivileges = Integer.valueOf(attrValue);
						}
					}
					else if (attrName.equals(s_failedAuthAttemptParam))
					{
						if (attrValue.length() > 0)
						{
							failedAuthAttempts = Integer.valueOf(attrValue);
						}
					}
					else if (attrName.equals(s_userLoginNameParam))
					{
						userLoginName = attrValue;
					}
					else if (attrName.equals(s_userLoginDomainParam))
					{
						userLoginDomain = attrValue;
					}
					else if (attrName.equals(s_userPasswordParam))
					{
						userPassword = attrValue;
					}
					else
					{
						// Any attribute name not handled above ends this user: the error is
						// chained and the block is not saved.
						DfException dfe = new DfException("DM_DFC_E_BAD_VALUE", new Object[]
						{attrName});
						exception = DfException.appendException(exception, dfe, 0);
						break;
					}

				}
				catch (IllegalArgumentException e)
				{
					DfException dfe = new DfException("DM_DFC_E_BAD_VALUE", new Object[]
					{attrName}, e);
					exception = DfException.appendException(exception, dfe, 0);
					break;
				}
			}

			// Saves the last user imported.
			if (line == null)
			{
				// Only running off the end of the file gets here. Both break paths leave line
				// non-null, so a user abandoned on a bad attribute is never saved. The rest of
				// that block is then skipped by execute until the next valid object_type line.
				saveUser(userName, userOSName, userOSDomain, userAddress, userDBName, userPrivilege, groupName,
						homeDocbase, folderPath, aclName, userSource, clientCapability, aliasSetId, description,
						userState, globallyManaged, workflowDisabled, userXPrivileges, failedAuthAttempts,
						userLoginName, userLoginDomain, userPassword, exception);
				m_importUserCount++;
			}
		}
		catch (IOException ioe)
		{
			// An I/O failure aborts the whole import, and errors chained so far are not thrown.
			throw new DfException("DFC_ADMIN_FILE_ERROR", new String[]
			{fileReader.getFilePath()}, ioe);
		}
		catch (DfException e1)
		{
			// A DfException here is chained rather than thrown, so the import goes on with the
			// following users.
			DfException.appendException(exception, e1, 0);
		}
		catch (IllegalArgumentException e)
		{
			// Reported as "unknown" because the attribute being read is not known at this point.
			DfException dfe = new DfException("DM_DFC_E_BAD_VALUE", new Object[]
			{"unknown"}, e);
			DfException.appendException(exception, dfe, 0);
		}
		return line;
	}

	/**
	 * Decide user type of the object
	 */
	private boolean isValidUserType(String line, DfException e) throws DfException
	{
		// Callers pass only lines that start with object_type.
		int indexSep = line.indexOf(s_seperator);
		if (indexSep == -1)
		{
			return false;
		}
		String attrName = line.substring(0, indexSep).trim();
		String attrValue = line.substring(indexSep + 1).trim();
		boolean blnValidUser = false;

		// This name test is exact and case-sensitive. Any other value is resolved through the type
		// hierarchy below.
		if (attrName.equals(s_objectTypeParam) && attrValue.equals(s_objectTypeUserValue))
		{
			blnValidUser = true;
		}
		else
		{
			IDfType type = null;
			String strType = attrValue;

			boolean blnHasNextType = true;

			// walks up the type hierarchy until dm_user or dm_sysobject is reached
			while (blnHasNextType)
			{
				// Accepts a subtype of dm_user at any depth. For a type whose supertype is itself
				// a subtype of dm_user, the walk takes two steps. It stops without a match at
				// dm_sysobject, at a type with no supertype, or when getType returns null.
				type = m_session.getType(strType);
				if (type != null)
				{
					String strSuperType = type.getSuperName();
					if (strSuperType != null && strSuperType.length() > 0)
					{
						if (strSuperType.equalsIgnoreCase(s_dmUser))
						{
							blnValidUser = true;
							break;
						}
						else if (strSuperType.equalsIgnoreCase("dm_sysobject"))
						{
							blnHasNextType = false;
						}
						else
						{
							strType = strSuperType;
						}
					}
					else
					{
						blnHasNextType = false;
					}
				}
				else
				{
					blnHasNextType = false;
				}
			}

			if (!blnValidUser)
			{
				// A rejected type is chained as error 513 on object_type and false is returned, so
				// no user block starts at this line.
				DfException.appendException(e, new DfException(513, s_objectTypeParam, null, null), 0);
			}
		}

		return blnValidUser;
	}

	/**
	 * Validate boolean value of an attribute
	 */
	private boolean validateBooleanValue(String attributeName, String attributeValue) throws DfException
	{
		boolean retval = false;

		attributeValue = attributeValue.toLowerCase();
		// Accepted values, in any case, are t, true and 1, and f, false and 0. Anything else
		// throws 513 for the attribute, which abandons the current user.
		if (attributeValue.equals("t") || attributeValue.equals("true") || attributeValue.equals("1"))
		{
			retval = true;
		}
		else if (attributeValue.equals("f") || attributeValue.equals("false") || attributeValue.equals("0"))
		{
			retval = false;
		}
		else
		{
			throw new DfException(513, attributeName, null, null);
		}

		return retval;
	}

	/**
	 * get alias set name by object id
	 */
	private String getAliasSetName(IDfId aliasSetId) throws DfException
	{
		IDfCollection collection = null;
		String retval = null;

		try
		{
			StringBuffer strBuffer = new StringBuffer(512);
			strBuffer.append("select object_name from dm_alias_set where r_object_id='");
			strBuffer.append(DfUtil.escapeQuotedString(aliasSetId.getId()));
			strBuffer.append("'");

			IDfQuery query = new DfQuery();
			query.setDQL(strBuffer.toString());

			collection = query.execute(m_session, 1003);
			// If several rows match, the last name wins. If none match, null is returned and
			// passed on to setAliasSet.
			while (collection.next())
			{
				retval = collection.getString(s_objectName);
			}
		}
		finally
		{
			if (collection != null)
			{
				collection.close();
			}
		}

		return retval;
	}

	/**
	 * saves user to docbase
	 */
	private boolean saveUser(String userName, String userOSName, String userOSDomain, String userAddress,
			String userDBName, int userPrivilege, String groupName, String homeDocbase, String folderPath,
			String aclName, Object userSource, int clientCapability, IDfId aliasSetId, String description, int userState,
			boolean globallyManaged, boolean workflowDisabled, Integer userXPrivileges, Integer failedAuthAttempts,
			String userLoginName, String userLoginDomain, @Mask
			String userPassword, DfException exception) throws DfException
	{
		boolean retval = true;
		IDfUser newUser = null;

		try
		{
			StringBuffer strBuffer = new StringBuffer(512);
			// A user counts as existing when user_name matches or, if one is given, user_os_name
			// matches. So a file entry can update a user stored under a different name.
			strBuffer.append("dm_user where user_name='").append(DfUtil.escapeQuotedString(userName));
			if (userOSName != null && userOSName.length() > 0)
			{
				strBuffer.append("' or user_os_name='").append(DfUtil.escapeQuotedString(userOSName));
			}
			strBuffer.append("'");

			IDfId userId = m_session.getIdByQualification(strBuffer.toString());
			if (userId != null && !userId.isNull())
			{
				if (m_isOverwrite) // overwrite existing user
				{
					newUser = (IDfUser) m_session.getObject(userId);
				}
				else
				// leave existing user unchanged
				{
					// With overwrite off, an existing user is left unchanged. This still counts as
					// success and as an imported user.
					return true;
				}
			}
			else
			{
				// The user name is set only on new objects, so an overwritten user keeps its
				// stored name.
				newUser = (IDfUser) m_session.newObject(s_dmUser);
				newUser.setUserName(userName);
			}

			// From here on, values are written for new and overwritten users alike. Address,
			// group, home docbase, folder, description and the like are passed even when null. DB
			// name, ACL, password, xprivileges and failed attempts are written only when supplied.
			newUser.setUserOSName(userOSName, userOSDomain);
			newUser.setUserAddress(userAddress);
			if (userDBName != null)
			{
				newUser.setUserDBName(userDBName);
			}
			newUser.setUserPrivileges(userPrivilege);
			newUser.setUserGroupName(groupName);
			newUser.changeHomeDocbase(homeDocbase, true);
			newUser.setDefaultFolder(folderPath, true);
			if (aclName != null && aclName.length() > 0)
			{
				newUser.setDefaultACL(aclName);
			}
			// The null test comes first, so a missing source goes to the string setter. An Integer
			// uses the numeric setter.
			if (userSource == null || userSource instanceof String)
			{
				newUser.setUserSourceAsString((String) userSource);
			}
			else
			{
				newUser.setUserSource((Integer) userSource);
			}
			newUser.setClientCapability(clientCapability);
			// DF_NULLID, the default, means no alias set. Otherwise the id is resolved to its name
			// before it is set.
			if (!aliasSetId.isNull())
			{
				newUser.setAliasSet(getAliasSetName(aliasSetId));
			}
			newUser.setDescription(description);
			newUser.setUserState(userState, false);
			newUser.setGloballyManaged(globallyManaged);
			newUser.setWorkflowDisabled(workflowDisabled);
			// Must come after setUserOSName, because an empty login name or domain falls back to
			// the OS name or domain just set on the object.
			if (!StringUtil.isEmptyOrNull(userLoginName))
			{
				newUser.setString("user_login_name", userLoginName);
			}
			else
			{
				// default user loginname is os user name
				newUser.setString("user_login_name", newUser.getString("user_os_name"));
			}
			if (!StringUtil.isEmptyOrNull(userLoginDomain))
			{
				newUser.setString("user_login_domain", userLoginDomain);
			}
			else
			{
				// default user login domain is os domain
				newUser.setString("user_login_domain", newUser.getString("user_os_domain"));
			}
			if (!StringUtil.isEmptyOrNull(userPassword))
			{
				newUser.setString("user_password", userPassword);
			}
			if (userXPrivileges != null)
			{
				newUser.setUserXPrivileges(userXPrivileges);
			}
			if (failedAuthAttempts != null)
			{
				newUser.setFailedAuthenticationAttempts(failedAuthAttempts);
			}

			newUser.save();
		}
		catch (DfException e2)
		{
			// Save failures are chained and false is returned, so the import continues. The caller
			// does not use the return value.
			exception = DfException.appendException(exception, e2, 0);
			retval = false;
		}
		return retval;
	}

	/**
	 * set string attribute for user objec
	 */
	private void setAttrString(DfException exception, IDfUser user, String attrName, String strAttrValue)
			throws DfException
	{
		if (strAttrValue != null && strAttrValue.length() > 0)
		{
			try
			{
				user.setString(attrName, strAttrValue);
			}
			catch (DfException e2)
			{
				if (m_bEnforceAllAttrs)
				{
					exception = DfException.appendException(exception, e2, 0);
				}
				else
				{
					DfLogger.warn(this, "DFC_ADMIN_IMPORT_USER_UNKNOWN_ATTR", new String[]
					{attrName, strAttrValue}, null);
				}
			}
		}
	}

	// ////////////////////////////////////////////////////////////////
	// / String Constants
	// ////////////////////////////////////////////////////////////////
	private static final String s_changeTypeParam = "change_type";

	private static final String s_objectTypeParam = "object_type";

	private static final String s_objectTypeUserValue = "dm_user";

	private static final String s_userNameParam = "user_name";

	private static final String s_userOSNameParam = "user_os_name";

	private static final String s_userAddressParam = "user_address";

	private static final String s_groupNameParam = "user_group_name";

	private static final String s_userPrivilegesParam = "user_privileges";

	private static final String s_ownerDefPermitParam = "owner_def_permit";

	private static final String s_worldDefPermitParam = "world_def_permit";

	private static final String s_groupDefPermitParam = "group_def_permit";

	private static final String s_defaultFolderParam = "default_folder";

	private static final String s_userDBNameParam = "user_db_name";

	private static final String s_descriptionParam = "description";

	private static final String s_aclNameParam = "acl_name";

	private static final String s_aclDomainParam = "acl_domain";

	private static final String s_userOSDomainParam = "user_os_domain";

	private static final String s_homeDocbaseParam = "home_docbase";

	private static final String s_userStateParam = "user_state";

	private static final String s_clientCapabilityParam = "client_capability";

	private static final String s_globallyManagedParam = "globally_managed";

	private static final String s_userDelegationParam = "user_delegation";

	private static final String s_aliasSetIdParam = "alias_set_id";

	private static final String s_userSourceParam = "user_source";

	private static final String s_dmUser = "dm_user";

	private static final String s_objectName = "object_name";

	private static final String s_workflowDisabledParam = "workflow_disabled";

	private static final String s_userXPrivilegesParam = "user_xprivileges";

	private static final String s_failedAuthAttemptParam = "failed_auth_attempt";

	// attributes for inline password feature
	private static final String s_userLoginNameParam = "user_login_name";

	private static final String s_userLoginDomainParam = "user_login_domain";

	private static final String s_userPasswordParam = "user_password";

	private static final String s_userLdapDnParam = "user_ldap_dn";

	private static final String s_comment = "#";

	private static final String s_seperator = ":";

}
