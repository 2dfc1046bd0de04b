package com.renvolin.uiprovider.element;

/**
 * Base of the element processors that UIProviderManager picks by element kind.
 */
public abstract class AbstractElementProcessor implements ElementProcessor {
}
