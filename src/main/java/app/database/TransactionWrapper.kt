package app.database

import app.sqlite.ConnectionProvider
import app.sqlite.Transactor
import app.sqlite.Transactor.TransactionMode

/**
 * Transactor that runs connection work and transactions on the connections
 * provided by an AppDatabase, remembering the mode of the outermost transaction.
 */
internal class TransactionWrapper(private val delegate: AppDatabase) : Transactor {

    private var transactionMode: TransactionMode? = null

    override suspend fun <R> withConnection(fileName: String, block: (SQLiteConnection) -> R): R =
        delegate.openConnection(fileName).use { connection ->
            block(connection)
        }

    override suspend fun <R> transaction(
        mode: TransactionMode,
        block: suspend ConnectionProvider.() -> R
    ): R = executeTransaction(mode, block)

    override suspend fun inTransaction(): Boolean = delegate.writerConnection().isInTransaction()

    private suspend fun <R> executeTransaction(
        mode: TransactionMode,
        block: suspend ConnectionProvider.() -> R
    ): R {
        val writerConnection = delegate.writerConnection()
        // Only the outermost transaction records its mode, and nested calls keep the outer one.
        if (!writerConnection.isInTransaction()) {
            transactionMode = mode
        }
        when (mode) {
            TransactionMode.DEFERRED -> writerConnection.beginDeferred()
            TransactionMode.IMMEDIATE -> writerConnection.beginImmediate()
            TransactionMode.EXCLUSIVE -> writerConnection.beginExclusive()
        }
        return try {
            val result = ConnectionScope().block()
            // Skipped if the block throws. endTransaction still runs in `finally`.
            writerConnection.commit()
            result
        } finally {
            writerConnection.endTransaction()
            // The mode is cleared only when the outermost transaction has ended.
            if (!writerConnection.isInTransaction()) {
                transactionMode = null
            }
        }
    }

    /**
     * ConnectionProvider handed to transaction blocks; delegates to the enclosing wrapper.
     */
    private inner class ConnectionScope : ConnectionProvider {
        override suspend fun <R> withConnection(fileName: String, block: (SQLiteConnection) -> R): R =
            this@TransactionWrapper.withConnection(fileName, block)
    }
}
