package com.seldevia.fc.common.admin;

import com.seldevia.fc.client.qb.DfQueryFile;

public class DfAdminReadFile extends DfQueryFile
{
   protected DfAdminReadFile()
{
}

/**
 * Constructs a DfAdminReadFile object that reads lines from the specified file.
 *
 * @param pathName String containing the fully-qualified pathname to the
 * file from which lines are read.
 */
public DfAdminReadFile(String pathName)
{
	super(pathName, true);
}

/**
 * Reads the next line from input file.
 *
 * @return String containing the next line of the file.
 */
public String readLine()
{
	return super.readLine();
}

/**
 * Reads lines until one is exactly equal to the specified statement.
 *
 * @param statement String to be searched for in file.
 * @return String containing the matching line of the file.
 * If no line matches, return null.
 */
public String findExactLine(String statement)
{
	// The matching line is consumed, so a later readLine starts after it. Matching is exact and
	// case-sensitive with no trimming. A null statement never matches, so the file is read to its
	// end and null is returned.
	String lineOfFile = super.readLine();
        
        while (true) {
           if ((lineOfFile == null) || lineOfFile.equals(statement)) {
              return lineOfFile;
           }
           
           lineOfFile = super.readLine();
        }
        
}
}
