package com.soltalin.base.old;

import android.content.Context;

import com.soltalin.base.R;

/**
 * One-shot message from a view model to its screen: what happened (key) and its payload (value),
 * e.g. a UserMessage for SNACK_BAR or an ImplicitIntentType for IMPLICIT_INTENT.
 */
public class Event<T> {
    public final EventType key;
    public final T value;

    public Event(EventType key) {
        this(key, null);
    }

    public Event(EventType key, T value) {
        this.key = key;
        this.value = value;
    }

    public enum EventType {
        PROGRESS_SHOW, PROGRESS_HIDE, SNACK_BAR, ACTIVITY_FINISHER, IMPLICIT_INTENT, REFRESH,
        SAVE_BALANCE, SAVE_SERVICE_CART, PAYMENT_COMPLETED
    }

    public enum ImplicitIntentType {
        FACEBOOK, TWITTER, INSTAGRAM, OPEN_EMAIL
    }

    /**
     * Fixed texts a view model can send without a Context; each one names its R.string entry.
     */
    public enum Message {
        SOMETHING_WENT_WRONG(R.string.something_went_wrong),
        CLOSED_TICKET_ERROR(R.string.closed_ticket_error),
        deleted_successfully(R.string.deleted_successfully),
        added_to_cart_successfully(R.string.added_to_cart_successfully);

        public final int resId;

        Message(int resId) {
            this.resId = resId;
        }
    }

    /**
     * Snackbar text, given as a string or as a string resource resolved by the screen that shows
     * it; positive picks the success style.
     */
    public static class UserMessage {
        private final String text;
        private final int resId;
        public final boolean positive;

        public UserMessage(String text, boolean positive) {
            this.text = text;
            this.resId = 0;
            this.positive = positive;
        }

        public UserMessage(Message message, boolean positive) {
            this(message.resId, positive);
        }

        public UserMessage(int resId, boolean positive) {
            this.text = null;
            this.resId = resId;
            this.positive = positive;
        }

        public String getMessage(Context context) {
            return resId != 0 ? context.getString(resId) : text;
        }
    }
}
