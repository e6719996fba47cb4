package com.app.lyricism.utils.helper;

/**
 * What an ItemTouchHelper callback tells the adapter it drives.
 */
public interface ItemTouchHelperAdapter {

    /**
     * An item was dragged from one position to another; returns true when it moved.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * An item was swiped away.
     */
    void onItemDismiss(int position);

    /**
     * The drag ended (the item was dropped).
     */
    void onDragClosed();
}
