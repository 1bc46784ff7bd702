/*
 * A panel of six coin buttons that records each inserted coin and forwards its value in cents to
 * the machine. Coins are kept in a newest-first list, together with a running cents total and the
 * value of the last coin. releaseCurrent gives the newest coin to the ReturnUnit, releaseAll gives
 * back every coin, and consumeAll keeps them. lock and unlock switch all six buttons together.
 */
package gui;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;

import util.UserUseCases;

public class CoinSlot extends JPanel implements HardwareDevice {
	private UserUseCases machine;
	/**
	 * The newest coin is at index 0, so releaseCurrent takes the last one inserted.
	 */
	private ArrayList<Integer> coinsInserted = new ArrayList<Integer>();
	/**
	 * Sum in cents of the coins still held; for example, 50 then 200 gives 250.
	 */
	private int insertedValue;
	private int currentCoinValue;
	private ReturnUnit returnUnit;

	private JButton ct5, ct10, ct20, ct50, euro1, euro2;

	public CoinSlot(final UserUseCases parkingMachine, ReturnUnit returnUnit) {
		machine = parkingMachine;
		this.returnUnit = returnUnit;
		insertedValue = 0;
		setLayout(new GridLayout(3, 2));
		ct5 = new JButton("5 ct");
		ct5.addActionListener(new ActionListener() {
			// The local state is updated before machine.insertCoin, so getInsertedValue and
			// getCurrentCoinValue already include this coin during that call; the other five
			// handlers follow the same order.
			public void actionPerformed(ActionEvent e) {
				currentCoinValue = 5;
				insertedValue += 5;
				coinsInserted.add(0, 5);
				machine.insertCoin(5);
			}
		});
		add(ct5);
		ct10 = new JButton("10 ct");
		ct10.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				currentCoinValue = 10;
				insertedValue += 10;
				coinsInserted.add(0, 10);
				machine.insertCoin(10);
			}
		});
		add(ct10);
		ct20 = new JButton("20 ct");
		ct20.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				currentCoinValue = 20;
				insertedValue += 20;
				coinsInserted.add(0, 20);
				machine.insertCoin(20);
			}
		});
		add(ct20);
		ct50 = new JButton("50 ct");
		ct50.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				currentCoinValue = 50;
				insertedValue += 50;
				coinsInserted.add(0, 50);
				machine.insertCoin(50);
			}
		});
		add(ct50);
		euro1 = new JButton("1 E");
		euro1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				currentCoinValue = 100;
				insertedValue += 100;
				coinsInserted.add(0, 100);
				machine.insertCoin(100);
			}
		});
		add(euro1);
		euro2 = new JButton("2 E");
		euro2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				currentCoinValue = 200;
				insertedValue += 200;
				coinsInserted.add(0, 200);
				machine.insertCoin(200);
			}
		});
		add(euro2);
	}

	@Override
	public void init() {
		assert machine != null;
		assert returnUnit != null;
	}

	public int getCurrentCoinValue() {
		return currentCoinValue;
	}

	public int getInsertedValue() {
		return insertedValue;
	}

	/**
	 * Resets only the total; the coin list is kept, so a later releaseAll still returns those
	 * coins.
	 */
	public void clearInsertedValue() {
		insertedValue = 0;
	}

	public void lock() {
		ct5.setEnabled(false);
		ct10.setEnabled(false);
		ct20.setEnabled(false);
		ct50.setEnabled(false);
		euro1.setEnabled(false);
		euro2.setEnabled(false);
	}

	public void unlock() {
		ct5.setEnabled(true);
		ct10.setEnabled(true);
		ct20.setEnabled(true);
		ct50.setEnabled(true);
		euro1.setEnabled(true);
		euro2.setEnabled(true);
	}

	/**
	 * Throws IndexOutOfBoundsException when no coin is held, because get(0) is read before
	 * anything else.
	 */
	public void releaseCurrent() {
		returnUnit.addCoin(coinsInserted.get(0));
		coinsInserted.remove(0);
		insertedValue -= currentCoinValue;
		currentCoinValue = 0;
	}

	public void releaseAll() {
		// Runs from newest to oldest; ReturnUnit also pushes at the front, so after 50 then 200 it
		// offers the 50 first.
		for (int coin : coinsInserted) {
			returnUnit.addCoin(coin);
		}
		coinsInserted.clear();
		insertedValue = 0;
		currentCoinValue = 0;
	}

	/**
	 * Drops the coins without handing them to the ReturnUnit.
	 */
	public void consumeAll() {
		coinsInserted.clear();
		insertedValue = 0;
		currentCoinValue = 0;
	}
}
