package cn.ralsalia.kuaigun.idea.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import cn.ralsalia.kuaigun.idea.mApplication

//本地数据库: 应用列表(model) 与 自动选择的线路(server_auto)
class AppDatabase private constructor(private val appContext: Context) : SQLiteOpenHelper(appContext, "kuaigun.db", null, 1) {

    companion object {
        private var instance: AppDatabase? = null

        @JvmStatic
        @Synchronized
        fun get(): AppDatabase {
            val db = instance
            if (db != null && db.appContext === mApplication) return db
            return AppDatabase(mApplication).also { instance = it }
        }
    }

    private val models = ModelDao(this)
    private val servers = ServerAutoDao(this)

    fun modelDao(): ModelDao = models

    fun serverDao(): ServerAutoDao = servers

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE model (appPkgName TEXT PRIMARY KEY NOT NULL, appName TEXT, app_select INTEGER NOT NULL, game INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE server_auto (serverId TEXT PRIMARY KEY NOT NULL, serverName TEXT, serverIp TEXT, extraType TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
