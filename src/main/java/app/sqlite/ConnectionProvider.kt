/*
 * Suspends while the block runs with a database connection, then returns the block's result.
 */
package app.sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Runs a block with a connection to the database file [fileName][withConnection].
 */
interface ConnectionProvider {
    suspend fun <R> withConnection(fileName: String, block: (SupportSQLiteDatabase) -> R): R
}
