/*
 * Checks the app's resources under Robolectric in three sweeps: every XML file in the layout
 * folder is inflated, every generated view binding in three binding packages is inflated through
 * its static inflate method, and static int fields of several id classes are compared with the ids
 * the resource table gives for the same names. Inflation failures are gathered and reported
 * together, so one broken layout does not hide others. Failures caused by fragment tags are
 * skipped in both inflation sweeps. Folder paths are relative, so the tests expect to run from the
 * module directory.
 */
package com.telsano.kuaijianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates, every view binding binds its layout, and the code's numeric ids reach their resources. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResourcesTest {
    /**
     * A plain AppCompatActivity, created, started and resumed by setup, gives the context and
     * resources every sweep uses.
     */
    private final Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);
    /** A layout with fragment tags inflates only in its own screen (the screen tests open those). */
    private static final String FRAGMENT = "Error inflating class fragment";

    @Test
    public void everyLayoutInflates() {
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory, and File.list returns null when the
        // folder is missing, so the loop then fails.
        String[] files = new File("src/main/res/layout").list();
        for (String file : files) {
            String name = file.replace(".xml", "");
            // The layout is found by the file name without .xml.
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            try {
                // Each layout gets a fresh parent and is attached, as a screen's content would be.
                inflater.inflate(id, new FrameLayout(activity), true);
            } catch (RuntimeException | LinkageError e) {
                // LinkageError is caught too, so a view class that fails to load is reported
                // instead of ending the sweep.
                if (!String.valueOf(e).contains(FRAGMENT)) failed.add(name + ": " + e);
            }
        }
        // Keeps the test from passing on a nearly empty folder.
        assertTrue(files.length > 400);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String dir : new String[]{"com/telsano/kuaijianzhi/databinding", "com/work/lib_preferred/databinding", "com/mimelia/base/databinding"}) {
            for (String file : new File("src/main/java/" + dir).list()) {
                // Class names come from the source file names, so each binding's package must
                // match its folder.
                Class<?> binding = Class.forName(dir.replace('/', '.') + "." + file.replace(".java", ""));
                count++;
                try {
                    try {
                        binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                                .invoke(null, inflater, new FrameLayout(activity), false);
                    } catch (NoSuchMethodException merge) {
                        // Bindings of merge layouts have only the two-argument inflate, which
                        // attaches to the given parent.
                        binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class)
                                .invoke(null, inflater, new FrameLayout(activity));
                    }
                } catch (java.lang.reflect.InvocationTargetException e) {
                    // Reflection wraps what inflate threw, so the cause is what is tested and
                    // reported.
                    if (!String.valueOf(e.getCause()).contains(FRAGMENT)) failed.add(binding.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        assertTrue(count > 350);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    @Test
    public void numericIdsReachTheResourceOfTheSameName() throws Exception {
        Resources res = activity.getResources();
        // Each pair names a class of numeric ids and the resource type its field names are looked
        // up in.
        Object[][] classes = {{app.res.LayoutIds.class, "layout"}, {app.resource.StringIds.class, "string"},
                {app.res2.DrawableIds.class, "drawable"}, {app.res.DrawableIds.class, "drawable"},
                {app.res2.SignResourceIds.class, "string"}};
        for (Object[] c : classes) {
            int checked = 0;
            for (Field f : ((Class<?>) c[0]).getDeclaredFields()) {
                // Only static int fields are compared; others are skipped.
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                int id = res.getIdentifier(f.getName(), (String) c[1], activity.getPackageName());
                // A name with no resource of that type is skipped rather than failed.
                if (id == 0) continue;
                assertEquals(c[0] + "." + f.getName(), f.getInt(null), id);
                checked++;
            }
            // Each class must match at least one resource, so a class whose names all miss still
            // fails.
            assertTrue(c[0] + " checked " + checked, checked > 0);
        }
    }
}
