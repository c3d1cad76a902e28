/*
 * Inflates every layout in the key table of the generated DataBinderMapperImpl inside a
 * Robolectric activity, and collects problems instead of stopping at the first one. For each
 * layout it checks two things: that DataBindingUtil picks the binding class named after the layout
 * in camel case plus "BindingImpl", and that no non-static View field on that class or its
 * superclasses is null. All problems show at once in the final assertion's message. The floor on
 * the inflated count keeps a table that is empty, or that fails to inflate, from passing.
 */
package com.pelvalix.rese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout that the app's DataBinderMapperImpl knows inflates into its own *BindingImpl with every view slot found. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
  @Test
  public void everyMapperLayoutInflatesIntoItsBindingImplWithAllSlots() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The app theme is set before any inflation, so the layouts resolve their theme attributes
    // against it and not against the plain activity's default.
    activity.setTheme(com.haigoumall.app.R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(activity);
    List<String> problems = new ArrayList<>();
    int count = 0;
    for (Map.Entry<String, Integer> e : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
      // The key is cut to a bare name by dropping the "layout/" prefix and the last two
      // characters; for example, "layout/item_card_0" gives "item_card".
      String name = e.getKey().substring("layout/".length(), e.getKey().length() - 2);
      ViewDataBinding binding;
      try {
        // A fresh FrameLayout serves as the parent so layout params resolve, but with
        // attachToParent false nothing is attached, and each layout is inflated alone.
        binding = DataBindingUtil.inflate(inflater, e.getValue(), new FrameLayout(activity), false);
      } catch (RuntimeException ex) {
        problems.add(name + ": " + ex);
        // A layout that throws is still recorded as a problem; it is not counted, and its class
        // and slot checks are skipped.
        continue;
      }
      count++;
      StringBuilder camel = new StringBuilder();
      for (String part : name.split("_")) {
        // Upper-cases the first letter of each underscore-separated part; for example, "item_card"
        // becomes "ItemCard", so the expected class is "ItemCardBindingImpl".
        camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      if (!binding.getClass().getSimpleName().equals(camel + "BindingImpl")) {
        problems.add(name + ": bound by " + binding.getClass().getSimpleName());
      }
      // The walk stops at ViewDataBinding, so fields declared on the generated intermediate
      // binding class are checked along with the Impl's own fields.
      for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
        for (Field f : c.getDeclaredFields()) {
          if (Modifier.isStatic(f.getModifiers()) || !View.class.isAssignableFrom(f.getType())) continue;
          f.setAccessible(true);
          if (f.get(binding) == null) problems.add(name + ": slot " + f.getName() + " is null");
        }
      }
    }
    assertEquals(String.join("\n", problems), 0, problems.size());
    assertTrue(count > 100);
  }
}
