// Stand-in for the runtime library's channel, written from its callers in test.java.
package ProcessJ.runtime;

public abstract class PJChannel<T> {
    T item;
    PJProcess writer; // set while a written item waits to be read
    PJProcess reader; // a reader that waits for a write

    public boolean isReadyToWrite() {
        return writer == null;
    }

    /** Hands item over: the writer is not ready again until the item has been read. */
    public void write(PJProcess writer, T item) {
        this.item = item;
        this.writer = writer;
        writer.setNotReady();
        if (reader != null) reader.setReady();
        reader = null;
    }

    public boolean isReadyToRead(PJProcess reader) {
        return writer != null;
    }

    public void addReader(PJProcess reader) {
        this.reader = reader;
    }

    public T read(PJProcess reader) {
        writer.setReady();
        writer = null;
        return item;
    }
}
