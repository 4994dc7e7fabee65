// Stand-in for the language's std.io, written from its callers in test.java.
package std;

public class io {
    public static void println(String s) {
        System.out.println(s);
    }
}
