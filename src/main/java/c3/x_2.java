package c3;

public interface x_2 {
    /**
     * Single accessor; implementers supply their M2.i_2 context here.
     */
    M2.i_2 getCoroutineContext();
}
