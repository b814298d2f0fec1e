/*
 * Loads the sub-services of a main service in an area, plus option lists, from ServicesRepository
 * and publishes them through LiveData for the screen to observe. Each request starts only when
 * isOnline() is true, and its subscription is added to compositeDisposable. A result is accepted
 * only when both the HTTP code and the body's statusCode are 200. Other results show a snackbar,
 * and stream errors go to onThrowApiError. A successful options load writes position before
 * options, so an observer of options can read the position that request was made for.
 */
package com.soltalin.service.subservice

import androidx.lifecycle.MutableLiveData
import com.soltalin.R
import com.soltalin.base.old.BaseViewModel
import com.soltalin.base.old_remote.model.option.entity.Option
import com.soltalin.base.old_remote.model.option.response.OptionsResponse
import com.soltalin.base.old_remote.model.sub_service.response.SubServiceResponse
import com.soltalin.base.old_remote.repository.ServicesRepository

class SubServicesVM (var servicesRepository: ServicesRepository):
    BaseViewModel() {


    /**
     * Written only by a successful getOptions, so a failed or non-200 request leaves the earlier
     * position in place.
     */
    @JvmField var position: Int = 0
    @JvmField var headerImage = MutableLiveData<String>()
    @JvmField var subServicesResponse = MutableLiveData<SubServiceResponse>()
    @JvmField var options = MutableLiveData<List<Option>>()


    /**
     * Hands this repository to BaseViewModel's getUserServicesCart, which decides what is loaded
     * and where it goes.
     */
    fun getUserCart(){
        getUserServicesCart(servicesRepository)
    }

    fun getSubServices(mainServiceId : Int , areaId: Int) {
        if (isOnline()) {
            showProgress()
            val home = servicesRepository.getSubServices(mainServiceId, areaId)
            compositeDisposable.add(
                home.subscribe(
                    { responses ->
                        hideProgress()
                        // The HTTP code is checked first, then the statusCode inside the body. A
                        // non-200 HTTP code shows the response's own message text. A 200 with
                        // another statusCode shows the fixed something_went_wrong string.
                        if (responses.code() == 200) {
                            if (responses.body()!!.statusCode == 200) {
                                subServicesResponse.value = responses.body()
                                // The image URL is taken from the same body and set after
                                // subServicesResponse, so headerImage observers fire after the
                                // list has been updated.
                                headerImage.value = responses.body()!!.backgroundImage
                            } else
                                showSnackBar(R.string.something_went_wrong, false)
                        } else
                            showSnackBar(responses.message(), false)
                    },
                    {
                       onThrowApiError()
                    }
                )
            )
        }
    }

    /**
     * The position parameter shadows the field of the same name, which is why the assignment below
     * has to use this.position.
     */
    fun getOptions(id : Int , areaId: Int , position: Int) {
        if (isOnline()) {
            val home = servicesRepository.getOptionsList(id, areaId)
            compositeDisposable.add(
                home.subscribe(
                    { responses ->
                        hideProgress()
                        if (responses.code() == 200) {
                            if (responses.body()!!.statusCode == 200) {
                                // Saved together with the list, for example position 3 with the
                                // options of item id, so that the two values stay paired for
                                // observers.
                                this.position = position
                                options.value = responses.body()!!.options

                            } else showSnackBar(R.string.something_went_wrong, false)
                        } else showSnackBar(responses.message(), false)
                    },
                    {
                       onThrowApiError()
                    }
                )
            )
        }
    }

}
