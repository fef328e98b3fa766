package dao;

import androidx.room.Dao;

/**
 * Data access object of AppDatabase. It declares no queries.
 */
@Dao
public interface AppDao {
}
