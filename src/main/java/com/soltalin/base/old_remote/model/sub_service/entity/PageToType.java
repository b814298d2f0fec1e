/*
 * Two page kinds whose toString gives the lowercase strings "option" and "card" instead of the
 * constant names.
 */
package com.soltalin.base.old_remote.model.sub_service.entity;

public enum PageToType {
    OPTION{
        @Override
        public String toString() {
            return "option";
        }
    },
    CARD{
        @Override
        public String toString() {
            return "card";
        }
    }

}
