import ProcessJ.runtime.PJChannel;
import ProcessJ.runtime.PJPar;

// procWriter that decrements the enclosing par of test.procMain when finalized
class procMainWriter extends test.procWriter {
    final PJPar par;
    final test.procMain owner;

    procMainWriter(test.procMain owner, PJChannel chan1, PJPar par) {
        super(chan1);
        this.owner = owner;
        this.par = par;
    }

    /**
     * Finalizing this writer decrements par, counting it as finished in that par.
     */
    @Override
    public void finalize() {
        par.decrement();
    }
}
