/*
 * Runs a reorderable grid of picked media paths that ends with an "add" tile until IMAGE_SIZE
 * items exist. A long press, or a move that starts more than SPACE_TIME ms after touch-down, hands
 * the image holder to the ItemTouchHelper. The helper then reports moves back through onItemMove,
 * which reorders files in place. Delete and add taps go to the OnClickListener, which must be set
 * before any tap.
 */
package com.syrozo.common.uiv2.publish.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.uiv2.publish.interfaces.IOnItemMoveListener;

import java.util.Collections;
import java.util.List;

public class PublishImageVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IOnItemMoveListener {

    /**
     * This is the cap on grid cells. With 9 or more files, the add tile disappears and only the
     * first nine paths are shown.
     */
    public static final int IMAGE_SIZE = 9;

    /**
     * The caller's list is stored by reference, not copied. Reordering here changes the caller's
     * data, and removals made by the caller show up once it notifies the adapter.
     */
    List<String> files;
    private ItemTouchHelper mItemTouchHelper;
    public OnClickListener mListener;

    public PublishImageVideoAdapter(List<String> files, ItemTouchHelper touchHelper) {
        this.files = files;
        mItemTouchHelper = touchHelper;
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0, the add tile, appears only in the extra slot after the last file, and only while
        // under the cap. With 3 files, positions 0 to 2 are type 1 and position 3 is type 0. With
        // 9 files, every position is type 1.
        if (files.size() >= IMAGE_SIZE) {
            return 1;
        } else if (position==files.size()) {
            return 0;
        } else {
            return 1;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            AddPictureHolder holder = new AddPictureHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_image_add, parent, false));
            return holder;
        } else {
            ImageHolder imageHolder = new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qa_image, parent, false));
            // Returning true consumes the long press, so no click follows the start of a drag.
            imageHolder.mImage.setOnLongClickListener(v -> {
                mItemTouchHelper.startDrag(imageHolder);
                return true;
            });
            imageHolder.mImage.setOnTouchListener(new View.OnTouchListener() {

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = MotionEventCompat.getActionMasked(event);
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            startTime = System.currentTimeMillis();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // A move more than 100 ms after touch-down starts the drag before the
                            // long-press timeout would. startTime is one field shared by every
                            // image holder.
                            if (System.currentTimeMillis() - startTime > SPACE_TIME) {
                                mItemTouchHelper.startDrag(imageHolder);
                            }
                            // Returning false leaves the event to the view, so its long-click
                            // handling still runs.
                            return false;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            startTime = 0;
                            break;
                        default:
                            break;

                    }
                    return false;
                }
            });
            imageHolder.mClose.setOnClickListener(v -> {
                // The position is read at tap time, so it matches the item's place after any
                // drags. It can be RecyclerView.NO_POSITION (-1) while the holder is being
                // removed, and that value is passed on unchanged.
                int adapterPosition = imageHolder.getAdapterPosition();
                mListener.onDelete(adapterPosition);
            });
            return imageHolder;
        }
    }

    private static final long SPACE_TIME = 100;
    private long startTime;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageHolder) {
            ((ImageHolder) holder).setData(position);
        }
    }


    @Override
    public int getItemCount() {
        // 3 files give 4 items (3 images plus the add tile); 9 or more files give exactly 9.
        if (files.size() >= IMAGE_SIZE) {
            return IMAGE_SIZE;
        }
        return files.size() + 1;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

        // Adjacent swaps shift the range instead of exchanging the two ends. For example, moving 0
        // to 2 on [a,b,c] gives [b,a,c] and then [b,c,a].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(files, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(files, i, i - 1);
            }
        }
        // Only the move is announced, so the moved holders are animated, not rebound.
        notifyItemMoved(fromPosition, toPosition);
        Log.i("files", "onItemMove: "+files);
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView mClose;
        ImageView mImage;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            this.mImage = itemView.findViewById(R.id.imageview);
            this.mClose = itemView.findViewById(R.id.close);
        }

        void setData(int position) {
            // Binds by adapter position, which for image holders indexes files directly.
            GlideUtil.loadImage(itemView.getContext(), files.get(position), mImage);
        }
    }

    class AddPictureHolder extends RecyclerView.ViewHolder {

        public AddPictureHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the tapped tile view itself to the listener.
                    mListener.onAddPicture(v);
                }
            });
        }
    }

    public interface OnClickListener {
        void onAddPicture(View view);

        void onDelete(int position);
    }
}
