/*
 * Declares an empty kept class with no fields or behavior.
 */
package cn.ralsalia.kuaigun.idea.entity

import androidx.annotation.Keep

@Keep
class SimpleEntity
