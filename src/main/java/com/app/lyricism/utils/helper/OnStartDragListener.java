package com.app.lyricism.utils.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets an adapter ask its screen to start dragging a row, e.g. through ItemTouchHelper.startDrag.
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
