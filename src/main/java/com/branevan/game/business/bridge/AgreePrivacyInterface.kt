package com.branevan.game.business.bridge

/**
 * The page that the start runs on: it hears the privacy answer and, once attribution is done,
 * whether the game is shielded.
 */
interface AgreePrivacyInterface {
    fun agreePrivacy()

    fun disagreePrivacy()

    fun channelOff(shielded: Boolean)
}
