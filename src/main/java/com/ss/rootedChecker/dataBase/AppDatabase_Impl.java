/*
 * Room implementation for AppDatabase with a single table, Temp, holding an integer primary key
 * id. The open delegate creates Temp and Room's master table holding the identity hash, drops Temp
 * when Room asks for all tables to be dropped, starts invalidation tracking on each open, and
 * validates that the stored Temp layout matches the expected one. The remaining overrides supply
 * table clearing, empty auto-migration data and the DAO's type converters.
 */
package com.ss.rootedChecker.dataBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AppDatabase_Impl extends AppDatabase {

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker watches Temp alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "Temp");
  }

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1; the first string is the identity hash written into room_master_table
    // below, and the second is the legacy identity hash.
    final RoomOpenDelegate _openCallback = new RoomOpenDelegate(1, "e4b12d6abb14be140dd2fe9d1fd6be96", "cce4e23d4aac773595adec97b17d600c") {
      @Override
      public void createAllTables(SQLiteConnection _db) {
        SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `Temp` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at that id, so running the creation again
        // overwrites the hash instead of adding rows.
        SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4b12d6abb14be140dd2fe9d1fd6be96')");
      }

      @Override
      public void dropAllTables(SQLiteConnection _db) {
        // Only Temp is dropped; room_master_table stays in place.
        SQLite.execSQL(_db, "DROP TABLE IF EXISTS `Temp`");
      }

      @Override
      public void onCreate(SQLiteConnection _db) {
      }

      @Override
      public void onOpen(SQLiteConnection _db) {
        // Starts invalidation tracking on the opened connection, using the tracker built in
        // createInvalidationTracker.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPostMigrate(SQLiteConnection _db) {
      }

      @Override
      public void onPreMigrate(SQLiteConnection _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection _db) {
        final HashMap<String, TableInfo.Column> _columnsTemp = new HashMap<String, TableInfo.Column>(1);
        // Column id is INTEGER, not null and at primary key position 1, with no default value.
        _columnsTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysTemp = new HashSet(0);
        final HashSet _indicesTemp = new HashSet(0);
        final TableInfo _infoTemp = new TableInfo("Temp", _columnsTemp, _foreignKeysTemp, _indicesTemp);
        // Reads the table as it exists in the file; any difference in columns, types, keys or
        // indices fails validation, and the message shows both layouts.
        final TableInfo _existingTemp = TableInfo.read(_db, "Temp");
        if (! _infoTemp.equals(_existingTemp)) {
          return new RoomOpenDelegate.ValidationResult(false, "Temp(com.ss.rootedChecker.dataBase.entities.Temp).\n"
                  + " Expected:\n" + _infoTemp + "\n"
                  + " Found:\n" + _existingTemp);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openCallback;
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of Temp; the false argument states that there are no foreign keys to
    // handle.
    super.performClear(false, "Temp");
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    // No auto migrations are declared, so this list is empty and no specs are required.
    return new ArrayList();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  protected Map getRequiredTypeConverters() {
    final Map map = new HashMap();
    // Registers the converters that AppDao_Impl needs, keyed by the DAO class.
    map.put(dao.AppDao.class, dao.AppDao_Impl.getRequiredConverters());
    return map;
  }
}
