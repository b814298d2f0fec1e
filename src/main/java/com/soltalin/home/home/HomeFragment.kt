/*
 * Builds the home screen: a view-binding layout whose header, offer slider, service sections and
 * dialogs are filled with Compose content or views driven by HomeFragmentVM state. Each section
 * reads viewModel.data itself, and snapshotFlow collectors switch plain view visibility when that
 * state changes. Taps lead to other activities, to the maids navigation graph, or to
 * AddServiceToCartDialog. For location, onStart asks the view model to check for a mismatch, the
 * view model emits HomeAction values asking for permissions or for error resolution, and the two
 * launchers feed each result back as another check or as locationDenied. The private composables
 * at the end draw the header buttons and the one-click order sheet, whose chosen service,
 * description and image URIs go through addServiceToCart.
 */
package com.soltalin.home.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.soltalin.R
import com.soltalin.auth.RegistrationDialog
import com.soltalin.base.common.compose.SoltalinTheme
import com.soltalin.base.common.events.webengage.WebEngageManager
import com.soltalin.base.common.util.CustomSnackbar
import com.soltalin.base.extensions.collectSafely
import com.soltalin.base.extensions.init
import com.soltalin.base.extensions.viewScope
import com.soltalin.base.old_remote.model.service.entity.MainServiceOrder
import com.soltalin.base.old_remote.model.service.entity.NewService
import com.soltalin.base.old_remote.model.servicecart.entity.SubServiceInCart
import com.soltalin.base.views.dialog.support.ContactTypeDialog
import com.soltalin.base.views.location.LocationsDialog
import com.soltalin.base.views.location.data.UserLocation
import com.soltalin.common.offer.AdvertisementAdapter
import com.soltalin.databinding.FragmentHomeServicesBinding
import com.soltalin.home.main.MainActivity
import com.soltalin.service.cart.add.AddServiceToCartDialog
import com.soltalin.service.offer.ServiceOffersActivity
import com.soltalin.service.option.SubServiceOptionsActivity
import com.soltalin.service.subservice.SubServicesActivity
import com.soltalin.settings.share.ShareActivity
import com.soltalin.souq.home.MainSouqActivity
import com.soltalin.ui.component.Attachments
import com.soltalin.ui.component.SoltalinButton
import com.soltalin.ui.component.SoltalinDropDown
import com.soltalin.ui.component.SoltalinTextField
import com.soltalin.ui.component.VerticalSpacer
import com.soltalin.ui.component.colors
import com.soltalin.ui.picker.AttachResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment: Hilt_HomeFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws
     * outside that window, so view code must run only while the view exists.
     */
    private var _binding: FragmentHomeServicesBinding? = null
    internal val binding: FragmentHomeServicesBinding get() = _binding!!
    /**
     * Scoped to this fragment, so the same view model instance outlives view recreation and
     * configuration changes.
     */
    internal val viewModel by viewModels<HomeFragmentVM>()

    /**
     * Registered as a field initializer because launchers must be registered before the fragment
     * is created. The result maps each requested permission to whether it was granted.
     */
    private val locationPermissionLauncher = this.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.isNotEmpty()) {
            // One refusal is enough: {fine=true, coarse=false} is not all true, so the location is
            // marked denied and no check runs.
            if (!permissions.all { it.value }) {
                viewModel.locationDenied = true
            } else {
                viewModel.checkLocationMismatch()
            }
        } else {
            // An empty result map is treated the same as a full grant and triggers a new mismatch
            // check.
            viewModel.checkLocationMismatch()
        }
    }

    /**
     * Runs the resolution that comes with a location error. RESULT_OK means the user fixed the
     * problem, so the check is retried; any other code, including cancel, marks location as
     * denied.
     */
    private val locationErrorResolution = this.registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.checkLocationMismatch()
        } else {
            viewModel.locationDenied = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so it runs once per fragment instance and
        // not again each time the view is recreated.
        viewModel.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentHomeServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible, so the mismatch is checked again
        // after returning from settings or another activity.
        viewModel.checkLocationMismatch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached first, so events and actions emitted while the sections are set
        // up still reach this view.
        handleEvent()

        // Clicks are passed as method references, so the header only reports taps and this
        // fragment decides what opens.
        binding.header.init {
            Header(
                name = viewModel.user?.userName,
                location = viewModel.location,
                onSearchClicked = {
                    findNavController().navigate(HomeFragmentDirections.servicesSearch())
                },
                onLocationClick = ::openLocationDialog,
                onSupportClick = ::openTicketsActivity,
            )
        }

        // Each section sets itself up independently and reads viewModel.data on its own, so their
        // order here does not change what each one shows.
        initializeSliderView()
        initNewServices()
        initMostRequestedServices()
        initMainServices()

        binding.changeAddress.setOnClickListener {
            openLocationDialog()
        }

        // The warning dialog is composed only while showLocationMismatchWarning is non-null;
        // dismissing sets it back to null, which removes the dialog.
        binding.dialogs.init {
            viewModel.showLocationMismatchWarning?.let { locationWarning ->
                LocationMismatchWarningDialog(
                    initialLocation = locationWarning,
                    onDismiss = { viewModel.showLocationMismatchWarning = null },
                    onChangeLocation = viewModel::onChangeToNewLocation,
                    onKeepCurrentLocation = viewModel::onKeepOldLocation,
                )
            }
        }

        // The balance is requested only for a signed-in user; a guest session makes no call.
        if (session.userInfo != null) {
            viewModel.getUserBalance(session.userInfo.userId)
        }
    }

    private fun handleEvent() {
        // Observed with viewLifecycleOwner, so delivery stops at onDestroyView and resumes with
        // the new view.
        viewModel.event.observe(viewLifecycleOwner) { event -> handleEvent(event) }
        viewScope.launch {
            // snapshotFlow emits the current value when collection starts and again on each
            // change. A true value shows the no-services layout and hides the content; false does
            // the reverse.
            snapshotFlow { viewModel.showServiceNotAvailable }.collect {
                binding.linearNoServices.visibility = if (it) View.VISIBLE else View.GONE
                binding.content.visibility = if (it) View.GONE else View.VISIBLE
            }
        }
        viewModel.actions.collectSafely(viewLifecycleOwner) { action ->
            when (action) {
                is HomeAction.LocationError -> {
                    // The error's resolution is wrapped in a request and run through
                    // locationErrorResolution, whose callback decides between a new check and
                    // denial.
                    val intentSenderRequest = IntentSenderRequest.Builder(action.e.resolution).build()
                    locationErrorResolution.launch(intentSenderRequest)
                }
                is HomeAction.RequestLocationPermission -> {
                    // The list is converted to an array because the multiple-permissions contract
                    // takes an array of permission names.
                    locationPermissionLauncher.launch(action.permissions.toTypedArray())
                }
            }
        }
    }

    fun openTicketsActivity() {
        // The contact-us event is recorded before the contact type dialog opens.
        WebEngageManager.getInstance(session).clickOnContactUs()
        ContactTypeDialog.view(requireActivity(), null, null)
    }

    private fun initNewServices(){
        // Created outside composition, so this state belongs to the fragment's current view setup
        // rather than to a remember slot. The composable reads .value, so setting it recomposes
        // and shows or hides the sheet.
        val showOneClickOrder = mutableStateOf(false)

        binding.newServices.init {
            if (showOneClickOrder.value) {
                // Keyed on the state object so the same dismiss lambda is reused across
                // recompositions.
                val onDismiss = remember(showOneClickOrder) { { showOneClickOrder.value = false } }
                // With the filter below, a service with cash_fees 1500 and cash_allowed 0 is
                // offered; one with cash_fees exactly 1000 is not, because the comparison is
                // strict.
                OneClickOrderDialog(
                    // Only services with high cash fees that don't allow cash payment
                    services = viewModel.data?.mainServices
                        ?.filter { it.cash_fees > 1000 && it.cash_allowed == 0 }
                        ?: emptyList(),
                    onDismissRequest = onDismiss,
                    onAddToCart = { service, description, images ->
                        addServiceToCart(service, description, images)
                        showOneClickOrder.value = false
                    },
                )
            }

            NewServices(
                services = viewModel.data?.newServices ?: emptyList(),
                onClick = ::onNewServiceSelect,
                onOneClickOrder = remember(showOneClickOrder) {{ showOneClickOrder.value = true }},
            )
        }
    }

    private fun addServiceToCart(
        service: MainServiceOrder,
        description: String,
        images: List<String>,
    ) {
        // A guest gets the registration dialog first; its last argument runs the same addToCart
        // call once that dialog calls back, so the order is not lost.
        if (viewModel.user != null) {
            viewModel.addToCart(service, description, images)
        } else {
            RegistrationDialog.view(
                requireActivity(),
                session.userLocation.latitude,
                session.userLocation.longitude,
                true,
                false,
                false,
                {
                    viewModel.addToCart(service, description, images)
                },
            )
        }
    }

    private fun initMostRequestedServices() {
        binding.mostRequestedServices.init {
            // The section is composed only when the list is non-empty, so an empty or null list
            // leaves the area blank with no title.
            viewModel.data?.popularServices.orEmpty().takeIf { it.isNotEmpty() }?.let {
                Column(
                    modifier = Modifier.padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.most_requested_services),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    PopularServices(
                        services = it,
                        onClick = {
                            openCart(it.cardId)
                        }
                    )
                }
            }
        }
    }

    private fun initMainServices() {
        binding.mainServices.init {
            // Same rule as the popular section: with no main services, neither the title nor the
            // grid is composed.
            viewModel.data?.mainServices.orEmpty().takeIf { it.isNotEmpty() }?.let {
                Column(
                    modifier = Modifier.padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.explore_soltalin_now_services),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    MainServices(
                        services = viewModel.data?.mainServices.orEmpty(),
                        onClick = ::onServiceSelect,
                    )
                }
            }
        }
    }

    fun onServiceSelect(service: MainServiceOrder) {
        WebEngageManager.getInstance(session)
            .clickMainService(service.id, service.serviceEnglishName)
        // A checkoutTemp of 2 sends the service into the maids navigation graph; any other value
        // opens SubServicesActivity, after the click event is logged.
        if (service.checkoutTemp == 2) {
            openMaidsFragmentSubServices(service.id)
        } else {
            val intent = Intent(activity, SubServicesActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("selectedMainService", service)
            // The whole main-service list goes along with the selected service; if data is null, a
            // null extra is stored.
            bundle.putSerializable("mainServiceList", viewModel.data?.mainServices as java.io.Serializable?)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    fun onNewServiceSelect(newService: NewService) {
        // Only the HOMEMAID action navigates; any other action makes the tap do nothing.
        if (newService.action == NewService.Action.HOMEMAID) {
            openMaidsFragmentOptions(newService.id)
        }
    }

    fun openLocationDialog() {
        LocationsDialog.view(requireActivity()) { }
    }

    private fun initializeSliderView() {
        viewScope.launch {
            // Each emission of data rebuilds the adapter, so new offers replace the old pages. A
            // null data value or an empty slider list hides the advertisements block.
            snapshotFlow { viewModel.data }.collect { data ->
                binding.linearAdvertisements.visibility =
                    if (data?.offerSliders?.isNotEmpty() == true) View.VISIBLE else View.GONE
                if (data != null) {
                    if (data.offerSliders.isNotEmpty()) {
                        binding.viewPager.adapter = AdvertisementAdapter(
                            requireActivity(),
                            data.offerSliders,
                            viewModel.data?.isHasStore == true
                        ) { item ->
                            WebEngageManager.getInstance(session).clickHomepageOffer(item.id)
                            // offerType is matched as an exact, case-sensitive string; "souq" is
                            // lowercase unlike the others, and a type that matches none only logs
                            // the click.
                            when (item.offerType) {
                                "OPTIONS" -> {
                                    val intent = Intent(
                                        requireActivity(),
                                        SubServiceOptionsActivity::class.java
                                    )
                                    // The receiving activity reads the offer through the
                                    // "selectedId" and "selectedTitle" keys.
                                    intent.putExtra("selectedId", item.id)
                                    intent.putExtra("selectedTitle", item.imageName)
                                    startActivity(intent)
                                }
                                "CARD" -> {
                                    openCart(item.id)
                                }
                                "ALL" -> {
                                    startActivity(
                                        Intent(
                                            requireActivity(),
                                            ServiceOffersActivity::class.java
                                        )
                                    )
                                }
                                "souq" -> {
                                    // Uses the data captured for this adapter, so the souq opens
                                    // only if that snapshot had a store.
                                    if (data.isHasStore) {
                                        openSouqActivity()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    internal fun openSouqActivity() {
        startActivity(Intent(requireActivity(), MainSouqActivity::class.java))
    }

    internal fun openCart(cardOptionId: Int) {
        // Finds the cart entry with the same cardOptionId so the dialog can start from it. If
        // several match, the last one found wins; with no cart or no match the dialog gets null.
        var subService: SubServiceInCart? = null
        if (session.userServicesCart != null) {
            for (singleService in session.userServicesCart.services) {
                for (item in singleService.subServices) {
                    if (item.cardOptionId == cardOptionId) {
                        subService = item
                    }
                }
            }
        }
        val dialog = AddServiceToCartDialog(cardOptionId,subService) {
            val activity = requireActivity()
            // The view-cart button is triggered only when this fragment is hosted by MainActivity;
            // in any other host the callback does nothing.
            if (activity is MainActivity) {
                activity.viewCartBtn()
            }
        }
        dialog.show(requireActivity().supportFragmentManager, dialog.tag)
    }

    fun openShare() {
        // An empty invite code counts the same as no user, so the snackbar asks the user to sign
        // in instead of opening sharing.
        if (session.userInfo == null || session.userInfo.inviteCode == "") {
            CustomSnackbar.getInstance().showSnackbar(
                activity,
                getString(R.string.sign_in_to_share),
                false
            )
        } else {
            startActivity(Intent(activity, ShareActivity::class.java))
        }
    }

    private fun openMaidsFragmentSubServices(parentSelectedMainServiceId: Int) {
        val bundle = Bundle()
        bundle.putInt("id", parentSelectedMainServiceId)
        // The maids graph reads "id" here as the main service id; openMaidsFragmentOptions uses
        // the same action but passes "subServiceId" instead.
        NavHostFragment.findNavController(this)
            .navigate(R.id.action_homeMainFragment_to_maids_main_graph, bundle)
    }

    private fun openMaidsFragmentOptions(subServiceId: Int) {
        val bundle = Bundle()
        bundle.putInt("subServiceId", subServiceId)
        NavHostFragment.findNavController(this)
            .navigate(R.id.action_homeMainFragment_to_maids_main_graph, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself may
        // live on in the back stack.
        _binding = null
    }
}

@Composable
private fun Header(
    name: String?,
    location: UserLocation?,
    onSearchClicked: () -> Unit,
    onLocationClick: () -> Unit,
    onSupportClick: () -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = stringResource(id = R.string.hello) + " " + (name ?: "💙"),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(id = R.string.how_can_we_help_you_today),
            color = colorResource(id = R.color.active_subtext),
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val areaName = location?.areaName
            HeaderOption(R.drawable.ic_now_search, stringResource(id = R.string.search), onSearchClicked)
            // Shows the saved area name when there is one, otherwise the generic location label.
            HeaderOption(R.drawable.ic_baseline_location_on_24, areaName ?: stringResource(id = R.string.location), onLocationClick)
            HeaderOption(R.drawable.ic_now_support, stringResource(id = R.string.support), onSupportClick)
        }
    }
}

/**
 * Declared on RowScope so weight(1f) can be used, giving the three options equal widths. clickable
 * comes before background and padding, so the whole padded pill responds to taps.
 */
@Composable
private fun RowScope.HeaderOption(iconRes: Int, text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .background(colorResource(R.color.light_gray_blue), RoundedCornerShape(10.dp))
            .padding(horizontal = 8.dp, vertical = 12.dp)
            .weight(1f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(Color.DarkGray)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
private fun OneClickOrderDialog(
    services: List<MainServiceOrder>,
    onDismissRequest: () -> Unit,
    onAddToCart: (MainServiceOrder, String, List<String>) -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = SoltalinTheme.colors.surface,
    ) {
        OneClickOrder(services, onAddToCart)
    }
}

@Composable
private fun OneClickOrder(
    services: List<MainServiceOrder>,
    onAddToCart: (MainServiceOrder, String, List<String>) -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(id = R.string.one_click_order),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        VerticalSpacer(16.dp)

        // Form state lives in remember slots here. The sheet is composed only while the fragment's
        // flag is true, so closing and reopening it starts with an empty form.
        var selectedService by remember {
            mutableStateOf<MainServiceOrder?>(null)
        }

        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = stringResource(id = R.string.order_category),
                color = Color.Gray
            )
            SoltalinDropDown(
                value = selectedService?.name.orEmpty(),
                items = services,
                onItemSelected = { selectedService = it },
                itemContent = { Text(text = it.name.orEmpty()) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = stringResource(id = R.string.select_order_category),
                colors = TextFieldDefaults.colors.surfaceContainer()
            )
        }

        var description by remember { mutableStateOf("") }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = stringResource(id = R.string.order_description),
                color = Color.Gray
            )
            SoltalinTextField(
                value = description,
                onValueChange = { description = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = stringResource(id = R.string.enter_order_description),
                colors = TextFieldDefaults.colors.surfaceContainer()
            )
        }

        var attachments by remember { mutableStateOf(listOf<String>()) }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = stringResource(id = R.string.order_attachment),
                color = Color.Gray
            )
            var showPicker by remember { mutableStateOf(false) }
            if (showPicker) {
                AttachmentPicker(
                    onDismiss = { showPicker = false },
                    onResult = { result ->
                        if (result is AttachResult.Success) {
                            // Only successful picks are added, each as its URI string; other
                            // results leave the list unchanged, and the same URI may appear twice.
                            attachments = attachments + result.uri.toString()
                        }
                    },
                    type = AttachmentType.image
                )
            }

            Attachments(
                attachments = attachments,
                onAdd = { showPicker = true },
                onDelete = { attachments = attachments - it }
            )
        }

        VerticalSpacer(16.dp)

        // A service with description "  " stays disabled because the text is blank; attachments
        // are optional. Since the button is enabled only with a non-null selectedService, the
        // non-null assertion in onClick holds whenever it can be tapped.
        val canAdd = selectedService != null && description.isNotBlank()
        SoltalinButton(
            text = stringResource(id = R.string.add_to_cart),
            onClick = { onAddToCart(selectedService!!, description, attachments) },
            modifier = Modifier.fillMaxWidth(),
            enabled = canAdd
        )
    }
}
