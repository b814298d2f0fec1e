/*
 * Binds each main service in the cart as a row with its image, name, minimum price, optional
 * delivery address, a nested list of chosen sub-services and an image gallery. In edit mode a row
 * also takes a free-text description, an add-image button, a location button when the service
 * needs one and a subtotal. In summary mode it shows only the saved description. Edits are written
 * into the row's CartAddedService and into the session cart at the row position. Camera and
 * location taps go to onMainServiceCLickListener with that position.
 */
package com.soltalin.service.cart.services;

import android.content.Context;
import android.location.Address;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old.GeneralItemVM;
import com.soltalin.base.old.listener.OnItemViewClickListener;
import com.soltalin.base.old_remote.model.cart.entity.CartNote;
import com.soltalin.base.old_remote.model.service.entity.GalleryImage;
import com.soltalin.base.old_remote.model.servicecart.entity.AddressDataKt;
import com.soltalin.base.old_remote.model.servicecart.entity.CartAddedService;
import com.soltalin.base.old_remote.model.servicecart.entity.SubServiceInCart;
import com.soltalin.common.base.MyApp;
import com.soltalin.databinding.ItemCartServiceBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CartServiceAdapter extends RecyclerView.Adapter<CartServiceAdapter.ViewHolder> {

    private boolean isInSummary = false;
    /**
     * Receives the row position with OPEN_CAMERA or OPEN_LOCATION; while it is null, those taps do
     * nothing.
     */
    public OnItemViewClickListener<Integer, MainServiceCartActionType> onMainServiceCLickListener;


    /**
     * Actions a row reports for its main service; the row buttons here send OPEN_CAMERA and
     * OPEN_LOCATION.
     */
    public enum MainServiceCartActionType {
        OPEN_CAMERA, ADD_DESCRIPTION, OPEN_LOCATION
    }

    /**
     * Called from every nested sub-service list without a null check, so it must be set before any
     * edit or delete tap.
     */
    public OnItemViewClickListener<SubServiceInCart, CartServiceItemAdapter.ActionType> onSubServiceClickListener;
    private final Context context;
    /**
     * Held by reference rather than copied, so setData and the update methods also change the list
     * the caller passed in.
     */
    private final List<CartAddedService> serviceList;
    /**
     * One gallery adapter per main service id, replaced each time that service's row binds.
     */
    private final Map<Integer, GalleryItemAdapter> galleryAdapters = new HashMap<>();

    public CartServiceAdapter(Context context, List<CartAddedService> serviceList) {
        this.context = context;
        this.serviceList = serviceList;
    }

    /**
     * Read only at bind time, so set it before rows bind; changing it later has no effect until
     * the rows re-bind.
     */
    public void setInSummary(boolean inSummary) {
        isInSummary = inSummary;
    }


    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCartServiceBinding binding = ItemCartServiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Positions double as ids, so an id follows the slot rather than the service.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(serviceList.get(position), position);
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCartServiceBinding binding;
        /**
         * Kept so a recycled holder can detach the watcher it added for its previous service.
         */
        private TextWatcher detailsWatcher;

        public ViewHolder(ItemCartServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(final CartAddedService service, final int position) {
            // executePendingBindings applies the image binding now rather than on the next frame,
            // so a reused row does not briefly keep the previous image.
            binding.setViewModel(new GeneralItemVM(service.getMainService().getImage()));
            binding.executePendingBindings();


            binding.txtTitle.setText(service.getMainService().getName());
            // The minimum price is turned into a string before it is formatted into the resource
            // text.
            binding.txtHint.setText(context.getString(R.string.minimum_service_s_sar, "" + service.getMainService().getMin_price()));

            // Each branch sets both visibilities, because recycled rows keep whatever state the
            // previous service left.
            if (service.getDeliveryAddress() == null) {
                binding.deliveryAddressLabel.setVisibility(View.GONE);
                binding.deliveryAddress.setVisibility(View.GONE);
            } else {
                binding.deliveryAddressLabel.setVisibility(View.VISIBLE);
                binding.deliveryAddress.setVisibility(View.VISIBLE);
                String title = AddressDataKt.title(service.getDeliveryAddress());
                binding.deliveryAddress.setText(title);
            }

            if (!isInSummary) {
                binding.txtHint.setVisibility(View.VISIBLE);
                binding.txtDetailsTitle.setVisibility(View.VISIBLE); //Hint for Description with title cart
                binding.linearDetails.setVisibility(View.VISIBLE); //for every service add images and description
                binding.txtFinalDetails.setVisibility(View.GONE); //in summary show description inside cart

                //setup userDescription
                binding.txtDetails.setTag(service.getMainService().getId());
                // The old watcher is removed before setText, so filling in this service's
                // description does not run the previous bind's watcher, and watchers do not pile
                // up on a reused view.
                if (detailsWatcher != null) {
                    binding.txtDetails.removeTextChangedListener(detailsWatcher);
                }
                binding.txtDetails.setText(service.getUserDescription());
                // The new watcher is added only after setText, so only later edits reach the
                // session.
                detailsWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The tag holds the id of the service bound last; a watcher whose service
                        // no longer matches it writes nothing.
                        if ((int) binding.txtDetails.getTag() == service.getMainService().getId()) {
                            service.setUserDescription(s.toString());
                            // Uses the position captured at bind time to find the cart entry in
                            // the session.
                            AppSession.getInstance(MyApp.getContext()).updateDescriptionUserServicesCart(position, s.toString());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                binding.txtDetails.addTextChangedListener(detailsWatcher);

                //adding images support
                binding.btnAddImage.setOnClickListener(v -> {
                    if (onMainServiceCLickListener != null)
                        onMainServiceCLickListener.onClick(position, MainServiceCartActionType.OPEN_CAMERA);
                });

                // adding location support
                // Add address support
                if (service.getMainService().needLocation()) {
                    // The else branch hides the button, because a reused row may still show it
                    // from an earlier service.
                    binding.btnAddLocation.setVisibility(View.VISIBLE);
                    binding.btnAddLocation.setOnClickListener(v -> {
                        if (onMainServiceCLickListener != null)
                            onMainServiceCLickListener.onClick(position, MainServiceCartActionType.OPEN_LOCATION);
                    });
                } else {
                    binding.btnAddLocation.setVisibility(View.GONE);
                }

                //UpdateTotalPrice in cart
                Double totalPrice = 0d;
                // Sums the VAT-inclusive prices until the first price-after-visit sub-service,
                // then hides the total altogether. Example: sub-services at 40.0 and 15.5 show
                // "55.5". If the second one were priced after visit, the loop would stop there and
                // no total would show.
                boolean priceAfterVisit = false;

                for (SubServiceInCart subServiceInCart : service.getSubServices()) {
                    totalPrice += subServiceInCart.getPriceWithVat();
                    if (subServiceInCart.isPriceAfterVisit()) {
                        priceAfterVisit = true;
                        break;
                    }
                }
                if (priceAfterVisit) {
                    binding.linearTotals.setVisibility(View.GONE);
                } else {
                    binding.linearTotals.setVisibility(View.VISIBLE);
                    // %s prints the Double's own text, for example "55.5".
                    binding.txtTotalPrice.setText(String.format(Locale.ENGLISH, "%s", totalPrice));
                    binding.txtTotalTitle.setText(service.getMainService().getName());
                }
            } else {
                // if view description in summary screen
                binding.txtHint.setVisibility(View.GONE);
                binding.linearDetails.setVisibility(View.GONE);
                binding.linearTotals.setVisibility(View.GONE);

                if (service.getUserDescription() == null || service.getUserDescription().isEmpty()) {
                    binding.txtDetailsTitle.setVisibility(View.GONE);
                    binding.txtFinalDetails.setVisibility(View.GONE);

                } else {
                    binding.txtDetailsTitle.setVisibility(View.VISIBLE);
                    binding.txtFinalDetails.setVisibility(View.VISIBLE);
                    binding.txtFinalDetails.setTag(service.getMainService().getId());
                    binding.txtFinalDetails.setText(service.getUserDescription());
                    // Uses the same tag check as the edit field, so only the service bound last is
                    // written.
                    binding.txtFinalDetails.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            // Any exception during the update is printed, and the edit goes no
                            // further.
                            try {
                                if ((int) binding.txtFinalDetails.getTag() == service.getMainService().getId()) {
                                    service.setUserDescription(s.toString());
                                    AppSession.getInstance(MyApp.getContext()).updateDescriptionUserServicesCart(position, s.toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
            }

            // Both nested lists get new adapters on each bind, so they follow the current service
            // and mode.
            setUpSubServicesRecyclerView(service);
            setUpImagesRecyclerView(binding, service, position);


        }

        private void setUpSubServicesRecyclerView(final CartAddedService service) {
            // The lambda reads onSubServiceClickListener at click time, so a listener assigned
            // after binding is still used.
            binding.recyclerViewService.setAdapter(new CartServiceItemAdapter(service.getSubServices(), isInSummary, false, (item1, type) -> {
                onSubServiceClickListener.onClick(item1, type);
            }));
        }
    }

    /*---------------------------------        RecyclerView For Images -------------------------------------------*/

    /**
     * The image notes of the main service's row, empty until that row is bound.
     */
    public List<CartNote> getCartImages(int mainServiceId) {
        GalleryItemAdapter galleryAdapter = galleryAdapters.get(mainServiceId);
        return galleryAdapter == null ? new ArrayList<>() : galleryAdapter.noteList;
    }

    /**
     * A new gallery adapter is built per bind and kept for the row's main service. Deleting an
     * image removes it from both the service and the session cart at this position.
     */
    private void setUpImagesRecyclerView(ItemCartServiceBinding binding, final CartAddedService service, int position) {
        GalleryItemAdapter galleryAdapter = new GalleryItemAdapter();
        // Overwrites any earlier adapter for this id, so getCartImages returns the notes of the
        // newest bind.
        galleryAdapters.put(service.getMainService().getId(), galleryAdapter);
        // Images can be deleted only outside summary mode.
        galleryAdapter.setEditable(!isInSummary);
        galleryAdapter.onItemCLickListener = item -> {
            // Removes the URI from the service object and, by its string form, from the session
            // cart entry at the bind-time position.
            service.deleteImage(item.getImageUri());
            AppSession.getInstance(MyApp.getContext()).removeImageFromUserServicesCart(position, item.getImageUri().toString());
        };
        binding.recyclerViewImages.setAdapter(galleryAdapter);

        List<GalleryImage> list = new ArrayList<>();
        // With no stored images, setData is never called on the fresh adapter.
        if (service.getImages() != null && !service.getImages().isEmpty()) {

            for (int i = 0; i < service.getImages().size(); i++) {
                // Each stored image string is parsed back into a Uri for the gallery.
                list.add(new GalleryImage(Uri.parse(service.getImages().get(i)), 0));
            }

            // Every bind that has images writes the row's full image list back to the session cart
            // at this position.
            if (service.getImages() != null && !service.getImages().isEmpty()) {
                AppSession.getInstance(MyApp.getContext()).updateImagesUserServicesCart(position, service.getImages());
            }
            galleryAdapter.setData(list, true);
        }

    }

    public void updateImages(Uri uri, int position) {
        // Re-binds every row, which rebuilds each gallery from its service's images.
        serviceList.get(position).setImage(uri);
        notifyDataSetChanged();
    }

    public void updateDeliveryAddress(Address address, int position) {
        // Only this row re-binds; its address label shows when the converted address is not null.
        serviceList.get(position).setDeliveryAddress(AddressDataKt.toAddressData(address));
        notifyItemChanged(position);
    }

    public List<CartAddedService> getServiceList() {
        return serviceList;
    }

    /**
     * With isRefreshList false, the new services are appended after the current ones; with true,
     * they replace them. Either way, all rows re-bind.
     */
    public void setData(List<CartAddedService> data, boolean isRefreshList) {
        if (isRefreshList) {
            serviceList.clear();
        }
        serviceList.addAll(data);
        notifyDataSetChanged();
    }


}
