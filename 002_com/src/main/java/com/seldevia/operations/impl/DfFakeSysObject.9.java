package com.seldevia.operations.impl;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Every operation of this fake object is unsupported; calls are traced when tracing is enabled.
public class DfFakeSysObject implements IDfSysObject {

	/**
	 * Each method has its own static part, from 158 for getDirectDescendant to 177 for
	 * setSpecialApp. A method uses the same field both at entry and in its catch block. Using one
	 * method's field in another would make trace records describe the wrong method.
	 */
	private static JoinPoint.StaticPart ajc$tjp_158;
	private static JoinPoint.StaticPart ajc$tjp_159;
	private static JoinPoint.StaticPart ajc$tjp_160;
	private static JoinPoint.StaticPart ajc$tjp_161;
	private static JoinPoint.StaticPart ajc$tjp_162;
	private static JoinPoint.StaticPart ajc$tjp_163;
	private static JoinPoint.StaticPart ajc$tjp_164;
	private static JoinPoint.StaticPart ajc$tjp_165;
	private static JoinPoint.StaticPart ajc$tjp_166;
	private static JoinPoint.StaticPart ajc$tjp_167;
	private static JoinPoint.StaticPart ajc$tjp_168;
	private static JoinPoint.StaticPart ajc$tjp_169;
	private static JoinPoint.StaticPart ajc$tjp_170;
	private static JoinPoint.StaticPart ajc$tjp_171;
	private static JoinPoint.StaticPart ajc$tjp_172;
	private static JoinPoint.StaticPart ajc$tjp_173;
	private static JoinPoint.StaticPart ajc$tjp_174;
	private static JoinPoint.StaticPart ajc$tjp_175;
	private static JoinPoint.StaticPart ajc$tjp_176;
	private static JoinPoint.StaticPart ajc$tjp_177;

	/**
	 * This never returns a String. Every call ends in the unsupported exception, traced if tracing
	 * is on.
	 */
	@Override
	public String getDirectDescendant() throws DfException {
		// This stays null unless the entry trace builds it. The catch block tests for that.
		JoinPoint point = null;
	      try {
	    	  // The tracing check is evaluated separately here and again in the catch block, so
	    	  // the two results may differ within one call.
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_158, this, this));
	    	  }
	    	  // Every method builds its message from bundle string 512, so all calls fail with the
	    	  // same text.
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  // This is thrown inside the try so that the after-throwing trace below records it.
			  // Throwing it outside the try would skip that record.
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  // The join point is rebuilt only when the entry step did not make one. That
	    		  // happens when the tracing check failed at entry but passes here, or when the
	    		  // entry advice itself threw before anything was assigned. It must carry the same
	    		  // static part and arguments as the entry one, so both trace records describe the
	    		  // same call.
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_158, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  // The original throwable is rethrown unchanged, so callers see the same exception
	    	  // whether or not it was traced. Precise rethrow lets this compile against "throws
	    	  // DfException" only while the try block throws no wider checked exception.
	    	  throw thrown;
	      }
	}

	/**
	 * This always throws, so nothing is destroyed.
	 */
	@Override
	public void destroy() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_159, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_159, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This never answers true or false. A caller probing state gets the exception instead.
	 */
	@Override
	public boolean isImmutable() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_160, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_160, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * No type is ever returned. Callers cannot use this object to look up its type.
	 */
	@Override
	public IDfType getType() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_161, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_161, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * typeName only reaches the trace join point. A null or empty name ends in the same
	 * unsupported exception, with no check of its own.
	 */
	@Override
	public boolean isInstanceOf(String typeName) throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  // The single argument goes in with a cast to Object, and the catch block repeats
	    		  // the same form.
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_162, this, this, (Object)typeName));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_162, this, this, (Object)typeName);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This never answers. The outcome is the exception, not false.
	 */
	@Override
	public boolean isFrozen() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_163, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_163, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This never answers, so it cannot report pending changes.
	 */
	@Override
	public boolean isDirty() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_164, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_164, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This never answers true or false.
	 */
	@Override
	public boolean getHasEvents() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_165, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_165, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This never answers, so whether the object is new cannot be learned here.
	 */
	@Override
	public boolean isNew() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_166, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_166, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This always throws and never returns a domain, not even null.
	 */
	@Override
	public String getACLDomain() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_167, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_167, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This always throws, so no state is reverted.
	 */
	@Override
	public void revert() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_168, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_168, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * aclDomain is only recorded in the trace and never stored. A null value fails the same way as
	 * any other.
	 */
	@Override
	public void setACLDomain(String aclDomain) throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_169, this, this, (Object)aclDomain));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_169, this, this, (Object)aclDomain);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This always throws, so nothing is persisted.
	 */
	@Override
	public void save() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_170, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_170, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This always throws and never returns a name, not even null.
	 */
	@Override
	public String getACLName() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_171, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_171, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * cmd and args are only recorded in the trace. Their content never changes the outcome.
	 */
	@Override
	public String apiGet(String cmd, String args) throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  // The two arguments are passed separately in parameter order, and the catch
	    		  // block must pass them the same way.
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_172, this, this, cmd, args));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_172, this, this, cmd, args);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * ACLName is only recorded in the trace and never stored. A null value fails the same way as
	 * any other.
	 */
	@Override
	public void setACLName(String ACLName) throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_173, this, this, (Object)ACLName));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_173, this, this, (Object)ACLName);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * All three values only reach the trace. No value is set, whatever cmd names.
	 */
	@Override
	public boolean apiSet(String cmd, String args, String value)
			throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  // The three arguments go in an Object array in parameter order. The catch block
	    		  // builds the same array, so both trace records show identical arguments.
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_174, this, this, new Object[] {cmd, args, value}));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_174, this, this, new Object[] {cmd, args, value});
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This always throws and never returns an application name.
	 */
	@Override
	public String getSpecialApp() throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_175, this, this));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_175, this, this);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * This never executes cmd. It fails before any argument is looked at.
	 */
	@Override
	public boolean apiExec(String cmd, String args) throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  // The argument order here must match the catch block so both trace records
	    		  // agree.
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_176, this, this, cmd, args));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_176, this, this, cmd, args);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

	/**
	 * specialApp is only recorded in the trace and never stored. A null value fails the same way
	 * as any other.
	 */
	@Override
	public void setSpecialApp(String specialApp) throws DfException {
		JoinPoint point = null;
	      try {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point = Factory.makeJP(ajc$tjp_177, this, this, (Object)specialApp));
	    	  }
	    	  String msg = DfUtil.getDFCBundleString(512);
	    	  DfUnsupportedOperationException e = new DfUnsupportedOperationException(msg);
			  throw e;
	      } catch (Throwable thrown) {
	    	  if(BaseTracingAspect.ajc$if$2baad72c()){
	    		  TracingAspect aspect = TracingAspect.aspectOf();
	    		  if (point == null) {
	    			  point = Factory.makeJP(ajc$tjp_177, this, this, (Object)specialApp);
	    		  }
	    		  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
	    	  }
	    	  throw thrown;
	      }
	}

}
