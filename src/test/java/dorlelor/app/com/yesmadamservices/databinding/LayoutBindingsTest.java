/*
 * Inflates every layout that the generated DataBinderMapperImpl maps, through DataBindingUtil,
 * inside a themed activity. For each it checks that the binding's class has the name derived from
 * the layout and that every public instance field of that class holds a view. Fields declared
 * @Nullable are exempt; their names are read from the binding's Java source with a regular
 * expression. The count of checked layouts is pinned at the end.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dorlelor.app.com.yesmadamservices.DataBinderMapperImpl;
import dorlelor.app.com.yesmadamservices.R;

/**
 * Every layout that the app's DataBinderMapperImpl knows inflates through DataBindingUtil into its
 * own binding class, and every view field that the binding marks @NonNull is there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Inflation through this inflater resolves theme attributes against the app theme.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> checked = new ArrayList<>();
        for (Field layoutField : R.layout.class.getFields()) {
            String name = layoutField.getName();
            int layoutId = layoutField.getInt(null);
            // The mapper returns this layout's id only when the layout has a binding under the key
            // "layout/<name>_0", so every other layout is skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != layoutId) {
                continue;
            }
            // The FrameLayout parent supplies layout params without the view being attached to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(activity), false);
            assertNotNull(name, binding);
            String expected = bindingClassName(name);
            // The inflated object is a subclass of the binding class named after the layout, so
            // the name is read from its superclass.
            assertEquals(name, expected, binding.getClass().getSuperclass().getSimpleName());
            List<String> nullable = nullableFields(expected);
            // Public, non-static fields of the named class are checked one by one; any not listed
            // as @Nullable in the source must be non-null.
            for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())
                        && !nullable.contains(f.getName())) {
                    assertNotNull(name + "." + f.getName(), f.get(binding));
                }
            }
            checked.add(name);
        }
        // Pins the number of mapped layouts, so a skip in the mapper lookup shows up as a wrong
        // count.
        assertEquals(214, checked.size());
    }

    /**
     * "activity_home" becomes "ActivityHomeBinding"; empty parts from doubled or edge underscores
     * are dropped.
     */
    private static String bindingClassName(String layout) {
        StringBuilder out = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return out.append("Binding").toString();
    }

    /** The fields that the binding's source marks @Nullable (the annotation is not kept at run time). */
    private static List<String> nullableFields(String bindingClass) throws Exception {
        // The path is relative to the working directory, so this test must run from the module's
        // own directory.
        Path source = Paths.get("src/main/java/dorlelor/app/com/yesmadamservices/databinding", bindingClass + ".java");
        assertTrue(source.toString(), Files.exists(source));
        // Matches lines like "@Nullable public final TextView title;" and captures the field name;
        // dotted and generic type names match too.
        Matcher m = Pattern.compile("@Nullable\\s+public final [\\w.<>]+ (\\w+);").matcher(Files.readString(source));
        List<String> names = new ArrayList<>();
        while (m.find()) {
            names.add(m.group(1));
        }
        return names;
    }
}
