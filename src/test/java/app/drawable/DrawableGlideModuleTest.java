/*
 * Checks that Glide, built from the app's manifest-declared module, registers a decoder that turns
 * a Drawable into a DrawableImageResource. The test asks the registry for the Drawable-to-Drawable
 * load path and runs it through reflection, passing a proxy as the decode callback.
 */
package app.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.Resource;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableGlideModuleTest {
    @After
    public void tearDown() {
        // Glide is a process-wide singleton; tearing it down lets the next Glide.get build a fresh
        // instance with its own registry.
        Glide.tearDown();
    }

    @Test
    public void glideTakesTheManifestModuleAndDecodesDrawablesThroughIt() throws Exception {
        Registry registry = Glide.get(RuntimeEnvironment.getApplication()).getRegistry();
        LoadPath<Drawable, Drawable, Drawable> path = registry.getLoadPath(Drawable.class, Drawable.class, Drawable.class);
        Drawable drawable = new ColorDrawable(Color.RED);
        // The decode callback type is package-private in Glide: hand the decoded resource straight back.
        Class<?> callbackType = Class.forName("com.bumptech.glide.load.engine.DecodePath$DecodeCallback");
        Object callback = Proxy.newProxyInstance(callbackType.getClassLoader(), new Class<?>[]{callbackType}, (p, m, a) -> a[0]);
        // load is found through reflection, with the callback type looked up by name, because that
        // parameter type cannot be written in the test's source.
        Method load = LoadPath.class.getMethod("load", DataRewinder.class, Options.class, int.class, int.class, callbackType);
        // The rewinder wraps the red drawable; 8 by 8 are the width and height handed to the
        // decoders.
        Resource<?> resource = (Resource<?>) load.invoke(path, registry.getRewinder(drawable), new Options(), 8, 8, callback);
        assertTrue(resource instanceof DrawableImageResource);
        // The decoded resource must wrap a ColorDrawable of the same red.
        assertEquals(Color.RED, ((ColorDrawable) resource.get()).getColor());
    }
}
