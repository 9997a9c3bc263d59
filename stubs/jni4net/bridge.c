/*
 * Stand-in for jni4net's CLR half (the native bridge library that Bridge.init loads). There is no
 * CLR here: LoadAndRegisterAssemblyFrom binds every proxy native to a libffi closure whose one
 * handler boxes the arguments and calls the Java dispatcher clr.Runtime.invoke(Method, self, args).
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    jobject method;   /* java.lang.reflect.Method, global ref */
    int isStatic;
    int nargs;
    char types[256];  /* one char a parameter: Z B C S I J F D, L for any reference */
    char ret;
    ffi_cif cif;
    ffi_type *argTypes[258];
} Native;

static jclass runtimeClass, objectClass;
static jmethodID invokeId;
static jclass boxClass[128];
static jmethodID boxId[128];
static jmethodID longValue, doubleValue, booleanValue, charValue;

static ffi_type *ffiType(char c) {
    switch (c) {
    case 'Z': return &ffi_type_uint8;
    case 'B': return &ffi_type_sint8;
    case 'C': return &ffi_type_uint16;
    case 'S': return &ffi_type_sint16;
    case 'I': return &ffi_type_sint32;
    case 'J': return &ffi_type_sint64;
    case 'F': return &ffi_type_float;
    case 'D': return &ffi_type_double;
    case 'V': return &ffi_type_void;
    default: return &ffi_type_pointer;
    }
}

/* Reads one type from a JNI descriptor; arrays and classes become 'L'. */
static const char *readType(const char *s, char *out) {
    if (*s == '[') {
        while (*s == '[') s++;
        if (*s == 'L') s = strchr(s, ';');
        *out = 'L';
        return s + 1;
    }
    if (*s == 'L') {
        *out = 'L';
        return strchr(s, ';') + 1;
    }
    *out = *s;
    return s + 1;
}

static jobject box(JNIEnv *env, void *arg, char t) {
    switch (t) {
    case 'Z': return (*env)->CallStaticObjectMethod(env, boxClass['Z'], boxId['Z'], *(jboolean *)arg);
    case 'B': return (*env)->CallStaticObjectMethod(env, boxClass['B'], boxId['B'], *(jbyte *)arg);
    case 'C': return (*env)->CallStaticObjectMethod(env, boxClass['C'], boxId['C'], *(jchar *)arg);
    case 'S': return (*env)->CallStaticObjectMethod(env, boxClass['S'], boxId['S'], *(jshort *)arg);
    case 'I': return (*env)->CallStaticObjectMethod(env, boxClass['I'], boxId['I'], *(jint *)arg);
    case 'J': return (*env)->CallStaticObjectMethod(env, boxClass['J'], boxId['J'], *(jlong *)arg);
    case 'F': return (*env)->CallStaticObjectMethod(env, boxClass['F'], boxId['F'], *(jfloat *)arg);
    case 'D': return (*env)->CallStaticObjectMethod(env, boxClass['D'], boxId['D'], *(jdouble *)arg);
    default: return (*env)->NewLocalRef(env, *(jobject *)arg);
    }
}

static void handler(ffi_cif *cif, void *ret, void **args, void *data) {
    Native *n = data;
    JNIEnv *env = *(JNIEnv **)args[0];
    jobject self = n->isStatic ? NULL : *(jobject *)args[1];
    jobjectArray boxed = (*env)->NewObjectArray(env, n->nargs, objectClass, NULL);
    for (int i = 0; i < n->nargs; i++) {
        jobject b = box(env, args[i + 2], n->types[i]);
        (*env)->SetObjectArrayElement(env, boxed, i, b);
        (*env)->DeleteLocalRef(env, b);
    }
    jobject r = (*env)->CallStaticObjectMethod(env, runtimeClass, invokeId, n->method, self, boxed);
    (*env)->DeleteLocalRef(env, boxed);
    if (n->ret == 'V') return;
    if (n->ret != 'F' && n->ret != 'D') *(ffi_arg *)ret = 0;
    if ((*env)->ExceptionCheck(env)) return;  /* propagates to the caller */
    switch (n->ret) {
    case 'L': *(jobject *)ret = r; return;
    case 'Z': *(ffi_arg *)ret = (*env)->CallBooleanMethod(env, r, booleanValue); break;
    case 'C': *(ffi_arg *)ret = (*env)->CallCharMethod(env, r, charValue); break;
    case 'B': case 'S': case 'I':
        *(ffi_sarg *)ret = (jint)(*env)->CallLongMethod(env, r, longValue); break;
    case 'J': *(jlong *)ret = (*env)->CallLongMethod(env, r, longValue); break;
    case 'F': *(jfloat *)ret = (jfloat)(*env)->CallDoubleMethod(env, r, doubleValue); break;
    case 'D': *(jdouble *)ret = (*env)->CallDoubleMethod(env, r, doubleValue); break;
    }
    (*env)->DeleteLocalRef(env, r);
}

JNIEXPORT jint JNICALL Java_net_sf_jni4net_Bridge_initDotNet(JNIEnv *env, jclass cls) {
    return 0;
}

static void boxer(JNIEnv *env, char t, const char *cls, const char *sig) {
    boxClass[(int)t] = (*env)->NewGlobalRef(env, (*env)->FindClass(env, cls));
    boxId[(int)t] = (*env)->GetStaticMethodID(env, boxClass[(int)t], "valueOf", sig);
}

JNIEXPORT void JNICALL Java_net_sf_jni4net_Bridge_LoadAndRegisterAssemblyFrom__Ljava_io_File_2(
        JNIEnv *env, jclass cls, jobject file) {
    runtimeClass = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "clr/Runtime"));
    if (runtimeClass == NULL) return;
    objectClass = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Object"));
    invokeId = (*env)->GetStaticMethodID(env, runtimeClass, "invoke",
            "(Ljava/lang/reflect/Method;Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
    boxer(env, 'Z', "java/lang/Boolean", "(Z)Ljava/lang/Boolean;");
    boxer(env, 'B', "java/lang/Byte", "(B)Ljava/lang/Byte;");
    boxer(env, 'C', "java/lang/Character", "(C)Ljava/lang/Character;");
    boxer(env, 'S', "java/lang/Short", "(S)Ljava/lang/Short;");
    boxer(env, 'I', "java/lang/Integer", "(I)Ljava/lang/Integer;");
    boxer(env, 'J', "java/lang/Long", "(J)Ljava/lang/Long;");
    boxer(env, 'F', "java/lang/Float", "(F)Ljava/lang/Float;");
    boxer(env, 'D', "java/lang/Double", "(D)Ljava/lang/Double;");
    jclass number = (*env)->FindClass(env, "java/lang/Number");
    longValue = (*env)->GetMethodID(env, number, "longValue", "()J");
    doubleValue = (*env)->GetMethodID(env, number, "doubleValue", "()D");
    booleanValue = (*env)->GetMethodID(env, boxClass['Z'], "booleanValue", "()Z");
    charValue = (*env)->GetMethodID(env, boxClass['C'], "charValue", "()C");

    /* natives() answers {Class, Method, name, "S" or "I" + descriptor} for each native to bind */
    jmethodID nativesId = (*env)->GetStaticMethodID(env, runtimeClass, "natives", "()[Ljava/lang/Object;");
    jobjectArray list = (*env)->CallStaticObjectMethod(env, runtimeClass, nativesId);
    if ((*env)->ExceptionCheck(env)) return;
    jsize count = (*env)->GetArrayLength(env, list);
    for (jsize i = 0; i + 3 < count; i += 4) {
        jclass owner = (*env)->GetObjectArrayElement(env, list, i);
        jobject method = (*env)->GetObjectArrayElement(env, list, i + 1);
        jstring jname = (*env)->GetObjectArrayElement(env, list, i + 2);
        jstring jsig = (*env)->GetObjectArrayElement(env, list, i + 3);
        const char *name = (*env)->GetStringUTFChars(env, jname, NULL);
        const char *sig = (*env)->GetStringUTFChars(env, jsig, NULL);

        Native *n = calloc(1, sizeof(Native));
        n->method = (*env)->NewGlobalRef(env, method);
        n->isStatic = sig[0] == 'S';
        n->argTypes[0] = &ffi_type_pointer;
        n->argTypes[1] = &ffi_type_pointer;
        const char *s = sig + 2;
        while (*s != ')') {
            s = readType(s, &n->types[n->nargs]);
            n->argTypes[n->nargs + 2] = ffiType(n->types[n->nargs]);
            n->nargs++;
        }
        readType(s + 1, &n->ret);
        void *code;
        ffi_closure *closure = ffi_closure_alloc(sizeof(ffi_closure), &code);
        ffi_prep_cif(&n->cif, FFI_DEFAULT_ABI, n->nargs + 2, ffiType(n->ret), n->argTypes);
        ffi_prep_closure_loc(closure, &n->cif, handler, n, code);
        JNINativeMethod m = { (char *)name, (char *)sig + 1, code };
        (*env)->RegisterNatives(env, owner, &m, 1);
        (*env)->ReleaseStringUTFChars(env, jname, name);
        (*env)->ReleaseStringUTFChars(env, jsig, sig);
        (*env)->DeleteLocalRef(env, owner);
        (*env)->DeleteLocalRef(env, method);
        (*env)->DeleteLocalRef(env, jname);
        (*env)->DeleteLocalRef(env, jsig);
        if ((*env)->ExceptionCheck(env)) return;
    }
}
