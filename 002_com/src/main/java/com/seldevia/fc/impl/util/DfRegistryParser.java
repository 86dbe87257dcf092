/*
 * Reads registry text line by line and turns each non-blank line into a callback on the handler. A
 * line starting with '[' is split on backslashes into a key path for processKeys; any other line
 * is split at its first '=' into a trimmed name and value for processEntry. A section line without
 * ']' or an entry line without '=' stops the parse with a DfException.
 */
package com.seldevia.fc.impl.util;

import com.seldevia.fc.common.DfException;
import com.seldevia.registry.IDfRegistryHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Parser for registry files. Parsed entities are passed into the associated
 * <code>IDfRegistryHandler</code>
 */
public class DfRegistryParser
{
   public static final char KEY_DELIMITER = '\\';
   public static final char ENTRY_DELIMITER = '=';
   public static final char SECTION_START = '[';
   public static final char SECTION_END = ']';

   IDfRegistryHandler m_handler;

   public DfRegistryParser(IDfRegistryHandler handler) {
      m_handler = handler;
   }
   
   public void process(BufferedReader reader) throws IOException, DfException {
      String processingLine = reader.readLine();
      
      while(processingLine != null) {
         processingLine = processingLine.trim();
         
         // Blank or whitespace-only lines are skipped and never reach the handler.
         if (processingLine.length() == 0) {
            processingLine = reader.readLine();
            continue;
         }

         if (processingLine.charAt(0) == SECTION_START) {
            // Only the leading '[' is dropped here; processKeysLine finds the first ']' and
            // ignores anything after it.
            processKeysLine(processingLine.substring(1));
         } else {
            processEntryLine(processingLine);
         }
         
         processingLine = reader.readLine();
      }
   }
   
   private void processEntryLine(String line) throws DfException {
      int indOfDelim = line.indexOf(ENTRY_DELIMITER); 
      if(indOfDelim == -1)
         throw new DfException(
            0, "Invalid entry format in registry file. Symbol '" + ENTRY_DELIMITER + "' is absent. String is " + line );
      // Splitting at the first '=' keeps any later ones in the value, so "a = b=c" gives name "a"
      // and value "b=c".
      String name  = line.substring(0, indOfDelim);
      String value = line.substring(indOfDelim + 1);
      
      m_handler.processEntry(name.trim(), value.trim());
   }
   
   private void processKeysLine(String line) throws DfException {
      int endOfContent = line.indexOf(SECTION_END); 
      if(endOfContent == -1)
         throw new DfException(
               0, "Invalid section format in registry file. Symbol '" + SECTION_END + "' is absent. String is " + line );      
      line = line.substring(0, endOfContent); //leaving content only
      
      ArrayList sections = new ArrayList();
      int delimPosition = 0;
      int initPosition = 0;
      // Each backslash ends one key, so "A\B\C" gives A, B and C, "A\" gives A and an empty key,
      // and "[]" gives one empty key.
      do {
         delimPosition = line.indexOf(KEY_DELIMITER, initPosition);
         if(delimPosition == -1) {
            sections.add(line.substring(initPosition));
         } else {
            sections.add( line.substring(initPosition, delimPosition) );
            initPosition = delimPosition + 1;
         }
      } while(delimPosition != -1);
      
      m_handler.processKeys((String[])sections.toArray(new String[0]));      
   }
   
}
