/*
 * Pads RecyclerView items by fixed horizontal and vertical amounts, choosing the sides from the
 * LinearLayoutManager's orientation.
 */
package app.decor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int horizontalSpace;
    public int verticalSpace;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager; any other
        // manager throws ClassCastException.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        if (linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL){

            int itemCount = linearLayoutManager.getItemCount();
            // Vertical lists pad all four sides, so two adjacent items end up separated by twice
            // verticalSpace.
            outRect.right = outRect.left = horizontalSpace;
            outRect.bottom = outRect.top = verticalSpace;

        } else {
            // Horizontal lists pad each item's left, top and bottom; only the last adapter item
            // also gets a right pad, so the row's trailing edge matches its leading one.
            if (parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount()-1)
                outRect.right = horizontalSpace;
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
            outRect.bottom = verticalSpace;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }
}
