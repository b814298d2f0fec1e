package com.soltalin.base.utils.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView.ItemDecoration} for use with the grid layout manager. Gives every grid cell a left offset and every
 * cell except the last in its row a right offset, so that the horizontal spacing is spread across the columns.
 * <p>
 * Top and bottom offsets are not set; to add vertical spacing, add padding to {@link RecyclerView} itself.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

  private final int space;
  private final int spanCount;


  /**
   * spanCount must be positive, since zero makes the modulo and division throw. Each item is
   * assumed to occupy one cell.
   */
  public GridSpacingItemDecoration(
          int space,
          int spanCount) {
    this.space = space;
    this.spanCount = spanCount;
  }


  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    // A negative position (NO_POSITION) means the view has no adapter position, so it gets no
    // offsets.
    if (position >= 0) {
      int column = position % spanCount;
      // With space 12 and spanCount 3, columns get left offsets 12, 8, 4 and right offsets 4, 8,
      // none.
      outRect.left = space - (column * space / spanCount);
      if (!lastInRow(position)) {
        outRect.right = ((column + 1) * space) / spanCount;
      }
    }
    else {
      outRect.left = 0;
      outRect.right = 0;
      outRect.top = 0;
      outRect.bottom = 0;
    }
  }


  private boolean lastInRow(int pos) {
    return (pos + 1) % spanCount == 0;
  }
}
