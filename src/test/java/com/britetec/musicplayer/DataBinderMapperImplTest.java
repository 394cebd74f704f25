/*
 * Checks the generated data-binding mapper for an app with no bound layouts. Tag lookups give 0,
 * only the _all binding id has a name, no view gets a binder, and the single dependency is the
 * base adapters library's mapper.
 */
package com.britetec.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBinderMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void looksUpLayoutAndBindingIds() {
        // A null tag and an unknown tag both give 0, so a caller cannot tell them apart.
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals("_all", mapper.convertBrIdToString(BR._all));
        // Id 1 has no name, so no binding variable other than _all holds that id.
        assertNull(mapper.convertBrIdToString(1));
    }

    @Test
    public void givesNoBinder() {
        View view = new View(RuntimeEnvironment.getApplication());
        assertNull(mapper.getDataBinder(null, view, 1));
        assertNull(mapper.getDataBinder(null, new View[] {view}, 1));
        // A null array and an empty array both give null instead of throwing.
        assertNull(mapper.getDataBinder(null, (View[]) null, 1));
        assertNull(mapper.getDataBinder(null, new View[0], 1));
    }

    @Test
    public void dependsOnBaseAdaptersMapper() {
        // Data binding loads the mappers listed here alongside this one, so the base adapters
        // mapper is reached through this list.
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        assertEquals(1, dependencies.size());
        assertTrue(dependencies.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
