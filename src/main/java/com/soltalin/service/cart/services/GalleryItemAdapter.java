/*
 * Shows picked images as RecyclerView thumbnails with an optional delete button. Each shown image
 * is also turned into an "image" CartNote holding its compressed Base64 data in the public
 * noteList. The note is built the first time an image is bound. The identity map pairs each image
 * object with its note, so removing images also drops their notes from noteList. setData and
 * removeItemAtPosition change the image list and notify the RecyclerView, while setEditable only
 * affects rows bound after it is called.
 */
package com.soltalin.service.cart.services;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soltalin.R;
import com.soltalin.base.common.events.FirebaseManager;
import com.soltalin.base.common.util.ImageUtils;
import com.soltalin.base.old.Utility;
import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.cart.entity.CartNote;
import com.soltalin.base.old_remote.model.service.entity.GalleryImage;
import com.soltalin.common.base.MyApp;
import com.soltalin.databinding.GalleryItemBinding;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class GalleryItemAdapter extends RecyclerView.Adapter<GalleryItemAdapter.ViewHolder> {
    private List<GalleryImage> images = new ArrayList<>();
    public List<CartNote> noteList = new ArrayList<>();
    /**
     * Keyed by object identity, not equals, so two GalleryImage objects with the same URI each
     * keep their own note, and a note is found only through the exact instance that was bound.
     */
    private final Map<GalleryImage, CartNote> imageNotes = new IdentityHashMap<>();
    private boolean isEditable = true;

    @NonNull
    @Override
    public GalleryItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GalleryItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.gallery_item, parent, false);
        return new GalleryItemAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final @NonNull GalleryItemAdapter.ViewHolder holder, int position) {
        GalleryImage item = images.get(position);
        holder.bind(item, position);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * With isClear true, the old images' notes are taken out of noteList while the map can still
     * find them, then the map is emptied. With false, items are appended after the existing ones.
     * Notes for the new images are made later, when their rows are bound.
     */
    public void setData(List<GalleryImage> items, boolean isClear) {
        if (isClear) {
            images.clear();
            noteList.removeAll(imageNotes.values());
            imageNotes.clear();
        }
        images.addAll(items);
        notifyDataSetChanged();
    }

    public void removeItemAtPosition(GalleryImage uri) {
        for (int i = 0; i < images.size(); i++) {
            GalleryImage current = images.get(i);
            // Matches by URI, so the first image with an equal URI is removed even if uri is a
            // different object; its note is then looked up through the stored instance, not the
            // argument.
            if (current.getImageUri().equals(uri.getImageUri())) {
                images.remove(i);
                CartNote note = imageNotes.remove(current);
                if (note != null) {
                    noteList.remove(note);
                }
                notifyItemRemoved(i);
                break;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself, so an item's id changes whenever an item before it is
        // removed.
        return position;
    }

    //get callback
    public OnItemClickListener<GalleryImage> onItemCLickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private GalleryItemBinding binding;

        public ViewHolder(GalleryItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(GalleryImage item, int position) {
            // Uses the application context and a 300 by 300 size override, so the decoded
            // thumbnail stays small however large the picked image is.
            Glide.with(MyApp.getContext())
                    .applyDefaultRequestOptions(new RequestOptions().override(300, 300))
                    .load(item.getImageUri())
                    .into(binding.image);

            if (isEditable) {
                binding.deleteImg.setVisibility(View.VISIBLE);
            } else {
                binding.deleteImg.setVisibility(View.GONE);
            }

            // The lambda captures item, not position, so removal still finds the right image after
            // other rows have shifted; the image and its note are removed before the listener is
            // told.
            binding.deleteImg.setOnClickListener(v -> {
                if (onItemCLickListener != null) {
                    removeItemAtPosition(item);
                    onItemCLickListener.onClick(item);
                }
            });
            binding.executePendingBindings();

            // A note is made once per image instance, and later rebinds skip this. createNote may
            // fail and add nothing, so the link is made only if noteList grew, taking its last
            // element as the new note. An image whose note failed tries again on its next bind.
            if (!imageNotes.containsKey(item)) {
                int before = noteList.size();
                createNote(item.getImageUri());
                if (noteList.size() > before) {
                    imageNotes.put(item, noteList.get(noteList.size() - 1));
                }
            }
        }

        /**
         * Compresses the image at uri, decodes the bytes to a bitmap and encodes that as Base64
         * into a new CartNote built with 0 and "image". Any exception is recorded to Crashlytics
         * and leaves noteList unchanged.
         */
        private void createNote(Uri uri) {
            try {
                CartNote cartNote = new CartNote(
                        0,
                        "image",
                        Utility.getInstance().
                                getBase64FromBitmap(ImageUtils.getBitmapFromByte(ImageUtils.compressImage(MyApp.getContext(), uri)))
                );
                noteList.add(cartNote);
            } catch (Exception e) {
                FirebaseManager.getInstance().getFirebaseCrashlytics().recordException(e);
                e.printStackTrace();
            }
        }
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }
}
