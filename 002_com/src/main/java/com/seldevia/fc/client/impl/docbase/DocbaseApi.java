package com.seldevia.fc.client.impl.docbase;

import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;

public final class DocbaseApi
{
    public DocbaseApi(IDocbaseConnection connection)
    {
        m_connection = connection;
    }

    private final IDocbaseConnection m_connection;
}
