/*
 * Supplies Room's open helper with MainDB_Impl's schema: two tables with identical columns.
 * createAllTables builds them, dropAllTables removes them, and onOpen forwards the opened database
 * to MainDB_Impl. onValidateSchema compares each table on disk with the description expectedTable
 * builds, so the CREATE statements and expectedTable must always describe the same columns.
 */
package roomdelegate;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.talrevio.tech.pdfeditor.data.local.MainDB_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * MainDB's schema for RoomOpenHelper: the tables recentFiles and BookmarkedItems, which have the
 * same columns (the uri is the primary key).
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Kept so onOpen can forward the opened database to it.
     */
    public final MainDB_Impl database;

    /**
     * @param version  the schema version
     * @param kind  the schema: 1 is MainDB's, the only one
     */
    public OpenHelperDelegate(MainDB_Impl database, int version, int kind) {
        // The base class keeps this version; RoomOpenHelper uses it when the database is created
        // or upgraded.
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeat call harmless; both tables get six NOT NULL columns with
        // uri as primary key, which expectedTable must mirror exactly or validation fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recentFiles` (`name` TEXT NOT NULL, `size` INTEGER NOT NULL, `path` TEXT NOT NULL, `uri` TEXT NOT NULL, `dateModified` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`uri`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookmarkedItems` (`name` TEXT NOT NULL, `size` INTEGER NOT NULL, `path` TEXT NOT NULL, `uri` TEXT NOT NULL, `dateModified` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`uri`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets this run even when a table was never created.
        db.execSQL("DROP TABLE IF EXISTS `recentFiles`");
        db.execSQL("DROP TABLE IF EXISTS `BookmarkedItems`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Lets MainDB_Impl run its own open handling on this database.
        this.database.onDatabaseOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Checks the tables in order and stops at the first mismatch, so the message names only
        // that table.
        for (String table : new String[]{"recentFiles", "BookmarkedItems"}) {
            TableInfo expected = expectedTable(table);
            // Reads the actual columns, keys and indices of the table from the database file.
            TableInfo existing = TableInfo.read(db, table);
            // Any difference fails here; for example, a size column declared TEXT instead of
            // INTEGER would make the two descriptions unequal.
            if (!expected.equals(existing)) {
                // A false result carries the expected and found descriptions so Room can report
                // the mismatch.
                return new RoomOpenHelper.ValidationResult(false, table + "(" + table + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }
        // Reached only when both tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Builds the expected description shared by both tables; only the table name differs between
     * them.
     */
    private static TableInfo expectedTable(String table) {
        Map<String, TableInfo.Column> columns = new HashMap<>(6);
        // Each Column gives the name, type affinity, NOT NULL, primary-key position, no default
        // value and that it came from the entity.
        columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 makes uri the first and only primary-key column; the other columns pass 0,
        // meaning they are not part of the key.
        columns.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets, matching the CREATE statements, which declare neither.
        return new TableInfo(table, columns, new HashSet<>(0), new HashSet<>(0));
    }
}
