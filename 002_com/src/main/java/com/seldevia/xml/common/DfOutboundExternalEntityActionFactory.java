/*
 * Creates actions that, while outbound output is serialized, write each non-"dctm" external entity
 * back as an "&name;" reference and report its start and end to the context's access object. start
 * writes the reference and looks up the resolved entity; end finds the same entry again by name,
 * closes its reader and ends the entity, so calls must come in start/end pairs for one name.
 */
package com.seldevia.xml.common;

import java.io.File;
import java.io.IOException;

public class DfOutboundExternalEntityActionFactory implements IDfEntityActionFactory
{
    public DfOutboundExternalEntityActionFactory()
    {
    }

    @Override
    public IDfEntityAction createAction()
    {
        return new MyAction();
    }

    static class MyAction implements IDfEntityAction
    {
        MyAction()
        {
        }


        @Override
        public void start(DfContextStack c, String name, DfContextStack.EntityDecl ent) throws IOException, Exception
        {
            // flush pending serializer output before the entity reference is written
           char[] firstCharacters = new char[1];
            
            c.m_serializer.characters( firstCharacters, 0, 0);  
            c.m_serializer.flush(); 
            
            if ( !ent.systemId.startsWith("dctm"))
            {
                String systemId = ent.systemId;
                // The raw reference goes straight to the writer, after the flush above, so earlier
                // serializer text stays ahead of it.
                c.m_XMLWriter.write("&"+name+";");
                File f  = new File(systemId);
                
                // look into the same hash table using just the file name as the key
                DfContextStack.ResolvedEntity entry = (DfContextStack.ResolvedEntity)c.m_entitySysIdMapping.get(f.getName());
                if (entry != null) {
                    String entityFilePath = entry.m_filePath;
                    
                    c.m_access.startExternalEntity(entityFilePath);
                }
            }
        }

        @Override
        public void end(DfContextStack c, String name) throws IOException, Exception
        {
            
            // Only the name is passed in, so the declaration is fetched again to repeat the lookup
            // done in start.
            DfContextStack.EntityDecl ent = (DfContextStack.EntityDecl)c.m_entityDecls.get(name);
            if (!ent.systemId.startsWith("dctm")) {
                File f = new File(ent.systemId);
                DfContextStack.ResolvedEntity entry = (DfContextStack.ResolvedEntity)c.m_entitySysIdMapping.get(f.getName());
                if (entry != null) {
                    // Closing here, before endExternalEntity, matches each start that found an
                    // entry.
                    entry.m_reader.close();
                    c.m_access.endExternalEntity();
                }
            }
        }
    }
}
