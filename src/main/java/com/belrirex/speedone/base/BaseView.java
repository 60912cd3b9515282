/*
 * Contract for a screen that switches night mode and shows errors.
 */
package com.belrirex.speedone.base;

public interface BaseView {

    void useNightMode(boolean isNight);

    void showError(String msg);
}
