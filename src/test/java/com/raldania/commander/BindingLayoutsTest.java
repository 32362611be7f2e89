/*
 * Reads DataBinderMapper's source, pulls each layout-to-binding pair out of its case labels, and
 * inflates every layout through DataBindingUtil using a Robolectric activity. Each layout must
 * produce a binding of the named class. Its public final View fields, and those of nested bindings
 * checked recursively, must all be non-null. Failures are collected rather than thrown, so a
 * single assertion reports every broken layout.
 */
package com.raldania.commander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.raldania.commander.module.login.activity.ApplySuccessActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout DataBinderMapper names inflates through DataBindingUtil into its binding, views in place. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Layout name to binding class name, as the cases of DataBinderMapper.getDataBinder pair them. */
    private static Map<String, String> mapperLayouts() throws Exception {
        String source = new String(Files.readAllBytes(Paths.get("src/main/java/android/databinding/DataBinderMapper.java")),
                StandardCharsets.UTF_8);
        // Matches text of the form "case com.raldania.commander.R.layout.name: return
        // SomeBinding.bind(", capturing the layout name and the binding class name.
        Matcher m = Pattern.compile("case com\\.raldania\\.commander\\.R\\.layout\\.(\\w+):\\s*return (\\w+)\\.bind\\(").matcher(source);
        Map<String, String> layouts = new LinkedHashMap<>();
        while (m.find()) layouts.put(m.group(1), m.group(2));
        return layouts;
    }

    @Test
    public void everyLayoutOfTheMapperBindsWithItsViews() throws Exception {
        Map<String, String> layouts = mapperLayouts();
        // Pins the expected number of pairs, so a pattern that stops matching fails here instead
        // of silently checking nothing.
        assertEquals(228, layouts.size());
        // A started activity supplies the context used for inflation.
        Activity host = Robolectric.buildActivity(ApplySuccessActivity.class).setup().get();
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, String> layout : layouts.entrySet()) {
            try {
                // The layout id is looked up by reflection on R.layout, using the name taken from
                // the source.
                int id = R.layout.class.getField(layout.getKey()).getInt(null);
                // With attachToRoot false, the FrameLayout only supplies layout params, and the
                // view is not added to it.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(host), id, new FrameLayout(host), false);
                if (binding == null || !binding.getClass().getSimpleName().equals(layout.getValue())) {
                    failures.add(layout.getKey() + ": got " + (binding == null ? null : binding.getClass().getSimpleName()));
                    continue;
                }
                // Running pending bindings makes binding expressions execute now, so any error
                // they raise is recorded for this layout.
                binding.executePendingBindings();
                missingViews(binding, layout.getKey(), failures);
            } catch (Throwable e) {
                // Catching Throwable also records Errors. The message includes only the first
                // cause, if there is one.
                failures.add(layout.getKey() + ": " + e + (e.getCause() != null ? " <- " + e.getCause() : ""));
            }
        }
        assertTrue(failures.size() + " failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static void missingViews(ViewDataBinding binding, String path, List<String> failures) throws Exception {
        for (Field field : binding.getClass().getFields()) {
            // Static fields and non-final fields are skipped.
            if (!Modifier.isFinal(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) continue;
            boolean nested = ViewDataBinding.class.isAssignableFrom(field.getType());
            // Only fields holding a View or a nested binding are checked.
            if (!nested && !View.class.isAssignableFrom(field.getType())) continue;
            Object value = field.get(binding);
            if (value == null) {
                failures.add(path + "." + field.getName() + " is null");
            } else if (nested) {
                // A nested binding extends the path, so a failure reads like
                // layout.field.innerField is null.
                missingViews((ViewDataBinding) value, path + "." + field.getName(), failures);
            }
        }
    }
}
