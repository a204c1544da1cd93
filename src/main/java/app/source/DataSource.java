/*
 * Keeps one public, mutable Dao reference that other code assigns and reads.
 */
package app.source;

import data.Dao;

/**
 * Hands the bookmarks DAO to the view model and its tasks.
 */
public final class DataSource {
    public Dao store;
}
