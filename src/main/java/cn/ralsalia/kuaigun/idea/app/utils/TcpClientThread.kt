/*
 * Probes a TCP address on a background thread and, when a connection opens, posts a
 * SocketLineEvent for the node and saves it through the DAO with replace semantics.
 */
package cn.ralsalia.kuaigun.idea.app.utils

import android.util.Log

import cn.ralsalia.kuaigun.idea.app.event.SocketLineEvent
import cn.ralsalia.kuaigun.idea.db.AppDatabase
import cn.ralsalia.kuaigun.idea.db.ServerAutoDao
import cn.ralsalia.kuaigun.idea.entity.ServerAutoEntity
import cn.ralsalia.kuaigun.idea.entity.ServerEntity

import java.net.Socket

class TcpClientThread(private val address: String, private val port: Int,private val nodeItem: ServerEntity.NodeItem) : Thread() {

    override fun run() {
        super.run()
        sendSocket()
    }
    /**
     * Initialized when the thread object is constructed, not when run() executes.
     */
    private val dao: ServerAutoDao = AppDatabase.get().serverDao()
    private fun sendSocket(){
        var socket: Socket? = null
        try {
            // The constructor connects or throws, so an unreachable host ends in the empty catch
            // with nothing posted or stored.
            socket = Socket(address, port)
            if (socket.isConnected) {
                Log.i("当前IP：", address)
                SocketLineEvent(nodeItem).post()
                // If any of these fields is null, the !! throws into the catch after the event has
                // already been posted.
                dao.insertREPLACE(ServerAutoEntity(nodeItem.id!!,nodeItem.serverName!!,nodeItem.serverIp!!,nodeItem.extraType!!))
            }
        } catch (e: Exception) {
        } finally {
            // The socket only tests reachability, so it is closed on every path.
            socket?.close()
        }
    }
}
