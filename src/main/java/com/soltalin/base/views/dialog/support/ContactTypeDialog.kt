/*
 * Offers support contact choices in a Compose bottom dialog. A chat row opens WhatsApp with a
 * prefilled order message, and a phone row appears only when a remote config flag allows it.
 * ContactTypeDialog.view() stores the order id and category, then onCreateView configures Firebase
 * Remote Config, starts an asynchronous fetch and returns a ComposeView that renders
 * ContactTypeScreen. The fetch result lands in Compose state, so the call row can appear after the
 * first frame. Both contact actions launch an external intent and then record the click through
 * WebEngageManager.
 */
package com.soltalin.base.views.dialog.support

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TextButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.soltalin.base.R
import com.soltalin.base.common.base.BaseBottomDialog
import com.soltalin.base.common.config.fragmentManager
import com.soltalin.base.common.events.webengage.WebEngageManager
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.extensions.init
import com.soltalin.ui.component.HorizontalSpacer
import com.soltalin.ui.component.VerticalSpacer

/**
 * Lays out a logo, a title, a full-width chat button and an optional call button in a scrolling
 * column. reverseScrolling makes overflowing content start at its bottom edge, where the buttons
 * sit.
 */
@SuppressLint("ComposableNaming")
@Composable
fun ContactTypeButtons(
    whatsappClick: () -> Unit,
    callMethodClick: (() -> Unit)? = null
) {
  Column(
      modifier = Modifier
          .verticalScroll(
              state = rememberScrollState(),
              reverseScrolling = true,
              enabled = true
          )
          .padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Image(
        painter = painterResource(id = com.soltalin.base.R.drawable.ic_home5spplus),
        contentDescription = "",
        Modifier.height(150.dp)
    )
    Spacer(modifier = Modifier.height(60.dp))
    Text(
        text = stringResource(R.string.contact_support),
        modifier = Modifier,
        style = TextStyle(
            color = Color.Black,
            fontSize = 22.sp,
            textAlign = TextAlign.Center
        )
    )

    Box(
        contentAlignment = Alignment.Center
    ) {
      TextButton(
          onClick = whatsappClick, modifier = Modifier
              .fillMaxWidth()
              .clip(DefaultRoundShape), enabled = true, shape = RoundedCornerShape(12)
      ) {
        Text(
            text = stringResource(R.string.whatsapp_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 2.dp),
            style = TextStyle(
                color = Color.White,
                textAlign = TextAlign.Center, fontSize = 12.sp
            )
        )
      }
    }

    // The call option is shown only when remote config enables it
    if (callMethodClick != null) {
      Spacer(modifier = Modifier.height(20.dp))
      Box(
          contentAlignment = Alignment.Center
      ) {
        TextButton(
            onClick = callMethodClick, modifier = Modifier
                .fillMaxWidth()
                .clip(DefaultRoundShape), enabled = true, shape = RoundedCornerShape(12)
        ) {
          Text(
              text = stringResource(R.string.call_us_button),
              modifier = Modifier
                  .fillMaxWidth()
                  .padding(vertical = 2.dp),
              style = TextStyle(
                  color = Color.White,
                  textAlign = TextAlign.Center, fontSize = 12.sp
              )
          )
        }
      }
    }
  }
}

class ContactTypeDialog : BaseBottomDialog() {
  private val remoteConfig: FirebaseRemoteConfig by lazy {
    Firebase.remoteConfig
  }

  /**
   * Set by view() before the dialog is shown, and read only when building the chat message.
   */
  private var orderId: String? = null
  private var orderCategory: String? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {

    // Starts false, so the call row stays hidden until a fetch succeeds. A failed fetch leaves it
    // hidden even if the XML defaults enable calls, because the flag is read only in the success
    // branch.
    val canCall = mutableStateOf(false)
    val configSettings = remoteConfigSettings {
      // Within one hour (3600 s), a repeat fetch reuses cached values instead of contacting the
      // server.
      minimumFetchIntervalInSeconds = 3600
    }
    remoteConfig.setConfigSettingsAsync(configSettings)
    remoteConfig.setDefaultsAsync(
        com.soltalin.base.R.xml.remote_config
    )


    // Passing the activity scopes the listener to it, so the library drops the listener when that
    // activity stops.
    remoteConfig.fetchAndActivate()
        .addOnCompleteListener(requireActivity()) { task ->
          if (task.isSuccessful) {
            canCall.value = remoteConfig.getBoolean(SUPPORT_CALL_METHOD)
          }
        }

    // canCall.value is read inside the content lambda, so a change from the fetch can recompose
    // the screen. this::openCallByPhone is a reference bound to this dialog.
    return ComposeView(requireContext()).init {
      ContactTypeScreen(
          { openWhatsApp() }, if (canCall.value) this::openCallByPhone else null
      )
    }
  }


  /**
   * Builds the prefilled text. For orderId "A1" and category "food", both go into the
   * support_message format. For a null or empty id it returns a single space, which is encoded
   * later as %20. A null category with a non-empty id is passed to the formatter as is.
   */
  private fun getInitMessage(): String {
    return if (orderId != null && orderId?.isNotEmpty() == true) {
      getString(R.string.support_message, orderId, orderCategory)
    } else {
      " "
    }
  }

  private fun openWhatsApp() {
    val messageBody = getInitMessage()
    // Encoding the message lets spaces, ampersands and non-Latin text survive inside the text
    // query parameter.
    val url = String.format("https://api.whatsapp.com/send?phone=%s&text=%s", "966920000000", Uri.encode(messageBody))

    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    startActivity(intent)
    // Runs after the launch, so if startActivity throws, the click is not recorded.
    WebEngageManager.getInstance(AppSession.getInstance(context)).clickWhatsApp()
  }

  private fun openCallByPhone() {
    // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is needed
    // and the user still places the call.
    var callIntent = Intent(Intent.ACTION_DIAL)
    callIntent.data = Uri.parse("tel:920000000")
    startActivity(callIntent)
    WebEngageManager.getInstance(AppSession.getInstance(context)).clickCallUs()
  }

  companion object {
    @JvmStatic
    fun view(context: Context, orderId: String?, orderCategory: String?) {
      val dialog = ContactTypeDialog()
      dialog.orderId = orderId
      dialog.orderCategory = orderCategory
      dialog.fragmentManager(context)
          ?.let {
            dialog.show(it, null)
          }
    }

    /**
     * Remote config key whose boolean value decides whether the call option is offered.
     */
    const val SUPPORT_CALL_METHOD = "isCallMethodForSupportActive"
  }
}

@Composable
fun ContactTypeScreen(
    onChat: () -> Unit,
    onCall: (() -> Unit)?
) {
    // White panel with only its top corners rounded, matching a bottom sheet edge, with children
    // spaced 8 dp apart.
    Column(
        modifier = Modifier
            .background(
                Color.White, RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp
                )
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.we_are_happy_to_help_you),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = stringResource(id = R.string.we_are_here_to_support_you),
            color = Color.Gray,
            fontSize = 14.sp
        )

        VerticalSpacer(8.dp)

        ContactTypeRow(
            icon = R.drawable.ic_chat,
            text = R.string.chat_to_soltalin,
            onClick = onChat
        )

        // The call option is only offered when a call handler is provided
        onCall?.let {
            ContactTypeRow(
                icon = R.drawable.ic_call,
                text = R.string.call_us,
                onClick = onCall
            )
        }
    }
}

@Composable
private fun ContactTypeRow(
    @DrawableRes icon: Int,
    @StringRes text: Int,
    onClick: () -> Unit
) {
    val img = painterResource(id = icon)

    // clickable comes before background and padding, so the whole padded, tinted area responds to
    // taps.
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.light_bg_blue),
                RoundedCornerShape(10.dp)
            )
            .padding(
                horizontal = 8.dp,
                vertical = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null description leaves the icon decorative, with the text beside it as the label.
        // Color.Unspecified keeps the drawable's own colors instead of tinting it.
        Icon(
            painter = img,
            null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )

        HorizontalSpacer(8.dp)

        Text(
            text = stringResource(id = text)
        )
    }
}
