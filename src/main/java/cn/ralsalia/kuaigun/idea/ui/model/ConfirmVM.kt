package cn.ralsalia.kuaigun.idea.ui.model

class ConfirmVM : BaseViewModel()
