package cn.ralsalia.kuaigun.idea.ui.model

class NodeVM : BaseViewModel()
