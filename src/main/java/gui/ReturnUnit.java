/*
 * A button that acts as a newest-first stack of things to take out, coin amounts and tickets
 * alike. Its text shows the top item, each click removes that item, and removing a ticket item
 * also opens the newest Ticket window. The button is disabled once the stack is empty.
 */
package gui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;

public class ReturnUnit extends JButton implements ActionListener,
		HardwareDevice {

	private static final String TICKET_ENTNEHMEN = "Ticket entnehmen";
	private ArrayList<String> items = new ArrayList<String>();
	private Dimension size;
	private ArrayList<Ticket> tickets = new ArrayList<Ticket>(); //newest at index 0, as in items

	public ReturnUnit() {
		super("  Geld entnehmen: -,-- Euro  ");
		setFont(new Font("Dialog", Font.BOLD, 14));
		addActionListener(this);
	}

	@Override
	public Dimension getPreferredSize() {
		// The size is taken once, at the first layout; UserGui's pack runs before init clears the
		// placeholder label, so later shorter texts do not shrink the button.
		if (size == null) {
			size = super.getPreferredSize();
		}
		return size;
	}

	@Override
	public void init() {
		setText("");
		setEnabled(false);
	}

	void addCoin(int value) {
		java.util.Formatter f = new java.util.Formatter();
		f.format("Geld entnehmen: %1d,%2$02d Euro", (value / 100),
				(value % 100));
		items.add(0, f.toString());
		setText(f.toString());
		setEnabled(true);
	}

	public void addTicket(Ticket ticket) {
		tickets.add(0, ticket);
		items.add(0, TICKET_ENTNEHMEN);
		setText(TICKET_ENTNEHMEN);
		setEnabled(true);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (items.get(0).equals(TICKET_ENTNEHMEN)) {
			tickets.remove(0).setVisible(true);
		}
		items.remove(0);
		if (items.isEmpty()) {
			setText("");
			setEnabled(false);
		} else {
			setText(items.get(0));
		}
	}
}
