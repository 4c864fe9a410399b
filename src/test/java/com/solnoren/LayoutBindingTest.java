/*
 * Checks that each layout known to the generated DataBinderMapperImpl inflates through
 * DataBindingUtil into a binding. It walks every field of R.layout by reflection and skips any
 * layout the mapper has no id for. The rest are counted against a fixed total.
 */
package com.solnoren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.ui.signin.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app's mapper inflates through DataBindingUtil into its binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // The launched sign-in screen supplies the context that the inflater and the throwaway
        // parent FrameLayout need.
        Activity activity = AppDriver.launch(SignInActivity.class);
        com.solnoren.DataBinderMapperImpl mapper = new com.solnoren.DataBinderMapperImpl();
        List<String> checked = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // The mapper answers 0 for a tag it does not know, so layouts without data binding are
            // skipped; the tag looked up has the form layout/<name>_0.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), field.getInt(null),
                    new FrameLayout(activity), false);
            // The binding's simple name must begin with its superclass's simple name, which holds
            // when inflate returned a generated subclass of the layout's binding type.
            assertTrue(name, binding.getClass().getSimpleName().startsWith(binding.getClass().getSuperclass().getSimpleName()));
            // getBinding on the inflated root must give back a binding with that same root, so the
            // binding is attached to its root view.
            assertEquals(name, binding.getRoot(), DataBindingUtil.getBinding(binding.getRoot()).getRoot());
            checked.add(name);
        }
        // The total is fixed at 50, so adding or removing a bound layout fails here, and the
        // message lists every checked name.
        assertEquals(checked.toString(), 50, checked.size());
    }
}
