package O;

import ZI.R_2;

/**
 * HexStrings converts integers to strings in hex notation.
 * 
 */
public class HexStrings {

	/**
	 * Returns a String of fixed length = 8. The 8 places are filled with
	 * leading zeroes.
	 * 
	 * @param value Integer to convert to hex string
	 * @return a hex String representation of integer with padding 
	 */
	public static String toHexString8(int value)
	{
		R_2 builder = new R_2();
		builder.appendHex(value, 8);
		return builder.toString();
	}


	public static String toHexString6(int value) {
		// Setting the top bit forces exactly eight hex digits, and dropping two leaves the low
		// six. 0xABC gives "80000abc", then "000ABC". 0x1234567 gives "234567".
		String asString = Integer.toHexString(value | 0x80000000);
		asString = asString.substring(2);
		return asString.toUpperCase();
	}
}
