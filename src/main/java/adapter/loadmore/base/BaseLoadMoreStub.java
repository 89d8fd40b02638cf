package adapter.loadmore.base;

/**
 * Holds a method whose every call fails, whatever value is passed.
 */
public class BaseLoadMoreStub {
    // Always fails with a NullPointerException.
    public final void unsupported(int value) {
        // Throwing null raises a NullPointerException, so the value argument is never read.
        throw null;
    }
}
