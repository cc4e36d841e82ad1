// Stand-in for the Callable-like supplier a task-completion runner computes its result from.
package work;

public interface ResultSupplier {
    Object compute() throws Exception;
}
