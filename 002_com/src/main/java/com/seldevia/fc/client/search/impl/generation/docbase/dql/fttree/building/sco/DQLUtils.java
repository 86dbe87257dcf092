/*
 * Helper routines that build pieces of a DQL query from mapped search definitions. One clones an
 * attribute expression under a new attribute name and repeating flag into an expression set. One
 * adds a join-key select attribute and its object type to a pre-query structure. One turns a query
 * part's join-path special constraints into simple or value-list attribute expressions. The
 * constructor and every method share one tracing pattern: when the tracing check passes, a join
 * point is built lazily and reported before the body, after a normal return and on any thrown
 * error, which is then rethrown unchanged.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco;

import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.PreQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DQLUtils {

	/**
	 * The constructor has no work of its own; it only reports its initialization to the tracing
	 * aspect using constructorJoinPoint, which the static initializer has already set by the time
	 * any instance is created.
	 */
	public DQLUtils() {
		// Starts as null so the join point is created at most once, and only if tracing is active
		// for one of the three reports; later reports reuse the same object.
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(constructorJoinPoint, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(constructorJoinPoint, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(constructorJoinPoint, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// Rethrowing after the afterThrowing report leaves the caller's view of the failure
			// unchanged, so tracing only observes and never swallows errors.
			throw e;
		}
	}
	
	/**
	 * Does a copy of the expression, then replaces the attribute name, and the repeating flag, and add it to the
	 * expressionSet.
	 * @param expressionSet
	 * @param originalExpression
	 * @param mappedAttributeName
	 * @param repeating
	 * @throws DfException
	 */
	public static void copyExpressionIn(
			IDfExpressionSet expressionSet,
			DfAttrExpression originalExpression,
			String mappedAttributeName, 
			boolean repeating) throws DfException 
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(copyExpressionInJoinPoint, null, null, new Object[] { expressionSet,
							originalExpression, mappedAttributeName, Conversions.booleanObject(repeating) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
	        // The copy is modified, not the original, so the source expression stays intact and
	        // can be copied again under other mapped names. If copy does not return a
	        // DfAttrExpression, the cast throws ClassCastException, which is reported and
	        // rethrown.
	        DfAttrExpression lExpression = (DfAttrExpression)originalExpression.copy();
	        lExpression.setAttrName(mappedAttributeName);
	        lExpression.setRepeated(repeating);
			// addExpression is called through the DfExpressionSet class rather than the
			// IDfExpressionSet interface, so any other implementation of the interface fails here
			// with ClassCastException.
			DfExpressionSet lSet = (DfExpressionSet)expressionSet;
	        lSet.addExpression(lExpression);
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(copyExpressionInJoinPoint, null, null, new Object[] { expressionSet,
							originalExpression, mappedAttributeName, Conversions.booleanObject(repeating) });
				// The method returns void, so null is passed to the tracing report as the returned
				// value.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(copyExpressionInJoinPoint, null, null, new Object[] { expressionSet,
							originalExpression, mappedAttributeName, Conversions.booleanObject(repeating) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Fills the preDQLStructure with the additional query parts.
	 * @param pPreDQLQueryStructure - pre DQL query structure (preresult). Before using data from this object, it must be sure that the pre header is filled.
	 * @param pReferenceKeyJoinPoint - type key definition for the new reference join point.
	 * @return filled preDQLQueryStructure
	 */
	public static PreQueryStructure createPreDQLQueryStructure(PreQueryStructure pPreDQLQueryStructure, DocumentumType.ReferenceKey pReferenceKeyJoinPoint) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(createPreDQLQueryStructureJoinPoint, null, null, pPreDQLQueryStructure, pReferenceKeyJoinPoint);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
		
			// A null input yields a fresh structure, so a caller can start with null; otherwise
			// the given structure is filled in place and the same object is returned.
			PreQueryStructure aPreDQLQueryStructure=(pPreDQLQueryStructure == null? new PreQueryStructure() : pPreDQLQueryStructure);
			DocumentumType anObjectType;
			String aTypeField;
			
			// The owner type decides which side supplies the join key: if it is indexed, the
			// referenced type and its referenced field are used; if not, the owner type and its
			// own reference-key field are used. A null reference key fails here with
			// NullPointerException.
			if (pReferenceKeyJoinPoint.m_OwnerType.isIndexed()){
				anObjectType=pReferenceKeyJoinPoint.m_ReferencedType;
				aTypeField=pReferenceKeyJoinPoint.m_ReferencedField;
			}
			else{
				anObjectType=pReferenceKeyJoinPoint.m_OwnerType;
				aTypeField=pReferenceKeyJoinPoint.m_ReferenceKey;
			}
			// The chosen type's name is passed as both the first and second arguments to
			// SelectAttribute, and the result is aliased alias_join_key so later steps can find
			// the join key under that fixed alias. The same type name is then registered as an
			// object type of the structure.
			aPreDQLQueryStructure.addResultAttribute(new SelectAttribute(anObjectType.getName(), anObjectType.getName(), aTypeField, "alias_join_key" ));
			aPreDQLQueryStructure.addObjectType(anObjectType.getName());
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(createPreDQLQueryStructureJoinPoint, null, null, pPreDQLQueryStructure, pReferenceKeyJoinPoint);
				// The structure actually returned is reported here, not the argument, which may
				// have been null.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aPreDQLQueryStructure, point);
			}
			return aPreDQLQueryStructure;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(createPreDQLQueryStructureJoinPoint, null, null, pPreDQLQueryStructure, pReferenceKeyJoinPoint);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	
	/**
	 * Adds each of the special constraints to the DQL expression set.
	 * Assumes that the DQL Preheader has been executed to fill-up the mapping between objects and aliased names.
	 * @param pParentExpressionSet
	 * @param pQueryPart
	 * @throws DfException
	 */
	public static void addDqlSpecialConstraints(IDfExpressionSet pParentExpressionSet, QueryPart pQueryPart) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(addDqlSpecialConstraintsJoinPoint, null, null, pParentExpressionSet, pQueryPart);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// These defaults are set again at the start of each constraint, so a value kind or
			// operator chosen for one constraint never carries over to the next.
			int anIDfValue=6;
			int anOperator=1; //Equal
			
			// Without a join path there are no special constraints to add, and the expression set
			// is left unchanged.
			if (pQueryPart.getJoinPath()!=null){
				for (SpecialValue aSpecialValue:pQueryPart.getJoinPath().getSpecialConstraints()){
					// Only constraints whose impacted type is not indexed produce expressions
					// here; constraints on indexed types are skipped.
					if (!aSpecialValue.getImpactedDocumentumType().isIndexed()){
						anIDfValue=6;
						anOperator=1; //Equal
						// A constraint with exactly one value that contains a dot is handled apart
						// from the type checks, with value kind 507 and Equal whatever its
						// declared type or operator. Two values, even if both contain dots, fall
						// through to the type checks below.
						if (aSpecialValue.getValue().size()==1 && (aSpecialValue.getValue().get(0)).contains(".")){
							anIDfValue=507;
							anOperator=1; //Equal
						}
						else{
							// STRING constraints use value kind 2, with CONTAINS mapped to 8 and
							// IN mapped to 11; any other operator keeps Equal. NUMERIC constraints
							// use kind 1 and map only IN, so a numeric CONTAINS stays Equal. Any
							// other type keeps the defaults of 6 and Equal.
							if (aSpecialValue.getType()==SpecialValue.Type.STRING){
								anIDfValue=2; //String value
								if (aSpecialValue.getOperator()==SpecialValue.OP.CONTAINS)
									anOperator=8; //Contains
								if (aSpecialValue.getOperator()==SpecialValue.OP.IN)
									anOperator=11; //In
							}
							else if (aSpecialValue.getType()==SpecialValue.Type.NUMERIC){
								anIDfValue=1; //Numeric value
								if (aSpecialValue.getOperator()==SpecialValue.OP.IN)
									anOperator=11; //In
							}
						}
						// The attribute's docbase mapping supplies the DQL type and attribute
						// name. The type is then translated to the alias the query part holds for
						// it, which is why the preheader must already have filled that alias
						// mapping.
						DocumentumAttributeMapping aDQLMapping=(DocumentumAttributeMapping) aSpecialValue.getAlias().getMapping(IAliasMapping.TargetBackend.DOCBASE);
						DocumentumType documentType=aDQLMapping.getMappedDocumentumType();
						String aDocumentTypeName=pQueryPart.getDocumentumTypeAlias(documentType);
						
						// The attribute is written as alias.attribute. Exactly one value produces
						// a simple expression; any other count, zero included, produces a
						// value-list expression over all values. For example, values [A, B] with
						// IN on a STRING constraint give a value-list expression with kind 2 and
						// operator 11.
						if (aSpecialValue.getValue().size()==1)
							pParentExpressionSet.addSimpleAttrExpression(aDocumentTypeName+"."+aDQLMapping.getMappedAttribute(),
								anIDfValue,
								anOperator,
								true,
								false,
								aSpecialValue.getValue().get(0));
						else{
							pParentExpressionSet.addValueListAttrExpression(aDocumentTypeName+"."+aDQLMapping.getMappedAttribute(),
									anIDfValue,
									anOperator,
									true,
									false,
									new DfList(aSpecialValue.getValue().toArray()));
						}
								
					}
				}
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(addDqlSpecialConstraintsJoinPoint, null, null, pParentExpressionSet, pQueryPart);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(addDqlSpecialConstraintsJoinPoint, null, null, pParentExpressionSet, pQueryPart);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
		
	}
	
	/*
	 * Aspects
	 */
	static {
		ajc$preClinit(); // initializes the tracing join points
	}
	private static void ajc$preClinit() {
		// The Factory records the source file name and class. Each makeSJP call below builds the
		// static descriptor for one traced member, covering its kind, declaring class, parameter
		// types and names, declared exceptions and return type. Factory.makeJP later combines that
		// descriptor with the runtime arguments.
		Factory factory = new Factory("DQLUtils.java", DQLUtils.class);
		copyExpressionInJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "copyExpressionIn", "com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco.DQLUtils", "com.seldevia.fc.client.search.IDfExpressionSet:com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression:java.lang.String:boolean", "expressionSet:originalExpression:mappedAttributeName:repeating", "com.seldevia.fc.common.DfException", "void"), 29);
		createPreDQLQueryStructureJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createPreDQLQueryStructure", "com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco.DQLUtils", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.PreQueryStructure:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType$ReferenceKey", "pPreDQLQueryStructure:pReferenceKeyJoinPoint", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.PreQueryStructure"), 42);
		addDqlSpecialConstraintsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addDqlSpecialConstraints", "com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco.DQLUtils", "com.seldevia.fc.client.search.IDfExpressionSet:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "pParentExpressionSet:pQueryPart", "com.seldevia.fc.common.DfException", "void"), 64);
		// The constructor descriptor uses the initialization kind rather than method-execution,
		// and it has no parameters, exceptions or return type.
		constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco.DQLUtils", "", "", ""), 23);
	}

	/**
	 * These descriptors are written only by ajc$preClinit during class initialization. After that,
	 * only the tracing blocks of the matching member read them.
	 */
	private static JoinPoint.StaticPart copyExpressionInJoinPoint;
	private static JoinPoint.StaticPart createPreDQLQueryStructureJoinPoint;
	private static JoinPoint.StaticPart addDqlSpecialConstraintsJoinPoint;
	private static JoinPoint.StaticPart constructorJoinPoint;
	
}
