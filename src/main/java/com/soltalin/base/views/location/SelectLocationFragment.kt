package com.soltalin.base.views.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.MapView
import com.soltalin.base.R
import com.soltalin.base.common.config.fullScreen
import com.soltalin.base.common.util.CustomSnackbar
import com.soltalin.base.common.util.MyProgressDialog
import com.soltalin.base.remote.model.general.entity.Event
import com.soltalin.base.views.location.data.AddressWithArea
import com.soltalin.base.views.location.data.getStreet
import com.soltalin.location.UnavailableServiceDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen map picker: the user moves the map under the centre pin, the address there is looked
 * up, and confirming checks that the service covers it (a place none covers gets
 * UnavailableServiceDialog). With saveLocation the place is then named
 * in LocationDetailsFragment and stored as the selected location. The listener gets the address
 * with its service area.
 */
@AndroidEntryPoint
class SelectLocationFragment : Hilt_SelectLocationFragment() {

    private val viewModel: SelectLocationViewModel by viewModels()

    /**
     * Both are set by view() before show(); they are not kept across recreation.
     */
    private var saveLocation = false
    private var listener: ((AddressWithArea) -> Unit)? = null

    private lateinit var progress: MyProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by now.
        fullScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_select_location, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val map = ViewCompat.requireViewById<MapView>(view, R.id.map_view)
        val txtAddress = ViewCompat.requireViewById<TextView>(view, R.id.txt_address)
        val btnConfirm = ViewCompat.requireViewById<Button>(view, R.id.btn_confirm)
        progress = MyProgressDialog(requireContext())

        map.setOnCameraIdleListener {
            viewModel.onCameraIdle(map.cameraTarget.latitude, map.cameraTarget.longitude)
        }
        // Setting the target reports an idle camera, so the first address is looked up at once.
        map.cameraTarget = viewModel.startTarget()

        btnConfirm.setOnClickListener { viewModel.onConfirmClicked() }

        viewModel.address.observe(viewLifecycleOwner) { address ->
            txtAddress.text = address?.let { getStreet(it) } ?: ""
            btnConfirm.isEnabled = address != null
        }
        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                Event.SHOW_PROGRESS -> progress.showDialog()
                Event.HIDE_PROGRESS -> progress.dismissDialog()
            }
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            val message = event.value as? com.soltalin.base.old.Event.UserMessage ?: return@observe
            CustomSnackbar.getInstance()
                .showSnackbar(view, message.getMessage(requireContext()), message.positive)
        }
        viewModel.available.observe(viewLifecycleOwner) { onLocationAvailable(it) }
        // Offers to register at the point or to contact support.
        viewModel.unavailable.observe(viewLifecycleOwner) { UnavailableServiceDialog(requireActivity(), it).show() }
    }

    private fun onLocationAvailable(address: AddressWithArea) {
        if (!saveLocation) {
            deliver(address)
            return
        }
        // The picker stays open under the details sheet, so backing out of it returns to the map.
        LocationDetailsFragment.view(requireActivity(), address) { location ->
            viewModel.save(location)
            deliver(address)
        }
    }

    private fun deliver(address: AddressWithArea) {
        listener?.invoke(address)
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progress.dismissDialog()
    }

    companion object {
        fun view(
            activity: FragmentActivity,
            saveLocation: Boolean = false,
            listener: (AddressWithArea) -> Unit
        ): SelectLocationFragment {
            val fragment = SelectLocationFragment().apply {
                this.saveLocation = saveLocation
                this.listener = listener
            }
            fragment.show(activity.supportFragmentManager, SelectLocationFragment::class.simpleName)
            return fragment
        }
    }
}
