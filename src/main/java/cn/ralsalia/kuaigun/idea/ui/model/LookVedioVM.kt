package cn.ralsalia.kuaigun.idea.ui.model

class LookVedioVM : BaseViewModel()
