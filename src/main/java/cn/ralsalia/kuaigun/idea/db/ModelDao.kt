package cn.ralsalia.kuaigun.idea.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import cn.ralsalia.kuaigun.idea.entity.ModelEntity

class ModelDao(private val helper: SQLiteOpenHelper) {

    fun queryAll(): List<ModelEntity> =
        read(helper.readableDatabase.query("model", null, null, null, null, null, null))

    fun querypkg(pkg: String): List<ModelEntity> =
        read(helper.readableDatabase.query("model", null, "appPkgName = ?", arrayOf(pkg), null, null, null))

    fun insertModel(entity: ModelEntity) {
        val values = ContentValues()
        values.put("appPkgName", entity.appPkgName)
        values.put("appName", entity.appName)
        values.put("app_select", entity.select)
        values.put("game", entity.game)
        helper.writableDatabase.insertWithOnConflict("model", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun deleteModel(entity: ModelEntity) {
        helper.writableDatabase.delete("model", "appPkgName = ?", arrayOf(entity.appPkgName))
    }

    private fun read(cursor: Cursor): List<ModelEntity> {
        val list = ArrayList<ModelEntity>()
        cursor.use {
            while (it.moveToNext()) {
                list.add(
                    ModelEntity(
                        it.getString(it.getColumnIndexOrThrow("appName")) ?: "",
                        it.getString(it.getColumnIndexOrThrow("appPkgName")),
                        it.getInt(it.getColumnIndexOrThrow("app_select")),
                        it.getInt(it.getColumnIndexOrThrow("game"))
                    )
                )
            }
        }
        return list
    }
}
