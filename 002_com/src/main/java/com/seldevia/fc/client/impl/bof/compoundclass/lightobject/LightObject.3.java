package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.common.DfException;

import java.io.ByteArrayOutputStream;

/**
 * The ACL setters materialize on demand. The content and rendition setters only check whether
 * content can change.
 */
public class LightObject extends DfSysObject
  implements IDfLightObject
{
  @Override
  public void doSetACL(IDfACL acl, Object[] extendedArgs)
  throws DfException
  {
         // An unmaterialized object is materialized before the ACL is set, so the ACL is applied
         // to the materialized object. The check runs first, so an object that cannot
         // auto-materialize fails with DfException and materialize() is never called.
         if (!isMaterialized()) {
             getHelper().verifyAutoMaterializability();
             materialize();
         }
         super.doSetACL(acl,extendedArgs);
    }

    @Override
    public void doUseACL(String aclType, Object[] extendedArgs)
    throws DfException
    {
           // Same order as in doSetACL: check, then materialize, then apply the ACL type.
           if (!isMaterialized()) {

               getHelper().verifyAutoMaterializability();
               materialize();
           }

           super.doUseACL(aclType,extendedArgs);
    }

    @Override
    public boolean doSetContent(ByteArrayOutputStream content, String format, int page, boolean other, Object[] extendedArgs)
    throws DfException
    {
        boolean result;
        if (isMaterialized())
            result = super.doSetContent(content, format, page, other, extendedArgs);
        else {
            // Content changes never materialize the object. When it is unmaterialized, only this
            // check runs before the same super call a materialized object makes, and a DfException
            // from it stops the write.
            getHelper().verifyContentChangable();

            return super.doSetContent(content, format, page, other, extendedArgs);
        }
        return result;
    }

    @Override
    public void doSetFile(String fileName, String format, int page, String otherFileName, Object[] extendedArgs) throws DfException
    {
        if (!isMaterialized()) {
            // Same check as in doSetContent.
            getHelper().verifyContentChangable();
            super.doSetFile(fileName,format,page,otherFileName,extendedArgs);
        } else {
            super.doSetFile(fileName,format,page,otherFileName,extendedArgs);
        }
    }

    @Override
    public void doSetPath(String fileName, String format, int page, String otherFileName, Object[] extendedArgs)
    throws DfException
    {
        if (!isMaterialized()) {
            getHelper().verifyContentChangable();
            super.doSetPath(fileName,format,page,otherFileName,extendedArgs);
        } else {
            super.doSetPath(fileName,format,page,otherFileName,extendedArgs);
        }
    }

    @Override
    public void doAppendFile(String fileName, String otherFileName, Object[] extendedArgs)
    throws DfException
    {
        if (isMaterialized())
            super.doAppendFile(fileName,otherFileName,extendedArgs);
        else {
            getHelper().verifyContentChangable();

            super.doAppendFile(fileName,otherFileName,extendedArgs);
        }
    }

    @Override
    public void doInsertFile(String fileName, int pageNumber, String otherFileName, Object[] extendedArgs)
    throws DfException
    {
        if (isMaterialized())
            super.doInsertFile(fileName,pageNumber,otherFileName,extendedArgs);
        else {
            getHelper().verifyContentChangable();

            super.doInsertFile(fileName,pageNumber,otherFileName,extendedArgs);
        }
    }

    @Override
    public void doAddRendition(String fileName, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch, String otherFileName, Object[] extendedArgs)
    throws DfException
    {
        if (isMaterialized())
            super.doAddRendition(fileName,formatName,pageNumber,pageModifier,storageName,atomic,keep,batch,otherFileName,extendedArgs);
        else {
            getHelper().verifyContentChangable();

            super.doAddRendition(fileName,formatName,pageNumber,pageModifier,storageName,atomic,keep,batch,otherFileName,extendedArgs);
        }
    }
}
