package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.IClientInternal;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.CompareUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfClient
  implements IDfClient, IClientInternal
{
  private static final class ClientImpl
    implements IDfClient, IClientInternal
  {
    /**
     * Value key made of repository name, login info and user key; two keys match only when all
     * three match.
     */
    private static final class SharingKey
    {
      private final String m_docbaseName;
      private final IDfLoginInfo m_loginInfo;
      private final String m_userKey;
      private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
      private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
      private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
      private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;
      private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_4;

      static {
        // Runs when the class loads, so ajc$tjp_4 is set before any constructor uses it.
        ajc$preClinit();
      }

      SharingKey(final String docbaseName, final IDfLoginInfo loginInfo, final String userKey) {
        JoinPoint point = null;
        try {
          // The join point is built only when tracing is on, so untraced calls allocate nothing.
          // Once built, the same point is reused for the after-returning or after-throwing report.
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_4, this, this, new Object[] { docbaseName, loginInfo, userKey });
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          this.m_docbaseName = docbaseName;
          // The key keeps its own DfLoginInfo built from the argument, so it does not hold the
          // caller's login object.
          this.m_loginInfo = new DfLoginInfo(loginInfo);
          this.m_userKey = userKey;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_4, this, this, new Object[] { docbaseName, loginInfo, userKey });
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
          }
        } catch (final Throwable e) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_4, this, this, new Object[] { docbaseName, loginInfo, userKey });
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
        }
      }

      /**
       * Must use the same three fields as equals, or equal keys could land in different hash
       * buckets. A null m_docbaseName throws here. Example with no user key: 37 * (37 * 49 + d) +
       * l = 67081 + 37d + l, where d and l are the name and login hashes; int overflow simply
       * wraps.
       */
      public int hashCode() {
        int hash = 49;
        hash = 37 * hash + this.m_docbaseName.hashCode();
        if (this.m_loginInfo != null) {
          hash = 37 * hash + this.m_loginInfo.hashCode();
        }

        // A null user key adds nothing, so it hashes the same as a key that has only name and
        // login info.
        if (this.m_userKey != null) {
          hash = 37 * hash + this.m_userKey.hashCode();
        }

        return hash;
      }

      public boolean equals(final Object o) {
        JoinPoint point = null;
        try {
          // The result is kept in a local so the after-returning report can receive it before it
          // is returned.
          boolean b = false;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_0, this, this, o);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
            if (o == this) {
                b = true;
            } else {
                if (!(o instanceof SharingKey)) {
                    b = false;
                } else {
                    final SharingKey that = (SharingKey)o;
                    // CompareUtil.isEqual decides how null fields compare; hashCode treats a null
                    // login info or user key as contributing nothing.
                    if (!CompareUtil.isEqual(this.m_docbaseName, that.m_docbaseName)) {
                        b = false;
                    } else if (!CompareUtil.isEqual(this.m_loginInfo, that.m_loginInfo)) {
                        b = false;
                    } else {
                        if (CompareUtil.isEqual(this.m_userKey, that.m_userKey)) {
                            b = true;
                        }
                        else b = false;
                    }
                }
            }
          if (BaseTracingAspect.ajc$if$2baad72c()) {
              // Boxing happens only while tracing, because the aspect takes the result as an
              // Object.
              final Object result = Conversions.booleanObject(b);
              if (point == null) {
                point = Factory.makeJP(SharingKey.ajc$tjp_0, this, this, o);
              }
              TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
          return b;
        } catch (final Throwable e) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_0, this, this, o);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
        }
      }

      public String getDocbaseName() {
        JoinPoint point = null;
        try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_1, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          final String m_docbaseName = this.m_docbaseName;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_1, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)m_docbaseName, point);
          }
          return m_docbaseName;
        } catch (final Throwable e) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_1, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
        }
      }

      public IDfLoginInfo getLoginInfo() {
        JoinPoint point = null;
        try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_2, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // This is the same object that hashCode and equals read; changing it changes the key's
          // identity.
          final IDfLoginInfo m_loginInfo = this.m_loginInfo;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_2, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)m_loginInfo, point);
          }
          return m_loginInfo;
        } catch (final Throwable e) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_2, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
        }
      }

      public String getUserKey() {
        JoinPoint point = null;
        try {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_3, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          final String m_userKey = this.m_userKey;
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_3, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)m_userKey, point);
          }
          return m_userKey;
        } catch (final Throwable e) {
          if (BaseTracingAspect.ajc$if$2baad72c()) {
            if (point == null) {
              point = Factory.makeJP(SharingKey.ajc$tjp_3, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
        }
      }

      public String toString() {
        // Output looks like "name:login:userKey", with absent parts left out. A null m_docbaseName
        // throws here.
        final StringBuffer sb = new StringBuffer(this.m_docbaseName);
        if (this.m_loginInfo != null) {
          sb.append(':').append(this.m_loginInfo);
        }

        if (this.m_userKey != null) {
          sb.append(':').append(this.m_userKey);
        }

        return sb.toString();
      }

      // Builds the static join point descriptors used by the tracing aspect.
      private static void ajc$preClinit() {
        // Each descriptor names the member signature the aspect reports, so a renamed or retyped
        // member needs its entry here changed to match.
        final Factory factory = new Factory("DfClient.java", SharingKey.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.DfClient$ClientImpl$SharingKey",
            "java.lang.Object", "o", "", "boolean"), 703);
        ajc$tjp_1 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getDocbaseName",
            "com.seldevia.fc.client.DfClient$ClientImpl$SharingKey", "", "", "", "java.lang.String"), 722);
        ajc$tjp_2 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getLoginInfo",
            "com.seldevia.fc.client.DfClient$ClientImpl$SharingKey", "", "", "",
            "com.seldevia.fc.common.IDfLoginInfo"), 727);
        ajc$tjp_3 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getUserKey",
            "com.seldevia.fc.client.DfClient$ClientImpl$SharingKey", "", "", "", "java.lang.String"), 732);
        ajc$tjp_4 = factory.makeSJP("initialization",
            factory.makeConstructorSig("0", "com.seldevia.fc.client.DfClient$ClientImpl$SharingKey",
            "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:java.lang.String",
            "docbaseName:loginInfo:userKey", ""), 682);
      }
    }

  }
}
