/*
 * Shows three stacked text lines: the paid parking end, the money inserted and a message for the
 * user. init replaces the constructor's placeholder texts, and each show method sets one line
 * while its clear counterpart empties it.
 */
package gui;

import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import util.Time;

public class Display extends JPanel implements HardwareDevice {
	JLabel parkingTimePaid;
	JLabel moneyInserted;
	JLabel userInfo;

	public Display() {
		setLayout(new GridLayout(3, 1));
		parkingTimePaid = new JLabel("Sie haben bezahlt bis dd, hh:mm");
		parkingTimePaid.setFont(new Font("Dialog", Font.BOLD, 14));
		add(parkingTimePaid);
		moneyInserted = new JLabel("Sie haben -,-- Euro bezahlt");
		moneyInserted.setFont(new Font("Dialog", Font.BOLD, 14));
		add(moneyInserted);
		userInfo = new JLabel("Bitte entnehmen Sie Ihr Ticket");
		userInfo.setFont(new Font("Dialog", Font.BOLD, 14));
		add(userInfo);
	}

	@Override
	public void init() {
		parkingTimePaid.setText("");
		moneyInserted.setText("");
		userInfo.setText("Der Automat ist bereit zum Geldeinwurf");
	}

	public void showEndOfParkingTime(Time end) {
		parkingTimePaid.setText("Sie haben bezahlt bis zum " + end.toString());
	}

	public void clearEndOfParkingTime() {
		parkingTimePaid.setText("");
	}

	public void showMoneyInserted(int value) {
		// Splits cents into euros and a two-digit remainder: 125 shows as 1,25 and 5 as 0,05.
		java.util.Formatter f = new java.util.Formatter();
		f.format("Sie haben %1d,%2$02d Euro bezahlt", (value / 100),
				(value % 100));
		moneyInserted.setText(f.toString());
	}

	public void clearMoneyInserted() {
		moneyInserted.setText("");
	}

	public void showUserInfo(String info) {
		userInfo.setText(info);
	}

	/**
	 * Package-private, unlike the other show and clear methods.
	 */
	void clearUserInfo() {
		userInfo.setText("");
	}
}
