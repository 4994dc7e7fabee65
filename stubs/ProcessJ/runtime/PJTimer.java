// Stand-in for the runtime library's timer, written from its callers in test.java.
package ProcessJ.runtime;

public class PJTimer {
    public boolean started;
    public boolean expired;
    final long ms;
    long deadline;

    public PJTimer(PJProcess p, long ms) {
        this.ms = ms;
    }

    public void start() throws InterruptedException {
        deadline = System.currentTimeMillis() + ms;
        started = true;
    }

    public void kill() {
        started = false;
    }

    /** Whether the started timer's time has come; the alt polls this. */
    boolean due() {
        return expired = started && System.currentTimeMillis() >= deadline;
    }
}
