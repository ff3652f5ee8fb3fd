/*
 * Computes the pixel insets that RecyclerView asks for around each cell of a grid, based on the
 * cell's adapter position. Position modulo spanCount gives the column. The spacing is split
 * between each column's left and right insets so that every cell gives up the same width, and
 * vertical spacing is added per row.
 */
package com.bramerio.rj.ai.nefisyemektarifleri.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing around the cells of a grid of spanCount columns. With includeEdge the outer edges
 * get the same spacing as the gaps between cells.
 */
public class RecylerDecorationItem extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public RecylerDecorationItem(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column is found by counting one span per item, so the result is right only when
        // every item fills a single span.
        int column = position % spanCount;
        if (includeEdge) {
            // For example, with spanCount 2 and spacing 16, column 0 gets left 16 and right 8, and
            // column 1 gets left 8 and right 16. Each cell gives up 24, and the inner gap is
            // 8+8=16, the same as the outer edges.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets spacing above it, while every row gets spacing below it, so
            // each vertical gap equals spacing exactly once.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // For example, with spanCount 2 and spacing 16, column 0 gets left 0 and right 8, and
            // column 1 gets left 8 and right 0. The inner gap is 16 and the outer edges get none.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Rows after the first get spacing above them, so nothing is added above the first row
            // or below the last.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
