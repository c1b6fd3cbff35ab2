/*
 * Receives SMS broadcasts and copies a code from matching messages into two text fields supplied
 * earlier through setEditText.
 */
package com.syravio.sossecours.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.widget.EditText;

import com.syravio.sossecours.adapter.AdapterChat;

import java.util.Calendar;
import java.util.Date;

public class OTP_Receiver extends BroadcastReceiver {
    /**
     * Static, so fields set through one receiver instance are the ones every instance writes to in
     * onReceive.
     */
    private static EditText txtCode, txtMessage;
    private Context ctx;
    private static String testcode;


    AdapterChat adapter=new AdapterChat(ctx);
    Date currentTime = Calendar.getInstance().getTime();

    public void setEditText(EditText txtCode, EditText txtMessage) {

        this.txtCode=txtCode;
        this.txtMessage=txtMessage;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // An intent with several parts yields several SmsMessage entries, and each is checked
        // separately.
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        for (SmsMessage message : messages) {
        String message_body = message.getMessageBody();

            if(message_body.contains("#SOS SECOURS")) {
                // For a body like "#SOS SECOURS code: 1234", code[1] is "1234". A second ": " in
                // the body would cut the code at that point.
                String[] code=message_body.split(": ");
                // the code follows the ": " separator
                if (code.length > 1) {
                    txtCode.setText(code[1]);
                    txtMessage.setText(code[1]);
                }
            }

        }



    }
}
