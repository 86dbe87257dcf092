/*
 * A DfDocument subtype that maintains a config_locator attribute holding an object id. needSave
 * writes the id of the object it is called on into a given object's config_locator when that
 * attribute exists, and reports whether it did. save applies this to the object itself before
 * persisting. checkinEx applies it to the newly created version and saves that version only when
 * the value was written. When tracing is on, each method reports entry, normal return and
 * exceptions to TracingAspect.
 */
package com.seldevia.xml;

import com.seldevia.fc.client.DfDocument;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfXmlConfigPersObject extends DfDocument implements IDfXmlConfigPersObjectInternal
{
	/**
	 * Join-point descriptions used for tracing: 0 is checkinEx, 1 is save, 2 is needSave and 3 is
	 * the constructor. ajc$preClinit sets them once.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;

	private static JoinPoint.StaticPart ajc$tjp_1;

	private static JoinPoint.StaticPart ajc$tjp_2;

	private static JoinPoint.StaticPart ajc$tjp_3;

	static {
		// Runs before any instance or traced call, because every JoinPoint is built from these
		// static parts.
		ajc$preClinit();
	}

	/**
	 * Adds no state; apart from the tracing calls the body is empty, so all setup comes from
	 * DfDocument.
	 */
	public DfXmlConfigPersObject()
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		}
		catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
	}

	@Override
	public IDfId checkinEx(boolean fRetainLock, String versionLabels, String oldCompoundArchValue,
			String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue) throws DfException
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The boolean argument is boxed so it can travel in the Object array of join-point
				// arguments.
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
							Conversions.booleanObject(fRetainLock), versionLabels, oldCompoundArchValue,
							oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// super.checkinEx performs the check-in and returns the new version's id, which is
			// then fetched from the same session. If that object does not implement
			// IDfXmlConfigPersObjectInternal, the cast throws ClassCastException, which is traced
			// and rethrown.
			IDfId newId = super.checkinEx(fRetainLock, versionLabels, oldCompoundArchValue, oldSpecialAppValue,
					newCompoundArchValue, newSpecialAppValue);
			// Point the new version's config_locator at this object.
			IDfXmlConfigPersObjectInternal newObj = (IDfXmlConfigPersObjectInternal) getSession().getObject(newId);

			// The new version is saved again only when needSave wrote the attribute. When it lacks
			// config_locator or writing failed, the version is left as checked in.
			if (needSave(newObj)) {
				newObj.save();
			}
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
							Conversions.booleanObject(fRetainLock), versionLabels, oldCompoundArchValue,
							oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(newId,
						point);
			}
			// The caller gets the new version's id whether or not it was saved again.
			return newId;
		}
		catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
							Conversions.booleanObject(fRetainLock), versionLabels, oldCompoundArchValue,
							oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
	}

	@Override
	public void save() throws DfException
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Sets this object's config_locator to its own id when the attribute exists. The
			// returned boolean is not checked, so the save below runs either way.
			needSave(this);
			super.save();
			Object result = null;
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,
						point);
			}
			return;
		}
		catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
	}

	@Override
	public boolean needSave(IDfXmlConfigPersObjectInternal obj)
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this, obj);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean bResult;

			try {
				// For example, if obj has config_locator and this object's id prints as X, obj
				// gets X and the result is true. Without the attribute nothing is written and the
				// result is false.
				if (obj.hasAttr("config_locator")) {
					// Nothing is persisted here; checkinEx and save do that afterwards.
					obj.setString("config_locator", this.getObjectId().toString());
					bResult = true;
				}
				else
					bResult = false;
			}
			catch (DfException e) {
				// A DfException from hasAttr, setString or getObjectId becomes false. Any other
				// throwable reaches the outer catch and is rethrown.
				bResult = false;
			}

			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The primitive result is boxed only for the tracing notification.
				Object boxed = Conversions.booleanObject(bResult);
				if (point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this, obj);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed,
						point);
			}
			return bResult;
		}
		catch (Throwable t) {
			if (BaseTracingAspect.ajc$if$2baad72c()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this, obj);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
	}

	/**
	 * Builds one description per traced member, including parameter names and declared exceptions.
	 */
	private static void ajc$preClinit()
	{
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
				"DfXmlConfigPersObject.java", DfXmlConfigPersObject.class);

		ajc$tjp_0 = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig(
						"1",
						"checkinEx",
						"com.seldevia.xml.DfXmlConfigPersObject",
						"boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
						"fRetainLock:versionLabels:oldCompoundArchValue:oldSpecialAppValue:newCompoundArchValue:newSpecialAppValue",
						"com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 20);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save",
				"com.seldevia.xml.DfXmlConfigPersObject", "", "", "com.seldevia.fc.common.DfException", "void"), 42);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "needSave",
				"com.seldevia.xml.DfXmlConfigPersObject",
				"com.seldevia.xml.IDfXmlConfigPersObjectInternal", "obj", "", "boolean"), 54);
		ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1",
				"com.seldevia.xml.DfXmlConfigPersObject", "", "", ""), 12);
	}
}
