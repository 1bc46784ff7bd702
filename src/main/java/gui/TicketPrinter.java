/*
 * Wraps the end time and the amount in a Ticket and pushes it onto the ReturnUnit, which
 * setReturnUnit must supply before print is called.
 */
package gui;

import util.Time;

public class TicketPrinter implements HardwareDevice {
	private ReturnUnit returnUnit;

	public void print(Time endOfParkingTime, int amountPaid) {
		returnUnit.addTicket(new Ticket(endOfParkingTime, amountPaid));
	}

	@Override
	public void init() {
		assert returnUnit != null;
	}

	public void setReturnUnit(ReturnUnit returnUnit) {
		this.returnUnit = returnUnit;
	}

}
