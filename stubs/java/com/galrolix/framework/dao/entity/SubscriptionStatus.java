/* Stand-in for the framework's subscription status, which can't be had. */
package com.galrolix.framework.dao.entity;

public enum SubscriptionStatus {
    YES, NO
}
