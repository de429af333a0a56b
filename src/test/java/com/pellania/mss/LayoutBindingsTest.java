/*
 * Inflates every generated view binding and every layout resource under AppTheme. Failures are
 * collected rather than stopping at the first, then the test checks that none failed and that each
 * binding source has a compiled class. Binding classes are found by listing compiled class files
 * and invoking their static inflate by reflection. Layouts are found by resolving R.layout fields
 * from file names.
 */
package com.pellania.mss;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every layout of the build inflates under the app's theme, and every binding finds its views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A parent lets layout params resolve, and attachToRoot false keeps the views from being
        // added to it.
        ViewGroup parent = new FrameLayout(context);
        List<String> failures = new ArrayList<>();

        // Bindings: a missing view throws NullPointerException, a wrong type ClassCastException.
        File dir = new File("target/classes/com/pellania/mss/databinding");
        // The paths are relative to the working directory. list returns null when the directory is
        // missing, which the assertion reports.
        String[] files = dir.list((d, name) -> name.endsWith("Binding.class"));
        assertTrue("no binding classes in " + dir, files != null && files.length > 0);
        for (String file : files) {
            Class<?> type = Class.forName("com.pellania.mss.databinding." + file.replace(".class", ""));
            try {
                type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps whatever inflate threw, so its cause names the
                // missing view or wrong type.
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }

        // Layouts inflated without a binding (adapters, popups) as well.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                // A layout file without a matching R.layout field throws NoSuchFieldException.
                // That exception is checked and not caught here, so it fails the whole test.
                inflater.inflate(R.layout.class.getField(name).getInt(null), parent, false);
            } catch (RuntimeException e) {
                failures.add("layout " + name + ": " + e);
            }
        }

        assertEquals(String.join("\n", failures), 0, failures.size());
        // every binding source was compiled and covered
        assertEquals(new File("src/main/java/com/pellania/mss/databinding").list().length, files.length);
    }
}
