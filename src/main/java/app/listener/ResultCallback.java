/*
 * Callback interface that receives a Google Play services Result in its one method.
 */
package app.listener;

import com.google.android.gms.common.api.Result;

public interface ResultCallback {
    void onResult(Result result);
}
