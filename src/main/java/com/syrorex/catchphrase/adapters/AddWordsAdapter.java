/*
 * Shows a list of words in a RecyclerView, one row per entry, each with a button that deletes the
 * word from the database and then from the list. The adapter stores the caller's list reference
 * and changes it in place, so adding or removing through the adapter also changes that list, and
 * each change redraws all rows.
 */
package com.syrorex.catchphrase.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrorex.catchphrase.R;
import core.app.shared.db.WordDbHelper;
import core.app.shared.models.Word;

import java.util.List;

public class AddWordsAdapter extends RecyclerView.Adapter<AddWordsAdapter.AddWords>{

    List<Word> words;
    Context context;

    public AddWordsAdapter(Context context, List<Word> words) {
        this.context = context;
        this.words = words;
    }

    public class AddWords extends RecyclerView.ViewHolder{

        @BindView(R.id.tvAddWord) TextView tvAddWord;
        @BindView(R.id.btRemoveWord) ImageButton btRemoveWord;

        public AddWords(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public AddWords onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false applies the parent's layout params
        // while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.row_add_word, parent, false);
        return new AddWords(view);
    }

    @Override
    public void onBindViewHolder(AddWords holder, final int position) {

        holder.tvAddWord.setText(words.get(position).getText());

        holder.btRemoveWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row leaves the list only when the database reports a successful delete;
                // otherwise nothing changes and no message shows.
                boolean isDeleted = new WordDbHelper(context).deleteWord(words.get(position).getId());
                if (isDeleted){
                    Toast.makeText(context, "Word deleted successfully", Toast.LENGTH_SHORT).show();
                    removeWord(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    /**
     * notifyDataSetChanged redraws every row rather than animating a single insertion.
     */
    public void addWord(Word word){
        words.add(word);
        notifyDataSetChanged();
    }

    /**
     * Same full redraw as addWord, after removing the entry at that index.
     */
    public void removeWord(int position){
        words.remove(position);
        notifyDataSetChanged();
    }
}
