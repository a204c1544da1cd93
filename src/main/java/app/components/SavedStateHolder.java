/*
 * Holds one mutable field, creationExtras, which stays null until something assigns it.
 */
package app.components;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Keeps the activity's creation extras for the retained component's saved state. */
public final class SavedStateHolder {
    public CreationExtras creationExtras;
}
