/*
 * Owns one raw-typed MutableLiveData, so it accepts and delivers values of any type.
 */
package tools;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the list of PDF tools that app.pages.load.ToolListLoader publishes.
 */
public final class ToolsHolder {
    public final MutableLiveData toolList = new MutableLiveData();
}
