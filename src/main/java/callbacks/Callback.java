/*
 * Parameterless callback contract; its one method runs an action and returns nothing.
 */
package callbacks;

public interface Callback {
    void invoke();
}
