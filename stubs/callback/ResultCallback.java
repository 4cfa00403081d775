/*
 * Stand-in for the maker's result callback (callback.ResultCallback): the answer of one content
 * API request, given on the main thread.
 */
package callback;

public interface ResultCallback<T> {
    void onResult(boolean success, String msg, T data);
}
