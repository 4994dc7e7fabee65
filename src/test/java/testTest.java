/*
 * Checks a program's printed output and channel behaviour by running its processes on a scheduler
 * in the test thread. Standard output is redirected to an in-memory buffer before each test and
 * restored afterwards, so assertions can read what was printed. compose wires a one-to-one channel
 * between a reader and one or two writers, runs the scheduler until every process has terminated,
 * and returns the reader for inspection.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import ProcessJ.runtime.PJOne2OneChannel;
import ProcessJ.runtime.PJProcess;
import ProcessJ.runtime.Scheduler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class testTest {
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void captureOutput() {
        // Autoflush pushes each println straight into the buffer before the assertions read it.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOutput() {
        System.setOut(stdout);
    }

    @Test(timeout = 5000)
    public void mainPrintsHelloWorldThenByeAndTerminates() {
        // The scheduler field is static, so a fresh one keeps processes from an earlier test out
        // of this run.
        PJProcess.scheduler = new Scheduler();
        new test.main(new String[0]).schedule();
        PJProcess.scheduler.start();
        String n = System.lineSeparator();
        assertEquals("Hello World" + n + "Bye" + n, out.toString());
    }

    @Test(timeout = 5000)
    public void programPrintsAndEndsByItself() {
        test.main(new String[0]);
        assertTrue(out.toString().contains("See if this works?"));
    }

    /**
     * The scheduler runs processes in the order they were scheduled, so readerFirst decides
     * whether the reader or the writer gets the first turn.
     */
    private static test.procReader compose(boolean readerFirst, boolean secondWriter) {
        PJProcess.scheduler = new Scheduler();
        PJOne2OneChannel<Integer> chan = new PJOne2OneChannel<Integer>();
        test.procReader reader = new test.procReader(chan);
        if (readerFirst) reader.schedule();
        new test.procWriter(chan).schedule();
        if (!readerFirst) reader.schedule();
        if (secondWriter) new test.procWriter(chan).schedule();
        PJProcess.scheduler.start();
        return reader;
    }

    @Test(timeout = 5000)
    public void readerGets43ThenAltTakesTimerOrSecondWrite() {
        for (boolean readerFirst : new boolean[] {true, false}) {
            test.procReader reader = compose(readerFirst, false);
            assertEquals(43, reader.x);
            assertEquals(1, reader.chosen);
        }
        // With a second writer, the reader is expected to report index 0 rather than 1.
        test.procReader reader = compose(false, true);
        assertEquals(43, reader.x);
        assertEquals(0, reader.chosen);
    }
}
