package logic;

import util.Intervall;
import util.Time;

public class Calculator {
	private boolean[][] chargeableTimes = new boolean[8][48]; //[day (1..7, 0 unused)][halfhour of day]
	private int firstHalfHourCharge;
	private int followingHalfHoursCharge;
	private int maximumParkingDuration;

	boolean[][] getChargeableTimes() {
		return this.chargeableTimes;
	}

	void defineChargeableTimes(Intervall[] chargeableTimes) {
		assert(chargeableTimes.length == 7);

		//no charge at all by default

		for (int day = 0; day < 7; day++) {
			for (int halfHour = 0; halfHour < 48; halfHour++) {
				this.chargeableTimes[day + 1][halfHour] = false;
			}
		}

		// Hours become half hours with end exclusive, so 8 to 18 marks 16..35. A default Intervall
		// (-1, -1) marks nothing, and an end above 24 runs past the row.
		for (int day = 0; day < 7; day++) {
			for (int halfHour = chargeableTimes[day].getStart() * 2;
					halfHour < chargeableTimes[day].getEnd() * 2; halfHour++) {
				this.chargeableTimes[day + 1][halfHour] = true;
			}
		}
	}

	void defineCharges(int firstHalfHourCharge, int followingHalfHoursCharge) {
		this.firstHalfHourCharge = firstHalfHourCharge;
		this.followingHalfHoursCharge = followingHalfHoursCharge;
	}

	void defineMaximumParkingDuration(int numberOfHalfHours) {
		this.maximumParkingDuration = numberOfHalfHours;
	}

	int getParkingDuration(int cent) {
		int noOfHalfHours = 0;

		// The first charge buys the first half hour, then each full following charge adds one
		// half hour. With charges 50/100, 251 cent leaves 201, 101 and 1, which gives 3.
		if ((cent -= this.firstHalfHourCharge) >= 0) {
			noOfHalfHours = 1;
			do {
				if ((cent -= this.followingHalfHoursCharge) >= 0) {
					noOfHalfHours++;
				}
			} while (cent >= 0);
		}
		return noOfHalfHours;
	}

	private int getHalfHour(int hour, int minute) { //get halfhour of day!
		if (minute >= 30) { //right halfhour
			return (hour * 2) + 1;
		}
		return (hour * 2); //left halfhour
	}

	Time getEndOfParkingTime(Time currentTime, int noOfHalfHours) {

		if(noOfHalfHours > 0) {
		int dayOfWeek = (currentTime.getDayOfWeek() + 5) % 7 + 1; //chargeableTimes-index: Calendar's 2 = Monday is row 1

		int dayIncrement = 0;						//days passed, needed to create instance of Time later!
		int halfHour = getHalfHour(currentTime.getHour(), currentTime.getMinute()); //halfhour of day!
		int startHalfHour = halfHour;
		int startMinute = currentTime.getMinute(); //minute of entering

			if (this.chargeableTimes[dayOfWeek][halfHour] == false) { //not chargeable, but user enters at respective day

				// Changes the caller's Time to :00 or :30, so the end lands on a half-hour
				// boundary.
				currentTime.setMinutes(currentTime.getMinute()/30*30); //needed for new Time instance which complements halfhour with
																				//current minute%30!
			}

			while (true) { //go through all halfhours
				// The row index cycles 1..7 from the current weekday's row, so a week later it reads
				// that row again.
				if (this.chargeableTimes[(dayOfWeek+dayIncrement-1)%7+1][halfHour] == true) { //parking can be started now
					do { //...and continued from here
						if (this.chargeableTimes[(dayOfWeek+dayIncrement-1)%7+1][halfHour] == true) { //is charged
							noOfHalfHours--;
						}
						halfHour++;
						if (halfHour == 48) {
							dayIncrement++;
							halfHour = 0;
						}
					} while (noOfHalfHours > 0);

					if (noOfHalfHours != 0 || startMinute % 60 != 0
							|| chargeableTimes[(dayOfWeek+dayIncrement-1-(halfHour == 0 ? 1 : 0))%7+1][(halfHour + 47) % 48] == false
									|| this.chargeableTimes[(dayOfWeek+dayIncrement-1)%7+1][halfHour] == true) {
						//unless the last halfhour was charged and the next one is not chargeable,
						//get to next chargeable halfhour
						while (this.chargeableTimes[(dayOfWeek+dayIncrement-1)%7+1][halfHour] == false) {
							halfHour++;
							if (halfHour == 48) {
								dayIncrement++;
								halfHour = 0;
							}
						}
					}

					if (noOfHalfHours > 0 && (halfHour != startHalfHour || dayIncrement != 7)) {
						continue;
					}
					if (halfHour == startHalfHour && dayIncrement == 7) {
						return new Time();
					}
					// Hour and half come from halfHour and the minute offset from currentTime.
					// Entering at 10:10 with two charged half hours ends at 11:10.
					return new Time(currentTime, dayIncrement, halfHour / 2, halfHour % 2);
					//return end of parking time svc. to day or next days at current minute!
				}
				else { //not chargeable, go to next halfhour
					halfHour++;
					if (halfHour == 48) {
						dayIncrement++;
						halfHour = 0;
					}
					// With no chargeable half hour in seven days the scan stops here instead of
					// looping forever.
					if (halfHour == startHalfHour && dayIncrement == 7) { //no chargeable halfhour within a whole week
						return new Time();
					}
				}
			}
		}
		else {
			// Zero or fewer half hours return the same Time object unchanged.
			return currentTime;
		}
	}

	boolean isMaximumParkingDurationReached(int noOfHalfHours) {
		// A duration equal to the maximum already counts as reached.
		if (noOfHalfHours >= maximumParkingDuration) {
			return true;
		}
		return false;
	}

	public boolean isMinimumParkingDurationReached(int insertedValue) {
		if (insertedValue >= this.firstHalfHourCharge) {
			return true;
		}
		return false;
	}

}
