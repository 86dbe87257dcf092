/*
 * Evaluates template component arrays against an XML chunk, optional extra variables and a context
 * stack, and hands the resulting strings to an IDfNodeTreeBuilder as single-valued properties or
 * times, repeating entries, or a business policy on one node. VariableResolver.assignAttr pushes
 * each evaluated value into a DataTarget through put, and the chosen subclass decides what happens
 * to it: MetadataTarget keeps the first value, RepeatingMetadataDataTarget appends every value,
 * and StringCollectorTarget keeps the first value so evaluateTemplate can return it as a trimmed
 * string. In setMetadata a VariableOutOfContextException is caught separately for the policy block
 * and for each attribute, so one unresolvable template does not stop the rest. Every method
 * records entry and exit with DfTracer when both the global flag and isEnabled() are true. The
 * five static Class fields at the end are filled lazily through classForName and reused by those
 * trace calls.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * This class is responsible for setting metadata for an object.
 * Callers are responsible for creating an IDfNodeTreeBuilder.
 * 
 * @see DfNodeMappingKey
 */

public class DfSetMetadata {
	/**
	 * Sink for a repeating attribute: it binds one attribute name, builder and node key, so every
	 * value that template evaluation produces becomes another entry on that attribute. setMetadata
	 * builds one of these when DctmAttr.repeating is true.
	 */
	private static class RepeatingMetadataDataTarget extends DataTarget {
		private String m_name;
		private IDfNodeTreeBuilder m_builder;
		private DfNodeMappingKey m_nodeKey;
		/**
		 * A null format routes values through the plain property calls; a non-null format routes
		 * them through the time calls with that format string.
		 */
		private String m_dateFormat = null;

		/**
		 * Only stores its arguments, with no null check on nodeKey here; setMetadata asserts
		 * nodeKey before it builds any target.
		 */
		RepeatingMetadataDataTarget(String name, IDfNodeTreeBuilder builder,
				DfNodeMappingKey nodeKey, String dateFormat) {
			try {
				// The entry trace runs only when both tracing switches are on. Its class argument
				// is looked up once and cached in the static repeatingMetadataDataTargetClass, so
				// later constructions reuse it.
				if (DfTracer.s_globalTraceEnabled
						&& DfTracer.isEnabled()) {
					DfTracer.traceMethodEntrance(
							"<init>",
							192,
							new Parameter[] {
									new Parameter(name, "name", "String"),
									new Parameter(builder, "builder",
											"IDfNodeTreeBuilder"),
									new Parameter(nodeKey, "nodeKey",
											"DfNodeMappingKey"),
									new Parameter(dateFormat, "dateFormat",
											"String") }, DfSetMetadata.repeatingMetadataDataTargetClass != null ? DfSetMetadata.repeatingMetadataDataTargetClass
									: (DfSetMetadata.repeatingMetadataDataTargetClass = DfSetMetadata
											.classForName("com.seldevia.xml.common.DfSetMetadata$RepeatingMetadataDataTarget")),
							this, null);
				}
				m_name = name;
				m_builder = builder;
				m_nodeKey = nodeKey;
				m_dateFormat = dateFormat;
			} catch (Throwable __exception__) {
				if (DfTracer.s_globalTraceEnabled
						&& DfTracer.isEnabled()) {
					DfTracer
							.traceMethodExit(getClass().getName(), 192,
									getClass(), this, __exception__);
				}
				throw __exception__;
			}
			// The normal exit trace sits after the try, so it is skipped when the catch block has
			// already traced an exceptional exit.
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(getClass().getName(),
						192, getClass(), this, null);
			}
		}

		/**
		 * No filled flag here: each call appends. If a template yields "a", "b", "c", three
		 * entries are appended in that order.
		 */
		void put(String val) throws Exception {
			Throwable __TRACER_EXCEPTION__ = null;
			FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
			try {
				if (DfTracer.s_globalTraceEnabled
						&& DfTracer.isEnabled()) {
					DfTracer
							.traceMethodEntrance(
									"put",
									128,
									new Parameter[] { new Parameter(val, "val",
											"String") }, getClass(), this,
									"void");
				}
				// The format field, fixed at construction, picks between the time call and the
				// property call for every value this target receives.
				if (m_dateFormat != null)
					m_builder.appendRepeatingTime(m_nodeKey, m_name, val,
							m_dateFormat);
				else
					m_builder.appendRepeatingProperty(m_nodeKey, m_name, val);
			} catch (Throwable __exception__) {
				if (DfTracer.s_globalTraceEnabled
						&& DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("put", 128, getClass(), this,
							__exception__);
				}
				throw __exception__;
			}
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("put", 128, getClass(),
						this, null);
			}
		}
	}

	/**
	 * Sink for a single-valued attribute. It writes at most one value to the builder, using
	 * setTime when a date format is set and setProperty otherwise.
	 */
	private static class MetadataTarget extends DataTarget {
		private String m_name;
		private IDfNodeTreeBuilder m_builder;
		private DfNodeMappingKey m_nodeKey;
		private String m_dateFormat = null;
		/**
		 * Becomes true on the first put and never resets, which is why setMetadata makes a new
		 * target for each attribute.
		 */
		private boolean filled = false;

		MetadataTarget(String name, IDfNodeTreeBuilder builder,
				DfNodeMappingKey nodeKey, String dateFormat) {
			try {
				if (DfTracer.s_globalTraceEnabled
						&& DfTracer.isEnabled()) {
					DfTracer.traceMethodEntrance(
							"<init>",
							192,
							new Parameter[] {
									new Parameter(name, "name", "String"),
									new Parameter(builder, "builder",
											"IDfNodeTreeBuilder"),
									new Parameter(nodeKey, "nodeKey",
											"DfNodeMappingKey"),
									new Parameter(dateFormat, "dateFormat",
											"String") }, DfSetMetadata.metadataTargetClass != null ? DfSetMetadata.metadataTargetClass
									: (DfSetMetadata.metadataTargetClass = DfSetMetadata
											.classForName("com.seldevia.xml.common.DfSetMetadata$MetadataTarget")),
							this, null);
				}
				m_name = name;
				m_builder = builder;
				m_nodeKey = nodeKey;
				m_dateFormat = dateFormat;
				// The null node key is checked inside the try, so whatever assertFunc throws still
				// gets an exceptional trace exit before it propagates.
				DfAssert.assertFunc(m_nodeKey != null,
						"Variable associated with null node.");
			} catch (Throwable __exception__) {
				if (DfTracer.s_globalTraceEnabled
						&& DfTracer.isEnabled()) {
					DfTracer
							.traceMethodExit(getClass().getName(), 192,
									getClass(), this, __exception__);
				}
				throw __exception__;
			}
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodExit(getClass().getName(),
						192, getClass(), this, null);
			}
		}

		void put(String val) throws Exception {
			Throwable __TRACER_EXCEPTION__ = null;
			FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
			try {
				if (DfTracer.s_globalTraceEnabled
						&& DfTracer.isEnabled()) {
					DfTracer
							.traceMethodEntrance(
									"put",
									128,
									new Parameter[] { new Parameter(val, "val",
											"String") }, getClass(), this,
									"void");
				}
				// Only the first value is kept for a single-valued attribute
				if (!filled) {
					// The flag is set before the builder call, so if setTime or setProperty
					// throws, this target still counts as filled and drops any later value.
					filled = true;
					if (m_dateFormat != null)
						m_builder.setTime(m_nodeKey, m_name, val, m_dateFormat);
					else
						m_builder.setProperty(m_nodeKey, m_name, val);
				}
			} catch (Throwable __exception__) {
				if (DfTracer.s_globalTraceEnabled
						&& DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("put", 128, getClass(), this,
							__exception__);
				}
				throw __exception__;
			}
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("put", 128, getClass(),
						this, null);
			}
		}
	}

	/**
	 * Collects one string for evaluateTemplate. It keeps the first value it is given and ignores
	 * the rest, so m_value stays null if put is never called.
	 */
	private static class StringCollectorTarget extends DataTarget {
		private String m_value;
		private boolean filled = false;

		/**
		 * This override narrows the abstract signature by declaring no checked exception, which
		 * Java permits.
		 */
		void put(String val) {
			Throwable __TRACER_EXCEPTION__ = null;
			FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
			try {
				if (DfTracer.s_globalTraceEnabled
						&& DfTracer.isEnabled()) {
					DfTracer
							.traceMethodEntrance(
									"put",
									128,
									new Parameter[] { new Parameter(val, "val",
											"String") }, getClass(), this,
									"void");
				}
				// First value wins: for puts of "x" then "y", m_value ends as "x".
				if (!filled) {
					filled = true;
					m_value = val;
				}
			} catch (Throwable __exception__) {
				if (DfTracer.s_globalTraceEnabled
						&& DfTracer.isEnabled()) {
					DfTracer.traceMethodExit("put", 128, getClass(), this,
							__exception__);
				}
				throw __exception__;
			}
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("put", 128, getClass(),
						this, null);
			}
		}

		/**
		 * Returns the stored first value as it was given, untrimmed, or null if nothing was put.
		 */
		public String toString() {
			return m_value;
		}

		/**
		 * The implicit super() call runs first, so the DataTarget entry and exit traces come
		 * before this constructor's own entry trace.
		 */
		public StringCollectorTarget() {
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("<init>", 65,
						new Parameter[] {}, DfSetMetadata.stringCollectorTargetClass != null ? DfSetMetadata.stringCollectorTargetClass
								: (DfSetMetadata.stringCollectorTargetClass = DfSetMetadata
										.classForName("com.seldevia.xml.common.DfSetMetadata$StringCollectorTarget")),
						this, null);
			}
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("<init>", 65,
						DfSetMetadata.stringCollectorTargetClass != null ? DfSetMetadata.stringCollectorTargetClass
								: (DfSetMetadata.stringCollectorTargetClass = DfSetMetadata
										.classForName("com.seldevia.xml.common.DfSetMetadata$StringCollectorTarget")),
						this, null);
			}
		}
	}

	/**
	 * The common interface VariableResolver.assignAttr writes into. Each evaluated template value
	 * arrives as one put call, and the subclass decides whether to keep, append or ignore it.
	 */
	abstract static class DataTarget {
		abstract void put(String val) throws Exception;

		public DataTarget() {
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance("<init>", 65,
						new Parameter[] {}, DfSetMetadata.dataTargetClass != null ? DfSetMetadata.dataTargetClass
								: (DfSetMetadata.dataTargetClass = DfSetMetadata
										.classForName("com.seldevia.xml.common.DfSetMetadata$DataTarget")),
						this, null);
			}
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("<init>", 65,
						DfSetMetadata.dataTargetClass != null ? DfSetMetadata.dataTargetClass
								: (DfSetMetadata.dataTargetClass = DfSetMetadata
										.classForName("com.seldevia.xml.common.DfSetMetadata$DataTarget")),
						this, null);
			}
		}
	}

	/**
	 * Sets metadata for a node. Each attribute template is evaluated and its
	 * value(s) set on the node; if a policy name template is given, a
	 * business policy is attached as well.
	 * 
	 * @param nodeKey
	 *            - the key of the node
	 * @param metadata
	 *            - the attributes to set
	 * @param builder
	 *            - the builder receiving the values
	 * @param chunk
	 *            - the chunk providing data for evaluation of the templates
	 * @param context
	 *            - the context in which to evaluate the templates
	 */
	public static void setMetadata(DfNodeMappingKey nodeKey,
			DfApplication.DctmAttr[] metadata, IDfNodeTreeBuilder builder,
			DfXMLChunk chunk, DfApplication.ITemplateComponent[] policy_name,
			DfApplication.ITemplateComponent[] policy_state,
			DfApplication.ITemplateComponent[] policy_scope, DfContextStack context)
			throws Exception {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"setMetadata",
						9,
						new Parameter[] {
								new Parameter(nodeKey, "nodeKey",
										"DfNodeMappingKey"),
								new Parameter(metadata, "metadata",
										"DfApplication.DctmAttr[]"),
								new Parameter(builder, "builder",
										"IDfNodeTreeBuilder"),
								new Parameter(chunk, "chunk", "DfXMLChunk"),
								new Parameter(policy_name, "policy_name",
										"DfApplication.ITemplateComponent[]"),
								new Parameter(policy_state, "policy_state",
										"DfApplication.ITemplateComponent[]"),
								new Parameter(policy_scope, "policy_scope",
										"DfApplication.ITemplateComponent[]"),
								new Parameter(context, "context",
										"DfContextStack") }, DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
								: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
										.classForName("com.seldevia.xml.common.DfSetMetadata")),
						null, "void");
			}
			// Delegates to the full overload with extraVars set to null, so templates are
			// evaluated with only the chunk and the context.
			setMetadata(nodeKey, metadata, builder, chunk, policy_name,
					policy_state, policy_scope, null, context);
		} catch (Throwable __exception__) {
			// Stores the exception so the finally block's exit trace reports it; the finally block
			// runs the exit trace on both the normal and the exceptional path.
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setMetadata", 9,
						DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
								: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
										.classForName("com.seldevia.xml.common.DfSetMetadata")),
						null, __TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Sets metadata for a node. Each attribute template is evaluated and its
	 * value(s) set on the node; if a policy name template is given, a
	 * business policy is attached as well. Templates whose variables are out
	 * of context are skipped.
	 * 
	 * @param nodeKey
	 *            - the key of the node
	 * @param metadata
	 *            - the attributes to set
	 * @param builder
	 *            - the builder receiving the values
	 * @param chunk
	 *            - the chunk providing data for evaluation of the templates
	 * @param extraVars
	 *            - extra variables for evaluation of the templates
	 * @param context
	 *            - the context in which to evaluate the templates
	 */
	public static void setMetadata(DfNodeMappingKey nodeKey,
			DfApplication.DctmAttr[] metadata, IDfNodeTreeBuilder builder,
			DfXMLChunk chunk, DfApplication.ITemplateComponent[] policy_name,
			DfApplication.ITemplateComponent[] policy_state,
			DfApplication.ITemplateComponent[] policy_scope, DfVariable[] extraVars,
			DfContextStack context) throws Exception {
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"setMetadata",
						9,
						new Parameter[] {
								new Parameter(nodeKey, "nodeKey",
										"DfNodeMappingKey"),
								new Parameter(metadata, "metadata",
										"DfApplication.DctmAttr[]"),
								new Parameter(builder, "builder",
										"IDfNodeTreeBuilder"),
								new Parameter(chunk, "chunk", "DfXMLChunk"),
								new Parameter(policy_name, "policy_name",
										"DfApplication.ITemplateComponent[]"),
								new Parameter(policy_state, "policy_state",
										"DfApplication.ITemplateComponent[]"),
								new Parameter(policy_scope, "policy_scope",
										"DfApplication.ITemplateComponent[]"),
								new Parameter(extraVars, "extraVars",
										"DfVariable[]"),
								new Parameter(context, "context",
										"DfContextStack") }, DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
								: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
										.classForName("com.seldevia.xml.common.DfSetMetadata")),
						null, "void");
			}
			// The node key is checked before any policy or attribute work, so a null key stops
			// processing before the builder is touched.
			DfAssert.assertFunc(nodeKey != null, "Node should not be null");
			// The policy step has its own try. An out-of-context variable in any of the three
			// policy templates skips attaching the policy, but the attributes below are still set.
			// If the name template fails, state and scope are never evaluated.
			try {
				// A policy is attached only when a name template is supplied; without one, the
				// state and scope templates are not evaluated at all.
				if (policy_name != null) {
					String name = evaluateTemplate(policy_name, chunk,
							extraVars, context);
					String state = evaluateTemplate(policy_state, chunk,
							extraVars, context);
					String scope = evaluateTemplate(policy_scope, chunk,
							extraVars, context);
					builder.attachBusinessPolicy(nodeKey, name, state, scope);
				}
			} catch (DfAssert.VariableOutOfContextException e) {
				// The caught exception is reported through exceptionInfo only while tracing is on;
				// otherwise it is dropped without any record.
				if (DfTracer.s_globalTraceEnabled
						&& DfTracer.isEnabled()) {
					DfTracer.exceptionInfo(9,
							DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
									: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
											.classForName("com.seldevia.xml.common.DfSetMetadata")),
							null, e, "setMetadata");
				}
			}
			// The metadata array is dereferenced directly, so a null array throws
			// NullPointerException, while an empty array sets no attributes.
			for (int i = 0; i < metadata.length; i++) {
				String name = metadata[i].name;
				String dateFormat = metadata[i].dateFormat;
				// A fresh target per attribute gives each one its own filled flag. For a
				// non-repeating attribute, only the first value its template yields is written.
				DataTarget target = metadata[i].repeating ? new RepeatingMetadataDataTarget(
						name, builder, nodeKey, dateFormat)
						: new MetadataTarget(
								name, builder, nodeKey, dateFormat);
				// The per-attribute try lets an out-of-context variable skip only this attribute.
				// Any other exception leaves the loop and propagates, so later attributes are not
				// set, while values already put for earlier attributes remain on the builder.
				try {
					VariableResolver.assignAttr(target, metadata[i].template,
							chunk, extraVars, context);
				} catch (DfAssert.VariableOutOfContextException e) {
					if (DfTracer.s_globalTraceEnabled
							&& DfTracer.isEnabled()) {
						DfTracer.exceptionInfo(9,
								DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
										: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
												.classForName("com.seldevia.xml.common.DfSetMetadata")),
								null, e, "setMetadata");
					}
				}
			}

		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("setMetadata", 9,
						DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
								: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
										.classForName("com.seldevia.xml.common.DfSetMetadata")),
						null, __TRACER_EXCEPTION__);
			}
		}
	}

	/**
	 * Evaluates the Template into a string.
	 * 
	 * @param components
	 *            - the components of the template
	 * @param chunk
	 *            - the chunk providing data for evaluation of the template.
	 * @param extraVars
	 *            - extra variables, such as for a policy object or type object
	 * @param context
	 *            - the context in which to evaluate the template.
	 */
	public static String evaluateTemplate(DfApplication.ITemplateComponent[] components,
			DfXMLChunk chunk, DfVariable[] extraVars,
			DfContextStack context) throws Exception {
		String __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"evaluateTemplate",
						9,
						new Parameter[] {
								new Parameter(components, "components",
										"DfApplication.ITemplateComponent[]"),
								new Parameter(chunk, "chunk", "DfXMLChunk"),
								new Parameter(extraVars, "extraVars",
										"DfVariable[]"),
								new Parameter(context, "context",
										"DfContextStack") }, DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
								: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
										.classForName("com.seldevia.xml.common.DfSetMetadata")),
						null, "String");
			}
			// Because the collector keeps only the first value, a template yielding " draft " and
			// then "final" evaluates to "draft".
			DataTarget target = new StringCollectorTarget();
			VariableResolver.assignAttr(target, components, chunk, extraVars,
					context);
			// trim() removes leading and trailing whitespace from the collected value before it is
			// returned. A VariableOutOfContextException from assignAttr is not caught here and
			// reaches the caller.
			__TRACER_RETURN_VALUE__ = target.toString().trim();
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("evaluateTemplate", 9,
						DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
								: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
										.classForName("com.seldevia.xml.common.DfSetMetadata")),
						null, __TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	/**
	 * Evaluates the Template into a string.
	 * 
	 * @param chunk
	 *            - the chunk providing data for evaluation of the template.
	 * @param template
	 *            - the components of the template
	 * @param c
	 *            - the context in which to evaluate the template.
	 * @return the value, null for an empty template, or an empty string if a
	 *         variable is out of context
	 */
	public static String getTemplateValue(DfXMLChunk chunk,
			DfApplication.ITemplateComponent[] template, DfContextStack c)
			throws Exception {
		String __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer
						.traceMethodEntrance(
								"getTemplateValue",
								9,
								new Parameter[] {
										new Parameter(chunk, "chunk",
												"DfXMLChunk"),
										new Parameter(template, "template",
												"DfApplication.ITemplateComponent[]"),
										new Parameter(c, "c",
												"DfContextStack") }, DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
										: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
												.classForName("com.seldevia.xml.common.DfSetMetadata")),
								null, "String");
			}
			// Stays null when the template is null or has zero components, because evaluation is
			// then skipped entirely.
			String value = null;
			if (template != null && template.length > 0)
				try {
					value = evaluateTemplate(template, chunk, null, c);
					value.trim();
				} catch (DfAssert.VariableOutOfContextException e) {
					if (DfTracer.s_globalTraceEnabled
							&& DfTracer.isEnabled()) {
						DfTracer.exceptionInfo(9,
								DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
										: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
												.classForName("com.seldevia.xml.common.DfSetMetadata")),
								null, e, "getTemplateValue");
					}
					// An out-of-context variable yields an empty string, which lets callers tell
					// it apart from the null returned for an absent or empty template.
					value = "";
				}
			__TRACER_RETURN_VALUE__ = value;
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getTemplateValue", 9,
						DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
								: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
										.classForName("com.seldevia.xml.common.DfSetMetadata")),
						null, __TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	/**
	 * Evaluates the Template into a string. Takes extra variables.
	 * 
	 * @param chunk
	 *            - the chunk providing data for evaluation of the template.
	 * @param template
	 *            - the components of the template
	 * @param extraVars
	 *            - extra variables, such as for a policy object or type object
	 * @param context
	 *            - the context in which to evaluate the template.
	 * @return the value, null for an empty template, or an empty string if a
	 *         variable is out of context
	 * @throws Exception
	 */
	public static String getTemplateValue(DfXMLChunk chunk,
			DfApplication.ITemplateComponent[] template, DfVariable[] extraVars,
			DfContextStack context) throws Exception {
		String __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer
						.traceMethodEntrance(
								"getTemplateValue",
								9,
								new Parameter[] {
										new Parameter(chunk, "chunk",
												"DfXMLChunk"),
										new Parameter(template, "template",
												"DfApplication.ITemplateComponent[]"),
										new Parameter(extraVars, "extraVars",
												"DfVariable[]"),
										new Parameter(context, "context",
												"DfContextStack") }, DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
										: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
												.classForName("com.seldevia.xml.common.DfSetMetadata")),
								null, "String");
			}
			String value = null;
			// Same logic as the three-argument overload, except the caller's extra variables are
			// passed on to evaluation instead of null.
			if (template != null && template.length > 0)
				try {
					value = evaluateTemplate(template, chunk, extraVars,
							context);
					value.trim();
				} catch (DfAssert.VariableOutOfContextException e) {
					if (DfTracer.s_globalTraceEnabled
							&& DfTracer.isEnabled()) {
						DfTracer.exceptionInfo(9,
								DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
										: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
												.classForName("com.seldevia.xml.common.DfSetMetadata")),
								null, e, "getTemplateValue");
					}
					// An empty string marks an out-of-context variable, as opposed to the null
					// returned when the template is absent or has no components.
					value = "";
				}
			__TRACER_RETURN_VALUE__ = value;
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("getTemplateValue", 9,
						DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
								: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
										.classForName("com.seldevia.xml.common.DfSetMetadata")),
						null, __TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	/**
	 * Builds one variable per factory, in the same order, and registers each with the given stack
	 * as a collector before returning the array. Zero factories give an empty array.
	 */
	public static DfVariable[] registerVariables(DfContextStack c,
			DfVariableFactory variableFactories[]) throws Exception {
		DfVariable[] __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodEntrance(
						"registerVariables",
						9,
						new Parameter[] {
								new Parameter(c, "c",
										"DfContextStack"),
								new Parameter(variableFactories,
										"variableFactories",
										"DfVariableFactory[]") }, DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
								: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
										.classForName("com.seldevia.xml.common.DfSetMetadata")),
						null, "DfVariable [ ]");
			}
			// The result has the same length as the factory array, so a null factory array throws
			// NullPointerException here.
			DfVariable variable[] = new DfVariable[variableFactories.length];
			for (int i = 0; i < variable.length; i++) {
				variable[i] = variableFactories[i].getVariable();
				// Registration happens inside the loop, so if a later factory or registration
				// throws, the variables already registered stay registered and no array is
				// returned.
				variable[i].registerCollector(c);
			}
			__TRACER_RETURN_VALUE__ = variable;
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("registerVariables", 9,
						DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
								: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
										.classForName("com.seldevia.xml.common.DfSetMetadata")),
						null, __TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	/**
	 * Every member is static and instances hold no fields, so constructing one only produces trace
	 * records.
	 */
	public DfSetMetadata() {
		if (DfTracer.s_globalTraceEnabled
				&& DfTracer.isEnabled()) {
			DfTracer.traceMethodEntrance("<init>", 65,
					new Parameter[] {}, DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
							: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
									.classForName("com.seldevia.xml.common.DfSetMetadata")),
					this, null);
		}
		if (DfTracer.s_globalTraceEnabled
				&& DfTracer.isEnabled()) {
			DfTracer.traceMethodExit("<init>", 65,
					DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
							: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
									.classForName("com.seldevia.xml.common.DfSetMetadata")),
					this, null);
		}
	}

	/** Loads the class reported in the trace calls. */
	private static Class classForName(String className) {
		try {
			// The ClassNotFoundException is turned into an unchecked NoClassDefFoundError with the
			// original as its cause, so the lazy lookups inside trace expressions need no throws
			// clause.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) (new NoClassDefFoundError())
					.initCause(e);
		}
	}

	/**
	 * Finds the right attribute of a list associated with a name.
	 * 
	 * @param varname
	 *            - the variable name
	 * @param attrs
	 *            - the list of attributes
	 * @return the matching attribute, or null if none matches
	 */

	public static DfApplication.TwoWayDctmAttr findAttr(String varname, DfApplication.TwoWayDctmAttr attrs[]) {
		DfApplication.TwoWayDctmAttr __TRACER_RETURN_VALUE__ = null;
		Throwable __TRACER_EXCEPTION__ = null;
		FieldAccessors[] __TRACE_FIELD_ACCESS__ = null;
		try {
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer
						.traceMethodEntrance(
								"findAttr",
								9,
								new Parameter[] {
										new Parameter(varname, "varname",
												"String"),
										new Parameter(attrs, "attrs",
												"DfApplication.TwoWayDctmAttr[]") }, DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
										: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
												.classForName("com.seldevia.xml.common.DfSetMetadata")),
								null, "DfApplication . TwoWayDctmAttr");
			}
			// Linear scan that compares the exact name from var.getName() with varname and returns
			// the first match. With two attributes named "x", the earlier one is returned. A null
			// attrs array throws NullPointerException.
			for (int i = 0; i < attrs.length; i++) {
				if (attrs[i].var.getName().equals(varname)) {
					__TRACER_RETURN_VALUE__ = attrs[i];
					return __TRACER_RETURN_VALUE__;
				}
			}
			// Reached only when no attribute's variable name equals varname, including when the
			// array is empty.
			__TRACER_RETURN_VALUE__ = null;
			return __TRACER_RETURN_VALUE__;
		} catch (Throwable __exception__) {
			__TRACER_EXCEPTION__ = __exception__;
			throw __exception__;
		} finally {
			if (DfTracer.s_globalTraceEnabled
					&& DfTracer.isEnabled()) {
				DfTracer.traceMethodExit("findAttr", 9,
						DfSetMetadata.dfSetMetadataClass != null ? DfSetMetadata.dfSetMetadataClass
								: (DfSetMetadata.dfSetMetadataClass = DfSetMetadata
										.classForName("com.seldevia.xml.common.DfSetMetadata")),
						null, __TRACER_EXCEPTION__,
						__TRACER_RETURN_VALUE__);
			}
		}
	}

	/**
	 * Cached Class objects passed to the trace calls; each stays null until the first enabled
	 * trace that needs it looks it up through classForName.
	 */
	static Class dfSetMetadataClass;
	static Class dataTargetClass;
	static Class stringCollectorTargetClass;
	static Class metadataTargetClass;
	static Class repeatingMetadataDataTargetClass;

}
