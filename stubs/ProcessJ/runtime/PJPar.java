// Stand-in for the runtime library's par, written from its callers in test.java.
package ProcessJ.runtime;

public class PJPar {
    int count;
    final PJProcess owner;

    public PJPar(int count, PJProcess owner) {
        this.count = count;
        this.owner = owner;
    }

    /** Counts one branch done; when none is left the owner is ready again. */
    public void decrement() {
        if (--count == 0) owner.setReady();
    }
}
