/*
 * Binds one grid cell per Deck of a caller-owned list. The nested DeckCell holder inflates the row
 * layout once and fills the icon, name and lock mark on each bind, and DecksAdapter reuses that
 * holder.
 */
package com.syrorex.catchphrase.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrorex.catchphrase.R;

import core.app.shared.models.Deck;

import java.util.ArrayList;

/**
 * Shows each deck as a grid cell; the list is the caller's own, so decks it adds show after a
 * notifyDataSetChanged.
 */
public class DecksIapAdapter extends RecyclerView.Adapter<DecksIapAdapter.DeckCell> {

    ArrayList<Deck> decks;
    Context context;

    public DecksIapAdapter(Context context, ArrayList<Deck> decks) {
        this.context = context;
        this.decks = decks;
    }

    /**
     * A deck's icon and name, with the lock mark on a locked deck. DecksAdapter's cells too.
     */
    public static class DeckCell extends RecyclerView.ViewHolder {
        ImageView ivDeck;
        TextView tvDeck;
        TextView tvLocked;

        public DeckCell(Context context, ViewGroup parent) {
            // The row is inflated against the parent without attaching it: RecyclerView attaches
            // rows itself, while the parent still supplies the layout params.
            super(LayoutInflater.from(context).inflate(R.layout.row_deck, parent, false));
            ivDeck = itemView.findViewById(R.id.ivDeck);
            tvDeck = itemView.findViewById(R.id.tvDeck);
            tvLocked = itemView.findViewById(R.id.tvLocked);
        }

        void show(String name, int icon, boolean locked) {
            ivDeck.setImageResource(icon);
            tvDeck.setText(name);
            // The mark is set both ways because holders are recycled, and a cell that showed a
            // locked deck may be rebound to an unlocked one. Unlike INVISIBLE, GONE also frees the
            // mark's space.
            tvLocked.setVisibility(locked ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public DeckCell onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeckCell(context, parent);
    }

    @Override
    public void onBindViewHolder(DeckCell holder, int position) {
        // The Deck is read at bind time, so a setLocked change shows once the row is rebound.
        Deck deck = decks.get(position);
        holder.show(deck.getName(), deck.getIcon(), deck.isLocked());
    }

    @Override
    public int getItemCount() {
        return decks.size();
    }
}
