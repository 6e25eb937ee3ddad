package cn.ralsalia.kuaigun.idea

import android.app.Application

lateinit var mApplication: Application
