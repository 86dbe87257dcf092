/*
 * Stand-in for the native dmcl40 library that com.seldevia.dmcl.Dmcl40 loads (outside code that
 * can't be had). Each native method hands its call to the client's own Java command-string api:
 * get, set, exec and desc go to com.seldevia.dmcl.impl.DmclApiNativeAdapter, which keeps a failure
 * for getmessage and answers null or false; getContent and setContent go to DmclApi's getBytes and
 * setBytes, whose failures are thrown as SQLException. registerTraceCallback is not served.
 * The pom builds it into target/libdmcl40.so.
 */
#include <jni.h>
#include <stdlib.h>

#define ADAPTER "com/seldevia/dmcl/impl/DmclApiNativeAdapter"
#define API "com/seldevia/dmcl/impl/DmclApi"
#define HOLDER "Lcom/seldevia/fc/impl/util/holders/IntHolder;"

/* The singleton of class cls, or NULL with the Java exception pending. */
static jobject instance(JNIEnv *env, const char *cls, const char *sig)
{
    jclass c = (*env)->FindClass(env, cls);
    if (c == NULL)
        return NULL;
    jmethodID m = (*env)->GetStaticMethodID(env, c, "getInstance", sig);
    return m == NULL ? NULL : (*env)->CallStaticObjectMethod(env, c, m);
}

static jobject adapter(JNIEnv *env)
{
    return instance(env, ADAPTER, "()L" ADAPTER ";");
}

static jobject api(JNIEnv *env)
{
    return instance(env, API, "()L" API ";");
}

static jmethodID method(JNIEnv *env, jobject target, const char *name, const char *sig)
{
    return target == NULL ? NULL : (*env)->GetMethodID(env, (*env)->GetObjectClass(env, target), name, sig);
}

static jobject callObject(JNIEnv *env, jobject target, const char *name, const char *sig, jobject a1, jobject a2)
{
    jmethodID m = method(env, target, name, sig);
    return m == NULL ? NULL : (*env)->CallObjectMethod(env, target, m, a1, a2);
}

static jboolean callBoolean(JNIEnv *env, jobject target, const char *name, const char *sig, jobject a1, jobject a2)
{
    jmethodID m = method(env, target, name, sig);
    return m == NULL ? JNI_FALSE : (*env)->CallBooleanMethod(env, target, m, a1, a2);
}

/* Turns a pending exception other than SQLException into one, keeping its message and cause. */
static void toSQLException(JNIEnv *env)
{
    jthrowable t = (*env)->ExceptionOccurred(env);
    if (t == NULL)
        return;
    (*env)->ExceptionClear(env);
    jclass sql = (*env)->FindClass(env, "java/sql/SQLException");
    if (sql == NULL || (*env)->IsInstanceOf(env, t, sql))
    {
        (*env)->Throw(env, t);
        return;
    }
    jstring msg = callObject(env, t, "getMessage", "()Ljava/lang/String;", NULL, NULL);
    jmethodID init = (*env)->GetMethodID(env, sql, "<init>", "(Ljava/lang/String;Ljava/lang/Throwable;)V");
    (*env)->Throw(env, (*env)->NewObject(env, sql, init, msg, t));
}

/* The command's bytes as a String in the platform charset, as Dmcl40WithEncoding made them. */
static jstring decode(JNIEnv *env, jbyteArray bytes)
{
    jclass c = (*env)->FindClass(env, "java/lang/String");
    if (c == NULL || bytes == NULL)
        return NULL;
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "([B)V"), bytes);
}

static jbyteArray getContent(JNIEnv *env, jstring command)
{
    jbyteArray result = callObject(env, api(env), "getBytes", "(Ljava/lang/String;)[B", command, NULL);
    toSQLException(env);
    return result;
}

static jboolean setContent(JNIEnv *env, jstring command, jbyteArray content)
{
    jboolean result = callBoolean(env, api(env), "setBytes", "(Ljava/lang/String;[B)Z", command, content);
    toSQLException(env);
    return result;
}

/* Calls the adapter's desc of the given signature, then copies code, type and session into the
   first element of each array given. */
static jobject desc(JNIEnv *env, const char *sig, jobject command, jintArray a1, jintArray a2, jintArray a3)
{
    jclass c = (*env)->FindClass(env, "com/seldevia/fc/impl/util/holders/IntHolder");
    if (c == NULL)
        return NULL;
    jmethodID init = (*env)->GetMethodID(env, c, "<init>", "()V");
    jfieldID value = (*env)->GetFieldID(env, c, "value", "I");
    jobject h[3];
    jintArray out[3] = { a1, a2, a3 };
    for (int i = 0; i < 3; i++)
        h[i] = (*env)->NewObject(env, c, init);
    jobject a = adapter(env);
    jmethodID m = method(env, a, "desc", sig);
    if (m == NULL)
        return NULL;
    jobject result = (*env)->CallObjectMethod(env, a, m, command, h[0], h[1], h[2]);
    for (int i = 0; i < 3; i++)
    {
        if (out[i] != NULL && (*env)->GetArrayLength(env, out[i]) > 0)
        {
            jint v = (*env)->GetIntField(env, h[i], value);
            (*env)->SetIntArrayRegion(env, out[i], 0, 1, &v);
        }
    }
    return result;
}

JNIEXPORT jboolean JNICALL Java_com_seldevia_dmcl_Dmcl40_initialize(JNIEnv *env, jclass cls, jstring docbroker)
{
    return adapter(env) != NULL;
}

JNIEXPORT jstring JNICALL Java_com_seldevia_dmcl_Dmcl40_getenv(JNIEnv *env, jclass cls, jstring name)
{
    if (name == NULL)
        return NULL;
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    const char *v = getenv(n);
    (*env)->ReleaseStringUTFChars(env, name, n);
    return v == NULL ? NULL : (*env)->NewStringUTF(env, v);
}

JNIEXPORT jstring JNICALL Java_com_seldevia_dmcl_Dmcl40_get(JNIEnv *env, jobject self, jstring item)
{
    return callObject(env, adapter(env), "get", "(Ljava/lang/String;)Ljava/lang/String;", item, NULL);
}

JNIEXPORT jbyteArray JNICALL Java_com_seldevia_dmcl_Dmcl40_byteGet(JNIEnv *env, jobject self, jbyteArray item)
{
    return callObject(env, adapter(env), "get", "([B)[B", item, NULL);
}

JNIEXPORT jboolean JNICALL Java_com_seldevia_dmcl_Dmcl40_set(JNIEnv *env, jobject self, jstring name, jstring value)
{
    return callBoolean(env, adapter(env), "set", "(Ljava/lang/String;Ljava/lang/String;)Z", name, value);
}

JNIEXPORT jboolean JNICALL Java_com_seldevia_dmcl_Dmcl40_byteSet(JNIEnv *env, jobject self, jbyteArray name, jbyteArray value)
{
    return callBoolean(env, adapter(env), "set", "([B[B)Z", name, value);
}

JNIEXPORT jboolean JNICALL Java_com_seldevia_dmcl_Dmcl40_exec(JNIEnv *env, jobject self, jstring query)
{
    return callBoolean(env, adapter(env), "exec", "(Ljava/lang/String;)Z", query, NULL);
}

JNIEXPORT jboolean JNICALL Java_com_seldevia_dmcl_Dmcl40_byteExec(JNIEnv *env, jobject self, jbyteArray query)
{
    return callBoolean(env, adapter(env), "exec", "([B)Z", query, NULL);
}

JNIEXPORT jstring JNICALL Java_com_seldevia_dmcl_Dmcl40_desc(JNIEnv *env, jobject self, jstring stmt, jintArray a1, jintArray a2, jintArray a3)
{
    return desc(env, "(Ljava/lang/String;" HOLDER HOLDER HOLDER ")Ljava/lang/String;", stmt, a1, a2, a3);
}

JNIEXPORT jbyteArray JNICALL Java_com_seldevia_dmcl_Dmcl40_byteDesc(JNIEnv *env, jobject self, jbyteArray stmt, jintArray a1, jintArray a2, jintArray a3)
{
    return desc(env, "([B" HOLDER HOLDER HOLDER ")[B", stmt, a1, a2, a3);
}

/* The format argument has no counterpart in the command-string api: the command names the
   content. */
JNIEXPORT jbyteArray JNICALL Java_com_seldevia_dmcl_Dmcl40_getContent(JNIEnv *env, jobject self, jstring name, jint format)
{
    return getContent(env, name);
}

JNIEXPORT jbyteArray JNICALL Java_com_seldevia_dmcl_Dmcl40_byteGetContent(JNIEnv *env, jobject self, jbyteArray name, jint format)
{
    return getContent(env, decode(env, name));
}

JNIEXPORT jboolean JNICALL Java_com_seldevia_dmcl_Dmcl40_setContent(JNIEnv *env, jobject self, jstring name, jbyteArray content)
{
    return setContent(env, name, content);
}

JNIEXPORT jboolean JNICALL Java_com_seldevia_dmcl_Dmcl40_byteSetContent(JNIEnv *env, jobject self, jbyteArray name, jbyteArray content)
{
    return setContent(env, decode(env, name), content);
}
