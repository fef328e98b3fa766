/*
 * Adapts an AppDatabase to Transactor. Plain connection work opens a fresh connection for each
 * call and closes it afterwards. Transactions all run on the open helper's writable database, so a
 * nested transaction begins on the same connection as the outer one. transactionMode records only
 * the outermost call's mode and is cleared once no transaction remains open. Transaction blocks
 * receive a ConnectionScope, so withConnection inside a transaction reuses the writer connection.
 */
package app.database

import androidx.room.Transactor.SQLiteTransactionType
import androidx.sqlite.db.SupportSQLiteDatabase
import app.sqlite.ConnectionProvider
import app.sqlite.Transactor
import com.ss.rootedChecker.dataBase.AppDatabase

/**
 * Transactor that runs connection work and transactions on the connections
 * provided by an AppDatabase, remembering the mode of the outermost transaction.
 */
internal class TransactionWrapper(private val delegate: AppDatabase) : Transactor {

    /**
     * Null whenever no transaction is open on the writer; otherwise the mode of the outermost
     * transaction.
     */
    private var transactionMode: SQLiteTransactionType? = null

    /**
     * use closes the connection even when the block throws.
     */
    override suspend fun <R> withConnection(fileName: String, block: (SupportSQLiteDatabase) -> R): R =
        delegate.openConnection(fileName).use { connection ->
            block(connection)
        }

    override suspend fun <R> transaction(
        mode: SQLiteTransactionType,
        block: suspend ConnectionProvider.() -> R
    ): R = executeTransaction(mode, block)

    override suspend fun inTransaction(): Boolean = delegate.openHelper.writableDatabase.inTransaction()

    private suspend fun <R> executeTransaction(
        mode: SQLiteTransactionType,
        block: suspend ConnectionProvider.() -> R
    ): R {
        val writerConnection = delegate.openHelper.writableDatabase
        if (!writerConnection.inTransaction()) {
            transactionMode = mode
        }
        when (mode) {
            // The transaction begins before the try, so if a begin call throws, endTransaction is
            // not called.
            SQLiteTransactionType.DEFERRED -> writerConnection.beginTransactionReadOnly()
            SQLiteTransactionType.IMMEDIATE -> writerConnection.beginTransactionNonExclusive()
            SQLiteTransactionType.EXCLUSIVE -> writerConnection.beginTransaction()
        }
        return try {
            val result = ConnectionScope().block()
            // Reached only if the block returns; if it throws, endTransaction runs without success
            // and the transaction rolls back.
            writerConnection.setTransactionSuccessful()
            result
        } finally {
            writerConnection.endTransaction()
            // After a nested end the outer transaction is still open, so the mode stays; for
            // example, with an outer IMMEDIATE and an inner EXCLUSIVE, the mode remains IMMEDIATE
            // until the outer ends.
            if (!writerConnection.inTransaction()) {
                transactionMode = null
            }
        }
    }

    /**
     * ConnectionProvider handed to transaction blocks; runs them on the writer connection, inside
     * its transaction, and leaves that connection open.
     */
    private inner class ConnectionScope : ConnectionProvider {
        /**
         * The fileName argument is ignored here.
         */
        override suspend fun <R> withConnection(fileName: String, block: (SupportSQLiteDatabase) -> R): R =
            block(delegate.openHelper.writableDatabase)
    }
}
