/*
 * Kinds of order; each constant's toString returns its own name, and the details screen passes
 * MAID_ORDER's string to the view model for both fetching and the cancel check.
 */
package com.soltalin.maids.order;

public enum OrderType {
    ON_DEMAND {
        @Override
        public String toString() {
            return "ON_DEMAND";
        }

    }, MEMBERSHIP {
        @Override
        public String toString() {
            return "MEMBERSHIP";
        }

    }, B2B {
        @Override
        public String toString() {
            return "B2B";
        }
    }, INSTALL {
        @Override
        public String toString() {
            return "INSTALL";
        }
    }, MAID_ORDER {
        @Override
        public String toString() {
            return "MAID_ORDER";
        }

    }
}
