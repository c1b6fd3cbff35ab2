/*
 * Holds chat messages in an in-memory list, in the order they were added. Each message's text is
 * shown in the platform's single-line list row. add appends and notifies only the new position, so
 * the RecyclerView inserts one row instead of rebinding them all.
 */
package com.syravio.sossecours.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravio.sossecours.model.Msg;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists chat messages, one text line each. The Context is only kept, so it may be null.
 */
public class AdapterChat extends RecyclerView.Adapter<AdapterChat.Holder> {
    private final Context ctx;
    private final List<Msg> messages = new ArrayList<>();

    public AdapterChat(Context ctx) {
        this.ctx = ctx;
    }

    public void add(Msg msg) {
        messages.add(msg);
        // After the append the new item sits at size minus one, so the third message is announced
        // at position 2.
        notifyItemInserted(messages.size() - 1);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text.setText(messages.get(position).text);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View view) {
            super(view);
            // text1 is the TextView inside simple_list_item_1. It is looked up once per holder so
            // that binding does not search the view again.
            text = view.findViewById(android.R.id.text1);
        }
    }
}
