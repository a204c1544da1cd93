package app.async;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope under the name the code uses. */
public interface AsyncScope extends CoroutineScope {
}
