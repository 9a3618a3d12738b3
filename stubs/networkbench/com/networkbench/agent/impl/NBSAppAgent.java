/*
 * Stand-in for the Tingyun APM agent (com.networkbench, not served here): its hooks do nothing but hand on.
 */
package com.networkbench.agent.impl;

public class NBSAppAgent {
    public static void setUserIdentifier(String userIdentifier) {
    }
}
