/*
 * A device whose init, lock and unlock methods are all empty.
 */
package gui;

public class CardReader implements HardwareDevice {
	@Override
	public void init() {
	}

	public void lock() {
	}

	public void unlock() {
	}
}
