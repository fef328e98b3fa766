package com.ss.rootedChecker.dataBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s0.w_2;

import y0.n_2;

public final class AppDatabase_Impl extends AppDatabase {

  @Override
  protected androidx.room.InvalidationTracker n() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks only the Temp table, with no shadow tables or views.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "Temp");
  }

  @Override
  protected w_2 o() {
    // The first hash string must equal the identity_hash written into room_master_table below, so
    // a schema change has to update both.
    final w_2 _openCallback = new w_2(1, "e4b12d6abb14be140dd2fe9d1fd6be96", "ccc9c6c6a7183066775478c3f357a19c") {
      @Override
      public void a(B0.b_2 _db) {
        // IF NOT EXISTS lets these statements run against a database file that already has the
        // tables.
        B0.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `Temp` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        B0.a_2.a(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the single fixed row. INSERT OR REPLACE overwrites the stored hash instead
        // of adding rows.
        B0.a_2.a(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4b12d6abb14be140dd2fe9d1fd6be96')");
      }

      @Override
      public void b(B0.b_2 _db) {
        B0.a_2.a(_db, "DROP TABLE IF EXISTS `Temp`");
      }

      @Override
      public void f(B0.b_2 _db) {
      }

      @Override
      public void g(B0.b_2 _db) {
        AppDatabase_Impl.this.I(_db);
      }

      @Override
      public void h(B0.b_2 _db) {
      }

      @Override
      public void i(B0.b_2 _db) {
        y0.b_2.a(_db);
      }

      @Override
      public w_2.a_2 j(B0.b_2 _db) {
        final HashMap<String, n_2.a_2> _columnsTemp = new HashMap<String, n_2.a_2>(1);
        _columnsTemp.put("id", new n_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysTemp = new HashSet(0);
        final HashSet _indicesTemp = new HashSet(0);
        final n_2 _infoTemp = new n_2("Temp", _columnsTemp, _foreignKeysTemp, _indicesTemp);
        final n_2 _existingTemp = n_2.a(_db, "Temp");
        // Any difference between the expected Temp layout and the one read from the database gives
        // a failed result that carries both descriptions.
        if (! _infoTemp.equals(_existingTemp)) {
          return new w_2.a_2(false, "Temp(com.ss.rootedChecker.dataBase.entities.Temp).\n"
                  + " Expected:\n" + _infoTemp + "\n"
                  + " Found:\n" + _existingTemp);
        }
        return new w_2.a_2(true, null);
      }
    };
    return _openCallback;
  }

  @Override
  public List s(Map autoMigrationSpecs) {
    // There are no auto-migrations, and each call returns a new empty list.
    return new ArrayList();
  }

  @Override
  public Set y() {
    return new HashSet();
  }

  @Override
  protected Map B() {
    final Map map = new HashMap();
    map.put(dao.AppDao.class, dao.AppDao_Impl.getRequiredConverters());
    return map;
  }
}
