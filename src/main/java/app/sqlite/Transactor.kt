/*
 * Adds transactions: the block runs with a ConnectionProvider receiver and its result is returned.
 * inTransaction reports, while suspending, whether a transaction is open.
 */
package app.sqlite

import androidx.room.Transactor.SQLiteTransactionType

/**
 * A [ConnectionProvider] that also runs blocks inside a transaction of the given mode
 * (Room's DEFERRED, IMMEDIATE or EXCLUSIVE).
 */
interface Transactor : ConnectionProvider {
    suspend fun <R> transaction(mode: SQLiteTransactionType, block: suspend ConnectionProvider.() -> R): R

    suspend fun inTransaction(): Boolean
}
