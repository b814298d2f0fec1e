// Stand-in for the Adjust SDK (not served here): the install attribution, of which only the tracker name is read.
package com.adjust.sdk;

public class AdjustAttribution {

    public String trackerName;
}
