/*
 * Pairs an app name and package name with two mutable integers, select and game.
 */
package cn.ralsalia.kuaigun.idea.entity

data class ModelEntity(
    var appName: String,
    var appPkgName: String,
    var select: Int,
    var game: Int

)
