/*
 * Holds a name, an Int image and an id, plus a mutable selection flag.
 */
package com.sytatia.texaschicken.data.models

data class TypeModel(val name:String,val img:Int,val id: Int,var isSelected:Boolean = false)
