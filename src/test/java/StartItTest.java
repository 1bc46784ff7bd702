/*
 * These tests run the whole program through StartIt.main, find its visible frame titled
 * "Parkautomat-GUI", and press buttons by the start of their text with doClick. Each test then
 * checks the window's JLabel texts by position and the text and enabled state of the ReturnUnit. A
 * fresh window is opened before each test, and every frame is disposed afterwards. One test
 * reaches the window's private machine field by reflection to change the settings while the window
 * is open.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import gui.ReturnUnit;
import gui.UserGui;
import util.Intervall;
import util.MaintainerUseCases;
import util.Time;

/**
 * Starts the program through StartIt.main and uses its window as a user does.
 */
public class StartItTest {
	/**
	 * Set in start; it stays null if no visible frame has the title, and later lookups then throw
	 * NullPointerException.
	 */
	private Frame window;

	@Before
	public void start() {
		StartIt.main(new String[0]);
		window = frame("Parkautomat-GUI");
	}

	@After
	public void close() {
		// Frame.getFrames still lists disposed frames, so disposing leaves them invisible rather
		// than gone.
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}

	private static Frame frame(String title) {
		for (Frame f : Frame.getFrames()) {
			// The visibility check skips frames that earlier tests disposed but Frame.getFrames
			// still returns.
			if (f.isVisible() && f.getTitle().equals(title)) {
				return f;
			}
		}
		return null;
	}

	/**
	 * Walks depth-first and adds each child before its descendants, so the list order follows the
	 * nesting; the label indices used by the tests depend on this order.
	 */
	private static List<Component> components(Container c) {
		List<Component> all = new ArrayList<Component>();
		for (Component child : c.getComponents()) {
			all.add(child);
			if (child instanceof Container) {
				all.addAll(components((Container) child));
			}
		}
		return all;
	}

	private AbstractButton button(String text) {
		for (Component c : components(window)) {
			// Matches a prefix and returns the first hit, so "Geld entnehmen" finds a button whose
			// text is "Geld entnehmen: 0,50 Euro", while "5 ct" does not match "50 ct".
			if (c instanceof AbstractButton && ((AbstractButton) c).getText().startsWith(text)) {
				return (AbstractButton) c;
			}
		}
		return null;
	}

	private void click(String... texts) {
		for (String text : texts) {
			// A text with no matching button gives null here and a NullPointerException.
			button(text).doClick();
		}
	}

	/** In the window, the display's labels: paid-until time, money paid, user info. */
	private static List<String> labels(Container c) {
		List<String> texts = new ArrayList<String>();
		for (Component child : components(c)) {
			if (child instanceof JLabel) {
				texts.add(((JLabel) child).getText());
			}
		}
		return texts;
	}

	private ReturnUnit returnUnit() {
		for (Component c : components(window)) {
			if (c instanceof ReturnUnit) {
				return (ReturnUnit) c;
			}
		}
		return null;
	}

	@Test
	public void startShowsReadyWindowWithEmptyReturnUnit() {
		assertTrue(window.isVisible());
		assertEquals("Der Automat ist bereit zum Geldeinwurf", labels(window).get(2));
		assertEquals("", returnUnit().getText());
		assertFalse(returnUnit().isEnabled());
	}

	@Test
	public void insertedCoinsShowMoneyAndPaidUntilTime() {
		click("1 E", "20 ct");
		assertEquals("Sie haben 1,20 Euro bezahlt", labels(window).get(1));
		assertTrue(labels(window).get(0).startsWith("Sie haben bezahlt bis zum "));
		assertFalse(labels(window).get(0).contains("keine Angabe"));
	}

	@Test
	public void coinBeyondMaximumDurationIsReturned() {
		// The 2 E coin reaches the maximum duration, so the 5 ct coin is refused: the paid sum
		// stays 2,00 and the coin is offered back.
		click("2 E", "5 ct");
		assertEquals("Max. Parkdauer überschritten; bitte Münze entnehmen", labels(window).get(2));
		assertEquals("Sie haben 2,00 Euro bezahlt", labels(window).get(1));
		assertEquals("Geld entnehmen: 0,05 Euro", returnUnit().getText());
	}

	@Test
	public void printedTicketShowsPaidUntilTimeAndAmount() throws InterruptedException {
		// The display and the ticket each read the clock: keep both within one minute.
		while (Calendar.getInstance().get(Calendar.SECOND) >= 58) {
			// Waits until before second 58 so that the click and the ticket both fall in the same
			// minute.
			Thread.sleep(200);
		}
		click("1 E");
		// Keeps only the time part so that it can be compared with the ticket's wording.
		String paidUntil = labels(window).get(0).substring("Sie haben bezahlt bis zum ".length());
		click("Ticket drucken");
		assertEquals(List.of("", "", "Bitte entnehmen Sie Ihr Ticket"), labels(window));
		assertEquals("Ticket entnehmen", returnUnit().getText());
		click("Ticket entnehmen");
		assertEquals(List.of("Ihre Parkzeit endet am " + paidUntil, "Sie haben 1,00 Euro bezahlt"),
				labels(frame("Ticket")));
		assertFalse(returnUnit().isEnabled());
	}

	@Test
	public void firstChargeBuysTicketAndLessPrintsNothing() {
		// 20 ct is below the first charge, so printing does nothing and the return unit stays
		// disabled; adding 5 ct makes 25 ct, which buys a ticket.
		click("20 ct", "Ticket drucken");
		assertEquals("Sie haben 0,20 Euro bezahlt", labels(window).get(1));
		assertFalse(returnUnit().isEnabled());
		click("5 ct", "Ticket drucken", "Ticket entnehmen");
		assertNotEquals("Ihre Parkzeit endet am " + Time.getCurrent(), labels(frame("Ticket")).get(0));
	}

	@Test
	public void abortReturnsEveryCoinOneAClick() {
		// Coins come back one per click, in the order they were inserted: first 50 ct, then 1 E.
		click("50 ct", "1 E", "Abbruch");
		assertEquals(List.of("", "", "Bitte entnehmen Sie Ihr Geld"), labels(window));
		assertEquals("Geld entnehmen: 0,50 Euro", returnUnit().getText());
		click("Geld entnehmen");
		assertEquals("Geld entnehmen: 1,00 Euro", returnUnit().getText());
		click("Geld entnehmen");
		assertEquals("", returnUnit().getText());
		assertFalse(returnUnit().isEnabled());
	}

	@Test
	public void maintainerSettingsChangeDurationAndEndTime() throws Exception {
		Field f = UserGui.class.getDeclaredField("machine");
		f.setAccessible(true);
		// The window is the UserGui instance, so its machine field is read straight from it.
		MaintainerUseCases machine = (MaintainerUseCases) f.get(window);
		machine.defineCharges(10, 10);
		machine.defineMaximumParkingDuration(2);
		// With charges of 10 and a maximum of 2, the 20 ct already reach the maximum, so the 5 ct
		// coin is refused.
		click("20 ct", "5 ct");
		assertEquals("Max. Parkdauer überschritten; bitte Münze entnehmen", labels(window).get(2));
		Intervall[] free = new Intervall[7];
		for (int day = 0; day < 7; day++) {
			// An empty Intervall marks a day with no chargeable hours, as for the weekend days in
			// CalculatorTest.
			free[day] = new Intervall();
		}
		machine.defineChargeableTimes(free);
		// Abbruch clears the earlier coins first; with no chargeable time on any day, the
		// paid-until time cannot be given.
		click("Abbruch", "10 ct");
		assertEquals("Sie haben bezahlt bis zum <<keine Angabe>>", labels(window).get(0));
	}
}
