/*
 * Builds a JSON object that maps each installed package requesting the INTERNET permission, plus
 * the "android" package, to its URL-encoded app label. It also keeps the model table in step with
 * what it finds. Stored rows for which getAppIcon returns null are deleted first. Then a row is
 * inserted for each listed package not yet stored. rxLoadNetworkAppList runs the same work lazily,
 * inside an Observable.
 */
package cn.ralsalia.kuaigun.idea.app.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log

import cn.ralsalia.kuaigun.idea.db.AppDatabase
import cn.ralsalia.kuaigun.idea.db.ModelDao
import cn.ralsalia.kuaigun.idea.entity.ModelEntity
import cn.ralsalia.kuaigun.idea.ext.getAppIcon

import io.reactivex.Observable

import org.json.JSONException
import org.json.JSONObject

object AppManagerUtil {


    /**
     * Fetched once, when the object is first used; every call shares this dao.
     */
    private val dao: ModelDao

    init {
        dao = AppDatabase.get().modelDao()
    }

    @Throws(JSONException::class)
    fun loadNetworkAppList(ctx: Context): JSONObject {

        // Pruning runs before the scan, so rows removed here are re-inserted below if their
        // package is still listed.
        dao.queryAll().forEach {
            if (getAppIcon(it.appPkgName) == null) {
                dao.deleteModel(it)
            }
        }

        val pkgMger = ctx.packageManager
        // GET_PERMISSIONS is needed to fill requestedPermissions; without it
        // getHasInternetPermission sees null and rejects every package except "android".
        val pkgList = pkgMger.getInstalledPackages(PackageManager.GET_PERMISSIONS)
        val jsonObject = JSONObject()
        for (pkg in pkgList) {
            // "android" is kept even when it lacks INTERNET.
            if (!getHasInternetPermission(pkg) && pkg.packageName != "android") {
                continue
            }
            val appInfo = pkg.applicationInfo
            val appName = appInfo.loadLabel(pkgMger).toString()
            appInfo.loadIcon(pkgMger)
            Log.d("加载应用====", ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) > 0).toString())//true是系统应用
            var entity = ModelEntity(appName, pkg.packageName, 0, 0)
            // A row is inserted only when none exists, so values already stored for a package are
            // never overwritten with the zeros in entity.
            val queryData = dao.querypkg(pkg.packageName)
            Log.d("queryData", queryData.size.toString())
            if (queryData.isEmpty()) {
                dao.insertModel(entity)
                Log.d("加载应用====","添加应用")
            }
            val name = Utils.toURLEncoded("$appName")
            Log.d("加载应用====",name)
            jsonObject.put(pkg.packageName, name)
        }
        return jsonObject
    }

    fun rxLoadNetworkAppList(ctx: Context): Observable<JSONObject> {
        // The work runs only on subscription and emits a single JSON object; a JSONException
        // thrown in the lambda reaches subscribers through onError.
        return Observable.create { emitter ->
            emitter.onNext(loadNetworkAppList(ctx))
        }
    }

    fun getHasInternetPermission(packageInfo: PackageInfo): Boolean {
        // Null requestedPermissions means nothing was requested, so the result is false.
        val requestedPermissions = packageInfo.requestedPermissions ?: return false
        return requestedPermissions.any { requestedPermission ->
            requestedPermission == "android.permission.INTERNET"
        }
    }
}
