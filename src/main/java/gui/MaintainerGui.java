/*
 * An empty public class with no fields or methods.
 */
package gui;

public class MaintainerGui {
}
