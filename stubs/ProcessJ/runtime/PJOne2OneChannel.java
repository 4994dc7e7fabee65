// Stand-in for the runtime library's one-to-one channel, written from its callers in test.java.
package ProcessJ.runtime;

public class PJOne2OneChannel<T> extends PJChannel<T> { }
