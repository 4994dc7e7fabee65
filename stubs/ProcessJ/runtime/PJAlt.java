// Stand-in for the runtime library's alt, written from its callers in test.java.
package ProcessJ.runtime;

public class PJAlt {
    boolean[] enabled;
    Object[] guards;

    public PJAlt(int count, PJProcess p) { }

    /** Returns false when no guard is enabled. */
    public boolean setGuards(boolean[] enabled, Object[] guards) {
        this.enabled = enabled;
        this.guards = guards;
        for (boolean b : enabled) if (b) return true;
        return false;
    }

    /** The index of the first enabled guard that is ready (a channel or a timer), else -1. */
    public int getReadyGuardIndex() {
        for (int i = 0; i < guards.length; i++) {
            Object g = guards[i];
            if (enabled[i] && (g instanceof PJChannel ? ((PJChannel<?>) g).isReadyToRead(null) : ((PJTimer) g).due()))
                return i;
        }
        return -1;
    }
}
