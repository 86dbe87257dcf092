/*
 * Maps the stored server-kind numbers 0, 1 and 2 to enum constants, in both directions.
 */
package com.seldevia.fc.client.content.internal;

/**
 * The kind of content server that holds content: none (the content is in its store), the
 * repository's own content server, or a branch-office cache server. Each kind has the number that
 * the repository keeps for it, as in a content object's parked state.
 */
public enum AcsServerType
{
    NONE(0),
    ACS(1),
    BOCS(2);

    private final int m_storageServerType;

    private AcsServerType(int storageServerType)
    {
        m_storageServerType = storageServerType;
    }

    public int getStorageServerType()
    {
        return m_storageServerType;
    }

    /**
     * Gives the kind for a stored number; a number that names no server gives NONE.
     */
    public static AcsServerType getInstanceByStorageServerType(int storageServerType)
    {
        // Scans all three constants: 2 gives BOCS, while 0 and any unknown number such as 5 both
        // give NONE.
        for (AcsServerType type : values()) {
            if (type.m_storageServerType == storageServerType) {
                return type;
            }
        }
        return NONE;
    }
}
