/*
 * Collects an object's synonym names from source and target data and maps each name to the
 * object's id in the shared name helper, stripping one trailing newline first. It also puts the
 * collected names into dump-map arguments. setSourceData and setTargetData each fill both name
 * lists for names that are not yet mapped, then pass the data to the parent. The configure methods
 * later clear the dump-map-required flag for any side whose list is still empty. Subclasses can
 * override the remap hooks to translate names between the two sides.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.ObjectProtocolHelper;
import com.seldevia.fc.client.impl.objectprotocol.IObjectProtocol;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;

class SynonymRefreshOperationFactory extends RefreshOperationFactory {

	/**
	 * @poseidon-type com.seldevia.fc.client.impl.objectprotocol.IObjectProtocol
	 */
	protected IObjectProtocol m_op;

	/**
	 * Filled by setSourceData directly and by setTargetData through remapLocalSynonym; duplicate
	 * names are not filtered.
	 */
	private List<String> m_sourceSynonymNames;

	private List<String> m_localSynonymNames;


  public SynonymRefreshOperationFactory(IDfSession sourceSession,
                                        IDfSession targetSession,
                                        IDfId objectId,
                                        RefreshHelper refreshHelper) {
    super(sourceSession, targetSession, objectId, refreshHelper);

    m_sourceSynonymNames = new ArrayList<String>();
    m_localSynonymNames = new ArrayList<String>();
    m_op = null;
  }
 
  @Override
  public void setSourceData(ITypedData data) throws DfException {
    final int synonymCount = data.getValueCount("synonym_name");
    
    for ( int i = 0; i < synonymCount; i++ ) {
      String sourceSynonymName = data.getRepeatingString("synonym_name", i);
      
      // Skip names that are already mapped to an object
      if ( null != sourceSynonymName && null == m_refreshHelper.getNameHelper().getObjectId(sourceSynonymName) ) {
      	// The base hook returns the name unchanged, so by default both lists receive the same
      	// name.
      	String localSynonymName = remapSourceSynonym(sourceSynonymName);
        // The source name is kept even when the remap returns null; only the id mappings need both
        // names.
        m_sourceSynonymNames.add(sourceSynonymName);
        if ( null != localSynonymName ) {
        	m_localSynonymNames.add(localSynonymName);

          // The skip check above tests the raw name, but the mapping stores the massaged name, so
          // "syn\n" is registered as "syn".
          m_refreshHelper.getNameHelper().mapNameToId(massageSynonym(sourceSynonymName),
                                    					 							data.getId("object_id"));
          m_refreshHelper.getNameHelper().mapNameToId(massageSynonym(localSynonymName),
                                    					 							data.getId("object_id"));
        }
      }
    }
    
    // The parent runs only after the name lists are filled, so later steps that read them see this
    // object's synonyms.
    super.setSourceData(data);
  }
  
  @Override
  public void setTargetData(ITypedData data) throws DfException {
    final int synonymCount = data.getValueCount("synonym_name");
    
    for ( int i = 0; i < synonymCount; i++ ) {
      String localSynonymName = data.getRepeatingString("synonym_name", i);
    	
      // Skip names that are already mapped to an object
      if ( null != localSynonymName && null == m_refreshHelper.getNameHelper().getObjectId(localSynonymName) ) {
        // Mirrors setSourceData with the roles swapped: the local name comes from the data and the
        // source name from the remap hook.
        String sourceSynonymName = remapLocalSynonym(localSynonymName);
        m_localSynonymNames.add(localSynonymName);
        if ( null != sourceSynonymName ) {
          m_sourceSynonymNames.add(sourceSynonymName);

          m_refreshHelper.getNameHelper().mapNameToId(massageSynonym(sourceSynonymName),
                                    					 							data.getId("object_id"));
          m_refreshHelper.getNameHelper().mapNameToId(massageSynonym(localSynonymName),
                                    					 							data.getId("object_id"));
        }
      }
    }
    
    super.setTargetData(data);
  }
	
	@Override
	protected void configureTargetDumpRequired() throws DfException {
		if ( m_localSynonymNames.isEmpty() ) {
			// An empty list means no synonyms were collected for the target side.
			markFullyPopulated();
			
			// No local synonyms, so the target needs no dump map
			m_refreshHelper.getDumpMapTracker().setTargetDumpMapRequiredFlag(m_globalId, false);
		}
	}
	
	@Override
	protected void configureSourceDumpRequired() throws DfException {
		if ( m_sourceSynonymNames.isEmpty() ) {
			markFullyPopulated();
			
			// No source synonyms, so the source needs no dump map
			m_refreshHelper.getDumpMapTracker().setSourceDumpMapRequiredFlag(m_globalId, false);
		}
	}
  
  @Override
  public ITypedData buildDumpMapArguments(IDfSession session) {
    ITypedData arguments = super.buildDumpMapArguments(session);

    // Only the target session selects the local list; any other session, including an unrelated
    // one, gets the source list.
    if ( session.equals(m_targetSession) ) {
      buildDumpMapArguments(arguments, m_localSynonymNames);
    }
    else {
      buildDumpMapArguments(arguments, m_sourceSynonymNames);
    }
    
		return arguments;
	}
	
	private void buildDumpMapArguments(ITypedData arguments, List<String> synonymNames) {
    // With names ["a","b"], the arguments get OptSynonymFlag set to true and "a" then "b" appended
    // to OptSynonymName. An empty list leaves the arguments exactly as the parent built them.
    if ( !synonymNames.isEmpty() ) {
    	arguments.setBoolean("OptSynonymFlag", true);
			for (String synonymName : synonymNames) {	    		
	    	arguments.appendString("OptSynonymName", synonymName);
			}
    }
	}
	
	/**
	 * Identity by default; a null return stops the name from being added to the local list and
	 * from being mapped.
	 */
	protected String remapSourceSynonym(String synonymName) throws DfException {
		return synonymName;
	}
	
	protected String remapLocalSynonym(String synonymName) throws DfException {
		return synonymName;
	}
			
	protected ITypedData getSynonymObject(String synonymName) throws DfException {
		if ( null == m_op ) {
			m_op = ObjectProtocolHelper.chooseObjectProtocol(m_targetSession);
		}
		// The name is passed as the key to the target-side protocol, along with the parent's
		// m_dataType.
		return m_op.deserializeObject(synonymName, m_dataType);
	}
	
	protected String massageSynonym(String synonym) {
		// The length check keeps charAt from failing on an empty string; only one newline is
		// removed, so "x\n\n" becomes "x\n".
		if ( null != synonym && synonym.length() > 0 ) {
			if (synonym.charAt(synonym.length() -1) == '\n') {
				// we have an end line char, just remove it
				synonym = synonym.substring(0, synonym.length() -1);
			}
		}
		return synonym;
	}

	@Override
	protected void defaultRefreshRequiredCondition() {
		// For synonym objects, refresh is not required unless something else sets this flag.
		m_refreshRequired = false;
	}
	
	@Override
	public String toTraceString() {
		// Lists the source names, then the local names, one per line, after the parent's trace
		// text.
		StringBuffer sb = new StringBuffer();
		
		sb.append(super.toTraceString());
		sb.append("\n");
		sb.append(" Source Synonyms:\n");
    for ( String srcSynonymName : this.m_sourceSynonymNames) {
      sb.append(srcSynonymName);
      sb.append("\n");
    }
    
  	sb.append(" Local Synonyms:\n");
    for ( String localSynonymName : this.m_localSynonymNames) {
      sb.append(localSynonymName);
      sb.append("\n");
    }
		
		return sb.toString();
	}
	
}
