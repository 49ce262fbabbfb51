package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** One project, as the local database keeps it and as the service lists it. */
@Serializable
data class ProjectInfo(val id: Long, val name: String)

/** The app's local database (Android's SQLite), holding the project table. */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, "app.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE project (id INTEGER PRIMARY KEY, name TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

class ProjectDao(val database: AppDatabase)

class ProjectRepository(val dao: ProjectDao, val client: HttpClient)

/** The database queries, chosen by case number: 13 reads the project table. */
class QueryCallback(val case: Int) : (SQLiteDatabase) -> Any? {
    override fun invoke(db: SQLiteDatabase): Any? = when (case) {
        13 -> db.rawQuery("SELECT id, name FROM project ORDER BY id", null).use { cursor ->
            List(cursor.count) { cursor.moveToNext(); ProjectInfo(cursor.getLong(0), cursor.getString(1)) }
        }
        else -> throw IllegalArgumentException("no query $case")
    }
}

/** Runs [callback] on [database] off the main thread, on a read-only or writable connection, in a transaction if asked. */
suspend fun performQuery(callback: (SQLiteDatabase) -> Any?, database: SQLiteOpenHelper, readOnly: Boolean, inTransaction: Boolean): Any? =
    withContext(Dispatchers.IO) {
        val db = if (readOnly) database.readableDatabase else database.writableDatabase
        if (!inTransaction) return@withContext callback(db)
        db.beginTransaction()
        try {
            callback(db).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

/** The project info from the service: its list of projects; an answer with a non-zero code fails. */
suspend fun fetchProjectInfo(viewModel: ProjectViewModel): List<ProjectInfo> {
    val body = Json.parseToJsonElement(viewModel.repository.client.get("x/project/info").bodyAsText()).jsonObject
    check(body["code"]?.jsonPrimitive?.int == 0) { "project info: ${body["message"]}" }
    return Json.decodeFromJsonElement(ListSerializer(ProjectInfo.serializer()), body.getValue("data"))
}
