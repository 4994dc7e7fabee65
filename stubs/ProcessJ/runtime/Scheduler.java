// Stand-in for the runtime library's scheduler, written from its callers in test.java.
package ProcessJ.runtime;

import java.util.ArrayList;
import java.util.List;

public class Scheduler {
    final List<PJProcess> processes = new ArrayList<PJProcess>();

    /** Runs each ready process once a turn, in this thread, until every process has terminated. */
    public void start() {
        boolean running = true;
        while (running) {
            running = false;
            for (int i = 0; i < processes.size(); i++) {
                PJProcess p = processes.get(i);
                if (p.terminated) continue;
                if (p.ready) p.run();
                if (p.terminated) p.finalize();
                else running = true;
            }
        }
    }
}
