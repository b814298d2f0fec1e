/*
 * Lists five action constants, and each toString returns exactly its constant's name, so name()
 * and toString() agree.
 */
package com.soltalin.base.old_remote.model.card.entity;

public enum CardAction {

    ADD {
        public String toString() {
            return "ADD";
        }
    },

    UPDATE {
        public String toString() {
            return "UPDATE";
        }
    },

    REMOVE {
        public String toString() {
            return "REMOVE";
        }
    },

    REMOVE_ALL {
        public String toString() {
            return "REMOVE_ALL";
        }
    },

    REMOVE_PROMO {
        public String toString() {
            return "REMOVE_PROMO";
        }
    }

}
