/*
 * Holds a song name and URL; only state can change after construction.
 */
package com.branevan.page_caigezhiwang.bean

data class GuessSongQuestionBean(val songName:String,val songUrl:String,var state:Int
)
