/*
 * Feeds a ViewPager with one page per product image, inflating a layout for each page and loading
 * the image URL into it with Glide. Pages are plain views: instantiateItem adds the view to the
 * container and returns it as the page key, destroyItem removes it, and isViewFromObject matches
 * the two by equality.
 */
package com.soltalin.souq.details;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.soltalin.base.old_remote.model.product.entiity.ProductImage;
import com.soltalin.souq.R;

import java.util.List;

public class SlidingProductImageAdapter extends PagerAdapter {


    /**
     * Held by reference, so the page count follows this list's current size.
     */
    private List<ProductImage> images;


    public SlidingProductImageAdapter(List<ProductImage> images) {
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Parcelable saveState() {
        // Null means no pager state is saved, and restoreState ignores whatever it receives.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.sliding_images_layout, container, false);

        ImageView imageView = itemView.findViewById(R.id.image);

        Glide.with(container.getContext())
                .load((images.get(position).getImageUrl()))

                .into(imageView);


        // Added at child index 0; the pager finds its pages through isViewFromObject, not through
        // child order.
        container.addView(itemView, 0);

        return itemView;
    }
}
