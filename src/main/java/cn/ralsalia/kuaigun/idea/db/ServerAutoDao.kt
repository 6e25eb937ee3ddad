package cn.ralsalia.kuaigun.idea.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import cn.ralsalia.kuaigun.idea.entity.ServerAutoEntity

class ServerAutoDao(private val helper: SQLiteOpenHelper) {

    fun insertREPLACE(entity: ServerAutoEntity) {
        val values = ContentValues()
        values.put("serverId", entity.serverId)
        values.put("serverName", entity.serverName)
        values.put("serverIp", entity.serverIp)
        values.put("extraType", entity.extraType)
        helper.writableDatabase.insertWithOnConflict("server_auto", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
