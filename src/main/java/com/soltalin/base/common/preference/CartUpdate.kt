/*
 * Carries delivery addresses from an old cart over to a new one by matching main service ids,
 * changing the new cart in place and returning it.
 */
package com.soltalin.base.common.preference

import com.soltalin.base.old_remote.model.servicecart.entity.CartAddedService
import com.soltalin.base.old_remote.model.servicecart.response.CartContentResponse

fun setDeliveryAddressInNewCart(oldCart: CartContentResponse?, newCart: CartContentResponse): CartContentResponse {

        // A null old cart or services list leaves the new cart untouched; if several old services
        // share an id, the last one with an address wins.
        oldCart?.services?.let { oldServices ->
            oldServices.forEach { oldService: CartAddedService ->
                newCart.services.forEach { newService: CartAddedService ->
                    if (
                        newService.mainService.id == oldService.mainService.id
                        && oldService.deliveryAddress!= null

                    )
                        newService.setDeliveryAddress(oldService.deliveryAddress!!)
                }
            }
        }

      return newCart



}
