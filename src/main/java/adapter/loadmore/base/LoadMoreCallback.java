/*
 * An empty public interface; implementing it requires no methods.
 */
package adapter.loadmore.base;

public interface LoadMoreCallback {
}
