/*
 * Checks that HexStrings.toHexString8 always gives eight upper-case digits, padding with leading
 * zeros, and prints -1 as its two's-complement bits.
 */
package O;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HexStringsTest
{
	@Test
	void eightDigitsWithLeadingZeros()
	{
		assertEquals("00000ABC", HexStrings.toHexString8(0xABC));
		assertEquals("FFFFFFFF", HexStrings.toHexString8(-1));
	}
}
