package unnamed

/**
 * Hears the privacy dialog: its actions (0 shown, 1 agreed, 2 refused) and the agreement.
 */
interface PrivacyDialogListener {
    fun onAgree()

    fun onDialogAction(type: Int)
}
