/*
 * Gives each bindable property name an integer id, assigned consecutively from 0 to 73 in
 * ascending name order, so every id is unique. Bindings look variables up and report property
 * changes by these ids. These numbers are not the ones in InnerBrLookup of DataBinderMapperImpl in
 * the same package, which uses its own shorter numbering. An id taken from here is therefore not a
 * valid key there.
 */
package com.soltalin.base;

public class BR {
  /**
   * Id 0 is the data binding library's value meaning that every property changed, not one named
   * property.
   */
  public static final int _all = 0;

  /**
   * Real property ids start at 1, after the reserved 0.
   */
  public static final int aboutVM = 1;

  public static final int accountVM = 2;

  public static final int audioItemVM = 3;

  public static final int b2bOrder = 4;

  public static final int brand = 5;

  public static final int cancelReason = 6;

  public static final int cart = 7;

  public static final int cartService = 8;

  public static final int cartVM = 9;

  public static final int categoryItemVM = 10;

  public static final int chatVM = 11;

  public static final int dayDate = 12;

  public static final int deliveryDay = 13;

  public static final int details = 14;

  /**
   * Here errorMessage is 15, while DataBinderMapperImpl's own table maps 2 to this name.
   */
  public static final int errorMessage = 15;

  public static final int feature = 16;

  public static final int fragment = 17;

  public static final int hasError = 18;

  public static final int isLoading = 19;

  /**
   * Names sort case-sensitively, so isLoading (19) comes before isPriceHidden (20).
   */
  public static final int isPriceHidden = 20;

  public static final int item = 21;

  public static final int leftItemData = 22;

  public static final int location = 23;

  public static final int mainService = 24;

  public static final int mainSouqVM = 25;

  public static final int message = 26;

  public static final int minPrice = 27;

  public static final int model = 28;

  public static final int myMessageItemVM = 29;

  public static final int offer = 30;

  public static final int option = 31;

  public static final int order = 32;

  public static final int orderDetailItem = 33;

  public static final int orderDetailItemVM = 34;

  public static final int partnerOrder = 35;

  public static final int partnerOrderDetailsVM = 36;

  public static final int position = 37;

  public static final int prepaidCardVM = 38;

  public static final int price = 39;

  public static final int product = 40;

  public static final int productDetailsVM = 41;

  public static final int productFeatureVM = 42;

  public static final int productItemVM = 43;

  public static final int reason = 44;

  public static final int record = 45;

  public static final int rightItemData = 46;

  public static final int sendGiftVM = 47;

  public static final int service = 48;

  public static final int serviceCartDateVM = 49;

  public static final int serviceItem = 50;

  public static final int serviceItemVM = 51;

  public static final int shareVM = 52;

  /**
   * Names are kept exactly as written, and each gets its place in the sorted order like any other.
   */
  public static final int sp = 53;

  public static final int specificationsVM = 54;

  public static final int splashVM = 55;

  public static final int status = 56;

  public static final int subService = 57;

  public static final int subServicesVM = 58;

  public static final int summaryVM = 59;

  public static final int supportVM = 60;

  public static final int text = 61;

  public static final int theirMessageItemVM = 62;

  public static final int ticketOption = 63;

  public static final int timePeriod = 64;

  public static final int title = 65;

  public static final int transaction = 66;

  public static final int transactionsVM = 67;

  public static final int userAgreementVM = 68;

  public static final int userInfo = 69;

  /**
   * viewModel is 70 here but 12 in DataBinderMapperImpl's table, showing the two numberings
   * diverge.
   */
  public static final int viewModel = 70;

  public static final int viewType = 71;

  public static final int vm = 72;

  /**
   * The highest id, so 74 constants in all, counting _all.
   */
  public static final int walletVM = 73;
}
