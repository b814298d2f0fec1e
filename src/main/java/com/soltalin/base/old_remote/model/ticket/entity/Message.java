/*
 * Holds one chat message of a support ticket, built by Gson from JSON or by the constructor for a
 * message composed locally. A message carries text, an image URL or a voice URL, and an operator
 * when it comes from support staff. getItemType turns the type, the operator and the voice URL
 * into a view type code for the chat list. The creation timestamp is parsed through Utility each
 * time the time or day is read, and a lazily created observable controls whether the sender name
 * is shown.
 */
package com.soltalin.base.old_remote.model.ticket.entity;

import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.common.util.Utility;

public class Message {


    @Expose
    @SerializedName("body")
    private String msg;
    @Expose
    @SerializedName("ticket_id")
    private int ticketId;
    @Expose
    @SerializedName("app_userid")
    private String appUserId;

    private String senderName = "",timeOfMessage = "",dateOfMessage = "";



    //Message could be Text message or audio message
    @Expose
    @SerializedName("voice_url")
    private String voiceUrl;


    @Expose
    @SerializedName("image_url")
    private String imageUrl;


    @Expose
    @SerializedName("created_at")
    private String date;

    @Expose
    @SerializedName("type")
    private int type;


    @Expose
    @SerializedName("operator")
    private Operator operator;

    private ObservableBoolean isSenderNameVisible = new ObservableBoolean(false);


    /**
     * The type is not passed here and stays 0, so getItemType picks 1 to 4 from the operator and
     * the voice URL.
     */
    public Message(String msg, Operator operator, String imgUrl, String voiceUrl, String date) {
        this.msg = msg;
        this.voiceUrl = voiceUrl;
        this.date = date;
        this.imageUrl = imgUrl;
        this.operator = operator;
        isSenderNameVisible = new ObservableBoolean(false);

    }

    // Chat list view type: 5 for type 1, otherwise user (1/3) or operator (2/4) depending on a voice url
    public int getItemType() {
        if (type == 1) {
            return 5;
        } else {
            if (operator == null) {
                // An empty voice URL counts as no voice, so a type 0 message with no operator and
                // voiceUrl "" gives 1, not 3.
                return (voiceUrl != null && !voiceUrl.equals("")) ? 3 : 1;
            } else {
                return (voiceUrl != null && !voiceUrl.equals("")) ? 4 : 2;
            }
        }
    }


    public String getMsg() {
        // Leading and trailing whitespace is trimmed on every read; the stored value keeps it.
        return msg.trim();
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObservableBoolean getIsSenderNameVisible() {
        // Gson builds this class without calling a constructor, since it has none without
        // arguments, so field initializers are skipped and this field can be null; it is created
        // here on first use.
        if (isSenderNameVisible == null) {
            isSenderNameVisible = new ObservableBoolean(false);
        }
        return isSenderNameVisible;
    }

    public void setIsSenderNameVisible(boolean isSenderNameVisible) {
        // The same null case as the getter; an existing observable is updated in place so bound
        // views see the change.
        if (this.isSenderNameVisible == null) {
            this.isSenderNameVisible = new ObservableBoolean(isSenderNameVisible);
        }else {
            this.isSenderNameVisible.set(isSenderNameVisible);
        }
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSenderMobile() {
        // A message with no operator comes from the user, so an empty string is returned.
        return operator != null ? operator.getMobile() : "";
    }

    /**
     * The name comes from the operator alone; the value given to setSenderName is not used here.
     */
    public String getSenderName() {
        return operator != null ? operator.getName() : "";
    }


    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimeOfMessage() {
        // Parses created_at with the pattern yyyy-MM-dd HH:mm:ss and formats it as hh:mm a, a
        // 12-hour time with a marker, through Utility on every call.
        return Utility.INSTANCE.convertDateToString(Utility.INSTANCE.convertStringToDate(date,"yyyy-MM-dd HH:mm:ss"),"hh:mm a");
    }

    public String getDateOfMessage() {
        // Parses only the yyyy-MM-dd part of created_at and formats it the same way, giving the
        // day used to group messages.
        return Utility.INSTANCE.convertDateToString(Utility.INSTANCE.convertStringToDate(date,"yyyy-MM-dd"),"yyyy-MM-dd");
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
