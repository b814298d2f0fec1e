/*
 * Shows a product's overview entries as a horizontal strip above a body area that holds either
 * text or a YouTube video. A tapped entry sets the body text through GeneralOverviewVM; if it has
 * a media link, the area switches to the player and plays it. The player is initialized on the
 * first video, and its ready callback stores the player and sets isInitialized. After that, later
 * videos load straight into the stored player. onDestroyView releases the player and clears both
 * fields, so a new view starts this cycle again.
 */
package com.soltalin.souq.details.overview;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltalin.base.old.Utility;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.base.old_remote.model.product.entiity.ProductSpecification;
import com.soltalin.souq.R;
import com.soltalin.souq.databinding.FragmentSpecificationBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import org.jetbrains.annotations.NotNull;

public class GeneralOverviewFragment extends Fragment {
    GeneralOverviewVM generalOverviewVM;
    Product product;
    View view;
    FragmentSpecificationBinding binding;
    /**
     * False until the player's ready callback runs; while false, playVideo starts initialization
     * instead of loading.
     */
    private boolean isInitialized = false;
    /**
     * Set only in the ready callback and cleared in onDestroyView, so it stays null until the
     * first video is ready.
     */
    private YouTubePlayer player;

    public GeneralOverviewFragment() {
    }

    public GeneralOverviewFragment(Product product) {
        this.product = product;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        initBinding(inflater, container);
        setFeaturesRecyclerView();
        return binding.getRoot();
    }

    private void initBinding(LayoutInflater inflater, ViewGroup container) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_specification, container, false);
        // The view model keeps a reference to this fragment.
        generalOverviewVM = new GeneralOverviewVM(this);
        binding.setSpecificationsVM(generalOverviewVM);
        binding.setProduct(product);
        if (product != null) {
            // The first overview's body is shown before any tap; an empty overview list leaves the
            // body at its initial empty text.
            if (!product.getOverviews().isEmpty()) {
                generalOverviewVM.setContentOfBody(product.getOverviews().get(0).getGeneralBody());
            }
        }


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
    }

    @Override
    public void onDestroyView() {
        // Releases the player while the binding still holds the view. Resetting the flag and the
        // player makes the next playVideo initialize the new view's player.
        binding.videoPlayer.release();
        isInitialized = false;
        player = null;
        super.onDestroyView();
    }

    private void setFeaturesRecyclerView() {
        OverviewAdapter overviewAdapter = new OverviewAdapter();
        overviewAdapter.onItemCLickListener = (productSpecification) -> {
            // Both a null link and an empty link count as no video.
            if (productSpecification.getMediaLink() != null && !productSpecification.getMediaLink().isEmpty()) {
                binding.videoPlayer.setVisibility(View.VISIBLE);
                binding.description.setVisibility(View.GONE);
                playVideo(productSpecification);
            } else {
                binding.description.setVisibility(View.VISIBLE);
                binding.videoPlayer.setVisibility(View.GONE);
                // Tapping an entry without a video hides and pauses the player, which stays set up
                // for the next video.
                if (player != null) player.pause();
            }
            // The body text changes on every tap, whether or not the entry has a video.
            generalOverviewVM.setContentOfBody(productSpecification.getGeneralBody());
        };
        binding.overviewRecyclerView.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.overviewRecyclerView.setAdapter(overviewAdapter);
        binding.overviewRecyclerView.setNestedScrollingEnabled(false);

        if (product != null) {
            // The same overview list that initBinding read the first body from.
            overviewAdapter.setData(product.getOverviews(), true);
        }

    }

    private void playVideo(ProductSpecification productSpecification) {
        // After the first ready callback, later calls load the new video into the ready player.
        if (isInitialized) {
            // Plays from 0 seconds, using the id that Utility extracts from the link.
            player.loadVideo(Utility.getInstance().getYouTubeId(productSpecification.getMediaLink()), 0f);
            return;
        }
        binding.videoPlayer.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NotNull YouTubePlayer youTubePlayer) {

                // Uses the entry captured when initialization started, so the first ready player
                // plays the entry that triggered it.
                String videoId = Utility.getInstance().getYouTubeId(productSpecification.getMediaLink());
                Log.e("videoId", videoId);
                youTubePlayer.loadVideo(videoId, 0f);
                player = youTubePlayer;
                isInitialized = true;

            }
        }, true);
    }
}
