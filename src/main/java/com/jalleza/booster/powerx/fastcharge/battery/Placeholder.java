/*
 * Empty final class that holds no state and has only a public no-argument constructor.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

public final class Placeholder {
    public Placeholder() {}
}
