/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package app.products;

public final class EmptyHolder {
}
