package util;

/**
 * In Calculator each define call replaces the earlier values. Intervals count full hours up to,
 * but not including, end, so 8 to 18 charges 8:00 to 18:00. End must not exceed 24.
 */
public interface MaintainerUseCases {
	/**
	 * IS: chargeableTimes are undefined (not chargeable by default)
	 * FS: chargeableTimes are defined as given by the parameter chargeableTimes
	 *
	 * @param chargeableTimes array of intervals from Monday to Sunday holds information
	 * 	about the times chargeable e.g. Mon's starting time is stored in
	 *  chargeableTimes[0].getStart();
	 *  The day's starting and ending times are given in full hours.
	 */
	public void defineChargeableTimes(Intervall[] chargeableTimes);

	/**
	 * IS: no charges are defined
	 * FS: firstHalfHourCharge takes value of parameter firstHalfHourCharge and
	 * 	followingHalfHoursCharge takes value of parameter followingHalfHoursCharge
	 *
	 * @param firstHalfHourCharge holds information about a charge for a first half hour
	 * @param followingHalfHoursCharge holds information about a charge for
	 * 	each following half hour
	 */
	public void defineCharges(int firstHalfHourCharge, int followingHalfHoursCharge);

	/**
	 * IS: maximum parking duration is undefined
	 * FS: maximumParkingDuration takes value of parameter numberOfHalfHours
	 *
	 * @param numberOfHalfHours maximum parking duration in half hours
	 */
	public void defineMaximumParkingDuration(int numberOfHalfHours);
}
