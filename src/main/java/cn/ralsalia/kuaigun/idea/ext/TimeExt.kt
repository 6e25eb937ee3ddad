package cn.ralsalia.kuaigun.idea.ext

//剩余秒数拆成 天/时/分/秒
fun formatDay(seconds: Long): Long = seconds / 86400

fun formatHour(seconds: Long): Long = seconds % 86400 / 3600

fun formatMin(seconds: Long): Long = seconds % 3600 / 60

fun formatSecond(seconds: Long): Long = seconds % 60
