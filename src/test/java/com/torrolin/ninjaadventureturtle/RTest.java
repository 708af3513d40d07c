/*
 * Checks under Robolectric that the generated R id table matches the packaged resources: each id
 * maps back to its own name, a raw file and a drawable load, and an unassigned id is refused.
 */
package com.torrolin.ninjaadventureturtle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void eachIdNamesItsResource() throws Exception {
        int ids = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field id : type.getFields()) {
                // Static fields allow getInt(null); the expected name has the form
                // package:type/field, such as package:raw/corona_map_view.
                assertEquals(R.class.getPackageName() + ":" + type.getSimpleName() + "/" + id.getName(),
                        res.getResourceName(id.getInt(null)));
                ids++;
            }
        }
        // The fixed total makes any added or removed id fail.
        assertEquals(29, ids);
    }

    @Test
    public void rawFileOpensAndDrawableLoads() throws Exception {
        try (InputStream in = res.openRawResource(R.raw.corona_map_view)) {
            // The raw file's first byte must be '<'.
            assertEquals('<', in.read());
        }
        assertNotNull(res.getDrawable(R.drawable.icon, null));
    }

    @Test(expected = Resources.NotFoundException.class)
    public void idThatRDoesNotNameIsRefused() {
        // This expects the id just above corona_map_view to be unassigned.
        res.getResourceName(R.raw.corona_map_view + 1);
    }
}
