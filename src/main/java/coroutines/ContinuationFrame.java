/*
 * Declares a frame that links to its parent frame, forming a chain.
 */
package coroutines;

public interface ContinuationFrame {
    ContinuationFrame getParent();
}
