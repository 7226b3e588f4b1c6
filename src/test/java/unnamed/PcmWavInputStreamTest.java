package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pelvefen.audiokit.PcmDecodeSession;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A song the Cast device can't play is served as WAV, decoded on demand, from any byte. */
@RunWith(RobolectricTestRunner.class)
public class PcmWavInputStreamTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    private static final int RATE = 8000;

    /** A mono 16-bit WAV file whose sample i is i * 3, one second long. */
    private File writeWav() throws IOException {
        ByteBuffer wav = ByteBuffer.allocate(44 + RATE * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + RATE * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(RATE * 2);
        for (int i = 0; i < RATE; i++) wav.putShort((short) (i * 3));
        File file = folder.newFile("tone.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
        return file;
    }

    private static short sample(byte[] data, int index) {
        return (short) ((data[index * 2] & 0xff) | (data[index * 2 + 1] << 8));
    }

    @Test
    public void servesHeaderThenDecodedSamplesAndSeeksToAnyByte() throws IOException {
        File file = writeWav();
        byte[] header = new byte[44];
        header[0] = 'R';
        PcmDecodeSession session = PcmDecodeSession.openPath(file.getPath());
        assertNotNull(session);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (PcmWavInputStream in = new PcmWavInputStream(session, header, RATE * 2L, 2)) {
            byte[] buffer = new byte[1000];
            for (int n; (n = in.read(buffer, 0, buffer.length)) > 0; ) out.write(buffer, 0, n);
        }
        byte[] all = out.toByteArray();
        assertEquals(44 + RATE * 2, all.length);
        assertEquals('R', all[0]);
        byte[] data = java.util.Arrays.copyOfRange(all, 44, all.length);
        // 16-bit to float and back: each sample comes out as it went in, or one lower.
        for (int i : new int[] {0, 1, 100, 4000, RATE - 1}) {
            assertEquals(i * 3, sample(data, i), 1);
        }

        // A read from the middle of a frame seeks there and serves the rest of that frame first.
        PcmWavInputStream in = new PcmWavInputStream(PcmDecodeSession.openPath(file.getPath()), header, RATE * 2L, 2);
        in.position = 44 + 2 * 4000 + 1;
        byte[] part = new byte[3];
        assertEquals(1, in.read(part, 0, 3));
        assertEquals(2, in.read(part, 1, 2));
        assertArrayEquals(new byte[] {data[8001], data[8002], data[8003]}, part);
        in.close();
    }
}
