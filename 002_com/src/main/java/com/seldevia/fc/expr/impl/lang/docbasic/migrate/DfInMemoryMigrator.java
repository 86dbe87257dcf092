/*
 * Builds and loads, in memory, a Java class that evaluates the Docbasic expressions stored for one
 * code object. generateValidationModule names the class after the code object id and runs a DQL
 * query for that id's dm_func_expr rows. Each row becomes an ExprInfo whose expression text is
 * parsed into a shared code-generation context; that context then yields class bytes, which a
 * private class loader defines and instantiates. The context builds up state across calls, so
 * every parse must finish before getClassAsByteArray is read. The first expression that fails the
 * checks or the parse is logged and rethrown, which aborts the whole module.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.IDfCodeGenContext;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.expr.impl.codegen.DfCodeGenUtil;

import java.util.LinkedList;
import java.util.List;

public class DfInMemoryMigrator {


	/**
	 * The query is split so the id lands between the two quote characters. It keeps only rows with
	 * language 1, type 0 and kind 1, ordered by r_object_id and then by descending i_position.
	 */
	private static final String GET_EXPRS_QUERY_BEGIN =
							"SELECT r_object_id, type_name, routine_id, " +
							"routine_name, expression_text, i_position " +
							"FROM dm_func_expr " +
							"WHERE routine_id = '";

	private static final String GET_EXPRS_QUERY_END =
							"' AND expression_lang = 1 " +
							"AND expression_type = 0 " +
							"AND expression_kind = 1 " +
							"ORDER BY r_object_id, i_position DESC";
	/**
	 * This is only a capacity hint: the two fixed parts plus 20 characters for the id. A longer id
	 * just makes the builder grow.
	 */
	private static final int QUERY_LENGTH =
							GET_EXPRS_QUERY_BEGIN.length() + GET_EXPRS_QUERY_END.length() + 20;

	public DfInMemoryMigrator() {}



	/**
	 * Each call creates a fresh loader in createModule, so calling twice for the same id yields
	 * two distinct classes with the same name.
	 */
	public static IDfValidationModule generateValidationModule(ISession session, IDfId codeObjId, String typeName)
	throws DfException
	{
		IDfValidationModule ret;

		IDfCodeGenContext context = DfCodeGenUtil.createCodeGenContext();
		StringBuilder qcnb = new StringBuilder(80);
		StringBuilder cnb = new StringBuilder(32);
		cnb.append("CodeObject").append(codeObjId.toString());

		qcnb.append("com.seldevia.fc.expr.generated");

		context.setClassName(cnb.toString());
		context.setPackageName(qcnb.toString());

		ILiteType type = session.getLiteType(typeName);

		generateExprMethods(session, type, codeObjId, context);
		byte[] content = context.getClassAsByteArray();
		// The package name was already taken from qcnb, so appending here only builds the
		// qualified name, e.g. com.seldevia.fc.expr.generated.CodeObject<id>.
		qcnb.append('.').append(cnb);
		ret = createModule(qcnb.toString(),content);

		return ret;
	}


	/**
	 * A ClassNotFoundException, InstantiationException or IllegalAccessException is logged and
	 * rethrown as a DfException under the same message key, with the class name as its argument.
	 */
	private static IDfValidationModule createModule(String qualifiedClassName, byte[] bb)
	throws DfException
	{
		IDfValidationModule ret;
		ClassLoader loader = new JavaDbExprClassloader(qualifiedClassName,bb);
		try {
			Class c = loader.loadClass(qualifiedClassName);
			// newInstance needs an accessible no-argument constructor; without one, the
			// Instantiation or IllegalAccess handlers below run.
			Object o = c.newInstance();
			IDfValidationModule retval = (IDfValidationModule)o;


			ret = retval;
		}
		catch (ClassNotFoundException cnfe) {

			String[] args = {qualifiedClassName};
			DfLogger.error(DfInMemoryMigrator.class,
						   "Unable to find generated Java/Docbasic expression class {0}",
						   args, cnfe);

			throw new DfException("DFC_VALEXPR_CANNOT_INSTANTIATE", args, cnfe);
		}
		catch (InstantiationException ie) {

			String[] args = {qualifiedClassName};
			DfLogger.error(DfInMemoryMigrator.class,
						   "Unable to instantiate generated Java/Docbasic expression class {0}",
						   args, ie);

			throw new DfException("DFC_VALEXPR_CANNOT_INSTANTIATE", args, ie);
		}
		catch (IllegalAccessException iae) {

			String[] args = {qualifiedClassName};
			DfLogger.error(DfInMemoryMigrator.class,
						   "Unable to access generated Java/Docbasic expression class {0}",
						   args, iae);

			throw new DfException("DFC_VALEXPR_CANNOT_INSTANTIATE", args, iae);
		} // endtry
		return ret;
	}

	/**
	 * The collection is closed in finally, so it is released even when parsing or generation
	 * throws.
	 */
	public static void generateExprMethods(ISession session, ILiteType type, IDfId codeObjId, IDfCodeGenContext context)
	throws DfException
	{

		IDfQuery query = new DfClientX().getQuery();
		query.setDQL(buildQueryString(codeObjId));

		IDfCollection collection = query.execute(session, 1);
		try {
			LinkedList exprInfos = constructListFromCollection(collection, type.getName());
			generateExprMethods(exprInfos, type, context);
		}
		finally {
			collection.close();
		}

	}

	private static String buildQueryString(IDfId codeObjId){
		StringBuilder b = new StringBuilder(QUERY_LENGTH);
		b.append(GET_EXPRS_QUERY_BEGIN);


		// The id text is inserted verbatim between the quotes of the WHERE clause.
		b.append(codeObjId.toString());

		b.append(GET_EXPRS_QUERY_END);
		return b.toString();
	}

	/**
	 * Builds one ExprInfo per row in query order. Every entry is tagged with the lite type's name
	 * passed in, not with the row's own type_name value.
	 */
	private static LinkedList<ExprInfo> constructListFromCollection(IDfCollection c, String typeName) throws DfException{

		LinkedList<ExprInfo> exprInfos = new LinkedList<ExprInfo>();
		while (c.next()) {

			int typeNameCount = c.getValueCount("type_name");
			// A multi-valued type_name fails the assertion only when assertions are enabled.
			// Otherwise it logs a warning and the row is still kept, to be rejected later in
			// generateExprMethods.
			if(typeNameCount > 1) {
				assert false : "dm_func_expr conatins multiple values for type_name";
				DfLogger.warn(DfInMemoryMigrator.class,
							  "The dm_func_expr '{0}' contains multiple values for type_name. It is likely that migration of the expression will fail",
							  new String[]{c.getObjectId().toString()}, null);
			}
			String[] typeNames = new String[typeNameCount];
			// Every slot is filled by the same getString call, so the array holds typeNameCount
			// copies of one value rather than each stored value.
			for(int i = 0; i < typeNameCount; i++){
				typeNames[i] = c.getString("type_name");
			}


			ExprInfo exprInfo = new ExprInfo(
				c.getId("r_object_id"),
				c.getString("routine_name"),
				0,
				1,1,
				typeName
			);


			setExprText(c, exprInfo);

			exprInfo.setObjectTypes(typeNames);
			exprInfos.add(exprInfo);
		}

		return exprInfos;
	}

	/**
	 * Concatenates all expression_text values in index order into a buffer presized to their
	 * count. The count-1 branch appends exactly what the loop would.
	 */
	private static void setExprText(IDfCollection c, ExprInfo exprInfo) throws DfException{
		int nExprElems = c.getValueCount("expression_text");
		exprInfo.initExprBuf(nExprElems);
		if (nExprElems == 1) {
			exprInfo.appendExprSegment(c.getRepeatingString("expression_text", 0));
		}
		else {
			for (int i = 0; i < nExprElems; i++) {
				exprInfo.appendExprSegment(c.getRepeatingString("expression_text", i));
			} // endfor
		} // endelse
	}

	/**
	 * Stops at the first failing expression, so the expressions after it are never generated into
	 * the context.
	 */
	public static void generateExprMethods(List<ExprInfo> exprInfos, ILiteType type, IDfCodeGenContext context)
	throws DfException
	{


		for (ExprInfo exprInfo : exprInfos) {

			try {

				if (exprInfo.getNumObjectTypes() > 1) {
					String [] args = {exprInfo.getFuncExprId().toString()};
					throw new InMemoryMigrationException("DFC_VALEXPR_MGRT_MULT_TYPES_NOT_SUPPORTED",
														 args);
				}

				// The type tag is part of the object id. An id tagged 0x55 (85) with expression
				// type 0 passes; anything else is reported with the tag in hex.
				int nObjType = exprInfo.getFuncExprId().getTypePart();
				int exprType = exprInfo.getExprType();

				// Only ids with type tag 0x55 and expression type 0 can be migrated
				if (nObjType != 85 || exprType != 0) {
					String [] args = {exprInfo.getFuncExprId().toString(),
										  Integer.toHexString(nObjType),
										  Integer.toString(exprType)};
					throw new InMemoryMigrationException("DFC_VALEXPR_MGRT_UNSUPPORTED_EXPR_SYNTAX",
														 args);
				} // endif

				generateExprMethod(type, exprInfo, context);

			}
			catch (DfException e) {

				String errorMessage =
								"Unable to migrate the expression \"{0}\" to Java.  " +
								"This will likely cause validation for objects of " +
								"type {1} to fail.  If dexpn40 is on the java.library.path and " +
								"Docbasic evaluation has been enabled, evaluation will be " +
								"attempted.  The object ID of the relevant dm_func_expr object is {2}.";
				String[] args = {exprInfo.getExpression(), exprInfo.getType(),
								 exprInfo.getFuncExprId().toString()};
				DfLogger.error(DfInMemoryMigrator.class, errorMessage, args, e);
				throw e;
			} // endtry
		} // endforeach
	}


	/**
	 * Sets the type on the shared context before each parse so the expression resolves against it.
	 * The expression name is passed along with the text under the "docbasic" language key.
	 */
	public static void generateExprMethod(ILiteType type, ExprInfo exprInfo, IDfCodeGenContext context)
	throws DfExprCodeGenException, DfException
	{


		String	strExpr		= exprInfo.getExpression();
		String 	strExprName	= exprInfo.getExprName();




		context.setType(type);
		DfLogger.debug(DfInMemoryMigrator.class,
					   "Parsing: \"{0}\"",
					   new String[]{strExpr}, null);
		context.parseExpr("docbasic", strExpr, strExprName);

	}

	/**
	 * A DfException subtype used for expressions rejected before parsing, so the same catch block
	 * logs it.
	 */
	static class InMemoryMigrationException extends DfException
	{


		public InMemoryMigrationException(String msgKey, String[] args){ super(msgKey, args); }

		public InMemoryMigrationException(String msgKey, String[] args, Throwable t){ super(msgKey,args,t); }

	}

	/**
	 * Defines exactly one class, from the given bytes, and delegates every other name to the
	 * loader that loaded this class.
	 */
	static class JavaDbExprClassloader extends ClassLoader
	{
		private String m_name;
		private byte[] m_content;

		public JavaDbExprClassloader(String name, byte[] content)
		{
			super(JavaDbExprClassloader.class.getClassLoader());

			m_name = name;
			m_content = content;
		}


		@Override
		public Class findClass(String name) throws ClassNotFoundException
		{

			Class ret;
			// Only the configured name comes from the byte array; all other names follow
			// ClassLoader's default lookup.
			if (!m_name.equals(name)){
				ret = super.findClass(name);
			}
			else {
				ret = defineClass(m_name, m_content, 0, m_content.length);
			} // endif
			return ret;
		}


		/**
		 * Skips parent-first delegation for the configured name and defines it anew on each call.
		 * A second request for that name in the same loader would make defineClass throw
		 * LinkageError, so createModule asks only once.
		 */
		@Override
		protected Class loadClass( String name, boolean resolve ) throws ClassNotFoundException
		{

			Class ret;
			if (!m_name.equals(name)){
				ret = super.loadClass(name, resolve);
			}
			else {
				Class retval = defineClass(m_name, m_content, 0, m_content.length);
				if (resolve){
					super.resolveClass(retval);
				}

				ret = retval;
			} // endif
			return ret;
		}
	}

}
