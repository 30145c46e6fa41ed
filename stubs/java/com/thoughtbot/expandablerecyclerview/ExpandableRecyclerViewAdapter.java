// Stand-in for thoughtbot expandable-recycler-view: RecyclerView adapter over groups and their children (flat positions).
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<? extends ExpandableGroup> groups;
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    /** {group index, child index or -1 for the group row} */
    private int[] unflatten(int flatPos) {
        int pos = 0;
        for (int g = 0; g < groups.size(); g++) {
            if (pos == flatPos) return new int[]{g, -1};
            int n = expanded[g] ? groups.get(g).getItemCount() : 0;
            if (flatPos <= pos + n) return new int[]{g, flatPos - pos - 1};
            pos += n + 1;
        }
        throw new IndexOutOfBoundsException("flat position " + flatPos);
    }

    private int groupFlatPos(int group) {
        int pos = 0;
        for (int g = 0; g < group; g++) pos += 1 + (expanded[g] ? groups.get(g).getItemCount() : 0);
        return pos;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < groups.size(); g++) count += 1 + (expanded[g] ? groups.get(g).getItemCount() : 0);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? ExpandableListPosition.GROUP : ExpandableListPosition.CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ExpandableListPosition.GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this::toggleGroup);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] p = unflatten(position);
        ExpandableGroup group = groups.get(p[0]);
        if (p[1] < 0) {
            GVH gvh = (GVH) holder;
            onBindGroupViewHolder(gvh, position, group);
            if (expanded[p[0]]) gvh.expand(); else gvh.collapse();
        } else {
            onBindChildViewHolder((CVH) holder, position, group, p[1]);
        }
    }

    public boolean isGroupExpanded(int flatPos) {
        return expanded[unflatten(flatPos)[0]];
    }

    /** Toggles the group at flatPos; returns true if it is now expanded. */
    public boolean toggleGroup(int flatPos) {
        if (flatPos < 0 || flatPos >= getItemCount()) return false;
        int g = unflatten(flatPos)[0];
        int groupPos = groupFlatPos(g);
        int n = groups.get(g).getItemCount();
        expanded[g] = !expanded[g];
        notifyItemChanged(groupPos);
        if (expanded[g]) {
            if (n > 0) notifyItemRangeInserted(groupPos + 1, n);
            onGroupExpanded(groupPos + 1, n);
        } else {
            if (n > 0) notifyItemRangeRemoved(groupPos + 1, n);
            onGroupCollapsed(groupPos + 1, n);
        }
        return expanded[g];
    }

    /**
     * Empty hook in this stub, unlike the library, where this method itself calls
     * notifyItemChanged on the header and notifyItemRangeInserted for the children. There, an
     * override that skips super loses those updates. Here toggleGroup sends the notifications
     * first and then calls this hook.
     */
    public void onGroupExpanded(int positionStart, int itemCount) {
    }

    /**
     * Empty hook in this stub, unlike the library, where this method sends the header change and
     * notifyItemRangeRemoved itself. Here toggleGroup does that before calling it.
     */
    public void onGroupCollapsed(int positionStart, int itemCount) {
    }
}
