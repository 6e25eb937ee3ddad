package cn.ralsalia.kuaigun.idea.ui.model

class SetLanguageVM : BaseViewModel()
