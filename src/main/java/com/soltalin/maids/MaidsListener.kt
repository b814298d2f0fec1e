/*
 * Declares what the maids feature needs from its host: chat, cancel dialog, agreement and terms
 * screens, home navigation, and the Fort payment callback manager.
 */
package com.soltalin.maids

import com.soltalin.base.common.listner.GeneralCallListener
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager

interface MaidsListener {

    fun openChat(ticketId: String, withSp: Boolean)

    fun openCancelDialog(orderId: Int, orderDate: String, listener: GeneralCallListener<Any>)

    fun openUserAgreement()

    fun openMaidsTermsAndConditions()

    fun getFortCallback(): FortCallBackManager

    fun openHome()

}
