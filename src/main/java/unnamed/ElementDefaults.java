/*
 * Static forwarders with no instances. Java classes that implement a coroutine context element can
 * reuse Kotlin's default lookup, removal and combining behaviour through them.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

/** The default get, minusKey and plus of a coroutine context element (Element.DefaultImpls). */
public final class ElementDefaults {

    private ElementDefaults() {
    }

    /**
     * Gives back element when key is the element's own key, otherwise null.
     */
    public static Element getElement(Element element, Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /**
     * Yields the empty context when key matches the element's key, otherwise the element
     * unchanged.
     */
    public static CoroutineContext minusElement(Element element, Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext plusElement(Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }
}
