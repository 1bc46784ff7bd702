package util;

/**
 * In Machine, insertCard does nothing, and printTicket does nothing while less than the first half
 * hour's charge is inserted.
 */
public interface UserUseCases {

	/**
	 * The user's interaction ends: the inserted coins are returned and the displays are cleared.
	 */
	public void abort();

	/**
	 * A card is inserted into the cardReader.
	 */
	public void insertCard();

	/**
	 * @param value money to be inserted into the coinSlot
	 * An amount of money is inserted into the coinSlot then the machine's outputs are updated
	 * according to the amount of money inserted into the coinSlot.
	 */
	public void insertCoin(int value);

	/**
	 * A ticket is printed according to the inserted cash.
	 */
	public void printTicket();
}
