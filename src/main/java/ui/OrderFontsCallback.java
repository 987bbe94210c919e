/*
 * Drag reordering for a font list. ItemTouchHelper reports each step of a long-press drag to
 * onMove, which passes the source and target adapter positions to the fragment to reorder.
 */
package ui;

import com.syvizo.fonts.collections.Activities.Fragments.OrderFontsFragment;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch callback bound to the font-ordering fragment.
 * Fonts are dragged up or down (long press); there is no swipe.
 */
public final class OrderFontsCallback extends ItemTouchHelper.Callback {

    public final OrderFontsFragment fragment;

    public OrderFontsCallback(OrderFontsFragment orderFontsFragment) {

        this.fragment = orderFontsFragment;

    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are 0, so ItemTouchHelper never calls onSwiped.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // Returning true tells ItemTouchHelper that the move took effect. Reordering the data and
        // notifying the adapter are left to moveFont.
        this.fragment.moveFont(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

}
