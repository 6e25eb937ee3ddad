package cn.ralsalia.kuaigun.idea.ui.model

class LessWebVM : BaseViewModel()
