/*
 * Default adapter for subclasses to override: it creates no holders, binds nothing and reports
 * zero items, and setSelectedPositinVoid does nothing.
 */
package com.app.lyricism.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerAdapterBase<VH extends RecyclerView.ViewHolder>
		extends RecyclerView.Adapter<VH> {
	public VH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		return null;
	}

	public void onBindViewHolder(VH vh, int position) {
	}

    public int getItemCount() {
		return 0;
	}
	public void setSelectedPositinVoid(){}
}
