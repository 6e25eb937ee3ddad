/*
 * Mutable holder for one server entry. Every property is nullable and starts as null, so an empty
 * instance can be built and then filled field by field.
 */
package cn.ralsalia.kuaigun.idea.entity

class ProxyItem {
    var area_id: String? = null
    var region: String? = null
    var id: String? = null
    var server_ip: String? = null
    var port: String? = null
    var password: String? = null
    var method: String? = null
    var port2: String? = null
    var type: String? = null
    var is_run: String? = null
    var protocol: String? = null
    var protocol_param: String? = null
    var obfs: String? = null
    var obfs_param: String? = null
    var max_online: String? = null
    var mtu: String? = null
    var online: String? = null
    var is_route: String? = null
    var is_global: String? = null
    var server_name: String? = null
    var server_name_en: String? = null
    /**
     * Typed as a list of SubEntity. It stays null, not empty, when no value is set.
     */
    var subs: List<SubEntity>? = null
    /**
     * Star-projected list, so elements can only be read as Any? and callers must cast them.
     */
    var route: List<*>? = null
    var whitelist: String? = null
    var blacklist: String? = null
    var whitelist_domain: String? = null
    var blacklist_domain: String? = null
    var china_dns: String? = null
    var global_dns: String? = null
    var dns: String? = null
    /**
     * The only String list here. All other scalar values are single nullable Strings.
     */
    var domain: List<String>? = null
    var extra_type: String? = null
    var plugin_params: String? = null
    var dns_domain: String? = null
    var dnsv4: String? = null
    /**
     * Like port and mtu, a numeric-looking value kept as a String, so callers must parse it
     * themselves.
     */
    var latency: String? = null
}
