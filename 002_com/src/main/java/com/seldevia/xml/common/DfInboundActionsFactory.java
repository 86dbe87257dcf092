/*
 * Builds the inbound entity, element and collector action factories declared by
 * IDfInboundOutboundActionsFactory, one new factory object per creation call, passing the caller's
 * arrays and flags on to that factory's constructor. Each creation method and the constructor
 * follow one pattern: when the BaseTracingAspect condition holds, a JoinPoint is built from a
 * shared static part plus this and the call's arguments, and TracingAspect is told before the
 * work, after a normal return, or after a throw. A throw is always passed back to the caller
 * unchanged after being reported. The static parts joinPoint0 to joinPoint10 are filled once by
 * the static initializer through preClinit, which must happen before any instance or method is
 * used. Instances hold no state of their own, so one factory can serve any number of calls.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.xml.common.DfApplication.DctmAttr;
import com.seldevia.xml.common.DfApplication.ITemplateComponent;
import com.seldevia.xml.common.DfApplication.Location;
import com.seldevia.xml.common.DfApplication.TwoWayDctmAttr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Factory that creates all inbound actions.
 *
 */
class DfInboundActionsFactory implements IDfInboundOutboundActionsFactory{


    /**
     * Package-private constructor, so only code in this package can create the factory. It does no
     * work of its own beyond reporting its initialization to the tracing aspect, using the
     * constructor static part joinPoint10 and no argument array.
     */
    DfInboundActionsFactory() {
        // Starts as null so the JoinPoint is only built if some tracing report actually needs it;
        // when the aspect condition is false at every check, no JoinPoint object is created for
        // this call.
        JoinPoint joinPoint = null;
        try {
            // The BaseTracingAspect condition is tested separately at each report point, so the
            // before, after-returning and after-throwing reports each decide on their own whether
            // to fire.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The null check makes the JoinPoint get built at most once per call and then be
                // reused by the later after-returning or after-throwing report.
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint10, this, this);
                // Before report, sent ahead of any other constructor work so the aspect sees the
                // start of initialization first.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint10, this, this);
                // After-returning report for the constructor; unlike the creation methods it
                // passes no result, because a constructor returns none.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            // Explicit return ends the try block after the after-returning report, so the catch
            // below only runs if a report or the construction itself throws.
            return;
        }
        catch(Throwable throwable){
            // Failure path: the same lazy JoinPoint is reused if the before report already built
            // it, otherwise it is built here.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint10, this, this);
                // After-throwing report receives the caught Throwable together with the JoinPoint,
                // before the throwable leaves this constructor.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The original throwable is rethrown as is, so tracing never swallows or replaces the
            // caller's exception.
            throw throwable;
        }
    }

    // Builds the static join point parts used by the tracing aspect.
    private static void preClinit() {
        // One Factory, tied to this class and its source file name, makes every static part below;
        // it is only used during class initialization.
        Factory factory = new Factory("DfInboundActionsFactory.java", DfInboundActionsFactory.class);
        // Static part for newDfExternalEntityActionFactory: the colon-separated type list and the
        // name list give the six parameters in declaration order, and the Object array built in
        // that method follows the same order.
        joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfExternalEntityActionFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "[Lcom.seldevia.xml.common.DfApplication$Location;:[Lcom.seldevia.xml.common.DfApplication$DctmAttr;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;", "location:entMetadata:objectType:policy_name:policy_state:policy_scope", "", "com.seldevia.xml.common.IDfEntityActionFactory"), 
14);
        // Static part for newDfIgnoreEntitiesActionFactory, which takes no parameters, so both the
        // type and name lists are empty and its JoinPoint carries no arguments.
        joinPoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfIgnoreEntitiesActionFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "", "", "", "com.seldevia.xml.common.IDfEntityActionFactory"), 
20);
        // The only "initialization" static part; all the others are "method-execution". It
        // describes the no-argument constructor and is the one the constructor reports with.
        joinPoint10 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.xml.common.DfInboundActionsFactory", "", "", ""), 
3);
        // Static part for newDfInternalEntityActionFactory, again with empty parameter lists
        // because the method takes no arguments.
        joinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfInternalEntityActionFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "", "", "", "com.seldevia.xml.common.IDfEntityActionFactory"), 
25);
        // Static part for newDfPreserveEntityReferenceActionFactory; no parameters, and the
        // declared return type is IDfEntityActionFactory like the other entity factories.
        joinPoint3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfPreserveEntityReferenceActionFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "", "", "", "com.seldevia.xml.common.IDfEntityActionFactory"), 
30);
        // Static part for newDfChunkingAction with thirteen parameters, three of them boolean; the
        // argument array in that method lists thirteen values in this same order, with the
        // booleans boxed.
        joinPoint4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfChunkingAction", "com.seldevia.xml.common.DfInboundActionsFactory", "[Lcom.seldevia.xml.common.DfVariableFactory;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$Location;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:boolean:[Lcom.seldevia.xml.common.DfApplication$DctmAttr;:boolean:boolean:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:java.lang.String:[Lcom.seldevia.xml.common.DfApplication$TwoWayDctmAttr;", "vars:objectType:location:policy_name:policy_state:policy_scope:inline:metadata:vdeditable:makeObject:link_template:versionLabel:twowayattributes", 
"", "com.seldevia.xml.common.IDfElementActionFactory"), 48);
        // Static part for newDfLinkActionFactory with fifteen parameters; its argument array has
        // fifteen entries matching this order, three of them boxed booleans.
        joinPoint5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfLinkActionFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "[Lcom.seldevia.xml.common.DfVariableFactory;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$Location;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$DctmAttr;:boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:boolean:[Lcom.seldevia.xml.common.DfApplication$TwoWayDctmAttr;", "vars:objectType:location:policy_name:policy_state:policy_scope:metadata:peerLink:relationName:hrefAttrURI:hrefAttrLocalName:versionLabel:permanentLink:ndata:two_way_attributes", 
"", "com.seldevia.xml.common.IDfElementActionFactory"), 69);

        // Static part for newDfBase64ActionFactory with ten parameters, from vars through
        // two_way_attributes, returning IDfElementActionFactory.
        joinPoint6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfBase64ActionFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "[Lcom.seldevia.xml.common.DfVariableFactory;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$Location;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$DctmAttr;:java.lang.String:[Lcom.seldevia.xml.common.DfApplication$ITemplateComponent;:[Lcom.seldevia.xml.common.DfApplication$TwoWayDctmAttr;", "vars:objectType:location:policy_name:policy_state:policy_scope:metadata:format:linkTemplate:two_way_attributes", "", 
"com.seldevia.xml.common.IDfElementActionFactory"), 87);

        // Static part for newDfAttributeValueFactoryFactory, whose three String parameters name,
        // namespace and attrname appear in the argument array in this order.
        joinPoint7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfAttributeValueFactoryFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "java.lang.String:java.lang.String:java.lang.String", "name:namespace:attrname", "", "com.seldevia.xml.common.IDfCollectorActionFactoryFactory"), 
95);
        // Static part for newDfContentCollectorFactoryFactory; its second parameter is an int,
        // which the method boxes before handing it to the JoinPoint.
        joinPoint8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfContentCollectorFactoryFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "java.lang.String:int", "name:subelement_option", "", "com.seldevia.xml.common.IDfCollectorActionFactoryFactory"), 
101);
        // Static part for newDfTagnameCollectorFactoryFactory, a no-argument method returning
        // IDfCollectorActionFactoryFactory.
        joinPoint9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDfTagnameCollectorFactoryFactory", "com.seldevia.xml.common.DfInboundActionsFactory", "", "", "", "com.seldevia.xml.common.IDfCollectorActionFactoryFactory"), 
106);
    }

    /**
     * Creates the factory for external entities from the location, entity metadata, object type
     * and the three policy component arrays. The arrays are passed on to the new
     * DfExternalEntityActionFactory, and the same references are shown to the tracing aspect as
     * the call's arguments.
     */
    @Override
    public IDfEntityActionFactory newDfExternalEntityActionFactory(Location[] location,DctmAttr[] entMetadata,ITemplateComponent[] objectType,ITemplateComponent[] policy_name,ITemplateComponent[] policy_state,ITemplateComponent[] policy_scope)
	{
        // Local copies of the six parameters feed the tracing argument array; they refer to the
        // same arrays as the parameters.
        Location[] locationLocal = location;
        DctmAttr[] entMetadataLocal = entMetadata;
        ITemplateComponent objectTypeLocal[] = objectType;
        ITemplateComponent policy_nameLocal[] = policy_name;
        ITemplateComponent policy_stateLocal[] = policy_state;
        ITemplateComponent policy_scopeLocal[] = policy_scope;
		// Built lazily and shared by all three reports of this call, so before, after-returning
		// and after-throwing all see the same JoinPoint instance.
		JoinPoint joinPoint = null;
        try
        {
            // Before report fires only when the BaseTracingAspect condition is true; otherwise
            // construction runs with no tracing cost beyond the check.
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint0,this,this,new Object[]{locationLocal, entMetadataLocal, objectTypeLocal, policy_nameLocal, policy_stateLocal, policy_scopeLocal});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The six arrays go to the new factory in the order they were received; null or empty
            // arrays are handed on unchanged, since this method performs no checks on them.
            IDfEntityActionFactory result = new DfExternalEntityActionFactory(location, entMetadata, objectType, policy_name, policy_state, policy_scope);
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint0,this,this,new Object[]{locationLocal, entMetadataLocal, objectTypeLocal, policy_nameLocal, policy_stateLocal, policy_scopeLocal});
                // After-returning report also passes the freshly created factory, so the aspect
                // can record the returned object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,joinPoint);
            }
            return result;
        }
        catch(Throwable throwable){
        
            // If construction fails and the before report was skipped, the JoinPoint is built here
            // for the first time with the same six arguments.
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint0,this,this,new Object[]{
                        locationLocal,  entMetadataLocal,  objectTypeLocal, policy_nameLocal, policy_stateLocal,
			policy_scopeLocal});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,joinPoint);
            }
            // The caught throwable propagates unchanged after the after-throwing report.
            throw throwable;

        }
	}
    
    
    /**
     * Creates a DfIgnoreEntitiesActionFactory, which needs no configuration, and traces the call
     * through joinPoint1 with an empty argument list.
     */
    @Override
    public IDfEntityActionFactory newDfIgnoreEntitiesActionFactory()
	{
       // Lazy JoinPoint for this call, built from joinPoint1, this as both this and target, and no
       // arguments.
       JoinPoint joinPoint =null;
         try
        {
         if(BaseTracingAspect.ajc$if$2baad72c()) {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null)
                 joinPoint = Factory.makeJP(joinPoint1,this,this);
             aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
		 // A new factory is made on every call; no instance is cached or shared between callers.
		 IDfEntityActionFactory result = new DfIgnoreEntitiesActionFactory();
         if(BaseTracingAspect.ajc$if$2baad72c()) {
             TracingAspect aspect = TracingAspect.aspectOf();
             if (joinPoint == null)
                 joinPoint = Factory.makeJP(joinPoint1,this,this);
             // Reports the new factory as the call's result before returning it.
             aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,joinPoint);
         }
		return result;
        }
        catch(Throwable throwable){
        
        // Failure path mirrors the success path: same condition, same lazily built JoinPoint, then
        // after-throwing with the caught throwable.
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
                joinPoint = Factory.makeJP(joinPoint1,this,this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,joinPoint);
        }
        // Rethrows the caught throwable so the caller sees the original failure.
        throw throwable;
        }
    }
    
    
    /**
     * Creates a DfInternalEntityActionFactory with no arguments, traced through joinPoint2.
     */
    @Override
    public IDfEntityActionFactory newDfInternalEntityActionFactory()
	{
	// Shared by the before, after-returning and after-throwing reports, so it is built at most
	// once even if several of them fire.
	JoinPoint joinPoint = null;
    
     try
        {
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
                joinPoint = Factory.makeJP(joinPoint2,this,this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
		// Construction happens between the before and after-returning reports, so a throw here
		// reaches only the after-throwing report.
		IDfEntityActionFactory result = new DfInternalEntityActionFactory();
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
                joinPoint = Factory.makeJP(joinPoint2,this,this);
            // After-returning report passes the result so the returned factory appears in the
            // trace.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,joinPoint);
        }
		return result;
        }
     
     catch(Throwable throwable){
     
         // Error report uses joinPoint2 and the caught throwable, building the JoinPoint now if
         // the before report did not.
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
                joinPoint = Factory.makeJP(joinPoint2,this,this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,joinPoint);
         }
        // The throwable is passed on unchanged after it has been reported.
        throw throwable;
         
     }
    }
    
    
    /**
     * Creates a DfPreserveEntityReferenceActionFactory with no arguments, traced through
     * joinPoint3.
     */
    @Override
    public IDfEntityActionFactory newDfPreserveEntityReferenceActionFactory()
	{
	
     // Null until a report first needs it; with tracing off for the whole call it stays null.
     JoinPoint joinPoint =null;
     try
        {
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint3,this,this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
		// A fresh factory per call, with no arguments to pass on.
		IDfEntityActionFactory result = new DfPreserveEntityReferenceActionFactory();
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint3,this,this);
                // The created factory is handed to the after-returning report before it is
                // returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,joinPoint);
            }
    	return result;
        }
     catch(Throwable throwable){
     // Failure path reports through joinPoint3 before the throwable leaves the method.
     if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
                joinPoint = Factory.makeJP(joinPoint3,this,this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,joinPoint);
     }
     // Rethrows the same throwable, keeping its type and stack trace.
     throw throwable;
     }
    }
   
    /**
     * Builds a DfChunkingAction from the variable factories, object type, location, policy
     * components, metadata, link template, version label and the inline, vdeditable and makeObject
     * flags. Tracing sees all thirteen parameters, in the order given by joinPoint4.
     */
    @Override
    public IDfElementActionFactory newDfChunkingAction(	DfVariableFactory[] vars,ITemplateComponent[] objectType,
															Location[] location,ITemplateComponent[] policy_name,
															ITemplateComponent[] policy_state,ITemplateComponent[] policy_scope,
															boolean inline,DctmAttr[] metadata,boolean vdeditable,
															boolean makeObject,ITemplateComponent[] link_template,
															String versionLabel,TwoWayDctmAttr[] twowayattributes)
	{
    // Locals capture every parameter, including the three booleans, so the tracing array can be
    // built at any report point.
    DfVariableFactory varsLocal[] = vars;
    ITemplateComponent objectTypeLocal[] = objectType;
    Location locationLocal[] = location;
    ITemplateComponent policy_nameLocal[] = policy_name;
    ITemplateComponent policy_stateLocal[] = policy_state;
    ITemplateComponent policy_scopeLocal[] = policy_scope;
    boolean inlineLocal = inline;
    DctmAttr metadataLocal[] =  metadata;
    boolean vdeditableLocal = vdeditable;
    boolean makeObjectLocal = makeObject;
    ITemplateComponent link_templateLocal[] = link_template;
    String versionLabelLocal = versionLabel;
    TwoWayDctmAttr twowayattributesLocal[] = twowayattributes;
    // One JoinPoint per call, created on first need and reused by the later report.
    JoinPoint joinPoint = null;
    try{
    if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The three booleans are boxed with Conversions.booleanObject because the JoinPoint
        // arguments are an Object array; for example inline=true becomes Boolean.TRUE in slot
        // seven of thirteen.
        if (joinPoint == null)
            joinPoint = Factory.makeJP(joinPoint4,this,this,new Object[]{
            varsLocal,objectTypeLocal,locationLocal,policy_nameLocal,policy_stateLocal,policy_scopeLocal,
            Conversions.booleanObject(inlineLocal),metadataLocal,Conversions.booleanObject(vdeditableLocal),
            Conversions.booleanObject(makeObjectLocal),link_templateLocal,versionLabelLocal,twowayattributesLocal});
        // Before report runs ahead of construction, so a trace shows the call even if
        // DfChunkingAction's constructor then throws.
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    }
		// The result is typed as IDfElementActionFactory, the return type recorded in joinPoint4,
		// even though the concrete class is DfChunkingAction.
		IDfElementActionFactory result =new DfChunkingAction(vars,objectType,location,policy_name,policy_state,policy_scope,
										inline, metadata,vdeditable,makeObject,link_template,versionLabel);
		if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // Same thirteen-entry array as the before report, built here only if the before report
            // did not already build it.
            if (joinPoint == null)
                joinPoint = Factory.makeJP(joinPoint4,this,this,
                new Object[]{varsLocal,objectTypeLocal,locationLocal,policy_nameLocal,policy_stateLocal,policy_scopeLocal,
                Conversions.booleanObject(inlineLocal),metadataLocal,Conversions.booleanObject(vdeditableLocal),
                Conversions.booleanObject(makeObjectLocal),link_templateLocal,versionLabelLocal,twowayattributesLocal});
            // Reports the created action with the shared JoinPoint.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,joinPoint);
        }
        return result;
    }
    catch(Throwable throwable)
    {
         // Failure path rebuilds the argument array from the locals if needed, so the trace
         // carries the call's inputs along with the throwable.
         if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
                joinPoint = Factory.makeJP(joinPoint4,this,this,new Object[]{
                varsLocal,objectTypeLocal,locationLocal,policy_nameLocal,policy_stateLocal,policy_scopeLocal,
                Conversions.booleanObject(inlineLocal),metadataLocal,Conversions.booleanObject(vdeditableLocal),
                Conversions.booleanObject(makeObjectLocal),link_templateLocal,versionLabelLocal,twowayattributesLocal});
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,joinPoint);
         }
    // The original throwable is rethrown after tracing.
    throw throwable;
    }
	
	}
	
	/**
	 * Builds a DfLinkActionFactory from the element settings plus the link details: relation name,
	 * the href attribute's URI and local name, version label and the peerLink, permanentLink and
	 * ndata flags. Tracing sees fifteen arguments in joinPoint5's order.
	 */
	@Override
	public IDfElementActionFactory newDfLinkActionFactory(DfVariableFactory[] vars,ITemplateComponent[] objectType,
      Location[] location,ITemplateComponent[] policy_name,ITemplateComponent[] policy_state,
      ITemplateComponent[] policy_scope,DctmAttr[] metadata,boolean peerLink,String relationName,
      String hrefAttrURI, String hrefAttrLocalName,String versionLabel,  boolean permanentLink,
      boolean ndata, TwoWayDctmAttr[] two_way_attributes)
	{
        // Local copies of all fifteen parameters back the Object array used for the JoinPoint.
        DfVariableFactory[] varsLocal = vars;
        ITemplateComponent objectTypeLocal[] = objectType;
        Location locationLocal[] = location;
        ITemplateComponent policy_nameLocal[] = policy_name;
        ITemplateComponent policy_stateLocal[] = policy_state;
        ITemplateComponent policy_scopeLocal[] = policy_scope;
        DctmAttr metadataLocal[] =  metadata;
        boolean peerLinkLocal = peerLink;
        String relationNameLocal = relationName;
        String hrefAttrURILocal = hrefAttrURI;
        String hrefAttrLocalNameLocal = hrefAttrLocalName;
        String versionLabelLocal = versionLabel;
        boolean permanentLinkLocal = permanentLink;
        boolean ndataLocal = ndata;
        TwoWayDctmAttr two_way_attributesLocal[] = two_way_attributes;
     // Created at most once per call and shared by whichever reports fire.
     JoinPoint joinPoint = null;
    try{
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // peerLink, permanentLink and ndata are boxed for the Object array; the order matches
            // joinPoint5's name list, with peerLink at position eight and ndata at fourteen.
            if (joinPoint == null)
                joinPoint = Factory.makeJP(joinPoint5,this,this,new Object[]{
                varsLocal,objectTypeLocal,locationLocal,policy_nameLocal,policy_stateLocal,policy_scopeLocal,
                metadataLocal,Conversions.booleanObject(peerLinkLocal),relationNameLocal,hrefAttrURILocal,hrefAttrLocalNameLocal,
                versionLabelLocal,Conversions.booleanObject(permanentLinkLocal), Conversions.booleanObject(ndataLocal),two_way_attributesLocal});
            // Before report is sent ahead of construction of the link factory.
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        
		// The new factory receives the arrays, strings and flags in the order of its own
		// constructor, with the two boolean flags placed after versionLabel.
		IDfElementActionFactory result =new DfLinkActionFactory(vars, objectType, location,policy_name, 
												policy_state, policy_scope, metadata, peerLink,relationName, hrefAttrURI,
												hrefAttrLocalName, versionLabel , permanentLink, ndata);
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // After-returning path builds the same fifteen-entry array if the JoinPoint does not
            // exist yet.
            if (joinPoint == null)
                joinPoint = Factory.makeJP(joinPoint5, this, this,new Object[]{
                varsLocal, objectTypeLocal,locationLocal,policy_nameLocal,policy_stateLocal,policy_scopeLocal,
                	metadataLocal, Conversions.booleanObject(peerLinkLocal), relationNameLocal,hrefAttrURILocal,hrefAttrLocalNameLocal, 
												versionLabelLocal , Conversions.booleanObject(permanentLinkLocal), 
                                                Conversions.booleanObject(ndataLocal),
                                                two_way_attributesLocal});
            // Hands the created link factory to the after-returning report.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,joinPoint);
        }
        return result;
    }
    catch(Throwable throwable)
    {
        // On failure the JoinPoint is built, if needed, with the same fifteen arguments before the
        // after-throwing report.
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
                joinPoint = Factory.makeJP(joinPoint5,this,this,
                new Object[]{varsLocal,objectTypeLocal,locationLocal,policy_nameLocal,policy_stateLocal,policy_scopeLocal,metadataLocal,
                Conversions.booleanObject(peerLinkLocal),relationNameLocal,hrefAttrURILocal,hrefAttrLocalNameLocal,
                versionLabelLocal,Conversions.booleanObject(permanentLinkLocal),
                Conversions.booleanObject(ndataLocal),two_way_attributesLocal});
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,joinPoint);
        }
    // The throwable leaves the method unchanged after tracing.
    throw throwable;
    }
	}
	
	/**
	 * Builds a DfBase64ActionFactory from the element settings plus a format string and a link
	 * template array; tracing sees ten arguments in joinPoint6's order.
	 */
	@Override
	public IDfElementActionFactory newDfBase64ActionFactory(DfVariableFactory[] vars,ITemplateComponent[] objectType,
										Location[] location,ITemplateComponent[] policy_name,
										ITemplateComponent[] policy_state,ITemplateComponent[] policy_scope,
										DctmAttr[] metadata,String format,ITemplateComponent[] linkTemplate,
                                        TwoWayDctmAttr[] two_way_attributes)
	{
            // These locals hold the ten parameters for the JoinPoint array; none is primitive, so
            // no boxing is needed here.
            DfVariableFactory[] varsLocal = vars;
            ITemplateComponent objectTypeLocal[] = objectType;
            Location locationLocal[] = location;
            ITemplateComponent policy_nameLocal[] = policy_name;
            ITemplateComponent policy_stateLocal[] = policy_state;
            ITemplateComponent policy_scopeLocal[] = policy_scope;
            DctmAttr metadataLocal[] =  metadata;
            String formatLocal = format;
            ITemplateComponent linkTemplateLocal[] = linkTemplate;
            TwoWayDctmAttr two_way_attributesLocal[] = two_way_attributes; 
    // Lazy per-call JoinPoint, shared across the reports below.
    JoinPoint joinPoint = null;
    
    try{
            // Before report with the ten-entry argument array, sent only when the
            // BaseTracingAspect condition holds.
            if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint6,this,this,
                    new Object[]{varsLocal,objectTypeLocal,locationLocal,
                    policy_nameLocal,policy_stateLocal,policy_scopeLocal,metadataLocal,formatLocal,linkTemplateLocal,
                    two_way_attributesLocal});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            
		// The concrete DfBase64ActionFactory is returned through the IDfElementActionFactory
		// interface.
		IDfElementActionFactory result =new DfBase64ActionFactory(vars,objectType,location,policy_name,policy_state,
											policy_scope,metadata,format, linkTemplate);
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
                joinPoint = Factory.makeJP(joinPoint6,this,this,
                new Object[]{varsLocal,objectTypeLocal,locationLocal,policy_nameLocal,policy_stateLocal,policy_scopeLocal,metadataLocal,formatLocal,linkTemplateLocal,
                two_way_attributesLocal});
            // Reports the created factory as the result.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,joinPoint);
        }
            return result;
    }
    catch(Throwable throwable)
    {
        // Failure path uses joinPoint6 and the same ten arguments, then reports the throwable.
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
                joinPoint = Factory.makeJP(joinPoint6,this,this,
                new Object[]{varsLocal,objectTypeLocal,locationLocal,policy_nameLocal,policy_stateLocal,policy_scopeLocal,metadataLocal,formatLocal,linkTemplateLocal,
                two_way_attributesLocal});
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,joinPoint);
        }
    // Rethrows the original throwable after it has been reported.
    throw throwable;
        
    }
	
	}
    
	
	/**
	 * Creates a collector factory factory, a DfAttributeValueFactoryFactory, from namespace and
	 * attrname; the trace records name, namespace and attrname, in the order set by joinPoint7.
	 */
	@Override
	public IDfCollectorActionFactoryFactory newDfAttributeValueFactoryFactory(String name, 
                                                                              String namespace, 
                                                                              String attrname)
    {
        // All three String parameters are copied for the tracing array; null strings are recorded
        // as null entries.
        String nameLocal = name;
        String namespaceLocal = namespace;
        String attrnameLocal = attrname;
        // Starts null and is built once, on the first report that fires.
        JoinPoint joinPoint = null;
        
     try{
        // Before report for joinPoint7 with a three-entry argument array.
        if(BaseTracingAspect.ajc$if$2baad72c()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
                joinPoint = Factory.makeJP(joinPoint7,this,this,new Object[]{nameLocal,namespaceLocal,attrnameLocal});
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
		// The result type is IDfCollectorActionFactoryFactory, matching the return type recorded
		// in joinPoint7.
		IDfCollectorActionFactoryFactory result = new DfAttributeValueFactoryFactory(namespace, attrname);
        if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint7,this,this,new Object[]{nameLocal,namespaceLocal,attrnameLocal});
                // Reports the created factory as the call's result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,joinPoint);
        }
        
		return (result);
    }
     
     catch(Throwable throwable)
     {
         // Failure path builds the JoinPoint if needed and reports the throwable with the three
         // arguments.
         if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint7,this,this,new Object[]{nameLocal,namespaceLocal,attrnameLocal});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,joinPoint);
         }
         
         // The throwable is rethrown unchanged.
         throw throwable;
     }
	}
    
    /**
     * Creates a DfContentCollectorFactoryFactory from a name and the int subelement_option,
     * passing both unchanged; tracing uses joinPoint8.
     */
    @Override
    public IDfCollectorActionFactoryFactory newDfContentCollectorFactoryFactory(String name, int subelement_option)
	{
    
    // Locals hold the two parameters for the JoinPoint.
    String nameLocal = name;
    int subelement_optionLocal = subelement_option;
    // Built lazily, once per call at most.
    JoinPoint joinPoint = null;
    try{
    // Uses the two-argument makeJP form, passing name and the boxed int directly instead of an
    // Object array; for example subelement_option 2 is recorded as Integer 2.
    if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
            joinPoint = Factory.makeJP(joinPoint8,this,this,nameLocal,Conversions.intObject(subelement_optionLocal));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    }
		// The int option reaches the new factory as the primitive, not the boxed copy made for
		// tracing.
		IDfCollectorActionFactoryFactory result = new DfContentCollectorFactoryFactory(name, subelement_option);
        if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint8,this,this,nameLocal,Conversions.intObject(subelement_optionLocal));
                // After-returning report carries the new factory.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,joinPoint);
        }
        
		return result;
    }
    
    catch(Throwable throwable)
    {
        // Failure path builds the same two-argument JoinPoint if needed, then reports the
        // throwable.
        if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint8,this,this,nameLocal,Conversions.intObject(subelement_optionLocal));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,joinPoint);
        }
        
        // Rethrows the original throwable to the caller.
        throw throwable;
    }
	
	}
    
	
	/**
	 * Creates a DfTagnameCollectorFactoryFactory, which takes no arguments, traced through
	 * joinPoint9.
	 */
	@Override
	public IDfCollectorActionFactoryFactory newDfTagnameCollectorFactoryFactory()
	{
    
    // Per-call JoinPoint, created only when a report first needs it.
    JoinPoint joinPoint = null;
    
    try{
    // Before report with no argument list, since the method has no parameters.
    if(BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
            joinPoint = Factory.makeJP(joinPoint9,this,this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    }
		// A new collector factory factory on each call.
		IDfCollectorActionFactoryFactory result = new DfTagnameCollectorFactoryFactory();
        if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint9,this,this);
                // After-returning report passes the new object as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,joinPoint);
        }
        
		
		return result;
    }
    
    catch(Throwable throwable)
    {
        // Failure path reports through joinPoint9 before the throwable leaves.
        if(BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint9,this,this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,joinPoint);
        }
        
        // The caught throwable is rethrown unchanged.
        throw throwable;
    }
        
    }
	
    /**
     * Static parts for the creation methods, one per method from joinPoint0 to joinPoint9, filled
     * only by preClinit; each method must keep using the one whose signature matches it.
     */
    private static JoinPoint.StaticPart joinPoint0 ;
    private static JoinPoint.StaticPart joinPoint1 ;
    private static JoinPoint.StaticPart joinPoint2 ;
    private static JoinPoint.StaticPart joinPoint3 ;
    private static JoinPoint.StaticPart joinPoint4 ;
    private static JoinPoint.StaticPart joinPoint5 ;
    private static JoinPoint.StaticPart joinPoint6 ;
    private static JoinPoint.StaticPart joinPoint7 ;
    private static JoinPoint.StaticPart joinPoint8 ;
    private static JoinPoint.StaticPart joinPoint9;
    /**
     * Static part for the constructor's initialization report, the only one of kind
     * "initialization".
     */
    private static JoinPoint.StaticPart joinPoint10 ;

    static {
        // Fills all eleven static parts when the class is first initialized, so they are set
        // before the constructor or any creation method can run.
        preClinit() ;
    }
}
