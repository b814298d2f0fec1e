/*
 * Shows one installation order. onCreate reads the order id and warranty flag from the intent,
 * inflates the data-bound layout and asks OrderDetailsViewModel for the details. Each OrderDetails
 * the view model emits is passed to render. render fills the provider, services and invoice views,
 * shows either a Compose step bar or a canceled banner, draws a map snapshot with the address when
 * coordinates exist, and then sets the contact button from the status. The step bar fills five
 * segments one after another, and each segment starts only when the one before it finishes.
 */
package com.soltalin.service.order.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.soltalin.R
import com.soltalin.base.common.util.Utility
import com.soltalin.base.common.util.gone
import com.soltalin.base.common.util.stringSar
import com.soltalin.base.common.util.visible
import com.soltalin.base.extensions.init
import com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails
import com.soltalin.base.views.location.getLocationScreenshot
import com.soltalin.common.order.OrderType
import com.soltalin.common.order.details.OrderDetailsActivity
import com.soltalin.common.order.details.bind
import com.soltalin.common.order.details.setContactButtonVisibility
import com.soltalin.common.order.installOrderStatusName
import com.soltalin.common.order.installStatusOrder
import com.soltalin.databinding.ActivityInstallationOrderDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class InstallationOrderDetailsActivity : Hilt_InstallationOrderDetailsActivity() {

    private lateinit var binding: ActivityInstallationOrderDetailsBinding
    private val viewModel: OrderDetailsViewModel by viewModels()
    /**
     * -1 marks a missing intent extra; onCreate closes the screen when it sees this value.
     */
    private var selectedOrderId = -1
    private var isWarranty = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedOrderId = intent.getIntExtra("orderId", -1)
        isWarranty = intent.getBooleanExtra("isWarranty", false)

        // finish() only schedules the close, so onCreate returns here to skip the details request.
        if (selectedOrderId == -1) {
            finish()
            return
        }

        binding = ActivityInstallationOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.bar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.order_details)

        bindView()
        handleEvent()
    }

    private fun bindView() {
        // Setting lifecycleOwner lets the data-bound layout observe the view model's LiveData and
        // refresh itself as values change.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The loaded details come back through viewModel.order, which handleEvent observes and
        // passes to render.
        viewModel.getDetails(selectedOrderId, orderType)
    }

    private fun handleEvent() {
        // Each event is forwarded to the one-argument handleEvent, which is a separate overload
        // from this method.
        viewModel.events.observe(this) { handleEvent(it) }
        // render runs again for every emitted order, so it rebuilds every section each time rather
        // than updating only the parts that changed.
        viewModel.order.observe(this) { render(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun render(
        order: OrderDetails
    ) {
        // Sets the map snapshot to 88% of Utility.getWidth; for example, 1080 gives 950.4, which
        // toInt truncates to 950.
        val widthOfRect = ((Utility.getWidth(this) * 0.88)).toInt()
        if (order.latitude != null && order.getlongtitude() != null)
            println("GSDFNHGFDS\n"+getLocationScreenshot(order.latitude.toDouble(), order.getlongtitude().toDouble(), widthOfRect))
        binding.spInfo.bind(order, orderType)
        binding.services.bind(order, false, orderType)
        binding.services.txtServices.text = getString(R.string.sevice_installation)
        binding.linearInvoice.apply {
            txtInvoice.visible()
            // The total adds only additional services and materials; for example, 150F + 50F gives
            // 200.0, and its toString "200.0" is formatted by sar.
            val totalPrice = order.additionalServicesTotal.plus(order.totalMaterial)
            linearServicesPrice.gone()
            linearDeliveryPrice.gone()
            linearRemainingPrice.gone()
            linearDiscount.gone()
            // A price row is hidden when its amount is exactly 0F, so a zero charge is never
            // listed.
            if (order.additionalServicesTotal == 0F) linearAdditionalServicePrice.gone()
            if (order.totalMaterial == 0F) linearMaterialsPrice.gone()

            val sar: (String) -> String = stringSar
            txtAdditionalServicePrice.text = sar(order.additionalServicesTotal.toString())
            txtMaterialsPrice.text = sar(order.totalMaterial.toString())
            // Subtotal, VAT and paid amount are shown as the order's own strings, while the total
            // on the line below is computed locally.
            txtSubTotal.text = sar(order.customerSubtotal)
            txtVat.text = sar(order.customerVat)
            txtTotalPrice.text = sar(totalPrice.toString())
            txtPaidAmount.text = sar(order.customerPaid)
        }

        binding.horizontalStepper.init {
            // A mapped step of 6 or more shows the canceled banner instead of the step bar.
            val installStatus = installStatusOrder(order.status)

            if (installStatus < 6) {
                // Raw statuses 0 and 1 both reach the stepper as 1; B2BStepperView maps the value
                // through installStatusOrder again.
                val status = if (order.status != 0 && order.status != 1) order.status else 1
                B2BStepperView(status = status)
            } else {
                Text(
                    text = stringResource(id = R.string.canceled_order_),
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .background(Color(0xFFEDD6DA), shape = RoundedCornerShape(12.dp))
                        .padding(horizontal = 0.dp, vertical = 16.dp)
                        .height(48.dp),
                    color = Color(0xFFDD4E4E),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Any exception raised while building the location view is printed, and renderStatus still
        // runs afterward.
        try {
            if (order.latitude != null && order.getlongtitude() != null)
                binding.locationComposeView.init {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Box(modifier = Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart) {
                            // The snapshot from getLocationScreenshot is the model for Coil's
                            // AsyncImage, which stretches it with FillBounds into a 180dp-high box
                            // with rounded corners.
                            AsyncImage(
                                model = getLocationScreenshot(
                                    order.latitude.toDouble(),
                                    order.getlongtitude().toDouble(),
                                    widthOfRect,
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(vertical = 12.dp)
                                    .fillMaxWidth()
                                    .height(180.dp)
                                    .clip(
                                        RoundedCornerShape(12.dp)
                                    ),
                                contentScale = ContentScale.FillBounds
                            )

                            // The pin is centred on the snapshot because both sit in the same Box.
                            Image(
                                painter = painterResource(R.drawable.ic_location_pin),
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.Center).size(60.dp)
                            )
                        }
                    }

                    // The address text and the divider sit below the Box, inside the same
                    // ComposeView content.
                    Text(
                        text = order.userLocation,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp)
                    )
                    Divider(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                    )
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        renderStatus(order)
    }

    private fun renderStatus(order: OrderDetails) {
        // B2B and INSTALL orders show the contact button at statuses 3 and 4; every other order
        // type shows it at statuses 1 and 6.
        if(orderType == OrderType.B2B.toString() || orderType == OrderType.INSTALL.toString()) {
            if (order.status == 3 || order.status == 4)
                binding.spInfo.setContactButtonVisibility(View.VISIBLE)
            else binding.spInfo.setContactButtonVisibility(View.GONE)
        } else if ((order.status == 6) || (order.status == 1))
            binding.spInfo.setContactButtonVisibility(View.VISIBLE)
        else binding.spInfo.setContactButtonVisibility(View.GONE)
    }
}

/**
 * Draws one segment of the step bar. When the segment is enabled, or is the first one, it fills
 * step by step and then reports the next step's index through onAnimationEnd.
 */
@Composable
fun B2BStepperItem(
    modifier: Modifier = Modifier,
    stepIndex: Int = 1,
    enabled: Boolean? = false,
    onAnimationEnd: (Int) -> Unit = {},
) {
    // progress is remembered outside the if below, so a filled segment stays filled after it is
    // disabled again.
    var progress by remember {
        mutableFloatStateOf(0f)
    }
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = ""
    )
    // Step 1 always starts. LaunchedEffect keyed on Unit starts once each time this branch enters
    // composition.
    if (enabled == true || stepIndex == 1) {
        LaunchedEffect(key1 = Unit) {
            while (progress < 1.0f) {
                // Each tick adds stepIndex × 0.1. Step 1 needs about ten ticks (about one second).
                // Step 3 goes 0.3, 0.6, 0.9, 1.2, which is four ticks, and ends above 1.
                progress += stepIndex * 0.1f
                delay(100)
            }
            // Fires only after the loop ends; passing stepIndex + 1 hands control to the next
            // segment.
            onAnimationEnd.invoke((stepIndex + 1))
        }
    }
    // Draws the animated value, so each jump of progress is eased instead of appearing all at
    // once.
    LinearProgressIndicator(
        progress = {
            animatedProgress
        },
        modifier = modifier
            .padding(vertical = 12.dp)
            .clip(
                RoundedCornerShape(
                    12.dp
                )
            )
            .height(6.dp),
        color = Color(0xFF2750F2),
        trackColor = Color(0xFF7F7F7F),
        drawStopIndicator = {}
    )
}


/**
 * Lays out five equal-width segments with labels. Segments fill in sequence until the next index
 * is past installStatusOrder(status).
 */
@Composable
fun B2BStepperView(status: Int) {
    // null means no segment has finished yet; the enabled check below treats null as true.
    var startProgress by remember {
        mutableStateOf<Boolean?>(null)
    }
    // This is the only segment allowed to run at the moment; it starts at 1.
    var nextStepIndex by remember {
        mutableIntStateOf(1)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // index runs 0 to 4 and selects the label; currentIndex runs 1 to 5 and is the step
        // number.
        for ((index, currentIndex) in (1..5).withIndex()) {
            // Only the segment whose number equals nextStepIndex runs, and only while
            // startProgress allows it.
            val enabled = (startProgress ?: true) && currentIndex == nextStepIndex
            Column(
                modifier = Modifier
                    .weight(weight = 1f),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // If installStatusOrder(status) is 3: step 1 ends and passes 2, and 2 <= 3 starts
                // step 2. Step 2 passes 3, which starts step 3. Step 3 passes 4, and 4 <= 3 is
                // false, so the bar stops with three segments filled.
                B2BStepperItem(stepIndex = currentIndex,
                    enabled = enabled,
                    onAnimationEnd = { index ->
                        startProgress = null
                        nextStepIndex = index
                        startProgress = index <= installStatusOrder(status)
                    })
                // installOrderStatusName() is indexed from 0 to 4 here, so it must hold at least
                // five entries.
                Text(
                    stringResource(installOrderStatusName()[index]),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
