/*
 * Shows a list of messages typed on this screen. Each tap on the send button wraps the field's
 * text in a Msg, appends it to the adapter and clears the field. The messages live only in the
 * adapter built here, so a recreated activity starts with an empty list.
 */
package com.syravio.sossecours.activities;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syravio.sossecours.R;
import com.syravio.sossecours.adapter.AdapterChat;
import com.syravio.sossecours.model.Msg;

/**
 * Lists the messages typed here. There is no chat endpoint, so nothing is sent anywhere.
 */
public class ChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        EditText txtMessage = findViewById(R.id.txtMessage);
        RecyclerView recyclerChat = findViewById(R.id.recyclerChat);
        AdapterChat adapter = new AdapterChat(this);
        recyclerChat.setLayoutManager(new LinearLayoutManager(this));
        recyclerChat.setAdapter(adapter);

        findViewById(R.id.btnSend).setOnClickListener(view -> {
            String text = txtMessage.getText().toString();
            // Empty text adds nothing, so a second tap right after a send adds no row. The text is
            // not trimmed, so a lone space is still added.
            if (!text.isEmpty()) {
                Msg msg = new Msg();
                msg.text = text;
                adapter.add(msg);
                txtMessage.setText("");
            }
        });
    }
}
