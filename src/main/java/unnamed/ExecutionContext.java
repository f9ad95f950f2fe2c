/*
 * An immutable-style map of elements: get looks an element up by key, and plus merges two contexts
 * into a new one. A single element is built with the key constructor and then combined with plus.
 */
package unnamed;

import java.util.HashMap;

/**
 * A context of elements by key. An element is itself a context that holds only itself, under its
 * key.
 */
public class ExecutionContext {
    public final HashMap elements;

    public ExecutionContext(HashMap elements) {
        this.elements = elements;
    }

    /**
     * An element under the given key; with no key, the element is its own key.
     */
    public ExecutionContext(Object key) {
        this.elements = new HashMap();
        // With no key, the element is stored under itself, so get(element) finds it.
        this.elements.put(key == null ? this : key, this);
    }

    public final Object get(Object key) {
        return this.elements.get(key);
    }

    /**
     * This context's elements with the other's, whose elements win on the same key.
     */
    public final ExecutionContext plus(ExecutionContext other) {
        // This context's map is copied first, so neither operand changes. The other's entries win:
        // {A:a1} plus {A:a2, B:b} gives {A:a2, B:b}.
        HashMap combined = new HashMap(this.elements);
        combined.putAll(other.elements);
        return new ExecutionContext(combined);
    }
}
