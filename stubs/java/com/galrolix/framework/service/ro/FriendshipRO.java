/* Stand-in for the framework's subscription request, which can't be had: only its status values are named by the app. */
package com.galrolix.framework.service.ro;

public class FriendshipRO {

    public enum SubscriptionStatusRO {
        YES, NO
    }
}
