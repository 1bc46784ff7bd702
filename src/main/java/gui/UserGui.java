/*
 * Builds the customer window: print and abort buttons at the top, the Display in the middle, and
 * the coin slot with the return unit at the bottom. init runs the init checks of the buttons, the
 * return unit and this class's own ticket printer, then shows the frame.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

import util.UserUseCases;

public class UserGui extends JFrame {
	private UserUseCases machine;
	private Display display;
	private CardReader cardReader;
	private PrintButton printButton;
	private AbortButton abortButton;
	private ReturnUnit coinReturn;
	private CoinSlot coinSlot;

	public UserGui(UserUseCases automat, CoinSlot cs, CardReader reader,
			Display d, ReturnUnit cr) {
		this.machine = automat;
		setTitle("Parkautomat-GUI");
		JPanel buttons = new JPanel();
		buttons.setLayout(new FlowLayout());
		printButton = new PrintButton(machine);
		buttons.add(printButton);
		abortButton = new AbortButton(machine);
		buttons.add(abortButton);
		add(buttons, BorderLayout.NORTH);
		display = d;
		add(display, BorderLayout.CENTER);
		JPanel slots = new JPanel();
		slots.setLayout(new FlowLayout());
		coinSlot = cs;
		slots.add(coinSlot);
		coinReturn = cr;
		// The ticketPrinter field initializer runs before this constructor body, so the field is
		// already set here even though it is declared last.
		ticketPrinter.setReturnUnit(coinReturn);
		slots.add(coinReturn);
		add(slots, BorderLayout.SOUTH);
		cardReader = reader;
		pack();
		setLocationRelativeTo(null);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	public void init() {
		printButton.init();
		abortButton.init();
		coinReturn.init();
		ticketPrinter.init();
		setVisible(true);
	}

	private TicketPrinter ticketPrinter = new TicketPrinter();
}
