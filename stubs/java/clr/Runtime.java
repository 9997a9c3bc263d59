// Stand-in for jni4net's CLR half and the CLR assembly behind the proxies: the dispatcher that the
// native half (stubs/jni4net/bridge.c) calls for every proxy native. The object behind a proxy is
// an instance of clr.<proxy class name>, or a plain Java value (String, number, list, map, enum).
package clr;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarFile;

import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

public class Runtime {
    private static final Map<Long, Object> handles = new ConcurrentHashMap<>();
    private static final AtomicLong next = new AtomicLong();

    // jni4net.j classes whose natives the library's callers reach
    private static final String[] SYSTEM = {"system.Object", "system.Exception", "system.Enum",
        "system.DateTime", "system.Type", "system.MarshalByRefObject", "system.Delegate",
        "system.collections.__IList", "system.collections.__ICollection", "system.collections.__IDictionary"};

    /** {Class, Method, name, "S"/"I" + descriptor} for every native to bind. */
    public static Object[] natives() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        for (String name : SYSTEM) {
            classes.add(Class.forName(name));
        }
        ClassLoader loader = kratos_3.Util.class.getClassLoader();
        URL where = kratos_3.Util.class.getProtectionDomain().getCodeSource().getLocation();
        File root = new File(where.toURI());
        List<String> names = new ArrayList<>();
        if (root.isDirectory()) {
            listClasses(new File(root, "kratos_3"), "kratos_3", names);
        } else {
            try (JarFile jar = new JarFile(root)) {
                for (Enumeration<?> e = jar.entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement().toString();
                    if (n.startsWith("kratos_3/") && n.endsWith(".class")) {
                        names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        for (String name : names) {
            classes.add(Class.forName(name, false, loader));
        }
        List<Object> out = new ArrayList<>();
        for (Class<?> c : classes) {
            for (Method m : c.getDeclaredMethods()) {
                if (Modifier.isNative(m.getModifiers())) {
                    out.add(c);
                    out.add(m);
                    out.add(m.getName());
                    out.add((Modifier.isStatic(m.getModifiers()) ? "S" : "I") + descriptor(m));
                }
            }
        }
        out.add(net.sf.jni4net.Bridge.class);
        out.add(net.sf.jni4net.Bridge.class.getDeclaredMethod("Cast", Object.class, Class.class));
        out.add("Cast");
        out.add("S(Ljava/lang/Object;Ljava/lang/Class;)Lnet/sf/jni4net/inj/IClrProxy;");
        out.add(net.sf.jni4net.Bridge.class);
        out.add(net.sf.jni4net.Bridge.class.getDeclaredMethod("DisposeClrHandle", long.class));
        out.add("DisposeClrHandle");
        out.add("S(J)V");
        out.add(net.sf.jni4net.Bridge.class);
        out.add(net.sf.jni4net.Bridge.class.getDeclaredMethod("Convert", String.class));
        out.add("Convert");
        out.add("S(Ljava/lang/String;)J");
        return out.toArray();
    }

    private static void listClasses(File dir, String pkg, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                listClasses(f, pkg + "." + f.getName(), names);
            } else if (f.getName().endsWith(".class")) {
                names.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
            }
        }
    }

    private static String descriptor(Method m) {
        StringBuilder b = new StringBuilder("(");
        for (Class<?> p : m.getParameterTypes()) b.append(descriptor(p));
        return b.append(')').append(descriptor(m.getReturnType())).toString();
    }

    private static String descriptor(Class<?> c) {
        if (c.isArray()) return "[" + descriptor(c.getComponentType());
        if (c == void.class) return "V";
        if (c == boolean.class) return "Z";
        if (c == byte.class) return "B";
        if (c == char.class) return "C";
        if (c == short.class) return "S";
        if (c == int.class) return "I";
        if (c == long.class) return "J";
        if (c == float.class) return "F";
        if (c == double.class) return "D";
        return "L" + c.getName().replace('.', '/') + ";";
    }

    /** A new handle leading to o. */
    public static long handle(Object o) {
        long h = next.incrementAndGet();
        handles.put(h, o);
        return h;
    }

    /** The object behind a proxy (a value that is no proxy is its own object). */
    public static Object obj(Object proxy) {
        if (proxy instanceof IClrProxy) {
            Object o = handles.get(((IClrProxy) proxy).getClrHandle());
            if (o == null) throw new IllegalStateException("no CLR object behind " + proxy.getClass().getName());
            return o;
        }
        return proxy;
    }

    /** Called by the native half for every proxy native. */
    public static Object invoke(Method m, Object self, Object[] args) throws Throwable {
        try {
            return wrap(call(m, self, args), m.getReturnType());
        } catch (InvocationTargetException e) {
            throw clrException(e.getCause());
        } catch (system.Exception e) {
            throw e;
        } catch (Throwable e) {
            throw clrException(e);
        }
    }

    private static Throwable clrException(Throwable e) throws Exception {
        if (e instanceof system.Exception) return e;
        return (Throwable) wrap(e, system.Exception.class);
    }

    private static Object call(Method m, Object self, Object[] args) throws Throwable {
        Class<?> owner = m.getDeclaringClass();
        String name = m.getName();
        Class<?>[] types = m.getParameterTypes();
        if (owner == net.sf.jni4net.Bridge.class) {
            if (name.equals("Cast")) return wrap(obj(args[0]), (Class<?>) args[1]);
            if (name.equals("Convert")) return handle(args[0]);
            handles.remove((Long) args[0]);
            return null;
        }
        if (name.startsWith("__ctor")) {
            Object[] rest = new Object[args.length - 1];
            System.arraycopy(args, 1, rest, 0, rest.length);
            Object o;
            Class<?> impl = implClass(owner);
            if (impl != null) {
                Class<?>[] ctorTypes = new Class<?>[types.length - 1];
                System.arraycopy(types, 1, ctorTypes, 0, ctorTypes.length);
                o = impl.getConstructor(ctorTypes).newInstance(rest);
            } else if (owner == system.DateTime.class) {
                int[] v = new int[6];
                for (int i = 0; i < rest.length && i < 6; i++) v[i] = (Integer) rest[i];
                // Only the first six constructor arguments are read. The CLR DateTime constructor
                // that also takes milliseconds keeps them, but they are dropped here. The
                // ticks-only constructor takes a long, which fails here on the Integer cast.
                o = LocalDateTime.of(v[0], v[1], v[2], v[3], v[4], v[5]);
            } else if (system.Exception.class.isAssignableFrom(owner)) {
                // an exception with no class of its own keeps its message
                o = new RuntimeException(rest.length > 0 ? (String) rest[0] : owner.getSimpleName());
            } else {
                throw new UnsupportedOperationException(owner.getName() + "." + name);
            }
            ((IClrProxy) args[0]).initProxy(handle(o));
            return null;
        }
        Object target = self == null ? null : obj(self);
        Class<?> impl = self == null ? implClass(owner) : target.getClass();
        if (impl != null && impl.getName().startsWith("clr.")) {
            try {
                Method im = impl.getMethod(name, types);
                return im.invoke(target, args);
            } catch (NoSuchMethodException e) {
                // fall through to the members every CLR object has
            }
        }
        switch (name) {
            case "ToString":
                // For a DateTime this gives LocalDateTime's ISO text with a T separator. CLR
                // DateTime.ToString() formats by the current culture instead.
                return target.toString();
            case "Equals":
                // The two-argument form stands for the static Object.Equals, which in the CLR
                // answers true for two nulls and false for one. Here a null first argument ends in
                // a NullPointerException, which reaches the caller as a system.Exception.
                return args.length == 1 ? target.equals(obj(args[0])) : obj(args[0]).equals(obj(args[1]));
            case "GetHashCode":
                return target.hashCode();
            case "getMessage":
                return ((Throwable) target).getMessage();
            case "getFullName":
                // This answers the object's toString. CLR Type.FullName gives the
                // namespace-qualified type name, so the two agree only when that text happens to
                // be the name.
                return target.toString();
            case "getCount":
                return target instanceof Map ? ((Map<?, ?>) target).size() : ((List<?>) target).size();
            case "getItem":
                return target instanceof Map ? ((Map<?, ?>) target).get(obj(args[0])) : ((List<?>) target).get((Integer) args[0]);
            case "getKeys":
                return new ArrayList<>(((Map<?, ?>) target).keySet());
            case "getValues":
                return new ArrayList<>(((Map<?, ?>) target).values());
            default:
                throw new UnsupportedOperationException(owner.getName() + "." + name);
        }
    }

    private static Class<?> implClass(Class<?> proxy) {
        try {
            return Class.forName("clr." + proxy.getName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** A result as the declared type: as is, or in the proxy class that fits. */
    public static Object wrap(Object r, Class<?> declared) throws Exception {
        if (r == null || declared == void.class || declared.isPrimitive() || declared.isInstance(r)) {
            return r;
        }
        if (declared.isArray()) {
            int n = java.lang.reflect.Array.getLength(r);
            Object a = java.lang.reflect.Array.newInstance(declared.getComponentType(), n);
            for (int i = 0; i < n; i++) {
                java.lang.reflect.Array.set(a, i, wrap(java.lang.reflect.Array.get(r, i), declared.getComponentType()));
            }
            return a;
        }
        Class<?> proxy = declared;
        if (r.getClass().getName().startsWith("clr.")) {
            try {
                Class<?> p = Class.forName(r.getClass().getName().substring(4));
                if (declared.isAssignableFrom(p)) proxy = p;
            } catch (ClassNotFoundException e) {
                // no proxy of its own: the declared type's
            }
        }
        if (proxy.isInterface()) {
            String pkg = proxy.getPackage().getName();
            proxy = Class.forName(pkg + ".__" + proxy.getSimpleName());
        }
        Constructor<?> c = proxy.getDeclaredConstructor(INJEnv.class, long.class);
        c.setAccessible(true);
        return c.newInstance(null, handle(r));
    }
}
