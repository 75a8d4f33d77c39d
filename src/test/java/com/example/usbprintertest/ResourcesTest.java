/*
 * Checks through reflection that every generated resource id resolves to the type and entry its R
 * field names, then inflates every layout to catch broken XML.
 */
package com.example.usbprintertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdOfRNamesItsResourceAndEveryLayoutInflates() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static, so getInt(null) reads them without an instance.
                int id = field.getInt(null);
                // A nested class such as layout or id must match the resource type name.
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (Field field : R.layout.class.getFields()) {
            // The field name is the failure message, naming the layout that did not inflate.
            assertNotNull(field.getName(), inflater.inflate(field.getInt(null), null));
        }
    }
}
