package util;

import java.util.Formatter;
import java.util.GregorianCalendar;

public class Time {
	private int year;
	private int month;
	private int day; //day of month
	private int hour;
	private int minute;
	private int dayOfWeek;
	private boolean valid = true;

	/**
	 * An invalid Time means no end time. toString shows "<<keine Angabe>>" and all other fields
	 * stay 0.
	 */
	public Time() {
		this.valid = false;
	}

	/**
	 * GregorianCalendar is lenient by default, so a dayIncrement or hour beyond its range rolls
	 * into later days or months. The minute keeps currentTime.minute % 30, so base 10:10 with hour
	 * 11 and halfHour 1 gives 11:40.
	 */
	public Time(Time currentTime, int dayIncrement, int hour, int halfHour) {

		if (currentTime != null && currentTime.valid == true) {
			GregorianCalendar gC = new GregorianCalendar(currentTime.year, currentTime.month - 1,
					currentTime.day + dayIncrement, hour, (halfHour * 30) + currentTime.minute % 30);
			//create new date with set month: January = 0 !
			//gC.get(_) of new Date added to this Objects fields!

			this.hour = gC.get(GregorianCalendar.HOUR_OF_DAY);
			this.minute = gC.get(GregorianCalendar.MINUTE);
			this.day = gC.get(GregorianCalendar.DAY_OF_MONTH);
			this.month = gC.get(GregorianCalendar.MONTH) + 1;
			this.year = gC.get(GregorianCalendar.YEAR);
			this.dayOfWeek = gC.get(GregorianCalendar.DAY_OF_WEEK);
		}
		else { //new Time returned as valid = false!
			this.valid = false;
		}
	}

	/**
	 * creates new valid instance of Time
	 *
	 * FS: all values defined like parameters, on the first such weekday in January 2006
	 *
	 * @param dayOfWeek day of week, 1 = Sunday, 2 = Monday, ...( Calendar definition)
	 * @param hour
	 * @param minute
	 */

	Time(int dayOfWeek, int hour, int minute) {
		this.valid = true;
		this.year = 2006;
		this.day = 1;

		GregorianCalendar gC = new GregorianCalendar(this.year, 0, this.day); //Jan 01
		// dayOfWeek must be 1..7, otherwise no day ever matches and this loop never ends.
		while (gC.get(GregorianCalendar.DAY_OF_WEEK) != dayOfWeek) { //get first weekday
			this.day++;
			gC = new GregorianCalendar(this.year, 0, this.day);
		}
		this.day = gC.get(GregorianCalendar.DAY_OF_MONTH);
		this.month = gC.get(GregorianCalendar.MONTH) + 1; //January = 0!
		this.hour = hour;
		this.minute = minute;
		this.dayOfWeek = gC.get(GregorianCalendar.DAY_OF_WEEK);
	}

	public int getDayOfWeek() {
		return this.dayOfWeek;
	}

	public int getHour() {
		return this.hour;
	}

	public int getMinute() {
		return this.minute;
	}

	public String toString() {
		String[] days = {"--", "So", "Mo", "Di", "Mi", "Do", "Fr", "Sa"}; //Calendar definition, 0 = unused
		if (this.valid == true) { //new Time() is not valid
			Formatter f = new Formatter();
			f.format("%1s %2d:%3$02d Uhr", days[this.dayOfWeek], this.hour, this.minute);
			//%x$0md -> x: argument index (3 = elem 3. in params)
			//			0: leading zero
			//			m: min Field width
			//			d: decimal integer
			//print format: "So  1:09 Uhr" (example)
			return f.toString();
		}
		return "<<keine Angabe>>"; //Date not valid
	}

	public static Time getCurrent() { //current date
		GregorianCalendar gC = new GregorianCalendar();
		gC.setTimeInMillis(System.currentTimeMillis());

		Time res = new Time();
		res.hour = gC.get(GregorianCalendar.HOUR_OF_DAY);
		res.minute = gC.get(GregorianCalendar.MINUTE);
		res.day = gC.get(GregorianCalendar.DAY_OF_MONTH);
		res.month = gC.get(GregorianCalendar.MONTH) + 1;
		res.year = gC.get(GregorianCalendar.YEAR);
		res.dayOfWeek = gC.get(GregorianCalendar.DAY_OF_WEEK);
		res.valid = true; //date set in class => valid

		return res;
	}

	/**
	 * Only hour, minute and weekday are compared, so the same clock time a week apart counts as
	 * equal. Two invalid Times are always equal.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof Time) {
			Time t2 = (Time) obj;
			if (this.valid != t2.valid || ((this.valid == false && t2.valid == false) == false
					&&(this.hour != t2.hour || this.minute != t2.minute || this.dayOfWeek != t2.dayOfWeek))) {
				return false;
			}
		}
		else {
			return false; //obj not instance of Time
		}
		return true;
	}

	/**
	 * There is no range check here. Calculator uses this to cut the minute to 0 or 30.
	 */
	public void setMinutes(int minute) {
		this.minute = minute;
	}
}
