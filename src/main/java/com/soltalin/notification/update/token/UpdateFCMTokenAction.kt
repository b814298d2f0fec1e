/*
 * One-shot events the dialog reacts to: show error text, or close.
 */
package com.soltalin.notification.update.token

import com.soltalin.base.common.util.Text

sealed interface UpdateFCMTokenAction {
    data class Error(val text: Text) : UpdateFCMTokenAction
    data object Dismiss: UpdateFCMTokenAction
}
