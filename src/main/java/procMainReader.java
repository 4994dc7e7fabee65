import ProcessJ.runtime.PJChannel;
import ProcessJ.runtime.PJPar;

// procReader that decrements the enclosing par of test.procMain when finalized
class procMainReader extends test.procReader {
      
    final PJPar par;
    final test.procMain owner;

    procMainReader(test.procMain owner, PJChannel chan1, PJPar par) {
        super(chan1);
        this.owner = owner;
        this.par = par;
    }

    /**
     * Finalizing this reader decrements par, counting it as finished in that par.
     */
    @Override
    public void finalize() {
        par.decrement();
    }
}
