/*
 * Callback interface whose one method receives a String message.
 */
package unnamed;

public interface TextListener {
    void onMessage(String message);
}
