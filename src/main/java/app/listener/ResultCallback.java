package app.listener;

/**
 * Single-method callback that receives one Result.
 */
public interface ResultCallback {
    void onResult(Result result);
}
