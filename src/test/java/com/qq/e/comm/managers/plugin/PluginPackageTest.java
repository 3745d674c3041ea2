/*
 * Builds a plugin from a jar file and a meta file whose content does not verify against the jar's
 * bytes. It then checks that verifyPlugin refuses the plugin and that getContent yields nothing
 * afterwards.
 */
package com.qq.e.comm.managers.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PluginPackageTest {

    @Test
    public void pluginWhoseDigestDoesNotMatchItsSignatureIsRefused() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File jar = new File(dir, "plugin.jar");
        File meta = new File(dir, "plugin.meta");
        Files.write(jar.toPath(), "plugin classes".getBytes(StandardCharsets.UTF_8));
        Files.write(meta.toPath(), "7c2lnbmF0dXJl".getBytes(StandardCharsets.UTF_8));

        PluginPackage plugin = new PluginPackage(jar, meta);

        assertFalse(plugin.verifyPlugin(RuntimeEnvironment.getApplication(), false));
        // Checking getContent after the failed verification shows that a refused plugin leaves no
        // content behind.
        assertNull(plugin.getContent());
    }
}
