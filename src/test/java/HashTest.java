/*
 * Drives the Hash window end to end: start launches it once and keeps its Open File button, open
 * clicks the button and answers the file chooser, and each test then checks the output file. Every
 * test gets a fresh temp CSV and an expected output named Hash_ plus that name, both deleted
 * afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

//Hash 창을 띄우고 Open File 버튼과 파일 선택창을 거쳐 Hash_ 파일을 확인합니다.
public class HashTest {
    static JButton openBtn;
    File in;
    File out;

    @BeforeClass
    public static void start() throws Exception {
        // invokeAndWait makes the window exist before frames are scanned; openBtn stays null if no
        // showing HASH frame holds that button.
        SwingUtilities.invokeAndWait(() -> Hash.main(new String[0]));
        for (Frame f : Frame.getFrames()) {
            if ("HASH".equals(f.getTitle()) && f.isShowing()) {
                for (Component c : ((JFrame) f).getContentPane().getComponents()) {
                    if (c instanceof JButton && "Open File".equals(((JButton) c).getText())) {
                        openBtn = (JButton) c;
                    }
                }
            }
        }
    }

    // 버튼을 누르고 선택창에서 파일을 고르거나(approve) 취소한 뒤, 처리가 끝날 때까지 기다립니다.
    static void open(File file, boolean approve) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // The click is queued, not awaited, so this thread stays free to find the chooser; the
        // latch opens only after doClick returns.
        SwingUtilities.invokeLater(() -> { openBtn.doClick(); done.countDown(); });
        JFileChooser fc = chooser();
        assertEquals("Select FILE", fc.getApproveButtonText());
        SwingUtilities.invokeAndWait(() -> {
            fc.setSelectedFile(file);
            if (approve) fc.approveSelection(); else fc.cancelSelection();
        });
        // Waiting here keeps tests from reading the output before the click handler has finished.
        done.await();
    }

    static JFileChooser chooser() throws InterruptedException {
        // Polls up to 400 times with 50 ms sleeps, about 20 seconds, before failing.
        for (int i = 0; i < 400; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    for (Component c : ((JDialog) w).getContentPane().getComponents()) {
                        if (c instanceof JFileChooser) return (JFileChooser) c;
                    }
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no file chooser showing");
    }

    static String sha1(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes("UTF-8"));
        // Sign 1 keeps the digest positive and %040x pads leading zeros, so every hash is 40 hex
        // digits.
        return String.format("%040x", new BigInteger(1, d));
    }

    @Before
    public void createInput() throws Exception {
        in = File.createTempFile("hash", ".csv");
        // A relative path, so the expected output is looked for in the working directory.
        out = new File("Hash_" + in.getName());
    }

    @After
    public void deleteFiles() {
        in.delete();
        out.delete();
    }

    @Test
    public void hashesFlaggedTokensIntoWorkingDirectory() throws Exception {
        Files.write(in.toPath(), Arrays.asList(
            "1,2,3,4,\"five\",6,,eight,9,10,eleven,12",
            "",
            "a;b,c d,,y,z"));
        open(in, true);
        List<String> lines = Files.readAllLines(out.toPath());
        // The fifth, eighth and eleventh fields become SHA-1 hex of their unquoted text, the
        // semicolon is dropped, and blank fields and the empty line stay.
        assertEquals(Arrays.asList(
            "1,2,3,4," + sha1("five") + ",6,," + sha1("eight") + ",9,10," + sha1("eleven") + ",12",
            "",
            "ab,c d,,y," + sha1("z")), lines);
    }

    @Test
    public void cancelWritesNothing() throws Exception {
        open(in, false);
        assertFalse(out.exists());
    }
}
