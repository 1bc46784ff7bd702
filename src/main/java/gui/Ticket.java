/*
 * A small window, packed but not yet shown, that lists the parking end and the amount paid;
 * ReturnUnit makes it visible when the ticket is taken out.
 */
package gui;

import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

import util.Time;

class Ticket extends JFrame {
	Ticket(Time endOfParkingTime, int amountPaid) {
		super("Ticket");
		setLayout(new GridLayout(2, 1));
		JLabel l = new JLabel("Ihre Parkzeit endet am " + endOfParkingTime);
		l.setFont(new Font("Dialog", Font.BOLD, 14));
		add(l);
		java.util.Formatter f = new java.util.Formatter();
		f.format("Sie haben %1d,%2$02d Euro bezahlt", (amountPaid / 100),
				(amountPaid % 100));
		l = new JLabel(f.toString());
		l.setFont(new Font("Dialog", Font.BOLD, 14));
		add(l);
		pack();
		// Closing disposes just this window instead of calling exit.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

}
