package com.seldevia.fc.client.search.impl.ecis;

import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.common.DfLogger;

import java.util.HashMap;
import java.util.Map;

import xtrim.data.XtrimEvent;

/**
 * Translates ECIS events into DFC query events.
 */
public class ECISEventTranlator
{
    //~ Static Initializer

    static {
        
        // These assignments run before the field declarations below in textual order, so giving
        // those fields an initializer (even "= null") would wipe the maps filled here.
        translationTable = new HashMap<>(26);
        subIdTranslationTable = new HashMap<>(26);
        

        mapIdFromECIToDFC( 1, new EventTransformer( 1 ));
        mapIdFromECIToDFC( 2, new EventTransformer( 2 ));
        mapIdFromECIToDFC( 3, new EventTransformer( 3 ));
        mapIdFromECIToDFC( 4, new EventTransformer( 4 ));
        mapIdFromECIToDFC( 5, new EventTransformer( 5 ));
        mapIdFromECIToDFC( 6, new EventTransformer( 6 ));
        mapIdFromECIToDFC( 7, new EventTransformer( 7 ));
        mapIdFromECIToDFC( 8, new EventTransformer( 8 ));
        mapIdFromECIToDFC( 9, new EventTransformer( 9 ));
        mapIdFromECIToDFC( 10, new EventTransformer( 10 ));
        // ECIS ids 1 to 10 keep their number, but hit-count events (ECIS id 11) become DFC event
        // 12.
        mapIdFromECIToDFC( 11, new HitCountEventTransformer( ));

        mapSubIdFromECIToDFC( 0, 0 );
        mapSubIdFromECIToDFC( 60, 60 );
        mapSubIdFromECIToDFC( 61, 61 );
        mapSubIdFromECIToDFC( 70, 70 );
        mapSubIdFromECIToDFC( 71, 71 );
        mapSubIdFromECIToDFC( 72, 72 );
        mapSubIdFromECIToDFC( 73, 73 );
        mapSubIdFromECIToDFC( 74, 74 );
        mapSubIdFromECIToDFC( 75, 75 );
        mapSubIdFromECIToDFC( 90, 90 );
        mapSubIdFromECIToDFC( 100, 100 );
        // Only sub-ids 76 and 77 are renumbered (to 701 and 702); every other mapped sub-id passes
        // through unchanged.
        mapSubIdFromECIToDFC( 76, 701 );
        mapSubIdFromECIToDFC( 77, 702 );
        mapSubIdFromECIToDFC( 101, 101 );
    }


    // ~ Inner Classes
    /**
     * Converts an ECIS event into a DFC query event with a fixed DFC event id.
     */
    private static class EventTransformer
    {
        //~ Constructors
        /**
         * 
         * @param dfcId the id of the DFC event to create
         */
        EventTransformer(
            final int dfcId)
        {
            m_dfcId = dfcId;
        }

        //~ Methods
        /**
         * 
         * @param xevt the ECIS event
         *
         * @return the corresponding DFC query event
         */
        IDfQueryEvent transform(
            final XtrimEvent xevt)
        {
            // A sub-id with no mapping becomes 0, the same as an ECIS sub-id of 0.
            Integer dfSubId = subIdTranslationTable.get( xevt.getSubid());
            if( dfSubId == null)
                dfSubId = new Integer( 0 );
            final DfQueryEvent result =
                new DfQueryEvent(
                    m_dfcId,
                    dfSubId.intValue(),
                    xevt.getSource(),
                    xevt.getMsg(),
                    null);
            return result;
        }


        //~ Instance Variables
        /** The id of the corresponding DFC event */
        private int m_dfcId;
    }

    /**
     * Translation class for hit count events.  Events whose message is not
     * a number are dropped.
     */
    private static class HitCountEventTransformer extends EventTransformer
    {
        HitCountEventTransformer()
        {
            super(12);
        }

        /* (non-Javadoc)
         * @see com.seldevia.fc.client.search.impl.ecis.ECISEventTranlator.EventTransformer#transform(xtrim.data.XtrimEvent)
         */
        @Override
        IDfQueryEvent transform(XtrimEvent xevt)
        {
            try
            {
                // The parsed value is discarded; this only checks the message is numeric. The
                // message is still passed on as the original string. A null message also throws
                // NumberFormatException and is dropped.
                Integer.parseInt( xevt.getMsg() );
            }
            catch (final NumberFormatException e)
            {
                //We couldn't parse out the number of hits
                if( DfLogger.isWarnEnabled( this ) )
                    DfLogger.warn( this,
                                   DfSearchMessages.getString( "UNABLE_TO_MAP_ECI_EVENT",
                                                               "HIT_COUNT",
                                                               xevt.getSource()),
                                   null, e );
                // Dropping here makes translate() return null, just as for an unmapped event id.
                return null;
            }


            return super.transform( xevt);
        }
    }

    //~ Methods
    /**
     * @param eciId
     * @param eventTransformer
     */
    private static void mapIdFromECIToDFC(
        final int eciId,
        final EventTransformer eventTransformer)
    {
        assert( !translationTable.containsKey( eciId ) );
        translationTable.put( new Integer( eciId ), eventTransformer);
    }

    /**
     * 
     * @param eciSubId
     * @param dfcSubId
     */
    private static void mapSubIdFromECIToDFC(final int eciSubId, final int dfcSubId)
    {
        assert( !subIdTranslationTable.containsKey( eciSubId ));
        // The DFC sub-ids must also be unique, so no two ECIS sub-ids collapse onto one DFC
        // sub-id. Like the other asserts, this is checked only when assertions are enabled.
        assert( !subIdTranslationTable.containsValue( dfcSubId ));
        subIdTranslationTable.put( new Integer( eciSubId ), new Integer( dfcSubId ));
    }

    /**
     * @param xevt the ECIS event
     *
     * @return the corresponding DFC query event, or null if the event id is not mapped
     */
    public static IDfQueryEvent translate(final XtrimEvent xevt)
    {
        final EventTransformer transform =
            translationTable.get( new Integer( xevt.getId()));
        // Unmapped event ids yield null, so callers must handle a null result.
        if( transform == null)
            return null;
        return transform.transform( xevt );
    }

    //~ Static Variables
    /**
     * Static map used to convert ECIS event id's to DFC event id.
     */
    private static Map<Integer, EventTransformer> translationTable;

    /**
     * Static map used to translate the ECI sub-id's to DFC sub-id's
     */
    private static Map<Integer, Integer> subIdTranslationTable;

}
