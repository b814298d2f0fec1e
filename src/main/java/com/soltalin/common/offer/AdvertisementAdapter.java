/*
 * Feeds OfferSlider items to a card slider and loads each banner image into an inflated slide with
 * Glide. The four-argument constructor builds an interactive slider: each tap is tracked as an
 * Adjust event and passed to the listener, an overlay covers SOUQ offers while they are
 * unavailable, and SPLASH offers lose the card's corner radius. The two-argument constructor wraps
 * plain banner strings, and its slides only show the image.
 */
package com.soltalin.common.offer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.bumptech.glide.Glide;
import com.github.islamkhsh.CardSliderAdapter;
import com.soltalin.R;
import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.offer.entity.OfferSlider;

import java.util.ArrayList;
import java.util.List;

public class AdvertisementAdapter extends CardSliderAdapter<AdvertisementAdapter.MovieViewHolder> {


    private Activity context;
    private List<OfferSlider> advertisementList;

    private OnItemClickListener<OfferSlider> onItemCLickListener;

    /**
     * Chooses which path bindVH takes. Only the four-argument constructor sets it to true.
     */
    private boolean isMainPage = false;

    private boolean isSouqAvailable;


    public AdvertisementAdapter(Activity context, List<OfferSlider> advertisementList, boolean isSouqAvailable, OnItemClickListener<OfferSlider> onItemCLickListener) {
        this.context = context;
        this.advertisementList = advertisementList;
        this.onItemCLickListener = onItemCLickListener;
        this.isSouqAvailable = isSouqAvailable;
        this.isMainPage = true;
    }

    /**
     * Each string becomes an OfferSlider built from that string. No listener is stored, and
     * isMainPage stays false, so bindVH never reaches the click handler that would call it.
     */
    public AdvertisementAdapter(Activity context, List<String> advertisemen) {
        this.context = context;
        advertisementList = new ArrayList<>();
        for (String advertisement : advertisemen) {
            this.advertisementList.add(new OfferSlider(advertisement));
        }
        this.isMainPage = false;
    }



    @Override
    public int getItemCount() {
        return advertisementList.size();
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sliding_images_layout, parent, false);
        return new MovieViewHolder(view);
    }

    @Override
    public void bindVH(@NonNull MovieViewHolder holder, int position) {
        OfferSlider offerItem = advertisementList.get(position);
        if (offerItem != null) {
            try {
                // Click handling, the overlay and the corner radius are set only in main-page
                // mode. The other mode has no listener to call.
                if (isMainPage){
                    holder.imageView.setOnClickListener(v -> {
                        Adjust.trackEvent(new AdjustEvent("135cxm"));
                        onItemCLickListener.onClick(offerItem);
                    });

                    // The overlay shows only for a SOUQ offer while isSouqAvailable is false.
                    // Every other case hides it, which also clears an overlay left on a recycled
                    // holder.
                    if (offerItem.getOfferType().equals(OfferTypes.SOUQ) && !isSouqAvailable){
                        holder.availableSoonOverlay.setVisibility(View.VISIBLE);
                    } else {
                        holder.availableSoonOverlay.setVisibility(View.GONE);
                    }

                    // The else branch restores defaultRadius because holders are reused. Without
                    // it, a holder that once showed a SPLASH slide would keep square corners for
                    // the next offer.
                    if (offerItem.getOfferType().equals(OfferTypes.SPLASH)){
                        holder.cardView.setRadius(0);
                    } else {
                        holder.cardView.setRadius(holder.defaultRadius);
                    }
                }
                Glide.with(context).load(offerItem.getBanner()).into(holder.imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up its views once for each inflated slide layout.
     */
    static class MovieViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final CardView cardView;
        final float defaultRadius;
        final FrameLayout availableSoonOverlay;

        public MovieViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            availableSoonOverlay = view.findViewById(R.id.available_soon_overlay);
            cardView = view.findViewById(R.id.cardView);
            // Captures the layout's radius before any bind changes it, so bindVH can put it back.
            defaultRadius = cardView.getRadius();
        }
    }

}
