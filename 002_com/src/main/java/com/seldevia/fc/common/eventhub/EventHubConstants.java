package com.seldevia.fc.common.eventhub;

/*
 * Defines the set of common fields that will be used to generate events
 */
public class EventHubConstants {

    /**
     * event version to be passed as part of the event
     */
    static final String EVENT_VERSION = "EVENT_VERSION";

    /**
     * level of the event
     */
    static final String EVENT_LEVEL = "EVENT_LEVEL";

    /**
     * timestamp of the event
     */
    static final String EVENT_DATE_TIME = "EVENT_DATE_TIME";

    /**
     * machine name of the application server
     */
    static final String APP_SERVER_HOSTNAME = "APP_SERVER_HOSTNAME";

    /**
     * dfc client id
     */
    static final String DFC_CLIENT_ID = "DFC_CLIENT_ID";

    /**
     * java thread id
     */
    static final String THREAD_ID = "THREAD_ID";

    /**
     * repository id
     */
    static final String REPOSITORY_ID = "REPOSITORY_ID";

    /**
     * Key for the client IP. As with every key here, the string value equals the constant's name.
     * Only APPLICATION_NAME is public; this key and the others are visible only within this
     * package.
     */
    static final String CLIENT_IP = "CLIENT_IP";

    /**
     * location information
     */
    static final String CLIENT_LOCATION = "CLIENT_LOCATION";

    /**
     * identifies the producer of the event
     */
    public static final String APPLICATION_NAME = "APPLICATION_NAME";

    /**
     * docbase username who performed the operation
     */
    static final String USERNAME = "USERNAME";

    /**
     * name of the event
     */
    static final String EVENT_NAME = "EVENT_NAME";

    /**
     * category of the event
     */
    static final String EVENT_CATEGORY = "EVENT_CATEGORY";

    /**
     * any event specific data
     */
    static final String EVENT_SPECIFIC_DATA = "EVENT_SPECIFIC_DATA";

    /**
     * docbase session id
     */
    static final String SESSION_ID = "SESSION_ID";

    /**
     * object id affected by the event
     */
    static final String OBJECT_ID = "OBJECT_ID";

    /**
     * time taken by the event to execute
     */
    static final String EVENT_DURATION = "EVENT_DURATION";

}
