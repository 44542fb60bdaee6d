/* Stand-in for the framework's feed action, which can't be had: only its kind is named by the app. */
package com.galrolix.framework.model.vo;

public class Action {

    public enum ActionType {
        REMOTE, LOCAL
    }
}
