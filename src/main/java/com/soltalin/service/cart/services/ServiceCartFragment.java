/*
 * Shows the user's service cart from the session. From here the user can delete or edit
 * sub-services, set a delivery address and attach up to three images per main service from a
 * camera app or the document picker, then continue to the date step. onCreateView builds the
 * binding, subscribes to ServiceCartVM events and sets up CartServiceAdapter, and finishes the
 * activity if the session cart has no services. Deletes go through the view model, and the
 * fragment answers its SAVE_SERVICE_CART event by reloading the adapter from the session and
 * refreshing the totals. Image picking runs permission request, chooser launch and result handling
 * in that order, with tempSelectedPosition and outputFileUri carrying state between them.
 */
package com.soltalin.service.cart.services;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.soltalin.R;
import com.soltalin.base.common.events.FirebaseManager;
import com.soltalin.base.common.util.CustomSnackbar;
import com.soltalin.base.old.BaseFragment;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.card.entity.CardAction;
import com.soltalin.base.old_remote.model.servicecart.entity.AddressDataKt;
import com.soltalin.base.old_remote.model.servicecart.entity.CartAddedService;
import com.soltalin.base.old_remote.model.servicecart.entity.CartService;
import com.soltalin.base.old_remote.model.servicecart.entity.SubServiceInCart;
import com.soltalin.base.old_remote.model.servicecart.request.ServiceCartOperationRequest;
import com.soltalin.base.utils.permission.PermissionChecker;
import com.soltalin.base.views.location.SelectLocationFragment;
import com.soltalin.common.ConfirmationDialog;
import com.soltalin.databinding.FragmentServiceCartServicesBinding;
import com.soltalin.service.cart.add.AddServiceToCartDialog;
import com.soltalin.service.cart.summary.TotalCartHintDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ServiceCartFragment extends BaseFragment {
    FragmentServiceCartServicesBinding binding;
    CartServiceAdapter cartServiceAdapter;
    ServiceCartVM cartVM;
    /**
     * Rebuilt for each delete request.
     */
    List<CartService> selectedServices;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentServiceCartServicesBinding.inflate(inflater, container, false);
        // initBinding must run first because it creates cartVM, which handleEvent observes.
        initBinding();
        handleEvent();
        setUpServicesRecyclerView();

        return binding.getRoot();
    }

    private void initBinding() {
        cartVM = new ViewModelProvider(this).get(ServiceCartVM.class);
        binding.setLifecycleOwner(this);
        binding.setCartVM(cartVM);
        // Without a cart, the totals row and Next button get no click handlers, and
        // setUpServicesRecyclerView then finishes the activity.
        if (session.getUserServicesCart() != null) {
            setTotals();
            binding.linearTotals.setOnClickListener(v -> {
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_activity_cart)
                        .navigate(R.id.action_serviceCartFragment_to_totalCartHintDialog);
            });
            binding.btnNext.setOnClickListener(v -> {
                // every main service that needs a location must have a delivery address
                for (CartAddedService service : session.getUserServicesCart().getServices()) {
                    if (service.getMainService().needLocation()
                            && service.getDeliveryAddress() == null) {
                        CustomSnackbar.getInstance().showSnackbar(requireView(), getString(R.string.please_select_delivery_location), false);
                        return;
                    }
                }

                showConfirmationDialog();

            });
        }
    }


    private void showConfirmationDialog() {
        // The callback returns null because the dialog expects a function returning Unit; only a
        // true answer navigates to the date screen.
        TotalCartHintDialog.Companion.view(requireContext(), true, is -> {
            if (is) {
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_activity_cart)
                        .navigate(R.id.action_serviceCartFragment_to_serviceCartDateFragment);
            }
            return null;
        });
    }

    private void setTotals() {
        if (session.getUserServicesCart() != null) {
            // When the price is only known after a visit, a label replaces the amount and the
            // currency text is hidden; otherwise the grand total is shown in its string form next
            // to the currency.
            binding.txtTotalPrice.setText(session.getUserServicesCart().isPriceAfterVisit()
                    ? getString(R.string.price_after_check)
                    : String.format("%s", session.getUserServicesCart().getGrandTotal()));

            binding.txtTotalPriceCurrency.setVisibility(
                    session.getUserServicesCart().isPriceAfterVisit() ? View.GONE : View.VISIBLE);
        }
    }

    private void handleEvent() {
        // Only SAVE_SERVICE_CART and REFRESH are handled here; every other event goes to the
        // handleEvent(Event) overload.
        cartVM.event.observe(getViewLifecycleOwner(), event -> {
            if (event.key == Event.EventType.SAVE_SERVICE_CART) {
                // An emptied cart closes the activity instead of showing an empty list.
                if (session.getUserServicesCart().getServices().size() == 0) {
                    requireActivity().finish();
                } else {
                    cartServiceAdapter.setData(session.getUserServicesCart().getServices(), true);
                }
                setTotals();
            } else if (event.key == Event.EventType.REFRESH) {
                setTotals();
            } else {
                handleEvent(event);
            }
        });
    }

    private void setUpServicesRecyclerView() {
        if (session.getUserServicesCart() != null && session.getUserServicesCart().getServices().size() > 0) {
            cartServiceAdapter = new CartServiceAdapter(requireActivity(), session.getUserServicesCart().getServices());
            // pos indexes the adapter's list and is reused as the session index when saving an
            // address, so both lists must keep the same order.
            cartServiceAdapter.onMainServiceCLickListener = (pos, eventType) -> {
                if (eventType == CartServiceAdapter.MainServiceCartActionType.OPEN_CAMERA) {
                    // At most three images: with three or more, the limit message is shown and the
                    // picker is not opened. A null image list counts as none.
                    if (cartServiceAdapter.getServiceList().get(pos).getImages() != null && cartServiceAdapter.getServiceList().get(pos).getImages().size() >= 3) {
                        CustomSnackbar.getInstance().showSnackbar(requireActivity(), getString(R.string.images_limits), false);
                    } else {
                        // Kept for the result callback, which has no other way to know which
                        // service the picked image belongs to.
                        tempSelectedPosition = pos;
                        pickFromGallery();
                    }
                } else if (eventType == CartServiceAdapter.MainServiceCartActionType.OPEN_LOCATION) {
                    // The chosen address is written to the session first and then shown in the
                    // adapter row at the same position.
                    SelectLocationFragment.Companion.view(requireActivity(), true, val -> {
                        session.updateDeliveryAddressServicesCart(pos, AddressDataKt.toAddressData(val.getAddress()));
                        cartServiceAdapter.updateDeliveryAddress(val.getAddress(), pos);
                        return null;
                    });
                }
            };
            cartServiceAdapter.onSubServiceClickListener = (item, action) -> {
                // Delete asks for confirmation before sending anything; edit reopens the
                // add-to-cart sheet for that sub-service.
                if (action == CartServiceItemAdapter.ActionType.DELETE) {
                    showConfirmationDialog(item);
                } else if (action == CartServiceItemAdapter.ActionType.EDIT) {
                    openCart(item);
                }
            };
            binding.servicesRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.servicesRecyclerView.setAdapter(cartServiceAdapter);
        } else {
            requireActivity().finish();
        }
    }

    private void showConfirmationDialog(SubServiceInCart item) {
        ConfirmationDialog.view(requireActivity(), getString(R.string.delete_selected_service), true, action -> {
            if (action.equals(ConfirmationDialog.CONFIRMED)) {
                createObjectForDelete(item);
            }
        });
    }

    private void openCart(SubServiceInCart serviceInCart) {
        AddServiceToCartDialog bottomSheetFragment = new AddServiceToCartDialog(serviceInCart.getCardOptionId(), serviceInCart,
                action -> {
                    // After the sheet acts, the adapter and totals are rebuilt from the session's
                    // cart, so edits are read back from the session, not from the sheet.
                    cartServiceAdapter.setData(session.getUserServicesCart().getServices(), true);
                    setTotals();
                });
        bottomSheetFragment.show(requireActivity().getSupportFragmentManager(), bottomSheetFragment.getTag());
    }

    private void createObjectForDelete(SubServiceInCart item) {
        // Lists the sub-service itself, then each of its chosen ids. For example, id 7 with chosen
        // ids 11 and 12 gives three CartService entries: 7, 11, 12.
        selectedServices = new ArrayList<>();
        selectedServices.add(new CartService(item.getId()));
        for (int i = 0; i < item.getChosenIds().size(); i++) {
            selectedServices.add(new CartService(item.getChosenIds().get(i)));
        }
        ServiceCartOperationRequest deleteRequest = new ServiceCartOperationRequest(
                session.getUserInfo().getUserId(),
                session.getUserLocation().getAreaId(),
                selectedServices
        );
        // The action is sent as the REMOVE constant's name, and the card id is the sub-service id.
        deleteRequest.setAction(CardAction.REMOVE.toString());
        deleteRequest.setCardId(item.getId());
        Log.d("createObjectForDelete", new Gson().toJson(deleteRequest));
        cartVM.cartOperations(deleteRequest);
    }

    /**
     * Registered in a field initializer so it exists before the fragment starts, as the Activity
     * Result API requires.
     */
    private final ActivityResultLauncher<String[]> cameraPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        // Any denied permission ends the flow without a message; the chooser opens
                        // only if every value is true, which includes an empty result.
                        for (Boolean granted : result.values())
                            if (!granted)
                                return;
                        openImageIntent();
                    });

    private void pickFromGallery() {
        cameraPermissionLauncher.launch(PermissionChecker.Companion.getTakePicturePermissions());
    }

    /**
     * Static, so it outlives a recreated fragment instance while the camera app is in front,
     * though not the process. It is reassigned each time the chooser is built successfully.
     */
    private static Uri outputFileUri;
    int tempSelectedPosition = 0;
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Log.e("TAG", "getResultCode: " + result.toString());
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // A result without a data URI is taken to be from the camera, which writes to
                    // outputFileUri instead of returning one. A data URI that arrives with the
                    // capture action also counts as camera.
                    boolean isCamera = result.getData() == null || result.getData().getData() == null;
                    if (!isCamera) {
                        String action = result.getData().getAction();
                        isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
                    }
                    Uri selectedImage;
                    if (isCamera) {
                        selectedImage = outputFileUri;
                    } else {
                        selectedImage = result.getData().getData();
                    }
                    // No URI is available when, for example, the camera was chosen but
                    // outputFileUri was never created.
                    if (selectedImage == null) return;
                    try {
                        // The persistable read grant keeps access to a picked document across
                        // restarts. A camera output URI cannot take it, so that failure is expected
                        // and only gallery failures are reported.
                        requireActivity().getContentResolver().takePersistableUriPermission(selectedImage, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (!isCamera) {
                            FirebaseManager.getInstance().getFirebaseCrashlytics().recordException(e);
                        }
                    }
                    // The image is attached to the service saved in tempSelectedPosition even when
                    // taking the persistable grant failed.
                    cartServiceAdapter.updateImages(selectedImage, tempSelectedPosition);
                }
            });

    private void openImageIntent() {

        // The chooser offers the image document picker, plus one explicit capture intent per
        // installed camera activity as extra entries.
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooserIntent = Intent.createChooser(galleryIntent, getString(R.string.select_image));
        try {
            // Only the file's name is used: the photo's actual storage is a new MediaStore row,
            // and the camera writes into that row's content URI.
            final File file = createImageFile();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            outputFileUri = requireActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            final List<Intent> cameraIntents = new ArrayList<>();
            final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            final PackageManager packageManager = requireActivity().getPackageManager();
            final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
            for (ResolveInfo res : listCam) {
                final String packageName = res.activityInfo.packageName;
                final Intent intent = new Intent(captureIntent);
                intent.setComponent(new ComponentName(packageName, res.activityInfo.name));
                intent.setPackage(packageName);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                // These grants let the camera app read and write a MediaStore URI that it did not
                // create.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                cameraIntents.add(intent);
            }
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
            galleryIntent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Exception e) {
            // If this fails before the camera intents are attached, the chooser still launches,
            // offering only the document picker.
            e.printStackTrace();
            FirebaseManager.getInstance().getFirebaseCrashlytics().recordException(e);
        }
        someActivityResultLauncher.launch(chooserIntent);
    }

    private File createImageFile() {
        // Builds the name from " Img_", the current milliseconds and ".png", keeping the leading
        // space. For example, 123456 ms gives " Img_123456.png".
        String time = " Img_" + System.currentTimeMillis();
        String imgName = time + ".png";
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(file, imgName);
    }
}
