/*
 * Holds typed references to the views of the dialog_ordered_price_details layout, so callers reach
 * them without repeated id lookups. Both inflate overloads inflate that layout and hand its root
 * to bind. bind looks up thirty-seven child ids in a fixed order and passes the results, together
 * with the root, to the private constructor. A binding is produced only when every one of those
 * views is found and the root is a NestedScrollView; otherwise bind throws. After construction no
 * field can be reassigned, because all of them are final.
 */
package com.soltalin.souq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.souq.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Once bind returns,
 * none of the fields is null.
 */
public final class DialogOrderedPriceDetailsBinding implements ViewBinding {
  /**
   * The inflated root itself. bind stores the same object here and in scroll, so getRoot() and
   * scroll always refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Views are exposed as public final fields rather than getters: callers can change a view's
   * state but not which view a field refers to.
   */
  @NonNull
  public final RecyclerView additionalServiceRecyclerView;

  @NonNull
  public final TextView additionalServiceText;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deliveryFees;

  @NonNull
  public final LinearLayout deliveryFeesLayout;

  @NonNull
  public final TextView discountId;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final TextView isCanceled;

  @NonNull
  public final LinearLayout materialsLayout;

  @NonNull
  public final TextView materialsPriceId;

  @NonNull
  public final RecyclerView materialsRecyclerView;

  @NonNull
  public final TextView materialsText;

  @NonNull
  public final TextView noId;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final TextView paidAmountId;

  @NonNull
  public final LinearLayout paidLayout;

  @NonNull
  public final TextView paymentRequestValue;

  @NonNull
  public final ImageView refundImg;

  @NonNull
  public final TextView refundLabel;

  @NonNull
  public final LinearLayout refundLayout;

  @NonNull
  public final TextView refundValue;

  @NonNull
  public final LinearLayout remainingPriceLayout;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView serviceNumber;

  @NonNull
  public final LinearLayout servicesLayout;

  @NonNull
  public final TextView servicesPriceId;

  @NonNull
  public final TextView subServicesPriceId;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalDueId;

  @NonNull
  public final ImageView vatImg;

  @NonNull
  public final TextView vatLabel;

  @NonNull
  public final LinearLayout vatLayout;

  @NonNull
  public final TextView vatValueId;

  @NonNull
  public final LinearLayout withPaymentLayout;

  @NonNull
  public final TextView yesId;

  /**
   * Private, so every instance comes from bind, which has already found each argument. The
   * constructor only stores the references and does no checks of its own.
   */
  private DialogOrderedPriceDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView additionalServiceRecyclerView, @NonNull TextView additionalServiceText,
      @NonNull ImageView cancel, @NonNull TextView date, @NonNull TextView deliveryFees,
      @NonNull LinearLayout deliveryFeesLayout, @NonNull TextView discountId,
      @NonNull LinearLayout discountLayout, @NonNull TextView discountTitle,
      @NonNull TextView isCanceled, @NonNull LinearLayout materialsLayout,
      @NonNull TextView materialsPriceId, @NonNull RecyclerView materialsRecyclerView,
      @NonNull TextView materialsText, @NonNull TextView noId,
      @NonNull RecyclerView orderRecyclerView, @NonNull TextView paidAmountId,
      @NonNull LinearLayout paidLayout, @NonNull TextView paymentRequestValue,
      @NonNull ImageView refundImg, @NonNull TextView refundLabel,
      @NonNull LinearLayout refundLayout, @NonNull TextView refundValue,
      @NonNull LinearLayout remainingPriceLayout, @NonNull NestedScrollView scroll,
      @NonNull TextView serviceName, @NonNull TextView serviceNumber,
      @NonNull LinearLayout servicesLayout, @NonNull TextView servicesPriceId,
      @NonNull TextView subServicesPriceId, @NonNull TextView title, @NonNull TextView totalDueId,
      @NonNull ImageView vatImg, @NonNull TextView vatLabel, @NonNull LinearLayout vatLayout,
      @NonNull TextView vatValueId, @NonNull LinearLayout withPaymentLayout,
      @NonNull TextView yesId) {
    this.rootView = rootView;
    this.additionalServiceRecyclerView = additionalServiceRecyclerView;
    this.additionalServiceText = additionalServiceText;
    this.cancel = cancel;
    this.date = date;
    this.deliveryFees = deliveryFees;
    this.deliveryFeesLayout = deliveryFeesLayout;
    this.discountId = discountId;
    this.discountLayout = discountLayout;
    this.discountTitle = discountTitle;
    this.isCanceled = isCanceled;
    this.materialsLayout = materialsLayout;
    this.materialsPriceId = materialsPriceId;
    this.materialsRecyclerView = materialsRecyclerView;
    this.materialsText = materialsText;
    this.noId = noId;
    this.orderRecyclerView = orderRecyclerView;
    this.paidAmountId = paidAmountId;
    this.paidLayout = paidLayout;
    this.paymentRequestValue = paymentRequestValue;
    this.refundImg = refundImg;
    this.refundLabel = refundLabel;
    this.refundLayout = refundLayout;
    this.refundValue = refundValue;
    this.remainingPriceLayout = remainingPriceLayout;
    this.scroll = scroll;
    this.serviceName = serviceName;
    this.serviceNumber = serviceNumber;
    this.servicesLayout = servicesLayout;
    this.servicesPriceId = servicesPriceId;
    this.subServicesPriceId = subServicesPriceId;
    this.title = title;
    this.totalDueId = totalDueId;
    this.vatImg = vatImg;
    this.vatLabel = vatLabel;
    this.vatLayout = vatLayout;
    this.vatValueId = vatValueId;
    this.withPaymentLayout = withPaymentLayout;
    this.yesId = yesId;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll-view
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * For views that will be attached later, for example as dialog content. It passes a null parent
   * and false, so the addView branch in the three-argument overload is never reached from here.
   */
  @NonNull
  public static DialogOrderedPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderedPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. With true, inflate would return parent instead of
    // this layout's root, and bind would then cast the wrong view. A non-null parent still
    // supplies layout parameters, and attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.dialog_ordered_price_details, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id beneath rootView and either returns a complete binding or throws
   * NullPointerException naming the first id that is absent. rootView must be this layout's
   * NestedScrollView root, or a cast throws ClassCastException.
   */
  @NonNull
  public static DialogOrderedPriceDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a jump target: any failed lookup breaks out to the code after the
    // block, and only a fully successful pass reaches the return inside it.
    missingId: {
      // Each lookup first stores its id in the shared variable, so after a break id still holds
      // the id that failed. For example, if cancel is absent, the two earlier lookups succeed, id
      // is left at R.id.cancel, and that is the id reported.
      id = R.id.additional_service_recycler_view;
      // findChildViewById is generic, so the result is assigned without a written cast. If the
      // found view is of another class than the declared type, a ClassCastException occurs here
      // instead of a null.
      RecyclerView additionalServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionalServiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.additional_service_text;
      TextView additionalServiceText = ViewBindings.findChildViewById(rootView, id);
      if (additionalServiceText == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delivery_fees;
      TextView deliveryFees = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFees == null) {
        break missingId;
      }

      id = R.id.delivery_fees_layout;
      LinearLayout deliveryFeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeesLayout == null) {
        break missingId;
      }

      id = R.id.discount_id;
      TextView discountId = ViewBindings.findChildViewById(rootView, id);
      if (discountId == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.isCanceled;
      TextView isCanceled = ViewBindings.findChildViewById(rootView, id);
      if (isCanceled == null) {
        break missingId;
      }

      id = R.id.materials_layout;
      LinearLayout materialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialsLayout == null) {
        break missingId;
      }

      id = R.id.materials_price_id;
      TextView materialsPriceId = ViewBindings.findChildViewById(rootView, id);
      if (materialsPriceId == null) {
        break missingId;
      }

      id = R.id.materials_recycler_view;
      RecyclerView materialsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialsRecyclerView == null) {
        break missingId;
      }

      id = R.id.materials_text;
      TextView materialsText = ViewBindings.findChildViewById(rootView, id);
      if (materialsText == null) {
        break missingId;
      }

      id = R.id.no_id;
      TextView noId = ViewBindings.findChildViewById(rootView, id);
      if (noId == null) {
        break missingId;
      }

      id = R.id.order_recycler_view;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.paid_amount_id;
      TextView paidAmountId = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountId == null) {
        break missingId;
      }

      id = R.id.paid_layout;
      LinearLayout paidLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidLayout == null) {
        break missingId;
      }

      id = R.id.payment_request_value;
      TextView paymentRequestValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentRequestValue == null) {
        break missingId;
      }

      id = R.id.refund_img;
      ImageView refundImg = ViewBindings.findChildViewById(rootView, id);
      if (refundImg == null) {
        break missingId;
      }

      id = R.id.refund_label;
      TextView refundLabel = ViewBindings.findChildViewById(rootView, id);
      if (refundLabel == null) {
        break missingId;
      }

      id = R.id.refund_layout;
      LinearLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.refund_value;
      TextView refundValue = ViewBindings.findChildViewById(rootView, id);
      if (refundValue == null) {
        break missingId;
      }

      id = R.id.remaining_price_layout;
      LinearLayout remainingPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingPriceLayout == null) {
        break missingId;
      }

      // The root is used directly because ViewBindings.findChildViewById searches only the
      // descendants of rootView and would not return the root itself.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.serviceNumber;
      TextView serviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (serviceNumber == null) {
        break missingId;
      }

      id = R.id.services_layout;
      LinearLayout servicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesLayout == null) {
        break missingId;
      }

      id = R.id.services_price_id;
      TextView servicesPriceId = ViewBindings.findChildViewById(rootView, id);
      if (servicesPriceId == null) {
        break missingId;
      }

      id = R.id.sub_services_price_id;
      TextView subServicesPriceId = ViewBindings.findChildViewById(rootView, id);
      if (subServicesPriceId == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_due_id;
      TextView totalDueId = ViewBindings.findChildViewById(rootView, id);
      if (totalDueId == null) {
        break missingId;
      }

      id = R.id.vat_img;
      ImageView vatImg = ViewBindings.findChildViewById(rootView, id);
      if (vatImg == null) {
        break missingId;
      }

      id = R.id.vat_label;
      TextView vatLabel = ViewBindings.findChildViewById(rootView, id);
      if (vatLabel == null) {
        break missingId;
      }

      id = R.id.vat_layout;
      LinearLayout vatLayout = ViewBindings.findChildViewById(rootView, id);
      if (vatLayout == null) {
        break missingId;
      }

      id = R.id.vat_value_id;
      TextView vatValueId = ViewBindings.findChildViewById(rootView, id);
      if (vatValueId == null) {
        break missingId;
      }

      id = R.id.with_payment_layout;
      LinearLayout withPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (withPaymentLayout == null) {
        break missingId;
      }

      id = R.id.yes_id;
      TextView yesId = ViewBindings.findChildViewById(rootView, id);
      if (yesId == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups succeeded. The root is cast again for the
      // rootView field, so rootView and scroll are the same object.
      return new DialogOrderedPriceDetailsBinding((NestedScrollView) rootView,
          additionalServiceRecyclerView, additionalServiceText, cancel, date, deliveryFees,
          deliveryFeesLayout, discountId, discountLayout, discountTitle, isCanceled,
          materialsLayout, materialsPriceId, materialsRecyclerView, materialsText, noId,
          orderRecyclerView, paidAmountId, paidLayout, paymentRequestValue, refundImg, refundLabel,
          refundLayout, refundValue, remainingPriceLayout, scroll, serviceName, serviceNumber,
          servicesLayout, servicesPriceId, subServicesPriceId, title, totalDueId, vatImg, vatLabel,
          vatLayout, vatValueId, withPaymentLayout, yesId);
    }
    // getResourceName gives the package:type/entry form, for example "com.soltalin.souq:id/yes_id",
    // so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned and the method never returns null. Any missing view ends
    // in this unchecked exception, so the caller gets either a complete binding or a crash at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
