package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfPreferences extends TypedPreferences
{
  /**
   * Static join point descriptors for the traced members of this class. Each one stays null until
   * ajc$preClinit assigns it, so that method has to run before any traced member executes. A
   * descriptor read earlier is null. The numeric suffix is only a slot index and says nothing
   * about where the member sits in the class.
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
  private static JoinPoint.StaticPart ajc$tjp_11;
  private static JoinPoint.StaticPart ajc$tjp_12;
  private static JoinPoint.StaticPart ajc$tjp_13;
  private static JoinPoint.StaticPart ajc$tjp_14;
  private static JoinPoint.StaticPart ajc$tjp_15;
  private static JoinPoint.StaticPart ajc$tjp_16;
  private static JoinPoint.StaticPart ajc$tjp_17;
  private static JoinPoint.StaticPart ajc$tjp_18;
  private static JoinPoint.StaticPart ajc$tjp_19;
  private static JoinPoint.StaticPart ajc$tjp_20;
  private static JoinPoint.StaticPart ajc$tjp_21;
  private static JoinPoint.StaticPart ajc$tjp_22;
  private static JoinPoint.StaticPart ajc$tjp_23;
  private static JoinPoint.StaticPart ajc$tjp_24;
  private static JoinPoint.StaticPart ajc$tjp_25;
  private static JoinPoint.StaticPart ajc$tjp_26;
  private static JoinPoint.StaticPart ajc$tjp_27;
  private static JoinPoint.StaticPart ajc$tjp_28;
  private static JoinPoint.StaticPart ajc$tjp_29;
  private static JoinPoint.StaticPart ajc$tjp_30;
  private static JoinPoint.StaticPart ajc$tjp_31;
  private static JoinPoint.StaticPart ajc$tjp_32;
  private static JoinPoint.StaticPart ajc$tjp_33;
  private static JoinPoint.StaticPart ajc$tjp_34;
  private static JoinPoint.StaticPart ajc$tjp_35;
  private static JoinPoint.StaticPart ajc$tjp_36;
  private static JoinPoint.StaticPart ajc$tjp_37;
  private static JoinPoint.StaticPart ajc$tjp_38;
  private static JoinPoint.StaticPart ajc$tjp_39;
  private static JoinPoint.StaticPart ajc$tjp_40;
  private static JoinPoint.StaticPart ajc$tjp_41;
  private static JoinPoint.StaticPart ajc$tjp_42;
  private static JoinPoint.StaticPart ajc$tjp_43;
  private static JoinPoint.StaticPart ajc$tjp_44;
  private static JoinPoint.StaticPart ajc$tjp_45;
  private static JoinPoint.StaticPart ajc$tjp_46;
  private static JoinPoint.StaticPart ajc$tjp_47;
  private static JoinPoint.StaticPart ajc$tjp_48;
  private static JoinPoint.StaticPart ajc$tjp_49;
  private static JoinPoint.StaticPart ajc$tjp_50;
  private static JoinPoint.StaticPart ajc$tjp_51;
  private static JoinPoint.StaticPart ajc$tjp_52;
  private static JoinPoint.StaticPart ajc$tjp_53;
  private static JoinPoint.StaticPart ajc$tjp_54;
  private static JoinPoint.StaticPart ajc$tjp_55;
  private static JoinPoint.StaticPart ajc$tjp_56;
  private static JoinPoint.StaticPart ajc$tjp_57;
  private static JoinPoint.StaticPart ajc$tjp_58;
  private static JoinPoint.StaticPart ajc$tjp_59;
  private static JoinPoint.StaticPart ajc$tjp_60;
  private static JoinPoint.StaticPart ajc$tjp_61;
  private static JoinPoint.StaticPart ajc$tjp_62;
  private static JoinPoint.StaticPart ajc$tjp_63;
  private static JoinPoint.StaticPart ajc$tjp_64;
  private static JoinPoint.StaticPart ajc$tjp_65;
  private static JoinPoint.StaticPart ajc$tjp_66;
  private static JoinPoint.StaticPart ajc$tjp_67;
  private static JoinPoint.StaticPart ajc$tjp_68;
  private static JoinPoint.StaticPart ajc$tjp_69;
  private static JoinPoint.StaticPart ajc$tjp_70;
  private static JoinPoint.StaticPart ajc$tjp_71;
  private static JoinPoint.StaticPart ajc$tjp_72;
  private static JoinPoint.StaticPart ajc$tjp_73;
  private static JoinPoint.StaticPart ajc$tjp_74;
  private static JoinPoint.StaticPart ajc$tjp_75;

  /**
   * Sets up the static join point descriptors, one per traced member, each with
   * its signature and source line.
   */
  private static void ajc$preClinit()
  {
    // Every descriptor built below reports this file name and this class as its source location.
    // The declaring-type strings inside each signature are plain text, not derived from
    // DfPreferences.class. If the class is renamed or moved to another package, each of those
    // strings has to be edited to match, or the descriptors name a type that no longer exists.
    Factory factory = new Factory("DfPreferences.java", DfPreferences.class);
    // The makeMethodSig arguments are, in order: modifiers as a hexadecimal string, member name,
    // declaring type, parameter types, parameter names, declared exceptions, and return type. An
    // empty string means none. "29" parses as 0x29, which is public (0x1) plus static (0x8) plus
    // synchronized (0x20). The trailing 53 is the source line recorded for this join point, and it
    // should track the method's position so reported locations point at the right line.
    ajc$tjp_0 = factory.makeSJP("method-execution",
      factory.makeMethodSig("29", "getPersistentInstance", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "com.seldevia.fc.common.DfPreferences"), 53);
    // "a" is 0x0A, which is private (0x2) plus static (0x8). The return type "void" is written as
    // a bare keyword, the same way as primitives.
    ajc$tjp_1 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "initialize", "com.seldevia.fc.common.DfPreferences", "", "", "", "void"),
      61);
    // Assignments run in the string order of the field suffixes (0, 1, 10, 100, ...), not in
    // numeric order. No assignment reads another field, so the sequence can be reordered freely;
    // what matters is that every slot gets its descriptor. "1" is 0x1: public, instance, no other
    // modifier bits.
    ajc$tjp_10 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLoggingVerbose", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 391);
    // A no-argument getter leaves the parameter-type, parameter-name and exception arguments all
    // empty. Only the name, return type and line change from one getter entry to the next.
    ajc$tjp_100 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isUseContentServerDefaulted", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 845);
    ajc$tjp_101 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationCodeCount", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 850);
    // With a single parameter, the type and the name each appear alone, with no separator. Here
    // the int named index comes back as a java.lang.String.
    ajc$tjp_102 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getApplicationCode", "com.seldevia.fc.common.DfPreferences", "int",
      "index", "", "java.lang.String"), 855);
    ajc$tjp_103 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectIdBatchSize", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 860);
    ajc$tjp_104 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLocale", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 865);
    ajc$tjp_105 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTimeZone", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 870);
    ajc$tjp_106 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCodepage", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 875);
    ajc$tjp_107 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setCodepage", "com.seldevia.fc.common.DfPreferences", "java.lang.String",
      "value", "", "void"), 880);
    ajc$tjp_108 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDateFormat", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 885);
    ajc$tjp_109 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setDateFormat", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "value", "", "void"), 890);
    ajc$tjp_11 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isTracingEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 396);
    ajc$tjp_110 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isDateFormatDefaulted", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 895);
    ajc$tjp_111 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBatchHintSize", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 900);
    ajc$tjp_112 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSearchBatchHintSize", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 905);
    ajc$tjp_113 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getReferenceBindingLabel", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 910);
    ajc$tjp_114 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBatchManagerMaxBatchSize", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 915);
    ajc$tjp_115 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getIncludeExceptionStack", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 920);
    ajc$tjp_116 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIncludeExceptionStack", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 925);
    ajc$tjp_117 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getIncludeExceptionId", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 930);
    ajc$tjp_118 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIncludeExceptionId", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 935);
    ajc$tjp_119 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getIncludeExceptionDecoration", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 940);
    ajc$tjp_12 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setTracingEnabled", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 401);
    ajc$tjp_120 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIncludeExceptionDecoration", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 945);
    ajc$tjp_121 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLogValidationExprAll", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 950);
    ajc$tjp_122 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLogValidationExprCode", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 955);
    ajc$tjp_123 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLogValidationExprTree", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 960);
    ajc$tjp_124 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLogValidationExprEval", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 965);
    ajc$tjp_125 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValidationExprCurrencyCheckInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 970);
    ajc$tjp_126 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValidationOverridesCurrencyCheckInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 975);
    ajc$tjp_127 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isValidationOverridesEnabled", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 980);
    ajc$tjp_128 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDisableJavaExprEvaluation", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 985);
    ajc$tjp_129 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLoadExprLibrary", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 990);
    ajc$tjp_13 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTracingStackDepth", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 406);
    ajc$tjp_130 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBOFCacheCurrencyCheckInterval", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 995);
    ajc$tjp_131 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBofCacheCleanupInterval", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1000);
    ajc$tjp_132 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCacheDirectory", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1005);
    ajc$tjp_133 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldAppendJarNamesToFilesInCache",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1010);
    ajc$tjp_134 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isGlobalSessionPoolEnabled", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 1015);
    ajc$tjp_135 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsGlobalSessionPoolEnabled", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1020);
    ajc$tjp_136 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isD7SessionPoolingUsed", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1025);
    ajc$tjp_137 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isVirtualDefaultAspectSupported", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1030);
    // The recorded parameter list is empty and the return type is boolean, exactly as written
    // here. A descriptor must match the method's actual signature, so any change to the method
    // means changing this entry too.
    ajc$tjp_138 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsVirtualDefaultAspectSupported",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1035);
    ajc$tjp_139 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsD7SessionPoolingUsed", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1040);
    ajc$tjp_14 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLoggingLevelToForceStack", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "java.lang.String"), 411);
    ajc$tjp_140 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isServicesPreloadEnabled", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1045);
    ajc$tjp_141 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isExtensionLoaderFirstEnabled", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1050);
    ajc$tjp_142 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionSurrogateMode", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1055);
    ajc$tjp_143 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionSurrogateCheckInterval", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 1060);
    ajc$tjp_144 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionSurrogateCheckInterval", "com.seldevia.fc.common.DfPreferences",
      "int", "value", "", "void"), 1065);
    ajc$tjp_145 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionMaxServerChoiceAge", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1070);
    ajc$tjp_146 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionMaxServerChoiceAge", "com.seldevia.fc.common.DfPreferences",
      "int", "value", "", "void"), 1075);
    ajc$tjp_147 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionLoadBalanceStrategy", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "java.lang.String"), 1080);
    ajc$tjp_148 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionLoadBalanceStrategy", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "value", "", "void"), 1085);
    ajc$tjp_149 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldTruncateLongValues", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1090);
    ajc$tjp_15 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLoggingShowStackLevel", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "value", "", "void"), 416);
    ajc$tjp_150 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setTruncateLongValues", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 1095);
    ajc$tjp_151 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldReturnNullWhenNoValues", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 1100);
    ajc$tjp_152 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setReturnNullWhenNoValues", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1105);
    ajc$tjp_153 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldPreserveSessionInfoMessages",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1110);
    ajc$tjp_154 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setPreserveSessionInfoMessages", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1115);
    ajc$tjp_155 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getGlobalRegistryRepository", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "java.lang.String"), 1120);
    ajc$tjp_156 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setGlobalRegistryRepository", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "value", "", "void"), 1129);
    ajc$tjp_157 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getGlobalRegistryUsername", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "java.lang.String"), 1134);
    ajc$tjp_158 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setGlobalRegistryUsername", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "value", "", "void"), 1143);
    ajc$tjp_159 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getGlobalRegistryPassword", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "java.lang.String"), 1149);
    ajc$tjp_16 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDataDirectory", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 421);
    ajc$tjp_160 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setGlobalRegistryPassword", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "value", "", "void"), 1177);
    ajc$tjp_161 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getGlobalRegistryDomain", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1182);
    ajc$tjp_162 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setGlobalRegistryDomain", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "value", "", "void"), 1191);
    ajc$tjp_163 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getGlobalRegistryConnectAttemptInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1197);
    ajc$tjp_164 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisRmiRegistryHost", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1202);
    // The parameter name is stored exactly as declared ("host" here, "value" in most setters).
    // Renaming the parameter in the method means updating this string to keep the two consistent.
    ajc$tjp_165 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setEcisRmiRegistryHost", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "host", "", "void"), 1207);
    ajc$tjp_166 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisRmiRegistryPort", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 1212);
    ajc$tjp_167 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isEcisRmiSslEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 1217);
    ajc$tjp_168 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisRmiSslKeyStore", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1222);
    ajc$tjp_169 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisRmiSslKeyStorePassword", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "java.lang.String"), 1228);
    ajc$tjp_17 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getUserDirectory", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 426);
    ajc$tjp_170 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getECISRmiName", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1233);
    ajc$tjp_171 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisLoginName", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1238);
    ajc$tjp_172 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisLoginPwd", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1243);
    ajc$tjp_173 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisSubDomainName", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1248);
    ajc$tjp_174 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMaxEcisBrokers", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 1253);
    ajc$tjp_175 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMaxDocbaseBrokers", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 1258);
    // Primitive types use their keyword ("long"), while boxed types use the full class name, as
    // java.lang.Long does further down. The two are different signatures and must not be
    // interchanged.
    ajc$tjp_176 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisRequestTimeout", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "long"), 1263);
    ajc$tjp_177 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isECIOptionEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 1268);
    ajc$tjp_178 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setECIOptionEnabled", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 1273);
    ajc$tjp_179 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "settDocBrokerExcludeFailureThreshold",
      "com.seldevia.fc.common.DfPreferences", "int", "value", "", "void"), 1278);
    ajc$tjp_18 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isUserDirectoryDefaulted", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 431);
    ajc$tjp_180 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBackupEcisRmiRegistryHost", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "java.lang.String"), 1283);
    ajc$tjp_181 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEcisRetryPeriod", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "long"), 1288);
    ajc$tjp_182 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBackupEcisRmiRegistryPort", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1293);
    ajc$tjp_183 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMaxSearchResults", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 1298);
    ajc$tjp_184 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMaxSearchResultsPerSource", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1303);
    ajc$tjp_185 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSearchSourceCacheRefreshInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "long"), 1308);
    ajc$tjp_186 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSearchFormatCacheRefreshInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "long"), 1313);
    ajc$tjp_187 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSearchTypeCacheRefreshInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "long"), 1318);
    ajc$tjp_188 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSearchEOSMappingCacheRefreshInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "long"), 1323);
    ajc$tjp_189 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isFullTextSearchEnabled", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1328);
    ajc$tjp_19 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCheckoutDirectory", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 436);
    ajc$tjp_190 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isXQuerySearchEnabled", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1333);
    ajc$tjp_191 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isXQuerySearchParallelExecutionEnabled",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1338);
    ajc$tjp_192 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isXQueryParallelSummaryComputingEnabled",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1343);
    ajc$tjp_193 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isMatchingTermsComputingEnabled", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1348);
    ajc$tjp_194 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDqlHintFile", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1353);
    ajc$tjp_195 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setDqlHintFile", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "file", "", "void"), 1358);
    ajc$tjp_196 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSearchRankingFile", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1363);
    ajc$tjp_197 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSearchRankingFile", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "file", "", "void"), 1368);
    ajc$tjp_198 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVdmMaxChildFlushCount", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 1374);
    ajc$tjp_199 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAcsAvailabilityRefreshInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1379);
    // Same modifiers as the accessor in slot 0, public static synchronized (0x29), so calls to it
    // are serialized on the class monitor.
    ajc$tjp_2 = factory.makeSJP("method-execution",
      factory.makeMethodSig("29", "isInstanceInitialized", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 89);
    ajc$tjp_20 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isCheckoutDirectoryDefaulted", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 441);
    ajc$tjp_200 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBocsAvailabilityRefreshInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1384);
    ajc$tjp_201 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAcsConfigRefreshInterval", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1389);
    ajc$tjp_202 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAcsGrRefreshInterval", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 1394);
    ajc$tjp_203 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAcsRequestExpirationInterval", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "long"), 1399);
    ajc$tjp_204 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAcsProtocolHandlerCount", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1409);
    ajc$tjp_205 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAcsProtocolHandlerClassName", "com.seldevia.fc.common.DfPreferences",
      "int", "index", "", "java.lang.String"), 1421);
    ajc$tjp_206 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAcsProtocolHandlerProtocol", "com.seldevia.fc.common.DfPreferences",
      "int", "index", "", "java.lang.String"), 1433);
    ajc$tjp_207 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBocsCheckKeepNumberOfCycles", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 1438);
    ajc$tjp_208 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getBocsCheckHttpMethod", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1443);
    ajc$tjp_209 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCheckAcsAvailability", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1448);
    ajc$tjp_21 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isTrustedLoginDefaulted", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 446);
    ajc$tjp_210 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDocbaseConnectionKeepAlive", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1453);
    ajc$tjp_211 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setDocbaseConnectionKeepAlive", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1458);
    ajc$tjp_212 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setCheckAcsAvailability", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1466);
    ajc$tjp_213 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLdifFileCharSetName", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1471);
    ajc$tjp_214 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStoragePolicyEnabled", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1476);
    ajc$tjp_215 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setStoragePolicyEnabled", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1481);
    ajc$tjp_216 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getIgnoreStorageRuleErrors", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 1486);
    ajc$tjp_217 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStoragePolicyValidationInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1491);
    ajc$tjp_218 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getConfigFile", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1496);
    ajc$tjp_219 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getConfigDir", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1501);
    ajc$tjp_22 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setAllowTrustedLogin", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 451);
    ajc$tjp_220 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getConfigCheckInterval", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 1506);
    ajc$tjp_221 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSecurityKeystoreFile", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1511);
    ajc$tjp_222 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSecurityKeystorePasswd", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "java.lang.String"), 1516);
    ajc$tjp_223 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getName", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1521);
    ajc$tjp_224 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSecurityKeystorePrivateKeyPassword",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "java.lang.String"), 1527);
    ajc$tjp_225 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isSpecialCharInAttrValEncoded", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1532);
    ajc$tjp_226 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldRetainEarlyBindingToCURRENT",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1538);
    ajc$tjp_227 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isSuppressDefaultNamespaceDeclaration",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 1543);
    ajc$tjp_228 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSuppressDefaultNamespaceDeclaration",
      "com.seldevia.fc.common.DfPreferences", "boolean", "value", "", "void"), 1548);
    ajc$tjp_229 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isXmlDisallowXxeVulnerabilities", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1552);
    ajc$tjp_23 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getExportDirectory", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 456);
    ajc$tjp_230 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setXmlDisallowXxeVulnerabilities", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1557);
    ajc$tjp_231 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isPrivilegeEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 1561);
    ajc$tjp_232 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isPrivilegeAnonymous", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 1566);
    ajc$tjp_233 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getVerifyRegistration", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1571);
    ajc$tjp_234 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setVerifyRegistration", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 1576);
    // The sixth argument lists the declared exceptions, here DfException. It has to name each type
    // in the method's throws clause, with several types separated by colons.
    ajc$tjp_235 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setTokenStorageEnabled", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "com.seldevia.fc.common.DfException", "void"), 1584);
    ajc$tjp_236 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isTokenStorageEnabled", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1589);
    ajc$tjp_237 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setTokenStorageDir", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "dir", "com.seldevia.fc.common.DfException", "void"), 1597);
    ajc$tjp_238 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTokenStorageDir", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1602);
    ajc$tjp_239 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionSecureConnectDefault", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "value", "", "void"), 1611);
    ajc$tjp_24 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isExportDirectoryDefaulted", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 461);
    ajc$tjp_240 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionSecureConnectDefault", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "java.lang.String"), 1616);
    ajc$tjp_241 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setMachineId", "com.seldevia.fc.common.DfPreferences", "java.lang.String",
      "value", "", "void"), 1624);
    ajc$tjp_242 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMachineId", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1629);
    ajc$tjp_243 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRelationshipSchemaExpirationInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1634);
    ajc$tjp_244 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setRelationshipSchemaExpirationInterval",
      "com.seldevia.fc.common.DfPreferences", "int", "value", "", "void"), 1639);
    ajc$tjp_245 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLocalDiskfullLimit", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "long"), 1644);
    ajc$tjp_246 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLocalDiskfullCheckInterval", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 1649);
    ajc$tjp_247 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isLocalCleanOnInit", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 1654);
    ajc$tjp_248 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isCleanOnDiskfull", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 1659);
    ajc$tjp_249 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isDisregardSessionAuthentication", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1672);
    ajc$tjp_25 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRegistryMode", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 466);
    ajc$tjp_250 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isTrustedLoginAllowed", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1677);
    ajc$tjp_251 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isWeakDisconnectAllowed", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1682);
    ajc$tjp_252 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setWeakDisconnectAllowed", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1687);
    ajc$tjp_253 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isWeakSetDocbaseScopeAllowed", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 1692);
    ajc$tjp_254 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setWeakSetDocbaseScopeAllowed", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1697);
    ajc$tjp_255 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getJMXConnectorServerPort", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1701);
    ajc$tjp_256 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getJMXReadOnlyUser", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1706);
    ajc$tjp_257 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getJMXReadOnlyPassword", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1711);
    ajc$tjp_258 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getJMXReadWriteUser", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1716);
    ajc$tjp_259 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getJMXReadWritePassword", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1721);
    ajc$tjp_26 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isWritePermitAllowedOnUserDefaultFolder",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 471);
    ajc$tjp_260 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMBeanServerDomainName", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1726);
    ajc$tjp_261 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMBeanServerProvider", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 1731);
    ajc$tjp_262 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getOperationsCustomizationVersion",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1736);
    ajc$tjp_263 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getHousekeepingInterval", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 1741);
    ajc$tjp_264 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getHousekeepingViewedFileRetentionPeriod",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1746);
    ajc$tjp_265 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLicenseMgrCoreTheadCount", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1751);
    ajc$tjp_266 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLicenseMgrMaxQueueSize", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1756);
    ajc$tjp_267 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLicenseMgrMaxCacheSize", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1761);
    ajc$tjp_268 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLicenseCacheExpiryInterval", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 1766);
    ajc$tjp_269 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLicenseCacheExpiryInterval", "com.seldevia.fc.common.DfPreferences",
      "int", "cacheInterval", "", "void"), 1771);
    ajc$tjp_27 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRegistryFile", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 476);
    ajc$tjp_270 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLicenseServerReconnectInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1776);
    ajc$tjp_271 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLicenseServerReconnectInterval",
      "com.seldevia.fc.common.DfPreferences", "int", "reConnectInterval", "", "void"), 1781);
    ajc$tjp_272 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLicenseMetricsLogFrequency", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 1786);
    ajc$tjp_273 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLicenseMetricsLogFrequency", "com.seldevia.fc.common.DfPreferences",
      "int", "secs", "", "void"), 1791);
    ajc$tjp_274 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setPurgeFarConnections", "com.seldevia.fc.common.DfPreferences",
      "boolean", "purgeFarConnections", "", "void"), 1796);
    ajc$tjp_275 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getPurgeFarConnections", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 1801);
    ajc$tjp_276 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setUnusedConnectionTimeout", "com.seldevia.fc.common.DfPreferences",
      "int", "timeOut", "", "void"), 1806);
    ajc$tjp_277 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getUnusedConnectionTimeout", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 1811);
    ajc$tjp_278 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "handleWaitingThreads", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 1816);
    // The return type is the boxed java.lang.Long, so this getter can yield null. A caller that
    // unboxes the result into a long would throw NullPointerException on null.
    ajc$tjp_279 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getConnectionReuseThreshold", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "java.lang.Long"), 1821);
    ajc$tjp_28 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionMaxDeadlockRetries", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 481);
    ajc$tjp_280 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setConnectionReuseThreshold", "com.seldevia.fc.common.DfPreferences",
      "java.lang.Long", "value", "", "void"), 1826);
    ajc$tjp_281 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMatchingUserBias", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.Long"), 1831);
    ajc$tjp_282 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setMatchingUserBias", "com.seldevia.fc.common.DfPreferences",
      "java.lang.Long", "value", "", "void"), 1836);
    ajc$tjp_283 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFreeConnectionCleanupWindow", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "long"), 1841);
    ajc$tjp_284 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStatisticsCollectionIntervalCount",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 1846);
    ajc$tjp_285 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setFreeConnectionCleanupWindow", "com.seldevia.fc.common.DfPreferences",
      "long", "value", "", "void"), 1851);
    ajc$tjp_286 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setStatisticsCollectionIntervalCount",
      "com.seldevia.fc.common.DfPreferences", "int", "value", "", "void"), 1856);
    ajc$tjp_287 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isConnectionProfilingEnabled", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 1861);
    ajc$tjp_288 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsConnectionProfilingEnabled", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1866);
    ajc$tjp_289 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isConnectionPrintProfileEnabled", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1871);
    ajc$tjp_29 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionMaxDeadlockRetries", "com.seldevia.fc.common.DfPreferences",
      "int", "value", "", "void"), 486);
    ajc$tjp_290 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsConnectionPrintProfileEnabled",
      "com.seldevia.fc.common.DfPreferences", "boolean", "value", "", "void"), 1876);
    ajc$tjp_291 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isTraceConnectionsOnlyEnabled", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 1881);
    ajc$tjp_292 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsTraceConnectionsOnlyEnabled", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 1886);
    // Another private static (0x0A) method. It is traced even though it cannot be called from
    // outside the class.
    ajc$tjp_293 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getDefaultLanguage", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 1891);
    ajc$tjp_294 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLdapBofValidatePassword", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 2243);
    ajc$tjp_295 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLdapBofValidatePassword", "com.seldevia.fc.common.DfPreferences",
      "boolean", "validate", "com.seldevia.fc.common.DfException", "void"), 2248);
    ajc$tjp_296 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getAllowLightObjectParentChanges", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 2253);
    ajc$tjp_297 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setAllowLightObjectParentChanges", "com.seldevia.fc.common.DfPreferences",
      "boolean", "allowChanges", "com.seldevia.fc.common.DfException", "void"), 2258);
    ajc$tjp_298 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCryptoRepository", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 2263);
    ajc$tjp_299 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setCryptoRepository", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "CryptoRepository", "", "void"), 2268);
    // "9" is 0x9: public (0x1) plus static (0x8). Unlike the accessors at slots 0 and 2, this one
    // carries no synchronized bit.
    ajc$tjp_3 = factory.makeSJP("method-execution",
      factory.makeMethodSig("9", "access", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "com.seldevia.fc.common.DfPreferences"), 99);
    ajc$tjp_30 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionMaxErrorRetries", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 491);
    ajc$tjp_300 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLogMaterializeStack", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 2273);
    ajc$tjp_301 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLogMaterializeStack", "com.seldevia.fc.common.DfPreferences",
      "boolean", "logStack", "com.seldevia.fc.common.DfException", "void"), 2278);
    ajc$tjp_302 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStorageFileStoreAcceleratorEnable",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 2283);
    // This name matches slot 302, but this entry takes a boolean and returns void. The descriptors
    // tell the overloads apart only by their parameter and return types.
    ajc$tjp_303 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStorageFileStoreAcceleratorEnable",
      "com.seldevia.fc.common.DfPreferences", "boolean", "value", "", "void"), 2288);
    ajc$tjp_304 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getHasStoreAccess", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 2293);
    ajc$tjp_305 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setHasStoreAccess", "com.seldevia.fc.common.DfPreferences", "boolean",
      "fallback", "", "void"), 2298);
    // Each index-taking entry records the int parameter named index. Which range of indexes is
    // valid depends on the method the entry describes, not on the descriptor.
    ajc$tjp_306 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFolderHintIndex", "com.seldevia.fc.common.DfPreferences", "int",
      "index", "", "java.lang.String"), 2303);
    ajc$tjp_307 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFolderHintDocbase", "com.seldevia.fc.common.DfPreferences", "int",
      "index", "", "java.lang.String"), 2308);
    ajc$tjp_308 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFolderHintDocbaseCount", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 2313);
    ajc$tjp_309 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldIncludeObjectName", "com.seldevia.fc.common.DfPreferences", "int",
      "index", "", "boolean"), 2318);
    ajc$tjp_31 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionMaxOpenRetries", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 496);
    ajc$tjp_310 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldUseEndUserInfo", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 2323);
    ajc$tjp_311 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldUseEventHub", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 2328);
    ajc$tjp_312 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEventHubLogLevel", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 2333);
    ajc$tjp_313 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getEventHubQSize", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 2338);
    ajc$tjp_314 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectNameClauseForDocbase", "com.seldevia.fc.common.DfPreferences",
      "int", "index", "", "java.lang.String"), 2343);
    ajc$tjp_315 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSSLTrustStore", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 2348);
    ajc$tjp_316 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSSLTrustStorePassword", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 2353);
    ajc$tjp_317 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldUseExistingTrustStore", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 2358);
    ajc$tjp_318 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldUseAnonymousSSL", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 2363);
    ajc$tjp_319 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isHighlightDmftcustomEnabled", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 2368);
    ajc$tjp_32 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionConnectTimeout", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 501);
    // "1008" is 0x1008: synthetic (0x1000) plus static (0x8). All of the synthetic accessors
    // report line 35 rather than a line of their own. Nested types are written with '$' between
    // the outer and inner names, as in DfPreferences$RawPreferenceMetadata.
    ajc$tjp_320 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.common.DfPreferences",
      "java.lang.reflect.Field", "x0", "", "com.seldevia.fc.common.DfPreferences$RawPreferenceMetadata"),
      35);
    // A synthetic static accessor with no parameters. "[Ljava.lang.String;" is the JVM binary name
    // for String[], the form used for array types in these strings.
    ajc$tjp_321 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$200", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "[Ljava.lang.String;"), 35);
    // Multiple parameters are joined with ':' in both the type list and the name list, and the two
    // lists pair up by position. Here x0 is a DfPreferences and x1 a String[]. Both lists must
    // have the same number of entries.
    ajc$tjp_322 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$300", "com.seldevia.fc.common.DfPreferences",
      "com.seldevia.fc.common.DfPreferences:[Ljava.lang.String;", "x0:x1",
      "com.seldevia.fc.common.DfException", "int"), 35);
    // The return type is nested in TypedPreferences, the superclass, so it is named through that
    // outer class and not through DfPreferences.
    ajc$tjp_323 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$400", "com.seldevia.fc.common.DfPreferences",
      "com.seldevia.fc.common.DfPreferences:java.lang.String", "x0:x1",
      "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.impl.preferences.TypedPreferences$PreferenceMetadata"), 35);
    ajc$tjp_324 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$500", "com.seldevia.fc.common.DfPreferences",
      "com.seldevia.fc.common.DfPreferences:[Ljava.lang.String;", "x0:x1",
      "com.seldevia.fc.common.DfException", "int"), 35);
    ajc$tjp_325 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1008", "access$600", "com.seldevia.fc.common.DfPreferences",
      "com.seldevia.fc.common.DfPreferences:java.lang.String", "x0:x1",
      "com.seldevia.fc.common.DfException",
      "com.seldevia.fc.common.impl.preferences.TypedPreferences$PreferenceMetadata"), 35);
    // A constructor entry uses the "initialization" kind and makeConstructorSig, which takes no
    // name and no return type. Its arguments are modifiers, declaring type, parameter types,
    // parameter names and exceptions. "2" is private, and the single boolean parameter is named
    // persistent.
    ajc$tjp_326 = factory.makeSJP("initialization",
      factory.makeConstructorSig("2", "com.seldevia.fc.common.DfPreferences", "boolean", "persistent", ""),
      332);
    ajc$tjp_33 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDocbrokerHostCount", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 506);
    ajc$tjp_34 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDocbrokerHost", "com.seldevia.fc.common.DfPreferences", "int", "index",
      "", "java.lang.String"), 511);
    ajc$tjp_35 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDocbrokerPort", "com.seldevia.fc.common.DfPreferences", "int", "index",
      "", "int"), 516);
    ajc$tjp_36 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getKerberosMappedDocbaseSPNCount", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 521);
    ajc$tjp_37 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getKerberosaseMappedDocbaseSPN", "com.seldevia.fc.common.DfPreferences",
      "int", "index", "", "java.lang.String"), 526);
    ajc$tjp_38 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getKerberosDocbaseCount", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 531);
    ajc$tjp_39 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getKerberosDocbase", "com.seldevia.fc.common.DfPreferences", "int",
      "index", "", "java.lang.String"), 536);
    // Generic type arguments are not written, so the return type is recorded as the raw
    // java.util.List.
    ajc$tjp_4 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getRawPreferenceMetadataFromAnnotations",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "java.util.List"), 117);
    ajc$tjp_40 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDocbrokerNetworkProtocol", "com.seldevia.fc.common.DfPreferences",
      "int", "index", "", "java.lang.String"), 541);
    ajc$tjp_41 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDocbrokerTimeout", "com.seldevia.fc.common.DfPreferences", "int",
      "index", "", "int"), 546);
    ajc$tjp_42 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDocBrokerExcludeFailureThreshold",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 551);
    ajc$tjp_43 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDocBrokerExclusionTime", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 556);
    ajc$tjp_44 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setDocBrokerExclusionTime", "com.seldevia.fc.common.DfPreferences", "int",
      "value", "", "void"), 561);
    ajc$tjp_45 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getRecordInlineDescendants", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 566);
    ajc$tjp_46 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isStrictURI", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 571);
    ajc$tjp_47 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "areResourceDiagnosticsEnabled", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 576);
    ajc$tjp_48 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "areResourceDiagnosticSaveStackEnabled",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 581);
    ajc$tjp_49 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldThrowWarnings", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 586);
    // A private static helper whose only parameter is a java.lang.reflect.Field named f. It
    // returns the nested RawPreferenceMetadata type.
    ajc$tjp_5 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "getRawPreferenceMetadata", "com.seldevia.fc.common.DfPreferences",
      "java.lang.reflect.Field", "f", "", "com.seldevia.fc.common.DfPreferences$RawPreferenceMetadata"),
      137);
    ajc$tjp_50 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setThrowWarnings", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 591);
    ajc$tjp_51 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldWarnAboutRenamedPreference", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "boolean"), 596);
    ajc$tjp_52 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setWarnAboutRenamedPreference", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 601);
    ajc$tjp_53 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldWarnAboutDeprecatedPreference",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 606);
    ajc$tjp_54 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setWarnAboutDeprecatedPreference", "com.seldevia.fc.common.DfPreferences",
      "boolean", "value", "", "void"), 611);
    ajc$tjp_55 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "shouldWarnAboutDcmlCall", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 616);
    ajc$tjp_56 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setWarnAboutDmclCall", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 621);
    ajc$tjp_57 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMacResourceFileExt", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "java.lang.String"), 626);
    ajc$tjp_58 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getQueryCacheSize", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 631);
    ajc$tjp_59 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getObjectCacheSize", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 636);
    // "2" is 0x2, private and instance. It takes two parameters, RawPreferenceMetadata data and
    // boolean persistent, joined with ':' as in the accessors above.
    ajc$tjp_6 = factory.makeSJP("method-execution",
      factory.makeMethodSig("2", "definePreference", "com.seldevia.fc.common.DfPreferences",
      "com.seldevia.fc.common.DfPreferences$RawPreferenceMetadata:boolean", "data:persistent", "", "void"),
      343);
    ajc$tjp_60 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDDInfoCacheSize", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 641);
    ajc$tjp_61 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTypeCacheSize", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 646);
    ajc$tjp_62 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getFormatCurrencyCheckInterval", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 651);
    ajc$tjp_63 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getStoreCurrencyCheckInterval", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 656);
    ajc$tjp_64 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getTypeCurrencyCheckInterval", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 661);
    ajc$tjp_65 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isCurrencyScopingEnabled", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "boolean"), 666);
    ajc$tjp_66 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getValueAssistanceCacheRefreshInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 670);
    ajc$tjp_67 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setValueAssistanceRefreshInterval",
      "com.seldevia.fc.common.DfPreferences", "int", "value", "", "void"), 675);
    ajc$tjp_68 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCurrencyScopingMaximumQueryResultCount",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 680);
    ajc$tjp_69 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getMaximumSessionCount", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 685);
    ajc$tjp_7 = factory.makeSJP("method-execution",
      factory.makeMethodSig("a", "adjustDefaultDatePattern", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "pattern", "", "java.lang.String"), 369);
    ajc$tjp_70 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setConnectionQueueWaitTime", "com.seldevia.fc.common.DfPreferences",
      "int", "value", "", "void"), 690);
    ajc$tjp_71 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setOutOfSessionsWaitTime", "com.seldevia.fc.common.DfPreferences", "int",
      "value", "", "void"), 695);
    ajc$tjp_72 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getQueuingThresholdCount", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 705);
    ajc$tjp_73 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getConnectionQueueWaitTime", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 710);
    ajc$tjp_74 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getOutOfSessionsWaitTime", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 715);
    ajc$tjp_75 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isSessionPoolEnabled", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 720);
    ajc$tjp_76 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionPoolEnabled", "com.seldevia.fc.common.DfPreferences", "boolean",
      "value", "", "void"), 725);
    ajc$tjp_77 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionPoolExpirationInterval", "com.seldevia.fc.common.DfPreferences",
      "", "", "", "int"), 730);
    ajc$tjp_78 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionPoolExpirationInterval", "com.seldevia.fc.common.DfPreferences",
      "int", "value", "", "void"), 735);
    ajc$tjp_79 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isEmptyStringAllowedForListComplete",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "boolean"), 740);
    // "11" is 0x11: public (0x1) plus final (0x10). This descriptor's modifier string would need
    // updating if that modifier were dropped from the method.
    ajc$tjp_8 = factory.makeSJP("method-execution",
      factory.makeMethodSig("11", "loadProperties", "com.seldevia.fc.common.DfPreferences",
      "java.util.Properties:boolean", "persistentValues:initialLoad", "", "void"), 377);
    ajc$tjp_80 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getConnectionReuseTimeLimit", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 745);
    ajc$tjp_81 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setConnectionReuseTimeLimit", "com.seldevia.fc.common.DfPreferences",
      "int", "value", "", "void"), 750);
    ajc$tjp_82 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionReuseLimit", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "int"), 755);
    ajc$tjp_83 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionReuseLimit", "com.seldevia.fc.common.DfPreferences", "int",
      "value", "", "void"), 760);
    ajc$tjp_84 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionDynamicDelay", "com.seldevia.fc.common.DfPreferences", "", "",
      "", "int"), 765);
    ajc$tjp_85 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionDynamicDelay", "com.seldevia.fc.common.DfPreferences", "int",
      "value", "", "void"), 770);
    ajc$tjp_86 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionPoolMode", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 775);
    ajc$tjp_87 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setSessionPoolMode", "com.seldevia.fc.common.DfPreferences",
      "java.lang.String", "mode", "", "void"), 780);
    ajc$tjp_88 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getSessionPoolReauthenticateInterval",
      "com.seldevia.fc.common.DfPreferences", "", "", "", "int"), 785);
    ajc$tjp_89 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getLocalDir", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "java.lang.String"), 790);
    ajc$tjp_9 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isLoggingVerbose", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 386);
    ajc$tjp_90 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setLocalDir", "com.seldevia.fc.common.DfPreferences", "java.lang.String",
      "value", "", "void"), 795);
    ajc$tjp_91 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getDataUmask", "com.seldevia.fc.common.DfPreferences", "", "", "", "int"),
      800);
    ajc$tjp_92 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getUseCompression", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 805);
    ajc$tjp_93 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "isExternStoreContentStatic", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "boolean"), 810);
    // The parameter name is recorded as the single letter it is declared with. It is a plain
    // string and is not checked against the method.
    ajc$tjp_94 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setIsExternStoreContentStatic", "com.seldevia.fc.common.DfPreferences",
      "boolean", "v", "", "void"), 815);
    ajc$tjp_95 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getUseContentServer", "com.seldevia.fc.common.DfPreferences", "", "", "",
      "boolean"), 820);
    ajc$tjp_96 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCAStoreMaxWriteAttempts", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 825);
    ajc$tjp_97 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setCAStoreMaxWriteAttempts", "com.seldevia.fc.common.DfPreferences",
      "int", "count", "", "void"), 830);
    ajc$tjp_98 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "getCAStoreWriteSleepInterval", "com.seldevia.fc.common.DfPreferences", "",
      "", "", "int"), 835);
    ajc$tjp_99 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "setCAStoreWriteSleepInterval", "com.seldevia.fc.common.DfPreferences",
      "int", "v", "", "void"), 840);
  }
}
