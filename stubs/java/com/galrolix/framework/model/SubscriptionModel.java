/* Stand-in for the framework's subscription model, which can't be had: the sort orders of subscription lists. */
package com.galrolix.framework.model;

public class SubscriptionModel {

    public enum SortField {
        DISPLAY_NAME("displayName"), LASTNAME("lastname");

        public final String field;

        SortField(String field) {
            this.field = field;
        }
    }
}
