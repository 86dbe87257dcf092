/*
 * Sends a typed-data request to a docbroker over a socket and decodes the reply. requestObject
 * writes a request header and the request, serialized to text, into one byte buffer. It sends the
 * buffer, reads the reply into that same buffer, checks that the reply header matches the
 * request's sequence number, and decodes the returned string with the client's object protocol.
 * Both public methods are synchronized, so calls on one client do not interleave.
 */
package com.seldevia.fc.client.impl.connection.docbroker.netwise;

import com.seldevia.fc.client.impl.connection.docbroker.IDocbrokerRpcClient;
import com.seldevia.fc.client.impl.connection.netwise.AbstractNetwiseRpcClient;
import com.seldevia.fc.client.impl.connection.netwise.ConnectionBufferOverflowException;
import com.seldevia.fc.client.impl.connection.netwise.NetwiseProtocol;
import com.seldevia.fc.client.impl.connection.netwise.StringBuilderManager;
import com.seldevia.fc.client.impl.connection.netwise.StringBuilderSerializer;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.eventhub.DfEventInfo;
import com.seldevia.fc.common.eventhub.EventHubData;

import java.net.Socket;
import java.nio.ByteBuffer;

public class NetwiseDocbrokerRpcClient extends AbstractNetwiseRpcClient implements IDocbrokerRpcClient
{

	NetwiseDocbrokerRpcClient(Socket socket)
	{
		super(socket);
	}

	/**
	 * Overridden only to add synchronized, so quiesce cannot run in the middle of a requestObject
	 * on the same client.
	 */
	@Override
	public synchronized void quiesce()
	{
		super.quiesce();
	}

	@Override
	public synchronized ITypedData requestObject(ITypedData request) throws DfException
	{
		ByteBuffer buffer = getByteBuffer();
		long timeStamp = System.currentTimeMillis();
		int rpcSequenceNumber = getNextSequenceNumber();
		
		serializeRequestHeader(buffer, rpcSequenceNumber, RPC_REQUEST_OBJECT);
		// The pooled builder and the string serializer are returned in finally blocks, so both go
		// back even when serialization or the overflow check throws.
		StringBuilder stringBuffer = StringBuilderManager.getInstance().getStringBuilder();
		try
		{
			serializeObjectToStringBuilder(stringBuffer, request);
			StringBuilderSerializer stringSerializer = getStringBuilderSerializer();
			try
			{
				stringSerializer.initialize(stringBuffer);
				stringSerializer.serialize(buffer);
				// The whole request must fit in the one buffer. Leftover text means it was too
				// large, and the call fails before anything is sent.
				if(stringSerializer.isMore())
				{
					throw ConnectionBufferOverflowException.newConnectionBufferOverflowException();
				}
			}
			finally
			{
				stringSerializer.release();
			}
		}
		finally
		{
			StringBuilderManager.getInstance().releaseStringBuilder(stringBuffer);
		}
		
		sendMessage(buffer);
		receiveMessage(buffer);
		// Checked against the sequence number sent, so a reply meant for another request is not
		// decoded.
		validateResponseHeader(buffer, rpcSequenceNumber);
		String strData = NetwiseProtocol.deserializeString(buffer);
		releaseByteBuffer(buffer);
		
		
		// The elapsed time runs from before serialization until after the reply string is read,
		// covering the full round trip, and the event is labelled with the request's
		// DBR_REQUEST_NAME value.
		new EventHubData(request, new DfEventInfo(request.getString("DBR_REQUEST_NAME"), 
				"DOCBROKER_REQUEST", "docbroker request", null, null, System.currentTimeMillis()-timeStamp), null, null);
		
		return getObjectProtocol().deserializeObject(strData, null);
	}

	private static void serializeRequestHeader(ByteBuffer buffer, int sequenceNumber, int rpcType)
	{
		NetwiseProtocol.serializeRequestHeader(buffer, sequenceNumber, rpcType, NETWISE_VERSION, NETWISE_RELEASE, NETWISE_INUMBER);
	}

	private static int RPC_REQUEST_OBJECT = 1;
	private static final int NETWISE_VERSION = 1;
	private static final int NETWISE_RELEASE = 0;
	private static final int NETWISE_INUMBER = 1094;
}
