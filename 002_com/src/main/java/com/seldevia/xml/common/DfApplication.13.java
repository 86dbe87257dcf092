package com.seldevia.xml.common;

import java.io.Serializable;

public abstract class DfApplication {
  /* XML Serializable Interface */
  public interface IXmlCloneable extends Serializable, Cloneable {
    /**
     * Object.clone() is protected, so this public redeclaration lets callers clone through the
     * interface without knowing the concrete class.
     */
    public Object clone();
  } 
  /* Template component interface */
  public interface ITemplateComponent extends IXmlCloneable{
    public String evaluate(VariableResolver vars,DfContextStack ctxStack) 
      throws Exception ;
    public void addVariables(VariableResolver.Collector varCollector);
  }

//------------------------------------------------------------------------------
//
// Source Descriptors
//
//------------------------------------------------------------------------------
    static public class Location implements IXmlCloneable{
    private ITemplateComponent[] path;
    private ITemplateComponent[] folderType;
    private DctmAttr[] metaData;
    
    //getter setter for path
    public ITemplateComponent [] getPath(){ return this.path;}; 
    public void setPath(ITemplateComponent[] path){ this.path=path;};
    
    //getter setter for folderType
    public ITemplateComponent [] getFolderType(){ return this.folderType;}; 
    public void setFolderType(ITemplateComponent[] folderType){ this.folderType=folderType;};
    
     //getter setter for metaData
    public DctmAttr [] getMetaData(){ return this.metaData;}; 
    public void setMetaData(DctmAttr[] meta){ this.metaData=meta;};
    
    public Location(ITemplateComponent[] path, 
                    ITemplateComponent[] folderType, 
                    DctmAttr[] meta)
    {
      // The arrays are stored as passed, not copied, so the caller and this Location share them
      // and later changes to either show in both.
      this.path = path;
      this.folderType = folderType; 
      this.metaData = meta;    
    };
    // cloneable impl
    public Object clone(){
      try {
        // super.clone() copies only the field references; without the reassignments below the
        // clone would share the original's arrays.
        Location cloned = (Location)super.clone();
        cloned.path       = (ITemplateComponent[])cloneArray(path);
        cloned.folderType = (ITemplateComponent[])cloneArray(folderType);
        cloned.metaData   = (DctmAttr[])cloneArray(metaData);
          return cloned;
      }  
      catch (CloneNotSupportedException e) {
           // Location implements Cloneable through IXmlCloneable, so Object.clone() does not throw
           // here.
           throw new RuntimeException("This should not happen since clone is implemented", e);
      }                    
    };
       
  }

}
