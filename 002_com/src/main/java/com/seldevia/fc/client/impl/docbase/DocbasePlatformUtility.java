/*
 * Reports the client platform as a small number by matching the start of the os.name property
 * against a fixed table.
 */
package com.seldevia.fc.client.impl.docbase;

/**
 * The id of the client's operating system that a session start sends: the position (from 1) of
 * the first name in the table that the os.name property starts with, 0 for any other system.
 */
public final class DocbasePlatformUtility
{
    private static final String[] PLATFORMS = {"Windows", "Linux", "SunOS", "AIX", "HP-UX", "Mac OS"};

    private DocbasePlatformUtility()
    {
    }

    public static int getPlatformId()
    {
        // With os.name "Linux" the loop stops at index 1 and returns 2; a missing property is read
        // as "", which matches nothing and gives 0.
        String osName = System.getProperty("os.name", "");
        for (int i = 0; i < PLATFORMS.length; i++)
        {
            if (osName.startsWith(PLATFORMS[i]))
            {
                return i + 1;
            }
        }
        return 0;
    }
}
