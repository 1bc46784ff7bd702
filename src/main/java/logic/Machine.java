/*
 * Machine connects the user and maintainer use cases to the devices and the Calculator. Maintainer
 * calls only pass settings on to the Calculator. User calls lock the coin slot and card reader,
 * read the inserted total, ask the Calculator for the duration and end time, update the display or
 * printer, then unlock both. All setters must run before any use case, since every field starts
 * null.
 */
package logic;

import gui.CardReader;
import gui.CoinSlot;
import gui.Display;
import gui.TicketPrinter;
import gui.UserGui;

import util.Intervall;
import util.MaintainerUseCases;
import util.Time;
import util.UserUseCases;

public class Machine implements MaintainerUseCases, UserUseCases {
	private CoinSlot coinSlot;
	private CardReader cardReader;
	private Display display;
	private Calculator calculator;
	private TicketPrinter ticketPrinter;

	UserGui ui;

	/**
	 * Both devices stay locked while coins are released and displays cleared, so no input arrives
	 * mid-reset.
	 */
	public void abort() {
		this.coinSlot.lock();
		this.cardReader.lock();

		this.coinSlot.releaseAll();
		display.clearEndOfParkingTime(); //clear displays
		display.clearMoneyInserted();
		display.showUserInfo("Bitte entnehmen Sie Ihr Geld");

		this.coinSlot.unlock();
		this.cardReader.unlock();
	}

	@Override
	public void insertCard() {
	}

	public void insertCoin(int value) {
		this.coinSlot.lock();
		this.cardReader.lock();

		// Subtracting value gives the duration bought before this coin. With charges 50/100,
		// maximum 2 and a total of 250 after a 100 coin, 150 already buys 2 half hours, so this
		// coin is returned.
		int noOfHalfHours = calculator.getParkingDuration(this.coinSlot.getInsertedValue() - value);						//check if inserted coins
		if (calculator.isMaximumParkingDurationReached(noOfHalfHours) == true) { //exceed maximum parking duration
			this.display.showUserInfo("Max. Parkdauer überschritten; bitte Münze entnehmen");
			coinSlot.releaseCurrent();
		}
		else {
			// Only an accepted coin reaches here, so the full inserted total now sets the duration
			// and end time.
			noOfHalfHours = this.calculator.getParkingDuration(this.coinSlot.getInsertedValue());

			display.showMoneyInserted(this.coinSlot.getInsertedValue());
			Time end = this.calculator.getEndOfParkingTime(Time.getCurrent(), noOfHalfHours);
			display.showEndOfParkingTime(end);
		}
		this.coinSlot.unlock();
		this.cardReader.unlock();
	}

	public void printTicket() {
		this.coinSlot.lock();
		this.cardReader.lock();

		int insertedValue = this.coinSlot.getInsertedValue();
		// Below the first half-hour charge nothing is printed and the coins stay inserted.
		if (calculator.isMinimumParkingDurationReached(insertedValue) == true) {
			this.coinSlot.consumeAll();

			display.clearEndOfParkingTime();
			display.clearMoneyInserted();

			// The end time is computed again from the current time when printing, not taken from
			// the display.
			this.ticketPrinter.print(calculator.getEndOfParkingTime(Time.getCurrent(),
					calculator.getParkingDuration(insertedValue)), insertedValue);
			display.showUserInfo("Bitte entnehmen Sie Ihr Ticket");
		}
		this.coinSlot.unlock();
		this.cardReader.unlock();
	}

	public void defineChargeableTimes(Intervall[] chargeableTimes) {
		this.calculator.defineChargeableTimes(chargeableTimes);
	}

	public void defineCharges(int firstHalfHourCharge, int followingHalfHoursCharge) {
		this.calculator.defineCharges(firstHalfHourCharge, followingHalfHoursCharge);
	}

	public void defineMaximumParkingDuration(int numberOfHalfHours) {
		this.calculator.defineMaximumParkingDuration(numberOfHalfHours);
	}

	/**
	 * Sets the GUI to be used.
	 * @param ui A UserGui reference
	 */
	public void setUI(UserGui ui) {
		this.ui = ui;
	}

	/**
	 * Sets and initializes the CoinSlot.
	 *
	 * @param coinSlot the coin slot to be used
	 */
	public void setCoinSlot(CoinSlot coinSlot) {
		this.coinSlot = coinSlot;
		this.coinSlot.init();
	}

	/**
	 * Sets and initializes the CardReader.
	 *
	 * @param cardReader the card reader to be used
	 */
	public void setCardReader(CardReader cardReader) {
		this.cardReader = cardReader;
		this.cardReader.init();
	}

	public void setDisplay(Display display) {
		this.display = display;
		this.display.init();
	}

	public void setCalculator(Calculator calculator) {
		this.calculator = calculator;
	}

	public void setTicketPrinter(TicketPrinter ticketPrinter) {
		this.ticketPrinter = ticketPrinter;
	}
}
