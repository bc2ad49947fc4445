package app.client;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import dataset.DatasetCommand;
import sink.LogcatLogWriter;

import static org.junit.Assert.assertEquals;

/**
 * File mode: the server's replies read from files scrambled with the device id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileStorageTest {

    @Test
    public void scrambledFileIsReadAndRegistrationWritten() throws Exception {
        String deviceId = "a1b2c3d4e5f60718";
        byte[] data = ("{\"code\":0,\"datasets\":{\"slinky\":{\"master\":true,\"columns\":[\"LINKA\",\"POPIS\"],"
                + "\"rows\":[[\"L1\",\"Žilina mesto\"]]}}}").getBytes(StandardCharsets.UTF_8);
        byte[] key = deviceId.substring(deviceId.length() - 8).getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % 8] ^ (i % 256);
        }
        File dir = Environment.getExternalStoragePublicDirectory("exampleco/DEMO/");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, deviceId + "_3.bin"))) {
            out.write(data);
        }
        FileStorage storage = new FileStorage(RuntimeEnvironment.getApplication(), deviceId, false, new LogcatLogWriter(0));

        List<DatasetCommand> lines = storage.loadList("DEMO", deviceId + "_3.bin");
        assertEquals("slinky", lines.get(0).getType());
        assertEquals("Žilina mesto", lines.get(0).getRows().optJSONArray(0).optString(1));

        storage.saveRegistration("DEMO");
        assertEquals(deviceId, new String(Files.readAllBytes(new File(dir, "registracia.bin").toPath()), StandardCharsets.UTF_8));
    }
}
