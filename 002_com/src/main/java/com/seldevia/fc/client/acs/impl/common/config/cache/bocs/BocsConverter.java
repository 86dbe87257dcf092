/*
 * Converts in both directions between a list of BocsConfigEntry objects and an XML DOM document.
 * getDocument builds a BocsConfigs root through the inherited createDocument. For each entry of
 * the inherited m_configEntries it appends a BocsConfig element, which set fills with attributes
 * and with UrlEntries, NetworkLocations and DocbaseNames child lists. getEntries goes the other
 * way: it walks the BocsConfig elements of the inherited m_document and rebuilds each entry
 * through loadBocsInfo and its three list readers. Both constructors and every method except
 * ajc$preClinit call TracingAspect's before, afterReturning and afterThrowing advice, each only
 * when BaseTracingAspect's guard reports true.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.bocs;

import com.seldevia.fc.client.acs.impl.common.config.cache.common.BaseConverter;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.UrlEntry;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;
import com.seldevia.fc.client.internal.bof.util.XMLUtils;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Package-private, so only code in this package creates converters; the type argument ties
 * BaseConverter's held entries and the getEntries result to BocsConfigEntry.
 */
class BocsConverter extends BaseConverter<BocsConfigEntry> {
    /**
     * Passed with BOCS_CONIFGS_TAG to the inherited createDocument in getDocument to set up the
     * new document and its root element.
     */
    private static final String SCHEMA_FILE_NAME = "BocsConfigs.xsd";
    private static final String BOCS_CONIFGS_TAG = "BocsConfigs";
    private static final String BOCS_CONIFG_TAG = "BocsConfig";
    /**
     * set writes and loadBocsInfo reads these same attribute constants on each BocsConfig element,
     * so changing one changes the XML format in both directions at once.
     */
    private static final String SERVER_NAME_ATTR = "ServerName";
    private static final String RW_CAPABILITY_ATTR = "RWCapability";
    private static final String SERVER_MAJOR_VERSION = "ServerMajorVersion";
    private static final String SERVER_MINOR_VERSION = "ServerMinorVersion";
    private static final String DELIVERY_TYPE = "DeliveryType";
    private static final String WS_PUSH_URL = "WsPushUrl";
    /**
     * Each container tag holds items of the matching singular tag, for example UrlEntries holds
     * UrlEntry elements.
     */
    private static final String URL_ENTRIES_TAG = "UrlEntries";
    private static final String URL_ENTRY_TAG = "UrlEntry";
    /**
     * UrlIndex and NetworkLocationIndex store each item's position in its list, so the readers can
     * put items back at that position.
     */
    private static final String URL_INDEX_ATTR = "UrlIndex";
    private static final String PROTOCOL_ATTR = "Protocol";
    private static final String BASE_URL_ATTR = "Url";
    private static final String DOCBASE_NAMES_TAG = "DocbaseNames";
    private static final String INCLUSION_FLAG_ATTR = "InclusionFlag";
    private static final String DOCBASE_NAME_TAG = "DocbaseName";
    private static final String NAME_ATTR = "Name";
    private static final String NETWORK_LOCATIONS_TAG = "NetworkLocations";
    private static final String NETWORK_LOCATION_TAG = "NetworkLocation";
    private static final String NETWORK_LOCATION_INDEX_ATTR = "NetworkLocationIndex";
    /**
     * One static join point part per traced member, assigned once in ajc$preClinit and shared by
     * every instance; Factory.makeJP combines it with the current object and arguments for each
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;

    static {
        // Runs at class initialization, before any constructor or method can pass these parts to
        // Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * Wraps a parsed document so getEntries can read it. super(document) runs before the try, so
     * an exception from BaseConverter's constructor never reaches this afterThrowing call.
     */
    BocsConverter(Document document) {
        super(document);
        // The join point is built at most once per call, by the first advice that needs it, and is
        // reused by the later advice calls; while the guard is false, no JoinPoint is allocated at
        // all.
        JoinPoint joinPoint = null;
        try {
            // The constructor body is empty, so when tracing is on, before and afterReturning fire
            // back to back.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, document);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, document);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, document);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Holds entries that getDocument writes out; versionStamp goes only to BaseConverter and is
     * not read anywhere in this class.
     */
    BocsConverter(List<BocsConfigEntry> configEntries, int versionStamp) {
        super(configEntries, versionStamp);
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // versionStamp is boxed with Conversions.intObject because join point
                    // arguments are passed as objects.
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, configEntries, Conversions.intObject(versionStamp));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, configEntries, Conversions.intObject(versionStamp));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, configEntries, Conversions.intObject(versionStamp));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds a fresh document on every call from the held entries, in list order: entries [e1, e2]
     * give a BocsConfigs root with two BocsConfig children, e1's first.
     */
    @Override // com.seldevia.fc.client.acs.impl.common.config.cache.common.BaseConverter
    public Document getDocument() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            Document doc = createDocument(SCHEMA_FILE_NAME, BOCS_CONIFGS_TAG);
            Element bocsConfigsTag = doc.getDocumentElement();
            for (BocsConfigEntry configEntry : this.m_configEntries) {
                // The element is attached to the root before set fills it; set only adds
                // attributes and children to that element.
                Element bocsConfigTag = doc.createElement(BOCS_CONIFG_TAG);
                bocsConfigsTag.appendChild(bocsConfigTag);
                set(doc, bocsConfigTag, configEntry);
            }
            // afterReturning receives the built document as the return value, along with the join
            // point.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(doc, joinPoint);
            }
            return doc;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Rebuilds entries from the held document in the order XMLUtils.getNodeList yields the
     * BocsConfig elements, creating a new list on each call.
     */
    @Override // com.seldevia.fc.client.acs.impl.common.config.cache.common.BaseConverter
    public List<BocsConfigEntry> getEntries() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            Element bocsConfigsTag = this.m_document.getDocumentElement();
            NodeList bocsConfigTags = XMLUtils.getNodeList(bocsConfigsTag, BOCS_CONIFG_TAG);
            List<BocsConfigEntry> bocsConfigEntries = new ArrayList<>();
            // When XMLUtils.getNodeList returns null, the result is an empty list rather than
            // null, unlike the three child-list readers further down.
            if (bocsConfigTags != null) {
                int bocsConfigTagsCount = bocsConfigTags.getLength();
                for (int idx = 0; idx < bocsConfigTagsCount; idx++) {
                    Element bocsConfigTag = (Element) bocsConfigTags.item(idx);
                    // A failure in loadBocsInfo, such as an unparsable RWCapability, propagates
                    // out of the loop, so getEntries fails as a whole rather than skipping that
                    // entry.
                    bocsConfigEntries.add(loadBocsInfo(bocsConfigTag));
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bocsConfigEntries, joinPoint);
            }
            return bocsConfigEntries;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Writes one entry onto its BocsConfig element: seven attributes first, then the UrlEntries,
     * NetworkLocations and DocbaseNames containers, in that order. Each container is created even
     * for an empty list, so an entry with no URLs still gets an empty UrlEntries element.
     */
    private void set(Document document, Element bocsConfigTag, BocsConfigEntry configEntry) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{document, bocsConfigTag, configEntry});
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            bocsConfigTag.setAttribute(SERVER_NAME_ATTR, configEntry.getServerName());
            // Written with String.valueOf; loadBocsInfo reads it back with Integer.parseInt, so
            // the value must render as a decimal int for a later read to succeed.
            bocsConfigTag.setAttribute(RW_CAPABILITY_ATTR, String.valueOf(configEntry.getRwCapability()));
            bocsConfigTag.setAttribute(SERVER_MAJOR_VERSION, configEntry.getServerMajorVersion());
            bocsConfigTag.setAttribute(SERVER_MINOR_VERSION, configEntry.getServerMinorVersion());
            IAcsDmsMessageDestinationDeliveryType deliveryType = configEntry.getDeliveryType();
            // A null delivery type is stored as the empty string. loadBocsInfo hands the raw
            // attribute string back to BocsConfigEntry.getInstance, so after a write and read it
            // receives the empty string, not null.
            String deliveryTypeValue = deliveryType == null ? "" : deliveryType.getName();
            bocsConfigTag.setAttribute(DELIVERY_TYPE, deliveryTypeValue);
            // A null push URL is stored as the empty string, and loadBocsInfo maps it back to null
            // with fromEmptyStringToNull. So null survives a write and read, but an entry whose
            // URL was already empty also reads back as null.
            String wsPushUrlValue = fromNullToEmptyString(configEntry.getWsPushUrl());
            bocsConfigTag.setAttribute(WS_PUSH_URL, wsPushUrlValue);
            // Written with String.valueOf and read back with Boolean.valueOf, which yields true
            // only for "true" in any letter case.
            bocsConfigTag.setAttribute(INCLUSION_FLAG_ATTR, String.valueOf(configEntry.isInclusionFlag()));
            Element urlEntriesTag = document.createElement(URL_ENTRIES_TAG);
            bocsConfigTag.appendChild(urlEntriesTag);
            // The list's size is taken directly, so getUrlEntries must not return null here; the
            // same holds for the network location and docbase name lists below.
            List<UrlEntry> urlEntries = configEntry.getUrlEntries();
            for (int idx = 0; idx < urlEntries.size(); idx++) {
                UrlEntry urlEntry = urlEntries.get(idx);
                Element urlEntryTag = document.createElement(URL_ENTRY_TAG);
                urlEntriesTag.appendChild(urlEntryTag);
                // Records the list position: URL entries [u0, u1] are written with UrlIndex 0 and
                // 1, which getUrlEntries uses to insert each entry back at its position.
                urlEntryTag.setAttribute(URL_INDEX_ATTR, String.valueOf(idx));
                urlEntryTag.setAttribute(PROTOCOL_ATTR, urlEntry.getProtocol());
                urlEntryTag.setAttribute(BASE_URL_ATTR, urlEntry.getBaseUrl());
            }
            Element networkLocationsTag = document.createElement(NETWORK_LOCATIONS_TAG);
            bocsConfigTag.appendChild(networkLocationsTag);
            List<String> networkLocations = configEntry.getNetworkLocations();
            for (int idx = 0; idx < networkLocations.size(); idx++) {
                Element networkLocationTag = document.createElement(NETWORK_LOCATION_TAG);
                networkLocationsTag.appendChild(networkLocationTag);
                // Same as for URLs: locations ["a", "b"] become two NetworkLocation elements with
                // NetworkLocationIndex 0 and 1 and Name "a" and "b".
                networkLocationTag.setAttribute(NETWORK_LOCATION_INDEX_ATTR, String.valueOf(idx));
                // getNetworkLocations reads this Name attribute back.
                networkLocationTag.setAttribute("Name", networkLocations.get(idx));
            }
            Element docbaseNamesTag = document.createElement(DOCBASE_NAMES_TAG);
            bocsConfigTag.appendChild(docbaseNamesTag);
            List<String> docbaseNames = configEntry.getDocbaseNames();
            // Docbase names carry no index attribute, so their order on reading is the order in
            // which XMLUtils.getNodeList returns the DocbaseName elements.
            for (String docbaseName : docbaseNames) {
                Element docbaseNameTag = document.createElement(DOCBASE_NAME_TAG);
                docbaseNamesTag.appendChild(docbaseNameTag);
                docbaseNameTag.setAttribute("Name", docbaseName);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{document, bocsConfigTag, configEntry});
                }
                // set is void, so afterReturning receives null as the return value.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{document, bocsConfigTag, configEntry});
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Turns null into the empty string so the WsPushUrl attribute gets a string value even when
     * the entry has no URL; any other value passes through unchanged.
     */
    private String fromNullToEmptyString(String value) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, value);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String converted = value == null ? "" : value;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, value);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(converted, joinPoint);
            }
            return converted;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, value);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reverses fromNullToEmptyString: the empty string becomes null, and anything else, including
     * null, passes through. Calling "".equals(value) makes a null value yield false instead of
     * throwing.
     */
    private String fromEmptyStringToNull(String value) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, value);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String converted = "".equals(value) ? null : value;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, value);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(converted, joinPoint);
            }
            return converted;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, value);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Rebuilds one entry from a BocsConfig element by reading seven attributes and the three child
     * lists, then passing them all to BocsConfigEntry.getInstance. Attribute strings are passed on
     * as read, with three exceptions: WsPushUrl is mapped from empty to null, and RWCapability and
     * InclusionFlag are parsed.
     */
    private BocsConfigEntry loadBocsInfo(Element bocsConfigTag) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, bocsConfigTag);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            NamedNodeMap attrs = bocsConfigTag.getAttributes();
            String serverName = XMLUtils.getAttributeValue(attrs, SERVER_NAME_ATTR);
            String rwCapability = XMLUtils.getAttributeValue(attrs, RW_CAPABILITY_ATTR);
            String majorVersion = XMLUtils.getAttributeValue(attrs, SERVER_MAJOR_VERSION);
            String minorVersion = XMLUtils.getAttributeValue(attrs, SERVER_MINOR_VERSION);
            String deliveryType = XMLUtils.getAttributeValue(attrs, DELIVERY_TYPE);
            String inclusionFlag = XMLUtils.getAttributeValue(attrs, INCLUSION_FLAG_ATTR);
            String wsPushUrlOrig = XMLUtils.getAttributeValue(attrs, WS_PUSH_URL);
            String wsPushUrl = fromEmptyStringToNull(wsPushUrlOrig);
            // Lists are read in docbase, network location, URL order. Each reader returns null
            // when XMLUtils.getNodeList returns null, and that null goes into the entry unchanged.
            List<String> docbaseNames = getDocbaseNames(bocsConfigTag);
            List<String> networkLocations = getNetworkLocations(bocsConfigTag);
            List<UrlEntry> urlEntries = getUrlEntries(bocsConfigTag);
            // Integer.parseInt throws NumberFormatException when RWCapability is missing or not a
            // decimal int; the catch reports it through afterThrowing and rethrows it.
            // Boolean.valueOf gives false for any text other than "true" in some letter case, and
            // also for null.
            BocsConfigEntry configEntry = BocsConfigEntry.getInstance(serverName, docbaseNames, Boolean.valueOf(inclusionFlag), networkLocations, urlEntries, Integer.parseInt(rwCapability), majorVersion, minorVersion, deliveryType, wsPushUrl);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, bocsConfigTag);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(configEntry, joinPoint);
            }
            return configEntry;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, bocsConfigTag);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reads the UrlEntry children of the first UrlEntries element into a list sized to the node
     * count. Each entry is inserted at its UrlIndex with List.add(index, element), so every index
     * must be no greater than the number of entries already added. Indexes in order 0, 1, 2, as
     * set writes them, each append. Order 1, 0 throws IndexOutOfBoundsException on the first
     * insert, while 0, 0 puts the second entry ahead of the first.
     */
    private List<UrlEntry> getUrlEntries(Element bocsConfigTag) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, bocsConfigTag);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stays null when XMLUtils.getNodeList returns null, and in that case null is returned
            // rather than an empty list.
            List<UrlEntry> urlEntryList = null;
            Node urlEntriesTag = XMLUtils.getFirstElementByTagName(bocsConfigTag, URL_ENTRIES_TAG);
            NodeList nodes = XMLUtils.getNodeList(urlEntriesTag, URL_ENTRY_TAG);
            if (nodes != null) {
                int nodeCount = nodes.getLength();
                urlEntryList = new ArrayList<>(nodeCount);
                for (int index = 0; index < nodeCount; index++) {
                    Element element = (Element) nodes.item(index);
                    String protocol = element.getAttribute(PROTOCOL_ATTR);
                    String baseUrl = element.getAttribute(BASE_URL_ATTR);
                    // Element.getAttribute returns the empty string for a missing attribute, so a
                    // missing UrlIndex makes Integer.parseInt throw NumberFormatException.
                    int urlIndex = Integer.parseInt(element.getAttribute(URL_INDEX_ATTR));
                    // UrlEntry's constructor takes the base URL first and the protocol second, the
                    // reverse of the order read just above.
                    urlEntryList.add(urlIndex, new UrlEntry(baseUrl, protocol));
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, bocsConfigTag);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(urlEntryList, joinPoint);
            }
            return urlEntryList;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, bocsConfigTag);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Collects the Name attribute of each DocbaseName under the first DocbaseNames element, in
     * node-list order, with no reordering since no index is stored. A DocbaseName without Name
     * contributes the empty string, because Element.getAttribute returns that for a missing
     * attribute.
     */
    private List<String> getDocbaseNames(Element bocsConfigTag) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, bocsConfigTag);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            Node docbaseNamesTag = XMLUtils.getFirstElementByTagName(bocsConfigTag, DOCBASE_NAMES_TAG);
            NodeList nodes = XMLUtils.getNodeList(docbaseNamesTag, DOCBASE_NAME_TAG);
            // Stays null and is returned as null when XMLUtils.getNodeList returns null.
            List<String> docbaseNameList = null;
            if (nodes != null) {
                int nodeCount = nodes.getLength();
                docbaseNameList = new ArrayList<>(nodeCount);
                for (int index = 0; index < nodeCount; index++) {
                    Element element = (Element) nodes.item(index);
                    String docbase = element.getAttribute("Name");
                    docbaseNameList.add(docbase);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, bocsConfigTag);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseNameList, joinPoint);
            }
            return docbaseNameList;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, bocsConfigTag);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Follows the same pattern as getUrlEntries, for NetworkLocation elements under the first
     * NetworkLocations element: each Name is inserted at its NetworkLocationIndex. Indexes 0 then
     * 1 give [first, second], while a missing index parses the empty string and throws
     * NumberFormatException.
     */
    private List<String> getNetworkLocations(Element bocsConfigTag) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, bocsConfigTag);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            Node docbaseNamesTag = XMLUtils.getFirstElementByTagName(bocsConfigTag, NETWORK_LOCATIONS_TAG);
            NodeList nodes = XMLUtils.getNodeList(docbaseNamesTag, NETWORK_LOCATION_TAG);
            // Stays null and is returned as null when XMLUtils.getNodeList returns null.
            List<String> nls = null;
            if (nodes != null) {
                int nodeCount = nodes.getLength();
                nls = new ArrayList<>(nodeCount);
                for (int idx = 0; idx < nodeCount; idx++) {
                    Element ele = (Element) nodes.item(idx);
                    String nl = ele.getAttribute("Name");
                    int i = Integer.parseInt(ele.getAttribute(NETWORK_LOCATION_INDEX_ATTR));
                    // List.add at position i requires i to be no greater than the current size, so
                    // indexes written by set in ascending order rebuild the list exactly.
                    nls.add(i, nl);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, bocsConfigTag);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(nls, joinPoint);
            }
            return nls;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, bocsConfigTag);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    // Builds the static join point parts used by the tracing aspect.
    private static void ajc$preClinit() {
        // Each makeSJP call pairs a join point kind with a member signature. tjp_9 and tjp_10
        // describe the Document and list constructors as initialization join points, and tjp_0 to
        // tjp_8 describe method executions.
        Factory factory = new Factory("BocsConverter.java", BocsConverter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocument", "com.seldevia.fc.client.acs.impl.common.config.cache.bocs.BocsConverter", "", "", "", "org.w3c.dom.Document"), 33);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntries", "com.seldevia.fc.client.acs.impl.common.config.cache.bocs.BocsConverter", "", "", "", "java.util.List"), 48);
        ajc$tjp_10 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.common.config.cache.bocs.BocsConverter", "java.util.List:int", "configEntries:versionStamp", ""), 29);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "set", "com.seldevia.fc.client.acs.impl.common.config.cache.bocs.BocsConverter", "org.w3c.dom.Document:org.w3c.dom.Element:com.seldevia.fc.client.acs.impl.common.config.cache.bocs.BocsConfigEntry", "document:entry:bocsConfigEntry", "", "void"), 67);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fromNullToEmptyString", "com.seldevia.fc.client.acs.impl.common.config.cache.bocs.BocsConverter", "java.lang.String", "value", "", "java.lang.String"), 125);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fromEmptyStringToNull", "com.seldevia.fc.client.acs.impl.common.config.cache.bocs.BocsConverter", "java.lang.String", "value", "", "java.lang.String"), 130);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadBocsInfo", "com.seldevia.fc.client.acs.impl.common.config.cache.bocs.BocsConverter", "org.w3c.dom.Element", "entry", "", "com.seldevia.fc.client.acs.impl.common.config.cache.bocs.BocsConfigEntry"), 135);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getUrlEntries", "com.seldevia.fc.client.acs.impl.common.config.cache.bocs.BocsConverter", "org.w3c.dom.Element", "entry", "", "java.util.List"), 156);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDocbaseNames", "com.seldevia.fc.client.acs.impl.common.config.cache.bocs.BocsConverter", "org.w3c.dom.Element", "entry", "", "java.util.List"), 182);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNetworkLocations", "com.seldevia.fc.client.acs.impl.common.config.cache.bocs.BocsConverter", "org.w3c.dom.Element", "entry", "", "java.util.List"), 203);
        ajc$tjp_9 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.common.config.cache.bocs.BocsConverter", "org.w3c.dom.Document", "document", ""), 24);
    }
}
