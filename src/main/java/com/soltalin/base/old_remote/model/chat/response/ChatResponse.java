package com.soltalin.base.old_remote.model.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.ticket.entity.Message;

import java.util.List;

/**
 * History of one ticket. messages stays null when the key is absent.
 */
public class ChatResponse {

    @Expose
    @SerializedName("messages")
    private List<Message> messages;

    public List<Message> getMessages() {
        return messages;
    }
}
