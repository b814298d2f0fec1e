/*
 * Operator strings matched against JSON; MULTIPLY's text is multiple, which Card and Choice
 * compare with their operator field.
 */
package com.soltalin.base.old_remote.model.card.entity;

public enum CardOperation {

    ADDITION {
        public String toString() {
            return "addition";
        }
    },

    MULTIPLY {
        public String toString() {
            return "multiple";
        }
    },
}
