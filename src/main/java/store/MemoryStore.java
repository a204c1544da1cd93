package store;

/** The breadcrumb source used until analytics is available: it gives none. */
public final class MemoryStore implements Store {
}
