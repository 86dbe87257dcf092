package net.brirono.sarcat.planificat.altaassentamententradasortida;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

import net.brirono.sarcat.planificat.altaassentamententradasortida.impl.JAXBVersion;
import net.brirono.sarcat.planificat.altaassentamententradasortida.impl.PlanificatAltaAssentamentEntradaSortidaImpl;
import net.brirono.sarcat.planificat.altaassentamententradasortida.impl.PlanificatAltaAssentamentEntradaSortidaTypeImpl;
import net.brirono.sarcat.planificat.altaassentamententradasortida.impl.PlanificatAssentamentSortidaInfoImpl;
import net.brirono.sarcat.planificat.altaassentamententradasortida.impl.PlanificatInfoImpl;
import net.brirono.sarcat.planificat.altaassentamententradasortida.impl.PlanificatMultidestinacionsImpl;
import net.brirono.sarcat.planificat.altaassentamententradasortida.impl.runtime.DefaultJAXBContextImpl;
import net.brirono.sarcat.planificat.altaassentamententradasortida.impl.runtime.GrammarInfo;
import net.brirono.sarcat.planificat.altaassentamententradasortida.impl.runtime.GrammarInfoImpl;

/**
 * JAXB context for this package; the static maps below bind each content interface to its
 * implementation class and the root element to its interface.
 */
public class ObjectFactory extends DefaultJAXBContextImpl {

    /** Creates a new ObjectFactory.
      */
    public ObjectFactory() {
        // grammarInfo is built during class initialisation, so it is ready before any instance is
        // constructed.
        super(grammarInfo);
    }

    /** Creates an interface object for the specified Java content interface.
      * 
      * 
      * @param javaContentInterface 
      * @return 
      * @throws JAXBException 
      */
    public Object newInstance (Class javaContentInterface)
        throws JAXBException {
        // These overrides only delegate to the superclass.
        return super.newInstance(javaContentInterface);
    }

    /** Returns the value of the specified property.
      * 
      * 
      * @param name 
      * @return 
      * @throws PropertyException 
      */
    public Object getProperty (String name)
        throws PropertyException {
        return super.getProperty(name);
    }

    /** A call-through method to the unmarshaller's set property method.
      * 
      * 
      * @param name 
      * @param value 
      * @throws PropertyException 
      */
    public void setProperty (String name, Object value)
        throws PropertyException {
        super.setProperty(name, value);
    }

    /**
     * Keys are content interfaces; values are the fully qualified names of their Impl classes.
     */
    private static HashMap defaultImplementations = new HashMap (16, 0.75F);
    private static HashMap rootTagMap = new HashMap ();
    /**
     * Static initialisers run in textual order, so both maps exist, still empty, when
     * GrammarInfoImpl receives them, and the static block below fills those same map objects
     * afterwards.
     */
    public final static GrammarInfo grammarInfo = new GrammarInfoImpl (rootTagMap, defaultImplementations, ObjectFactory.class);

    static {
        defaultImplementations.put (PlanificatAssentamentSortidaInfo.class, "net.brirono.sarcat.planificat.altaassentamententradasortida.impl.PlanificatAssentamentSortidaInfoImpl");
        defaultImplementations.put (PlanificatAltaAssentamentEntradaSortida.class, "net.brirono.sarcat.planificat.altaassentamententradasortida.impl.PlanificatAltaAssentamentEntradaSortidaImpl");
        defaultImplementations.put (PlanificatInfo.class, "net.brirono.sarcat.planificat.altaassentamententradasortida.impl.PlanificatInfoImpl");
        defaultImplementations.put (PlanificatAltaAssentamentEntradaSortidaType.class, "net.brirono.sarcat.planificat.altaassentamententradasortida.impl.PlanificatAltaAssentamentEntradaSortidaTypeImpl");
        defaultImplementations.put (PlanificatMultidestinacions.class, "net.brirono.sarcat.planificat.altaassentamententradasortida.impl.PlanificatMultidestinacionsImpl");
        // Only this element is registered as a root tag, with an empty namespace URI.
        rootTagMap.put (new QName ("", "PlanificatAltaAssentamentEntradaSortida"), PlanificatAltaAssentamentEntradaSortida.class);
    }
    /**
     * Refers to JAXBVersion.
     */
    public final static Class version = JAXBVersion.class;

    /** Create a new instance of the specified Java PlanificatAssentamentSortidaInfo class.
      * 
      * 
      * @return 
      * @throws JAXBException 
      */
    public PlanificatAssentamentSortidaInfo createPlanificatAssentamentSortidaInfo ()
        throws JAXBException {
        // Each create method returns a new instance on every call.
        return new PlanificatAssentamentSortidaInfoImpl ();
    }

    /** Create a new instance of the specified Java PlanificatAltaAssentamentEntradaSortida class.
      * 
      * 
      * @return 
      * @throws JAXBException 
      */
    public PlanificatAltaAssentamentEntradaSortida createPlanificatAltaAssentamentEntradaSortida ()
        throws JAXBException {
        return new PlanificatAltaAssentamentEntradaSortidaImpl ();
    }

    /** Create a new instance of the specified Java PlanificatInfo class.
      * 
      * 
      * @return 
      * @throws JAXBException 
      */
    public PlanificatInfo createPlanificatInfo ()
        throws JAXBException {
        return new PlanificatInfoImpl ();
    }

    /** Create a new instance of the specified Java PlanificatAltaAssentamentEntradaSortidaType class.
      * 
      * 
      * @return 
      * @throws JAXBException 
      */
    public PlanificatAltaAssentamentEntradaSortidaType createPlanificatAltaAssentamentEntradaSortidaType ()
        throws JAXBException {
        return new PlanificatAltaAssentamentEntradaSortidaTypeImpl ();
    }

    /** Create a new instance of the specified Java PlanificatMultidestinacions class.
      * 
      * 
      * @return 
      * @throws JAXBException 
      */
    public PlanificatMultidestinacions createPlanificatMultidestinacions ()
        throws JAXBException {
        return new PlanificatMultidestinacionsImpl ();
    }

}
