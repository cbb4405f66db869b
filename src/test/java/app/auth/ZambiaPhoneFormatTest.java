package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ZambiaPhoneFormatTest {
    private final PhoneFormat format = new ZambiaPhoneFormat();

    @Test
    public void storesEveryAcceptedShapeInInternationalForm() {
        for (String number : new String[]{"0971234567", "971234567", "260971234567", "+260971234567"}) {
            assertTrue(number, format.isValidNumber(number));
            assertEquals("+260971234567", format.formatForStorage(number));
        }
    }

    @Test
    public void stripsTheCountryCodeOrTrunkZero() {
        assertEquals("971234567", format.stripCountryCode("+260971234567"));
        assertEquals("971234567", format.stripCountryCode("260971234567"));
        assertEquals("971234567", format.stripCountryCode("0971234567"));
        assertEquals("", format.stripCountryCode(null));
    }

    @Test
    public void rejectsNumbersOfTheWrongLength() {
        assertFalse(format.isValidNumber("09712345"));
        assertFalse(format.isValidNumber("+26097123456789"));
    }

    @Test
    public void rejectsANumberOfAnotherCountry() {
        assertFalse(format.isValidNumber("+244923000001"));
    }
}
