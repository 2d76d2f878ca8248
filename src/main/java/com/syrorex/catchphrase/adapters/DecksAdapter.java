/*
 * Binds one grid cell per index of three parallel lists of names, icon resources and lock flags,
 * reusing DecksIapAdapter's DeckCell for the view and its filling.
 */
package com.syrorex.catchphrase.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows each deck of DecksActivity's three parallel lists as a grid cell; a locked value of 1
 * marks the deck locked.
 */
public class DecksAdapter extends RecyclerView.Adapter<DecksIapAdapter.DeckCell> {

    ArrayList<String> names;
    ArrayList<Integer> icons;
    ArrayList<Integer> locked;
    Context context;

    /**
     * Keeps the caller's lists themselves, so later changes show after a notify. The item count
     * follows names, so icons and locked must be at least as long or binding throws.
     */
    public DecksAdapter(Context context, ArrayList<String> names, ArrayList<Integer> icons, ArrayList<Integer> locked) {
        this.context = context;
        this.names = names;
        this.icons = icons;
        this.locked = locked;
    }

    @Override
    public DecksIapAdapter.DeckCell onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DecksIapAdapter.DeckCell(context, parent);
    }

    @Override
    public void onBindViewHolder(DecksIapAdapter.DeckCell holder, int position) {
        // The Integer is unboxed and compared with 1, so 0 or any other value shows unlocked; for
        // example, locked [0, 1] marks only the second cell. A null entry throws on unboxing.
        holder.show(names.get(position), icons.get(position), locked.get(position) == 1);
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
