package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.DfTypedObjectException;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.internal.util.SoftwareVersion;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class Content extends DfPersistentObject implements IContent {
    /**
     *  Filter for OTHER_FILE_SIZE
     */
    private static class OtherFileSizeHandler extends DfAbstractAttributeFilter {
        private OtherFileSizeHandler() {
        }

        @Override
        public String get(
                IDfTypedObject object, String attributeName, int valueIndex
        )
        throws DfException {
            IContent content = (IContent) object;
            long otherFileSize = 0;
            // Without a resource fork the size is reported as 0, and the attribute is never read.
            if ( hasResourceFork(content) ) {
                otherFileSize = computeOtherFileSize(
                        object, attributeName, valueIndex, content
                );
            }
            return DataConverter.convertToString(otherFileSize);
        }

        private boolean hasResourceFork(IContent content)
        throws DfException {
            boolean hasFork;
            // A parked content reports its fork through the parked info. Otherwise a non-zero
            // other ticket marks a fork.
            if( isContentParked(content) ) {
                IParkedContentInfo parkedContentInfo = content
                    .getParkedContentInfo();
                hasFork = (parkedContentInfo.getResourceForkLocation() != null);
            } else {
                hasFork = (content.getOtherTicket() != 0);
            }
            return hasFork;
        }

        private boolean isContentParked(IContent content)
        throws DfException {
            return (content.getParkedState() > 0);
        }
            
        private long computeOtherFileSize(
                IDfTypedObject object, String attributeName, int valueIndex, 
                IContent content
        )
        throws DfException {
            long otherFileSize = 0;
            // If the object lacks other_file_size, the size stays 0 instead of failing.
            if ( content.hasAttr("other_file_size") ) {
                otherFileSize = DataConverter.convertToLong(
                        super.get(object, attributeName, valueIndex)
                );
                // a zero value is asked from servers that support it
                if ( otherFileSize == 0 &&
                     new SoftwareVersion(
                             content.getObjectSession().getServerVersion()
                         ).compareTo(
                                 Content.access$000()
                         ) >= 0 )
                {
                    // Only reached when the stored value is 0 and the server version is at least
                    // the one Content supplies. Older servers keep the stored 0.
                    otherFileSize = getOtherFileSizeFromServer(content);
                }
            }
            return otherFileSize;
        }
        
        /* (non-Javadoc)
         * @see com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter#set(com.seldevia.fc.client.IDfTypedObject, java.lang.String, int, java.lang.String)
         */
        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value)
        throws DfException {
            // validate input
            final long otherFileSize = DataConverter.convertToLong(value);
            // Negative values are rejected before the attribute's existence is checked, so they
            // fail even on objects without other_file_size.
            if ( otherFileSize < 0L ) {
                throw new IllegalArgumentException(
                                "Negative other file size " + otherFileSize
                        );
            }
            // set the attribute
            if ( object.hasAttr("other_file_size") ) {
                super.set(object, attributeName, valueIndex, value);
            } else {
                // Setting this attribute on an object that lacks it raises a bad-attribute-name
                // error.
                throw DfTypedObjectException.newBadAttrNameException(object, attributeName);
            }
        }

        private long getOtherFileSizeFromServer(IContent content)
        throws DfException {
            // Stays -1 when the server call returns no row, so callers can tell "no answer" apart
            // from a real size of 0.
            long otherFileSize = -1;
            final IDfSession session = content.getSession();
            final String queryVerb = "GET_OTHERFILE_SIZE";
            final String objectId = content.getObjectId().toString();
            final IDfCollection col =
                session.apply(objectId, queryVerb, null, null, null);
            if ( col.next() ) {
                // Throws NumberFormatException if the result is not a decimal number.
                otherFileSize =
                    Long.valueOf(col.getValue("result").asString());
            }
            return otherFileSize;
        }
    }
}
