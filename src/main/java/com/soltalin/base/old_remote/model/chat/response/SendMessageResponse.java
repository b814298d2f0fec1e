package com.soltalin.base.old_remote.model.chat.response;

/**
 * Reply to tickets/message/send. The app reads nothing from it.
 */
public class SendMessageResponse {
}
