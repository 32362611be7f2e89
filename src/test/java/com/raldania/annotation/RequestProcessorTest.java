/*
 * Runs the system Java compiler with RequestProcessor in processing-only mode over TenantRepo and
 * checks that TenantApi and TenantIndex sources appear. It then compiles those sources and loads
 * them in a separate class loader. The generated TenantApi must declare the same method signatures
 * as the TenantApi compiled into the app. TenantIndex's static getApi and getParams must return an
 * instance of the generated API class and an instance of a class named TenantParams.
 */
package com.raldania.annotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldania.commander.module.login.repo.TenantApi;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeSet;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.Test;

/** javac with RequestProcessor on the app's @Request class TenantRepo writes TenantApi and TenantIndex. */
public class RequestProcessorTest {

    @Test
    public void writesTheApiAndIndexClassesThatTheAppHolds() throws Exception {
        File out = Files.createTempDirectory("processor").toFile();
        String classPath = System.getProperty("java.class.path");
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // -proc:only runs the processor without compiling anything else. -s and -d both point at
        // the temporary directory, so generated sources land there in package folders. A status of
        // 0 means success.
        int status = javac.run(null, null, null, "-proc:only", "-processor", RequestProcessor.class.getName(),
                "-cp", classPath, "-s", out.getPath(), "-d", out.getPath(),
                "src/main/java/com/raldania/commander/module/login/repo/TenantRepo.java");
        assertEquals(0, status);
        File generated = new File(out, "com/raldania/commander/module/login/repo");
        assertTrue(new File(generated, "TenantApi.java").isFile());
        assertTrue(new File(generated, "TenantIndex.java").isFile());

        status = javac.run(null, null, null, "-proc:none", "-cp", classPath, "-d", out.getPath(),
                new File(generated, "TenantApi.java").getPath(), new File(generated, "TenantIndex.java").getPath());
        assertEquals(0, status);
        // With a null parent and the overridden loadClass, only the two generated class names are
        // loaded from the temporary directory, and every other class comes from the test's loader.
        // This makes the generated TenantApi a class distinct from the app's copy, so the two can
        // be compared.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{out.toURI().toURL()}, null) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (name.endsWith(".TenantApi") || name.endsWith(".TenantIndex")) return super.loadClass(name, resolve);
                return RequestProcessorTest.class.getClassLoader().loadClass(name);
            }
        }) {
            Class<?> api = loader.loadClass(TenantApi.class.getName());
            assertEquals(signatures(TenantApi.class), signatures(api));
            Class<?> index = loader.loadClass("com.raldania.commander.module.login.repo.TenantIndex");
            assertEquals(api, index.getMethod("getApi").invoke(null).getClass());
            assertEquals("TenantParams", index.getMethod("getParams").invoke(null).getClass().getSimpleName());
        }
    }

    private static TreeSet<String> signatures(Class<?> type) {
        TreeSet<String> out = new TreeSet<>();
        for (Method m : type.getDeclaredMethods()) {
            // Each signature combines the name, the parameter types and the return type. The
            // sorted set makes declaration order irrelevant.
            out.add(m.getName() + Arrays.toString(m.getParameterTypes()) + m.getReturnType());
        }
        return out;
    }
}
