// Stand-in for the runtime library's process, written from its callers in test.java.
package ProcessJ.runtime;

public abstract class PJProcess {
    public static Scheduler scheduler;
    public int runLabel = 0;
    boolean ready = true;
    boolean terminated = false;

    public abstract void run();

    public void schedule() {
        scheduler.processes.add(this);
    }

    public void setNotReady() {
        ready = false;
    }

    void setReady() {
        ready = true;
    }

    public void terminate() {
        terminated = true;
    }

    // The generated code keeps its own place in runLabel and returns right after yield().
    public void yield() { }

    public void resume(int label) { }

    public void label(int label) { }

    /** Called by the scheduler once this process has terminated. */
    public void finalize() { }
}
