package cn.ralsalia.kuaigun.idea.entity

class CouponEntity
