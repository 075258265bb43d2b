// Stand-in for ARouter (com.alibaba:arouter-api): the real one finds routes by scanning dex files, which cannot work on the JVM; this one scans the class-path root that holds the app's classes for @Route.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Routes by reflection with no init call, where the real ARouter throws until ARouter.init has
 * run: the route table is built on the first navigation, inject reads extras on each call, and
 * providers are cached per Application.
 */
public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final String SELF = "com/alibaba/android/arouter/launcher/ARouter.class";
    private static final byte[] ROUTE_DESCRIPTOR =
            "Lcom/alibaba/android/arouter/facade/annotation/Route;".getBytes(StandardCharsets.US_ASCII);

    private static final ARouter INSTANCE = new ARouter();

    private volatile Map<String, Class<?>> routes;
    private final Map<Class<?>, IProvider> providers = new HashMap<>();
    private Context providersApp; // the Application the providers were made in

    private ARouter() {
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Fills the @Autowired fields of an Activity (from its Intent extras) or Fragment (from its arguments). */
    public void inject(Object thiz) {
        if (thiz == null) return;
        Bundle extras = null;
        if (thiz instanceof Activity) {
            Intent intent = ((Activity) thiz).getIntent();
            extras = intent == null ? null : intent.getExtras();
        } else if (thiz instanceof androidx.fragment.app.Fragment) {
            extras = ((androidx.fragment.app.Fragment) thiz).getArguments();
        } else if (thiz instanceof android.app.Fragment) {
            extras = ((android.app.Fragment) thiz).getArguments();
        }
        for (Class<?> c = thiz.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Autowired autowired = field.getAnnotation(Autowired.class);
                if (autowired == null || Modifier.isStatic(field.getModifiers())) continue;
                String key = autowired.name().isEmpty() ? field.getName() : autowired.name();
                Object value = extras == null ? null : extras.get(key);
                try {
                    field.setAccessible(true);
                    // Only a value whose runtime type fits the field (a primitive field through
                    // its box) is set; any other value is logged and the field is left unchanged,
                    // with no conversion through a SerializationService as the real injectors use
                    // for object fields.
                    if (value != null && boxed(field.getType()).isInstance(value)) {
                        field.set(thiz, value);
                    } else if (value != null) {
                        Log.w(TAG, "Extra '" + key + "' is a " + value.getClass().getName()
                                + ", not the type of field '" + field.getName() + "' in " + c.getName());
                    } else if (autowired.required() && !field.getType().isPrimitive() && field.get(thiz) == null) {
                        Log.e(TAG, "The field '" + field.getName() + "' is null, in class '" + c.getName() + "'");
                    }
                } catch (IllegalAccessException e) {
                    Log.e(TAG, "Cannot set field '" + field.getName() + "' in " + c.getName(), e);
                }
            }
        }
    }

    /** Used by Postcard.navigation: resolves the postcard's path and acts on the route's type. */
    public Object navigation(Context context, Postcard postcard) {
        Class<?> target = routes().get(postcard.getPath());
        if (target == null) {
            // A missing path is only logged here and gives null; the real ARouter also hands a
            // lost route to the app's DegradeService or the navigation callback.
            Log.w(TAG, "There is no route matched the path [" + postcard.getPath() + "]");
            return null;
        }
        Context ctx = context != null ? context : applicationContext();
        if (IProvider.class.isAssignableFrom(target)) {
            return provider(target, ctx);
        }
        if (Activity.class.isAssignableFrom(target)) {
            startActivity(ctx, target, postcard.getExtras());
            return null;
        }
        if (androidx.fragment.app.Fragment.class.isAssignableFrom(target)) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) instantiate(target);
            if (fragment != null) fragment.setArguments(postcard.getExtras());
            return fragment;
        }
        if (android.app.Fragment.class.isAssignableFrom(target)) {
            android.app.Fragment fragment = (android.app.Fragment) instantiate(target);
            if (fragment != null) fragment.setArguments(postcard.getExtras());
            return fragment;
        }
        Log.w(TAG, "Route [" + postcard.getPath() + "] is " + target.getName() + ", which navigation cannot serve");
        return null;
    }

    private IProvider provider(Class<?> type, Context context) {
        synchronized (providers) {
            Context app = applicationContext();
            // The real ARouter keeps each provider for the life of the process; here the cache is
            // dropped whenever ActivityThread.currentApplication returns another object, so each
            // provider is made and init'd again.
            if (app != providersApp) { // a new Application (a new test under Robolectric): new providers
                providers.clear();
                providersApp = app;
            }
            IProvider provider = providers.get(type);
            if (provider == null) {
                provider = (IProvider) instantiate(type);
                if (provider == null) return null;
                provider.init(context);
                providers.put(type, provider);
            }
            return provider;
        }
    }

    private static void startActivity(Context context, Class<?> activity, Bundle extras) {
        if (context == null) {
            Log.e(TAG, "No context to start " + activity.getName());
            return;
        }
        Intent intent = new Intent(context, activity);
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            context.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
        }
    }

    private static Object instantiate(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            try { // a Kotlin object
                return type.getField("INSTANCE").get(null);
            } catch (ReflectiveOperationException ignored) {
                Log.e(TAG, "No no-argument constructor in " + type.getName(), e);
                return null;
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.e(TAG, "Cannot create " + type.getName(), e);
            return null;
        }
    }

    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }

    // ---- route discovery -------------------------------------------------------------------------

    private Map<String, Class<?>> routes() {
        Map<String, Class<?>> table = routes;
        if (table == null) {
            synchronized (this) {
                table = routes;
                if (table == null) {
                    // The class path is scanned once, on the first navigation or provider lookup,
                    // not at init as in the real ARouter, which loads its generated route index
                    // there.
                    table = discover(ARouter.class.getClassLoader());
                    routes = table;
                }
            }
        }
        return table;
    }

    /** Every class annotated @Route in the class-path root (folder or jar) that holds this class. */
    private static Map<String, Class<?>> discover(ClassLoader loader) {
        Map<String, Class<?>> table = new LinkedHashMap<>();
        for (String name : annotatedClassNames(loader)) {
            Class<?> type;
            try {
                type = Class.forName(name, false, loader);
            } catch (Throwable e) { // LinkageError too: a class whose dependencies are missing is no route
                Log.w(TAG, "Cannot load " + name + ": " + e);
                continue;
            }
            Route route = type.getAnnotation(Route.class);
            if (route == null) continue;
            Class<?> previous = table.get(route.path());
            if (previous != null) {
                Log.w(TAG, "Path " + route.path() + " of " + name + " is taken by " + previous.getName());
                continue;
            }
            table.put(route.path(), type);
        }
        Log.i(TAG, "Found " + table.size() + " routes");
        return Collections.unmodifiableMap(table);
    }

    private static List<String> annotatedClassNames(ClassLoader loader) {
        List<String> names = new ArrayList<>();
        URL self = loader.getResource(SELF);
        if (self == null) {
            Log.e(TAG, "Cannot find " + SELF + " on the class path");
            return names;
        }
        try {
            if ("file".equals(self.getProtocol())) {
                Path root = new File(self.toURI()).toPath();
                for (int i = SELF.split("/").length; i > 0; i--) root = root.getParent();
                final Path base = root;
                try (Stream<Path> files = Files.walk(base)) {
                    files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                        try {
                            if (contains(Files.readAllBytes(p), ROUTE_DESCRIPTOR)) {
                                String name = className(base.relativize(p).toString().replace(File.separatorChar, '/'));
                                if (name != null) names.add(name);
                            }
                        } catch (IOException e) {
                            Log.w(TAG, "Cannot read " + p + ": " + e);
                        }
                    });
                }
            } else {
                URLConnection connection = self.openConnection();
                if (!(connection instanceof JarURLConnection)) {
                    Log.e(TAG, "Cannot scan the class-path root of " + self);
                    return names;
                }
                connection.setUseCaches(false);
                try (JarFile jar = ((JarURLConnection) connection).getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        JarEntry entry = entries.nextElement();
                        if (entry.isDirectory() || !entry.getName().endsWith(".class")) continue;
                        try (InputStream in = jar.getInputStream(entry)) {
                            if (contains(in.readAllBytes(), ROUTE_DESCRIPTOR)) {
                                String name = className(entry.getName());
                                if (name != null) names.add(name);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Route scan failed", e);
        }
        Collections.sort(names);
        return names;
    }

    private static String className(String entry) {
        if (entry.startsWith("META-INF/") || entry.endsWith("module-info.class")) return null;
        return entry.substring(0, entry.length() - ".class".length()).replace('/', '.');
    }

    private static boolean contains(byte[] bytes, byte[] needle) {
        byte first = needle[0];
        int last = bytes.length - needle.length;
        outer:
        for (int i = 0; i <= last; i++) {
            if (bytes[i] != first) continue;
            for (int j = 1; j < needle.length; j++) {
                if (bytes[i + j] != needle[j]) continue outer;
            }
            return true;
        }
        return false;
    }
}
