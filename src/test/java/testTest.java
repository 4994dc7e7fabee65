import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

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
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOutput() {
        System.setOut(stdout);
    }

    @Test(timeout = 5000)
    public void mainPrintsHelloWorldThenByeAndTerminates() {
        PJProcess.scheduler = new Scheduler();
        new test.main(new String[0]).schedule();
        PJProcess.scheduler.start();
        String n = System.lineSeparator();
        assertEquals("Hello World" + n + "Bye" + n, out.toString());
    }
}
