/*
 * Wrapper with a nullable code, a nullable msg and a data payload holding three string lists.
 */
package cn.ralsalia.kuaigun.idea.entity

class QueryGameEntity {
    var code: Int? = null
    var msg: String? = null
    var data: GameItem? = null

    /**
     * Nested, not inner, so it keeps no reference to the outer QueryGameEntity.
     */
    class GameItem{
        var game_list: List<String>? = null
        var black_list: List<String>? = null
        var certify_list: List<String>? = null
    }
}
