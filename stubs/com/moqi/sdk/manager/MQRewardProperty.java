// Stand-in for the Moqi ad SDK's reward options (com.moqi.sdk.manager.MQRewardProperty).
package com.moqi.sdk.manager;

public class MQRewardProperty {
    // Sent to the ad network for server-side reward checks; there is none here.
    private String userID;

    public MQRewardProperty setUserID(String userID) {
        this.userID = userID;
        return this;
    }
}
