/*
 * Returns a new RetainedLifecycleImpl on every get(); ActivityRetainedComponentImpl wraps it in
 * DoubleCheck to keep a single instance.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class ServiceProvider implements Provider<Object> {
    @Override
    public Object get() {
        return new RetainedLifecycleImpl();
    }
}
