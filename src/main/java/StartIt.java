/*
 * Wires the parking-machine GUI together: it builds the Machine and each device, gives the devices
 * to the machine and to UserGui, shows the window through init, and only after that passes the
 * charge settings to the machine.
 */
import gui.CardReader;
import gui.CoinSlot;
import gui.Display;
import gui.ReturnUnit;
import gui.TicketPrinter;
import gui.UserGui;

import logic.Calculator;
import logic.Machine;

import util.Intervall;

public class StartIt {
	public static void main(String args[]) {
		Machine machine = new Machine();
		ReturnUnit ru = new ReturnUnit();
		CoinSlot cs = new CoinSlot(machine, ru);
		machine.setCoinSlot(cs);
		CardReader reader = new CardReader();
		machine.setCardReader(reader);
		TicketPrinter tp = new TicketPrinter();
		tp.setReturnUnit(ru);
		machine.setTicketPrinter(tp);
		Display d = new Display();
		machine.setDisplay(d);
		machine.setCalculator(new Calculator());
		UserGui gui = new UserGui(machine, cs, reader, d, ru);
		gui.init();
		// Seven intervals: the first five share the bounds 8 and 18, and the last two use the
		// no-argument constructor.
		machine.defineChargeableTimes(new Intervall[] { new Intervall(8, 18),
				new Intervall(8, 18), new Intervall(8, 18), new Intervall(8, 18),
				new Intervall(8, 18), new Intervall(), new Intervall() });
		machine.defineCharges(25, 50);
		machine.defineMaximumParkingDuration(4);
	}
}
