/*
 * Exercises TransactionWrapper against a Room database file. An outer transaction that completes
 * keeps both its own insert and a nested transaction's insert. A block that throws has its insert
 * rolled back, and its exception reaches the caller. No transaction stays open afterwards. Reading
 * the table back must give ids 1 and 2 only.
 */
package app.database

import android.app.Application
import androidx.room.Room
import androidx.room.Transactor.SQLiteTransactionType
import com.ss.rootedChecker.dataBase.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionWrapperTest {

    @Test
    fun commitsCompletedTransactionsAndRollsBackFailedOnes() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // A named database on disk, so getDatabasePath below gives the file that Room opens.
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "app.db").build()
        val wrapper = TransactionWrapper(database)
        // withConnection opens connections by this path, which reaches the same file Room created.
        val path = context.getDatabasePath("app.db").path

        wrapper.transaction(SQLiteTransactionType.IMMEDIATE) {
            withConnection(path) { it.execSQL("INSERT INTO Temp (id) VALUES (?)", arrayOf<Any>(1)) }
            // A nested transaction joins the outer one.
            wrapper.transaction(SQLiteTransactionType.DEFERRED) {
                withConnection(path) { it.execSQL("INSERT INTO Temp (id) VALUES (?)", arrayOf<Any>(2)) }
            }
            // Still true after the nested transaction returned, since the outer one has not ended
            // yet.
            assertTrue(wrapper.inTransaction())
        }
        // runCatching keeps the thrown exception, so its message can be checked instead of failing
        // the test.
        val failure = runCatching {
            wrapper.transaction(SQLiteTransactionType.EXCLUSIVE) {
                withConnection(path) { it.execSQL("INSERT INTO Temp (id) VALUES (?)", arrayOf<Any>(3)) }
                throw IllegalStateException("block failed")
            }
        }
        // The exception arrives unchanged, with its own message.
        assertEquals("block failed", failure.exceptionOrNull()?.message)
        // The failed block's rollback also closed the transaction.
        assertFalse(wrapper.inTransaction())

        // Read back on a connection of its own, which the wrapper closes afterwards.
        val ids = wrapper.withConnection(path) { connection ->
            connection.query("SELECT id FROM Temp ORDER BY id").use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor.getInt(0) else null }.toList()
            }
        }
        // Id 3 is absent because its transaction rolled back. Ids 1 and 2 committed together with
        // the outer transaction.
        assertEquals(listOf(1, 2), ids)
        // Closed so the database file is released at the end of the test.
        database.close()
    }
}
