/*
 * Single-method contract that turns one int position into another int.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

public interface IndexMapper {
    int map(int position);
}
