/*
 * A single init method, which UserGui calls on several devices before showing its window.
 */
package gui;

public interface HardwareDevice {
	public void init();
}
