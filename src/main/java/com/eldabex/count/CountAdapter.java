/*
 * Shows the static Activity2.countList as cards, each with a title, count, date, checkbox and
 * delete button, and reads Activity2.selectionMode to show or hide the checkboxes. A checkbox
 * click flips the item's checked flag. toggleSelection then adds or removes that item in the
 * static selectedItems, moves Activity2.selectedCount, and updates the selection text. A delete
 * click passes the position to the DeleteListener, and a long press on a card goes to the
 * activity's onLongClick.
 */
package com.eldabex.count;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CountAdapter extends RecyclerView.Adapter {
    /**
     * Static, so selections outlive any one adapter; Activity2 reads it when sharing and clears it
     * when leaving selection mode.
     */
    static ArrayList<CountItem> selectedItems = new ArrayList<>();
    TextView selectedText;
    private Activity2 activity;
    private DeleteListener deleteListener;

    public CountAdapter(ArrayList<CountItem> exampleList, Context context, TextView itemCount) {
        // The passed list is written into the static Activity2.countList, and every other method
        // reads that field, so the activity and the adapter work on the same list object.
        Activity2.countList = exampleList;
        // Throws ClassCastException unless context is an Activity2, which is needed as the
        // long-click listener for cards.
        activity = ((Activity2) context);
        selectedText = itemCount;
    }

    /*Keeps track of selected count items so they can be shared*/
    private void toggleSelection(int position) {
        CountItem item = Activity2.countList.get(position);

        if (selectedItems == null)
            selectedItems = new ArrayList<>();
        // Runs after the checkbox listener has already flipped the flag, so a now-checked item is
        // added and an unchecked one removed. Checking two cards moves selectedCount from 0 to 2,
        // and unchecking one brings it back to 1.
        if (item.isChecked()) {
            selectedItems.add(item);
            Activity2.selectedCount++;
        } else {
            // remove(Object) drops the first equal entry; CountItem defines no equals, so the item
            // is matched by reference.
            selectedItems.remove(item);
            Activity2.selectedCount--;
        }

        updateSelectedText(Activity2.selectedCount);
    }

    /*Shows how many count items are selected*/
    private void updateSelectedText(int selectedCount) {
        // Zero uses the string resource; any other value builds text such as "3 items selected".
        if (selectedCount == 0) {
            selectedText.setText(R.string._0_items_selected);
        } else {
            String selected = selectedCount +
                    " items selected";
            selectedText.setText(selected);
        }
    }

    @Override
    public int getItemCount() {
        if (Activity2.countList != null) {
            return Activity2.countList.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    /*Sets count item information for each item*/
    public void bindItem(ItemViewHolder holder, int position) {
        CountItem currentItem = Activity2.countList.get(position);
        holder.titleView.setText(currentItem.getTitle());
        holder.countView.setText(currentItem.getCountLabel());
        holder.dateView.setText(currentItem.getDateLabel());
        holder.checkBox.setChecked(currentItem.isChecked());
        // Outside selection mode, a rebound item is also unchecked in the model, so leaving
        // selection mode and rebinding clears each item's flag. Inside selection mode, the
        // checkbox mirrors the stored flag.
        if (!Activity2.selectionMode) {
            holder.checkBox.setVisibility(View.GONE);
            currentItem.setChecked(false);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(currentItem.isChecked());
        }
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.example_item, parent, false);
        // deleteListener is read at this point, so a holder created before setDeleteListener keeps
        // a null listener and its delete button does nothing.
        return new ItemViewHolder(v, deleteListener, activity);
    }

    public interface DeleteListener {
        void onDelete(int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView dateView;
        final TextView countView;
        final CheckBox checkBox;
        final ImageView deleteButton;

        ItemViewHolder(View itemView, final DeleteListener deleteListener, Activity2 activity) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            dateView = itemView.findViewById(R.id.date);
            countView = itemView.findViewById(R.id.count);
            checkBox = itemView.findViewById(R.id.checkBox);
            deleteButton = itemView.findViewById(R.id.image_delete);

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteListener != null) {
                        // Uses the live adapter position, which stays correct after earlier
                        // deletions; NO_POSITION is skipped.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            deleteListener.onDelete(position);
                        }
                    }
                }
            });

            /*toggles the item's checked state and updates the selection*/
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // The model flag is flipped before toggleSelection, which reads the new value
                    // to choose between add and remove.
                    if (Activity2.countList.get(position).isChecked()) {
                        Activity2.countList.get(position).setChecked(false);
                    } else {
                        Activity2.countList.get(position).setChecked(true);
                    }
                    toggleSelection(position);
                }
            });

            CardView cardView = itemView.findViewById(R.id.cardView);
            // Activity2 implements View.OnLongClickListener, so a long press on any card enters
            // selection mode through Activity2.onLongClick.
            cardView.setOnLongClickListener(activity);
        }
    }
}
