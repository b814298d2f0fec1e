/*
 * Shows a bottom dialog that the user cannot cancel: it plays a loading animation, then shows a
 * success or failure message and animation, then reports back and closes. The companion view()
 * sets the outcome and callback before showing the dialog, so both are in place when onViewCreated
 * schedules two chained delays on the root view. The result appears after 3000 ms, and the
 * callback runs and the dialog dismisses after a further 2000 ms, about 5 seconds in all.
 */
package com.soltalin.base.views.dialog.payment.status

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.soltalin.base.R
import com.soltalin.base.common.base.BaseBottomDialog
import com.soltalin.base.common.util.Alert
import com.soltalin.base.databinding.DialogPaymentStatusBinding

class PaymentStatusDialog:BaseBottomDialog() {
    private var _binding : DialogPaymentStatusBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and any access outside that window
     * throws.
     */
    private val binding get() = _binding!!
    private var isSuccess = false
    /**
     * Must be assigned through view() before the second delay fires, or reading it throws.
     */
    private lateinit var callback : (result:Boolean) -> Unit
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        s: Bundle?
    ): View {
        _binding = DialogPaymentStatusBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadGif(R.drawable.payment_loading)
        post(action = {
            Alert.log("isSuccess",isSuccess.toString())

            if (isSuccess){
                binding.txtLoading.setText(R.string.pay_success)
            }else{
                binding.txtLoading.setText(R.string.pay_failed)
            }
            Alert.log("isSuccess",binding.txtLoading.text.toString())

            if (isSuccess){
                loadGif(R.drawable.payment_success)
            }else{
                loadGif(R.drawable.payment_failed)
            }
            post(action = {
                callback.invoke(true)
                dismiss()
            },2000)

        },3000)

    }

    private fun post(action:()->Unit , delay:Long){
        requireView().postDelayed({
            action()
        },delay)
    }

    private fun loadGif(id:Int){
        Glide.with(requireContext()).asGif().load(id).into(binding.image)
    }

    companion object{
        fun view(context: Context,isSuccess:Boolean,callback:(isConfirm:Boolean)->Unit):PaymentStatusDialog{
            val dialog = PaymentStatusDialog()
            dialog.isSuccess = isSuccess
            dialog.callback = callback
            // Blocks back-press and outside-tap dismissal, so only the timed sequence ends the
            // dialog.
            dialog.isCancelable = false
            // Requires a FragmentActivity context, and any other Context fails this cast.
            dialog.show((context as FragmentActivity).supportFragmentManager,null)

            return dialog
        }
    }
}
