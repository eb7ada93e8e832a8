/*
 * Callback with one method, execute, that takes no arguments and returns nothing.
 */
package app.compat3;

public interface Action {
    void execute();
}
