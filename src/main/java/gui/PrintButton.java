/*
 * A button that is its own listener: each click calls printTicket on the given UserUseCases, and
 * init only asserts that this target is set.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import util.UserUseCases;

public class PrintButton extends JButton implements ActionListener,
		HardwareDevice {

	private UserUseCases machine;

	public PrintButton(UserUseCases machine) {
		super("Ticket drucken");
		this.machine = machine;
		addActionListener(this);
	}

	@Override
	public void init() {
		assert machine != null;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		machine.printTicket();
	}
}
