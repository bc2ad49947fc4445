/*
 * Declares one back-press callback that receives a navigate flag and returns a boolean.
 */
package form.fragment;

public interface BackPressHandler {

    boolean handleBackPress(boolean navigate);
}
