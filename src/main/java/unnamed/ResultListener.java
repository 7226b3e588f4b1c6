/*
 * Callback with one method that receives a Log2 value.
 */
package unnamed;

public interface ResultListener {
	void onResult(Log2 data);
}
