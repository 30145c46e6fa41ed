// Stand-in for thoughtbot expandable-recycler-view: holder of a group row; a click toggles the group.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The result is ignored here; the library calls collapse() on true and expand() on false.
        if (listener != null) listener.onGroupClick(getAdapterPosition());
    }

    public void expand() {
    }

    public void collapse() {
    }

    public interface OnGroupClickListener {
        boolean onGroupClick(int flatPos);
    }
}
