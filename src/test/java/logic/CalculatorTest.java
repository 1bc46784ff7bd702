/*
 * These tests check how Calculator turns money into half-hour units and how it finds the end of
 * parking while skipping free hours. Start times are built from today's date at the next given
 * weekday, so the results depend only on the weekday and clock time. Index 0 of the
 * chargeable-times array is Monday, as the Friday-to-Monday cases bear out.
 */
package logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;

import util.Intervall;
import util.Time;

/**
 * The rules behind the jobs, with StartIt's settings and fixed times.
 */
public class CalculatorTest {
	/**
	 * JUnit 4 makes a new instance for each test, so settings changed in one test do not carry
	 * over to the next.
	 */
	private Calculator calculator = new Calculator();

	@Before
	public void defineStartItSettings() {
		// Monday to Friday are chargeable from 8 to 18; Saturday and Sunday, at indices 5 and 6,
		// are free.
		Intervall weekday = new Intervall(8, 18);
		calculator.defineChargeableTimes(new Intervall[] { weekday, weekday, weekday, weekday,
				weekday, new Intervall(), new Intervall() });
		// The first half hour costs 25 and each further one 50: 25+50 = 75 buys 2, and 50 still
		// buys only 1.
		calculator.defineCharges(25, 50);
		calculator.defineMaximumParkingDuration(4);
	}

	/** The next given weekday (Calendar's numbering) from today, at hour:minute. */
	private static Time at(int dayOfWeek, int hour, int minute) {
		Time now = Time.getCurrent();
		// The day offset is never negative: with today Tuesday (3) and Monday (2) wanted,
		// (2-3+7)%7 = 6 days ahead; today itself gives 0.
		Time t = new Time(now, (dayOfWeek - now.getDayOfWeek() + 7) % 7, hour, 0);
		t.setMinutes(minute);
		return t;
	}

	private String end(int dayOfWeek, int hour, int minute, int noOfHalfHours) {
		return calculator.getEndOfParkingTime(at(dayOfWeek, hour, minute), noOfHalfHours).toString();
	}

	@Test
	public void durationFromMoney() {
		assertEquals(0, calculator.getParkingDuration(20));
		assertEquals(1, calculator.getParkingDuration(25));
		assertEquals(1, calculator.getParkingDuration(50));
		assertEquals(2, calculator.getParkingDuration(75));
		assertEquals(4, calculator.getParkingDuration(200));
		assertFalse(calculator.isMaximumParkingDurationReached(3));
		assertTrue(calculator.isMaximumParkingDurationReached(4));
		assertFalse(calculator.isMinimumParkingDurationReached(20));
		assertTrue(calculator.isMinimumParkingDurationReached(25));
	}

	@Test
	public void endTimeWithinADayAndAcrossFreeHours() {
		// 10:10 plus 60 minutes gives 11:10. At 17:50 with one unit, 10 minutes fall on Thursday
		// and 20 on Friday from 8:00, giving 8:20. A start after hours (Monday 20:10) or before
		// them (Wednesday 7:45) counts from 8:00. Zero units keep the start time.
		assertEquals("Do 11:10 Uhr", end(Calendar.THURSDAY, 10, 10, 2));
		assertEquals("Do 18:00 Uhr", end(Calendar.THURSDAY, 17, 0, 2));
		assertEquals("Fr  8:20 Uhr", end(Calendar.THURSDAY, 17, 50, 1));
		assertEquals("Di  9:00 Uhr", end(Calendar.MONDAY, 20, 10, 2));
		assertEquals("Mi  8:30 Uhr", end(Calendar.WEDNESDAY, 7, 45, 1));
		assertEquals("Mi  7:45 Uhr", end(Calendar.WEDNESDAY, 7, 45, 0));
		Intervall untilMidnight = new Intervall(8, 24);
		calculator.defineChargeableTimes(new Intervall[] { untilMidnight, untilMidnight,
				untilMidnight, untilMidnight, untilMidnight, untilMidnight, untilMidnight });
		// 23:00 plus 60 minutes ends exactly at midnight, shown as the next day at 0:00.
		assertEquals("Di  0:00 Uhr", end(Calendar.MONDAY, 23, 0, 2));
	}

	@Test
	public void endTimeReadsTheCurrentWeekday() {
		// The weekend is skipped: 20 minutes on Friday and 40 on Monday give 8:40, and a Saturday
		// or Sunday start counts from Monday 8:00.
		assertEquals("Mo  8:40 Uhr", end(Calendar.FRIDAY, 17, 40, 2));
		assertEquals("Mo  9:00 Uhr", end(Calendar.SATURDAY, 10, 0, 2));
		assertEquals("Mo  8:30 Uhr", end(Calendar.SUNDAY, 23, 30, 1));
	}
}
