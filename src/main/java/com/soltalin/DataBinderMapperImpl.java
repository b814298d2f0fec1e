/*
 * Maps Android layout resource ids and view tags to data-binding objects for 93 layouts, and also
 * supplies binding-variable names and a list of further mappers. A getDataBinder call first turns
 * the resource id into a dense internal id from 1 to 93 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * picks one of two switch methods by blocks of 50, and there the view's tag must equal the
 * layout's "layout/<name>_0" string before the matching BindingImpl is constructed. getLayoutId
 * goes the other way, from such a tag string back to the resource id, and convertBrIdToString
 * turns a numeric variable id into its name. Every table is static and filled once in a static
 * initializer, and no method here changes them afterwards.
 */
package com.soltalin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltalin.databinding.ActivityAboutBindingImpl;
import com.soltalin.databinding.ActivityAccountBindingImpl;
import com.soltalin.databinding.ActivityCameraManagerBindingImpl;
import com.soltalin.databinding.ActivityChattingBindingImpl;
import com.soltalin.databinding.ActivityInstallationOrderDetailsBindingImpl;
import com.soltalin.databinding.ActivityMainBindingImpl;
import com.soltalin.databinding.ActivityOrderDetails1BindingImpl;
import com.soltalin.databinding.ActivityOrderDetailsBindingImpl;
import com.soltalin.databinding.ActivityPartnerOrderDetailsBindingImpl;
import com.soltalin.databinding.ActivityPartnerOrdersBindingImpl;
import com.soltalin.databinding.ActivityPrepaidCardBindingImpl;
import com.soltalin.databinding.ActivitySendGiftBindingImpl;
import com.soltalin.databinding.ActivityServiceCartBindingImpl;
import com.soltalin.databinding.ActivityServicesSearchBindingImpl;
import com.soltalin.databinding.ActivityShareBindingImpl;
import com.soltalin.databinding.ActivitySplashBindingImpl;
import com.soltalin.databinding.ActivityStopAppBindingImpl;
import com.soltalin.databinding.ActivitySubServiceOptionsBindingImpl;
import com.soltalin.databinding.ActivitySubServices2BindingImpl;
import com.soltalin.databinding.ActivitySubServicesBindingImpl;
import com.soltalin.databinding.ActivitySupportBindingImpl;
import com.soltalin.databinding.ActivityTransactionsBindingImpl;
import com.soltalin.databinding.ActivityUserAgreementBindingImpl;
import com.soltalin.databinding.AudioItemInBindingImpl;
import com.soltalin.databinding.AudioItemOutBindingImpl;
import com.soltalin.databinding.DayItemBindingImpl;
import com.soltalin.databinding.DialogAddServiceToCartBindingImpl;
import com.soltalin.databinding.DialogCancelOrderBindingImpl;
import com.soltalin.databinding.DialogChargeBalanceBindingImpl;
import com.soltalin.databinding.DialogConfirmationBindingImpl;
import com.soltalin.databinding.DialogEmailBindingImpl;
import com.soltalin.databinding.DialogLanguagesBindingImpl;
import com.soltalin.databinding.DialogMinPriceHintBindingImpl;
import com.soltalin.databinding.DialogNotificationsBindingImpl;
import com.soltalin.databinding.DialogPartnerOrderBindingImpl;
import com.soltalin.databinding.DialogPaymentRejectBindingImpl;
import com.soltalin.databinding.DialogPendingQuotationBindingImpl;
import com.soltalin.databinding.DialogTotalCartHintBindingImpl;
import com.soltalin.databinding.FragmentHomeOrdersBindingImpl;
import com.soltalin.databinding.FragmentHomeSettingsBindingImpl;
import com.soltalin.databinding.FragmentHomeWalletBindingImpl;
import com.soltalin.databinding.FragmentServiceCartDateBindingImpl;
import com.soltalin.databinding.FragmentServiceCartDoneBindingImpl;
import com.soltalin.databinding.FragmentServiceCartServicesBindingImpl;
import com.soltalin.databinding.FragmentServiceCartSummaryBindingImpl;
import com.soltalin.databinding.GalleryItemBindingImpl;
import com.soltalin.databinding.ItemB2bOrdersBindingImpl;
import com.soltalin.databinding.ItemBestSellerBindingImpl;
import com.soltalin.databinding.ItemCancelReasonBindingImpl;
import com.soltalin.databinding.ItemCardInformationBindingImpl;
import com.soltalin.databinding.ItemCardQuestionBindingImpl;
import com.soltalin.databinding.ItemCardQuestionWithChoicesBindingImpl;
import com.soltalin.databinding.ItemCartServiceBindingImpl;
import com.soltalin.databinding.ItemCartServiceHintBindingImpl;
import com.soltalin.databinding.ItemCartServiceItemBindingImpl;
import com.soltalin.databinding.ItemCartServiceItemOptionBindingImpl;
import com.soltalin.databinding.ItemCleanOfferDetailBindingImpl;
import com.soltalin.databinding.ItemCmsBindingImpl;
import com.soltalin.databinding.ItemContactDateBindingImpl;
import com.soltalin.databinding.ItemCustomCardSelectionAnswerBindingImpl;
import com.soltalin.databinding.ItemFaqBindingImpl;
import com.soltalin.databinding.ItemGeneralOptionBindingImpl;
import com.soltalin.databinding.ItemMaterialInvoiceBindingImpl;
import com.soltalin.databinding.ItemMessageSubjectBindingImpl;
import com.soltalin.databinding.ItemMyMessageBindingImpl;
import com.soltalin.databinding.ItemNormalSellBindingImpl;
import com.soltalin.databinding.ItemNotificationBindingImpl;
import com.soltalin.databinding.ItemOfferBindingImpl;
import com.soltalin.databinding.ItemP2pOrderAdditionalServiceBindingImpl;
import com.soltalin.databinding.ItemP2pOrderServiceBindingImpl;
import com.soltalin.databinding.ItemPartnerOrderBindingImpl;
import com.soltalin.databinding.ItemPartnerOrderDetailBindingImpl;
import com.soltalin.databinding.ItemPaymentRejectReasonBindingImpl;
import com.soltalin.databinding.ItemPendingQuotationBindingImpl;
import com.soltalin.databinding.ItemServiceFilterBindingImpl;
import com.soltalin.databinding.ItemServiceInCartHintBindingImpl;
import com.soltalin.databinding.ItemServiceInCartSummaryBindingImpl;
import com.soltalin.databinding.ItemServiceMainBindingImpl;
import com.soltalin.databinding.ItemServiceMainFullBindingImpl;
import com.soltalin.databinding.ItemServiceOrderBindingImpl;
import com.soltalin.databinding.ItemServiceSearchBindingImpl;
import com.soltalin.databinding.ItemSettingBindingImpl;
import com.soltalin.databinding.ItemSubServiceBindingImpl;
import com.soltalin.databinding.ItemSubServiceFilterBindingImpl;
import com.soltalin.databinding.ItemSubServiceWithOptionsBindingImpl;
import com.soltalin.databinding.ItemSubserviceGeneralNoteBindingImpl;
import com.soltalin.databinding.ItemTheirMessageBindingImpl;
import com.soltalin.databinding.ItemTicketOptionBindingImpl;
import com.soltalin.databinding.ItemTransactionBindingImpl;
import com.soltalin.databinding.OrderDetailsHeaderBindingImpl;
import com.soltalin.databinding.OrderDetailsServicesAndMaterialsViewBindingImpl;
import com.soltalin.databinding.OrderStatusViewBindingImpl;
import com.soltalin.databinding.PartialAndFinalPaymentDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a DataBinderMapper subclass, every public method below overrides the base type. A result of
 * null or 0 means the layout id, tag or variable id is not one of the entries held here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 93 and follow the sorted order of the layout names. The
   * value 0 is never assigned, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any id of 0 or below as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYCAMERAMANAGER = 3;

  private static final int LAYOUT_ACTIVITYCHATTING = 4;

  /**
   * The value of each constant matters beyond identity. getDataBinder derives from it which of the
   * two switch methods must hold the constant's case.
   */
  private static final int LAYOUT_ACTIVITYINSTALLATIONORDERDETAILS = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 7;

  /**
   * activity_order_details1 sorts directly after activity_order_details, so it takes the next
   * value, 8. The two are separate layouts with separate tags and binding classes.
   */
  private static final int LAYOUT_ACTIVITYORDERDETAILS1 = 8;

  private static final int LAYOUT_ACTIVITYPARTNERORDERDETAILS = 9;

  private static final int LAYOUT_ACTIVITYPARTNERORDERS = 10;

  private static final int LAYOUT_ACTIVITYPREPAIDCARD = 11;

  private static final int LAYOUT_ACTIVITYSENDGIFT = 12;

  private static final int LAYOUT_ACTIVITYSERVICECART = 13;

  private static final int LAYOUT_ACTIVITYSERVICESSEARCH = 14;

  private static final int LAYOUT_ACTIVITYSHARE = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYSTOPAPP = 17;

  private static final int LAYOUT_ACTIVITYSUBSERVICEOPTIONS = 18;

  private static final int LAYOUT_ACTIVITYSUBSERVICES = 19;

  /**
   * activity_sub_services2 follows activity_sub_services (19) in sorted order and gets 20. The
   * digit is part of the layout name and therefore of its tag string.
   */
  private static final int LAYOUT_ACTIVITYSUBSERVICES2 = 20;

  private static final int LAYOUT_ACTIVITYSUPPORT = 21;

  private static final int LAYOUT_ACTIVITYTRANSACTIONS = 22;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 23;

  /**
   * Ids 24 and up begin the layouts without the activity_ prefix. They are still numbered in one
   * sorted sequence with the activities, so the prefix has no effect on routing.
   */
  private static final int LAYOUT_AUDIOITEMIN = 24;

  private static final int LAYOUT_AUDIOITEMOUT = 25;

  private static final int LAYOUT_DAYITEM = 26;

  private static final int LAYOUT_DIALOGADDSERVICETOCART = 27;

  private static final int LAYOUT_DIALOGCANCELORDER = 28;

  private static final int LAYOUT_DIALOGCHARGEBALANCE = 29;

  private static final int LAYOUT_DIALOGCONFIRMATION = 30;

  private static final int LAYOUT_DIALOGEMAIL = 31;

  private static final int LAYOUT_DIALOGLANGUAGES = 32;

  private static final int LAYOUT_DIALOGMINPRICEHINT = 33;

  private static final int LAYOUT_DIALOGNOTIFICATIONS = 34;

  private static final int LAYOUT_DIALOGPARTNERORDER = 35;

  private static final int LAYOUT_DIALOGPAYMENTREJECT = 36;

  private static final int LAYOUT_DIALOGPENDINGQUOTATION = 37;

  private static final int LAYOUT_DIALOGTOTALCARTHINT = 38;

  /**
   * Ids 39 to 45 are the seven fragment_ layouts. Like every id up to 50, they are handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTHOMEORDERS = 39;

  private static final int LAYOUT_FRAGMENTHOMESETTINGS = 40;

  private static final int LAYOUT_FRAGMENTHOMEWALLET = 41;

  private static final int LAYOUT_FRAGMENTSERVICECARTDATE = 42;

  private static final int LAYOUT_FRAGMENTSERVICECARTDONE = 43;

  private static final int LAYOUT_FRAGMENTSERVICECARTSERVICES = 44;

  private static final int LAYOUT_FRAGMENTSERVICECARTSUMMARY = 45;

  private static final int LAYOUT_GALLERYITEM = 46;

  /**
   * item_b2b_orders sorts before item_best_seller because the digit 2 orders before the letter e,
   * giving 47 and 48.
   */
  private static final int LAYOUT_ITEMB2BORDERS = 47;

  private static final int LAYOUT_ITEMBESTSELLER = 48;

  private static final int LAYOUT_ITEMCANCELREASON = 49;

  /**
   * Value 50 is the last id routed to internalGetViewDataBinding0, because (50 - 1) / 50 is 0 in
   * integer division.
   */
  private static final int LAYOUT_ITEMCARDINFORMATION = 50;

  /**
   * Value 51 is the first id of the second block, since (51 - 1) / 50 equals 1. Its case therefore
   * has to live in internalGetViewDataBinding1; a case placed in the first method would never be
   * reached, and getDataBinder would return null for this layout.
   */
  private static final int LAYOUT_ITEMCARDQUESTION = 51;

  private static final int LAYOUT_ITEMCARDQUESTIONWITHCHOICES = 52;

  private static final int LAYOUT_ITEMCARTSERVICE = 53;

  private static final int LAYOUT_ITEMCARTSERVICEHINT = 54;

  private static final int LAYOUT_ITEMCARTSERVICEITEM = 55;

  private static final int LAYOUT_ITEMCARTSERVICEITEMOPTION = 56;

  private static final int LAYOUT_ITEMCLEANOFFERDETAIL = 57;

  private static final int LAYOUT_ITEMCMS = 58;

  private static final int LAYOUT_ITEMCONTACTDATE = 59;

  private static final int LAYOUT_ITEMCUSTOMCARDSELECTIONANSWER = 60;

  private static final int LAYOUT_ITEMFAQ = 61;

  private static final int LAYOUT_ITEMGENERALOPTION = 62;

  private static final int LAYOUT_ITEMMATERIALINVOICE = 63;

  private static final int LAYOUT_ITEMMESSAGESUBJECT = 64;

  private static final int LAYOUT_ITEMMYMESSAGE = 65;

  private static final int LAYOUT_ITEMNORMALSELL = 66;

  private static final int LAYOUT_ITEMNOTIFICATION = 67;

  private static final int LAYOUT_ITEMOFFER = 68;

  /**
   * The two p2p layouts get 69 and 70. Being above 50, both are routed to the second switch
   * method.
   */
  private static final int LAYOUT_ITEMP2PORDERADDITIONALSERVICE = 69;

  private static final int LAYOUT_ITEMP2PORDERSERVICE = 70;

  private static final int LAYOUT_ITEMPARTNERORDER = 71;

  private static final int LAYOUT_ITEMPARTNERORDERDETAIL = 72;

  private static final int LAYOUT_ITEMPAYMENTREJECTREASON = 73;

  private static final int LAYOUT_ITEMPENDINGQUOTATION = 74;

  private static final int LAYOUT_ITEMSERVICEFILTER = 75;

  private static final int LAYOUT_ITEMSERVICEINCARTHINT = 76;

  private static final int LAYOUT_ITEMSERVICEINCARTSUMMARY = 77;

  private static final int LAYOUT_ITEMSERVICEMAIN = 78;

  private static final int LAYOUT_ITEMSERVICEMAINFULL = 79;

  private static final int LAYOUT_ITEMSERVICEORDER = 80;

  private static final int LAYOUT_ITEMSERVICESEARCH = 81;

  private static final int LAYOUT_ITEMSETTING = 82;

  private static final int LAYOUT_ITEMSUBSERVICE = 83;

  private static final int LAYOUT_ITEMSUBSERVICEFILTER = 84;

  private static final int LAYOUT_ITEMSUBSERVICEWITHOPTIONS = 85;

  /**
   * item_subservice_general_note (86) comes after item_sub_service_with_options (85) because the
   * underscore character orders before the letter s.
   */
  private static final int LAYOUT_ITEMSUBSERVICEGENERALNOTE = 86;

  private static final int LAYOUT_ITEMTHEIRMESSAGE = 87;

  private static final int LAYOUT_ITEMTICKETOPTION = 88;

  private static final int LAYOUT_ITEMTRANSACTION = 89;

  private static final int LAYOUT_ORDERDETAILSHEADER = 90;

  private static final int LAYOUT_ORDERDETAILSSERVICESANDMATERIALSVIEW = 91;

  private static final int LAYOUT_ORDERSTATUSVIEW = 92;

  /**
   * The highest id, 93, equals the number of layouts. It also matches the initial capacity given
   * to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_PARTIALANDFINALPAYMENTDIALOG = 93;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. With capacity 93, all 93
   * entries fit without the array growing. A layout missing from this table is unknown to
   * getDataBinder even if a switch case exists for it, because get returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // R.layout values are resource ids, not the internal numbers. This table is the only bridge
    // from them to the switch cases, and each put must pair a layout with the constant of the same
    // name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_manager, LAYOUT_ACTIVITYCAMERAMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chatting, LAYOUT_ACTIVITYCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_installation_order_details, LAYOUT_ACTIVITYINSTALLATIONORDERDETAILS);
    // activity_main maps to 6. getDataBinder sends it to internalGetViewDataBinding0, since (6 -
    // 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details1, LAYOUT_ACTIVITYORDERDETAILS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_order_details, LAYOUT_ACTIVITYPARTNERORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_orders, LAYOUT_ACTIVITYPARTNERORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepaid_card, LAYOUT_ACTIVITYPREPAIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_gift, LAYOUT_ACTIVITYSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_cart, LAYOUT_ACTIVITYSERVICECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_services_search, LAYOUT_ACTIVITYSERVICESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stop_app, LAYOUT_ACTIVITYSTOPAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_service_options, LAYOUT_ACTIVITYSUBSERVICEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_services, LAYOUT_ACTIVITYSUBSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_services2, LAYOUT_ACTIVITYSUBSERVICES2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transactions, LAYOUT_ACTIVITYTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_item_in, LAYOUT_AUDIOITEMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_item_out, LAYOUT_AUDIOITEMOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_item, LAYOUT_DAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_service_to_cart, LAYOUT_DIALOGADDSERVICETOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_order, LAYOUT_DIALOGCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charge_balance, LAYOUT_DIALOGCHARGEBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email, LAYOUT_DIALOGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_languages, LAYOUT_DIALOGLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_min_price_hint, LAYOUT_DIALOGMINPRICEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notifications, LAYOUT_DIALOGNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_partner_order, LAYOUT_DIALOGPARTNERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_reject, LAYOUT_DIALOGPAYMENTREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pending_quotation, LAYOUT_DIALOGPENDINGQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_total_cart_hint, LAYOUT_DIALOGTOTALCARTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_orders, LAYOUT_FRAGMENTHOMEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_settings, LAYOUT_FRAGMENTHOMESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_wallet, LAYOUT_FRAGMENTHOMEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_cart_date, LAYOUT_FRAGMENTSERVICECARTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_cart_done, LAYOUT_FRAGMENTSERVICECARTDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_cart_services, LAYOUT_FRAGMENTSERVICECARTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_cart_summary, LAYOUT_FRAGMENTSERVICECARTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_item, LAYOUT_GALLERYITEM);
    // item_b2b_orders maps to 47, still in the first block. The split at 50 falls three entries
    // further down, at item_card_information.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_b2b_orders, LAYOUT_ITEMB2BORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_best_seller, LAYOUT_ITEMBESTSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_reason, LAYOUT_ITEMCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_information, LAYOUT_ITEMCARDINFORMATION);
    // This put and every one after it map to ids 51 and up, all handled by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_question, LAYOUT_ITEMCARDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_question_with_choices, LAYOUT_ITEMCARDQUESTIONWITHCHOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_service, LAYOUT_ITEMCARTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_service_hint, LAYOUT_ITEMCARTSERVICEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_service_item, LAYOUT_ITEMCARTSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_service_item_option, LAYOUT_ITEMCARTSERVICEITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clean_offer_detail, LAYOUT_ITEMCLEANOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cms, LAYOUT_ITEMCMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_date, LAYOUT_ITEMCONTACTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_card_selection_answer, LAYOUT_ITEMCUSTOMCARDSELECTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_general_option, LAYOUT_ITEMGENERALOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_invoice, LAYOUT_ITEMMATERIALINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_subject, LAYOUT_ITEMMESSAGESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_message, LAYOUT_ITEMMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_normal_sell, LAYOUT_ITEMNORMALSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer, LAYOUT_ITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_p2p_order_additional_service, LAYOUT_ITEMP2PORDERADDITIONALSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_p2p_order_service, LAYOUT_ITEMP2PORDERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_order, LAYOUT_ITEMPARTNERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_order_detail, LAYOUT_ITEMPARTNERORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_reject_reason, LAYOUT_ITEMPAYMENTREJECTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_quotation, LAYOUT_ITEMPENDINGQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_filter, LAYOUT_ITEMSERVICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_in_cart_hint, LAYOUT_ITEMSERVICEINCARTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_in_cart_summary, LAYOUT_ITEMSERVICEINCARTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_main, LAYOUT_ITEMSERVICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_main_full, LAYOUT_ITEMSERVICEMAINFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_order, LAYOUT_ITEMSERVICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_search, LAYOUT_ITEMSERVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_service, LAYOUT_ITEMSUBSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_service_filter, LAYOUT_ITEMSUBSERVICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_service_with_options, LAYOUT_ITEMSUBSERVICEWITHOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subservice_general_note, LAYOUT_ITEMSUBSERVICEGENERALNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_their_message, LAYOUT_ITEMTHEIRMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_option, LAYOUT_ITEMTICKETOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    // The last four layouts, ids 90 to 93, carry no activity_, dialog_ or item_ prefix and simply
    // follow the item_ layouts in sorted order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_header, LAYOUT_ORDERDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_services_and_materials_view, LAYOUT_ORDERDETAILSSERVICESANDMATERIALSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_view, LAYOUT_ORDERSTATUSVIEW);
    // This is the last of the 93 puts. Putting the same resource id twice would overwrite the
    // earlier value and leave one internal id unreachable from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_and_final_payment_dialog, LAYOUT_PARTIALANDFINALPAYMENTDIALOG);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag string for
   * its layout, ending in _0, and constructs the matching BindingImpl from the given component and
   * root view. Any other tag, including a tag that is not a String, raises
   * IllegalArgumentException naming the layout and showing what was received. Every case either
   * returns or throws, so control never falls from one case into the next.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch has one case for each id from 1 to 50. getDataBinder only calls this method with
    // ids in that range.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The comparison is written as literal.equals(tag), so a tag of any type can be tested
        // without a cast. String.equals returns false for a non-String or a different string, for
        // example "layout/activity_about_1", and the code below then throws.
        if ("layout/activity_about_0".equals(tag)) {
          // A fresh binding object is built on every call and nothing is cached, so two calls for
          // the same view yield two distinct objects.
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message names the expected layout and includes the received tag. For example, a view
        // tagged "layout/activity_main_0" passed with the activity_about id gives "The tag for
        // activity_about is invalid. Received: layout/activity_main_0".
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERAMANAGER: {
        if ("layout/activity_camera_manager_0".equals(tag)) {
          return new ActivityCameraManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATTING: {
        if ("layout/activity_chatting_0".equals(tag)) {
          return new ActivityChattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chatting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTALLATIONORDERDETAILS: {
        if ("layout/activity_installation_order_details_0".equals(tag)) {
          return new ActivityInstallationOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_installation_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      // Case 8 requires the tag "layout/activity_order_details1_0". Because the digit sits before
      // the _0 suffix, a view tagged for activity_order_details (case 7) throws here rather than
      // binding to the wrong class.
      case  LAYOUT_ACTIVITYORDERDETAILS1: {
        if ("layout/activity_order_details1_0".equals(tag)) {
          return new ActivityOrderDetails1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTNERORDERDETAILS: {
        if ("layout/activity_partner_order_details_0".equals(tag)) {
          return new ActivityPartnerOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTNERORDERS: {
        if ("layout/activity_partner_orders_0".equals(tag)) {
          return new ActivityPartnerOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREPAIDCARD: {
        if ("layout/activity_prepaid_card_0".equals(tag)) {
          return new ActivityPrepaidCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prepaid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDGIFT: {
        if ("layout/activity_send_gift_0".equals(tag)) {
          return new ActivitySendGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICECART: {
        if ("layout/activity_service_cart_0".equals(tag)) {
          return new ActivityServiceCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICESSEARCH: {
        if ("layout/activity_services_search_0".equals(tag)) {
          return new ActivityServicesSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_services_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOPAPP: {
        if ("layout/activity_stop_app_0".equals(tag)) {
          return new ActivityStopAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stop_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSERVICEOPTIONS: {
        if ("layout/activity_sub_service_options_0".equals(tag)) {
          return new ActivitySubServiceOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_service_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSERVICES: {
        if ("layout/activity_sub_services_0".equals(tag)) {
          return new ActivitySubServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_services is invalid. Received: " + tag);
      }
      // As with the order-details pair, ids 19 and 20 differ only by the trailing digit in their
      // names, and each accepts only its own tag.
      case  LAYOUT_ACTIVITYSUBSERVICES2: {
        if ("layout/activity_sub_services2_0".equals(tag)) {
          return new ActivitySubServices2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_services2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORT: {
        if ("layout/activity_support_0".equals(tag)) {
          return new ActivitySupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONS: {
        if ("layout/activity_transactions_0".equals(tag)) {
          return new ActivityTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAGREEMENT: {
        if ("layout/activity_user_agreement_0".equals(tag)) {
          return new ActivityUserAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
      }
      // audio_item_in and audio_item_out are two layouts with separate binding classes and ids 24
      // and 25. A view inflated from one cannot be bound with the other's id.
      case  LAYOUT_AUDIOITEMIN: {
        if ("layout/audio_item_in_0".equals(tag)) {
          return new AudioItemInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_item_in is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOITEMOUT: {
        if ("layout/audio_item_out_0".equals(tag)) {
          return new AudioItemOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_item_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYITEM: {
        if ("layout/day_item_0".equals(tag)) {
          return new DayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_item is invalid. Received: " + tag);
      }
      // Case 27 is the first of twelve dialog_ layouts, ids 27 to 38. They follow the same
      // check-then-construct pattern as every other case.
      case  LAYOUT_DIALOGADDSERVICETOCART: {
        if ("layout/dialog_add_service_to_cart_0".equals(tag)) {
          return new DialogAddServiceToCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_service_to_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELORDER: {
        if ("layout/dialog_cancel_order_0".equals(tag)) {
          return new DialogCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHARGEBALANCE: {
        if ("layout/dialog_charge_balance_0".equals(tag)) {
          return new DialogChargeBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charge_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMATION: {
        if ("layout/dialog_confirmation_0".equals(tag)) {
          return new DialogConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEMAIL: {
        if ("layout/dialog_email_0".equals(tag)) {
          return new DialogEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_email is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLANGUAGES: {
        if ("layout/dialog_languages_0".equals(tag)) {
          return new DialogLanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINPRICEHINT: {
        if ("layout/dialog_min_price_hint_0".equals(tag)) {
          return new DialogMinPriceHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_min_price_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONS: {
        if ("layout/dialog_notifications_0".equals(tag)) {
          return new DialogNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARTNERORDER: {
        if ("layout/dialog_partner_order_0".equals(tag)) {
          return new DialogPartnerOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_partner_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTREJECT: {
        if ("layout/dialog_payment_reject_0".equals(tag)) {
          return new DialogPaymentRejectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_reject is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPENDINGQUOTATION: {
        if ("layout/dialog_pending_quotation_0".equals(tag)) {
          return new DialogPendingQuotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pending_quotation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOTALCARTHINT: {
        if ("layout/dialog_total_cart_hint_0".equals(tag)) {
          return new DialogTotalCartHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_total_cart_hint is invalid. Received: " + tag);
      }
      // Ids 39 to 45 cover the fragment_ layouts. A fragment's root view needs the same kind of
      // "layout/<name>_0" tag as an activity's.
      case  LAYOUT_FRAGMENTHOMEORDERS: {
        if ("layout/fragment_home_orders_0".equals(tag)) {
          return new FragmentHomeOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESETTINGS: {
        if ("layout/fragment_home_settings_0".equals(tag)) {
          return new FragmentHomeSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEWALLET: {
        if ("layout/fragment_home_wallet_0".equals(tag)) {
          return new FragmentHomeWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICECARTDATE: {
        if ("layout/fragment_service_cart_date_0".equals(tag)) {
          return new FragmentServiceCartDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_cart_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICECARTDONE: {
        if ("layout/fragment_service_cart_done_0".equals(tag)) {
          return new FragmentServiceCartDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_cart_done is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICECARTSERVICES: {
        if ("layout/fragment_service_cart_services_0".equals(tag)) {
          return new FragmentServiceCartServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_cart_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICECARTSUMMARY: {
        if ("layout/fragment_service_cart_summary_0".equals(tag)) {
          return new FragmentServiceCartSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_cart_summary is invalid. Received: " + tag);
      }
      // gallery_item, id 46, is the only layout in this block without a type prefix before the
      // item_ entries start.
      case  LAYOUT_GALLERYITEM: {
        if ("layout/gallery_item_0".equals(tag)) {
          return new GalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMB2BORDERS: {
        if ("layout/item_b2b_orders_0".equals(tag)) {
          return new ItemB2bOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_b2b_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBESTSELLER: {
        if ("layout/item_best_seller_0".equals(tag)) {
          return new ItemBestSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_best_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANCELREASON: {
        if ("layout/item_cancel_reason_0".equals(tag)) {
          return new ItemCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
      }
      // Case 50 is the highest id this method can receive. After it the switch ends, and the
      // trailing return is reached only for an id that has no case here.
      case  LAYOUT_ITEMCARDINFORMATION: {
        if ("layout/item_card_information_0".equals(tag)) {
          return new ItemCardInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_information is invalid. Received: " + tag);
      }
    }
    // With getDataBinder routing only ids 1 to 50 here, and a case present for each of them, this
    // return is reached only if that routing or this switch is changed.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, but for ids 51 to 93: 43 cases, one per id, each
   * checking the tag before constructing its binding and throwing IllegalArgumentException on a
   * mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder sends ids 51 to 93 here because (id - 1) / 50 is 1 for all of them. For
    // example, 93 gives 92 / 50 = 1.
    switch(internalId) {
      // Ids 51 and 52 are layouts whose names share the item_card_question prefix. Only the full
      // tag, including "_with_choices" or its absence, decides which binding class is built.
      case  LAYOUT_ITEMCARDQUESTION: {
        if ("layout/item_card_question_0".equals(tag)) {
          return new ItemCardQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDQUESTIONWITHCHOICES: {
        if ("layout/item_card_question_with_choices_0".equals(tag)) {
          return new ItemCardQuestionWithChoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_question_with_choices is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTSERVICE: {
        if ("layout/item_cart_service_0".equals(tag)) {
          return new ItemCartServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTSERVICEHINT: {
        if ("layout/item_cart_service_hint_0".equals(tag)) {
          return new ItemCartServiceHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_service_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTSERVICEITEM: {
        if ("layout/item_cart_service_item_0".equals(tag)) {
          return new ItemCartServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTSERVICEITEMOPTION: {
        if ("layout/item_cart_service_item_option_0".equals(tag)) {
          return new ItemCartServiceItemOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_service_item_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLEANOFFERDETAIL: {
        if ("layout/item_clean_offer_detail_0".equals(tag)) {
          return new ItemCleanOfferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clean_offer_detail is invalid. Received: " + tag);
      }
      // item_cms, id 58, has one of the shortest tags in the table. The match is still the whole
      // string, so no shorter or longer tag is accepted.
      case  LAYOUT_ITEMCMS: {
        if ("layout/item_cms_0".equals(tag)) {
          return new ItemCmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cms is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTDATE: {
        if ("layout/item_contact_date_0".equals(tag)) {
          return new ItemContactDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMCARDSELECTIONANSWER: {
        if ("layout/item_custom_card_selection_answer_0".equals(tag)) {
          return new ItemCustomCardSelectionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_card_selection_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQ: {
        if ("layout/item_faq_0".equals(tag)) {
          return new ItemFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERALOPTION: {
        if ("layout/item_general_option_0".equals(tag)) {
          return new ItemGeneralOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_general_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIALINVOICE: {
        if ("layout/item_material_invoice_0".equals(tag)) {
          return new ItemMaterialInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESUBJECT: {
        if ("layout/item_message_subject_0".equals(tag)) {
          return new ItemMessageSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_subject is invalid. Received: " + tag);
      }
      // item_my_message (65) and item_their_message (87) are separate layouts with separate
      // binding classes. They sit far apart in the numbering because of their sorted names.
      case  LAYOUT_ITEMMYMESSAGE: {
        if ("layout/item_my_message_0".equals(tag)) {
          return new ItemMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNORMALSELL: {
        if ("layout/item_normal_sell_0".equals(tag)) {
          return new ItemNormalSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFER: {
        if ("layout/item_offer_0".equals(tag)) {
          return new ItemOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
      }
      // Ids 69 and 70 share the item_p2p_order_ prefix. A view tagged for the additional-service
      // layout throws in case 70 and does not fall back to case 69.
      case  LAYOUT_ITEMP2PORDERADDITIONALSERVICE: {
        if ("layout/item_p2p_order_additional_service_0".equals(tag)) {
          return new ItemP2pOrderAdditionalServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_p2p_order_additional_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMP2PORDERSERVICE: {
        if ("layout/item_p2p_order_service_0".equals(tag)) {
          return new ItemP2pOrderServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_p2p_order_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTNERORDER: {
        if ("layout/item_partner_order_0".equals(tag)) {
          return new ItemPartnerOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTNERORDERDETAIL: {
        if ("layout/item_partner_order_detail_0".equals(tag)) {
          return new ItemPartnerOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTREJECTREASON: {
        if ("layout/item_payment_reject_reason_0".equals(tag)) {
          return new ItemPaymentRejectReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_reject_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPENDINGQUOTATION: {
        if ("layout/item_pending_quotation_0".equals(tag)) {
          return new ItemPendingQuotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_quotation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEFILTER: {
        if ("layout/item_service_filter_0".equals(tag)) {
          return new ItemServiceFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEINCARTHINT: {
        if ("layout/item_service_in_cart_hint_0".equals(tag)) {
          return new ItemServiceInCartHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_in_cart_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEINCARTSUMMARY: {
        if ("layout/item_service_in_cart_summary_0".equals(tag)) {
          return new ItemServiceInCartSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_in_cart_summary is invalid. Received: " + tag);
      }
      // item_service_main (78) and item_service_main_full (79) are distinct layouts. The "_full"
      // part of the name appears in both the tag and the binding class name.
      case  LAYOUT_ITEMSERVICEMAIN: {
        if ("layout/item_service_main_0".equals(tag)) {
          return new ItemServiceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEMAINFULL: {
        if ("layout/item_service_main_full_0".equals(tag)) {
          return new ItemServiceMainFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_main_full is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEORDER: {
        if ("layout/item_service_order_0".equals(tag)) {
          return new ItemServiceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICESEARCH: {
        if ("layout/item_service_search_0".equals(tag)) {
          return new ItemServiceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTING: {
        if ("layout/item_setting_0".equals(tag)) {
          return new ItemSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSERVICE: {
        if ("layout/item_sub_service_0".equals(tag)) {
          return new ItemSubServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSERVICEFILTER: {
        if ("layout/item_sub_service_filter_0".equals(tag)) {
          return new ItemSubServiceFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_service_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSERVICEWITHOPTIONS: {
        if ("layout/item_sub_service_with_options_0".equals(tag)) {
          return new ItemSubServiceWithOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_service_with_options is invalid. Received: " + tag);
      }
      // This layout name spells "subservice" without an underscore. The tag string,
      // "layout/item_subservice_general_note_0", and the class
      // ItemSubserviceGeneralNoteBindingImpl both follow that spelling, unlike the
      // item_sub_service layouts above.
      case  LAYOUT_ITEMSUBSERVICEGENERALNOTE: {
        if ("layout/item_subservice_general_note_0".equals(tag)) {
          return new ItemSubserviceGeneralNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subservice_general_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEIRMESSAGE: {
        if ("layout/item_their_message_0".equals(tag)) {
          return new ItemTheirMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_their_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETOPTION: {
        if ("layout/item_ticket_option_0".equals(tag)) {
          return new ItemTicketOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTION: {
        if ("layout/item_transaction_0".equals(tag)) {
          return new ItemTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILSHEADER: {
        if ("layout/order_details_header_0".equals(tag)) {
          return new OrderDetailsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_header is invalid. Received: " + tag);
      }
      // This longest layout name, id 91, is also a key in InnerLayoutIdLookup. Both copies of
      // "layout/order_details_services_and_materials_view_0" must stay identical for the two
      // lookup directions to agree.
      case  LAYOUT_ORDERDETAILSSERVICESANDMATERIALSVIEW: {
        if ("layout/order_details_services_and_materials_view_0".equals(tag)) {
          return new OrderDetailsServicesAndMaterialsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_services_and_materials_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSTATUSVIEW: {
        if ("layout/order_status_view_0".equals(tag)) {
          return new OrderStatusViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_status_view is invalid. Received: " + tag);
      }
      // Id 93, the last in the table, is routed here because (93 - 1) / 50 = 1.
      case  LAYOUT_PARTIALANDFINALPAYMENTDIALOG: {
        if ("layout/partial_and_final_payment_dialog_0".equals(tag)) {
          return new PartialAndFinalPaymentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_and_final_payment_dialog is invalid. Received: " + tag);
      }
    }
    // Each id from 51 to 93 has a case above, so with the current routing this return is not
    // reached.
    return null;
  }

  /**
   * Resolves a single-root binding: layout resource id, then internal id, then block method, then
   * tag-checked constructor. It returns null when the layout is not one of the 93 in the table. It
   * throws RuntimeException when the view has no tag, and the block methods throw
   * IllegalArgumentException when the tag belongs to a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layout id yields 0
    // here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This check runs before the tag is read. As a result, a view of a layout outside the table
    // returns null without being inspected, even if it has no tag.
    if(internalId <= 0) {
      return null;
    }
    // The tag is read from the root view passed in. It is compared with "layout/<name>_0" strings,
    // the same strings that InnerLayoutIdLookup uses as keys when mapping back to resource ids.
    Object tag = view.getTag();
    if(tag == null) {
      // A null tag is rejected here, before routing, so neither switch method ever receives one.
      throw new RuntimeException("view must have a tag");
    }
    // Integer division by 50 splits the ids into blocks: 1 to 50 give 0, and 51 to 93 give 1.
    // Subtracting 1 first keeps id 50 in block 0. Without it, 50 / 50 would be 1, and id 50 would
    // go to the second method, which has no case for it and returns null.
    switch((internalId - 1) / 50) {
      case 0: {
        return internalGetViewDataBinding0(component, view, internalId, tag);
      }
      case 1: {
        return internalGetViewDataBinding1(component, view, internalId, tag);
      }
    }
    // This return needs a block number other than 0 or 1, which requires an id of 101 or more. The
    // lookup table holds none.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. It returns null for a null or empty
   * array and for unknown layouts, and throws if the first view has no tag. In every other case it
   * also returns null, so no layout in this table is bound in multi-root form by this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so that reading views[0] below cannot throw ArrayIndexOutOfBoundsException or
    // NullPointerException on the array itself.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0) {
      return null;
    }
    // Only the first view's tag is examined; the other views in the array are not read.
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every path that does not throw ends in null, so callers get no binding from this overload
    // for any layout id.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. A null tag, or one not in the map, yields
   * 0. For example, "layout/item_faq_0" gives R.layout.item_faq, while "layout/item_faq_1" gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also produce 0 in the end, since no null key is stored. Returning
    // early, however, avoids touching InnerLayoutIdLookup and so avoids building its map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. The 93-entry map is
    // therefore built on the first call here, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, and unboxing null would throw NullPointerException. The null is
    // therefore replaced by 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id from 0 to 73 into its name, for example 19 into
   * "isLoading" and 72 into "vm". Any other id returns null, because SparseArray.get yields null
   * for a missing key and no default is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, this first access initializes its nested holder class, so the 74 names are
    // stored only once something asks for one.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call holding seven newly created mapper instances from other
   * packages. The capacity of 7 matches the number of adds, and no instance is shared between
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first entry is the mapper from the data-binding library's baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    result.add(new com.beldedor.android.sdk.DataBinderMapperImpl());
    // These four mappers sit in packages nested under this class's own package and share its
    // simple name DataBinderMapperImpl. That is why each is written with its full package name
    // rather than imported.
    result.add(new com.soltalin.auth.DataBinderMapperImpl());
    result.add(new com.soltalin.base.DataBinderMapperImpl());
    result.add(new com.soltalin.maids.DataBinderMapperImpl());
    result.add(new com.soltalin.souq.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables in a nested class, which the JVM initializes
   * only on first use, that is, on the first call to convertBrIdToString. Ids run densely from 0
   * to 73, giving 74 entries, which matches the capacity passed to the SparseArray.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(74);

    static {
      // Id 0 holds "_all". From id 1 upward the names follow sorted order, so each new name takes
      // the id after its predecessor.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutVM");
      sKeys.put(2, "accountVM");
      sKeys.put(3, "audioItemVM");
      sKeys.put(4, "b2bOrder");
      sKeys.put(5, "brand");
      sKeys.put(6, "cancelReason");
      sKeys.put(7, "cart");
      sKeys.put(8, "cartService");
      sKeys.put(9, "cartVM");
      sKeys.put(10, "categoryItemVM");
      sKeys.put(11, "chatVM");
      sKeys.put(12, "dayDate");
      sKeys.put(13, "deliveryDay");
      sKeys.put(14, "details");
      sKeys.put(15, "errorMessage");
      sKeys.put(16, "feature");
      sKeys.put(17, "fragment");
      sKeys.put(18, "hasError");
      sKeys.put(19, "isLoading");
      sKeys.put(20, "isPriceHidden");
      sKeys.put(21, "item");
      sKeys.put(22, "leftItemData");
      sKeys.put(23, "location");
      sKeys.put(24, "mainService");
      sKeys.put(25, "mainSouqVM");
      sKeys.put(26, "message");
      sKeys.put(27, "minPrice");
      sKeys.put(28, "model");
      sKeys.put(29, "myMessageItemVM");
      sKeys.put(30, "offer");
      sKeys.put(31, "option");
      sKeys.put(32, "order");
      sKeys.put(33, "orderDetailItem");
      // orderDetailItem (33) and orderDetailItemVM (34) are distinct variables. A lookup returns
      // exactly the stored name for an id and does no prefix matching.
      sKeys.put(34, "orderDetailItemVM");
      sKeys.put(35, "partnerOrder");
      sKeys.put(36, "partnerOrderDetailsVM");
      sKeys.put(37, "position");
      sKeys.put(38, "prepaidCardVM");
      sKeys.put(39, "price");
      sKeys.put(40, "product");
      sKeys.put(41, "productDetailsVM");
      sKeys.put(42, "productFeatureVM");
      sKeys.put(43, "productItemVM");
      sKeys.put(44, "reason");
      sKeys.put(45, "record");
      sKeys.put(46, "rightItemData");
      sKeys.put(47, "sendGiftVM");
      sKeys.put(48, "service");
      sKeys.put(49, "serviceCartDateVM");
      sKeys.put(50, "serviceItem");
      sKeys.put(51, "serviceItemVM");
      sKeys.put(52, "shareVM");
      // Short names such as "sp" at 53 are stored exactly as they are. This table only converts
      // ids to names and attaches no further meaning.
      sKeys.put(53, "sp");
      sKeys.put(54, "specificationsVM");
      sKeys.put(55, "splashVM");
      sKeys.put(56, "status");
      sKeys.put(57, "subService");
      sKeys.put(58, "subServicesVM");
      sKeys.put(59, "summaryVM");
      sKeys.put(60, "supportVM");
      sKeys.put(61, "text");
      sKeys.put(62, "theirMessageItemVM");
      sKeys.put(63, "ticketOption");
      sKeys.put(64, "timePeriod");
      sKeys.put(65, "title");
      sKeys.put(66, "transaction");
      sKeys.put(67, "transactionsVM");
      sKeys.put(68, "userAgreementVM");
      sKeys.put(69, "userInfo");
      sKeys.put(70, "viewModel");
      sKeys.put(71, "viewType");
      sKeys.put(72, "vm");
      // 73 is the highest id, so convertBrIdToString(74) and any negative id return null.
      sKeys.put(73, "walletVM");
    }
  }

  /**
   * Maps each layout's tag string back to its R.layout id, the inverse of
   * INTERNAL_LAYOUT_ID_LOOKUP combined with the tag check in the switch methods. With an initial
   * capacity of 93, HashMap rounds its table up to 128 buckets. At the default load factor of 0.75
   * it resizes only past 96 entries, so the 93 puts never trigger a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Every key has the form "layout/" + layout name + "_0", the same string the matching switch
      // case compares with the tag. If a key here and the string in its case differed, getLayoutId
      // and getDataBinder would disagree about that layout.
      sKeys.put("layout/activity_about_0", com.soltalin.R.layout.activity_about);
      sKeys.put("layout/activity_account_0", com.soltalin.R.layout.activity_account);
      sKeys.put("layout/activity_camera_manager_0", com.soltalin.R.layout.activity_camera_manager);
      sKeys.put("layout/activity_chatting_0", com.soltalin.R.layout.activity_chatting);
      sKeys.put("layout/activity_installation_order_details_0", com.soltalin.R.layout.activity_installation_order_details);
      sKeys.put("layout/activity_main_0", com.soltalin.R.layout.activity_main);
      sKeys.put("layout/activity_order_details_0", com.soltalin.R.layout.activity_order_details);
      sKeys.put("layout/activity_order_details1_0", com.soltalin.R.layout.activity_order_details1);
      sKeys.put("layout/activity_partner_order_details_0", com.soltalin.R.layout.activity_partner_order_details);
      sKeys.put("layout/activity_partner_orders_0", com.soltalin.R.layout.activity_partner_orders);
      sKeys.put("layout/activity_prepaid_card_0", com.soltalin.R.layout.activity_prepaid_card);
      sKeys.put("layout/activity_send_gift_0", com.soltalin.R.layout.activity_send_gift);
      sKeys.put("layout/activity_service_cart_0", com.soltalin.R.layout.activity_service_cart);
      sKeys.put("layout/activity_services_search_0", com.soltalin.R.layout.activity_services_search);
      sKeys.put("layout/activity_share_0", com.soltalin.R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", com.soltalin.R.layout.activity_splash);
      sKeys.put("layout/activity_stop_app_0", com.soltalin.R.layout.activity_stop_app);
      sKeys.put("layout/activity_sub_service_options_0", com.soltalin.R.layout.activity_sub_service_options);
      sKeys.put("layout/activity_sub_services_0", com.soltalin.R.layout.activity_sub_services);
      // The key for activity_sub_services2 keeps the digit before the suffix; only "_0" is
      // appended to the layout name.
      sKeys.put("layout/activity_sub_services2_0", com.soltalin.R.layout.activity_sub_services2);
      sKeys.put("layout/activity_support_0", com.soltalin.R.layout.activity_support);
      sKeys.put("layout/activity_transactions_0", com.soltalin.R.layout.activity_transactions);
      sKeys.put("layout/activity_user_agreement_0", com.soltalin.R.layout.activity_user_agreement);
      sKeys.put("layout/audio_item_in_0", com.soltalin.R.layout.audio_item_in);
      sKeys.put("layout/audio_item_out_0", com.soltalin.R.layout.audio_item_out);
      sKeys.put("layout/day_item_0", com.soltalin.R.layout.day_item);
      sKeys.put("layout/dialog_add_service_to_cart_0", com.soltalin.R.layout.dialog_add_service_to_cart);
      sKeys.put("layout/dialog_cancel_order_0", com.soltalin.R.layout.dialog_cancel_order);
      sKeys.put("layout/dialog_charge_balance_0", com.soltalin.R.layout.dialog_charge_balance);
      sKeys.put("layout/dialog_confirmation_0", com.soltalin.R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_email_0", com.soltalin.R.layout.dialog_email);
      sKeys.put("layout/dialog_languages_0", com.soltalin.R.layout.dialog_languages);
      sKeys.put("layout/dialog_min_price_hint_0", com.soltalin.R.layout.dialog_min_price_hint);
      sKeys.put("layout/dialog_notifications_0", com.soltalin.R.layout.dialog_notifications);
      sKeys.put("layout/dialog_partner_order_0", com.soltalin.R.layout.dialog_partner_order);
      sKeys.put("layout/dialog_payment_reject_0", com.soltalin.R.layout.dialog_payment_reject);
      sKeys.put("layout/dialog_pending_quotation_0", com.soltalin.R.layout.dialog_pending_quotation);
      sKeys.put("layout/dialog_total_cart_hint_0", com.soltalin.R.layout.dialog_total_cart_hint);
      sKeys.put("layout/fragment_home_orders_0", com.soltalin.R.layout.fragment_home_orders);
      sKeys.put("layout/fragment_home_settings_0", com.soltalin.R.layout.fragment_home_settings);
      sKeys.put("layout/fragment_home_wallet_0", com.soltalin.R.layout.fragment_home_wallet);
      sKeys.put("layout/fragment_service_cart_date_0", com.soltalin.R.layout.fragment_service_cart_date);
      sKeys.put("layout/fragment_service_cart_done_0", com.soltalin.R.layout.fragment_service_cart_done);
      sKeys.put("layout/fragment_service_cart_services_0", com.soltalin.R.layout.fragment_service_cart_services);
      sKeys.put("layout/fragment_service_cart_summary_0", com.soltalin.R.layout.fragment_service_cart_summary);
      sKeys.put("layout/gallery_item_0", com.soltalin.R.layout.gallery_item);
      sKeys.put("layout/item_b2b_orders_0", com.soltalin.R.layout.item_b2b_orders);
      sKeys.put("layout/item_best_seller_0", com.soltalin.R.layout.item_best_seller);
      sKeys.put("layout/item_cancel_reason_0", com.soltalin.R.layout.item_cancel_reason);
      sKeys.put("layout/item_card_information_0", com.soltalin.R.layout.item_card_information);
      sKeys.put("layout/item_card_question_0", com.soltalin.R.layout.item_card_question);
      sKeys.put("layout/item_card_question_with_choices_0", com.soltalin.R.layout.item_card_question_with_choices);
      sKeys.put("layout/item_cart_service_0", com.soltalin.R.layout.item_cart_service);
      sKeys.put("layout/item_cart_service_hint_0", com.soltalin.R.layout.item_cart_service_hint);
      sKeys.put("layout/item_cart_service_item_0", com.soltalin.R.layout.item_cart_service_item);
      sKeys.put("layout/item_cart_service_item_option_0", com.soltalin.R.layout.item_cart_service_item_option);
      sKeys.put("layout/item_clean_offer_detail_0", com.soltalin.R.layout.item_clean_offer_detail);
      sKeys.put("layout/item_cms_0", com.soltalin.R.layout.item_cms);
      sKeys.put("layout/item_contact_date_0", com.soltalin.R.layout.item_contact_date);
      sKeys.put("layout/item_custom_card_selection_answer_0", com.soltalin.R.layout.item_custom_card_selection_answer);
      sKeys.put("layout/item_faq_0", com.soltalin.R.layout.item_faq);
      sKeys.put("layout/item_general_option_0", com.soltalin.R.layout.item_general_option);
      sKeys.put("layout/item_material_invoice_0", com.soltalin.R.layout.item_material_invoice);
      sKeys.put("layout/item_message_subject_0", com.soltalin.R.layout.item_message_subject);
      sKeys.put("layout/item_my_message_0", com.soltalin.R.layout.item_my_message);
      sKeys.put("layout/item_normal_sell_0", com.soltalin.R.layout.item_normal_sell);
      sKeys.put("layout/item_notification_0", com.soltalin.R.layout.item_notification);
      sKeys.put("layout/item_offer_0", com.soltalin.R.layout.item_offer);
      sKeys.put("layout/item_p2p_order_additional_service_0", com.soltalin.R.layout.item_p2p_order_additional_service);
      sKeys.put("layout/item_p2p_order_service_0", com.soltalin.R.layout.item_p2p_order_service);
      sKeys.put("layout/item_partner_order_0", com.soltalin.R.layout.item_partner_order);
      sKeys.put("layout/item_partner_order_detail_0", com.soltalin.R.layout.item_partner_order_detail);
      sKeys.put("layout/item_payment_reject_reason_0", com.soltalin.R.layout.item_payment_reject_reason);
      sKeys.put("layout/item_pending_quotation_0", com.soltalin.R.layout.item_pending_quotation);
      sKeys.put("layout/item_service_filter_0", com.soltalin.R.layout.item_service_filter);
      sKeys.put("layout/item_service_in_cart_hint_0", com.soltalin.R.layout.item_service_in_cart_hint);
      sKeys.put("layout/item_service_in_cart_summary_0", com.soltalin.R.layout.item_service_in_cart_summary);
      sKeys.put("layout/item_service_main_0", com.soltalin.R.layout.item_service_main);
      sKeys.put("layout/item_service_main_full_0", com.soltalin.R.layout.item_service_main_full);
      sKeys.put("layout/item_service_order_0", com.soltalin.R.layout.item_service_order);
      sKeys.put("layout/item_service_search_0", com.soltalin.R.layout.item_service_search);
      sKeys.put("layout/item_setting_0", com.soltalin.R.layout.item_setting);
      sKeys.put("layout/item_sub_service_0", com.soltalin.R.layout.item_sub_service);
      sKeys.put("layout/item_sub_service_filter_0", com.soltalin.R.layout.item_sub_service_filter);
      sKeys.put("layout/item_sub_service_with_options_0", com.soltalin.R.layout.item_sub_service_with_options);
      // This key keeps the underscore-free spelling "subservice". A tag spelled
      // item_sub_service_general_note would find no entry, and getLayoutId would return 0.
      sKeys.put("layout/item_subservice_general_note_0", com.soltalin.R.layout.item_subservice_general_note);
      sKeys.put("layout/item_their_message_0", com.soltalin.R.layout.item_their_message);
      sKeys.put("layout/item_ticket_option_0", com.soltalin.R.layout.item_ticket_option);
      sKeys.put("layout/item_transaction_0", com.soltalin.R.layout.item_transaction);
      sKeys.put("layout/order_details_header_0", com.soltalin.R.layout.order_details_header);
      sKeys.put("layout/order_details_services_and_materials_view_0", com.soltalin.R.layout.order_details_services_and_materials_view);
      sKeys.put("layout/order_status_view_0", com.soltalin.R.layout.order_status_view);
      // Last of the 93 entries. A layout added to the other tables also needs a key here, or
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/partial_and_final_payment_dialog_0", com.soltalin.R.layout.partial_and_final_payment_dialog);
    }
  }
}
