/*
 * Order categories whose text form is the same as each constant's own name.
 */
package com.soltalin.common.order;

public enum OrderType {

    /**
     * Each constant overrides toString with a literal. Renaming a constant does not change its
     * text unless the literal is edited too.
     */
    ON_DEMAND {
        @Override
        public String toString() {
            return "ON_DEMAND";
        }
    },
    MEMBERSHIP {
        @Override
        public String toString() {
            return "MEMBERSHIP";
        }
    },
    B2B {
        @Override
        public String toString() {
            return "B2B";
        }
    },
    INSTALL {
        @Override
        public String toString() {
            return "INSTALL";
        }
    },
    MAID_ORDER {
        @Override
        public String toString() {
            return "MAID_ORDER";
        }
    }
}
