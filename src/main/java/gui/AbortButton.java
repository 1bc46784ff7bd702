/*
 * A Swing button whose every click calls abort on the UserUseCases it was built with; init only
 * checks that this target is set, and only when assertions are enabled.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import util.UserUseCases;

public class AbortButton extends JButton implements HardwareDevice {

	private UserUseCases localMachine;

	public AbortButton(UserUseCases machine) {
		super("Abbruch");
		localMachine = machine;
		addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				localMachine.abort();
			}
		});
	}

	@Override
	public void init() {
		assert localMachine != null;
	}
}
