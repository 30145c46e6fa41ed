/*
 * Shows up to IMAGE_SIZE image paths as cells, followed by one "add" cell while fewer than
 * IMAGE_SIZE paths are present. View type 0 is the add cell and type 1 is an image cell. Both cell
 * kinds send clicks to the single OnClickListener: the add cell calls onAdd(view), and an image's
 * close icon calls onDelete(position). The adapter reads the list it was given on every call, so a
 * caller that changes that list must notify the adapter itself.
 */
package com.syrozo.common.uiv2.circle.question;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;

import java.util.List;

public class QuestionImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int IMAGE_SIZE = 9;
    List<String> files;

    public QuestionImageAdapter(List<String> files) {
        this.files = files;
    }

    public OnClickListener mListener;

    public void setListener(OnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // When there are nine or more paths, there is no add cell and every position is an image.
        if (files.size() >= IMAGE_SIZE) {
            return 1;
        }
        // With fewer paths, the slot one past the last path is the add cell; for example, with 3
        // paths, positions 0–2 are images and position 3 is the add cell.
        if (position == files.size()) {
            return 0;
        }
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new AddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qa_image_add, parent, false));
        }
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qa_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add cell has nothing to bind, because its click handler is set once in its
        // constructor.
        if (holder instanceof ImageHolder) {
            ((ImageHolder) holder).setData(position);
        }
    }

    @Override
    public int getItemCount() {
        // Item count is capped at IMAGE_SIZE, so with 12 paths only the first nine show; with 4
        // paths the count is 5, which includes the add cell.
        if (files.size() >= IMAGE_SIZE) {
            return IMAGE_SIZE;
        }
        return files.size() + 1;
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        ImageView mClose;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.imageview);
            mClose = itemView.findViewById(R.id.close);
        }

        /**
         * The position is fixed when the cell is bound, and the same value is given to onDelete
         * when the close icon is tapped.
         */
        void setData(final int position) {
            GlideUtil.loadImage(itemView.getContext(), files.get(position), mImage);
            mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onDelete(position);
                }
            });
        }
    }

    class AddHolder extends RecyclerView.ViewHolder {

        public AddHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onAdd(v);
                }
            });
        }
    }

    public interface OnClickListener {
        public void onAdd(View view);

        public void onDelete(int position);
    }

}
