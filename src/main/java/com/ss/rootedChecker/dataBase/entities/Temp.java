/*
 * Room entity with a single integer primary key column, id; TransactionWrapperTest inserts its
 * rows by id.
 */
package com.ss.rootedChecker.dataBase.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The one table of AppDatabase: `Temp` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`)).
 */
@Entity
public class Temp {
    @PrimaryKey
    public int id;
}
