/*
 * Lists the card types with the lower-case strings used in JSON. Card turns a type string back
 * into a constant by upper-casing it and calling valueOf, so each constant name must equal its
 * upper-cased string. getItemType returns the ordinal, so the declaration order fixes those
 * numbers: counter is 0 and questions_with_multiple_answer_price is 10.
 */
package com.soltalin.base.old_remote.model.card.entity;

public enum CardType {
    COUNTER {
        public String toString() {
            return "counter";
        }
    },

    ADD_ONLY {
        public String toString() {
            return "add_only";
        }
    },

    SURVEY {
        public String toString() {
            return "survey";
        }
    },

    COUNTER_WITH_SURVEY {
        public String toString() {
            return "counter_with_survey";
        }
    },

    QUESTIONS {
        public String toString() {
            return "questions";
        }
    },

    INFORMATIONS {
        public String toString() {
            return "informations";
        }
    },

    QUESTIONS_WITH_PRICE {
        public String toString() {
            return "questions_with_price";
        }
    },

    QUESTIONS_WITH_SINGLE_ANSWER {
        public String toString() {
            return "questions_with_single_answer";
        }
    },

    QUESTIONS_WITH_MULTIPLE_ANSWER {
        public String toString() {
            return "questions_with_multiple_answer";
        }
    },

    QUESTIONS_WITH_SINGLE_ANSWER_WITH_PRICE {
        public String toString() {
            return "questions_with_single_answer_with_price";
        }
    },

    QUESTIONS_WITH_MULTIPLE_ANSWER_PRICE {
        public String toString() {
            return "questions_with_multiple_answer_price";
        }
    }

}
